/*
 * Checks that the welcome screen's setting button opens DpSettingActivity and that each of its
 * rows starts the same intent the welcome prompts start, built from string resources.
 */
package com.melrovo.snappic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melrovo.snappic.activity.DpSettingActivity;
import com.melrovo.snappic.activity.DpWelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void eachRowStartsWhatThePromptsStart() {
        DpWelcomeActivity welcome = WelcomeActivityTest.launch();
        welcome.findViewById(R.id.setting).performClick();
        Intent opened = shadowOf(welcome).getNextStartedActivity();
        assertEquals(DpSettingActivity.class.getName(), opened.getComponent().getClassName());
        // The activity is built from the opened intent, so the screen runs as the app started it.
        DpSettingActivity settings = Robolectric.buildActivity(DpSettingActivity.class, opened).setup().get();

        // getNextStartedActivity takes one intent per call, so each click is checked right after
        // it.
        settings.findViewById(R.id.rate).performClick();
        // The expected package is written out, so a change of application id fails this check.
        assertEquals("market://details?id=com.melrovo.snappic", shadowOf(settings).getNextStartedActivity().getDataString());
        settings.findViewById(R.id.more_apps).performClick();
        assertEquals(settings.getString(R.string.more_app_bitly), shadowOf(settings).getNextStartedActivity().getDataString());
        settings.findViewById(R.id.feedback).performClick();
        // Feedback starts a chooser, and the email intent itself is taken from the chooser's
        // EXTRA_INTENT extra.
        Intent email = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertArrayEquals(new String[]{settings.getString(R.string.email_id)}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Feedback for " + settings.getString(R.string.app_name), email.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}

/*
 * Robolectric tests for DpWelcomeActivity: the ads filled at launch, the reminder alarm and its
 * notification, the dialogs chosen by run count and the rated flag, the storage permission
 * request, the tutorial, and back and home. launch and click are shared with the other test
 * classes.
 */
package com.melrovo.snappic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.melrovo.snappic.activity.DpTabActivity;
import com.melrovo.snappic.activity.DpWelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * These are the app's default preferences, where launchRun writes appRunCounter and rated
     * before a launch.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    static DpWelcomeActivity launch() {
        // setup() takes the activity through create, start, resume and visible, so its views can
        // be clicked.
        return Robolectric.buildActivity(DpWelcomeActivity.class).setup().get();
    }

    /** Clicks the view that shows the given text, as a user would. */
    static void click(Activity activity, String text) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches views whose text contains the string, ignoring case. The first
        // match in traversal order is clicked, and an empty list throws IndexOutOfBoundsException.
        views.get(0).performClick();
    }

    @Test
    public void launchFillsTheNativeAdAndTheOtherAds() {
        DpWelcomeActivity activity = launch();
        TextView title = activity.findViewById(R.id.native_ad_title);
        // NativeAd in stubs gives its placement id as the title, so this checks that
        // native_id_facebook was the id used.
        assertEquals(activity.getString(R.string.native_id_facebook), title.getText().toString());
        // The click listeners come from registerViewForInteraction, so these views report ad
        // clicks.
        assertTrue(title.hasOnClickListeners());
        assertTrue(activity.findViewById(R.id.native_ad_call_to_action).hasOnClickListeners());
        assertTrue(((ViewGroup) activity.findViewById(R.id.ad_choices_container)).getChildAt(0)
                instanceof AdChoicesView);
        assertEquals(activity.getString(R.string.mopub_roundedIcon_id2),
                ((TextView) activity.findViewById(R.id.moPub_Rounded_Icon2)).getText().toString());
        assertEquals("https://play.google.com/store/apps/details?id=com.melrovo.snappic",
                activity.findViewById(R.id.plus_one_button).getTag());
    }

    @Test
    public void reminderIsScheduledOnFirstLaunchOnlyAndItsNotificationOpensTheWelcomeScreen() {
        launch();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // The reminder repeats every three days, and its first firing falls at 20:15 local time,
        // read back through Calendar.
        assertEquals(AlarmManager.INTERVAL_DAY * 3, alarm.interval);
        Calendar firing = Calendar.getInstance();
        firing.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(20, firing.get(Calendar.HOUR_OF_DAY));
        assertEquals(15, firing.get(Calendar.MINUTE));
        launch();
        // A second launch must not add a second alarm.
        assertEquals(1, alarms.getScheduledAlarms().size());

        alarms.fireAlarm(alarm);
        // fireAlarm sends the broadcast, and idling the main looper lets DpAlarmReceiver post its
        // notification.
        shadowOf(Looper.getMainLooper()).idle();
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals(app.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
        // FLAG_AUTO_CANCEL is the flag that setAutoCancel(true) sets.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(DpWelcomeActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    private AlertDialog launchRun(int run, boolean rated) {
        // appRunCounter gets run - 1, for example 2 for launchRun(3, false), so this launch is the
        // run the caller names. Storage permission is granted first so the launch asks for none,
        // as the permission test shows.
        prefs.edit().putInt("appRunCounter", run - 1).putBoolean("rated", rated).commit();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        launch();
        // This is the latest dialog shown, cast to the support AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private Intent press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling runs the work the click posts. The result is null when nothing was started, which
        // the negative button expects.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void rateDialogOnThirdRunAndItsButtons() {
        // The negative button starts nothing, and rated stays false.
        assertNull(press(launchRun(3, false), DialogInterface.BUTTON_NEGATIVE));
        assertFalse(prefs.getBoolean("rated", false));

        Intent chooser = press(launchRun(3, false), DialogInterface.BUTTON_NEUTRAL);
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", email.getType());
        assertArrayEquals(new String[]{app.getString(R.string.email_id)}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));

        // The positive button opens the store page and sets rated to true.
        Intent store = press(launchRun(3, false), DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=com.melrovo.snappic", store.getDataString());
        assertTrue(prefs.getBoolean("rated", false));
    }

    @Test
    public void moreAppsDialogOnFourthRunAndOnRatedTwelfthRun() {
        // On the fourth run the positive button opens the more-apps link.
        Intent more = press(launchRun(4, false), DialogInterface.BUTTON_POSITIVE);
        assertEquals(app.getString(R.string.more_app_bitly), more.getDataString());

        // On run twelve a dialog appears with either value of rated. Its positive button reads
        // Let's Try when rated and Love it! when not.
        AlertDialog dialog = launchRun(12, true);
        assertEquals("Let's Try", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Love it!", launchRun(12, false).getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void storagePermissionIsAskedUntilGrantedAndARefusalIsToasted() {
        DpWelcomeActivity activity = launch();
        // The first launch requests permissions with request code 1.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        // With both results denied, the activity shows the permission_not_granted_msg toast.
        activity.onRequestPermissionsResult(1, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(app.getString(R.string.permission_not_granted_msg), ShadowToast.getTextOfLatestToast());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Once WRITE_EXTERNAL_STORAGE is granted, a new launch requests nothing, so
        // getLastRequestedPermission is null.
        assertNull(shadowOf(launch()).getLastRequestedPermission());
    }

    @Test
    public void startShowsTheTutorialOnceThenOpensTheGallery() {
        DpWelcomeActivity activity = launch();
        View tutorial = activity.findViewById(R.id.sticker_tut);
        click(activity, "Start");
        assertEquals(View.VISIBLE, tutorial.getVisibility());
        activity.findViewById(R.id.close_btn).performClick();
        // Closing hides the tutorial as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, tutorial.getVisibility());

        click(activity, "Start");
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(DpTabActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals("stickers", gallery.getStringExtra("type"));
        // The gallery intent carries type stickers, and exactly one log under the StartApp tag is
        // expected along the way.
        assertEquals(1, ShadowLog.getLogsForTag("StartApp").size());
    }

    @Test
    public void backShowsOneInterstitialThenLeavesAndHomeCloses() {
        DpWelcomeActivity activity = launch();
        activity.onBackPressed();
        // The first back shows the AdMob interstitial and keeps the screen open; the second back,
        // with the ad used up, finishes it.
        assertFalse(activity.isFinishing());
        assertEquals(1, ShadowLog.getLogsForTag("AdMob").size());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        DpWelcomeActivity other = launch();
        // Selecting the home item from the action bar finishes the activity.
        other.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(other.isFinishing());
    }
}

/*
 * Three click handlers, each starting another app by intent: the store page of this package, a
 * link kept in a string resource, and an email composer.
 */
package com.melrovo.snappic.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.melrovo.snappic.R;

/**
 * Rate, more apps and feedback, as the welcome screen's prompts offer them.
 */
public class DpSettingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity);
    }

    public void rate(View v) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
    }

    public void moreApps(View v) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.more_app_bitly))));
    }

    public void feedback(View v) {
        Intent email = new Intent(Intent.ACTION_SEND);
        email.setType("message/rfc822");
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.email_id)});
        email.putExtra(Intent.EXTRA_SUBJECT, "Feedback for " + getString(R.string.app_name));
        // The chooser wraps the email intent, which stays reachable through the chooser's
        // EXTRA_INTENT extra.
        startActivity(Intent.createChooser(email, "Choose"));
    }
}

/*
 * Welcome screen that, on creation, starts several ad SDKs and preloads interstitial, native and
 * banner-style ads, schedules a repeating broadcast alarm once, counts launches and asks for
 * storage permission. The preferences object set in onCreate is shared by the run counter, the
 * prompt dialogs, the tap handler and the rating dialog, so onCreate must run before any of them.
 * The launch count picks whether a rating dialog or a more-apps dialog appears. The back key first
 * tries to show an interstitial and exits only on a later press. Tapping the main action shows a
 * tutorial overlay once, then opens the stickers tab on every later tap.
 */
package com.melrovo.snappic.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.melrovo.snappic.R;
import com.melrovo.snappic.ads.InterstitialAds;
import com.melrovo.snappic.ads.StartupTask;
import com.melrovo.snappic.utils.ConnectivityUtils;
import com.melrovo.snappic.utils.DpAlarmReceiver;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.plus.PlusOneButton;
import com.mopub.mobileads.MoPubView;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DpWelcomeActivity extends Activity {

    private PlusOneButton plusOneButton;
    private InterstitialAd interstitialAd;
    /**
     * Built with this activity while the object is being constructed, before onCreate runs; its
     * onResume/onPause are forwarded from the matching lifecycle methods below.
     */
    private StartAppAd startAppAd = new StartAppAd(DpWelcomeActivity.this);
    private LinearLayout bannerContainer;
    private NativeAd nativeAd;
    private LinearLayout nativeAdView;
    private SharedPreferences preferences;
    /**
     * Assigned only by the three loadRoundedIcon methods called from onCreate; onDestroy
     * dereferences all three.
     */
    private MoPubView mopubRoundedIcon,mopubRoundedIcon1,mopubRoundedIcon2;

    /**
     * Never reset, so only the very first back press in this activity's lifetime goes to the
     * interstitial path.
     */
    private int backPressCount;

    /**
     * Order matters: onRequestPermissionsResult checks only grantResults[0], which is the result
     * for the read permission listed first.
     */
    private static String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    protected void onResume() {
        super.onResume();
        startAppAd.onResume();
        // plusOneButton is assigned in onCreate, which always runs before the first onResume; the
        // button points at this package's store page with request code 0.
        plusOneButton.initialize
                ("https://play.google.com/store/apps/details?id=" + getPackageName(), 0);
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent ev) {
        return super.dispatchGenericMotionEvent(ev);
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent ev) {
        return super.dispatchTrackballEvent(ev);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the action-bar home item is handled here, and it closes this screen; every other
        // item goes to the default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void closeContextMenu() {
        super.closeContextMenu();
    }


    @Override
    public ComponentName getComponentName() {
        return super.getComponentName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, including the ones inside the
        // load methods.
        setContentView(R.layout.welcome_activity);
        InterstitialAds.load(this);
        StartAppSDK.init(this, getResources().getString(R.string.startapp_dev_id),
                getResources().getString(R.string.startapp_app_id), true);
        StartAppAd.disableSplash();
        startAppAd.loadAd();
        // Must be assigned before the alarm flag, incrementAppRunCounter and showPromptDialogs
        // read it a few lines further down.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        AppLovinSdk.initializeSdk(this);
        plusOneButton = (PlusOneButton) findViewById(R.id.plus_one_button);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interestial_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // The flag is written before scheduling, so the alarm is registered at most once per
        // stored preference set; clearing app data schedules it again.
        boolean alarmset = preferences.getBoolean("alarmset", false);
        if (!alarmset) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("alarmset", true);
            editor.commit();
            scheduleAlarm();
        }
        // The startup task starts only when ConnectivityUtils reports a network at creation time.
        if (ConnectivityUtils.isNetworkAvailable(this)) {
            StartupTask task = new StartupTask(this);
            task.start();
        }

        AdSettings.addTestDevice("TEST_DEVICE_HASH_PLACEHOLDER");

        loadNativeAd();
        // Incrementing before showPromptDialogs means the first launch is evaluated as run 1, not
        // run 0, so no dialog appears on first launch.
        incrementAppRunCounter();
        showPromptDialogs();
        loadRoundedIcon();
        loadRoundedIcon1();
        loadRoundedIcon2();

        // The read permission is also requested, but only the write permission's state decides
        // whether the request happens.
        int result = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (result != PackageManager.PERMISSION_GRANTED) {
            requestStoragePermission(this);
        }

        findViewById(R.id.setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DpWelcomeActivity.this, DpSettingActivity.class));
            }
        });
    }

    private void requestStoragePermission(Activity activity) {
        // Repeats the grant check so the method also works when called from elsewhere; request
        // code 1 must match the case in onRequestPermissionsResult.
        int result = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (result != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, storagePermissions, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[],
                                           int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // The toast also appears when grantResults is empty, which happens when the
                // request is interrupted without an answer.
                if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    Toast.makeText(this, getString(R.string.permission_not_granted_msg),
                            Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Public with a single View parameter; only the close button is handled, and it hides the
     * tutorial overlay that tap makes visible.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_btn:
                // INVISIBLE hides the overlay but keeps its layout space.
                findViewById(R.id.sticker_tut).setVisibility(View.INVISIBLE);
                break;

            default:
                break;

        }
    }

    /**
     * Nothing is added to the screen until onAdLoaded runs; on error the banner container is left
     * as it is.
     */
    private void loadNativeAd() {
        nativeAd = new NativeAd(this, getString(R.string.native_id_facebook));
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Setup the Native Ad view
                bannerContainer = (LinearLayout) findViewById(R.id.banner_container);
                LayoutInflater inflater = LayoutInflater.from(DpWelcomeActivity.this);
                nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout,
                        bannerContainer, false);
                // Added to bannerContainer on each successful load, so a second load would stack a
                // second ad view.
                bannerContainer.addView(nativeAdView);

                ImageView adIconView = (ImageView) nativeAdView.findViewById(
                        R.id.native_ad_icon);
                TextView nativeAdTitle = (TextView) nativeAdView.findViewById(
                        R.id.native_ad_title);
                MediaView nativeAdMedia = (MediaView) nativeAdView.findViewById(
                        R.id.native_ad_media);
                TextView nativeAdSocialContext = (TextView) nativeAdView.findViewById(
                        R.id.native_ad_social_context);
                TextView nativeAdBody = (TextView) nativeAdView.findViewById(
                        R.id.native_ad_body);
                Button nativeAdCallToAction = (Button) nativeAdView.findViewById(
                        R.id.native_ad_call_to_action);

                // Setting the Text
                nativeAdTitle.setText(nativeAd.getAdTitle());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                nativeAdBody.setText(nativeAd.getAdBody());
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

                // Downloading and setting the ad icon.
                NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), adIconView);

                // Setting the Cover Image
                nativeAdMedia.setNativeAd(nativeAd);

                //Ads Choice Container
                LinearLayout adChoicesContainer =
                        (LinearLayout) findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(DpWelcomeActivity.this, nativeAd,
                        true);
                adChoicesContainer.addView(adChoicesView);

                // Register the Title and CTA button to listen for clicks.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                // The whole container is registered, but only the title and call-to-action views
                // respond to clicks.
                nativeAd.registerViewForInteraction(bannerContainer, clickableViews);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

        });
        nativeAd.loadAd();
    }

    /**
     * The three rounded-icon loaders differ only in view id and ad unit string; each binds its
     * field, sets the unit id and starts loading.
     */
    private void loadRoundedIcon() {
        mopubRoundedIcon = (MoPubView) findViewById(R.id.moPub_Rounded_Icon);
        mopubRoundedIcon.setAdUnitId(getResources().getString(R.string.mopub_roundedIcon_id));
        mopubRoundedIcon.loadAd();
    }
    private void loadRoundedIcon1() {
        mopubRoundedIcon1 = (MoPubView) findViewById(R.id.moPub_Rounded_Icon1);
        mopubRoundedIcon1.setAdUnitId(getResources().getString(R.string.mopub_roundedIcon_id1));
        mopubRoundedIcon1.loadAd();
    }
    private void loadRoundedIcon2() {
        mopubRoundedIcon2 = (MoPubView) findViewById(R.id.moPub_Rounded_Icon2);
        mopubRoundedIcon2.setAdUnitId(getResources().getString(R.string.mopub_roundedIcon_id2));
        mopubRoundedIcon2.loadAd();
    }

    private void incrementAppRunCounter() {
        // A missing key reads as 0, so the stored value after the first launch is 1.
        int counter = preferences.getInt("appRunCounter", 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("appRunCounter", counter + 1);
        editor.commit();
    }

    /**
     * Reads the counter just incremented. Example: runs 3, 6 and 9 show the rating dialog while it
     * is unrated, and runs 4 and 8 show the more-apps dialog. Run 12 fits both and goes to the
     * rating branch, falling to more apps only once rated. After rating, runs such as 3 or 6 show
     * nothing.
     */
    private void showPromptDialogs() {

        int counter = preferences.getInt("appRunCounter", 0);
        boolean isRated = preferences.getBoolean("rated", false);
        if (counter % 3 == 0 && !isRated) {
            showRateDialog();
        } else if (counter % 4 == 0) {
            showMoreAppsDialog();
        }
    }

    @SuppressLint("NewApi")
    private void showMoreAppsDialog() {
        android.support.v7.app.AlertDialog.Builder dialog;
        // On Honeycomb and later the dialog uses the custom AppCompat style; older versions get
        // the default theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            dialog = new android.support.v7.app.AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        } else {
            dialog = new android.support.v7.app.AlertDialog.Builder(this);
        }
        dialog
                .setMessage("I'm sure, you would love these free apps, Give it a try!")
                .setPositiveButton("Let's Try", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the more-apps link from resources in whatever app handles
                        // ACTION_VIEW for that URI.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.more_app_bitly))));
                    }
                })
                .setNegativeButton("Not Now", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .create().show();

    }

    /**
     * The dialog is not cancelable, so the user must pick one of the three buttons; any exception
     * while building or showing it is swallowed and no dialog appears.
     */
    public void showRateDialog() {
        try {
            android.support.v7.app.AlertDialog.Builder builder;
            builder = new android.support.v7.app.AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
            builder.setIcon(R.mipmap.icon);
            builder.setTitle(getResources().getString(R.string.app_name));
            builder.setMessage("We are constantly working to improve this app for you. \nIf you enjoy using "
                    + getString(R.string.app_name) + ", please take a moment to rate it. Thank You!").setCancelable(false)
                    .setNegativeButton("Later", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setNeutralButton("Needs Work", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // The message/rfc822 type narrows the chooser to apps that handle
                            // email.
                            Intent email = new Intent(Intent.ACTION_SEND);
                            email.setType("message/rfc822");
                            email.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.email_id)});
                            email.putExtra(Intent.EXTRA_SUBJECT, "Feedback for " +
                                    getResources().getString(R.string.app_name));
                            startActivity(Intent.createChooser(email, "Choose"));
                            dialog.cancel();
                        }
                    })
                    .setPositiveButton("Love it!", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Setting "rated" here makes showPromptDialogs skip the rating dialog
                            // on all later launches; the other two buttons leave it unset, so the
                            // prompt returns every third run.
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putBoolean("rated", true);
                            editor.commit();
                            // The market URI needs an app that handles it; with none installed,
                            // startActivity throws.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse
                                    ("market://details?id=" + getPackageName())));
                            dialog.cancel();
                        }
                    });
            builder.create().show();
        } catch (Exception e) {
        }
    }

    /**
     * Fires the broadcast to DpAlarmReceiver roughly every three days, waking the device. Request
     * code 0 and flags 0 mean a second call reuses the same PendingIntent, so the new schedule
     * replaces the old one.
     */
    public void scheduleAlarm() {
        Intent intent = new Intent(this, DpAlarmReceiver.class);
        final PendingIntent pIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
        AlarmManager alarm = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        final Calendar firingCal = Calendar.getInstance();
        firingCal.setTimeInMillis(System.currentTimeMillis());
        // Only hour and minute are changed, so the first trigger is today at 20:15 with the
        // current seconds and milliseconds kept; if that time has already passed, the trigger time
        // lies in the past.
        firingCal.set(Calendar.HOUR_OF_DAY, 20);
        firingCal.set(Calendar.MINUTE, 15);
        alarm.setInexactRepeating(AlarmManager.RTC_WAKEUP, firingCal.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY * 3, pIntent);
    }
    @Override
    protected void onPause() {
        super.onPause();
        startAppAd.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Relies on onCreate having assigned all three views; each is destroyed after the default
        // teardown.
        mopubRoundedIcon.destroy();
        mopubRoundedIcon1.destroy();
        mopubRoundedIcon2.destroy();
    }

    /**
     * Tries the ad networks in a fixed order and shows at most one: the Google interstitial, then
     * AppLovin, then StartApp. If none is ready nothing is shown, and the first back press has no
     * visible effect.
     */
    public void showInterstitial() {
        AppLovinSdk.initializeSdk(DpWelcomeActivity.this);
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else if (AppLovinInterstitialAd.isAdReadyToDisplay(DpWelcomeActivity.this)) {
            AppLovinInterstitialAd.show(DpWelcomeActivity.this);
        } else if (startAppAd.isReady()) {
            // Loads a new StartApp ad just before showing the one that is ready.
            startAppAd.loadAd();
            startAppAd.showAd();
        }
    }

    @Override
    public void onBackPressed() {
        backPressCount++;
        // Example: press 1 shows an interstitial and stays on this screen; press 2 and every later
        // press run the default back action and finish the activity.
        if (backPressCount == 1) {
            showInterstitial();
        } else {
            super.onBackPressed();
        }
    }

    public void tap(View v) {
        // A missing key reads as false, so the first tap ever shows the tutorial overlay and
        // stores the flag; from then on every tap opens the tab screen.
        boolean firsttime = preferences.getBoolean("firsttime", false);
        if (!firsttime) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("firsttime", true);
            editor.commit();
            findViewById(R.id.sticker_tut).setVisibility(View.VISIBLE);
        } else {
            Intent intent = new Intent(this, DpTabActivity.class);
            // The "type" extra selects the stickers tab in DpTabActivity.
            intent.putExtra("type", "stickers");
            startActivity(intent);
            // The tab screen is started before the ad is shown; after showing, a new ad is loaded
            // for the next tap and the "startAppAdShown" flag is stored.
            if (startAppAd.isReady()) {
                startAppAd.showAd();
                startAppAd.loadAd();
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("startAppAdShown", true);
                editor.commit();
            }
        }
    }
}

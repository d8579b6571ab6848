/*
 * Gallery screen: a ViewPager whose adapter makes one category fragment per title. Back first
 * shows the interstitial held by InterstitialAds when one is loaded, then leaves as usual.
 */
package com.melrovo.snappic.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.melrovo.snappic.R;
import com.melrovo.snappic.ads.InterstitialAds;
import com.melrovo.snappic.fragments.FoodFragment;
import com.melrovo.snappic.fragments.MotivationalFragment;
import com.melrovo.snappic.fragments.NatureFragment;

/**
 * The gallery: one tab a picture category.
 */
public class DpTabActivity extends FragmentActivity {
    /**
     * The order must match getItem: 0 is Nature, 1 Motivational, 2 Food. A fourth title would also
     * get a FoodFragment through the default case.
     */
    private static final String[] TITLES = {"Nature", "Motivational", "Food"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab_activity);
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        // FragmentPagerAdapter keeps the fragments it made, tagged android:switcher:<pager
        // id>:<position>, so getItem runs only for pages that have none yet.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new NatureFragment();
                    case 1:
                        return new MotivationalFragment();
                    default:
                        return new FoodFragment();
                }
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (InterstitialAds.isLoaded()) {
            InterstitialAds.show();
        }
        // This runs whether or not an ad was shown, so back always finishes the screen.
        super.onBackPressed();
    }
}

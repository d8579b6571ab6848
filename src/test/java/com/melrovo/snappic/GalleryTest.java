/*
 * Robolectric tests for the gallery path: reaching DpTabActivity from the welcome screen, each
 * tab's grid opening the preview with the right extras, back with the interstitial, and the
 * preview's stepping and saving. Activities are built from the intents the app itself started, so
 * their extras arrive as they do in use.
 */
package com.melrovo.snappic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.melrovo.snappic.activity.DpImagePreview;
import com.melrovo.snappic.activity.DpTabActivity;
import com.melrovo.snappic.activity.DpWelcomeActivity;
import com.melrovo.snappic.data.ImageResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    private DpTabActivity openGallery() {
        DpWelcomeActivity welcome = WelcomeActivityTest.launch();
        WelcomeActivityTest.click(welcome, "Start");
        // The first Start shows the tutorial and the second starts the gallery, whose intent is
        // read next.
        WelcomeActivityTest.click(welcome, "Start");
        Intent gallery = shadowOf(welcome).getNextStartedActivity();
        return Robolectric.buildActivity(DpTabActivity.class, gallery).setup().get();
    }

    @Test
    public void eachTabShowsItsOwnCategoryAndATapOpensThePreview() {
        DpTabActivity gallery = openGallery();
        ViewPager pager = gallery.findViewById(R.id.pager);
        int[][] categories = {ImageResources.natureImages, ImageResources.motivationalImages, ImageResources.foodImages};
        for (int tab = 0; tab < 3; tab++) {
            pager.setCurrentItem(tab, false);
            // Idling the main looper lets the pager create that page's fragment and lay out its
            // grid before the lookup.
            shadowOf(Looper.getMainLooper()).idle();
            // FragmentPagerAdapter tags its fragments android:switcher:<pager id>:<position>, and
            // this lookup rebuilds that tag.
            RecyclerView grid = gallery.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.pager + ":" + tab)
                    .getView().findViewById(R.id.card_recycler_view);
            assertEquals(50, grid.getAdapter().getItemCount());
            // Child 0 is the first laid-out cell, at position 0, so the preview must get
            // categories[tab][0].
            grid.getChildAt(0).performClick();
            Intent preview = shadowOf(gallery).getNextStartedActivity();
            assertEquals(DpImagePreview.class.getName(), preview.getComponent().getClassName());
            assertEquals(categories[tab][0], preview.getIntExtra("resource", 0));
            assertArrayEquals(categories[tab], preview.getIntArrayExtra("imageSet"));
        }
    }

    @Test
    public void backInTheGalleryShowsTheSharedInterstitialOnce() {
        DpTabActivity gallery = openGallery();
        gallery.onBackPressed();
        gallery.onBackPressed();
        // Two presses give one AdMob log: the first show uses the ad up, and the second press
        // finds none loaded.
        assertEquals(1, ShadowLog.getLogsForTag("AdMob").size());
        assertTrue(gallery.isFinishing());
    }

    private DpImagePreview preview(int resource, int... imageSet) {
        // The int varargs travel as an int array extra, which getIntArrayExtra reads back.
        Intent intent = new Intent().putExtra("resource", resource).putExtra("imageSet", imageSet);
        return Robolectric.buildActivity(DpImagePreview.class, intent).setup().get();
    }

    private String saved(DpImagePreview preview) {
        preview.findViewById(R.id.save).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void previewStepsWithinTheSetAndSavesTheShownPicture() {
        int first = R.mipmap.nature_1, second = R.mipmap.nature_2;
        // The set {first, second, 0} opened at second gives position 1. Next is blocked by the 0
        // slot, so the save still names nature_2; two previous presses reach 0 and stop there.
        DpImagePreview preview = preview(second, first, second, 0);
        assertEquals(second, shadowOf(((ImageView) preview.findViewById(R.id.preview_image)).getDrawable())
                .getCreatedFromResId());
        preview.findViewById(R.id.next).performClick();
        assertTrue(saved(preview).endsWith("nature_2.png"));
        preview.findViewById(R.id.previous).performClick();
        preview.findViewById(R.id.previous).performClick();
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "nature_1.png");
        assertEquals("Saved to " + file.getPath(), saved(preview));
        // A non-empty file shows that the bitmap was really written.
        assertTrue(file.length() > 0);

        // Without a 0 slot, the end of the array is what blocks next.
        preview = preview(second, first, second);
        preview.findViewById(R.id.next).performClick();
        assertTrue(saved(preview).endsWith("nature_2.png"));
    }

    @Test
    public void saveSaysWhyWhenThePictureCannotBeWritten() {
        // A directory named food_1.png takes the file's place, so opening the stream fails and the
        // toast carries the exception's message.
        new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "food_1.png").mkdirs();
        assertTrue(saved(preview(R.mipmap.food_1, R.mipmap.food_1)).startsWith("Could not save: "));
    }
}

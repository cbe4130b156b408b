/*
 * Checks the first start of the app. With the device placed and launched without skipping, the
 * tutorial pager shows its three pages, and the row of dots below it marks the current page as the
 * test moves forward and back. The done button opens the pickup map. After a full teardown, a
 * second launch goes straight to the map, which shows that finishing the tutorial is kept across
 * starts. The helpers find the page in view by its left edge and read each dot's colour from the
 * centre pixel of its bitmap.
 */
package com.bralavan.shetaxis.tutorial;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralavan.shetaxis.AppRun;
import com.bralavan.shetaxis.R;
import com.bralavan.shetaxis.activity.MainActivity;
import com.bralavan.shetaxis.pickuprequest.PickupRequestFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest {

    @Test
    public void firstStartShowsThePagesWithDotsThatFollowThemThenTheMap() throws Exception {
        AppRun.placeDevice(AppRun.LAT, AppRun.LON);
        // Passing false keeps the tutorial on this start. The later launch passes false again and
        // still skips it, so the skip comes from the app's stored state.
        ActivityController<MainActivity> first = AppRun.launch(false);
        MainActivity activity = first.get();

        Fragment shown = activity.getFragmentManager().findFragmentById(R.id.container);
        assertTrue(shown instanceof TutorialFragment);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        ViewGroup dots = dotsOf((ViewGroup) shown.getView());
        assertEquals("Move the map to set your pickup point", pageInView(pager));
        assertEquals("0", highlighted(dots));

        // A swipe ends on a page; here the pager goes there without the scroll animation, which
        // only runs while the window draws.
        pager.setCurrentItem(1, false);
        AppRun.settle();
        assertEquals("Set your drop-off and confirm your ride", pageInView(pager));
        assertEquals("1", highlighted(dots));
        pager.setCurrentItem(2, false);
        AppRun.settle();
        assertEquals("Follow your driver on the map and pay in the app", pageInView(pager));
        assertEquals("2", highlighted(dots));
        // Going back to page 1 checks that the dots follow the pager in both directions.
        pager.setCurrentItem(1, false);
        AppRun.settle();
        assertEquals("1", highlighted(dots));

        activity.findViewById(R.id.btnTutorialDone).performClick();
        AppRun.settle();
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.container) instanceof PickupRequestFragment);

        // The next start of the app goes straight to the map.
        AppRun.settleOnMap(activity);
        first.pause().stop();
        activity.finish();
        first.destroy();
        MainActivity later = AppRun.launch(false).get();
        assertTrue(later.getFragmentManager().findFragmentById(R.id.container) instanceof PickupRequestFragment);
    }

    private static String pageInView(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The page whose left edge equals the pager's scroll offset is the one in view. If
            // none matches, the method returns null and the assert fails.
            if (page.getLeft() == pager.getScrollX())
                return ((TextView) page.findViewById(R.id.textTutorial)).getText().toString();
        }
        return null;
    }

    /**
     * The row of dots ViewPagerIndication adds to the tutorial's view.
     */
    private static ViewGroup dotsOf(ViewGroup tutorialView) {
        // The dots are the last child added to the tutorial's root view.
        return (ViewGroup) tutorialView.getChildAt(tutorialView.getChildCount() - 1);
    }

    /**
     * The positions of the white dots, e.g. "1"; the others must be translucent white, and there
     * must be one dot per page.
     */
    private static String highlighted(ViewGroup dots) {
        assertEquals(3, dots.getChildCount());
        StringBuilder positions = new StringBuilder();
        for (int i = 0; i < dots.getChildCount(); i++) {
            View dot = dots.getChildAt(i);
            assertTrue(dot.isShown());
            Bitmap image = ((BitmapDrawable) dot.getBackground()).getBitmap();
            // Only the centre pixel is sampled. An exactly opaque white dot is highlighted, and
            // any other must keep white RGB with an alpha below full.
            int color = image.getPixel(image.getWidth() / 2, image.getHeight() / 2);
            if (color == Color.WHITE)
                positions.append(i);
            else
                assertTrue(Color.alpha(color) < 0xFF && (color & 0xFFFFFF) == 0xFFFFFF);
        }
        return positions.toString();
    }
}

/*
 * A ViewPager with one page per entry of PAGE_ART and PAGE_TEXT shows the tutorial, and
 * ViewPagerIndication draws its dots. A second page listener switches the single button from skip
 * to done on the last page, and clicking the button on any page delivers a drawer result that
 * opens the pickup map. Whether the tutorial was seen is kept in shared preferences through
 * isShown and setShown.
 */
package com.bralavan.shetaxis.tutorial;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralavan.shetaxis.BaseFragment;
import com.bralavan.shetaxis.R;
import com.bralavan.shetaxis.activity.NavigationDrawerFragment;
import com.bralavan.shetaxis.navigation.Navigation;

/**
 * Pages that explain the app, with page dots from ViewPagerIndication. Shown at the app's first
 * start only; "Skip", or "Done" on the last page, goes on to the pickup map.
 */
public class TutorialFragment extends BaseFragment {

    /**
     * Key in a preferences file named after this class's simple name. Renaming the class or the
     * key makes isShown false again.
     */
    private static final String TUTORIAL_SHOWN_PREF = "tutorial.shown.pref";

    /**
     * Art and text are read at the same position, so both arrays must have the same length;
     * getCount uses PAGE_ART only.
     */
    private static final int[] PAGE_ART = {R.drawable.tutorial_art_pickup, R.drawable.tutorial_art_ride, R.drawable.tutorial_art_pay};
    private static final int[] PAGE_TEXT = {R.string.tutorial_page_pickup, R.string.tutorial_page_ride, R.string.tutorial_page_pay};

    public static TutorialFragment newInstance() {
        return new TutorialFragment();
    }

    /**
     * False until setShown has been called once on this device.
     */
    public static boolean isShown(Context context) {
        return context.getSharedPreferences(TutorialFragment.class.getSimpleName(), Context.MODE_PRIVATE)
                .getBoolean(TUTORIAL_SHOWN_PREF, false);
    }

    public static void setShown(Context context) {
        // commit writes synchronously, so isShown is true as soon as this returns. AppRun.launch
        // calls this just before starting the activity.
        context.getSharedPreferences(TutorialFragment.class.getSimpleName(), Context.MODE_PRIVATE)
                .edit().putBoolean(TUTORIAL_SHOWN_PREF, true).commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tutorial, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final ViewPager pager = (ViewPager) view.findViewById(R.id.pager);
        final Button btnDone = (Button) view.findViewById(R.id.btnTutorialDone);

        // The adapter must be set before ViewPagerIndication reads it.
        pager.setAdapter(new TutorialAdapter());
        new ViewPagerIndication(pager, (ViewGroup) view);

        // Added beside the indication's listener, which setOnPageChangeListener holds.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three pages, position 2 shows done, and 0 or 1 show skip. The first page's
                // label comes from the layout, since no page change has happened yet.
                btnDone.setText(position == PAGE_ART.length - 1 ? R.string.tutorial_done : R.string.tutorial_skip);
            }
        });

        // Skip and done run the same action, so leaving early and finishing look alike to the
        // receiver.
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMap();
            }
        });
    }

    /**
     * Asks the drawer for its first item, the pickup map, the same way the login screens do.
     */
    private void openMap() {
        Bundle args = new Bundle();
        args.putString(NavigationDrawerFragment.NAVIGATE_DRAWER_ACTION, "");
        // Navigation.ID_EXTRA names the drawer's view id as the receiver, and POSITION_EXTRA picks
        // its item.
        args.putInt(Navigation.ID_EXTRA, R.id.navigation_drawer);
        args.putInt(NavigationDrawerFragment.POSITION_EXTRA, 0);
        Navigation.deliverResult(getActivity(), args);
    }

    private class TutorialAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return PAGE_ART.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is inflated when the pager asks for it and added by hand, because the
            // pager expects instantiateItem to attach the view itself.
            View page = LayoutInflater.from(container.getContext()).inflate(R.layout.tutorial_page, container, false);
            ((ImageView) page.findViewById(R.id.imageTutorial)).setImageResource(PAGE_ART[position]);
            ((TextView) page.findViewById(R.id.textTutorial)).setText(PAGE_TEXT[position]);
            container.addView(page);
            // The page view itself is the key, so isViewFromObject compares by identity, and
            // destroyItem removes the object directly.
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}

/*
 * Draws a row of page-indicator dots along the bottom of a root view and keeps it in step with a
 * ViewPager. The constructor registers a page-change listener, adds one horizontal LinearLayout to
 * the root view, and then draws the first set of dots with page 0 highlighted. Each later page
 * selection clears that layout and redraws one dot per adapter page: the selected page gets the
 * white drawable and every other page gets the alpha drawable. The pager must already have its
 * adapter when this is constructed, because the page count is read at once.
 */
package com.bralavan.shetaxis.tutorial;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bralavan.shetaxis.R;

public class ViewPagerIndication
{
    /**
     * Holds the dots; it is created once in the constructor and refilled by every buildView call.
     */
    private LinearLayout indicationLayout;

    public ViewPagerIndication(final ViewPager pager, final ViewGroup rootView)
    {
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                // The adapter count is read again on each selection, so a change in page count
                // shows up at the next page change.
                buildView(pager.getAdapter().getCount(), position, rootView);
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });


        indicationLayout = new LinearLayout(rootView.getContext());
        indicationLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        indicationLayout.setOrientation(LinearLayout.HORIZONTAL);
        indicationLayout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        float scale = rootView.getResources().getDisplayMetrics().density;
        // Converts 20 dp to pixels; at density 2.0, for example, the bottom padding is 40 px.
        int pixels = (int) (20 * scale);
        indicationLayout.setPadding(0, 0, 0, pixels);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rootView.addView(indicationLayout, params);
        buildView(pager.getAdapter().getCount(), 0, rootView);
    }

    private void buildView(int count, int position, ViewGroup rootView)
    {
        // Clearing first keeps exactly count dots in the row; without it, each selection would
        // append another full set.
        indicationLayout.removeAllViews();
        for (int i = 0; i < count; i++)
        {
            if (position == i)
            {
                indicationLayout.addView(getDot(rootView.getContext(), R.drawable.dot_white));
            }
            else
            {
                indicationLayout.addView(getDot(rootView.getContext(), R.drawable.dot_alpha));
            }
        }
    }

    private View getDot(Context ctx, int drawableId)
    {
        ImageView imgPoint = new ImageView(ctx);
        imgPoint.setBackgroundResource(drawableId);

        return imgPoint;
    }
}

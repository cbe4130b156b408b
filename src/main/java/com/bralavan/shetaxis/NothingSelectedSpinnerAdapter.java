/*
 * Puts a placeholder first row in front of another spinner adapter's items and shifts every
 * position by EXTRA before passing views, items and ids to the wrapped adapter. The placeholder is
 * inflated from its own layout in the closed spinner and replaced by a bare View in the drop-down.
 * Data-set observers, stable ids and emptiness go straight to the wrapped adapter, so its change
 * notices reach the spinner unchanged.
 */
package com.bralavan.shetaxis;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;

/**
 * Wraps a SpinnerAdapter and puts a "nothing selected" row in front of its items. Position 0 is
 * that row (its item is null) and the wrapped item at position n shows at position n + 1.
 */
public class NothingSelectedSpinnerAdapter implements SpinnerAdapter {

    /**
     * Number of rows placed before the wrapped items. Every delegated position is shifted down by
     * it.
     */
    private static final int EXTRA = 1;

    private final SpinnerAdapter adapter;
    private final int nothingSelectedLayout;
    private final Context context;
    private final LayoutInflater layoutInflater;

    /**
     * @param nothingSelectedLayout layout shown in the closed spinner while nothing is selected
     */
    public NothingSelectedSpinnerAdapter(SpinnerAdapter adapter, int nothingSelectedLayout, Context context) {
        this.adapter = adapter;
        this.nothingSelectedLayout = nothingSelectedLayout;
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            return layoutInflater.inflate(nothingSelectedLayout, parent, false);
        }
        // The wrapped adapter gets no convertView, since a recycled view may be the
        // "nothing selected" row.
        return adapter.getView(position - EXTRA, null, parent);
    }

    /**
     * The "nothing selected" row does not appear in the drop-down list.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            // A bare View stands in for the placeholder, so drop-down positions still match
            // getItem and getItemId.
            return new View(context);
        }
        return adapter.getDropDownView(position - EXTRA, null, parent);
    }

    @Override
    public int getCount() {
        int count = adapter.getCount();
        // An empty wrapped adapter gives 0 rather than 1, so a lone placeholder never shows. Three
        // wrapped items give 4 rows.
        return count == 0 ? 0 : count + EXTRA;
    }

    @Override
    public Object getItem(int position) {
        return position == 0 ? null : adapter.getItem(position - EXTRA);
    }

    @Override
    public long getItemId(int position) {
        // Position 0 gets the id 0 - EXTRA = -1. Position 2 gets the wrapped adapter's id for its
        // item 1.
        return position >= EXTRA ? adapter.getItemId(position - EXTRA) : position - EXTRA;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same view type, so the list may offer any recycled view for any
        // row, placeholder or item.
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean hasStableIds() {
        return adapter.hasStableIds();
    }

    @Override
    public boolean isEmpty() {
        return adapter.isEmpty();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        adapter.unregisterDataSetObserver(observer);
    }
}

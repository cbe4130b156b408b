/*
 * Common base for the app's fragments. It tracks in isAlive whether the view exists, treats result
 * deliveries as no-ops unless a subclass overrides onNewData, and wraps the findViewById casts for
 * text views, edit fields and the soft keyboard. Subclasses must call through to onViewCreated and
 * onDestroyView, or the flag goes stale.
 */
package com.bralavan.shetaxis;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Base of the app's screens. It takes results from other screens (see Navigation.deliverResult)
 * and offers shortcuts to the views of its layout.
 */
public abstract class BaseFragment extends Fragment implements OnNewDataListener {

    /**
     * True while the fragment has its view. Service replies that arrive once the view is gone
     * check it and leave the views alone.
     */
    protected boolean isAlive;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The flag is raised only after the superclass has run, once the view is fully in place.
        isAlive = true;
    }

    @Override
    public void onDestroyView() {
        // The flag is cleared before the view is torn down, so a late reply that checks it already
        // sees false while super.onDestroyView runs.
        isAlive = false;
        super.onDestroyView();
    }

    /**
     * Screens that take results override this. The others ignore what they are sent.
     */
    @Override
    public void onNewData(Bundle data) {
    }

    /**
     * getView() is null before the view is created and after it is destroyed, and the cast throws
     * if the id is not that widget type. Call these helpers only while isAlive is true.
     */
    protected void setText(int id, String text) {
        ((TextView) getView().findViewById(id)).setText(text);
    }

    protected void setTextToEdit(int id, String text) {
        ((EditText) getView().findViewById(id)).setText(text);
    }

    protected String getTextFromEdit(int id) {
        return ((EditText) getView().findViewById(id)).getText().toString();
    }

    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }
}

/*
 * Inflates a close button. On its click, it sends PickupRequestFragment a result carrying
 * RIDE_COMPLETED_ACTION through Navigation, then pops the back stack to remove itself.
 */
package com.bralavan.shetaxis.pickuprequest;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralavan.shetaxis.BaseFragment;
import com.bralavan.shetaxis.R;
import com.bralavan.shetaxis.navigation.Navigation;

/**
 * Shown over the map once the ride is paid. Closing it removes it and tells the map that the ride
 * is over, so the map goes back to choosing a pickup.
 */
public class ThankYouFragment extends BaseFragment {

    /**
     * The action the pickup screen matches on when the result arrives, so sender and receiver must
     * use this same string.
     */
    public static final String RIDE_COMPLETED_ACTION = "action.ride.completed";

    public static Fragment newInstance() {
        return new ThankYouFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_thank_you, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getView().findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }

    private void close() {
        Bundle data = new Bundle();
        // The result is addressed by the class name of the fragment that is to receive it.
        data.putString(Navigation.TAG_EXTRA, PickupRequestFragment.class.getName());
        data.putString(Navigation.ACTION_EXTRA, RIDE_COMPLETED_ACTION);
        Navigation.deliverResult(getActivity(), data);
        getActivity().getFragmentManager().popBackStack();
    }
}

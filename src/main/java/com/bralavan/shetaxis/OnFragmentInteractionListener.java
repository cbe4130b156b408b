package com.bralavan.shetaxis;

/**
 * Marks the activity that hosts the app's screens. PickupRequestFragment refuses to attach to an
 * activity that is not one.
 */
public interface OnFragmentInteractionListener {
}

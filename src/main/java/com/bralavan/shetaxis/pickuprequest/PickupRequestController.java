/*
 * Tracks the two-step pickup and drop-off choice on a map and restyles the pin overlay to match
 * the current step. pickUpLocationSelected stores the pickup point and switches the pin to
 * drop-off mode. clear resets every location and the pin back to pickup mode. The remaining
 * getters and setters hold the chosen addresses, the drop-off point and the car class for callers
 * to read later.
 */
package com.bralavan.shetaxis.pickuprequest;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.bralavan.shetaxis.R;
import com.bralavan.shetaxis.api.Address;

public class PickupRequestController {
    /**
     * False while the pickup is being chosen, and true from pickUpLocationSelected until clear.
     */
    private boolean isDropOffMode;
    /**
     * Pin overlay. It must contain textPinTitle, progressCarsLoading and imageArrow, because the
     * methods below look these views up inside it.
     */
    private LinearLayout pinLayout;
    private LatLng pickUpLocation;
    private Address pickUpLocationStr;
    private LatLng dropOffLocation;
    private Address dropOffLocationStr;
    private String carClassId;
    private OnLocationSelectedListener onLocationSelectedListener;

    public PickupRequestController(LinearLayout pinLayout){
        this.pinLayout = pinLayout;
    }

    /**
     * Besides storing the point, it relabels the pin, colors the title pink, swaps the background
     * and hides the car-loading spinner.
     */
    public void pickUpLocationSelected(LatLng pickUpLocation){
        this.pickUpLocation = pickUpLocation;
        isDropOffMode = true;
        TextView tvPinTitle = ((TextView)pinLayout.findViewById(R.id.textPinTitle));
        tvPinTitle.setText("Set Drop Off Location");
        tvPinTitle.setTextColor(tvPinTitle.getResources().getColor(R.color.pink));
        pinLayout.setBackgroundResource(R.drawable.map_pin_white);
        pinLayout.findViewById(R.id.progressCarsLoading).setVisibility(View.GONE);
    }

    /**
     * Resets mode, points and addresses, but carClassId is kept. It also restores the pickup pin
     * look and the left arrow image.
     */
    public void clear(){
        isDropOffMode = false;
        pickUpLocation = null;
        pickUpLocationStr = null;
        dropOffLocation = null;
        dropOffLocationStr = null;
        TextView tvPinTitle = ((TextView)pinLayout.findViewById(R.id.textPinTitle));
        tvPinTitle.setText("Set Pickup Location");
        tvPinTitle.setTextColor(tvPinTitle.getResources().getColor(android.R.color.white));
        pinLayout.setBackgroundResource(R.drawable.map_pin);
        ((ImageView)pinLayout.findViewById(R.id.imageArrow)).setImageResource(R.drawable.arrow_left);
    }

    public void setOnLocationSelectedListener(OnLocationSelectedListener onLocationSelectedListener) {
        this.onLocationSelectedListener = onLocationSelectedListener;
    }

    public boolean isDropOffMode() {
        return isDropOffMode;
    }

    /**
     * Only stores the point. It does not change isDropOffMode or the pin.
     */
    public void setDropOffLocation(LatLng dropOffLocation) {
        this.dropOffLocation = dropOffLocation;
    }

    public LatLng getPickUpLocation(){
        return pickUpLocation;
    }

    public LatLng getDropOffLocation(){
        return dropOffLocation;
    }

    public Address getPickUpLocationStr() {
        return pickUpLocationStr;
    }

    public void setPickUpLocationStr(Address pickUpLocationStr) {
        this.pickUpLocationStr = pickUpLocationStr;
    }

    public Address getDropOffLocationStr() {
        return dropOffLocationStr;
    }

    public void setDropOffLocationStr(Address dropOffLocationStr) {
        this.dropOffLocationStr = dropOffLocationStr;
    }

    public String getCarClassId() {
        return carClassId;
    }

    public void setCarClassId(String carClassId) {
        this.carClassId = carClassId;
    }

    public interface OnLocationSelectedListener{
        void onLocationSelected(LatLng pickUpLocation, LatLng dropOffLocation);
    }
}

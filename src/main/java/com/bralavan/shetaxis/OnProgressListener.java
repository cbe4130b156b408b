/*
 * Lets a screen toggle the host's progress overlay without knowing the activity's class.
 */
package com.bralavan.shetaxis;

/**
 * The hosting activity's progress overlay, shown while a screen waits for the service.
 */
public interface OnProgressListener {

    void showProgress();

    void hideProgress();
}

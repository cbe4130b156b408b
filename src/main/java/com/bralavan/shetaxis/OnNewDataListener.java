/*
 * A single-method callback that lets one screen hand a result Bundle to another.
 */
package com.bralavan.shetaxis;

import android.os.Bundle;

/**
 * A fragment that takes results from other screens. Navigation.deliverResult finds it by tag or id
 * and hands it the whole bundle, whose "action.extra" tells what happened.
 */
public interface OnNewDataListener {

    void onNewData(Bundle data);
}

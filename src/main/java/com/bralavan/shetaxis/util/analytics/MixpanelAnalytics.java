/*
 * Analytics backend built on the Mixpanel client. The client is held in a static field, so the one
 * set by startSession is shared by every instance, including the fresh ones Metrics returns.
 * endSession and logEvent rely on startSession having run first.
 */
package com.bralavan.shetaxis.util.analytics;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.json.JSONObject;

public class MixpanelAnalytics implements Analytics{

    private static MixpanelAPI mixpanel;

    public MixpanelAnalytics() {
    }

    @Override
    public void startSession(Context context) {
        mixpanel = MixpanelAPI.getInstance(context, Keys.Mixpanel_KEY);
    }

    @Override
    public void endSession(Context context) {
        mixpanel.flush();
    }

    @Override
    public void logEvent(Event event){
        if(event.getParams() != null){
            mixpanel.track(event.getId(), new JSONObject(event.getParams()));
        }else{
            mixpanel.track(event.getId(), new JSONObject());
        }
    }

    @Override
    public void onScreenViewed(String screenName) {
    }

}

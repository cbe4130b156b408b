/*
 * Analytics backend that forwards sessions and events to the static FlurryAgent API. It keeps no
 * state, so any instance behaves the same; screen views are not recorded.
 */
package com.bralavan.shetaxis.util.analytics;

import android.content.Context;

import com.flurry.android.FlurryAgent;

public class FlurryAnalytics implements Analytics {

    @Override
    public void startSession(Context context) {
        FlurryAgent.onStartSession(context, Keys.Flurry_KEY);
    }

    @Override
    public void endSession(Context context) {
        FlurryAgent.onEndSession(context);
    }

    @Override
    public void logEvent(Event event){
        // Null params selects the logEvent overload that takes only an id.
        if(event.getParams() != null){
            FlurryAgent.logEvent(event.getId(), event.getParams());
        }else{
            FlurryAgent.logEvent(event.getId());
        }
    }

    @Override
    public void onScreenViewed(String screenName) {
    }
}

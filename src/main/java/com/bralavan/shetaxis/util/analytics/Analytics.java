/*
 * Common contract for an analytics backend: starting and ending a session, logging events and
 * recording screen views.
 */
package com.bralavan.shetaxis.util.analytics;

import android.content.Context;

public interface Analytics {

    void startSession(Context context);

    void endSession(Context context);

    void logEvent(Event event);

    void onScreenViewed(String screenName);
}

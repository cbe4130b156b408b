/*
 * Application entry point. It keeps a process-wide Context, prepares the database, and guards both
 * analytics sessions with one flag, so start and end each run at most once per cycle. MainActivity
 * calls startSessions and endSessions directly, which is why both are public and safe to call
 * repeatedly.
 */
package com.bralavan.shetaxis;

import android.app.Application;
import android.content.Context;

import com.bralavan.shetaxis.db.DatabaseHelper;
import com.bralavan.shetaxis.util.analytics.AnalyticHelper;
import com.bralavan.shetaxis.util.analytics.Metrics;

/**
 * Opens the database and the analytics sessions when the app starts. The sessions end when the
 * app ends: on onTerminate, or when its main activity finishes (MainActivity reopens them when
 * it is started again in the same process).
 */
public class SheTaxiApp extends Application {

    /**
     * Null until onCreate has run.
     */
    private static Context context;

    private boolean sessionsStarted;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before DatabaseHelper.init and before the sessions start, so getContext()
        // already works during those calls.
        context = this;
        DatabaseHelper.init(this);
        startSessions();
    }

    @Override
    public void onTerminate() {
        endSessions();
        super.onTerminate();
    }

    /**
     * Starts the Flurry and Mixpanel sessions and logs the start event, once per start of the app.
     * Every AnalyticHelper call needs the Mixpanel session to have started.
     */
    public void startSessions() {
        if (!sessionsStarted) {
            Metrics.getAnalytics(Metrics.Type.Flurry).startSession(this);
            Metrics.getAnalytics(Metrics.Type.Mixpanel).startSession(this);
            // The flag is raised before AnalyticHelper.start, and a second call while it is true
            // does nothing, so the start event is logged once per cycle.
            sessionsStarted = true;
            AnalyticHelper.start();
        }
    }

    public void endSessions() {
        if (sessionsStarted) {
            Metrics.getAnalytics(Metrics.Type.Flurry).endSession(this);
            Metrics.getAnalytics(Metrics.Type.Mixpanel).endSession(this);
            // Clearing the flag lets a later startSessions open new sessions.
            sessionsStarted = false;
        }
    }
}

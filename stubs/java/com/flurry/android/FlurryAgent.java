// Stand-in for the Flurry analytics SDK: keeps the session state and the events it is given; sends nothing.
package com.flurry.android;

import android.content.Context;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FlurryAgent {

    /**
     * Unlike in the real SDK, events stay in this process-wide list, are never cleared and can be
     * read through getLoggedEvents, which the real agent lacks.
     */
    private static final List<Map.Entry<String, Map<String, String>>> loggedEvents = new ArrayList<>();
    private static boolean sessionActive;

    private FlurryAgent() {
    }

    public static synchronized void onStartSession(Context context, String apiKey) {
        sessionActive = true;
    }

    public static synchronized void onEndSession(Context context) {
        sessionActive = false;
    }

    public static synchronized boolean isSessionActive() {
        return sessionActive;
    }

    public static synchronized void logEvent(String eventId) {
        logEvent(eventId, null);
    }

    public static synchronized void logEvent(String eventId, Map<String, String> parameters) {
        loggedEvents.add(new AbstractMap.SimpleImmutableEntry<>(eventId, parameters));
    }

    /**
     * The events logged so far, oldest first: each event's id and its parameters (null when it has
     * none).
     */
    public static synchronized List<Map.Entry<String, Map<String, String>>> getLoggedEvents() {
        return new ArrayList<>(loggedEvents);
    }
}

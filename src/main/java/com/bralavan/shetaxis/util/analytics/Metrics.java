/*
 * Maps a backend type to a new Analytics object on each call; the default branch also returns the
 * Flurry backend.
 */
package com.bralavan.shetaxis.util.analytics;

public class Metrics {

    public enum Type {
       Flurry, Mixpanel
    }


    public static Analytics getAnalytics(Type type){
        switch (type){
            case Flurry:
                return new FlurryAnalytics();
            case Mixpanel:
                return new MixpanelAnalytics();
            default:
                return new FlurryAnalytics();

        }
    }

}

/*
 * Credentials read by the analytics backends: the Flurry key at session start and the Mixpanel
 * token.
 */
package com.bralavan.shetaxis.util.analytics;

public interface Keys {

    String Flurry_KEY = "YOUR_FLURRY_API_KEY";
    String Mixpanel_KEY = "YOUR_MIXPANEL_TOKEN";
}

/*
 * Static entry points that each log one app event to both Flurry and Mixpanel. Every method builds
 * the event through Events and sends it to each backend through an Analytics object obtained from
 * Metrics, Flurry first. Metrics returns a new backend object on every call. Flurry logging goes
 * straight to its static agent. Mixpanel logging goes through the shared client that
 * MixpanelAnalytics.startSession must already have created.
 */
package com.bralavan.shetaxis.util.analytics;

public class AnalyticHelper {


    public static void start(){
        // Each backend receives its own Event instance, because Events builds a new one on every
        // call.
        Metrics.getAnalytics(Metrics.Type.Flurry).logEvent(Events.getStartEvent());
        Metrics.getAnalytics(Metrics.Type.Mixpanel).logEvent(Events.getStartEvent());

    }

    public static void confirmViewLoaded(){
        Metrics.getAnalytics(Metrics.Type.Flurry).logEvent(Events.getConfirmViewLoadedEvent());
        Metrics.getAnalytics(Metrics.Type.Mixpanel).logEvent(Events.getConfirmViewLoadedEvent());
    }

    /**
     * Both pricing methods log the same Get Pricing id and differ only in the value of the label
     * parameter, which records whether a female driver was available.
     */
    public static void getPricingEventFemaleDriver(){
        Metrics.getAnalytics(Metrics.Type.Flurry).logEvent(Events.getGetPricingEvent("Female Driver Available"));
        Metrics.getAnalytics(Metrics.Type.Mixpanel).logEvent(Events.getGetPricingEvent("Female Driver Available"));
    }

    public static void getPricingEventNoFemaleDriver(){
        Metrics.getAnalytics(Metrics.Type.Flurry).logEvent(Events.getGetPricingEvent("No Female Driver Available"));
        Metrics.getAnalytics(Metrics.Type.Mixpanel).logEvent(Events.getGetPricingEvent("No Female Driver Available"));
    }

    public static void saveCreditCard(){
        Metrics.getAnalytics(Metrics.Type.Flurry).logEvent(Events.getSaveCreditCardEvent());
        Metrics.getAnalytics(Metrics.Type.Mixpanel).logEvent(Events.getSaveCreditCardEvent());
    }

    public static void completeCustomerLogin(){
        Metrics.getAnalytics(Metrics.Type.Flurry).logEvent(Events.getCompleteCustomerLoginEvent());
        Metrics.getAnalytics(Metrics.Type.Mixpanel).logEvent(Events.getCompleteCustomerLoginEvent());
    }

    public static void completeCustomerSignUp(){
        Metrics.getAnalytics(Metrics.Type.Flurry).logEvent(Events.getCompleteCustomerSignUpEvent());
        Metrics.getAnalytics(Metrics.Type.Mixpanel).logEvent(Events.getCompleteCustomerSignUpEvent());
    }

    public static void completeCancelJob(){
        Metrics.getAnalytics(Metrics.Type.Flurry).logEvent(Events.getCompleteCancelJobEvent());
        Metrics.getAnalytics(Metrics.Type.Mixpanel).logEvent(Events.getCompleteCancelJobEvent());
    }

    public static void tripStarted(){
        Metrics.getAnalytics(Metrics.Type.Flurry).logEvent(Events.getTripStartedEvent());
        Metrics.getAnalytics(Metrics.Type.Mixpanel).logEvent(Events.getTripStartedEvent());
    }

    public static void callDriverButtonPressed(){
        Metrics.getAnalytics(Metrics.Type.Flurry).logEvent(Events.getCallDriverButtonPressedEvent());
        Metrics.getAnalytics(Metrics.Type.Mixpanel).logEvent(Events.getCallDriverButtonPressedEvent());
    }

    public static void tripCompleted(){
        Metrics.getAnalytics(Metrics.Type.Flurry).logEvent(Events.getTripCompletedEvent());
        Metrics.getAnalytics(Metrics.Type.Mixpanel).logEvent(Events.getTripCompletedEvent());
    }

    /**
     * The id actually recorded is the string held by EventActions.TripAccepted, not the method
     * name.
     */
    public static void tripAccepted(){
        Metrics.getAnalytics(Metrics.Type.Flurry).logEvent(Events.getTripAcceptedEvent());
        Metrics.getAnalytics(Metrics.Type.Mixpanel).logEvent(Events.getTripAcceptedEvent());
    }

}

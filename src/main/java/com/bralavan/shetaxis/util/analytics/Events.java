/*
 * Factory methods that build each analytics event from its EventActions id, returning a fresh
 * Event on every call. Only the pricing event carries parameters: a one-entry map under the label
 * key. The others leave params null, and each Analytics backend checks for that before logging.
 */
package com.bralavan.shetaxis.util.analytics;

import java.util.HashMap;
import java.util.Map;

public class  Events {
    /**
     * Key of the single parameter attached to pricing events.
     */
    public static final String LABEL = "label";

    public static Event getStartEvent(){
        return new EventBuilder().setId(EventActions.Start.toString()).build();
    }

    public static Event getConfirmViewLoadedEvent(){
        return new EventBuilder().setId(EventActions.ConfirmViewLoaded.toString()).build();
    }

    public static Event getGetPricingEvent(String label){
        // A new map is made per call, so separate events never share parameters. For example,
        // getGetPricingEvent("No Female Driver Available") yields id "Get Pricing" with params
        // {label=No Female Driver Available}.
        Map<String, String> params = new HashMap<>();
        params.put(LABEL, label);

        return new EventBuilder().setId(EventActions.GetPricing.toString()).setParams(params).build();
    }

    public static Event getSaveCreditCardEvent(){
        return new EventBuilder().setId(EventActions.SaveCreditCard.toString()).build();
    }

    public static Event getCompleteCustomerLoginEvent(){
        return new EventBuilder().setId(EventActions.CompleteCustomerLogin.toString()).build();
    }

    public static Event getCompleteCustomerSignUpEvent(){
        return new EventBuilder().setId(EventActions.CompleteCustomerSignUp.toString()).build();
    }

    public static Event getCompleteCancelJobEvent(){
        return new EventBuilder().setId(EventActions.CompleteCancelJob.toString()).build();
    }

    public static Event getTripStartedEvent(){
        return new EventBuilder().setId(EventActions.TripStarted.toString()).build();
    }

    public static Event getCallDriverButtonPressedEvent(){
        return new EventBuilder().setId(EventActions.CallDriverButtonPressed.toString()).build();
    }

    public static Event getTripCompletedEvent(){
        return new EventBuilder().setId(EventActions.TripCompleted.toString()).build();
    }

    public static Event getTripAcceptedEvent(){
        return new EventBuilder().setId(EventActions.TripAccepted.toString()).build();
    }

}

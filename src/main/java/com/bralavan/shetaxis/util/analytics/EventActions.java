/*
 * Event ids sent to analytics. Each constant carries the exact string that is reported, and
 * toString returns that string so Events can pass a constant straight to setId.
 */
package com.bralavan.shetaxis.util.analytics;

public enum EventActions {
    Start("start"),
    ConfirmViewLoaded("confirm view loaded"),
    GetPricing("Get Pricing"),
    SaveCreditCard("saved credit card info"),
    CompleteCustomerLogin("didCompleteCustomerLogin"),
    CompleteCustomerSignUp("didCompleteCustomerSignUp"),
    CompleteCancelJob("didCompleteCancelJob"),
    TripStarted("trip started"),
    CallDriverButtonPressed("callDriverButtonPressed"),
    TripCompleted("trip completed"),
    TripAccepted("tipAccepted");


    /**
     * Changing a value changes the id that every backend records for that event.
     */
    private String value;

    EventActions(String val) {
        value = val;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return getValue();
    }

}

/*
 * No-op base for request listeners; subclasses override only the callbacks they use.
 */
package com.bralavan.shetaxis.api;

/**
 * IWsdl2CodeEvents with empty bodies, so a screen overrides only the callbacks it needs.
 */
public class WsdlEventsAdapter implements IWsdl2CodeEvents {

    @Override
    public void Wsdl2CodeStartedRequest() {
    }

    @Override
    public void Wsdl2CodeFinished(String methodName, Object Data) {
    }

    /**
     * Empty here, so failures are dropped unless a subclass overrides this.
     */
    @Override
    public void Wsdl2CodeFinishedWithException(Exception ex) {
    }

    @Override
    public void Wsdl2CodeEndedRequest() {
    }

}

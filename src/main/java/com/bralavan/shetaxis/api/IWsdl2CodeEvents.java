/*
 * Listener contract for one service call's lifecycle: start, then a result or a failure, then end.
 */
package com.bralavan.shetaxis.api;

/**
 * Callbacks of a JobsWebServImpl request. Started and Ended come on the UI thread around an Async
 * call; Finished carries the operation name and its parsed result; FinishedWithException reports a
 * service fault or a failed call, from the thread that made the call.
 */
public interface IWsdl2CodeEvents {

    public void Wsdl2CodeStartedRequest();

    /**
     * Data is the operation's parsed result object. Cast it according to methodName.
     */
    public void Wsdl2CodeFinished(String methodName, Object Data);

    public void Wsdl2CodeFinishedWithException(Exception ex);

    public void Wsdl2CodeEndedRequest();

}

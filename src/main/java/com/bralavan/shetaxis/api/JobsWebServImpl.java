/*
 * Wraps the SOAP operations of one remote service. Each operation has a blocking call and an
 * AsyncTask wrapper that reports through the shared IWsdl2CodeEvents handler. Every blocking call
 * builds a fresh ksoap2 envelope in NAMESPACE, maps the credentials and any complex argument to
 * their entity classes, and posts the envelope to url with the SOAPAction "urn:" plus the
 * operation name. It then turns the first child of the response body into the matching entity
 * through that entity's SoapObject constructor. Faults and exceptions raised while sending or
 * parsing are never thrown to the caller: they go to the handler when one is set, and the call
 * returns null, which is also what an empty reply yields. The async wrappers run the blocking call
 * on a worker thread, bracket it with started and ended callbacks on the UI thread, and pass each
 * non-null result on together with the operation name.
 */
package com.bralavan.shetaxis.api;

import android.os.AsyncTask;

import com.bralavan.shetaxis.api.entities.Account;
import com.bralavan.shetaxis.api.entities.Addr;
import com.bralavan.shetaxis.api.entities.Airline;
import com.bralavan.shetaxis.api.entities.AirlineList;
import com.bralavan.shetaxis.api.entities.AirportList;
import com.bralavan.shetaxis.api.entities.AppReferral;
import com.bralavan.shetaxis.api.entities.Car;
import com.bralavan.shetaxis.api.entities.CarList;
import com.bralavan.shetaxis.api.entities.Connection;
import com.bralavan.shetaxis.api.entities.CountryList;
import com.bralavan.shetaxis.api.entities.Credentials;
import com.bralavan.shetaxis.api.entities.Customer;
import com.bralavan.shetaxis.api.entities.CustomerAddr;
import com.bralavan.shetaxis.api.entities.CustomerArrived;
import com.bralavan.shetaxis.api.entities.CustomerCarDollars;
import com.bralavan.shetaxis.api.entities.CustomerFavoriteTrip;
import com.bralavan.shetaxis.api.entities.CustomerFop;
import com.bralavan.shetaxis.api.entities.FavoriteTrip;
import com.bralavan.shetaxis.api.entities.Feedback;
import com.bralavan.shetaxis.api.entities.Fop;
import com.bralavan.shetaxis.api.entities.FopTypeList;
import com.bralavan.shetaxis.api.entities.Job;
import com.bralavan.shetaxis.api.entities.JobExtraCharge;
import com.bralavan.shetaxis.api.entities.JobList;
import com.bralavan.shetaxis.api.entities.Message;
import com.bralavan.shetaxis.api.entities.Notification;
import com.bralavan.shetaxis.api.entities.Parameters;
import com.bralavan.shetaxis.api.entities.Ping;
import com.bralavan.shetaxis.api.entities.PriceList;
import com.bralavan.shetaxis.api.entities.RewardProgram;
import com.bralavan.shetaxis.api.entities.StateList;
import com.bralavan.shetaxis.api.entities.Trace;
import com.bralavan.shetaxis.api.entities.WS_Enums;

import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.MarshalFloat;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Holds only the settings every operation reads: endpoint, timeout, namespace and handler. Each
 * call creates its own envelope and transport and keeps nothing per call in fields, so one
 * instance can serve many requests in turn.
 */
public class JobsWebServImpl {
	
	/**
	 * Receives the started, ended, finished and exception callbacks. It may stay null for blocking
	 * calls, because each sync method checks it before reporting an error. The async task
	 * callbacks dereference it without a check, so it must be set before any async request is
	 * scheduled.
	 */
	public IWsdl2CodeEvents eventHandler;
	
    /**
     * Namespace of each request element and of every type mapping. It is a public non-final field,
     * so changing it on an instance changes the qualified names of all later requests from that
     * instance.
     */
    public String NAMESPACE = "http://v1_06.service.jobswebserv.webservice.limosys.com";
    /**
     * Endpoint handed to each new HttpTransportSE. It starts empty, so instances built with the
     * no-argument or handler-only constructor need setUrl, or a direct assignment, before their
     * first request.
     */
    public String url = "";
    /**
     * Transport timeout in milliseconds; the default 60000 is 60 seconds. Each request reads it
     * when it creates its transport, so a change affects only requests started afterwards.
     */
    public int timeOut = 60000;
    public WS_Enums.SoapProtocolVersion soapVersion;
	
    /**
     * Leaves eventHandler null and url empty. url must be assigned before any request, and
     * eventHandler before any async one.
     */
    public JobsWebServImpl () {
    	
    }
    
    /**
     * Sets the handler but not the endpoint, which stays empty until setUrl is called.
     */
    public JobsWebServImpl (IWsdl2CodeEvents handler) {
    	this.eventHandler = handler;
    }
    
    /**
     * Sets handler and endpoint and keeps the 60000 ms default timeout.
     */
    public JobsWebServImpl (IWsdl2CodeEvents handler, String url) {
    	this.eventHandler = handler;
    	this.url = url;
    }
    
    /**
     * Takes the timeout in seconds and routes it through setTimeOut, so passing 30 stores 30000
     * ms.
     */
    public JobsWebServImpl (IWsdl2CodeEvents handler, String url, int seconds) {
    	this.eventHandler = handler;
    	this.url = url;
    	setTimeOut (seconds);
    }
    
    /**
     * Converts seconds to the milliseconds the transport expects: 45 becomes 45000. The product is
     * computed in int, so values above 2147483 leave the int range and wrap. Zero and negative
     * inputs are stored as given with no check.
     */
    public void setTimeOut (int seconds) {
    	this.timeOut = seconds * 1000;
    }
    
    /**
     * Replaces the endpoint for requests started later. A request already running keeps the
     * transport it built from the old value.
     */
    public void setUrl (String url) {
    	this.url = url;
    }
    
    
    /**
     * Refuses a null handler before scheduling anything, because both UI-thread callbacks of the
     * task use it. It then delegates with a null header list, so no extra HTTP headers are sent.
     */
    public void sendFeedbackAsync(final Credentials credentials, final Feedback feedback) throws Exception{
    	if (eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    	sendFeedbackAsync(credentials, feedback, null);
    }
    
	/**
	 * Schedules the blocking sendFeedback on an AsyncTask, and so must be called on the UI thread
	 * as AsyncTask requires. Unlike the shorter overload it does not test eventHandler, so a null
	 * handler fails inside onPreExecute. On current Android versions execute() runs tasks one
	 * after another on a shared serial executor, so a slow request delays later async requests
	 * from any instance.
	 */
	public void sendFeedbackAsync(final Credentials credentials, final Feedback feedback, final List<HeaderProperty> headers) throws Exception{
		// The task is neither stored nor returned, so callers get no handle through this class to
		// cancel it or ask for its status.
		new AsyncTask<Void, Void, Feedback>() {
			
            // Runs on the UI thread before the worker starts, so the handler can show progress
            // before any network work begins.
            protected void onPreExecute() { 
            	eventHandler.Wsdl2CodeStartedRequest();
            }
            
            // Runs on a worker thread, because Android rejects network access on the main thread.
            // Any fault or exception is reported from inside sendFeedback on this same worker
            // thread, so handler code that touches views must post back to the UI thread.
            protected Feedback doInBackground(Void... params) {
            	return sendFeedback(credentials, feedback, headers);
            }    
    
            // Back on the UI thread, the ended callback fires for every outcome. The finished
            // callback fires only for a non-null result, so after a failure the handler sees the
            // exception callback first, then ended, and no finished call.
            protected void onPostExecute(Feedback result) {
            	eventHandler.Wsdl2CodeEndedRequest();
                // The operation name passed with the result lets one handler shared by many
                // requests tell this result apart from the others.
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("sendFeedback", result);
            }
        }.execute();		
	}

	
	/**
	 * Convenience overload that sends no extra HTTP headers; it behaves exactly like passing null.
	 */
	public Feedback sendFeedback(final Credentials credentials, final Feedback feedback){
		return sendFeedback(credentials, feedback, null);
	}
	
	/**
	 * Posts credentials and feedback as the sendFeedback operation and returns the Feedback parsed
	 * from the reply. It returns null when the reply is a fault, has no child element, or when
	 * anything in the try block throws. Nothing from the request itself is thrown to the caller;
	 * errors go to eventHandler when one is set and are also printed.
	 */
	public Feedback sendFeedback(final Credentials credentials, final Feedback feedback, final List<HeaderProperty> headers) {
	
	    // 110 is ksoap2's version code for SOAP 1.1 (SoapEnvelope.VER11), which sets the envelope
	    // namespace and encoding rules used for this request.
	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
	    // Leaves out xsi:type attributes on the serialized values, so the server has to recognise
	    // elements by their names rather than by declared types.
	    envelope.implicitTypes = true;
	    // Turns on the encoding ksoap2 provides for .NET-style services, which changes how the
	    // parameter elements are qualified in the body.
	    envelope.dotNet = true;
	    
	    // The local name of the request element must equal the server's operation name. The same
	    // name appears again in the SOAPAction string below, and the two are kept in step by hand.
	    SoapObject soapReq = new SoapObject(NAMESPACE, "sendFeedback");
        
	    // Binds the element name credentials in NAMESPACE to the Credentials class, so ksoap2
	    // serializes the argument as that type. The throwaway instance only supplies the Class
	    // object, so Credentials needs a no-argument constructor.
	    envelope.addMapping(NAMESPACE, "credentials", new Credentials().getClass());
	    // Registers ksoap2's floating-point marshaller on this envelope, so float and double
	    // fields of the entities can be written and read. Each request gets its own registration
	    // because each envelope is new.
	    new MarshalFloat().register(envelope); 
	    // Mapping for the second argument. Its name has to match the property name added below for
	    // the mapping to apply to that element.
	    envelope.addMapping(NAMESPACE, "feedback", new Feedback().getClass());
	    // Properties are written in the order they are added, so credentials always comes before
	    // feedback in the request body.
	    soapReq.addProperty("credentials", credentials);
	    soapReq.addProperty("feedback", feedback);
	    
		// Makes soapReq the body that the transport serializes when call runs.
		envelope.setOutputSoapObject(soapReq);
	
	    // A new transport per call, built from the current url and timeOut, so calls share no
	    // connection object and a changed setting takes effect at once.
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	
	    try
	    {
			// A non-null list adds its entries as extra HTTP request headers; an empty list adds
			// none. Either way the SOAPAction string is the same.
			if (headers != null)
				androidHttpTransport.call("urn:sendFeedback", envelope, headers);
			else
				androidHttpTransport.call("urn:sendFeedback", envelope);
			// Once call returns, bodyIn holds either a SoapFault or the parsed response element.
			Object retObj = envelope.bodyIn;
			// A fault is tested for first. If the transport raises it as an exception instead, the
			// catch block reports it in the same way.
			if (retObj instanceof SoapFault){			
				SoapFault fault =(SoapFault) retObj;
				// Only the fault string is kept. The fault code and any detail element are not
				// passed on to the handler.
				Exception ex =new Exception(fault.faultstring);
				if (eventHandler != null)
					eventHandler.Wsdl2CodeFinishedWithException(ex);
			}else{				
				// This cast and the one below throw ClassCastException if the reply carries a
				// primitive instead of an element. The catch block reports that like any other
				// failure.
				SoapObject result= (SoapObject)retObj;
				// An empty reply returns null without any callback, so a null return alone does
				// not say whether an error was reported.
				if (result.getPropertyCount() > 0){
					// Only the first child is read; any further children of the response element
					// are ignored.
					Object obj = result.getProperty(0);
	    			SoapObject j =(SoapObject) obj;
	    			// The entity's SoapObject constructor does the field-by-field parsing of the
	    			// returned element.
	    			return new Feedback(j);	
				}
				
			}
	    }
	    catch (Exception e)
	    {
	        // Transport, timeout, parse and cast errors all land here. The handler is called on
	        // the calling thread, which for the async wrapper is the worker thread.
	        if (eventHandler != null)
	        	eventHandler.Wsdl2CodeFinishedWithException(e);
	        // The stack trace is printed whether or not a handler is set, so failures also show up
	        // in the process's error output.
	        e.printStackTrace();
	    }
	    // Reached after a fault, an empty reply or a caught exception; the three cases are not
	    // distinguished in the return value.
	    return null;
	}
	
    /**
     * The task built by the overload below uses eventHandler in both of its UI-thread callbacks,
     * so a null handler is refused here with a checked Exception before anything is scheduled.
     */
    public void sendTraceAsync(final Credentials credentials, final Trace trace) throws Exception{
    	if (eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    	sendTraceAsync(credentials, trace, null);
    }
    
	/**
	 * Types the task on Trace, the same type as the argument. The finished callback therefore
	 * receives a newly parsed Trace, not the object that was passed in.
	 */
	public void sendTraceAsync(final Credentials credentials, final Trace trace, final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, Trace>() {
			
            protected void onPreExecute() { 
            	eventHandler.Wsdl2CodeStartedRequest();
            }
            
            protected Trace doInBackground(Void... params) {
            	// The trace and credentials are captured as final fields of the anonymous task and
            	// read only on the worker thread when the request is built.
            	return sendTrace(credentials, trace, headers);
            }    
    
            protected void onPostExecute(Trace result) {
            	eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("sendTrace", result);
            }
        }.execute();
	}

	
	/**
	 * Delegates with a null header list, which selects the plain two-argument call form inside.
	 */
	public Trace sendTrace(final Credentials credentials, final Trace trace){
		return sendTrace(credentials, trace, null);
	}
	
	/**
	 * Builds the same envelope shape as sendFeedback; only the operation name, the second mapping
	 * and the SOAPAction string differ.
	 */
	public Trace sendTrace(final Credentials credentials, final Trace trace, final List<HeaderProperty> headers){
	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    
	    SoapObject soapReq = new SoapObject(NAMESPACE, "sendTrace");
        
	    envelope.addMapping(NAMESPACE, "credentials", new Credentials().getClass());
	    new MarshalFloat().register(envelope); 
	    // The mapping name and the property name trace must stay identical for ksoap2 to link the
	    // element to the Trace class.
	    envelope.addMapping(NAMESPACE, "trace", new Trace().getClass());
	    soapReq.addProperty("credentials", credentials);
	    soapReq.addProperty("trace", trace);
	    
		envelope.setOutputSoapObject(soapReq);
	
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	
	    try
	    {
			// The SOAPAction here is "urn:sendTrace". The action string and the SoapObject name
			// must be changed together if the operation is renamed.
			if (headers != null)
				androidHttpTransport.call("urn:sendTrace", envelope, headers);
			else
				androidHttpTransport.call("urn:sendTrace", envelope);
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault){			
				SoapFault fault =(SoapFault) retObj;
				Exception ex =new Exception(fault.faultstring);
				if (eventHandler != null)
					eventHandler.Wsdl2CodeFinishedWithException(ex);
			}else{				
				SoapObject result= (SoapObject)retObj;
				if (result.getPropertyCount() > 0){
					Object obj = result.getProperty(0);
	    			SoapObject j =(SoapObject) obj;
	    			// Parsing is left entirely to Trace's SoapObject constructor; an exception
	    			// thrown there is caught and reported below.
	    			return new Trace(j);	
				}
				
			}
	    }
	    catch (Exception e)
	    {
	        if (eventHandler != null)
	        	eventHandler.Wsdl2CodeFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}
	
    /**
     * This operation needs only credentials, so the overload takes no payload object. A null
     * handler is still rejected before the task is built.
     */
    public void getApplicationParametersAsync(final Credentials credentials) throws Exception{
    	if (eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    	getApplicationParametersAsync(credentials, null);
    }
    
	/**
	 * Delivers the result under the name "getApplicationParameters"; handlers that dispatch on the
	 * name string must use this exact spelling.
	 */
	public void getApplicationParametersAsync(final Credentials credentials, final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, Parameters>() {
			
            protected void onPreExecute() { 
            	eventHandler.Wsdl2CodeStartedRequest();
            }
            
            protected Parameters doInBackground(Void... params) {
            	return getApplicationParameters(credentials, headers);
            }    
    
            protected void onPostExecute(Parameters result) {
            	eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("getApplicationParameters", result);
            }
        }.execute();
	}

	
	public Parameters getApplicationParameters(final Credentials credentials){
		return getApplicationParameters(credentials, null);
	}
	
	/**
	 * Sends only credentials, so a single type mapping is registered. The reply's first child is
	 * turned into Parameters.
	 */
	public Parameters getApplicationParameters(final Credentials credentials, final List<HeaderProperty> headers){
	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    
	    SoapObject soapReq = new SoapObject(NAMESPACE, "getApplicationParameters");
        
	    envelope.addMapping(NAMESPACE, "credentials", new Credentials().getClass());
	    new MarshalFloat().register(envelope); 
	    // With no second argument, the request body holds just the credentials element.
	    soapReq.addProperty("credentials", credentials);
	    
		envelope.setOutputSoapObject(soapReq);
	
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	
	    try
	    {
			if (headers != null)
				androidHttpTransport.call("urn:getApplicationParameters", envelope, headers);
			else
				androidHttpTransport.call("urn:getApplicationParameters", envelope);
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault){			
				SoapFault fault =(SoapFault) retObj;
				Exception ex =new Exception(fault.faultstring);
				if (eventHandler != null)
					eventHandler.Wsdl2CodeFinishedWithException(ex);
			}else{				
				SoapObject result= (SoapObject)retObj;
				if (result.getPropertyCount() > 0){
					Object obj = result.getProperty(0);
	    			SoapObject j =(SoapObject) obj;
	    			// Parameters builds itself from the child element; any error it throws while
	    			// parsing is caught below and reported to the handler.
	    			return new Parameters(j);	
				}
				
			}
	    }
	    catch (Exception e)
	    {
	        if (eventHandler != null)
	        	eventHandler.Wsdl2CodeFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}
	
    /**
     * The checked exception is thrown synchronously before any task exists, so a rejected call
     * produces neither a started nor an ended callback.
     */
    public void validateHouseAccountAsync(final Credentials credentials, final Account account) throws Exception{
    	if (eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    	validateHouseAccountAsync(credentials, account, null);
    }
    
	public void validateHouseAccountAsync(final Credentials credentials, final Account account, final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, Account>() {
			
            protected void onPreExecute() { 
            	eventHandler.Wsdl2CodeStartedRequest();
            }
            
            protected Account doInBackground(Void... params) {
            	return validateHouseAccount(credentials, account, headers);
            }    
    
            // Ended is reported even when no Account came back, so progress shown in the started
            // callback is cleared on every outcome.
            protected void onPostExecute(Account result) {
            	eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("validateHouseAccount", result);
            }
        }.execute();
	}

	
	public Account validateHouseAccount(final Credentials credentials, final Account account){
		return validateHouseAccount(credentials, account, null);
	}
	
	/**
	 * Posts an Account for validation and returns the Account parsed from the reply as a new
	 * object. This code does not write back into the argument, so callers must read the returned
	 * instance.
	 */
	public Account validateHouseAccount(final Credentials credentials, final Account account, final List<HeaderProperty> headers){
	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    
	    SoapObject soapReq = new SoapObject(NAMESPACE, "validateHouseAccount");
        
	    envelope.addMapping(NAMESPACE, "credentials", new Credentials().getClass());
	    new MarshalFloat().register(envelope); 
	    // The order of mapping and marshaller registration makes no difference to the request; all
	    // of them are in place before serialization starts inside call.
	    envelope.addMapping(NAMESPACE, "account", new Account().getClass());
	    soapReq.addProperty("credentials", credentials);
	    soapReq.addProperty("account", account);
	    
		envelope.setOutputSoapObject(soapReq);
	
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	
	    try
	    {
			if (headers != null)
				androidHttpTransport.call("urn:validateHouseAccount", envelope, headers);
			else
				androidHttpTransport.call("urn:validateHouseAccount", envelope);
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault){			
				SoapFault fault =(SoapFault) retObj;
				Exception ex =new Exception(fault.faultstring);
				if (eventHandler != null)
					eventHandler.Wsdl2CodeFinishedWithException(ex);
			}else{				
				SoapObject result= (SoapObject)retObj;
				if (result.getPropertyCount() > 0){
					Object obj = result.getProperty(0);
	    			SoapObject j =(SoapObject) obj;
	    			return new Account(j);	
				}
				
			}
	    }
	    catch (Exception e)
	    {
	        if (eventHandler != null)
	        	eventHandler.Wsdl2CodeFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}
	
    /**
     * Rejects a missing handler up front, then forwards with no extra headers to the overload that
     * builds the task.
     */
    public void appReferralInformationAsync(final Credentials credentials, final AppReferral appReferral) throws Exception{
    	if (eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    	appReferralInformationAsync(credentials, appReferral, null);
    }
    
	/**
	 * Argument and result share the AppReferral type; the name "appReferralInformation" is what
	 * reaches Wsdl2CodeFinished.
	 */
	public void appReferralInformationAsync(final Credentials credentials, final AppReferral appReferral, final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, AppReferral>() {
			
            protected void onPreExecute() { 
            	eventHandler.Wsdl2CodeStartedRequest();
            }
            
            protected AppReferral doInBackground(Void... params) {
            	return appReferralInformation(credentials, appReferral, headers);
            }    
    
            protected void onPostExecute(AppReferral result) {
            	eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("appReferralInformation", result);
            }
        }.execute();
	}

	
	public AppReferral appReferralInformation(final Credentials credentials, final AppReferral appReferral){
		return appReferralInformation(credentials, appReferral, null);
	}
	
	/**
	 * The element and mapping name appReferral keep the Java parameter's camel case. XML names are
	 * case-sensitive, so the server sees exactly this spelling.
	 */
	public AppReferral appReferralInformation(final Credentials credentials, final AppReferral appReferral, final List<HeaderProperty> headers){
	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    
	    SoapObject soapReq = new SoapObject(NAMESPACE, "appReferralInformation");
        
	    envelope.addMapping(NAMESPACE, "credentials", new Credentials().getClass());
	    new MarshalFloat().register(envelope); 
	    envelope.addMapping(NAMESPACE, "appReferral", new AppReferral().getClass());
	    soapReq.addProperty("credentials", credentials);
	    soapReq.addProperty("appReferral", appReferral);
	    
		envelope.setOutputSoapObject(soapReq);
	
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	
	    try
	    {
			if (headers != null)
				androidHttpTransport.call("urn:appReferralInformation", envelope, headers);
			else
				androidHttpTransport.call("urn:appReferralInformation", envelope);
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault){			
				SoapFault fault =(SoapFault) retObj;
				Exception ex =new Exception(fault.faultstring);
				if (eventHandler != null)
					eventHandler.Wsdl2CodeFinishedWithException(ex);
			}else{				
				SoapObject result= (SoapObject)retObj;
				if (result.getPropertyCount() > 0){
					Object obj = result.getProperty(0);
	    			SoapObject j =(SoapObject) obj;
	    			// A reply with at least one child becomes a new AppReferral; the argument sent
	    			// is left as it was.
	    			return new AppReferral(j);	
				}
				
			}
	    }
	    catch (Exception e)
	    {
	        if (eventHandler != null)
	        	eventHandler.Wsdl2CodeFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}
	
    /**
     * customerUpdate is one of seven operations here whose result is a Customer; the others are
     * customerForgotPassword, guestCreate, customerLogin, customerRegister, guestDelete and
     * guestRegister. A shared handler can tell them apart only by the name string.
     */
    public void customerUpdateAsync(final Credentials credentials, final Customer customer) throws Exception{
    	if (eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    	customerUpdateAsync(credentials, customer, null);
    }
    
	/**
	 * Typed on Customer for both the argument and the result. The result handed to the handler is
	 * the server's version parsed from the reply.
	 */
	public void customerUpdateAsync(final Credentials credentials, final Customer customer, final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, Customer>() {
			
            protected void onPreExecute() { 
            	eventHandler.Wsdl2CodeStartedRequest();
            }
            
            protected Customer doInBackground(Void... params) {
            	return customerUpdate(credentials, customer, headers);
            }    
    
            protected void onPostExecute(Customer result) {
            	eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("customerUpdate", result);
            }
        }.execute();
	}

	
	public Customer customerUpdate(final Credentials credentials, final Customer customer){
		return customerUpdate(credentials, customer, null);
	}
	
	/**
	 * Sends the whole Customer under the element name customer and returns the Customer parsed
	 * from the reply, or null on a fault, an empty reply or a caught failure.
	 */
	public Customer customerUpdate(final Credentials credentials, final Customer customer, final List<HeaderProperty> headers){
	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    
	    SoapObject soapReq = new SoapObject(NAMESPACE, "customerUpdate");
        
	    envelope.addMapping(NAMESPACE, "credentials", new Credentials().getClass());
	    new MarshalFloat().register(envelope); 
	    // customerRegister and guestRegister register the same customer mapping, so a change to
	    // that element name has to be made in all three operations.
	    envelope.addMapping(NAMESPACE, "customer", new Customer().getClass());
	    soapReq.addProperty("credentials", credentials);
	    soapReq.addProperty("customer", customer);
	    
		envelope.setOutputSoapObject(soapReq);
	
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	
	    try
	    {
			if (headers != null)
				androidHttpTransport.call("urn:customerUpdate", envelope, headers);
			else
				androidHttpTransport.call("urn:customerUpdate", envelope);
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault){			
				SoapFault fault =(SoapFault) retObj;
				Exception ex =new Exception(fault.faultstring);
				if (eventHandler != null)
					eventHandler.Wsdl2CodeFinishedWithException(ex);
			}else{				
				SoapObject result= (SoapObject)retObj;
				if (result.getPropertyCount() > 0){
					Object obj = result.getProperty(0);
	    			SoapObject j =(SoapObject) obj;
	    			return new Customer(j);	
				}
				
			}
	    }
	    catch (Exception e)
	    {
	        if (eventHandler != null)
	        	eventHandler.Wsdl2CodeFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}
	
    /**
     * Same guard and delegation as the other async entry points; the ping payload and credentials
     * are passed through unchanged.
     */
    public void pingWebServiceAsync(final Credentials credentials, final Ping ping) throws Exception{
    	if (eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    	pingWebServiceAsync(credentials, ping, null);
    }
    
	/**
	 * A Ping reaches the handler only when non-null. A handler waiting for a ping reply should
	 * also watch the exception and ended callbacks to notice a failed round trip.
	 */
	public void pingWebServiceAsync(final Credentials credentials, final Ping ping, final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, Ping>() {
			
            protected void onPreExecute() { 
            	eventHandler.Wsdl2CodeStartedRequest();
            }
            
            protected Ping doInBackground(Void... params) {
            	return pingWebService(credentials, ping, headers);
            }    
    
            protected void onPostExecute(Ping result) {
            	eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("pingWebService", result);
            }
        }.execute();
	}

	
	public Ping pingWebService(final Credentials credentials, final Ping ping){
		return pingWebService(credentials, ping, null);
	}
	
	/**
	 * Sends credentials and a Ping and returns the Ping parsed from the reply. When no handler is
	 * set, a null return is the only sign of failure.
	 */
	public Ping pingWebService(final Credentials credentials, final Ping ping, final List<HeaderProperty> headers){
	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    
	    SoapObject soapReq = new SoapObject(NAMESPACE, "pingWebService");
        
	    envelope.addMapping(NAMESPACE, "credentials", new Credentials().getClass());
	    new MarshalFloat().register(envelope); 
	    // Maps the element name ping to the Ping class so the argument is serialized through that
	    // class.
	    envelope.addMapping(NAMESPACE, "ping", new Ping().getClass());
	    soapReq.addProperty("credentials", credentials);
	    soapReq.addProperty("ping", ping);
	    
		envelope.setOutputSoapObject(soapReq);
	
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	
	    try
	    {
			if (headers != null)
				androidHttpTransport.call("urn:pingWebService", envelope, headers);
			else
				androidHttpTransport.call("urn:pingWebService", envelope);
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault){			
				SoapFault fault =(SoapFault) retObj;
				Exception ex =new Exception(fault.faultstring);
				if (eventHandler != null)
					eventHandler.Wsdl2CodeFinishedWithException(ex);
			}else{				
				SoapObject result= (SoapObject)retObj;
				if (result.getPropertyCount() > 0){
					Object obj = result.getProperty(0);
	    			SoapObject j =(SoapObject) obj;
	    			// A new Ping is built from the reply's first child; the caller's Ping is not
	    			// reused.
	    			return new Ping(j);	
				}
				
			}
	    }
	    catch (Exception e)
	    {
	        if (eventHandler != null)
	        	eventHandler.Wsdl2CodeFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}
	
    /**
     * Only credentials are needed; the guard keeps the task from starting without a handler to
     * receive its callbacks.
     */
    public void getStateListAsync(final Credentials credentials) throws Exception{
    	if (eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    	getStateListAsync(credentials, null);
    }
    
	/**
	 * Results are delivered as a StateList under the name "getStateList".
	 */
	public void getStateListAsync(final Credentials credentials, final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, StateList>() {
			
            protected void onPreExecute() { 
            	eventHandler.Wsdl2CodeStartedRequest();
            }
            
            protected StateList doInBackground(Void... params) {
            	return getStateList(credentials, headers);
            }    
    
            protected void onPostExecute(StateList result) {
            	eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("getStateList", result);
            }
        }.execute();
	}

	
	public StateList getStateList(final Credentials credentials){
		return getStateList(credentials, null);
	}
	
	/**
	 * A credentials-only request whose reply is parsed into a StateList; reading the individual
	 * entries is left to that class's constructor.
	 */
	public StateList getStateList(final Credentials credentials, final List<HeaderProperty> headers){
	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    
	    SoapObject soapReq = new SoapObject(NAMESPACE, "getStateList");
        
	    envelope.addMapping(NAMESPACE, "credentials", new Credentials().getClass());
	    new MarshalFloat().register(envelope); 
	    soapReq.addProperty("credentials", credentials);
	    
		envelope.setOutputSoapObject(soapReq);
	
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	
	    try
	    {
			if (headers != null)
				androidHttpTransport.call("urn:getStateList", envelope, headers);
			else
				androidHttpTransport.call("urn:getStateList", envelope);
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault){			
				SoapFault fault =(SoapFault) retObj;
				Exception ex =new Exception(fault.faultstring);
				if (eventHandler != null)
					eventHandler.Wsdl2CodeFinishedWithException(ex);
			}else{				
				SoapObject result= (SoapObject)retObj;
				if (result.getPropertyCount() > 0){
					Object obj = result.getProperty(0);
	    			SoapObject j =(SoapObject) obj;
	    			// If the first child is not an element, the cast fails, and the catch block
	    			// reports the failure and returns null.
	    			return new StateList(j);	
				}
				
			}
	    }
	    catch (Exception e)
	    {
	        if (eventHandler != null)
	        	eventHandler.Wsdl2CodeFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}
	
    /**
     * The argument type is Fop while the result is CustomerFop; the guard and delegation are the
     * same as for every other async entry point.
     */
    public void customerFopUpdateAsync(final Credentials credentials, final Fop fop) throws Exception{
    	if (eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    	customerFopUpdateAsync(credentials, fop, null);
    }
    
	/**
	 * The task is typed on CustomerFop, the result, not on Fop, the argument. customerFopDelete
	 * and customerFopList deliver the same result type.
	 */
	public void customerFopUpdateAsync(final Credentials credentials, final Fop fop, final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, CustomerFop>() {
			
            protected void onPreExecute() { 
            	eventHandler.Wsdl2CodeStartedRequest();
            }
            
            protected CustomerFop doInBackground(Void... params) {
            	return customerFopUpdate(credentials, fop, headers);
            }    
    
            protected void onPostExecute(CustomerFop result) {
            	eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("customerFopUpdate", result);
            }
        }.execute();
	}

	
	public CustomerFop customerFopUpdate(final Credentials credentials, final Fop fop){
		return customerFopUpdate(credentials, fop, null);
	}
	
	/**
	 * Sends one Fop and returns the CustomerFop parsed from the reply, so the entity type that
	 * comes back differs from the one sent.
	 */
	public CustomerFop customerFopUpdate(final Credentials credentials, final Fop fop, final List<HeaderProperty> headers){
	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    
	    SoapObject soapReq = new SoapObject(NAMESPACE, "customerFopUpdate");
        
	    envelope.addMapping(NAMESPACE, "credentials", new Credentials().getClass());
	    new MarshalFloat().register(envelope); 
	    // Maps the element name fop to the Fop class, matching the property added right after
	    // credentials.
	    envelope.addMapping(NAMESPACE, "fop", new Fop().getClass());
	    soapReq.addProperty("credentials", credentials);
	    soapReq.addProperty("fop", fop);
	    
		envelope.setOutputSoapObject(soapReq);
	
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	
	    try
	    {
			if (headers != null)
				androidHttpTransport.call("urn:customerFopUpdate", envelope, headers);
			else
				androidHttpTransport.call("urn:customerFopUpdate", envelope);
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault){			
				SoapFault fault =(SoapFault) retObj;
				Exception ex =new Exception(fault.faultstring);
				if (eventHandler != null)
					eventHandler.Wsdl2CodeFinishedWithException(ex);
			}else{				
				SoapObject result= (SoapObject)retObj;
				if (result.getPropertyCount() > 0){
					Object obj = result.getProperty(0);
	    			SoapObject j =(SoapObject) obj;
	    			// The reply's first child is parsed as a CustomerFop; further children are not
	    			// read.
	    			return new CustomerFop(j);	
				}
				
			}
	    }
	    catch (Exception e)
	    {
	        if (eventHandler != null)
	        	eventHandler.Wsdl2CodeFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}
	
    /**
     * notifyMode is captured as given. No value is checked before the task is created.
     */
    public void getNotificationsAsync(final Credentials credentials, final String notifyMode) throws Exception{
    	if (eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    	getNotificationsAsync(credentials, notifyMode, null);
    }
    
	/**
	 * Delivers a Notification under the name "getNotifications" once the worker finishes with a
	 * non-null result.
	 */
	public void getNotificationsAsync(final Credentials credentials, final String notifyMode, final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, Notification>() {
			
            protected void onPreExecute() { 
            	eventHandler.Wsdl2CodeStartedRequest();
            }
            
            protected Notification doInBackground(Void... params) {
            	return getNotifications(credentials, notifyMode, headers);
            }    
    
            protected void onPostExecute(Notification result) {
            	eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("getNotifications", result);
            }
        }.execute();
	}

	
	public Notification getNotifications(final Credentials credentials, final String notifyMode){
		return getNotifications(credentials, notifyMode, null);
	}
	
	/**
	 * Sends notifyMode as a plain string element next to credentials. A String needs no type
	 * mapping, so only the credentials mapping is registered.
	 */
	public Notification getNotifications(final Credentials credentials, final String notifyMode, final List<HeaderProperty> headers){
	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    
	    SoapObject soapReq = new SoapObject(NAMESPACE, "getNotifications");
        
	    envelope.addMapping(NAMESPACE, "credentials", new Credentials().getClass());
	    new MarshalFloat().register(envelope); 
	    soapReq.addProperty("credentials", credentials);
	    // The string is written as given; any set of values the server accepts for it is not
	    // enforced by this code.
	    soapReq.addProperty("notifyMode", notifyMode);
	    
		envelope.setOutputSoapObject(soapReq);
	
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	
	    try
	    {
			if (headers != null)
				androidHttpTransport.call("urn:getNotifications", envelope, headers);
			else
				androidHttpTransport.call("urn:getNotifications", envelope);
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault){			
				SoapFault fault =(SoapFault) retObj;
				Exception ex =new Exception(fault.faultstring);
				if (eventHandler != null)
					eventHandler.Wsdl2CodeFinishedWithException(ex);
			}else{				
				SoapObject result= (SoapObject)retObj;
				if (result.getPropertyCount() > 0){
					Object obj = result.getProperty(0);
	    			SoapObject j =(SoapObject) obj;
	    			// The first child of the reply becomes a Notification; an empty reply returns
	    			// null with no callback.
	    			return new Notification(j);	
				}
				
			}
	    }
	    catch (Exception e)
	    {
	        if (eventHandler != null)
	        	eventHandler.Wsdl2CodeFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}
	
    /**
     * saveJob and cancelJob both deliver a Job, and getPricing sends one; the name string
     * separates saveJob results in a shared handler.
     */
    public void saveJobAsync(final Credentials credentials, final Job job) throws Exception{
    	if (eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    	saveJobAsync(credentials, job, null);
    }
    
	/**
	 * The Job is captured by the task and serialized on the worker thread, so changes made to it
	 * on the UI thread while the task runs can race with serialization.
	 */
	public void saveJobAsync(final Credentials credentials, final Job job, final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, Job>() {
			
            protected void onPreExecute() { 
            	eventHandler.Wsdl2CodeStartedRequest();
            }
            
            protected Job doInBackground(Void... params) {
            	return saveJob(credentials, job, headers);
            }    
    
            protected void onPostExecute(Job result) {
            	eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("saveJob", result);
            }
        }.execute();
	}

	
	public Job saveJob(final Credentials credentials, final Job job){
		return saveJob(credentials, job, null);
	}
	
	/**
	 * Sends a complete Job and returns the Job parsed from the reply as a separate object; callers
	 * must read the returned Job to see what the server sent back.
	 */
	public Job saveJob(final Credentials credentials, final Job job, final List<HeaderProperty> headers){
	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    
	    SoapObject soapReq = new SoapObject(NAMESPACE, "saveJob");
        
	    envelope.addMapping(NAMESPACE, "credentials", new Credentials().getClass());
	    new MarshalFloat().register(envelope); 
	    // getPricing registers the same job mapping; both depend on the element name job.
	    envelope.addMapping(NAMESPACE, "job", new Job().getClass());
	    soapReq.addProperty("credentials", credentials);
	    soapReq.addProperty("job", job);
	    
		envelope.setOutputSoapObject(soapReq);
	
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	
	    try
	    {
			if (headers != null)
				androidHttpTransport.call("urn:saveJob", envelope, headers);
			else
				androidHttpTransport.call("urn:saveJob", envelope);
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault){			
				SoapFault fault =(SoapFault) retObj;
				Exception ex =new Exception(fault.faultstring);
				if (eventHandler != null)
					eventHandler.Wsdl2CodeFinishedWithException(ex);
			}else{				
				SoapObject result= (SoapObject)retObj;
				if (result.getPropertyCount() > 0){
					Object obj = result.getProperty(0);
	    			SoapObject j =(SoapObject) obj;
	    			// A new Job is created from the reply's first child, so the argument and the
	    			// returned value are different objects.
	    			return new Job(j);	
				}
				
			}
	    }
	    catch (Exception e)
	    {
	        if (eventHandler != null)
	        	eventHandler.Wsdl2CodeFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}
	
    /**
     * Credentials are the only input; the guard refuses a null handler before delegating.
     */
    public void getFutureTripsAsync(final Credentials credentials) throws Exception{
    	if (eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    	getFutureTripsAsync(credentials, null);
    }
    
	/**
	 * Delivers a JobList, the same type getPastTrips delivers, so the name string is what tells
	 * the two apart.
	 */
	public void getFutureTripsAsync(final Credentials credentials, final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, JobList>() {
			
            protected void onPreExecute() { 
            	eventHandler.Wsdl2CodeStartedRequest();
            }
            
            protected JobList doInBackground(Void... params) {
            	return getFutureTrips(credentials, headers);
            }    
    
            protected void onPostExecute(JobList result) {
            	eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("getFutureTrips", result);
            }
        }.execute();
	}

	
	public JobList getFutureTrips(final Credentials credentials){
		return getFutureTrips(credentials, null);
	}
	
	/**
	 * A credentials-only request; the reply's first child becomes one JobList, and reading the
	 * individual jobs is left to that class.
	 */
	public JobList getFutureTrips(final Credentials credentials, final List<HeaderProperty> headers){
	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    
	    SoapObject soapReq = new SoapObject(NAMESPACE, "getFutureTrips");
        
	    envelope.addMapping(NAMESPACE, "credentials", new Credentials().getClass());
	    new MarshalFloat().register(envelope); 
	    soapReq.addProperty("credentials", credentials);
	    
		envelope.setOutputSoapObject(soapReq);
	
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	
	    try
	    {
			if (headers != null)
				androidHttpTransport.call("urn:getFutureTrips", envelope, headers);
			else
				androidHttpTransport.call("urn:getFutureTrips", envelope);
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault){			
				SoapFault fault =(SoapFault) retObj;
				Exception ex =new Exception(fault.faultstring);
				if (eventHandler != null)
					eventHandler.Wsdl2CodeFinishedWithException(ex);
			}else{				
				SoapObject result= (SoapObject)retObj;
				if (result.getPropertyCount() > 0){
					Object obj = result.getProperty(0);
	    			SoapObject j =(SoapObject) obj;
	    			// An empty reply skips this construction and returns null without notifying
	    			// the handler.
	    			return new JobList(j);	
				}
				
			}
	    }
	    catch (Exception e)
	    {
	        if (eventHandler != null)
	        	eventHandler.Wsdl2CodeFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}
	
    /**
     * The CustomerCarDollars argument is passed through untouched to the headers overload after
     * the handler check.
     */
    public void getCustomerCarDollarsListAsync(final Credentials credentials, final CustomerCarDollars custCarDollars) throws Exception{
    	if (eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    	getCustomerCarDollarsListAsync(credentials, custCarDollars, null);
    }
    
	/**
	 * Argument and result are both CustomerCarDollars; the result is the server's reply, not the
	 * argument echoed back.
	 */
	public void getCustomerCarDollarsListAsync(final Credentials credentials, final CustomerCarDollars custCarDollars, final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, CustomerCarDollars>() {
			
            protected void onPreExecute() { 
            	eventHandler.Wsdl2CodeStartedRequest();
            }
            
            protected CustomerCarDollars doInBackground(Void... params) {
            	return getCustomerCarDollarsList(credentials, custCarDollars, headers);
            }    
    
            protected void onPostExecute(CustomerCarDollars result) {
            	eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("getCustomerCarDollarsList", result);
            }
        }.execute();
	}

	
	public CustomerCarDollars getCustomerCarDollarsList(final Credentials credentials, final CustomerCarDollars custCarDollars){
		return getCustomerCarDollarsList(credentials, custCarDollars, null);
	}
	
	/**
	 * Sends the CustomerCarDollars under the element name custCarDollars and returns the
	 * CustomerCarDollars parsed from the reply.
	 */
	public CustomerCarDollars getCustomerCarDollarsList(final Credentials credentials, final CustomerCarDollars custCarDollars, final List<HeaderProperty> headers){
	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    
	    SoapObject soapReq = new SoapObject(NAMESPACE, "getCustomerCarDollarsList");
        
	    envelope.addMapping(NAMESPACE, "credentials", new Credentials().getClass());
	    new MarshalFloat().register(envelope); 
	    // The server sees only the element name custCarDollars, not the Java type name, so this
	    // string and the property name below must match the service.
	    envelope.addMapping(NAMESPACE, "custCarDollars", new CustomerCarDollars().getClass());
	    soapReq.addProperty("credentials", credentials);
	    soapReq.addProperty("custCarDollars", custCarDollars);
	    
		envelope.setOutputSoapObject(soapReq);
	
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	
	    try
	    {
			if (headers != null)
				androidHttpTransport.call("urn:getCustomerCarDollarsList", envelope, headers);
			else
				androidHttpTransport.call("urn:getCustomerCarDollarsList", envelope);
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault){			
				SoapFault fault =(SoapFault) retObj;
				Exception ex =new Exception(fault.faultstring);
				if (eventHandler != null)
					eventHandler.Wsdl2CodeFinishedWithException(ex);
			}else{				
				SoapObject result= (SoapObject)retObj;
				if (result.getPropertyCount() > 0){
					Object obj = result.getProperty(0);
	    			SoapObject j =(SoapObject) obj;
	    			// The result is built from the reply's first child through the entity's
	    			// SoapObject constructor.
	    			return new CustomerCarDollars(j);	
				}
				
			}
	    }
	    catch (Exception e)
	    {
	        if (eventHandler != null)
	        	eventHandler.Wsdl2CodeFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}
	
    /**
     * cardSeq and its Specified flag are primitives taken by value, so later changes to the
     * caller's variables cannot affect the queued request.
     */
    public void customerFopDeleteAsync(final Credentials credentials, final int cardSeq, final boolean cardSeqSpecified) throws Exception{
    	if (eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    	customerFopDeleteAsync(credentials, cardSeq, cardSeqSpecified, null);
    }
    
	/**
	 * Delivers a CustomerFop under the name "customerFopDelete", the same result type as the Fop
	 * update and list calls.
	 */
	public void customerFopDeleteAsync(final Credentials credentials, final int cardSeq, final boolean cardSeqSpecified, final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, CustomerFop>() {
			
            protected void onPreExecute() { 
            	eventHandler.Wsdl2CodeStartedRequest();
            }
            
            protected CustomerFop doInBackground(Void... params) {
            	return customerFopDelete(credentials, cardSeq, cardSeqSpecified, headers);
            }    
    
            protected void onPostExecute(CustomerFop result) {
            	eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("customerFopDelete", result);
            }
        }.execute();
	}

	
	public CustomerFop customerFopDelete(final Credentials credentials, final int cardSeq, final boolean cardSeqSpecified){
		return customerFopDelete(credentials, cardSeq, cardSeqSpecified, null);
	}
	
	/**
	 * Sends credentials plus two primitive values and returns the CustomerFop parsed from the
	 * reply.
	 */
	public CustomerFop customerFopDelete(final Credentials credentials, final int cardSeq, final boolean cardSeqSpecified, final List<HeaderProperty> headers){
	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    
	    SoapObject soapReq = new SoapObject(NAMESPACE, "customerFopDelete");
        
	    envelope.addMapping(NAMESPACE, "credentials", new Credentials().getClass());
	    new MarshalFloat().register(envelope); 
	    soapReq.addProperty("credentials", credentials);
	    // The int is boxed into an Integer, which ksoap2 writes with its built-in handling, so no
	    // mapping is registered for it.
	    soapReq.addProperty("cardSeq", cardSeq);
	    // The flag goes to the server as its own element, whether true or false. cardSeq is sent
	    // in both cases, so what a false flag means is left to the server.
	    soapReq.addProperty("cardSeqSpecified", cardSeqSpecified);
	    
		envelope.setOutputSoapObject(soapReq);
	
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	
	    try
	    {
			if (headers != null)
				androidHttpTransport.call("urn:customerFopDelete", envelope, headers);
			else
				androidHttpTransport.call("urn:customerFopDelete", envelope);
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault){			
				SoapFault fault =(SoapFault) retObj;
				Exception ex =new Exception(fault.faultstring);
				if (eventHandler != null)
					eventHandler.Wsdl2CodeFinishedWithException(ex);
			}else{				
				SoapObject result= (SoapObject)retObj;
				if (result.getPropertyCount() > 0){
					Object obj = result.getProperty(0);
	    			SoapObject j =(SoapObject) obj;
	    			return new CustomerFop(j);	
				}
				
			}
	    }
	    catch (Exception e)
	    {
	        if (eventHandler != null)
	        	eventHandler.Wsdl2CodeFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}
	
    /**
     * Forwards the Addr unchanged after refusing a null handler.
     */
    public void customerAddrUpdateAsync(final Credentials credentials, final Addr addr) throws Exception{
    	if (eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    	customerAddrUpdateAsync(credentials, addr, null);
    }
    
	/**
	 * Typed on CustomerAddr, the result, which customerAddrDelete and customerAddrList also
	 * deliver.
	 */
	public void customerAddrUpdateAsync(final Credentials credentials, final Addr addr, final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, CustomerAddr>() {
			
            protected void onPreExecute() { 
            	eventHandler.Wsdl2CodeStartedRequest();
            }
            
            protected CustomerAddr doInBackground(Void... params) {
            	return customerAddrUpdate(credentials, addr, headers);
            }    
    
            protected void onPostExecute(CustomerAddr result) {
            	eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("customerAddrUpdate", result);
            }
        }.execute();
	}

	
	public CustomerAddr customerAddrUpdate(final Credentials credentials, final Addr addr){
		return customerAddrUpdate(credentials, addr, null);
	}
	
	/**
	 * Sends an Addr under the element name addr and returns the CustomerAddr parsed from the
	 * reply.
	 */
	public CustomerAddr customerAddrUpdate(final Credentials credentials, final Addr addr, final List<HeaderProperty> headers){
	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    
	    SoapObject soapReq = new SoapObject(NAMESPACE, "customerAddrUpdate");
        
	    envelope.addMapping(NAMESPACE, "credentials", new Credentials().getClass());
	    new MarshalFloat().register(envelope); 
	    // The pick-up address lookups map the same Addr class under addrPu. Each operation
	    // registers the name its own request uses.
	    envelope.addMapping(NAMESPACE, "addr", new Addr().getClass());
	    soapReq.addProperty("credentials", credentials);
	    soapReq.addProperty("addr", addr);
	    
		envelope.setOutputSoapObject(soapReq);
	
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	
	    try
	    {
			if (headers != null)
				androidHttpTransport.call("urn:customerAddrUpdate", envelope, headers);
			else
				androidHttpTransport.call("urn:customerAddrUpdate", envelope);
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault){			
				SoapFault fault =(SoapFault) retObj;
				Exception ex =new Exception(fault.faultstring);
				if (eventHandler != null)
					eventHandler.Wsdl2CodeFinishedWithException(ex);
			}else{				
				SoapObject result= (SoapObject)retObj;
				if (result.getPropertyCount() > 0){
					Object obj = result.getProperty(0);
	    			SoapObject j =(SoapObject) obj;
	    			// The returned CustomerAddr is a different type from the Addr sent; its
	    			// constructor parses the reply's first child.
	    			return new CustomerAddr(j);	
				}
				
			}
	    }
	    catch (Exception e)
	    {
	        if (eventHandler != null)
	        	eventHandler.Wsdl2CodeFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}
	
    /**
     * The email address is captured as given; no check is made on it before the task is scheduled.
     */
    public void customerForgotPasswordAsync(final Credentials credentials, final String emailAddress) throws Exception{
    	if (eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    	customerForgotPasswordAsync(credentials, emailAddress, null);
    }
    
	/**
	 * Delivers a Customer under the name "customerForgotPassword", so handlers must not assume
	 * every Customer result is a login.
	 */
	public void customerForgotPasswordAsync(final Credentials credentials, final String emailAddress, final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, Customer>() {
			
            protected void onPreExecute() { 
            	eventHandler.Wsdl2CodeStartedRequest();
            }
            
            protected Customer doInBackground(Void... params) {
            	return customerForgotPassword(credentials, emailAddress, headers);
            }    
    
            protected void onPostExecute(Customer result) {
            	eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("customerForgotPassword", result);
            }
        }.execute();
	}

	
	public Customer customerForgotPassword(final Credentials credentials, final String emailAddress){
		return customerForgotPassword(credentials, emailAddress, null);
	}
	
	/**
	 * Sends credentials and an email address string and parses the reply as a Customer. The
	 * address is written verbatim, with no format check here.
	 */
	public Customer customerForgotPassword(final Credentials credentials, final String emailAddress, final List<HeaderProperty> headers){
	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    
	    SoapObject soapReq = new SoapObject(NAMESPACE, "customerForgotPassword");
        
	    envelope.addMapping(NAMESPACE, "credentials", new Credentials().getClass());
	    new MarshalFloat().register(envelope); 
	    soapReq.addProperty("credentials", credentials);
	    // A plain string property needs no mapping; only credentials has one in this request.
	    soapReq.addProperty("emailAddress", emailAddress);
	    
		envelope.setOutputSoapObject(soapReq);
	
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	
	    try
	    {
			if (headers != null)
				androidHttpTransport.call("urn:customerForgotPassword", envelope, headers);
			else
				androidHttpTransport.call("urn:customerForgotPassword", envelope);
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault){			
				SoapFault fault =(SoapFault) retObj;
				Exception ex =new Exception(fault.faultstring);
				if (eventHandler != null)
					eventHandler.Wsdl2CodeFinishedWithException(ex);
			}else{				
				SoapObject result= (SoapObject)retObj;
				if (result.getPropertyCount() > 0){
					Object obj = result.getProperty(0);
	    			SoapObject j =(SoapObject) obj;
	    			return new Customer(j);	
				}
				
			}
	    }
	    catch (Exception e)
	    {
	        if (eventHandler != null)
	        	eventHandler.Wsdl2CodeFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}
	
    /**
     * Takes only credentials; the guard is the same as in every single-handler async overload
     * here.
     */
    public void guestCreateAsync(final Credentials credentials) throws Exception{
    	if (eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    	guestCreateAsync(credentials, null);
    }
    
	/**
	 * Delivers a Customer under the name "guestCreate", one of seven operations whose result type
	 * is Customer.
	 */
	public void guestCreateAsync(final Credentials credentials, final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, Customer>() {
			
            protected void onPreExecute() { 
            	eventHandler.Wsdl2CodeStartedRequest();
            }
            
            protected Customer doInBackground(Void... params) {
            	return guestCreate(credentials, headers);
            }    
    
            protected void onPostExecute(Customer result) {
            	eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("guestCreate", result);
            }
        }.execute();
	}

	
	public Customer guestCreate(final Credentials credentials){
		return guestCreate(credentials, null);
	}
	
	/**
	 * Only credentials go out; the reply's first child is parsed as a Customer.
	 */
	public Customer guestCreate(final Credentials credentials, final List<HeaderProperty> headers){
	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    
	    SoapObject soapReq = new SoapObject(NAMESPACE, "guestCreate");
        
	    envelope.addMapping(NAMESPACE, "credentials", new Credentials().getClass());
	    new MarshalFloat().register(envelope); 
	    soapReq.addProperty("credentials", credentials);
	    
		envelope.setOutputSoapObject(soapReq);
	
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	
	    try
	    {
			if (headers != null)
				androidHttpTransport.call("urn:guestCreate", envelope, headers);
			else
				androidHttpTransport.call("urn:guestCreate", envelope);
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault){			
				SoapFault fault =(SoapFault) retObj;
				Exception ex =new Exception(fault.faultstring);
				if (eventHandler != null)
					eventHandler.Wsdl2CodeFinishedWithException(ex);
			}else{				
				SoapObject result= (SoapObject)retObj;
				if (result.getPropertyCount() > 0){
					Object obj = result.getProperty(0);
	    			SoapObject j =(SoapObject) obj;
	    			// An empty reply returns null without a callback, so an async caller then gets
	    			// only the ended callback.
	    			return new Customer(j);	
				}
				
			}
	    }
	    catch (Exception e)
	    {
	        if (eventHandler != null)
	        	eventHandler.Wsdl2CodeFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}
	
    /**
     * Credentials are the only input for this lookup.
     */
    public void getRewardProgramsAsync(final Credentials credentials) throws Exception{
    	if (eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    	getRewardProgramsAsync(credentials, null);
    }
    
	/**
	 * The task and the result are typed on a single RewardProgram, taken from the first child of
	 * the reply.
	 */
	public void getRewardProgramsAsync(final Credentials credentials, final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, RewardProgram>() {
			
            protected void onPreExecute() { 
            	eventHandler.Wsdl2CodeStartedRequest();
            }
            
            protected RewardProgram doInBackground(Void... params) {
            	return getRewardPrograms(credentials, headers);
            }    
    
            protected void onPostExecute(RewardProgram result) {
            	eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("getRewardPrograms", result);
            }
        }.execute();
	}

	
	public RewardProgram getRewardPrograms(final Credentials credentials){
		return getRewardPrograms(credentials, null);
	}
	
	/**
	 * A credentials-only request parsed into one RewardProgram through its SoapObject constructor.
	 */
	public RewardProgram getRewardPrograms(final Credentials credentials, final List<HeaderProperty> headers){
	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    
	    SoapObject soapReq = new SoapObject(NAMESPACE, "getRewardPrograms");
        
	    envelope.addMapping(NAMESPACE, "credentials", new Credentials().getClass());
	    new MarshalFloat().register(envelope); 
	    soapReq.addProperty("credentials", credentials);
	    
		envelope.setOutputSoapObject(soapReq);
	
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	
	    try
	    {
			if (headers != null)
				androidHttpTransport.call("urn:getRewardPrograms", envelope, headers);
			else
				androidHttpTransport.call("urn:getRewardPrograms", envelope);
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault){			
				SoapFault fault =(SoapFault) retObj;
				Exception ex =new Exception(fault.faultstring);
				if (eventHandler != null)
					eventHandler.Wsdl2CodeFinishedWithException(ex);
			}else{				
				SoapObject result= (SoapObject)retObj;
				if (result.getPropertyCount() > 0){
					Object obj = result.getProperty(0);
	    			SoapObject j =(SoapObject) obj;
	    			return new RewardProgram(j);	
				}
				
			}
	    }
	    catch (Exception e)
	    {
	        if (eventHandler != null)
	        	eventHandler.Wsdl2CodeFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}
	
    /**
     * tripId and its Specified flag are captured by value for the task.
     */
    public void customerFavoriteTripDeleteAsync(final Credentials credentials, final int tripId, final boolean tripIdSpecified) throws Exception{
    	if (eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    	customerFavoriteTripDeleteAsync(credentials, tripId, tripIdSpecified, null);
    }
    
	/**
	 * Delivers a FavoriteTrip, the same type customerFavoriteTripUpdate delivers; the name string
	 * separates them.
	 */
	public void customerFavoriteTripDeleteAsync(final Credentials credentials, final int tripId, final boolean tripIdSpecified, final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, FavoriteTrip>() {
			
            protected void onPreExecute() { 
            	eventHandler.Wsdl2CodeStartedRequest();
            }
            
            protected FavoriteTrip doInBackground(Void... params) {
            	return customerFavoriteTripDelete(credentials, tripId, tripIdSpecified, headers);
            }    
    
            protected void onPostExecute(FavoriteTrip result) {
            	eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("customerFavoriteTripDelete", result);
            }
        }.execute();
	}

	
	public FavoriteTrip customerFavoriteTripDelete(final Credentials credentials, final int tripId, final boolean tripIdSpecified){
		return customerFavoriteTripDelete(credentials, tripId, tripIdSpecified, null);
	}
	
	/**
	 * Sends tripId with its Specified flag as two primitive elements and returns the FavoriteTrip
	 * parsed from the reply.
	 */
	public FavoriteTrip customerFavoriteTripDelete(final Credentials credentials, final int tripId, final boolean tripIdSpecified, final List<HeaderProperty> headers){
	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    
	    SoapObject soapReq = new SoapObject(NAMESPACE, "customerFavoriteTripDelete");
        
	    envelope.addMapping(NAMESPACE, "credentials", new Credentials().getClass());
	    new MarshalFloat().register(envelope); 
	    soapReq.addProperty("credentials", credentials);
	    // Written as a boxed Integer, with no mapping, right after credentials and before the
	    // flag.
	    soapReq.addProperty("tripId", tripId);
	    soapReq.addProperty("tripIdSpecified", tripIdSpecified);
	    
		envelope.setOutputSoapObject(soapReq);
	
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	
	    try
	    {
			if (headers != null)
				androidHttpTransport.call("urn:customerFavoriteTripDelete", envelope, headers);
			else
				androidHttpTransport.call("urn:customerFavoriteTripDelete", envelope);
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault){			
				SoapFault fault =(SoapFault) retObj;
				Exception ex =new Exception(fault.faultstring);
				if (eventHandler != null)
					eventHandler.Wsdl2CodeFinishedWithException(ex);
			}else{				
				SoapObject result= (SoapObject)retObj;
				if (result.getPropertyCount() > 0){
					Object obj = result.getProperty(0);
	    			SoapObject j =(SoapObject) obj;
	    			return new FavoriteTrip(j);	
				}
				
			}
	    }
	    catch (Exception e)
	    {
	        if (eventHandler != null)
	        	eventHandler.Wsdl2CodeFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}
	
    /**
     * Takes only credentials; a null handler is refused before delegation.
     */
    public void verifyConnectionAsync(final Credentials credentials) throws Exception{
    	if (eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    	verifyConnectionAsync(credentials, null);
    }
    
	/**
	 * Delivers a Connection under the name "verifyConnection" when the reply has a child element.
	 */
	public void verifyConnectionAsync(final Credentials credentials, final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, Connection>() {
			
            protected void onPreExecute() { 
            	eventHandler.Wsdl2CodeStartedRequest();
            }
            
            protected Connection doInBackground(Void... params) {
            	return verifyConnection(credentials, headers);
            }    
    
            protected void onPostExecute(Connection result) {
            	eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("verifyConnection", result);
            }
        }.execute();
	}

	
	public Connection verifyConnection(final Credentials credentials){
		return verifyConnection(credentials, null);
	}
	
	/**
	 * A credentials-only request whose reply becomes a Connection. An unreachable endpoint takes
	 * up to timeOut milliseconds before the caught exception makes the call return null.
	 */
	public Connection verifyConnection(final Credentials credentials, final List<HeaderProperty> headers){
	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    
	    SoapObject soapReq = new SoapObject(NAMESPACE, "verifyConnection");
        
	    envelope.addMapping(NAMESPACE, "credentials", new Credentials().getClass());
	    new MarshalFloat().register(envelope); 
	    soapReq.addProperty("credentials", credentials);
	    
		envelope.setOutputSoapObject(soapReq);
	
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	
	    try
	    {
			if (headers != null)
				androidHttpTransport.call("urn:verifyConnection", envelope, headers);
			else
				androidHttpTransport.call("urn:verifyConnection", envelope);
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault){			
				SoapFault fault =(SoapFault) retObj;
				Exception ex =new Exception(fault.faultstring);
				if (eventHandler != null)
					eventHandler.Wsdl2CodeFinishedWithException(ex);
			}else{				
				SoapObject result= (SoapObject)retObj;
				if (result.getPropertyCount() > 0){
					Object obj = result.getProperty(0);
	    			SoapObject j =(SoapObject) obj;
	    			// The Connection is built from the reply's first child; any parse error is
	    			// caught and reported.
	    			return new Connection(j);	
				}
				
			}
	    }
	    catch (Exception e)
	    {
	        if (eventHandler != null)
	        	eventHandler.Wsdl2CodeFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}
	
    /**
     * addrSeq and addrSeqSpecified are captured by value, so the queued request uses the values
     * passed at this moment.
     */
    public void customerAddrDeleteAsync(final Credentials credentials, final int addrSeq, final boolean addrSeqSpecified) throws Exception{
    	if (eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    	customerAddrDeleteAsync(credentials, addrSeq, addrSeqSpecified, null);
    }
    
	/**
	 * Delivers a CustomerAddr, the same type returned by the address update and list calls.
	 */
	public void customerAddrDeleteAsync(final Credentials credentials, final int addrSeq, final boolean addrSeqSpecified, final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, CustomerAddr>() {
			
            protected void onPreExecute() { 
            	eventHandler.Wsdl2CodeStartedRequest();
            }
            
            protected CustomerAddr doInBackground(Void... params) {
            	return customerAddrDelete(credentials, addrSeq, addrSeqSpecified, headers);
            }    
    
            protected void onPostExecute(CustomerAddr result) {
            	eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("customerAddrDelete", result);
            }
        }.execute();
	}

	
	public CustomerAddr customerAddrDelete(final Credentials credentials, final int addrSeq, final boolean addrSeqSpecified){
		return customerAddrDelete(credentials, addrSeq, addrSeqSpecified, null);
	}
	
	/**
	 * Sends addrSeq and addrSeqSpecified as two primitive elements and returns the CustomerAddr
	 * parsed from the reply.
	 */
	public CustomerAddr customerAddrDelete(final Credentials credentials, final int addrSeq, final boolean addrSeqSpecified, final List<HeaderProperty> headers){
	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    
	    SoapObject soapReq = new SoapObject(NAMESPACE, "customerAddrDelete");
        
	    envelope.addMapping(NAMESPACE, "credentials", new Credentials().getClass());
	    new MarshalFloat().register(envelope); 
	    soapReq.addProperty("credentials", credentials);
	    soapReq.addProperty("addrSeq", addrSeq);
	    // The flag is written as its own boolean element whether true or false; addrSeq is sent in
	    // both cases.
	    soapReq.addProperty("addrSeqSpecified", addrSeqSpecified);
	    
		envelope.setOutputSoapObject(soapReq);
	
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	
	    try
	    {
			if (headers != null)
				androidHttpTransport.call("urn:customerAddrDelete", envelope, headers);
			else
				androidHttpTransport.call("urn:customerAddrDelete", envelope);
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault){			
				SoapFault fault =(SoapFault) retObj;
				Exception ex =new Exception(fault.faultstring);
				if (eventHandler != null)
					eventHandler.Wsdl2CodeFinishedWithException(ex);
			}else{				
				SoapObject result= (SoapObject)retObj;
				if (result.getPropertyCount() > 0){
					Object obj = result.getProperty(0);
	    			SoapObject j =(SoapObject) obj;
	    			return new CustomerAddr(j);	
				}
				
			}
	    }
	    catch (Exception e)
	    {
	        if (eventHandler != null)
	        	eventHandler.Wsdl2CodeFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}
	
    /**
     * Takes only credentials and checks for a handler first.
     */
    public void customerAddrListAsync(final Credentials credentials) throws Exception{
    	if (eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    	customerAddrListAsync(credentials, null);
    }
    
	/**
	 * Delivers the list result as a single CustomerAddr object, not a Java collection.
	 */
	public void customerAddrListAsync(final Credentials credentials, final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, CustomerAddr>() {
			
            protected void onPreExecute() { 
            	eventHandler.Wsdl2CodeStartedRequest();
            }
            
            protected CustomerAddr doInBackground(Void... params) {
            	return customerAddrList(credentials, headers);
            }    
    
            protected void onPostExecute(CustomerAddr result) {
            	eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("customerAddrList", result);
            }
        }.execute();
	}

	
	public CustomerAddr customerAddrList(final Credentials credentials){
		return customerAddrList(credentials, null);
	}
	
	/**
	 * A credentials-only request parsed into a CustomerAddr, the same type returned after an
	 * address update or delete.
	 */
	public CustomerAddr customerAddrList(final Credentials credentials, final List<HeaderProperty> headers){
	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    
	    SoapObject soapReq = new SoapObject(NAMESPACE, "customerAddrList");
        
	    envelope.addMapping(NAMESPACE, "credentials", new Credentials().getClass());
	    new MarshalFloat().register(envelope); 
	    soapReq.addProperty("credentials", credentials);
	    
		envelope.setOutputSoapObject(soapReq);
	
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	
	    try
	    {
			if (headers != null)
				androidHttpTransport.call("urn:customerAddrList", envelope, headers);
			else
				androidHttpTransport.call("urn:customerAddrList", envelope);
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault){			
				SoapFault fault =(SoapFault) retObj;
				Exception ex =new Exception(fault.faultstring);
				if (eventHandler != null)
					eventHandler.Wsdl2CodeFinishedWithException(ex);
			}else{				
				SoapObject result= (SoapObject)retObj;
				if (result.getPropertyCount() > 0){
					Object obj = result.getProperty(0);
	    			SoapObject j =(SoapObject) obj;
	    			return new CustomerAddr(j);	
				}
				
			}
	    }
	    catch (Exception e)
	    {
	        if (eventHandler != null)
	        	eventHandler.Wsdl2CodeFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}
	
    /**
     * The parameter is named customerArrived1, and the request element uses that same name,
     * trailing digit included.
     */
    public void customerArrivedAsync(final Credentials credentials, final CustomerArrived customerArrived1) throws Exception{
    	if (eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    	customerArrivedAsync(credentials, customerArrived1, null);
    }
    
	public void customerArrivedAsync(final Credentials credentials, final CustomerArrived customerArrived1, final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, CustomerArrived>() {
			
            protected void onPreExecute() { 
            	eventHandler.Wsdl2CodeStartedRequest();
            }
            
            protected CustomerArrived doInBackground(Void... params) {
            	// Here customerArrived1 is the captured argument, and customerArrived with an
            	// argument list is the method being called.
            	return customerArrived(credentials, customerArrived1, headers);
            }    
    
            protected void onPostExecute(CustomerArrived result) {
            	eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("customerArrived", result);
            }
        }.execute();
	}

	
	public CustomerArrived customerArrived(final Credentials credentials, final CustomerArrived customerArrived1){
		return customerArrived(credentials, customerArrived1, null);
	}
	
	/**
	 * Sends a CustomerArrived under the element name customerArrived1 and returns the
	 * CustomerArrived parsed from the reply.
	 */
	public CustomerArrived customerArrived(final Credentials credentials, final CustomerArrived customerArrived1, final List<HeaderProperty> headers){
	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    
	    SoapObject soapReq = new SoapObject(NAMESPACE, "customerArrived");
        
	    envelope.addMapping(NAMESPACE, "credentials", new Credentials().getClass());
	    new MarshalFloat().register(envelope); 
	    // The element and mapping names both carry the trailing 1; they must stay equal for ksoap2
	    // to link the element to the CustomerArrived class.
	    envelope.addMapping(NAMESPACE, "customerArrived1", new CustomerArrived().getClass());
	    soapReq.addProperty("credentials", credentials);
	    soapReq.addProperty("customerArrived1", customerArrived1);
	    
		envelope.setOutputSoapObject(soapReq);
	
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	
	    try
	    {
			if (headers != null)
				androidHttpTransport.call("urn:customerArrived", envelope, headers);
			else
				androidHttpTransport.call("urn:customerArrived", envelope);
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault){			
				SoapFault fault =(SoapFault) retObj;
				Exception ex =new Exception(fault.faultstring);
				if (eventHandler != null)
					eventHandler.Wsdl2CodeFinishedWithException(ex);
			}else{				
				SoapObject result= (SoapObject)retObj;
				if (result.getPropertyCount() > 0){
					Object obj = result.getProperty(0);
	    			SoapObject j =(SoapObject) obj;
	    			return new CustomerArrived(j);	
				}
				
			}
	    }
	    catch (Exception e)
	    {
	        if (eventHandler != null)
	        	eventHandler.Wsdl2CodeFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}
	
    /**
     * jobId and jobIdSpecified are captured by value before the task starts.
     */
    public void cancelJobAsync(final Credentials credentials, final int jobId, final boolean jobIdSpecified) throws Exception{
    	if (eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    	cancelJobAsync(credentials, jobId, jobIdSpecified, null);
    }
    
	/**
	 * Delivers a Job under the name "cancelJob"; saveJob delivers the same type under its own
	 * name.
	 */
	public void cancelJobAsync(final Credentials credentials, final int jobId, final boolean jobIdSpecified, final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, Job>() {
			
            protected void onPreExecute() { 
            	eventHandler.Wsdl2CodeStartedRequest();
            }
            
            protected Job doInBackground(Void... params) {
            	return cancelJob(credentials, jobId, jobIdSpecified, headers);
            }    
    
            protected void onPostExecute(Job result) {
            	eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("cancelJob", result);
            }
        }.execute();
	}

	
	public Job cancelJob(final Credentials credentials, final int jobId, final boolean jobIdSpecified){
		return cancelJob(credentials, jobId, jobIdSpecified, null);
	}
	
	/**
	 * Sends jobId and its Specified flag and returns the Job parsed from the reply. getCarLocation
	 * sends the same pair of element names.
	 */
	public Job cancelJob(final Credentials credentials, final int jobId, final boolean jobIdSpecified, final List<HeaderProperty> headers){
	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    
	    SoapObject soapReq = new SoapObject(NAMESPACE, "cancelJob");
        
	    envelope.addMapping(NAMESPACE, "credentials", new Credentials().getClass());
	    new MarshalFloat().register(envelope); 
	    soapReq.addProperty("credentials", credentials);
	    // Boxed to Integer and written with no mapping, after credentials and before the flag.
	    soapReq.addProperty("jobId", jobId);
	    soapReq.addProperty("jobIdSpecified", jobIdSpecified);
	    
		envelope.setOutputSoapObject(soapReq);
	
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	
	    try
	    {
			if (headers != null)
				androidHttpTransport.call("urn:cancelJob", envelope, headers);
			else
				androidHttpTransport.call("urn:cancelJob", envelope);
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault){			
				SoapFault fault =(SoapFault) retObj;
				Exception ex =new Exception(fault.faultstring);
				if (eventHandler != null)
					eventHandler.Wsdl2CodeFinishedWithException(ex);
			}else{				
				SoapObject result= (SoapObject)retObj;
				if (result.getPropertyCount() > 0){
					Object obj = result.getProperty(0);
	    			SoapObject j =(SoapObject) obj;
	    			return new Job(j);	
				}
				
			}
	    }
	    catch (Exception e)
	    {
	        if (eventHandler != null)
	        	eventHandler.Wsdl2CodeFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}
	
    /**
     * The two date strings are captured as given and are not parsed or checked here.
     */
    public void getPastTripsAsync(final Credentials credentials, final String dtFrom, final String dtTo) throws Exception{
    	if (eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    	getPastTripsAsync(credentials, dtFrom, dtTo, null);
    }
    
	/**
	 * Delivers a JobList under the name "getPastTrips", the same type getFutureTrips delivers.
	 */
	public void getPastTripsAsync(final Credentials credentials, final String dtFrom, final String dtTo, final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, JobList>() {
			
            protected void onPreExecute() { 
            	eventHandler.Wsdl2CodeStartedRequest();
            }
            
            protected JobList doInBackground(Void... params) {
            	return getPastTrips(credentials, dtFrom, dtTo, headers);
            }    
    
            protected void onPostExecute(JobList result) {
            	eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("getPastTrips", result);
            }
        }.execute();
	}

	
	public JobList getPastTrips(final Credentials credentials, final String dtFrom, final String dtTo){
		return getPastTrips(credentials, dtFrom, dtTo, null);
	}
	
	/**
	 * Sends two date strings with credentials, written verbatim in the order dtFrom, then dtTo.
	 * Their format is whatever the caller supplies.
	 */
	public JobList getPastTrips(final Credentials credentials, final String dtFrom, final String dtTo, final List<HeaderProperty> headers){
	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    
	    SoapObject soapReq = new SoapObject(NAMESPACE, "getPastTrips");
        
	    envelope.addMapping(NAMESPACE, "credentials", new Credentials().getClass());
	    new MarshalFloat().register(envelope); 
	    soapReq.addProperty("credentials", credentials);
	    // A plain string element; any date format the server expects is not enforced here.
	    soapReq.addProperty("dtFrom", dtFrom);
	    soapReq.addProperty("dtTo", dtTo);
	    
		envelope.setOutputSoapObject(soapReq);
	
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	
	    try
	    {
			if (headers != null)
				androidHttpTransport.call("urn:getPastTrips", envelope, headers);
			else
				androidHttpTransport.call("urn:getPastTrips", envelope);
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault){			
				SoapFault fault =(SoapFault) retObj;
				Exception ex =new Exception(fault.faultstring);
				if (eventHandler != null)
					eventHandler.Wsdl2CodeFinishedWithException(ex);
			}else{				
				SoapObject result= (SoapObject)retObj;
				if (result.getPropertyCount() > 0){
					Object obj = result.getProperty(0);
	    			SoapObject j =(SoapObject) obj;
	    			return new JobList(j);	
				}
				
			}
	    }
	    catch (Exception e)
	    {
	        if (eventHandler != null)
	        	eventHandler.Wsdl2CodeFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}
	
    /**
     * Checks for a handler and forwards the JobExtraCharge with no extra headers.
     */
    public void extraChargeAsync(final Credentials credentials, final JobExtraCharge extraCharge) throws Exception{
    	if (eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    	extraChargeAsync(credentials, extraCharge, null);
    }
    
	public void extraChargeAsync(final Credentials credentials, final JobExtraCharge extraCharge, final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, JobExtraCharge>() {
			
            protected void onPreExecute() { 
            	eventHandler.Wsdl2CodeStartedRequest();
            }
            
            protected JobExtraCharge doInBackground(Void... params) {
            	// Inside this anonymous class, extraCharge names both the captured JobExtraCharge
            	// argument and the method. The call form with an argument list selects the method,
            	// and the argument passed is the captured object.
            	return extraCharge(credentials, extraCharge, headers);
            }    
    
            protected void onPostExecute(JobExtraCharge result) {
            	eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("extraCharge", result);
            }
        }.execute();
	}

	
	public JobExtraCharge extraCharge(final Credentials credentials, final JobExtraCharge extraCharge){
		return extraCharge(credentials, extraCharge, null);
	}
	
	/**
	 * Sends a JobExtraCharge and returns the JobExtraCharge parsed from the reply as a new object.
	 */
	public JobExtraCharge extraCharge(final Credentials credentials, final JobExtraCharge extraCharge, final List<HeaderProperty> headers){
	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    
	    SoapObject soapReq = new SoapObject(NAMESPACE, "extraCharge");
        
	    envelope.addMapping(NAMESPACE, "credentials", new Credentials().getClass());
	    new MarshalFloat().register(envelope); 
	    // The mapping and the property both use the element name "extraCharge". The Java parameter
	    // name does not change the request, but changing this string does.
	    envelope.addMapping(NAMESPACE, "extraCharge", new JobExtraCharge().getClass());
	    soapReq.addProperty("credentials", credentials);
	    soapReq.addProperty("extraCharge", extraCharge);
	    
		envelope.setOutputSoapObject(soapReq);
	
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	
	    try
	    {
			if (headers != null)
				androidHttpTransport.call("urn:extraCharge", envelope, headers);
			else
				androidHttpTransport.call("urn:extraCharge", envelope);
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault){			
				SoapFault fault =(SoapFault) retObj;
				Exception ex =new Exception(fault.faultstring);
				if (eventHandler != null)
					eventHandler.Wsdl2CodeFinishedWithException(ex);
			}else{				
				SoapObject result= (SoapObject)retObj;
				if (result.getPropertyCount() > 0){
					Object obj = result.getProperty(0);
	    			SoapObject j =(SoapObject) obj;
	    			// The reply's first child is parsed into a fresh JobExtraCharge; the argument
	    			// sent is left as it was.
	    			return new JobExtraCharge(j);	
				}
				
			}
	    }
	    catch (Exception e)
	    {
	        if (eventHandler != null)
	        	eventHandler.Wsdl2CodeFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}
	
    /**
     * Takes only credentials; the guard refuses a null handler.
     */
    public void getMessagesAsync(final Credentials credentials) throws Exception{
    	if (eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    	getMessagesAsync(credentials, null);
    }
    
	/**
	 * Delivers a single Message object under the name "getMessages".
	 */
	public void getMessagesAsync(final Credentials credentials, final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, Message>() {
			
            protected void onPreExecute() { 
            	eventHandler.Wsdl2CodeStartedRequest();
            }
            
            protected Message doInBackground(Void... params) {
            	return getMessages(credentials, headers);
            }    
    
            protected void onPostExecute(Message result) {
            	eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("getMessages", result);
            }
        }.execute();
	}

	
	public Message getMessages(final Credentials credentials){
		return getMessages(credentials, null);
	}
	
	/**
	 * A credentials-only request whose reply is parsed into one Message entity.
	 */
	public Message getMessages(final Credentials credentials, final List<HeaderProperty> headers){
	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    
	    SoapObject soapReq = new SoapObject(NAMESPACE, "getMessages");
        
	    envelope.addMapping(NAMESPACE, "credentials", new Credentials().getClass());
	    new MarshalFloat().register(envelope); 
	    soapReq.addProperty("credentials", credentials);
	    
		envelope.setOutputSoapObject(soapReq);
	
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	
	    try
	    {
			if (headers != null)
				androidHttpTransport.call("urn:getMessages", envelope, headers);
			else
				androidHttpTransport.call("urn:getMessages", envelope);
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault){			
				SoapFault fault =(SoapFault) retObj;
				Exception ex =new Exception(fault.faultstring);
				if (eventHandler != null)
					eventHandler.Wsdl2CodeFinishedWithException(ex);
			}else{				
				SoapObject result= (SoapObject)retObj;
				if (result.getPropertyCount() > 0){
					Object obj = result.getProperty(0);
	    			SoapObject j =(SoapObject) obj;
	    			return new Message(j);	
				}
				
			}
	    }
	    catch (Exception e)
	    {
	        if (eventHandler != null)
	        	eventHandler.Wsdl2CodeFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}
	
    /**
     * The FavoriteTrip is forwarded unchanged after the handler check.
     */
    public void customerFavoriteTripUpdateAsync(final Credentials credentials, final FavoriteTrip trip) throws Exception{
    	if (eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    	customerFavoriteTripUpdateAsync(credentials, trip, null);
    }
    
	/**
	 * Delivers a FavoriteTrip under the name "customerFavoriteTripUpdate", the same type the
	 * delete call delivers.
	 */
	public void customerFavoriteTripUpdateAsync(final Credentials credentials, final FavoriteTrip trip, final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, FavoriteTrip>() {
			
            protected void onPreExecute() { 
            	eventHandler.Wsdl2CodeStartedRequest();
            }
            
            protected FavoriteTrip doInBackground(Void... params) {
            	return customerFavoriteTripUpdate(credentials, trip, headers);
            }    
    
            protected void onPostExecute(FavoriteTrip result) {
            	eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("customerFavoriteTripUpdate", result);
            }
        }.execute();
	}

	
	public FavoriteTrip customerFavoriteTripUpdate(final Credentials credentials, final FavoriteTrip trip){
		return customerFavoriteTripUpdate(credentials, trip, null);
	}
	
	/**
	 * Sends a FavoriteTrip under the element name trip and returns the FavoriteTrip parsed from
	 * the reply.
	 */
	public FavoriteTrip customerFavoriteTripUpdate(final Credentials credentials, final FavoriteTrip trip, final List<HeaderProperty> headers){
	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    
	    SoapObject soapReq = new SoapObject(NAMESPACE, "customerFavoriteTripUpdate");
        
	    envelope.addMapping(NAMESPACE, "credentials", new Credentials().getClass());
	    new MarshalFloat().register(envelope); 
	    // trip is the element name the server sees; the mapping and the property both use it.
	    envelope.addMapping(NAMESPACE, "trip", new FavoriteTrip().getClass());
	    soapReq.addProperty("credentials", credentials);
	    soapReq.addProperty("trip", trip);
	    
		envelope.setOutputSoapObject(soapReq);
	
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	
	    try
	    {
			if (headers != null)
				androidHttpTransport.call("urn:customerFavoriteTripUpdate", envelope, headers);
			else
				androidHttpTransport.call("urn:customerFavoriteTripUpdate", envelope);
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault){			
				SoapFault fault =(SoapFault) retObj;
				Exception ex =new Exception(fault.faultstring);
				if (eventHandler != null)
					eventHandler.Wsdl2CodeFinishedWithException(ex);
			}else{				
				SoapObject result= (SoapObject)retObj;
				if (result.getPropertyCount() > 0){
					Object obj = result.getProperty(0);
	    			SoapObject j =(SoapObject) obj;
	    			return new FavoriteTrip(j);	
				}
				
			}
	    }
	    catch (Exception e)
	    {
	        if (eventHandler != null)
	        	eventHandler.Wsdl2CodeFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}
	
    /**
     * Takes only credentials; the handler check runs before any task is created.
     */
    public void customerLoginAsync(final Credentials credentials) throws Exception{
    	if (eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    	customerLoginAsync(credentials, null);
    }
    
	/**
	 * Delivers a Customer under the name "customerLogin", one of seven operations that share this
	 * result type.
	 */
	public void customerLoginAsync(final Credentials credentials, final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, Customer>() {
			
            protected void onPreExecute() { 
            	eventHandler.Wsdl2CodeStartedRequest();
            }
            
            protected Customer doInBackground(Void... params) {
            	return customerLogin(credentials, headers);
            }    
    
            protected void onPostExecute(Customer result) {
            	eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("customerLogin", result);
            }
        }.execute();
	}

	
	public Customer customerLogin(final Credentials credentials){
		return customerLogin(credentials, null);
	}
	
	/**
	 * Sends only the credentials, and a reply with a child element yields a Customer. A fault
	 * reaches the handler as an Exception carrying only the fault string.
	 */
	public Customer customerLogin(final Credentials credentials, final List<HeaderProperty> headers){
	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    
	    SoapObject soapReq = new SoapObject(NAMESPACE, "customerLogin");
        
	    envelope.addMapping(NAMESPACE, "credentials", new Credentials().getClass());
	    new MarshalFloat().register(envelope); 
	    soapReq.addProperty("credentials", credentials);
	    
		envelope.setOutputSoapObject(soapReq);
	
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	
	    try
	    {
			if (headers != null)
				androidHttpTransport.call("urn:customerLogin", envelope, headers);
			else
				androidHttpTransport.call("urn:customerLogin", envelope);
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault){			
				SoapFault fault =(SoapFault) retObj;
				Exception ex =new Exception(fault.faultstring);
				if (eventHandler != null)
					eventHandler.Wsdl2CodeFinishedWithException(ex);
			}else{				
				SoapObject result= (SoapObject)retObj;
				if (result.getPropertyCount() > 0){
					Object obj = result.getProperty(0);
	    			SoapObject j =(SoapObject) obj;
	    			return new Customer(j);	
				}
				
			}
	    }
	    catch (Exception e)
	    {
	        if (eventHandler != null)
	        	eventHandler.Wsdl2CodeFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}
	
    /**
     * The Job is forwarded unchanged; the result of this operation is a PriceList, not a Job.
     */
    public void getPricingAsync(final Credentials credentials, final Job job) throws Exception{
    	if (eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    	getPricingAsync(credentials, job, null);
    }
    
	/**
	 * Typed on PriceList, which differs from the Job argument. The job is serialized on the worker
	 * thread, so UI-thread changes to it while the task runs can race with serialization.
	 */
	public void getPricingAsync(final Credentials credentials, final Job job, final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, PriceList>() {
			
            protected void onPreExecute() { 
            	eventHandler.Wsdl2CodeStartedRequest();
            }
            
            protected PriceList doInBackground(Void... params) {
            	return getPricing(credentials, job, headers);
            }    
    
            protected void onPostExecute(PriceList result) {
            	eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("getPricing", result);
            }
        }.execute();
	}

	
	public PriceList getPricing(final Credentials credentials, final Job job){
		return getPricing(credentials, job, null);
	}
	
	/**
	 * Sends a Job and returns the PriceList parsed from the reply's first child.
	 */
	public PriceList getPricing(final Credentials credentials, final Job job, final List<HeaderProperty> headers){
	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    
	    SoapObject soapReq = new SoapObject(NAMESPACE, "getPricing");
        
	    envelope.addMapping(NAMESPACE, "credentials", new Credentials().getClass());
	    new MarshalFloat().register(envelope); 
	    // The same job mapping saveJob registers, bound to the element name job.
	    envelope.addMapping(NAMESPACE, "job", new Job().getClass());
	    soapReq.addProperty("credentials", credentials);
	    soapReq.addProperty("job", job);
	    
		envelope.setOutputSoapObject(soapReq);
	
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	
	    try
	    {
			if (headers != null)
				androidHttpTransport.call("urn:getPricing", envelope, headers);
			else
				androidHttpTransport.call("urn:getPricing", envelope);
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault){			
				SoapFault fault =(SoapFault) retObj;
				Exception ex =new Exception(fault.faultstring);
				if (eventHandler != null)
					eventHandler.Wsdl2CodeFinishedWithException(ex);
			}else{				
				SoapObject result= (SoapObject)retObj;
				if (result.getPropertyCount() > 0){
					Object obj = result.getProperty(0);
	    			SoapObject j =(SoapObject) obj;
	    			return new PriceList(j);	
				}
				
			}
	    }
	    catch (Exception e)
	    {
	        if (eventHandler != null)
	        	eventHandler.Wsdl2CodeFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}
	
    /**
     * A credentials-only lookup; the guard refuses a null handler.
     */
    public void getCountryListAsync(final Credentials credentials) throws Exception{
    	if (eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    	getCountryListAsync(credentials, null);
    }
    
	public void getCountryListAsync(final Credentials credentials, final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, CountryList>() {
			
            protected void onPreExecute() { 
            	eventHandler.Wsdl2CodeStartedRequest();
            }
            
            protected CountryList doInBackground(Void... params) {
            	return getCountryList(credentials, headers);
            }    
    
            protected void onPostExecute(CountryList result) {
            	eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("getCountryList", result);
            }
        }.execute();
	}

	
	public CountryList getCountryList(final Credentials credentials){
		return getCountryList(credentials, null);
	}
	
	/**
	 * A credentials-only lookup whose reply is parsed into a CountryList.
	 */
	public CountryList getCountryList(final Credentials credentials, final List<HeaderProperty> headers){
	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    
	    SoapObject soapReq = new SoapObject(NAMESPACE, "getCountryList");
        
	    envelope.addMapping(NAMESPACE, "credentials", new Credentials().getClass());
	    new MarshalFloat().register(envelope); 
	    soapReq.addProperty("credentials", credentials);
	    
		envelope.setOutputSoapObject(soapReq);
	
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	
	    try
	    {
			if (headers != null)
				androidHttpTransport.call("urn:getCountryList", envelope, headers);
			else
				androidHttpTransport.call("urn:getCountryList", envelope);
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault){			
				SoapFault fault =(SoapFault) retObj;
				Exception ex =new Exception(fault.faultstring);
				if (eventHandler != null)
					eventHandler.Wsdl2CodeFinishedWithException(ex);
			}else{				
				SoapObject result= (SoapObject)retObj;
				if (result.getPropertyCount() > 0){
					Object obj = result.getProperty(0);
	    			SoapObject j =(SoapObject) obj;
	    			return new CountryList(j);	
				}
				
			}
	    }
	    catch (Exception e)
	    {
	        if (eventHandler != null)
	        	eventHandler.Wsdl2CodeFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}
	
    /**
     * Takes only credentials and checks for a handler first.
     */
    public void getAirlineListAsync(final Credentials credentials) throws Exception{
    	if (eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    	getAirlineListAsync(credentials, null);
    }
    
	public void getAirlineListAsync(final Credentials credentials, final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, AirlineList>() {
			
            protected void onPreExecute() { 
            	eventHandler.Wsdl2CodeStartedRequest();
            }
            
            protected AirlineList doInBackground(Void... params) {
            	return getAirlineList(credentials, headers);
            }    
    
            protected void onPostExecute(AirlineList result) {
            	eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("getAirlineList", result);
            }
        }.execute();
	}

	
	public AirlineList getAirlineList(final Credentials credentials){
		return getAirlineList(credentials, null);
	}
	
	/**
	 * A credentials-only lookup parsed into an AirlineList, whereas getAirlineListByAirport
	 * delivers an Airline.
	 */
	public AirlineList getAirlineList(final Credentials credentials, final List<HeaderProperty> headers){
	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    
	    SoapObject soapReq = new SoapObject(NAMESPACE, "getAirlineList");
        
	    envelope.addMapping(NAMESPACE, "credentials", new Credentials().getClass());
	    new MarshalFloat().register(envelope); 
	    soapReq.addProperty("credentials", credentials);
	    
		envelope.setOutputSoapObject(soapReq);
	
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	
	    try
	    {
			if (headers != null)
				androidHttpTransport.call("urn:getAirlineList", envelope, headers);
			else
				androidHttpTransport.call("urn:getAirlineList", envelope);
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault){			
				SoapFault fault =(SoapFault) retObj;
				Exception ex =new Exception(fault.faultstring);
				if (eventHandler != null)
					eventHandler.Wsdl2CodeFinishedWithException(ex);
			}else{				
				SoapObject result= (SoapObject)retObj;
				if (result.getPropertyCount() > 0){
					Object obj = result.getProperty(0);
	    			SoapObject j =(SoapObject) obj;
	    			return new AirlineList(j);	
				}
				
			}
	    }
	    catch (Exception e)
	    {
	        if (eventHandler != null)
	        	eventHandler.Wsdl2CodeFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}
	
    /**
     * Forwards the Customer unchanged after the handler check.
     */
    public void customerRegisterAsync(final Credentials credentials, final Customer customer) throws Exception{
    	if (eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    	customerRegisterAsync(credentials, customer, null);
    }
    
	/**
	 * Delivers a Customer under the name "customerRegister".
	 */
	public void customerRegisterAsync(final Credentials credentials, final Customer customer, final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, Customer>() {
			
            protected void onPreExecute() { 
            	eventHandler.Wsdl2CodeStartedRequest();
            }
            
            protected Customer doInBackground(Void... params) {
            	return customerRegister(credentials, customer, headers);
            }    
    
            protected void onPostExecute(Customer result) {
            	eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("customerRegister", result);
            }
        }.execute();
	}

	
	public Customer customerRegister(final Credentials credentials, final Customer customer){
		return customerRegister(credentials, customer, null);
	}
	
	/**
	 * The request has the same shape as customerUpdate and guestRegister, which send a Customer
	 * under the same element name; only the operation name and SOAPAction differ.
	 */
	public Customer customerRegister(final Credentials credentials, final Customer customer, final List<HeaderProperty> headers){
	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    
	    SoapObject soapReq = new SoapObject(NAMESPACE, "customerRegister");
        
	    envelope.addMapping(NAMESPACE, "credentials", new Credentials().getClass());
	    new MarshalFloat().register(envelope); 
	    envelope.addMapping(NAMESPACE, "customer", new Customer().getClass());
	    soapReq.addProperty("credentials", credentials);
	    soapReq.addProperty("customer", customer);
	    
		envelope.setOutputSoapObject(soapReq);
	
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	
	    try
	    {
			if (headers != null)
				androidHttpTransport.call("urn:customerRegister", envelope, headers);
			else
				androidHttpTransport.call("urn:customerRegister", envelope);
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault){			
				SoapFault fault =(SoapFault) retObj;
				Exception ex =new Exception(fault.faultstring);
				if (eventHandler != null)
					eventHandler.Wsdl2CodeFinishedWithException(ex);
			}else{				
				SoapObject result= (SoapObject)retObj;
				if (result.getPropertyCount() > 0){
					Object obj = result.getProperty(0);
	    			SoapObject j =(SoapObject) obj;
	    			return new Customer(j);	
				}
				
			}
	    }
	    catch (Exception e)
	    {
	        if (eventHandler != null)
	        	eventHandler.Wsdl2CodeFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}
	
    /**
     * Takes only credentials; the guard is the same as for guestCreate.
     */
    public void guestDeleteAsync(final Credentials credentials) throws Exception{
    	if (eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    	guestDeleteAsync(credentials, null);
    }
    
	public void guestDeleteAsync(final Credentials credentials, final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, Customer>() {
			
            protected void onPreExecute() { 
            	eventHandler.Wsdl2CodeStartedRequest();
            }
            
            protected Customer doInBackground(Void... params) {
            	return guestDelete(credentials, headers);
            }    
    
            protected void onPostExecute(Customer result) {
            	eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("guestDelete", result);
            }
        }.execute();
	}

	
	public Customer guestDelete(final Credentials credentials){
		return guestDelete(credentials, null);
	}
	
	/**
	 * A credentials-only request that, like guestCreate, returns a Customer parsed from the reply.
	 */
	public Customer guestDelete(final Credentials credentials, final List<HeaderProperty> headers){
	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    
	    SoapObject soapReq = new SoapObject(NAMESPACE, "guestDelete");
        
	    envelope.addMapping(NAMESPACE, "credentials", new Credentials().getClass());
	    new MarshalFloat().register(envelope); 
	    soapReq.addProperty("credentials", credentials);
	    
		envelope.setOutputSoapObject(soapReq);
	
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	
	    try
	    {
			if (headers != null)
				androidHttpTransport.call("urn:guestDelete", envelope, headers);
			else
				androidHttpTransport.call("urn:guestDelete", envelope);
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault){			
				SoapFault fault =(SoapFault) retObj;
				Exception ex =new Exception(fault.faultstring);
				if (eventHandler != null)
					eventHandler.Wsdl2CodeFinishedWithException(ex);
			}else{				
				SoapObject result= (SoapObject)retObj;
				if (result.getPropertyCount() > 0){
					Object obj = result.getProperty(0);
	    			SoapObject j =(SoapObject) obj;
	    			return new Customer(j);	
				}
				
			}
	    }
	    catch (Exception e)
	    {
	        if (eventHandler != null)
	        	eventHandler.Wsdl2CodeFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}
	
    /**
     * Forwards the Customer unchanged after refusing a null handler.
     */
    public void guestRegisterAsync(final Credentials credentials, final Customer customer) throws Exception{
    	if (eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    	guestRegisterAsync(credentials, customer, null);
    }
    
	public void guestRegisterAsync(final Credentials credentials, final Customer customer, final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, Customer>() {
			
            protected void onPreExecute() { 
            	eventHandler.Wsdl2CodeStartedRequest();
            }
            
            protected Customer doInBackground(Void... params) {
            	return guestRegister(credentials, customer, headers);
            }    
    
            protected void onPostExecute(Customer result) {
            	eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("guestRegister", result);
            }
        }.execute();
	}

	
	public Customer guestRegister(final Credentials credentials, final Customer customer){
		return guestRegister(credentials, customer, null);
	}
	
	/**
	 * Sends a Customer under the element name customer and returns the Customer parsed from the
	 * reply, as customerRegister does under a different operation name.
	 */
	public Customer guestRegister(final Credentials credentials, final Customer customer, final List<HeaderProperty> headers){
	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    
	    SoapObject soapReq = new SoapObject(NAMESPACE, "guestRegister");
        
	    envelope.addMapping(NAMESPACE, "credentials", new Credentials().getClass());
	    new MarshalFloat().register(envelope); 
	    envelope.addMapping(NAMESPACE, "customer", new Customer().getClass());
	    soapReq.addProperty("credentials", credentials);
	    soapReq.addProperty("customer", customer);
	    
		envelope.setOutputSoapObject(soapReq);
	
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	
	    try
	    {
			if (headers != null)
				androidHttpTransport.call("urn:guestRegister", envelope, headers);
			else
				androidHttpTransport.call("urn:guestRegister", envelope);
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault){			
				SoapFault fault =(SoapFault) retObj;
				Exception ex =new Exception(fault.faultstring);
				if (eventHandler != null)
					eventHandler.Wsdl2CodeFinishedWithException(ex);
			}else{				
				SoapObject result= (SoapObject)retObj;
				if (result.getPropertyCount() > 0){
					Object obj = result.getProperty(0);
	    			SoapObject j =(SoapObject) obj;
	    			return new Customer(j);	
				}
				
			}
	    }
	    catch (Exception e)
	    {
	        if (eventHandler != null)
	        	eventHandler.Wsdl2CodeFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}
	
    /**
     * Takes only credentials and checks for a handler first.
     */
    public void customerFopListAsync(final Credentials credentials) throws Exception{
    	if (eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    	customerFopListAsync(credentials, null);
    }
    
	public void customerFopListAsync(final Credentials credentials, final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, CustomerFop>() {
			
            protected void onPreExecute() { 
            	eventHandler.Wsdl2CodeStartedRequest();
            }
            
            protected CustomerFop doInBackground(Void... params) {
            	return customerFopList(credentials, headers);
            }    
    
            protected void onPostExecute(CustomerFop result) {
            	eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("customerFopList", result);
            }
        }.execute();
	}

	
	public CustomerFop customerFopList(final Credentials credentials){
		return customerFopList(credentials, null);
	}
	
	/**
	 * A credentials-only request whose reply becomes a CustomerFop, the type the Fop update and
	 * delete calls also return.
	 */
	public CustomerFop customerFopList(final Credentials credentials, final List<HeaderProperty> headers){
	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    
	    SoapObject soapReq = new SoapObject(NAMESPACE, "customerFopList");
        
	    envelope.addMapping(NAMESPACE, "credentials", new Credentials().getClass());
	    new MarshalFloat().register(envelope); 
	    soapReq.addProperty("credentials", credentials);
	    
		envelope.setOutputSoapObject(soapReq);
	
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	
	    try
	    {
			if (headers != null)
				androidHttpTransport.call("urn:customerFopList", envelope, headers);
			else
				androidHttpTransport.call("urn:customerFopList", envelope);
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault){			
				SoapFault fault =(SoapFault) retObj;
				Exception ex =new Exception(fault.faultstring);
				if (eventHandler != null)
					eventHandler.Wsdl2CodeFinishedWithException(ex);
			}else{				
				SoapObject result= (SoapObject)retObj;
				if (result.getPropertyCount() > 0){
					Object obj = result.getProperty(0);
	    			SoapObject j =(SoapObject) obj;
	    			return new CustomerFop(j);	
				}
				
			}
	    }
	    catch (Exception e)
	    {
	        if (eventHandler != null)
	        	eventHandler.Wsdl2CodeFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}
	
    /**
     * The pick-up address is forwarded unchanged after the handler check.
     */
    public void getCarListByPickUpAddressAsync(final Credentials credentials, final Addr addrPu) throws Exception{
    	if (eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    	getCarListByPickUpAddressAsync(credentials, addrPu, null);
    }
    
	/**
	 * Delivers a CarList under the name "getCarListByPickUpAddress".
	 */
	public void getCarListByPickUpAddressAsync(final Credentials credentials, final Addr addrPu, final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, CarList>() {
			
            protected void onPreExecute() { 
            	eventHandler.Wsdl2CodeStartedRequest();
            }
            
            protected CarList doInBackground(Void... params) {
            	return getCarListByPickUpAddress(credentials, addrPu, headers);
            }    
    
            protected void onPostExecute(CarList result) {
            	eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("getCarListByPickUpAddress", result);
            }
        }.execute();
	}

	
	public CarList getCarListByPickUpAddress(final Credentials credentials, final Addr addrPu){
		return getCarListByPickUpAddress(credentials, addrPu, null);
	}
	
	/**
	 * Sends a pick-up Addr under the element name addrPu and returns the CarList parsed from the
	 * reply.
	 */
	public CarList getCarListByPickUpAddress(final Credentials credentials, final Addr addrPu, final List<HeaderProperty> headers){
	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    
	    SoapObject soapReq = new SoapObject(NAMESPACE, "getCarListByPickUpAddress");
        
	    envelope.addMapping(NAMESPACE, "credentials", new Credentials().getClass());
	    new MarshalFloat().register(envelope); 
	    envelope.addMapping(NAMESPACE, "addrPu", new Addr().getClass());
	    soapReq.addProperty("credentials", credentials);
	    soapReq.addProperty("addrPu", addrPu);
	    
		envelope.setOutputSoapObject(soapReq);
	
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	    // Debug mode makes ksoap2 keep the raw request and response text on this transport, in its
	    // requestDump and responseDump fields. This is the only operation here that turns it on.
	    androidHttpTransport.debug = true;

	    try
	    {
			if (headers != null)
				androidHttpTransport.call("urn:getCarListByPickUpAddress", envelope, headers);
			else
				androidHttpTransport.call("urn:getCarListByPickUpAddress", envelope);
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault){			
				SoapFault fault =(SoapFault) retObj;
				Exception ex =new Exception(fault.faultstring);
				if (eventHandler != null)
					eventHandler.Wsdl2CodeFinishedWithException(ex);
			}else{				
				SoapObject result= (SoapObject)retObj;
				if (result.getPropertyCount() > 0){
					Object obj = result.getProperty(0);
	    			SoapObject j =(SoapObject) obj;
	    			return new CarList(j);	
				}
				
			}
	    }
	    catch (Exception e)
	    {
	        if (eventHandler != null)
	        	eventHandler.Wsdl2CodeFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}
	
    /**
     * Takes only credentials; the guard refuses a null handler.
     */
    public void getFopTypeListAsync(final Credentials credentials) throws Exception{
    	if (eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    	getFopTypeListAsync(credentials, null);
    }
    
	public void getFopTypeListAsync(final Credentials credentials, final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, FopTypeList>() {
			
            protected void onPreExecute() { 
            	eventHandler.Wsdl2CodeStartedRequest();
            }
            
            protected FopTypeList doInBackground(Void... params) {
            	return getFopTypeList(credentials, headers);
            }    
    
            protected void onPostExecute(FopTypeList result) {
            	eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("getFopTypeList", result);
            }
        }.execute();
	}

	
	public FopTypeList getFopTypeList(final Credentials credentials){
		return getFopTypeList(credentials, null);
	}
	
	/**
	 * A credentials-only lookup whose reply is parsed into a FopTypeList.
	 */
	public FopTypeList getFopTypeList(final Credentials credentials, final List<HeaderProperty> headers){
	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    
	    SoapObject soapReq = new SoapObject(NAMESPACE, "getFopTypeList");
        
	    envelope.addMapping(NAMESPACE, "credentials", new Credentials().getClass());
	    new MarshalFloat().register(envelope); 
	    soapReq.addProperty("credentials", credentials);
	    
		envelope.setOutputSoapObject(soapReq);
	
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	
	    try
	    {
			if (headers != null)
				androidHttpTransport.call("urn:getFopTypeList", envelope, headers);
			else
				androidHttpTransport.call("urn:getFopTypeList", envelope);
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault){			
				SoapFault fault =(SoapFault) retObj;
				Exception ex =new Exception(fault.faultstring);
				if (eventHandler != null)
					eventHandler.Wsdl2CodeFinishedWithException(ex);
			}else{				
				SoapObject result= (SoapObject)retObj;
				if (result.getPropertyCount() > 0){
					Object obj = result.getProperty(0);
	    			SoapObject j =(SoapObject) obj;
	    			return new FopTypeList(j);	
				}
				
			}
	    }
	    catch (Exception e)
	    {
	        if (eventHandler != null)
	        	eventHandler.Wsdl2CodeFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}
	
    /**
     * Takes only credentials and checks for a handler first.
     */
    public void customerFavoriteTripListAsync(final Credentials credentials) throws Exception{
    	if (eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    	customerFavoriteTripListAsync(credentials, null);
    }
    
	/**
	 * Delivers a CustomerFavoriteTrip, a different type from the FavoriteTrip returned by the
	 * favorite trip update and delete calls.
	 */
	public void customerFavoriteTripListAsync(final Credentials credentials, final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, CustomerFavoriteTrip>() {
			
            protected void onPreExecute() { 
            	eventHandler.Wsdl2CodeStartedRequest();
            }
            
            protected CustomerFavoriteTrip doInBackground(Void... params) {
            	return customerFavoriteTripList(credentials, headers);
            }    
    
            protected void onPostExecute(CustomerFavoriteTrip result) {
            	eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("customerFavoriteTripList", result);
            }
        }.execute();
	}

	
	public CustomerFavoriteTrip customerFavoriteTripList(final Credentials credentials){
		return customerFavoriteTripList(credentials, null);
	}
	
	/**
	 * A credentials-only request parsed into a CustomerFavoriteTrip from the reply's first child.
	 */
	public CustomerFavoriteTrip customerFavoriteTripList(final Credentials credentials, final List<HeaderProperty> headers){
	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    
	    SoapObject soapReq = new SoapObject(NAMESPACE, "customerFavoriteTripList");
        
	    envelope.addMapping(NAMESPACE, "credentials", new Credentials().getClass());
	    new MarshalFloat().register(envelope); 
	    soapReq.addProperty("credentials", credentials);
	    
		envelope.setOutputSoapObject(soapReq);
	
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	
	    try
	    {
			if (headers != null)
				androidHttpTransport.call("urn:customerFavoriteTripList", envelope, headers);
			else
				androidHttpTransport.call("urn:customerFavoriteTripList", envelope);
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault){			
				SoapFault fault =(SoapFault) retObj;
				Exception ex =new Exception(fault.faultstring);
				if (eventHandler != null)
					eventHandler.Wsdl2CodeFinishedWithException(ex);
			}else{				
				SoapObject result= (SoapObject)retObj;
				if (result.getPropertyCount() > 0){
					Object obj = result.getProperty(0);
	    			SoapObject j =(SoapObject) obj;
	    			return new CustomerFavoriteTrip(j);	
				}
				
			}
	    }
	    catch (Exception e)
	    {
	        if (eventHandler != null)
	        	eventHandler.Wsdl2CodeFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}
	
    /**
     * jobId and jobIdSpecified are captured by value for the task.
     */
    public void getCarLocationAsync(final Credentials credentials, final int jobId, final boolean jobIdSpecified) throws Exception{
    	if (eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    	getCarLocationAsync(credentials, jobId, jobIdSpecified, null);
    }
    
	/**
	 * Delivers a Car under the name "getCarLocation" when the reply has a child element.
	 */
	public void getCarLocationAsync(final Credentials credentials, final int jobId, final boolean jobIdSpecified, final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, Car>() {
			
            protected void onPreExecute() { 
            	eventHandler.Wsdl2CodeStartedRequest();
            }
            
            protected Car doInBackground(Void... params) {
            	return getCarLocation(credentials, jobId, jobIdSpecified, headers);
            }    
    
            protected void onPostExecute(Car result) {
            	eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("getCarLocation", result);
            }
        }.execute();
	}

	
	public Car getCarLocation(final Credentials credentials, final int jobId, final boolean jobIdSpecified){
		return getCarLocation(credentials, jobId, jobIdSpecified, null);
	}
	
	/**
	 * Sends jobId with its Specified flag, the same element names cancelJob uses, and returns the
	 * Car parsed from the reply.
	 */
	public Car getCarLocation(final Credentials credentials, final int jobId, final boolean jobIdSpecified, final List<HeaderProperty> headers){
	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    
	    SoapObject soapReq = new SoapObject(NAMESPACE, "getCarLocation");
        
	    envelope.addMapping(NAMESPACE, "credentials", new Credentials().getClass());
	    new MarshalFloat().register(envelope); 
	    soapReq.addProperty("credentials", credentials);
	    soapReq.addProperty("jobId", jobId);
	    soapReq.addProperty("jobIdSpecified", jobIdSpecified);
	    
		envelope.setOutputSoapObject(soapReq);
	
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	
	    try
	    {
			if (headers != null)
				androidHttpTransport.call("urn:getCarLocation", envelope, headers);
			else
				androidHttpTransport.call("urn:getCarLocation", envelope);
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault){			
				SoapFault fault =(SoapFault) retObj;
				Exception ex =new Exception(fault.faultstring);
				if (eventHandler != null)
					eventHandler.Wsdl2CodeFinishedWithException(ex);
			}else{				
				SoapObject result= (SoapObject)retObj;
				if (result.getPropertyCount() > 0){
					Object obj = result.getProperty(0);
	    			SoapObject j =(SoapObject) obj;
	    			return new Car(j);	
				}
				
			}
	    }
	    catch (Exception e)
	    {
	        if (eventHandler != null)
	        	eventHandler.Wsdl2CodeFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}
	
    /**
     * The pick-up address is forwarded unchanged after refusing a null handler.
     */
    public void getAirportListByPickUpAddressAsync(final Credentials credentials, final Addr addrPu) throws Exception{
    	if (eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    	getAirportListByPickUpAddressAsync(credentials, addrPu, null);
    }
    
	public void getAirportListByPickUpAddressAsync(final Credentials credentials, final Addr addrPu, final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, AirportList>() {
			
            protected void onPreExecute() { 
            	eventHandler.Wsdl2CodeStartedRequest();
            }
            
            protected AirportList doInBackground(Void... params) {
            	return getAirportListByPickUpAddress(credentials, addrPu, headers);
            }    
    
            protected void onPostExecute(AirportList result) {
            	eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("getAirportListByPickUpAddress", result);
            }
        }.execute();
	}

	
	public AirportList getAirportListByPickUpAddress(final Credentials credentials, final Addr addrPu){
		return getAirportListByPickUpAddress(credentials, addrPu, null);
	}
	
	/**
	 * Uses the same addrPu element name and Addr mapping as getCarListByPickUpAddress, but returns
	 * an AirportList and leaves debug mode off.
	 */
	public AirportList getAirportListByPickUpAddress(final Credentials credentials, final Addr addrPu, final List<HeaderProperty> headers){
	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    
	    SoapObject soapReq = new SoapObject(NAMESPACE, "getAirportListByPickUpAddress");
        
	    envelope.addMapping(NAMESPACE, "credentials", new Credentials().getClass());
	    new MarshalFloat().register(envelope); 
	    envelope.addMapping(NAMESPACE, "addrPu", new Addr().getClass());
	    soapReq.addProperty("credentials", credentials);
	    soapReq.addProperty("addrPu", addrPu);
	    
		envelope.setOutputSoapObject(soapReq);
	
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	
	    try
	    {
			if (headers != null)
				androidHttpTransport.call("urn:getAirportListByPickUpAddress", envelope, headers);
			else
				androidHttpTransport.call("urn:getAirportListByPickUpAddress", envelope);
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault){			
				SoapFault fault =(SoapFault) retObj;
				Exception ex =new Exception(fault.faultstring);
				if (eventHandler != null)
					eventHandler.Wsdl2CodeFinishedWithException(ex);
			}else{				
				SoapObject result= (SoapObject)retObj;
				if (result.getPropertyCount() > 0){
					Object obj = result.getProperty(0);
	    			SoapObject j =(SoapObject) obj;
	    			return new AirportList(j);	
				}
				
			}
	    }
	    catch (Exception e)
	    {
	        if (eventHandler != null)
	        	eventHandler.Wsdl2CodeFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}
	
    /**
     * The airport code string is captured as given and is not checked here.
     */
    public void getAirlineListByAirportAsync(final Credentials credentials, final String airportCD) throws Exception{
    	if (eventHandler == null)
    		throw new Exception("Async Methods Requires IWsdl2CodeEvents");
    	getAirlineListByAirportAsync(credentials, airportCD, null);
    }
    
	/**
	 * The task is typed on Airline, not AirlineList, to match what the blocking call builds from
	 * the reply.
	 */
	public void getAirlineListByAirportAsync(final Credentials credentials, final String airportCD, final List<HeaderProperty> headers) throws Exception{
		new AsyncTask<Void, Void, Airline>() {
			
            protected void onPreExecute() { 
            	eventHandler.Wsdl2CodeStartedRequest();
            }
            
            protected Airline doInBackground(Void... params) {
            	return getAirlineListByAirport(credentials, airportCD, headers);
            }    
    
            protected void onPostExecute(Airline result) {
            	eventHandler.Wsdl2CodeEndedRequest();
                if (result != null)
                    eventHandler.Wsdl2CodeFinished("getAirlineListByAirport", result);
            }
        }.execute();
	}

	
	public Airline getAirlineListByAirport(final Credentials credentials, final String airportCD){
		return getAirlineListByAirport(credentials, airportCD, null);
	}
	
	/**
	 * Sends credentials and airportCD as a plain string element and returns the Airline parsed
	 * from the reply's first child.
	 */
	public Airline getAirlineListByAirport(final Credentials credentials, final String airportCD, final List<HeaderProperty> headers){
	    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    
	    SoapObject soapReq = new SoapObject(NAMESPACE, "getAirlineListByAirport");
        
	    envelope.addMapping(NAMESPACE, "credentials", new Credentials().getClass());
	    new MarshalFloat().register(envelope); 
	    soapReq.addProperty("credentials", credentials);
	    // Written verbatim with no mapping; any code format the server expects is not enforced
	    // here.
	    soapReq.addProperty("airportCD", airportCD);
	    
		envelope.setOutputSoapObject(soapReq);
	
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	
	    try
	    {
			if (headers != null)
				androidHttpTransport.call("urn:getAirlineListByAirport", envelope, headers);
			else
				androidHttpTransport.call("urn:getAirlineListByAirport", envelope);
			Object retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault){			
				SoapFault fault =(SoapFault) retObj;
				Exception ex =new Exception(fault.faultstring);
				if (eventHandler != null)
					eventHandler.Wsdl2CodeFinishedWithException(ex);
			}else{				
				SoapObject result= (SoapObject)retObj;
				if (result.getPropertyCount() > 0){
					Object obj = result.getProperty(0);
	    			SoapObject j =(SoapObject) obj;
	    			return new Airline(j);	
				}
				
			}
	    }
	    catch (Exception e)
	    {
	        if (eventHandler != null)
	        	eventHandler.Wsdl2CodeFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}
	
}

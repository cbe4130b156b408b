/*
 * Wraps a service reply that carries a list of jobs together with a message, a return code and
 * validity flags. The SoapObject constructor passes the nested jobList element to VectorJob and
 * parses each scalar child, leaving defaults for any element that is absent. getProperty,
 * getPropertyInfo and getPropertyCount expose the same six values by the indexes 0 to 5 for ksoap2
 * serialization, so a change to one of them must be repeated in the other two.
 */
package com.bralavan.shetaxis.api.entities;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class JobList implements KvmSerializable
{
	
	/**
	 * Null unless the reply contains a jobList element.
	 */
	public VectorJob jobList;
	public String    message;
	/**
	 * Bound to the SOAP name "returnCode" in both the constructor and getPropertyInfo, despite the
	 * Field suffix.
	 */
	public int       returnCodeField;
	public boolean   returnCodeSpecifiedField;
	public boolean   valid;
	public boolean   validSpecified;
	
	
	public JobList ()
	{
		//empty constructor
	}
	
	
	public JobList (SoapObject soapObject)
	{
		
		// A null argument leaves every field at its default.
		if (soapObject == null) { return; }
		
		Object property;
		
		if (soapObject.hasProperty ("jobList")) {
			// The cast expects a complex element; a primitive value here throws
			// ClassCastException.
			SoapObject psoap = (SoapObject) soapObject.getProperty ("jobList");
			jobList = new VectorJob (psoap);
		}
		
		if (soapObject.hasProperty ("message")) {
			property = soapObject.getProperty ("message");
			if (null != property && property.getClass ().equals (SoapPrimitive.class)) {
				SoapPrimitive j = (SoapPrimitive) property;
				message = j.toString ();
			}
			else if (null != property && property instanceof String) {
				this.message = (String)property;
			}
		}
		
		if (soapObject.hasProperty ("returnCode")) {
			property = soapObject.getProperty ("returnCode");
			if (null != property && property.getClass ().equals (SoapPrimitive.class)) {
				SoapPrimitive j = (SoapPrimitive) property;
				// For example, "12" parses to 12, while an empty or non-numeric text throws
				// NumberFormatException.
				returnCodeField = Integer.parseInt (j.toString ());
			}
			else if (null != property && property instanceof Number) {
				this.returnCodeField = (Integer)property;
			}
		}
		
		if (soapObject.hasProperty ("returnCodeSpecified")) {
			property = soapObject.getProperty ("returnCodeSpecified");
			if (null != property && property.getClass ().equals (SoapPrimitive.class)) {
				SoapPrimitive j = (SoapPrimitive) property;
				returnCodeSpecifiedField = Boolean.parseBoolean (j.toString ());
			}
			else if (null != property && property instanceof Boolean) {
				this.returnCodeSpecifiedField = (Boolean)property;
			}
		}
		
		if (soapObject.hasProperty ("valid")) {
			property = soapObject.getProperty ("valid");
			if (null != property && property.getClass ().equals (SoapPrimitive.class)) {
				SoapPrimitive j = (SoapPrimitive) property;
				// Only "true", in any letter case, sets the flag; any other text sets it to false.
				valid = Boolean.parseBoolean (j.toString ());
			}
			else if (null != property && property instanceof Boolean) {
				this.valid = (Boolean)property;
			}
		}
		
		if (soapObject.hasProperty ("validSpecified")) {
			property = soapObject.getProperty ("validSpecified");
			if (null != property && property.getClass ().equals (SoapPrimitive.class)) {
				SoapPrimitive j = (SoapPrimitive) property;
				validSpecified = Boolean.parseBoolean (j.toString ());
			}
			else if (null != property && property instanceof Boolean) {
				this.validSpecified = (Boolean)property;
			}
		}
	}
	
	
	/**
	 * Returns the property at location i (starting at index 0).
	 *
	 * @param i
	 *
	 * @return The value at location i, or null for an unknown index
	 */
	@Override
	public Object getProperty (int i)
	{
		// The int and boolean fields come back boxed, and an unknown index gives null.
		Object property = null;
		switch (i) {
			case 0:
				property = this.jobList;
				break;
			case 1:
				property = this.message;
				break;
			case 2:
				property = this.returnCodeField;
				break;
			case 3:
				property = this.returnCodeSpecifiedField;
				break;
			case 4:
				property = this.valid;
				break;
			case 5:
				property = this.validSpecified;
				break;
			default:
				break;
		}
		return property;
	}
	
	
	/**
	 * @return The number of SOAP properties of this entity
	 */
	@Override
	public int getPropertyCount ()
	{
		// Must stay equal to the number of cases handled by getProperty and getPropertyInfo.
		return 6;
	}
	
	
	/**
	 * Fills in the SOAP name and type of the property at the given index.
	 */
	@Override
	public void getPropertyInfo (int index, Hashtable h, PropertyInfo info)
	{
		switch (index) {
			case 0:
				info.name = "jobList";
				// Declares index 0 as a vector so that ksoap2 encodes the VectorJob returned by
				// getProperty as a list.
				info.type = PropertyInfo.VECTOR_CLASS;
				break;
			case 1:
				info.name = "message";
				info.type = PropertyInfo.STRING_CLASS;
				break;
			case 2:
				info.name = "returnCode";
				info.type = PropertyInfo.INTEGER_CLASS;
				break;
			case 3:
				info.name = "returnCodeSpecified";
				info.type = PropertyInfo.BOOLEAN_CLASS;
				break;
			case 4:
				info.name = "valid";
				info.type = PropertyInfo.BOOLEAN_CLASS;
				break;
			case 5:
				info.name = "validSpecified";
				info.type = PropertyInfo.BOOLEAN_CLASS;
				break;
			default:
				break;
		}
	}
	
	
	/**
	 * Writes through this interface have no effect; the fields are set only by the constructor or
	 * by direct assignment.
	 */
	@Override
	public void setProperty (int index, Object value)
	{
	}
	
}

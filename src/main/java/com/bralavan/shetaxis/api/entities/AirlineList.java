/*
 * Maps a SOAP reply holding a VectorAirline list plus a message, a return code and validity flags
 * onto public fields. The constructor copies each property the reply contains and converts
 * primitive text with parseInt or parseBoolean. getProperty and getPropertyInfo expose the same
 * six fields through a shared index order, from 0 for airlineByAirportList to 5 for
 * validSpecified, and getPropertyCount must equal that number of cases.
 */
package com.bralavan.shetaxis.api.entities;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class AirlineList implements KvmSerializable {
	
	public VectorAirline airlineByAirportList;
	public String message;
	/**
	 * Uses the wire name returnCode, which getPropertyInfo index 2 assigns.
	 */
	public int returnCodeField;
	public boolean returnCodeSpecifiedField;
	public boolean valid;
	public boolean validSpecified;
	
	/**
	 * Leaves all fields at null, 0 or false.
	 */
	public AirlineList() {
		
	}

	public AirlineList(SoapObject response) {
		if (response != null) {
			if (response.hasProperty("airlineByAirportList")) {
				// The property must hold a SoapObject; any other value makes this cast throw
				// ClassCastException.
				SoapObject obj = (SoapObject) response.getProperty("airlineByAirportList");
				this.airlineByAirportList = new VectorAirline(obj);
			}
			if (response.hasProperty("message")) {
				Object obj = response.getProperty("message");
				if (obj!= null) {
					// Only an exact SoapPrimitive is turned into text; a plain String is used as
					// it is, and any other type leaves message null.
					if (obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						this.message = j.toString();
					}
					else if (obj instanceof String){
						this.message = (String)obj;
					}
				}
			}
			if (response.hasProperty("returnCode")) {
				Object obj = response.getProperty("returnCode");
				if (obj!= null) {
					if (obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						// Parses the text, so "0" gives 0; a malformed number throws
						// NumberFormatException and the whole object is never built.
						this.returnCodeField = Integer.parseInt(j.toString());
					}
					else if (obj instanceof Number){
						// Only an Integer gets through this cast, even though the test admits any
						// Number.
						this.returnCodeField = (Integer) obj;
					}
				}
			}
			if (response.hasProperty("returnCodeSpecified")) {
				Object obj = response.getProperty("returnCodeSpecified");
				if (obj!= null) {
					if (obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						this.returnCodeSpecifiedField = Boolean.parseBoolean(j.toString());
					}
					else if (obj instanceof Boolean){
						this.returnCodeSpecifiedField = (Boolean) obj;
					}
				}
			}
			if (response.hasProperty("valid")) {
				Object obj = response.getProperty("valid");
				if (obj!= null) {
					if (obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						// Any text except "true", in any letter case, sets false.
						this.valid = Boolean.parseBoolean(j.toString());
					}
					else if (obj instanceof Boolean){
						this.valid = (Boolean) obj;
					}
				}
			}
			if (response.hasProperty("validSpecified")) {
				Object obj = response.getProperty("validSpecified");
				if (obj!= null) {
					if (obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						this.validSpecified = Boolean.parseBoolean(j.toString());
					}
					else if (obj instanceof Boolean){
						this.validSpecified = (Boolean) obj;
					}
				}
			}
		}
	}

	@Override
	public Object getProperty(int index) {
		Object ret = null;
		switch (index){
		case 0:
			ret = airlineByAirportList;
			break;
		case 1:
			ret = message;
			break;
		case 2:
			ret = returnCodeField;
			break;
		case 3:
			ret = returnCodeSpecifiedField;
			break;
		case 4:
			ret = valid;
			break;
		case 5:
			ret = validSpecified;
			break;
		}
		return ret;
	}

	@Override
	public int getPropertyCount() {
		// Six, counting indices 0 to 5; a larger value would make ksoap2 request indices that
		// getProperty answers with null.
		return 6; //5 + Airline
	}

	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo arg2) {
		switch(index){
		case 0:
			arg2.type = arg2.VECTOR_CLASS;
			arg2.name = "airlineByAirportList";
			break;
		case 1:
			arg2.type = arg2.STRING_CLASS;
			arg2.name = "message";
			break;
		case 2:
			arg2.type = arg2.INTEGER_CLASS;
			arg2.name = "returnCode";
			break;
		case 3:
			arg2.type = arg2.BOOLEAN_CLASS;
			arg2.name = "returnCodeSpecified";
			break;
		case 4:
			arg2.type = arg2.BOOLEAN_CLASS;
			arg2.name = "valid";
			break;
		case 5:
			arg2.type = arg2.BOOLEAN_CLASS;
			arg2.name = "validSpecified";
			break;
		}
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
		
	}

}

/*
 * Maps a SOAP reply listing airports, through a VectorAirport, together with a market code, an
 * address-pricing flag pair, a message, a return code and validity flags. The constructor checks
 * each property name and, if it is present, parses a SoapPrimitive's text or casts a value that is
 * already typed, so missing properties keep null, 0 or false. getPropertyCount, getProperty and
 * getPropertyInfo share one alphabetical index order, from 0 for addressPricingSupported to 8 for
 * validSpecified. That order differs from the order in which the fields are declared, so the
 * switch statements, not the declarations, set the order of elements on the wire.
 */
package com.bralavan.shetaxis.api.entities;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class AirportList implements KvmSerializable {
	/**
	 * Declared first but sits at index 2; index 0 is addressPricingSupported.
	 */
	public VectorAirport airportList;
	public String message;
	/**
	 * Carries the wire property named returnCode, defined at getPropertyInfo index 5.
	 */
	public int returnCodeField;
	public boolean returnCodeSpecifiedField;
	public boolean valid;
	public boolean validSpecified;
	/**
	 * Meaningful together with addressPricingSupportedSpecified; when both are absent, both stay
	 * false.
	 */
	public boolean addressPricingSupported;
	public boolean addressPricingSupportedSpecified;
	public String marketCode;
	
	/**
	 * Leaves every field at its default: null references, 0 and false.
	 */
	public AirportList() {
		
	}

	public AirportList(SoapObject response) {
		// Properties are read in the same alphabetical order as the indices, but each check stands
		// alone, so the order of reading does not affect the result.
		if (response != null) {
			if (response.hasProperty("addressPricingSupported")) {
				Object obj = response.getProperty("addressPricingSupported");
				if (obj!= null) {
					if (obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						// parseBoolean returns true only for "true" in any letter case; "1" gives
						// false.
						this.addressPricingSupported = Boolean.parseBoolean(j.toString());
					}
					else if (obj instanceof Boolean){
						this.addressPricingSupported = (Boolean) obj;
					}
				}
			}
			if (response.hasProperty("addressPricingSupportedSpecified")) {
				Object obj = response.getProperty("addressPricingSupportedSpecified");
				if (obj!= null) {
					if (obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						this.addressPricingSupportedSpecified = Boolean.parseBoolean(j.toString());
					}
					else if (obj instanceof Boolean){
						this.addressPricingSupportedSpecified = (Boolean) obj;
					}
				}
			}
			if (response.hasProperty("airportList")) {
				// The value must be a SoapObject, or this cast throws ClassCastException before
				// any later property is read.
				SoapObject obj = (SoapObject) response.getProperty("airportList");
				this.airportList = new VectorAirport(obj);
			}
			if (response.hasProperty("marketCode")) {
				Object obj = response.getProperty("marketCode");
				if (obj!= null) {
					if (obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						// The market code is kept as the primitive's text, with no check on its
						// form.
						this.marketCode = j.toString();
					}
					else if (obj instanceof String){
						this.marketCode = (String)obj;
					}
				}
			}
			if (response.hasProperty("message")) {
				Object obj = response.getProperty("message");
				if (obj!= null) {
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
						// Text such as "200" becomes 200; a value that is not a number throws
						// NumberFormatException and aborts the constructor.
						this.returnCodeField = Integer.parseInt(j.toString());
					}
					else if (obj instanceof Number){
						// The Number test lets any numeric type in, but only an Integer survives
						// this cast.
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
						// The last property read; an exception in any earlier step means this one
						// is never reached.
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
			ret = addressPricingSupported;
			break;
		case 1:
			ret = addressPricingSupportedSpecified;
			break;
		case 2:
			ret = airportList;
			break;
		case 3:
			ret = marketCode;
			break;
		case 4:
			ret = message;
			break;
		case 5:
			ret = returnCodeField;
			break;
		case 6:
			ret = returnCodeSpecifiedField;
			break;
		case 7:
			ret = valid;
			break;
		case 8:
			ret = validSpecified;
			break;
		}
		return ret;
	}

	@Override
	public int getPropertyCount() {
		// Nine, one for each case from 0 to 8; changing the count without adding cases would make
		// ksoap2 write null entries.
		return 9;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo arg2) {
		switch(index){
		case 0:
			arg2.type = arg2.BOOLEAN_CLASS;
			arg2.name = "addressPricingSupported";
			break;
		case 1:
			arg2.type = arg2.BOOLEAN_CLASS;
			arg2.name = "addressPricingSupportedSpecified";
			break;
		case 2:
			// The airport list is declared with the generic vector type, not VectorAirport.
			arg2.type = arg2.VECTOR_CLASS;
			arg2.name = "airportList";
			break;
		case 3:
			arg2.type = arg2.STRING_CLASS;
			arg2.name = "marketCode";
			break;
		case 4:
			arg2.type = arg2.STRING_CLASS;
			arg2.name = "message";
			break;
		case 5:
			arg2.type = arg2.INTEGER_CLASS;
			arg2.name = "returnCode";
			break;
		case 6:
			arg2.type = arg2.BOOLEAN_CLASS;
			arg2.name = "returnCodeSpecified";
			break;
		case 7:
			arg2.type = arg2.BOOLEAN_CLASS;
			arg2.name = "valid";
			break;
		case 8:
			arg2.type = arg2.BOOLEAN_CLASS;
			arg2.name = "validSpecified";
			break;
		}
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
		
	}

}

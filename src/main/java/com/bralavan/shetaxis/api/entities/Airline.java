/*
 * Maps a SOAP reply carrying a VectorCodeDesc list, an Airport, a message, a return code and
 * validity flags onto public fields, and hands those fields back to ksoap2 by index. The
 * SoapObject constructor reads each named property that is present. It either parses a
 * SoapPrimitive's text or casts a value that is already typed, and any property that is absent
 * keeps its Java default. getPropertyCount, getProperty and getPropertyInfo share one index order,
 * from 0 for airlineList to 6 for validSpecified, so all three have to be edited together.
 */
package com.bralavan.shetaxis.api.entities;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Airline implements KvmSerializable {
	
	/**
	 * Built from the nested airlineList SoapObject and left null when the reply lacks that
	 * property.
	 */
	public VectorCodeDesc airlineList;
	public Airport airport;
	public String message;
	/**
	 * Travels on the wire under the name returnCode; getPropertyInfo index 3 maps the name.
	 */
	public int returnCodeField;
	public boolean returnCodeSpecifiedField;
	public boolean valid;
	public boolean validSpecified;
	
	/**
	 * Leaves every field at its Java default (null, 0, false), which is the same state the other
	 * constructor leaves for any property the reply omits.
	 */
	public Airline () {
		
	}
	
	public Airline (SoapObject response) {
		if (response != null) {
			if (response.hasProperty("airlineList")) {
				// Cast straight to SoapObject with no type check, so a primitive value here throws
				// ClassCastException.
				SoapObject obj = (SoapObject) response.getProperty("airlineList");
				this.airlineList = new VectorCodeDesc(obj);
			}
			if (response.hasProperty("airport")) {
				SoapObject obj = (SoapObject) response.getProperty("airport");
				this.airport = new Airport(obj);
			}
			if (response.hasProperty("message")) {
				Object obj = response.getProperty("message");
				if (obj!= null) {
					// Compares the exact class rather than using instanceof, so a SoapPrimitive
					// subclass is not matched here and the field stays unset.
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
						// Parses the primitive's text, so "3" gives 3; text that is not a number
						// throws NumberFormatException out of the constructor.
						this.returnCodeField = Integer.parseInt(j.toString());
					}
					else if (obj instanceof Number){
						// The test admits any Number, but the cast succeeds only for an Integer; a
						// Long or a Double throws ClassCastException.
						this.returnCodeField = (Integer) obj;
					}
				}
			}
			if (response.hasProperty("returnCodeSpecified")) {
				Object obj = response.getProperty("returnCodeSpecified");
				if (obj!= null) {
					if (obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						// parseBoolean gives true only for "true" in any letter case, so "1" or
						// "yes" becomes false.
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
	public Object getProperty(int arg0) {
		Object ret = null;
		switch (arg0){
		case 0:
			ret = airlineList;
			break;
		case 1:
			ret = airport;
			break;
		case 2:
			ret = message;
			break;
		case 3:
			ret = returnCodeField;
			break;
		case 4:
			ret = returnCodeSpecifiedField;
			break;
		case 5:
			ret = valid;
			break;
		case 6:
			ret = validSpecified;
			break;
		}
		return ret;
	}

	@Override
	public int getPropertyCount() {
		// Must match the seven cases in getProperty and getPropertyInfo, because ksoap2 walks
		// indices 0 up to this count minus one.
		return 7;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo arg2) {
		switch(index){
		case 0:
			arg2.type = arg2.VECTOR_CLASS;
			arg2.name = "airlineList";
			break;
		case 1:
			arg2.type = Airport.class;
			arg2.name = "airport";
			break;
		case 2:
			arg2.type = arg2.STRING_CLASS;
			arg2.name = "message";
			break;
		case 3:
			arg2.type = arg2.INTEGER_CLASS;
			arg2.name = "returnCode";
			break;
		case 4:
			arg2.type = arg2.BOOLEAN_CLASS;
			arg2.name = "returnCodeSpecified";
			break;
		case 5:
			arg2.type = arg2.BOOLEAN_CLASS;
			arg2.name = "valid";
			break;
		case 6:
			arg2.type = arg2.BOOLEAN_CLASS;
			arg2.name = "validSpecified";
			break;
		}
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
		
	}

}

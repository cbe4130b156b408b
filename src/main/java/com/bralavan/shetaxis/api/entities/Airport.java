/*
 * Holds an airport's code, name and coordinates, each coordinate paired with a flag, all read from
 * a SOAP reply. The constructor copies each property it finds: strings are taken from
 * SoapPrimitive text or a String, and doubles are parsed from text or cast from a value that is
 * already numeric. The three ksoap2 methods share index order 0 to 5: code, name, latitude,
 * latitudeSpecified, longitude, longitudeSpecified.
 */
package com.bralavan.shetaxis.api.entities;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Airport implements KvmSerializable {

	public String airportCode;
	public String airportName;
	/**
	 * Stays 0.0 when the reply omits latitude, which cannot be told apart from a reply that really
	 * gives 0.0 without checking latitudeSpecified.
	 */
	public double latitude;
	public boolean latitudeSpecified;
	public double longitude;
	public boolean longitudeSpecified;
	
	/**
	 * Every field starts null, 0.0 or false.
	 */
	public Airport() {
		
	}
	
	public Airport(SoapObject response) {
		if (response != null) {
			if (response.hasProperty("airportCode")) {
				Object obj = response.getProperty("airportCode");
				if (obj!= null) {
					if (obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						// Takes the primitive's text form, so a code such as "LHR" is stored as
						// given.
						this.airportCode = j.toString();
					}
					else if (obj instanceof String){
						this.airportCode = (String)obj;
					}
				}
			}
			if (response.hasProperty("airportName")) {
				Object obj = response.getProperty("airportName");
				if (obj!= null) {
					if (obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						this.airportName = j.toString();
					}
					else if (obj instanceof String){
						this.airportName = (String)obj;
					}
				}
			}
			if (response.hasProperty("latitude")) {
				Object obj = response.getProperty("latitude");
				if (obj!= null) {
					if (obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						// parseDouble turns text such as "51.47" into 51.47; text that is not a
						// number throws NumberFormatException.
						this.latitude = Double.parseDouble(j.toString());
					}
					else if (obj instanceof Number){
						// Passes the Number test, but the cast works only for a Double; an Integer
						// or a Float throws ClassCastException.
						this.latitude = (Double) obj;
					}
				}
			}
			if (response.hasProperty("latitudeSpecified")) {
				Object obj = response.getProperty("latitudeSpecified");
				if (obj!= null) {
					if (obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						// Only "true", in any letter case, becomes true.
						this.latitudeSpecified = Boolean.parseBoolean(j.toString());
					}
					else if (obj instanceof Boolean){
						this.latitudeSpecified = (Boolean) obj;
					}
				}
			}
			if (response.hasProperty("longitude")) {
				Object obj = response.getProperty("longitude");
				if (obj!= null) {
					if (obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						// Parsed in the same way as latitude, so "-0.45" gives -0.45.
						this.longitude = Double.parseDouble(j.toString());
					}
					else if (obj instanceof Number){
						this.longitude = (Double) obj;
					}
				}
			}
			if (response.hasProperty("longitudeSpecified")) {
				Object obj = response.getProperty("longitudeSpecified");
				if (obj!= null) {
					if (obj.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) obj;
						this.longitudeSpecified = Boolean.parseBoolean(j.toString());
					}
					else if (obj instanceof Boolean){
						this.longitudeSpecified = (Boolean) obj;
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
			ret = airportCode;
			break;
		case 1:
			ret = airportName;
			break;
		case 2:
			ret = latitude;
			break;
		case 3:
			ret = latitudeSpecified;
			break;
		case 4:
			ret = longitude;
			break;
		case 5:
			ret = longitudeSpecified;
			break;
		}
		return ret;
	}

	@Override
	public int getPropertyCount() {
		// Six fields, matching cases 0 to 5 in both switch statements.
		return 6;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo arg2) {
		switch(index){
		case 0:
			arg2.type = arg2.STRING_CLASS;
			arg2.name = "airportCode";
			break;
		case 1:
			arg2.type = arg2.STRING_CLASS;
			arg2.name = "airportName";
			break;
		case 2:
			// Uses Double.class directly, since this code takes no PropertyInfo constant for
			// double values.
			arg2.type = Double.class;
			arg2.name = "latitude";
			break;
		case 3:
			arg2.type = arg2.BOOLEAN_CLASS;
			arg2.name = "latitudeSpecified";
			break;
		case 4:
			arg2.type = Double.class;
			arg2.name = "longitude";
			break;
		case 5:
			arg2.type = arg2.BOOLEAN_CLASS;
			arg2.name = "longitudeSpecified";
			break;
		}
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
		
	}

}

/*
 * Two-way SOAP entity for an address. The SoapObject constructor reads a parsed reply field by
 * field, and the KvmSerializable methods expose the same ten fields by index so ksoap2 can write
 * them into a request. getProperty, getPropertyInfo and getPropertyCount form one index table and
 * must stay in the same order. Each value may arrive either as SoapPrimitive text or as an already
 * typed Java object, and every field accepts both forms.
 */
package com.bralavan.shetaxis.api.entities;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * An address sent with a pickup or drop-off and echoed back in car lists. latitude and
 * longitude go out as Double.toString text, which parses back to the same double, so an
 * echoed value compares equal to the one sent.
 */
public class Addr implements KvmSerializable {

    /**
     * Public and mutable: callers fill these in directly before sending a request.
     */
    public String cityName;
    public String countryCode;
    public double latitude;
    /**
     * Read and written as its own element. The constructor never sets it just because a latitude
     * is present.
     */
    public boolean latitudeSpecified;
    public double longitude;
    public boolean longitudeSpecified;
    public String postalCode;
    public String stateCode;
    public String streetName;
    public String streetNumber;

    public Addr()
    {

    }

    /**
     * Copies fields from a parsed SoapObject. A null object, an absent property or a null value
     * leaves the field at its Java default: null, 0 or false.
     */
    public Addr(SoapObject obj)
    {
        // A null reply gives an empty Addr instead of an exception, so a caller can pass an absent
        // child element straight in.
        if (obj == null)
            return;
        // hasProperty is checked first, so only elements present in the reply are read.
        if (obj.hasProperty("cityName"))
        {
            Object j = obj.getProperty("cityName");
            if (j!=null) {
                // This compares the exact class, so a subclass of SoapPrimitive fails the test,
                // also fails the String check below, and is ignored.
                if (j.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j2 =(SoapPrimitive) j;
                    cityName= j2.toString();
                }
                else if (j instanceof String){
                    cityName= (String)j;
                }
            }
        }
        if (obj.hasProperty("countryCode"))
        {
            Object j = obj.getProperty("countryCode");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j2 =(SoapPrimitive) j;
                    countryCode= j2.toString();
                }
                else if (j instanceof String){
                    countryCode= (String)j;
                }
            }
        }
        // Numbers follow the same two-branch pattern as the strings, but the fallback accepts
        // Number instead of String.
        if (obj.hasProperty("latitude"))
        {
            Object j = obj.getProperty("latitude");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j2 =(SoapPrimitive) j;
                    // The text goes through Double.parseDouble, so "47.6" gives 47.6. Malformed
                    // text throws NumberFormatException out of the constructor, and the fields
                    // after this one are never read.
                    latitude=Double.parseDouble(j2.toString());
                }
                else if (j instanceof Number){
                    // Any Number subtype, such as an Integer or a Float from the parser, is
                    // widened with doubleValue.
                    latitude=((Number)j).doubleValue();
                }
            }
        }
        if (obj.hasProperty("latitudeSpecified"))
        {
            Object j = obj.getProperty("latitudeSpecified");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j2 =(SoapPrimitive) j;
                    // parseBoolean gives true only for "true" in any letter case. "1", "yes" or
                    // empty text all give false.
                    latitudeSpecified=Boolean.parseBoolean(j2.toString());
                }
                else if (j instanceof Boolean){
                    latitudeSpecified=(Boolean)j;
                }
            }
        }
        if (obj.hasProperty("longitude"))
        {
            Object j = obj.getProperty("longitude");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j2 =(SoapPrimitive) j;
                    longitude=Double.parseDouble(j2.toString());
                }
                else if (j instanceof Number){
                    longitude=((Number)j).doubleValue();
                }
            }
        }
        if (obj.hasProperty("longitudeSpecified"))
        {
            Object j = obj.getProperty("longitudeSpecified");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j2 =(SoapPrimitive) j;
                    longitudeSpecified=Boolean.parseBoolean(j2.toString());
                }
                else if (j instanceof Boolean){
                    longitudeSpecified=(Boolean)j;
                }
            }
        }
        if (obj.hasProperty("postalCode"))
        {
            Object j = obj.getProperty("postalCode");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j2 =(SoapPrimitive) j;
                    postalCode= j2.toString();
                }
                else if (j instanceof String){
                    postalCode= (String)j;
                }
            }
        }
        if (obj.hasProperty("stateCode"))
        {
            Object j = obj.getProperty("stateCode");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j2 =(SoapPrimitive) j;
                    stateCode= j2.toString();
                }
                else if (j instanceof String){
                    stateCode= (String)j;
                }
            }
        }
        if (obj.hasProperty("streetName"))
        {
            Object j = obj.getProperty("streetName");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j2 =(SoapPrimitive) j;
                    streetName= j2.toString();
                }
                else if (j instanceof String){
                    streetName= (String)j;
                }
            }
        }
        if (obj.hasProperty("streetNumber"))
        {
            Object j = obj.getProperty("streetNumber");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j2 =(SoapPrimitive) j;
                    streetNumber= j2.toString();
                }
                else if (j instanceof String){
                    streetNumber= (String)j;
                }
            }
        }
    }

    /**
     * Index order must match getPropertyInfo and getPropertyCount. Primitives come back boxed,
     * and any index outside 0-9 gives null.
     */
    @Override
    public Object getProperty(int arg0) {
        // Index 2 returns latitude autoboxed as a Double and index 3 returns latitudeSpecified as
        // a Boolean. These boxed objects are the values ksoap2 writes for those indexes.
        switch(arg0){
            case 0:
                return this.cityName;
            case 1:
                return this.countryCode;
            case 2:
                return this.latitude;
            case 3:
                return this.latitudeSpecified;
            case 4:
                return this.longitude;
            case 5:
                return this.longitudeSpecified;
            case 6:
                return this.postalCode;
            case 7:
                return this.stateCode;
            case 8:
                return this.streetName;
            case 9:
                return this.streetNumber;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of cases in getProperty and getPropertyInfo, since ksoap2 walks
        // indexes 0 up to this count minus one.
        return 10;
    }

    /**
     * Each case sets the type and the name together. An index with no case leaves info unchanged.
     */
    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        // The names are the element names on the wire, the same ones the constructor reads.
        switch(index){
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "cityName";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "countryCode";
                break;
            case 2:
                // The declared type must match the Java value getProperty returns at the same
                // index: String, Double or Boolean.
                info.type = Double.class;
                info.name = "latitude";
                break;
            case 3:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "latitudeSpecified";
                break;
            case 4:
                info.type = Double.class;
                info.name = "longitude";
                break;
            case 5:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "longitudeSpecified";
                break;
            case 6:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "postalCode";
                break;
            case 7:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "stateCode";
                break;
            case 8:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "streetName";
                break;
            case 9:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "streetNumber";
                break;
        }
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }

}

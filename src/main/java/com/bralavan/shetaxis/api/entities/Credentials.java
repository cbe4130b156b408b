/*
 * Carries the login and device details of a SOAP request or response: affiliate and customer
 * identifiers and passwords, app platform and version strings, a nested customer location and
 * timeout settings. The SoapObject constructor reads each of thirteen elements by name, converting
 * text primitives to strings, an int or a boolean, and builds the location through the Location
 * constructor. For serialization, getProperty and getPropertyInfo expose the same thirteen values
 * by indices 0 to 12 in the constructor's reading order, and getPropertyCount states that count.
 * Changing a field means editing all four places together.
 */
package com.bralavan.shetaxis.api.entities;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Credentials implements KvmSerializable {

    public String affId;
    public String affPassword;
    public String appDeviceUniqueId;
    public String appOsVersion;
    public String appPlatform;
    public String appVersion;
    /**
     * The only nested-object field, built from its own SoapObject through the Location
     * constructor.
     */
    public Location custLocation;
    public String custLoginId;
    public String custPassword;
    public String message;
    public String timeoutHandleCode;
    /**
     * Read as an int from timeoutSeconds, and stays 0 when the element is absent, null or of an
     * unrecognised type.
     */
    public int timeoutSeconds;
    /**
     * Parsed independently of timeoutSeconds; nothing here ties the two values together.
     */
    public boolean timeoutSecondsSpecified;

    public Credentials()
    {

    }

    public Credentials(SoapObject obj)
    {
        // A null response leaves every field at its default instead of throwing.
        if (obj == null)
            return;
        // Each string element follows one pattern: SoapPrimitive text via toString, a String as
        // is, and null or any other type ignored, leaving the field null.
        if (obj.hasProperty("affId"))
        {
            Object j = obj.getProperty("affId");
            if (j!=null) {
                // Matches the exact SoapPrimitive class, so subclasses fall through to the String
                // check and are ignored.
                if (j.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j2 =(SoapPrimitive) j;
                    affId= j2.toString();
                }
                else if (j instanceof String){
                    affId= (String)j;
                }
            }
        }
        if (obj.hasProperty("affPassword"))
        {
            Object j = obj.getProperty("affPassword");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j2 =(SoapPrimitive) j;
                    affPassword= j2.toString();
                }
                else if (j instanceof String){
                    affPassword= (String)j;
                }
            }
        }
        if (obj.hasProperty("appDeviceUniqueId"))
        {
            Object j = obj.getProperty("appDeviceUniqueId");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j2 =(SoapPrimitive) j;
                    appDeviceUniqueId= j2.toString();
                }
                else if (j instanceof String){
                    appDeviceUniqueId= (String)j;
                }
            }
        }
        if (obj.hasProperty("appOsVersion"))
        {
            Object j = obj.getProperty("appOsVersion");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j2 =(SoapPrimitive) j;
                    appOsVersion= j2.toString();
                }
                else if (j instanceof String){
                    appOsVersion= (String)j;
                }
            }
        }
        if (obj.hasProperty("appPlatform"))
        {
            Object j = obj.getProperty("appPlatform");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j2 =(SoapPrimitive) j;
                    appPlatform= j2.toString();
                }
                else if (j instanceof String){
                    appPlatform= (String)j;
                }
            }
        }
        if (obj.hasProperty("appVersion"))
        {
            Object j = obj.getProperty("appVersion");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j2 =(SoapPrimitive) j;
                    appVersion= j2.toString();
                }
                else if (j instanceof String){
                    appVersion= (String)j;
                }
            }
        }
        if (obj.hasProperty("custLocation"))
        {
            // The value is cast without a null or type check, so a primitive custLocation element
            // throws ClassCastException and aborts the constructor.
            SoapObject j = (SoapObject)obj.getProperty("custLocation");
            custLocation = new Location(j);
        }
        if (obj.hasProperty("custLoginId"))
        {
            Object j = obj.getProperty("custLoginId");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j2 =(SoapPrimitive) j;
                    custLoginId= j2.toString();
                }
                else if (j instanceof String){
                    custLoginId= (String)j;
                }
            }
        }
        if (obj.hasProperty("custPassword"))
        {
            Object j = obj.getProperty("custPassword");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j2 =(SoapPrimitive) j;
                    custPassword= j2.toString();
                }
                else if (j instanceof String){
                    custPassword= (String)j;
                }
            }
        }
        if (obj.hasProperty("message"))
        {
            Object j = obj.getProperty("message");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j2 =(SoapPrimitive) j;
                    message= j2.toString();
                }
                else if (j instanceof String){
                    message= (String)j;
                }
            }
        }
        if (obj.hasProperty("timeoutHandleCode"))
        {
            Object j = obj.getProperty("timeoutHandleCode");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j2 =(SoapPrimitive) j;
                    timeoutHandleCode= j2.toString();
                }
                else if (j instanceof String){
                    timeoutHandleCode= (String)j;
                }
            }
        }
        if (obj.hasProperty("timeoutSeconds"))
        {
            Object j = obj.getProperty("timeoutSeconds");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j2 =(SoapPrimitive) j;
                    // Text "30" gives 30, while "30s" throws NumberFormatException and leaves the
                    // remaining elements unread.
                    timeoutSeconds=Integer.parseInt(j2.toString());
                }
                else if (j instanceof Number){
                    // The cast requires an Integer instance; a Long or Double value throws
                    // ClassCastException.
                    timeoutSeconds=(Integer)j;
                }
            }
        }
        if (obj.hasProperty("timeoutSecondsSpecified"))
        {
            Object j = obj.getProperty("timeoutSecondsSpecified");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j2 =(SoapPrimitive) j;
                    // Only text equal to "true" ignoring case gives true; "1" or "yes" give false.
                    timeoutSecondsSpecified=Boolean.parseBoolean(j2.toString());
                }
                else if (j instanceof Boolean){
                    timeoutSecondsSpecified=(Boolean)j;
                }
            }
        }
    }

    @Override
    public Object getProperty(int arg0) {
        // Indices follow the constructor's reading order: index 6 returns the nested Location
        // object, and 11 returns the int boxed as Integer.
        switch(arg0){
            case 0:
                return this.affId;
            case 1:
                return this.affPassword;
            case 2:
                return this.appDeviceUniqueId;
            case 3:
                return this.appOsVersion;
            case 4:
                return this.appPlatform;
            case 5:
                return this.appVersion;
            case 6:
                return this.custLocation;
            case 7:
                return this.custLoginId;
            case 8:
                return this.custPassword;
            case 9:
                return this.message;
            case 10:
                return this.timeoutHandleCode;
            case 11:
                return this.timeoutSeconds;
            case 12:
                return this.timeoutSecondsSpecified;
        }
        // Indices outside 0 to 12 return null.
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Must stay equal to the thirteen cases, 0 to 12, in getProperty and getPropertyInfo.
        return 13;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        // Only type and name are set; other PropertyInfo fields keep whatever the caller put
        // there, and an unknown index changes nothing.
        switch(index){
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "affId";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "affPassword";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "appDeviceUniqueId";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "appOsVersion";
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "appPlatform";
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "appVersion";
                break;
            case 6:
                // Uses the Location class itself rather than a PropertyInfo constant, so ksoap2
                // treats this entry as a nested object of that class.
                info.type = Location.class;
                info.name = "custLocation";
                break;
            case 7:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "custLoginId";
                break;
            case 8:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "custPassword";
                break;
            case 9:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "message";
                break;
            case 10:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "timeoutHandleCode";
                break;
            case 11:
                // INTEGER_CLASS matches the boxed Integer that getProperty returns for index 11.
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "timeoutSeconds";
                break;
            case 12:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "timeoutSecondsSpecified";
                break;
        }
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }

}

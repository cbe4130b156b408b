/*
 * Holds the values of a notification reply received over SOAP through ksoap2 and hands them back
 * to the library by position. The SoapObject constructor copies each named property it finds into
 * a public field. getPropertyCount, getProperty and getPropertyInfo then describe the same ten
 * values as positions 0 to 9, so ksoap2 can walk the indices and pair each value with its wire
 * name and type. The three index methods must stay in step: position 1 is returnCodeField in
 * getProperty and the integer property returnCode in getPropertyInfo.
 */
package com.bralavan.shetaxis.api.entities;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Notification implements KvmSerializable {

    public boolean updateAvailable;

    /**
     * Filled from the updateAvailableSpecified property. Like every ...Specified flag here, it
     * stays false when the reply omits that property.
     */
    public boolean updateAvailableSpecified;

    public boolean updateRequired;

    public boolean updateRequiredSpecified;

    public String url;

    public boolean valid;

    public boolean validSpecified;

    public String message;

    /**
     * On the wire this is returnCode, not returnCodeField; the constructor and getPropertyInfo
     * both map between the two names.
     */
    public int returnCodeField;

    /**
     * Read from and written as returnCodeSpecified, the same renaming as returnCodeField.
     */
    public boolean returnCodeSpecifiedField;

    /**
     * Leaves every field at its Java default: false for flags, 0 for the return code and null for
     * the strings.
     */
    public Notification(){
    }

    /**
     * Each property is looked up by name and converted on its own, so property order in the reply
     * does not matter. A null root or an absent property keeps the default: a reply carrying only
     * message yields returnCodeField 0, url null and all flags false.
     */
    public Notification(SoapObject sopRoot){
        if (sopRoot != null){
            Object obj;
            if (sopRoot.hasProperty("message")){
                obj = sopRoot.getProperty("message");
                // Only the exact class SoapPrimitive matches, not a subclass. Its toString gives
                // the element text, which is stored unchanged for string fields.
                if (obj!=null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) obj;
                    this.message = primitive.toString();
                }
                else if (obj!= null && obj instanceof String){
                    this.message = (String) obj;
                }
            }

            if (sopRoot.hasProperty("returnCode")){
                obj = sopRoot.getProperty("returnCode");
                if (obj!=null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) obj;
                    // Integer.parseInt turns "42" into 42, but text such as "" or "12a" throws
                    // NumberFormatException, which leaves the constructor uncaught and no object
                    // is built.
                    this.returnCodeField = Integer.parseInt(primitive.toString());
                }
                else if (obj!= null && obj instanceof Number){
                    // Takes a value the library already converted to a number instead of text.
                    this.returnCodeField = (Integer) obj;
                }
            }

            if (sopRoot.hasProperty("returnCodeSpecified")){
                obj = sopRoot.getProperty("returnCodeSpecified");
                if (obj!=null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) obj;
                    // Boolean.parseBoolean gives true only for "true" in any letter case, so "1",
                    // "yes" or empty text all become false; the boolean fields below follow the
                    // same rule.
                    this.returnCodeSpecifiedField = Boolean.parseBoolean(primitive.toString());
                }
                else if (obj!= null && obj instanceof Boolean){
                    this.returnCodeSpecifiedField = (Boolean) obj;
                }
            }

            if (sopRoot.hasProperty("updateAvailable")){
                obj = sopRoot.getProperty("updateAvailable");
                if (obj!=null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) obj;
                    this.updateAvailable = Boolean.parseBoolean(primitive.toString());
                }
                else if (obj!= null && obj instanceof Boolean){
                    this.updateAvailable = (Boolean) obj;
                }
            }

            if (sopRoot.hasProperty("updateAvailableSpecified")){
                obj = sopRoot.getProperty("updateAvailableSpecified");
                if (obj!=null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) obj;
                    this.updateAvailableSpecified = Boolean.parseBoolean(primitive.toString());
                }
                else if (obj!= null && obj instanceof Boolean){
                    this.updateAvailableSpecified = (Boolean) obj;
                }
            }

            if (sopRoot.hasProperty("updateRequired")){
                obj = sopRoot.getProperty("updateRequired");
                if (obj!=null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) obj;
                    this.updateRequired = Boolean.parseBoolean(primitive.toString());
                }
                else if (obj!= null && obj instanceof Boolean){
                    this.updateRequired = (Boolean) obj;
                }
            }

            if (sopRoot.hasProperty("updateRequiredSpecified")){
                obj = sopRoot.getProperty("updateRequiredSpecified");
                if (obj!=null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) obj;
                    this.updateRequiredSpecified = Boolean.parseBoolean(primitive.toString());
                }
                else if (obj!= null && obj instanceof Boolean){
                    this.updateRequiredSpecified = (Boolean) obj;
                }
            }

            if (sopRoot.hasProperty("url")){
                obj = sopRoot.getProperty("url");
                if (obj!=null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) obj;
                    // The URL text is kept as received, with no parsing or checking.
                    this.url = primitive.toString();
                }
                else if (obj!= null && obj instanceof String){
                    this.url = (String) obj;
                }
            }

            if (sopRoot.hasProperty("valid")){
                obj = sopRoot.getProperty("valid");
                if (obj!=null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) obj;
                    this.valid = Boolean.parseBoolean(primitive.toString());
                }
                else if (obj!= null && obj instanceof Boolean){
                    this.valid = (Boolean) obj;
                }
            }

            if (sopRoot.hasProperty("validSpecified")){
                obj = sopRoot.getProperty("validSpecified");
                if (obj!=null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) obj;
                    this.validSpecified = Boolean.parseBoolean(primitive.toString());
                }
                else if (obj!= null && obj instanceof Boolean){
                    this.validSpecified = (Boolean) obj;
                }
            }
        }

    }

    /**
     * Returns the field at the given position, with int and boolean fields boxed to Integer and
     * Boolean. An index outside 0 to 9 matches no case and returns null.
     */
    @Override
    public Object getProperty(int index) {

        Object ret=null;
        switch(index){
            case 0:
                ret = this.message;
                break;
            case 1:
                ret = returnCodeField;
                break;
            case 2:
                ret = returnCodeSpecifiedField;
                break;
            case 3:
                ret = updateAvailable;
                break;
            case 4:
                ret = updateAvailableSpecified;
                break;
            case 5:
                ret = updateRequired;
                break;
            case 6:
                ret = updateRequiredSpecified;
                break;
            case 7:
                ret = url;
                break;
            case 8:
                ret = valid;
                break;
            case 9:
                ret = validSpecified;
                break;
        }

        return ret;

    }

    /**
     * Must equal the number of cases in getProperty and getPropertyInfo. A larger count without
     * new cases would give null values paired with unset info.
     */
    @Override
    public int getPropertyCount() {
        return(10);
    }

    /**
     * Writes the wire name and ksoap2 type for the position into info. arg1 is not read, and an
     * index outside 0 to 9 leaves info unchanged.
     */
    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {

        switch(index) {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "message";
                break;
            case 1:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "returnCode";
                break;
            case 2:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "returnCodeSpecified";
                break;
            case 3:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "updateAvailable";
                break;
            case 4:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "updateAvailableSpecified";
                break;
            case 5:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "updateRequired";
                break;
            case 6:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "updateRequiredSpecified";
                break;
            case 7:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "url";
                break;
            case 8:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "valid";
                break;
            case 9:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "validSpecified";
                break;
        }

    }

    @Override
    public void setProperty(int arg0, Object arg1) {

    }


}

/*
 * Holds a country list response, a nested list plus the same message, return code and validity
 * flags as a plain status result, read from a ksoap2 SoapObject and written back through the
 * KvmSerializable index methods. The constructor delegates the nested list element to
 * VectorCodeDesc and converts the scalar elements itself. getProperty, getPropertyInfo and
 * getPropertyCount describe six values by indices 0 to 5 and must agree on each index's value,
 * name and type.
 */
package com.bralavan.shetaxis.api.entities;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class CountryList implements KvmSerializable {

    /**
     * Built from the countryList element, and stays null when the response lacks it.
     */
    public VectorCodeDesc countryList;
    public String message;
    public int returnCodeField;
    public boolean returnCodeSpecifiedField;
    public boolean valid;
    public boolean validSpecified;

    public CountryList()
    {

    }

    public CountryList(SoapObject obj)
    {
        if (obj == null)
            return;
        // Unlike the scalar fields, this value is cast to SoapObject with no null or type check,
        // so a primitive value here throws ClassCastException before VectorCodeDesc is built.
        if (obj.hasProperty("countryList"))
        {
            SoapObject j = (SoapObject)obj.getProperty("countryList");
            countryList = new VectorCodeDesc(j);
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
        if (obj.hasProperty("returnCode"))
        {
            Object j = obj.getProperty("returnCode");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j2 =(SoapPrimitive) j;
                    // Text such as "404" parses to 404, while non-numeric text throws
                    // NumberFormatException and stops the remaining elements from being read.
                    returnCodeField=Integer.parseInt(j2.toString());
                }
                else if (j instanceof Number){
                    // Only an Integer instance passes this cast; another Number subtype throws
                    // ClassCastException.
                    returnCodeField=(Integer)j;
                }
            }
        }
        if (obj.hasProperty("returnCodeSpecified"))
        {
            Object j = obj.getProperty("returnCodeSpecified");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j2 =(SoapPrimitive) j;
                    returnCodeSpecifiedField=Boolean.parseBoolean(j2.toString());
                }
                else if (j instanceof Boolean){
                    returnCodeSpecifiedField=(Boolean)j;
                }
            }
        }
        if (obj.hasProperty("valid"))
        {
            Object j = obj.getProperty("valid");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j2 =(SoapPrimitive) j;
                    // Case-insensitive match on "true": "True" gives true, and any other text,
                    // including "1", gives false.
                    valid=Boolean.parseBoolean(j2.toString());
                }
                else if (j instanceof Boolean){
                    valid=(Boolean)j;
                }
            }
        }
        if (obj.hasProperty("validSpecified"))
        {
            Object j = obj.getProperty("validSpecified");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j2 =(SoapPrimitive) j;
                    validSpecified=Boolean.parseBoolean(j2.toString());
                }
                else if (j instanceof Boolean){
                    validSpecified=(Boolean)j;
                }
            }
        }
    }

    @Override
    public Object getProperty(int arg0) {
        // Index 0 is the nested list and the scalar fields follow at 1 to 5, one position later
        // than in the plain status result.
        switch(arg0){
            case 0:
                return this.countryList;
            case 1:
                return this.message;
            case 2:
                return this.returnCodeField;
            case 3:
                return this.returnCodeSpecifiedField;
            case 4:
                return this.valid;
            case 5:
                return this.validSpecified;
        }
        // Indices outside 0 to 5 return null.
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Must match the six cases in both switches, or ksoap2 will skip or misread properties.
        return 6;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        switch(index){
            case 0:
                // Declared with the generic VECTOR_CLASS constant rather than the VectorCodeDesc
                // class that getProperty returns for this index.
                info.type = PropertyInfo.VECTOR_CLASS;
                info.name = "countryList";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "message";
                break;
            case 2:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "returnCode";
                break;
            case 3:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "returnCodeSpecified";
                break;
            case 4:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "valid";
                break;
            case 5:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "validSpecified";
                break;
        }
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }

}

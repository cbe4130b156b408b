/*
 * Builds a plain record of a dollar amount, its description, and issued and expiry date strings
 * from a ksoap2 SoapObject, then hands the same five values back to ksoap2 by index. The
 * SoapObject constructor looks up each property by name, so a missing element leaves its Java
 * default. getProperty, getPropertyInfo and getPropertyCount share one index order, 0 for
 * carDollarsDescription through 4 for issuedDate, which the serializer walks from 0 to count minus
 * one.
 */
package com.bralavan.shetaxis.api.entities;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class CarDollars implements KvmSerializable
{
	public String carDollarsDescription;
	public double dollarAmount;
	/**
	 * Set only from the incoming "dollarAmountSpecified" element. Reading dollarAmount does not
	 * touch it, so a response with an amount but no flag leaves it false.
	 */
	public boolean dollarAmountSpecified;
	/**
	 * Kept as the raw text of the element; no date parsing happens here.
	 */
	public String expiresDate;
	public String issuedDate;
	
    public CarDollars(){}
    
    public CarDollars(SoapObject obj){
        // A null element gives the same all-default object as the no-argument constructor: null
        // strings, 0.0 and false.
        if (obj == null)
            return;
         
        if (obj.hasProperty("carDollarsDescription"))
        {
            java.lang.Object j = obj.getProperty("carDollarsDescription");
            // A value arrives either as SoapPrimitive text or as an already typed Java object. The
            // exact-class test handles the first case and instanceof handles the second; any other
            // type falls through and the field keeps its default.
            if(j != null && j.getClass().equals(SoapPrimitive.class)){
            	SoapPrimitive j_prim = (SoapPrimitive) j;
            	carDollarsDescription = j_prim.toString();
            } else if(j!= null && j instanceof String){
            	carDollarsDescription = (String)j;
            }
        }
        if (obj.hasProperty("dollarAmount"))
        {
            java.lang.Object j = obj.getProperty("dollarAmount");
            if(j != null && j.getClass().equals(SoapPrimitive.class)){
            	SoapPrimitive j_prim = (SoapPrimitive) j;
            	// Double.parseDouble reads the element text, so "12.50" becomes 12.5. Text that is
            	// not a number throws NumberFormatException out of the constructor.
            	dollarAmount = Double.parseDouble(j_prim.toString());
            } else if(j!= null && j instanceof Number){
            	// Any Number is accepted here, so an Integer 5 becomes 5.0.
            	dollarAmount = ((Number)j).doubleValue();
            }
        }
        if (obj.hasProperty("dollarAmountSpecified"))
        {
            java.lang.Object j = obj.getProperty("dollarAmountSpecified");
            if(j != null && j.getClass().equals(SoapPrimitive.class)){
            	SoapPrimitive j_prim = (SoapPrimitive) j;
            	// Boolean.parseBoolean is true only for "true" in any letter case, so "1" or "yes"
            	// gives false rather than an error.
            	dollarAmountSpecified = Boolean.parseBoolean(j_prim.toString());
            } else if(j!= null && j instanceof Boolean){
            	dollarAmountSpecified = ((Boolean)j).booleanValue();
            }
        }
        if (obj.hasProperty("expiresDate"))
        {
            java.lang.Object j = obj.getProperty("expiresDate");
            if(j != null && j.getClass().equals(SoapPrimitive.class)){
            	SoapPrimitive j_prim = (SoapPrimitive) j;
            	expiresDate = j_prim.toString();
            } else if(j!= null && j instanceof String){
            	expiresDate = (String)j;
            }
        }
        if (obj.hasProperty("issuedDate"))
        {
            java.lang.Object j = obj.getProperty("issuedDate");
            if(j != null && j.getClass().equals(SoapPrimitive.class)){
            	SoapPrimitive j_prim = (SoapPrimitive) j;
            	issuedDate = j_prim.toString();
            } else if(j!= null && j instanceof String){
            	issuedDate = (String)j;
            }
        }
    }

    @Override
    public Object getProperty(int arg0) {
        switch(arg0){
        case 0:
            return carDollarsDescription;
        case 1:
            // Autoboxed to Double, matching the Double.class type reported for index 1.
            return dollarAmount;
        case 2:
            return dollarAmountSpecified;
        case 3:
            return expiresDate;
        case 4:
            return issuedDate;
        }
        // Any index outside 0 to 4 returns null.
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of cases in getProperty and getPropertyInfo, because the
        // serializer asks only for indexes 0 up to this count minus one.
        return 5;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        switch(index){
        case 0:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "carDollarsDescription";
            break;
        case 1:
            info.type = Double.class;
            info.name = "dollarAmount";
            break;
        case 2:
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "dollarAmountSpecified";
            break;
        case 3:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "expiresDate";
            break;
        case 4:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "issuedDate";
            break;
        }
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }

}

/*
 * Holds a code and description pair plus an integer with its "Specified" flag. The SoapObject
 * constructor reads the properties by name, and the KvmSerializable getters hand them back to
 * ksoap2 by index 0 to 3. Missing or null properties keep their defaults: null strings, 0 and
 * false.
 */
package com.bralavan.shetaxis.api.entities;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class CodeDesc implements KvmSerializable
{
	/**
	 * Taken from the element text or from an already typed String value.
	 */
	public String code;
	public String description;
	public int intVal;
	public boolean intValSpecified;
	
    public CodeDesc(){}
    
    public CodeDesc(SoapObject obj){
        // A null element gives the same defaults as the no-argument constructor.
        if (obj == null)
            return;
         
        if (obj.hasProperty("code"))
        {
            java.lang.Object j = obj.getProperty("code");
            // The exact-class test takes SoapPrimitive text, and instanceof accepts a value
            // already typed as String. Any other type leaves the field null.
            if(j != null && j.getClass().equals(SoapPrimitive.class)){
            	SoapPrimitive j_prim = (SoapPrimitive) j;
            	code = j_prim.toString();
            } else if(j!= null && j instanceof String){
            	code = (String)j;
            }
        }
        if (obj.hasProperty("description"))
        {
            java.lang.Object j = obj.getProperty("description");
            if(j != null && j.getClass().equals(SoapPrimitive.class)){
            	SoapPrimitive j_prim = (SoapPrimitive) j;
            	description = j_prim.toString();
            } else if(j!= null && j instanceof String){
            	description = (String)j;
            }
        }
        if (obj.hasProperty("intVal"))
        {
            java.lang.Object j = obj.getProperty("intVal");
            if(j != null && j.getClass().equals(SoapPrimitive.class)){
            	SoapPrimitive j_prim = (SoapPrimitive) j;
            	// Integer.parseInt reads the text, so "12" gives 12. "12.5" or empty text throws
            	// NumberFormatException out of the constructor.
            	intVal = Integer.parseInt(j_prim.toString());
            } else if(j!= null && j instanceof Number){
            	intVal = ((Integer)j).intValue();
            }
        }
        if (obj.hasProperty("intValSpecified"))
        {
            java.lang.Object j = obj.getProperty("intValSpecified");
            if(j != null && j.getClass().equals(SoapPrimitive.class)){
            	SoapPrimitive j_prim = (SoapPrimitive) j;
            	// Only "true" in any letter case gives true; other text gives false without an
            	// error.
            	intValSpecified = Boolean.parseBoolean(j_prim.toString());
            } else if(j!= null && j instanceof Boolean){
            	intValSpecified = ((Boolean)j).booleanValue();
            }
        }
    }

    @Override
    public Object getProperty(int arg0) {
        switch(arg0){
        case 0:
            return code;
        case 1:
            return description;
        case 2:
            // Autoboxed to Integer, matching INTEGER_CLASS reported for index 2.
            return intVal;
        case 3:
            return intValSpecified;
        }
        // Any index outside 0 to 3 returns null.
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of cases in both switches, since the serializer asks only for
        // indexes below this count.
        return 4;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        switch(index){
        case 0:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "code";
            break;
        case 1:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "description";
            break;
        case 2:
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "intVal";
            break;
        case 3:
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "intValSpecified";
            break;
        }
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }

}

package com.bralavan.shetaxis.api.entities;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * The message, return code and validity flags every reply of the service carries; the base of the
 * replies whose other fields the app doesn't read.
 */
public class Reply implements KvmSerializable {

    public String message;
    public int returnCodeField;
    public boolean returnCodeSpecifiedField;
    public boolean valid;
    public boolean validSpecified;

    public Reply()
    {

    }

    /**
     * Copies fields from a parsed SoapObject. A null object, an absent property or a null value
     * leaves the field at its Java default: null, 0 or false.
     */
    public Reply(SoapObject obj)
    {
        if (obj == null)
            return;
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
                    returnCodeField=Integer.parseInt(j2.toString());
                }
                else if (j instanceof Number){
                    returnCodeField=((Number)j).intValue();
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

    /**
     * Index order must match getPropertyInfo and getPropertyCount. Primitives come back boxed,
     * and any index outside 0-4 gives null.
     */
    @Override
    public Object getProperty(int arg0) {
        switch(arg0){
            case 0:
                return this.message;
            case 1:
                return this.returnCodeField;
            case 2:
                return this.returnCodeSpecifiedField;
            case 3:
                return this.valid;
            case 4:
                return this.validSpecified;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 5;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        // The names are the element names on the wire, the same ones the constructor reads.
        switch(index){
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
                info.name = "valid";
                break;
            case 4:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "validSpecified";
                break;
        }
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }

}

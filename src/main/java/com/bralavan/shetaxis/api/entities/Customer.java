/*
 * Carries a customer's profile between the app and the SOAP service in both directions. Reading
 * goes through the SoapObject constructor, which looks up each element by name and copies either
 * its text or an already typed value into the public fields. Writing goes through the
 * KvmSerializable methods: getPropertyCount reports 13 properties, getPropertyInfo gives each
 * index its wire name and type, and getProperty hands over the value at that index. These three
 * must agree index for index, and setProperty takes no part in either direction.
 */
package com.bralavan.shetaxis.api.entities;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * A customer's profile as sent to register or update, and as returned by login, register and
 * update. A login reply without loginId or password is a refused login whose message says why.
 */
public class Customer implements KvmSerializable {

    public String emailAddress;
    public String firstName;
    public String lastName;
    public String loginId;
    public String message;
    public String password;
    public String phoneAreaCode;
    public String phoneCountryCode;
    public String phoneNumber;
    /**
     * Read from and written to the wire as "returnCode"; the Field suffix exists only on the Java
     * side.
     */
    public int returnCodeField;
    /**
     * Wire name "returnCodeSpecified"; like the other flags, it is false when the reply leaves it
     * out, which cannot be told apart from an explicit false.
     */
    public boolean returnCodeSpecifiedField;
    public boolean valid;
    public boolean validSpecified;

    /**
     * Leaves every field at its default, for filling a profile field by field before it is sent.
     */
    public Customer()
    {

    }

    /**
     * Copies fields from a parsed SoapObject. A null object, an absent property or a null value
     * leaves the field at its Java default: null, 0 or false.
     */
    public Customer(SoapObject obj)
    {
        if (obj == null)
            return;
        // The hasProperty check comes first, so an element missing from the reply is skipped and
        // its field is left untouched.
        if (obj.hasProperty("emailAddress"))
        {
            Object j = obj.getProperty("emailAddress");
            if (j!=null) {
                // Text elements arrive as SoapPrimitive, whose toString returns the element's
                // text. The class test is exact, so only SoapPrimitive itself takes this branch. A
                // plain String value takes the next branch, and any other type leaves the field
                // unset.
                if (j.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j2 =(SoapPrimitive) j;
                    emailAddress= j2.toString();
                }
                else if (j instanceof String){
                    emailAddress= (String)j;
                }
            }
        }
        if (obj.hasProperty("firstName"))
        {
            Object j = obj.getProperty("firstName");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j2 =(SoapPrimitive) j;
                    firstName= j2.toString();
                }
                else if (j instanceof String){
                    firstName= (String)j;
                }
            }
        }
        if (obj.hasProperty("lastName"))
        {
            Object j = obj.getProperty("lastName");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j2 =(SoapPrimitive) j;
                    lastName= j2.toString();
                }
                else if (j instanceof String){
                    lastName= (String)j;
                }
            }
        }
        if (obj.hasProperty("loginId"))
        {
            Object j = obj.getProperty("loginId");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j2 =(SoapPrimitive) j;
                    loginId= j2.toString();
                }
                else if (j instanceof String){
                    loginId= (String)j;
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
        if (obj.hasProperty("password"))
        {
            Object j = obj.getProperty("password");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j2 =(SoapPrimitive) j;
                    password= j2.toString();
                }
                else if (j instanceof String){
                    password= (String)j;
                }
            }
        }
        if (obj.hasProperty("phoneAreaCode"))
        {
            Object j = obj.getProperty("phoneAreaCode");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j2 =(SoapPrimitive) j;
                    phoneAreaCode= j2.toString();
                }
                else if (j instanceof String){
                    phoneAreaCode= (String)j;
                }
            }
        }
        if (obj.hasProperty("phoneCountryCode"))
        {
            Object j = obj.getProperty("phoneCountryCode");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j2 =(SoapPrimitive) j;
                    phoneCountryCode= j2.toString();
                }
                else if (j instanceof String){
                    phoneCountryCode= (String)j;
                }
            }
        }
        if (obj.hasProperty("phoneNumber"))
        {
            Object j = obj.getProperty("phoneNumber");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j2 =(SoapPrimitive) j;
                    phoneNumber= j2.toString();
                }
                else if (j instanceof String){
                    phoneNumber= (String)j;
                }
            }
        }
        // The element is named returnCode, not returnCodeField.
        if (obj.hasProperty("returnCode"))
        {
            Object j = obj.getProperty("returnCode");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j2 =(SoapPrimitive) j;
                    // Integer.parseInt turns the text "0" into 0 and "-1" into -1. Text that is
                    // not a plain integer, such as "" or "1.0", throws NumberFormatException out
                    // of the constructor, so no Customer is built.
                    returnCodeField=Integer.parseInt(j2.toString());
                }
                else if (j instanceof Number){
                    // A value already typed as a Number, for example a Long 3, is narrowed to an
                    // int with intValue.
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
                    // Boolean.parseBoolean gives true only for "true" in any letter case: "TRUE"
                    // gives true, while "1" or "yes" gives false. It never throws.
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
     * and any index outside 0-12 gives null.
     */
    @Override
    public Object getProperty(int arg0) {
        // This index order is the order of serialization: indexes 0-8 are the strings, 9 is the
        // return code and 10-12 are the flags.
        switch(arg0){
            case 0:
                return this.emailAddress;
            case 1:
                return this.firstName;
            case 2:
                return this.lastName;
            case 3:
                return this.loginId;
            case 4:
                return this.message;
            case 5:
                return this.password;
            case 6:
                return this.phoneAreaCode;
            case 7:
                return this.phoneCountryCode;
            case 8:
                return this.phoneNumber;
            case 9:
                // The int is autoboxed to an Integer, which matches INTEGER_CLASS at index 9 in
                // getPropertyInfo.
                return this.returnCodeField;
            case 10:
                return this.returnCodeSpecifiedField;
            case 11:
                return this.valid;
            case 12:
                return this.validSpecified;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of cases in getProperty and getPropertyInfo. A larger count would
        // ask for an index that returns null and leaves info unset. A smaller count would drop the
        // last properties, starting with validSpecified.
        return 13;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        // The names are the element names on the wire, the same ones the constructor reads.
        switch(index){
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "emailAddress";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "firstName";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "lastName";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "loginId";
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "message";
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "password";
                break;
            case 6:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "phoneAreaCode";
                break;
            case 7:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "phoneCountryCode";
                break;
            case 8:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "phoneNumber";
                break;
            case 9:
                // INTEGER_CLASS under the wire name returnCode, the same name the constructor
                // reads into returnCodeField.
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "returnCode";
                break;
            case 10:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "returnCodeSpecified";
                break;
            case 11:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "valid";
                break;
            case 12:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "validSpecified";
                break;
        }
    }

    /**
     * Ignores the index and the value, so fields change only through the SoapObject constructor or
     * by direct assignment.
     */
    @Override
    public void setProperty(int arg0, Object arg1) {
    }

}

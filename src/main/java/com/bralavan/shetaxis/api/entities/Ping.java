/*
 * Holds the values of a ping reply received over SOAP through ksoap2 and hands them back to the
 * library by position. The SoapObject constructor fills the public fields by looking up each
 * property name. getPropertyCount, getProperty and getPropertyInfo describe the same eleven values
 * as positions 0 to 10, for ksoap2 to walk when it serializes the object. Three of the values are
 * ints read with Integer.parseInt, and the rest are strings or booleans. Each index method must
 * give the same meaning to a position, or values would go out under the wrong name.
 */
package com.bralavan.shetaxis.api.entities;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Ping implements KvmSerializable {

    public String emailAddr;

    public String message;

    public String methodName;

    public int recallIntervalSeconds;

    /**
     * Set from the recallIntervalSecondsSpecified property and left false when the reply lacks it,
     * as with the other ...Specified flags.
     */
    public boolean recallIntervalSecondsSpecified;

    /**
     * Carried on the wire as returnCode; returnCodeSpecifiedField likewise maps to
     * returnCodeSpecified.
     */
    public int returnCodeField;

    public boolean returnCodeSpecifiedField;

    public int secondsElapsed;

    public boolean secondsElapsedSpecified;

    public boolean valid;

    public boolean validSpecified;

    /**
     * Every field keeps its Java default: null strings, zero ints and false flags.
     */
    public Ping(){
    }

    /**
     * Reads eleven properties independently by name, so their order in the reply is irrelevant. If
     * sopRoot is null, or a property is missing or of an unhandled type, the matching field keeps
     * its default.
     */
    public Ping(SoapObject sopRoot){
        if (sopRoot != null){
            Object obj;

            if (sopRoot.hasProperty("emailAddr")){
                obj = sopRoot.getProperty("emailAddr");
                // getClass().equals accepts SoapPrimitive itself but no subclass. toString yields
                // the element text, used as is for the three string fields.
                if (obj!=null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) obj;
                    this.emailAddr = primitive.toString();
                }
                else if (obj!= null && obj instanceof String){
                    this.emailAddr = (String) obj;
                }
            }

            if (sopRoot.hasProperty("message")){
                obj = sopRoot.getProperty("message");
                if (obj!=null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) obj;
                    this.message = primitive.toString();
                }
                else if (obj!= null && obj instanceof String){
                    this.message = (String) obj;
                }
            }

            if (sopRoot.hasProperty("methodName")){
                obj = sopRoot.getProperty("methodName");
                if (obj!=null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) obj;
                    this.methodName = primitive.toString();
                }
                else if (obj!= null && obj instanceof String){
                    this.methodName = (String) obj;
                }
            }

            if (sopRoot.hasProperty("recallIntervalSeconds")){
                obj = sopRoot.getProperty("recallIntervalSeconds");
                if (obj!=null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) obj;
                    // Parses the text as a decimal int, for example "30" gives 30. Empty or
                    // non-numeric text throws NumberFormatException out of the constructor, so no
                    // Ping is returned.
                    this.recallIntervalSeconds = Integer.parseInt(primitive.toString());
                }
                else if (obj!= null && obj instanceof Number){
                    // Used when the value arrives as a Java number rather than text.
                    this.recallIntervalSeconds = (Integer) obj;
                }
            }

            if (sopRoot.hasProperty("recallIntervalSecondsSpecified")){
                obj = sopRoot.getProperty("recallIntervalSecondsSpecified");
                if (obj!=null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) obj;
                    // Boolean.parseBoolean returns true only for "true", ignoring case; "1" or
                    // "false" give false. Every boolean field here is read the same way.
                    this.recallIntervalSecondsSpecified = Boolean.parseBoolean(primitive.toString());
                }
                else if (obj!= null && obj instanceof Boolean){
                    this.recallIntervalSecondsSpecified = (Boolean) obj;
                }
            }

            if (sopRoot.hasProperty("returnCode")){
                obj = sopRoot.getProperty("returnCode");
                if (obj!=null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) obj;
                    // Same int parsing as recallIntervalSeconds, so a malformed returnCode also
                    // aborts construction.
                    this.returnCodeField = Integer.parseInt(primitive.toString());
                }
                else if (obj!= null && obj instanceof Number){
                    this.returnCodeField = (Integer) obj;
                }
            }

            if (sopRoot.hasProperty("returnCodeSpecified")){
                obj = sopRoot.getProperty("returnCodeSpecified");
                if (obj!=null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) obj;
                    this.returnCodeSpecifiedField = Boolean.parseBoolean(primitive.toString());
                }
                else if (obj!= null && obj instanceof Boolean){
                    this.returnCodeSpecifiedField = (Boolean) obj;
                }
            }

            if (sopRoot.hasProperty("secondsElapsed")){
                obj = sopRoot.getProperty("secondsElapsed");
                if (obj!=null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) obj;
                    // A reply with no secondsElapsed property leaves 0, which cannot be told apart
                    // from a sent value of 0 by this field alone.
                    this.secondsElapsed = Integer.parseInt(primitive.toString());
                }
                else if (obj!= null && obj instanceof Number){
                    this.secondsElapsed = (Integer) obj;
                }
            }

            if (sopRoot.hasProperty("secondsElapsedSpecified")){
                obj = sopRoot.getProperty("secondsElapsedSpecified");
                if (obj!=null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) obj;
                    this.secondsElapsedSpecified = Boolean.parseBoolean(primitive.toString());
                }
                else if (obj!= null && obj instanceof Boolean){
                    this.secondsElapsedSpecified = (Boolean) obj;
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
     * Returns the field at the position, boxing ints to Integer and booleans to Boolean. Index 0
     * is emailAddr and index 10 is validSpecified; any other index returns null.
     */
    @Override
    public Object getProperty(int index) {

        Object ret=null;
        switch(index){
            case 0:
                ret = this.emailAddr;
                break;
            case 1:
                ret = message;
                break;
            case 2:
                ret = methodName;
                break;
            case 3:
                ret = recallIntervalSeconds;
                break;
            case 4:
                ret = recallIntervalSecondsSpecified;
                break;
            case 5:
                ret = returnCodeField;
                break;
            case 6:
                ret = returnCodeSpecifiedField;
                break;
            case 7:
                ret = secondsElapsed;
                break;
            case 8:
                ret = secondsElapsedSpecified;
                break;
            case 9:
                ret = valid;
                break;
            case 10:
                ret = validSpecified;
                break;
        }

        return ret;

    }

    /**
     * Sets how many positions ksoap2 visits. It has to stay equal to the case count in getProperty
     * and getPropertyInfo, currently positions 0 through 10.
     */
    @Override
    public int getPropertyCount() {
        return(11);
    }

    /**
     * Gives ksoap2 the wire name and type for each position; the int fields report INTEGER_CLASS.
     * arg1 is ignored, and an unknown index leaves info untouched.
     */
    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {

        switch(index) {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "emailAddr";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "message";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "methodName";
                break;
            case 3:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "recallIntervalSeconds";
                break;
            case 4:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "recallIntervalSecondsSpecified";
                break;
            case 5:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "returnCode";
                break;
            case 6:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "returnCodeSpecified";
                break;
            case 7:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "secondsElapsed";
                break;
            case 8:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "secondsElapsedSpecified";
                break;
            case 9:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "valid";
                break;
            case 10:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "validSpecified";
                break;
        }

    }

    @Override
    public void setProperty(int arg0, Object arg1) {

    }


}

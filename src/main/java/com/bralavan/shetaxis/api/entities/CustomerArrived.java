/*
 * Holds the fields of a customer-arrived SOAP message and converts them in both directions for the
 * ksoap2 library. The constructor that takes a SoapObject reads each named property it finds,
 * turns SoapPrimitive text into String, int or boolean values, and wraps the terminalList child
 * element in a VectorCodeDesc. For writing, ksoap2 calls getPropertyCount, then getPropertyInfo
 * and getProperty for each index from 0 to 19, so an index must mean the same field in both
 * switches. A property missing from the message leaves its field at the Java default: null, 0 or
 * false.
 */
package com.bralavan.shetaxis.api.entities;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

@SuppressWarnings("serial")
public class CustomerArrived implements KvmSerializable {

    public String  airlineCode;
    public String  airlineName;
    public String  airportCode;
    public String  airportName;
    public int  jobID;
    /**
     * Each name ending in Specified is a flag paired with the value field before it. The
     * constructor fills the flag from its own property, separately from the value, so a value can
     * be set while its flag stays false, or the other way round.
     */
    public boolean  jobIDSpecified;
    public boolean  markCustArrived;
    public boolean  markCustArrivedSpecified;
    public String  message;
    /**
     * Read from and written under the property name returnCode, not returnCodeField. It sits at
     * index 9 in both switches.
     */
    public int    returnCodeField;
    /**
     * Paired flag for returnCodeField, exchanged under the name returnCodeSpecified at index 10.
     */
    public boolean returnCodeSpecifiedField;
    public int    terminalID;
    public boolean  terminalIDSpecified;
    /**
     * Built by the constructor from the terminalList child element and left null when that element
     * is absent. It is written at index 13 with type VECTOR_CLASS.
     */
    public VectorCodeDesc  terminalList;
    public boolean  updateTerminal;
    public boolean  updateTerminalSpecified;
    public boolean  valid;
    public boolean  validSpecified;
    public boolean  verifyTerminal;
    public boolean verifyTerminalSpecified;

    /**
     * Leaves every field at its Java default. Values then come from assigning the public fields.
     */
    public CustomerArrived() {
        super();
    }

    public CustomerArrived(SoapObject soapObject) {
        // A null message gives an object with every field at its default, and no exception is
        // thrown.
        if (soapObject == null)
            return;
        // Every scalar block follows the same pattern. A SoapPrimitive is converted from its text,
        // and a value that is already the matching Java type is used as is. A null value, or any
        // other type, leaves the field unchanged, and so does an absent property.
        if (soapObject.hasProperty("airlineCode"))
        {
            Object obj = soapObject.getProperty("airlineCode");
            // The class must match SoapPrimitive exactly, and the check runs before the plain Java
            // type is tried.
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                airlineCode =j.toString();
            }else if (obj!= null && obj instanceof String){
                airlineCode = (String) obj;
            }
        }
        if (soapObject.hasProperty("airlineName"))
        {
            Object obj = soapObject.getProperty("airlineName");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                airlineName =j.toString();
            }else if (obj!= null && obj instanceof String){
                airlineName = (String) obj;
            }
        }
        if (soapObject.hasProperty("airportCode"))
        {
            Object obj = soapObject.getProperty("airportCode");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                airportCode =j.toString();
            }else if (obj!= null && obj instanceof String){
                airportCode = (String) obj;
            }
        }
        if (soapObject.hasProperty("airportName"))
        {
            Object obj = soapObject.getProperty("airportName");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                airportName =j.toString();
            }else if (obj!= null && obj instanceof String){
                airportName = (String) obj;
            }
        }
        if (soapObject.hasProperty("jobID"))
        {
            Object obj = soapObject.getProperty("jobID");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // Integer.parseInt accepts only whole decimal text. For example, "42" gives 42,
                // while "42.0" or "abc" throws NumberFormatException out of the constructor, and
                // the fields after this one are then never read.
                jobID =Integer.parseInt(j.toString());
            }else if (obj!= null && obj instanceof Number){
                jobID = (Integer)obj;
            }
        }
        if (soapObject.hasProperty("jobIDSpecified"))
        {
            Object obj = soapObject.getProperty("jobIDSpecified");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // Boolean.parseBoolean returns true only for "true" in any letter case. Text such
                // as "1" or "yes" gives false rather than throwing.
                jobIDSpecified =Boolean.parseBoolean(j.toString());
            }else if (obj!= null && obj instanceof Boolean){
                jobIDSpecified = (Boolean)obj;
            }
        }
        if (soapObject.hasProperty("markCustArrived"))
        {
            Object obj = soapObject.getProperty("markCustArrived");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                markCustArrived =Boolean.parseBoolean(j.toString());
            }else if (obj!= null && obj instanceof Boolean){
                markCustArrived = (Boolean)obj;
            }
        }
        if (soapObject.hasProperty("markCustArrivedSpecified"))
        {
            Object obj = soapObject.getProperty("markCustArrivedSpecified");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                markCustArrivedSpecified =Boolean.parseBoolean(j.toString());
            }else if (obj!= null && obj instanceof Boolean){
                markCustArrivedSpecified = (Boolean)obj;
            }
        }
        if (soapObject.hasProperty("message"))
        {
            Object obj = soapObject.getProperty("message");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                message =j.toString();
            }else if (obj!= null && obj instanceof String){
                message = (String) obj;
            }
        }
        // The wire name here is returnCode, while the field is returnCodeField. The same name
        // appears in getPropertyInfo at index 9, so renaming either side alone breaks the round
        // trip.
        if (soapObject.hasProperty("returnCode"))
        {
            Object obj = soapObject.getProperty("returnCode");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // Same whole-number parsing as jobID. For example, "0" gives 0.
                returnCodeField =Integer.parseInt(j.toString());
            }else if (obj!= null && obj instanceof Number){
                returnCodeField = (Integer)obj;
            }
        }
        if (soapObject.hasProperty("returnCodeSpecified"))
        {
            Object obj = soapObject.getProperty("returnCodeSpecified");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                returnCodeSpecifiedField =Boolean.parseBoolean(j.toString());
            }else if (obj!= null && obj instanceof Boolean){
                returnCodeSpecifiedField = (Boolean)obj;
            }
        }
        if (soapObject.hasProperty("terminalID"))
        {
            Object obj = soapObject.getProperty("terminalID");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                terminalID =Integer.parseInt(j.toString());
            }else if (obj!= null && obj instanceof Number){
                terminalID = (Integer)obj;
            }
        }
        if (soapObject.hasProperty("terminalIDSpecified"))
        {
            Object obj = soapObject.getProperty("terminalIDSpecified");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                terminalIDSpecified =Boolean.parseBoolean(j.toString());
            }else if (obj!= null && obj instanceof Boolean){
                terminalIDSpecified = (Boolean)obj;
            }
        }
        if (soapObject.hasProperty("terminalList"))
        {
            // The child element is passed whole to the VectorCodeDesc constructor instead of being
            // read as a primitive like the other properties.
            SoapObject j =(SoapObject) soapObject.getProperty("terminalList");
            terminalList = new VectorCodeDesc(j);

        }
        if (soapObject.hasProperty("updateTerminal"))
        {
            Object obj = soapObject.getProperty("updateTerminal");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                updateTerminal =Boolean.parseBoolean(j.toString());
            }else if (obj!= null && obj instanceof Boolean){
                updateTerminal = (Boolean)obj;
            }
        }
        if (soapObject.hasProperty("updateTerminalSpecified"))
        {
            Object obj = soapObject.getProperty("updateTerminalSpecified");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                updateTerminalSpecified =Boolean.parseBoolean(j.toString());
            }else if (obj!= null && obj instanceof Boolean){
                updateTerminalSpecified = (Boolean)obj;
            }
        }
        if (soapObject.hasProperty("valid"))
        {
            Object obj = soapObject.getProperty("valid");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                valid =Boolean.parseBoolean(j.toString());
            }else if (obj!= null && obj instanceof Boolean){
                valid = (Boolean)obj;
            }
        }
        if (soapObject.hasProperty("validSpecified"))
        {
            Object obj = soapObject.getProperty("validSpecified");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                validSpecified =Boolean.parseBoolean(j.toString());
            }else if (obj!= null && obj instanceof Boolean){
                validSpecified = (Boolean)obj;
            }
        }
        if (soapObject.hasProperty("verifyTerminal"))
        {
            Object obj = soapObject.getProperty("verifyTerminal");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                verifyTerminal =Boolean.parseBoolean(j.toString());
            }else if (obj!= null && obj instanceof Boolean){
                verifyTerminal = (Boolean)obj;
            }
        }
        if (soapObject.hasProperty("verifyTerminalSpecified"))
        {
            Object obj = soapObject.getProperty("verifyTerminalSpecified");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                verifyTerminalSpecified =Boolean.parseBoolean(j.toString());
            }else if (obj!= null && obj instanceof Boolean){
                verifyTerminalSpecified = (Boolean)obj;
            }
        }
    }

    @Override
    public Object getProperty(int index) {
        // The index order must match getPropertyInfo, because ksoap2 pairs the name and type from
        // there with the value returned here. For example, index 9 returns returnCodeField, which
        // is written as returnCode.
        switch(index){
            case 0:
                return this.airlineCode;
            case 1:
                return airlineName;
            case 2:
                return airportCode;
            case 3:
                return airportName;
            case 4:
                // The int and boolean fields are autoboxed to Integer and Boolean on return, which
                // fits the INTEGER_CLASS and BOOLEAN_CLASS types declared for the same indexes.
                return jobID;
            case 5:
                return jobIDSpecified;
            case 6:
                return markCustArrived;
            case 7:
                return markCustArrivedSpecified;
            case 8:
                return message;
            case 9:
                return returnCodeField;
            case 10:
                return returnCodeSpecifiedField;
            case 11:
                return terminalID;
            case 12:
                return terminalIDSpecified;
            case 13:
                // Returns the VectorCodeDesc object itself, or null if it was never set.
                return terminalList;
            case 14:
                return updateTerminal;
            case 15:
                return updateTerminalSpecified;
            case 16:
                return valid;
            case 17:
                return validSpecified;
            case 18:
                return verifyTerminal;
            case 19:
                return verifyTerminalSpecified;
        }
        // Any index outside 0 to 19 falls through the switch and returns null.
        return null;
    }

    @Override
    public int getPropertyCount() {
        // This must equal the number of cases handled in getProperty and getPropertyInfo. A
        // smaller value would leave the last fields unwritten, because ksoap2 only asks for
        // indexes below this count.
        return 20;
    }

    @Override
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
        // Sets only the type and name on the supplied PropertyInfo, and the properties table is
        // not read. An index outside 0 to 19 leaves info unchanged.
        switch(index){
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "airlineCode";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "airlineName";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "airportCode";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "airportName";
                break;
            case 4:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "jobID";
                break;
            case 5:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "jobIDSpecified";
                break;
            case 6:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "markCustArrived";
                break;
            case 7:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "markCustArrivedSpecified";
                break;
            case 8:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "message";
                break;
            case 9:
                info.type = PropertyInfo.INTEGER_CLASS;
                // The wire name differs from the field name returnCodeField. It must stay the same
                // as the name read in the constructor.
                info.name = "returnCode";
                break;
            case 10:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "returnCodeSpecified";
                break;
            case 11:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "terminalID";
                break;
            case 12:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "terminalIDSpecified";
                break;
            case 13:
                // The only non-scalar entry in this class. It matches the VectorCodeDesc returned
                // at index 13.
                info.type = PropertyInfo.VECTOR_CLASS;
                info.name = "terminalList";
                break;
            case 14:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "updateTerminal";
                break;
            case 15:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "updateTerminalSpecified";
                break;
            case 16:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "valid";
                break;
            case 17:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "validSpecified";
                break;
            case 18:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "verifyTerminal";
                break;
            case 19:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "verifyTerminalSpecified";
                break;
        }
    }

    @Override
    public void setProperty(int index, Object value)
    {
    }
}

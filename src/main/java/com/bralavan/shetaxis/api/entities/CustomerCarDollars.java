/*
 * Holds a customer's car-dollar data as exchanged over SOAP through ksoap2: a title, two lists, a
 * requested market, a total amount, a message and status flags. The SoapObject constructor reads
 * each named property that is present, converts SoapPrimitive text to String, int, double or
 * boolean, and wraps the two list elements in VectorCarDollarsList and VectorCodeDesc. For
 * writing, getPropertyCount reports 14, and getPropertyInfo and getProperty map each index from 0
 * to 13 to the same field. A missing property leaves its field at null, 0, 0.0 or false.
 */
package com.bralavan.shetaxis.api.entities;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

@SuppressWarnings("serial")
public class CustomerCarDollars implements KvmSerializable
{

    public String  carDollarTitle;
    /**
     * Built from the custCarDollarsList child element and left null when that element is absent.
     * It is written at index 1 as VECTOR_CLASS.
     */
    public VectorCarDollarsList  custCarDollarsList;
    /**
     * Built from the marketList child element and written at index 2.
     */
    public VectorCodeDesc  marketList;
    public String  message;
    public boolean  requestCarDollars;
    public boolean requestCarDollarsSpecified;
    /**
     * An int that is parsed from whole-number text only, so "3" gives 3.
     */
    public int  requestedMarket;
    public boolean  requestedMarketSpecified;
    /**
     * Exchanged under the name returnCode, not the field name, at index 8.
     */
    public int    returnCodeField;
    public boolean returnCodeSpecifiedField;
    /**
     * The only floating-point field. It is parsed with Double.parseDouble and declared with
     * Double.class at index 10.
     */
    public double  totalAmount;
    public boolean  totalAmountSpecified;
    public boolean  valid;
    public boolean  validSpecified;

    /**
     * Leaves every field at its default. Values then come from assigning the public fields.
     */
    public CustomerCarDollars() {
        super();
    }

    public CustomerCarDollars(SoapObject soapObject) {
        // A null message yields an object with every field at its default, and no exception is
        // thrown.
        if (soapObject == null)
            return;
        // The same pattern repeats for each scalar property. SoapPrimitive text is converted, a
        // plain Java value of the matching type is taken directly, and anything else, including
        // null, leaves the field unchanged.
        if (soapObject.hasProperty("carDollarTitle"))
        {
            Object obj = soapObject.getProperty("carDollarTitle");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                carDollarTitle =j.toString();
            }else if (obj!= null && obj instanceof String){
                carDollarTitle = (String) obj;
            }
        }
        if (soapObject.hasProperty("custCarDollarsList"))
        {
            // The child element is passed whole to the VectorCarDollarsList constructor instead of
            // being read as a primitive.
            SoapObject j =(SoapObject) soapObject.getProperty("custCarDollarsList");
            custCarDollarsList = new VectorCarDollarsList(j);

        }
        if (soapObject.hasProperty("marketList"))
        {
            SoapObject j =(SoapObject) soapObject.getProperty("marketList");
            marketList = new VectorCodeDesc(j);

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
        if (soapObject.hasProperty("requestCarDollars"))
        {
            Object obj = soapObject.getProperty("requestCarDollars");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // Text equal to "true" in any letter case gives true, and any other text gives
                // false without an error.
                requestCarDollars =Boolean.parseBoolean(j.toString());
            }else if (obj!= null && obj instanceof Boolean){
                requestCarDollars = (Boolean)obj;
            }
        }
        if (soapObject.hasProperty("requestCarDollarsSpecified"))
        {
            Object obj = soapObject.getProperty("requestCarDollarsSpecified");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                requestCarDollarsSpecified =Boolean.parseBoolean(j.toString());
            }else if (obj!= null && obj instanceof Boolean){
                requestCarDollarsSpecified = (Boolean)obj;
            }
        }
        if (soapObject.hasProperty("requestedMarket"))
        {
            Object obj = soapObject.getProperty("requestedMarket");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // Text such as "5.0" or "abc" makes parseInt throw NumberFormatException. The
                // exception leaves the constructor, and the later properties are not read.
                requestedMarket =Integer.parseInt(j.toString());
            }else if (obj!= null && obj instanceof Number){
                requestedMarket = (Integer)obj;
            }
        }
        if (soapObject.hasProperty("requestedMarketSpecified"))
        {
            Object obj = soapObject.getProperty("requestedMarketSpecified");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                requestedMarketSpecified =Boolean.parseBoolean(j.toString());
            }else if (obj!= null && obj instanceof Boolean){
                requestedMarketSpecified = (Boolean)obj;
            }
        }
        // The wire name returnCode must match the name given at index 8 in getPropertyInfo.
        if (soapObject.hasProperty("returnCode"))
        {
            Object obj = soapObject.getProperty("returnCode");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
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
        if (soapObject.hasProperty("totalAmount"))
        {
            Object obj = soapObject.getProperty("totalAmount");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // Double.parseDouble accepts decimal and exponent forms, so "12.50" gives 12.5 and
                // "1e2" gives 100.0. Text such as "abc" throws NumberFormatException.
                totalAmount =Double.parseDouble(j.toString());
            }else if (obj!= null && obj instanceof Number){
                totalAmount = (Double)obj;
            }
        }
        if (soapObject.hasProperty("totalAmountSpecified"))
        {
            Object obj = soapObject.getProperty("totalAmountSpecified");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                totalAmountSpecified =Boolean.parseBoolean(j.toString());
            }else if (obj!= null && obj instanceof Boolean){
                totalAmountSpecified = (Boolean)obj;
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
    }


    @Override
    public Object getProperty(int index)
    {
        // The index order must match getPropertyInfo, because ksoap2 pairs the name and type given
        // there with the value returned here. For example, index 8 returns returnCodeField under
        // the name returnCode.
        switch(index)
        {
            case 0:
                return this.carDollarTitle;
            case 1:
                return custCarDollarsList;
            case 2:
                return marketList;
            case 3:
                return message;
            case 4:
                return requestCarDollars;
            case 5:
                return requestCarDollarsSpecified;
            case 6:
                return requestedMarket;
            case 7:
                return requestedMarketSpecified;
            case 8:
                return returnCodeField;
            case 9:
                return returnCodeSpecifiedField;
            case 10:
                // The double is autoboxed to Double, the same type declared for index 10.
                return totalAmount;
            case 11:
                return totalAmountSpecified;
            case 12:
                return valid;
            case 13:
                return validSpecified;
        }
        // Any index outside 0 to 13 returns null.
        return null;
    }

    @Override
    public int getPropertyCount() {
        // This must equal the number of cases in both switches. A smaller count would leave the
        // trailing fields unwritten.
        return 14;
    }

    @Override
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
        // Fills only the type and name, and the properties table is not used. An index outside 0
        // to 13 leaves info unchanged.
        switch(index){
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "carDollarTitle";
                break;
            case 1:
                info.type = PropertyInfo.VECTOR_CLASS;
                info.name = "custCarDollarsList";
                break;
            case 2:
                info.type = PropertyInfo.VECTOR_CLASS;
                info.name = "marketList";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "message";
                break;
            case 4:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "requestCarDollars";
                break;
            case 5:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "requestCarDollarsSpecified";
                break;
            case 6:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "requestedMarket";
                break;
            case 7:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "requestedMarketSpecified";
                break;
            case 8:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "returnCode";
                break;
            case 9:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "returnCodeSpecified";
                break;
            case 10:
                // Set to the Double class itself rather than a PropertyInfo constant, unlike every
                // other case here.
                info.type = Double.class;
                info.name = "totalAmount";
                break;
            case 11:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "totalAmountSpecified";
                break;
            case 12:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "valid";
                break;
            case 13:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "validSpecified";
                break;
        }
    }

    @Override
    public void setProperty(int index, Object value)
    {
    }

}

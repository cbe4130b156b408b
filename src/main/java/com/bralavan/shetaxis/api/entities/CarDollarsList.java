/*
 * Reads a category entry from a ksoap2 SoapObject: a sequence number, a category description, a
 * total amount, the "Specified" flags for the two numbers, and a nested list built by
 * VectorCarDollars from a child element. Scalar properties are looked up by name and are either
 * parsed from SoapPrimitive text or taken from an already typed value. Absent properties keep
 * their Java defaults. The three KvmSerializable getters share one index order, 0 for carDollarSeq
 * through 5 for totalAmountSpecified, which ksoap2 uses when it writes the object out.
 */
package com.bralavan.shetaxis.api.entities;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class CarDollarsList implements KvmSerializable
{
	/**
	 * Parsed with Integer.parseInt, so "7" becomes 7, while "7.0" or empty text throws
	 * NumberFormatException.
	 */
	public int carDollarSeq;
	public boolean carDollarSeqSpecified;
	/**
	 * Stays null when the response has no "carDollarsList" element.
	 */
	public VectorCarDollars carDollarsList;
	public String categoryDescription;
	public double totalAmount;
	public boolean totalAmountSpecified;
	
    public CarDollarsList(){}
    
    public CarDollarsList(SoapObject obj){
        // A null element leaves every field at its default: 0, false, null and 0.0.
        if (obj == null)
            return;
         
        if (obj.hasProperty("carDollarSeq"))
        {
            java.lang.Object j = obj.getProperty("carDollarSeq");
            // The exact-class test takes SoapPrimitive text. The instanceof branch covers a value
            // that is already typed, and anything else is ignored.
            if(j != null && j.getClass().equals(SoapPrimitive.class)){
            	SoapPrimitive j_prim = (SoapPrimitive) j;
            	carDollarSeq = Integer.parseInt(j_prim.toString());
            } else if(j!= null && j instanceof Number){
            	carDollarSeq = ((Integer)j).intValue();
            }
        }
        if (obj.hasProperty("carDollarSeqSpecified"))
        {
            java.lang.Object j = obj.getProperty("carDollarSeqSpecified");
            if(j != null && j.getClass().equals(SoapPrimitive.class)){
            	SoapPrimitive j_prim = (SoapPrimitive) j;
            	carDollarSeqSpecified = Boolean.parseBoolean(j_prim.toString());
            } else if(j!= null && j instanceof Boolean){
            	carDollarSeqSpecified = ((Boolean)j).booleanValue();
            }
        }
        if (obj.hasProperty("carDollarsList"))
        {
        	// Unlike the scalar fields, this value is cast to SoapObject with no type check, so
        	// the element is expected to be a nested structure. Its contents are passed whole to
        	// the VectorCarDollars constructor.
        	SoapObject j = (SoapObject)obj.getProperty("carDollarsList");
            carDollarsList = new VectorCarDollars(j);
        }
        if (obj.hasProperty("categoryDescription"))
        {
            java.lang.Object j = obj.getProperty("categoryDescription");
            if(j != null && j.getClass().equals(SoapPrimitive.class)){
            	SoapPrimitive j_prim = (SoapPrimitive) j;
            	categoryDescription = j_prim.toString();
            } else if(j!= null && j instanceof String){
            	categoryDescription = (String)j;
            }
        }
        if (obj.hasProperty("totalAmount"))
        {
            java.lang.Object j = obj.getProperty("totalAmount");
            if(j != null && j.getClass().equals(SoapPrimitive.class)){
            	SoapPrimitive j_prim = (SoapPrimitive) j;
            	// Text such as "25.5" parses to 25.5; non-numeric text throws
            	// NumberFormatException.
            	totalAmount = Double.parseDouble(j_prim.toString());
            } else if(j!= null && j instanceof Number){
            	totalAmount = ((Double)j).doubleValue();
            }
        }
        if (obj.hasProperty("totalAmountSpecified"))
        {
            java.lang.Object j = obj.getProperty("totalAmountSpecified");
            if(j != null && j.getClass().equals(SoapPrimitive.class)){
            	SoapPrimitive j_prim = (SoapPrimitive) j;
            	// Only "true", in any letter case, gives true; any other text yields false without
            	// an error.
            	totalAmountSpecified = Boolean.parseBoolean(j_prim.toString());
            } else if(j!= null && j instanceof Boolean){
            	totalAmountSpecified = ((Boolean)j).booleanValue();
            }
        }
    }

    @Override
    public Object getProperty(int arg0) {
        switch(arg0){
        case 0:
            return carDollarSeq;
        case 1:
            return carDollarSeqSpecified;
        case 2:
            // Returns the VectorCarDollars object itself, which getPropertyInfo reports as
            // VECTOR_CLASS at index 2.
            return carDollarsList;
        case 3:
            return categoryDescription;
        case 4:
            return totalAmount;
        case 5:
            return totalAmountSpecified;
        }
        // Any index outside 0 to 5 returns null.
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Covers indexes 0 to 5. Adding a field means raising this value and adding a case in the
        // same position to both switches.
        return 6;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        switch(index){
        case 0:
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "carDollarSeq";
            break;
        case 1:
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "carDollarSeqSpecified";
            break;
        case 2:
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "carDollarsList";
            break;
        case 3:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "categoryDescription";
            break;
        case 4:
            info.type = Double.class;
            info.name = "totalAmount";
            break;
        case 5:
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "totalAmountSpecified";
            break;
        }
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }

}

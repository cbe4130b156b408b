/*
 * Describes one tip option with a description, a seq number and a tip percentage. The SoapObject
 * constructor reads the three elements by name, parsing SoapPrimitive text into int and double.
 * getProperty, getPropertyInfo and getPropertyCount share one index order for sending: 0 is
 * description, 1 is seq and 2 is tipPct.
 */
package com.bralavan.shetaxis.api.entities;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * One tip choice offered when a ride ends: a percentage of the fare with its description.
 * Serializable because the list of options travels to the tip screen in a Bundle.
 */
public class TipOption implements KvmSerializable, Serializable {

    public String description;
    /**
     * Parsed with Integer.parseInt, so fractional text such as "1.5" throws rather than being
     * truncated.
     */
    public int seq;
    /**
     * Parsed with Double.parseDouble: "15" gives 15.0 and "12.5" gives 12.5. The value is stored
     * as given, with no scaling.
     */
    public double tipPct;

    public TipOption()
    {

    }

    /**
     * Copies fields from a parsed SoapObject. A null object, an absent property or a null value
     * leaves the field at its Java default: null, 0 or false.
     */
    public TipOption(SoapObject obj)
    {
        // A null reply yields description null, seq 0 and tipPct 0.0.
        if (obj == null)
            return;
        if (obj.hasProperty("description"))
        {
            Object j = obj.getProperty("description");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j2 =(SoapPrimitive) j;
                    description= j2.toString();
                }
                else if (j instanceof String){
                    description= (String)j;
                }
            }
        }
        if (obj.hasProperty("seq"))
        {
            Object j = obj.getProperty("seq");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j2 =(SoapPrimitive) j;
                    seq=Integer.parseInt(j2.toString());
                }
                else if (j instanceof Number){
                    seq=((Number)j).intValue();
                }
            }
        }
        if (obj.hasProperty("tipPct"))
        {
            Object j = obj.getProperty("tipPct");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j2 =(SoapPrimitive) j;
                    // Non-numeric text, including an empty element, throws NumberFormatException
                    // out of the constructor.
                    tipPct=Double.parseDouble(j2.toString());
                }
                else if (j instanceof Number){
                    // A typed Number such as an Integer 10 becomes 10.0 through doubleValue.
                    tipPct=((Number)j).doubleValue();
                }
            }
        }
    }

    /**
     * Index order must match getPropertyInfo and getPropertyCount. Primitives come back boxed,
     * and any index outside 0-2 gives null.
     */
    @Override
    public Object getProperty(int arg0) {
        switch(arg0){
            case 0:
                return this.description;
            case 1:
                return this.seq;
            case 2:
                // Boxed to a Double, which matches the Double.class type at index 2 in
                // getPropertyInfo.
                return this.tipPct;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 3;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        // The names are the element names on the wire, the same ones the constructor reads.
        switch(index){
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "description";
                break;
            case 1:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "seq";
                break;
            case 2:
                // The class itself serves as the type here, unlike the PropertyInfo constants used
                // at indexes 0 and 1.
                info.type = Double.class;
                info.name = "tipPct";
                break;
        }
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }

}

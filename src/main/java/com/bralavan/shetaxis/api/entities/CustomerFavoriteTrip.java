/*
 * Maps a SOAP response holding a customer's favorite trips into public fields and exposes them
 * back to ksoap2 by index. The SoapObject constructor fills each field only when its property is
 * present and of a recognised type, leaving Java defaults otherwise, and hands tripList to
 * VectorFavoriteTrip for its own parsing. getPropertyCount, getProperty and getPropertyInfo
 * together describe six indexed properties, and the two switches must agree per index so ksoap2
 * pairs each name with its value.
 */
package com.bralavan.shetaxis.api.entities;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class CustomerFavoriteTrip implements KvmSerializable {
    public String message;
    /**
     * The Java names returnCodeField and returnCodeSpecifiedField are read from and reported under
     * the SOAP names returnCode and returnCodeSpecified.
     */
    public int returnCodeField;
    public boolean returnCodeSpecifiedField;
    public VectorFavoriteTrip tripList;
    public boolean valid;
    public boolean validSpecified;

    public CustomerFavoriteTrip() {
    }

    /**
     * A null soapObject yields every field at its default (null, 0, false), and an absent property
     * leaves its field untouched, so a missing value looks the same as false or zero.
     */
    public CustomerFavoriteTrip(SoapObject soapObject) {
        if (soapObject != null) {

        /*SOAP Properties "message", "returnCode", "returnCodeSpecified", "tripList" , "valid", and "validSpecified" */

            if (soapObject.hasProperty("message")) {
                Object obj = soapObject.getProperty("message");
                // The exact-class test matches SoapPrimitive itself but not its subclasses; a
                // plain String falls to the second branch, and any other type leaves the field
                // unset.
                if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))) {
                    SoapPrimitive j = (SoapPrimitive) obj;
                    this.message = j.toString();
                } else if ((obj != null)
                        && ((obj instanceof String))) {
                    this.message = ((String) obj);
                }
            }

            if (soapObject.hasProperty("returnCode")) {
                Object obj = soapObject.getProperty("returnCode");
                if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))) {
                    SoapPrimitive j = (SoapPrimitive) obj;
                    // Text that is not a decimal int, such as "12a", makes parseInt throw
                    // NumberFormatException out of the constructor.
                    this.returnCodeField = Integer.parseInt(j.toString());
                } else if ((obj != null)
                        && ((obj instanceof Number))) {
                    this.returnCodeField = ((Number) obj).intValue();
                }
            }

            if (soapObject.hasProperty("returnCodeSpecified")) {
                Object obj = soapObject.getProperty("returnCodeSpecified");

                if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))) {
                    SoapPrimitive j = (SoapPrimitive) obj;
                    // parseBoolean returns true only for "true" in any letter case, so "1" or
                    // "yes" become false.
                    this.returnCodeSpecifiedField = Boolean.parseBoolean(j.toString());
                } else if ((obj != null)
                        && ((obj instanceof Boolean))) {
                    this.returnCodeSpecifiedField = ((Boolean) obj);
                }

            }

            if (soapObject.hasProperty("tripList")) {
                // tripList must arrive as a SoapObject; another type fails this cast with
                // ClassCastException, while a null value passes the cast and reaches
                // VectorFavoriteTrip as null.
                SoapObject newLocalSoapObject = (SoapObject) soapObject.getProperty("tripList");

                this.tripList = new VectorFavoriteTrip(newLocalSoapObject);
            }

            if (soapObject.hasProperty("valid")) {
                Object obj = soapObject.getProperty("valid");

                if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))) {
                    SoapPrimitive j = (SoapPrimitive) obj;
                    this.valid = Boolean.parseBoolean(j.toString());
                } else if ((obj != null)
                        && ((obj instanceof Boolean))) {
                    this.valid = ((Boolean) obj);
                }

            }

            if (soapObject.hasProperty("validSpecified")) {
                Object obj = soapObject.getProperty("validSpecified");

                if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))) {
                    SoapPrimitive j = (SoapPrimitive) obj;
                    this.validSpecified = Boolean.parseBoolean(j.toString());
                } else if ((obj != null)
                        && ((obj instanceof Boolean))) {
                    this.validSpecified = ((Boolean) obj);
                }
            }
        }
    }

    @Override
    public Object getProperty(int index) {
        Object value = null;

        // Indices follow the case labels, not declaration order: tripList, declared fourth, is
        // index 3 and message is 0; an index outside 0 to 5 returns null.
        switch (index) {
            case 3:
                value = this.tripList;
                break;
            case 0:
                value = this.message;
                break;
            case 1:
                value = Integer.valueOf(this.returnCodeField);
                break;
            case 2:
                value = Boolean.valueOf(this.returnCodeSpecifiedField);
                break;
            case 4:
                value = Boolean.valueOf(this.valid);
                break;
            case 5:
                value = Boolean.valueOf(this.validSpecified);
        }

        return value;
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of cases in getProperty and getPropertyInfo, since ksoap2 walks
        // indices 0 to count minus one.
        return 6;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // Each case must name the field getProperty returns for the same index, e.g. index 1 is
        // returnCode here and returnCodeField there; the properties table is not read.
        switch (index) {
            case 3:
                info.type = PropertyInfo.VECTOR_CLASS;
                info.name = "tripList";

                break;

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

            case 4:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "valid";

                break;

            case 5:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "validSpecified";
        }
    }

    @Override
    public void setProperty(int index, Object value) {
    }

}

/*
 * Maps a SOAP response carrying a fopList plus status fields into public fields and exposes them
 * to ksoap2 as six indexed properties. Parsing follows the same present-and-recognised-type
 * pattern as CustomerFavoriteTrip, leaving defaults for anything missing. Here fopList takes index
 * 0 and the other fields shift up by one, so index numbers do not carry over between the two
 * classes.
 */
package com.bralavan.shetaxis.api.entities;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class CustomerFop implements KvmSerializable {
    public VectorFop fopList;
    public String message;
    public int returnCodeField;
    public boolean returnCodeSpecifiedField;
    public boolean valid;
    public boolean validSpecified;

    public CustomerFop() {
    }

    /**
     * A null soapObject or an absent property leaves the field at its default (null, 0, false), so
     * a missing value reads the same as zero or false.
     */
    public CustomerFop(SoapObject soapObject) {
        if (soapObject !=null ) {
            if (soapObject.hasProperty("fopList")){
                // VectorFop receives the whole response object, not the fopList property value, so
                // it is VectorFop that sees every property of the response.
                this.fopList = new VectorFop(soapObject);
            }

            if (soapObject.hasProperty("message")) {
                Object obj = soapObject.getProperty("message");
                // Only the exact SoapPrimitive class takes this branch; a plain String falls to
                // the next one, and any other type leaves message null.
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
                    // A non-numeric value such as "OK" makes parseInt throw NumberFormatException
                    // out of the constructor.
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
                    // parseBoolean yields true only for "true" ignoring case; "1" becomes false.
                    this.returnCodeSpecifiedField = Boolean.parseBoolean(j.toString());
                } else if ((obj != null)
                        && ((obj instanceof Boolean))) {
                    this.returnCodeSpecifiedField = ((Boolean) obj);
                }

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

        // Index 0 is fopList and message is 1, one off from CustomerFavoriteTrip; an index outside
        // 0 to 5 returns null.
        switch (index) {
            case 0:
                value = this.fopList;
                break;
            case 1:
                value = this.message;
                break;
            case 2:
                // The int is boxed because ksoap2 reads property values as objects.
                value = Integer.valueOf(this.returnCodeField);
                break;
            case 3:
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
        // Must match the six cases in both switches, as ksoap2 walks indices 0 through count minus
        // one.
        return 6;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // Each case names the field getProperty returns for that index, e.g. index 2 is returnCode
        // here and returnCodeField there; the properties table is not read.
        switch (index) {
            case 0:
                info.type = PropertyInfo.VECTOR_CLASS;
                info.name = "fopList";

                break;

            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "message";

                break;

            case 2:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "returnCode";

                break;

            case 3:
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

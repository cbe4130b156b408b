/*
 * Maps one car record between a SOAP message handled by the ksoap2 library and plain Java fields.
 * The constructor that takes a SoapObject reads each named child element and stores it in a public
 * field. The KvmSerializable methods hand those same fields back to the serializer by numeric
 * index, with a wire name and type for each index. Several values have a companion boolean whose
 * name ends in Specified, and each is read and exposed as a property in its own right. Three
 * things must stay in step when a property is added or moved: the element names read in the
 * constructor, the case order in getProperty and getPropertyInfo, and the count of 32 returned by
 * getPropertyCount.
 */
package com.bralavan.shetaxis.api.entities;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * All fields are public and mutable, so callers read and set them directly. The wire name given in
 * getPropertyInfo differs from the Java field name in a few places: ETA for eTA, carClassDesc for
 * carClassDescField, carClassID for carClassIDField, returnCode for returnCodeField and
 * returnCodeSpecified for returnCodeSpecifiedField.
 */
public class Car implements KvmSerializable {
    /**
     * Index 0, filled from the ETA element. It stays 0.0 when that element is absent, so a zero
     * here does not by itself show that a value was received.
     */
    public double eTA;

    /**
     * Index 1, read only from its own ETASpecified element and never from whether ETA was present.
     * A response that carries ETA but not ETASpecified leaves this false.
     */
    public boolean eTASpecified;

    /**
     * Index 2, sent and read under the name carClassDesc. The Field suffix exists only on the Java
     * side.
     */
    public java.lang.String carClassDescField;

    public java.lang.String carClassIDField;

    public java.lang.String carColor;

    public java.lang.String carID;

    public java.lang.String carMake;

    public java.lang.String carModel;

    public boolean checkGPS;

    public boolean checkGPSSpecified;

    public java.lang.String companyBaseID;

    public java.lang.String companyName;

    public java.lang.String driverFirstName;

    public java.lang.String driverLastName;

    public java.lang.String driverPhoneNumber;

    /**
     * Index 15 and the only nested object among the properties. getPropertyInfo types it as
     * Location.class rather than one of the PropertyInfo primitive constants.
     */
    public com.bralavan.shetaxis.api.entities.Location location;

    /**
     * Index 16, with an int default of 0 when the maxLuggage element is missing.
     * maxLuggageSpecified is a separate flag and is not derived from this value.
     */
    public int maxLuggage;

    public boolean maxLuggageSpecified;

    public int maxPassengers;

    public boolean maxPassengersSpecified;

    public java.lang.String message;

    public java.lang.String pictureUrl;

    public boolean puInstructions;

    public boolean puInstructionsSpecified;

    public java.lang.String puInstructionsProvider;

    public java.lang.String puInstructionsTel1;

    public java.lang.String puInstructionsTel2;

    public java.lang.String puInstructionsText;

    /**
     * Index 28. It travels under the wire name returnCode and is parsed as an int from that
     * element.
     */
    public int returnCodeField;

    public boolean returnCodeSpecifiedField;

    /**
     * Index 30, read from the valid element. It defaults to false, the same value a missing
     * element and a literal false both produce.
     */
    public boolean valid;

    public boolean validSpecified;

    /**
     * Leaves every field at its Java default: null for strings and location, 0 for numbers, false
     * for flags. A caller can use it to build a record and then assign fields one by one.
     */
    public Car() {
    }

    /**
     * Reads each expected child element of inObj by name, one independent block per field. Any
     * element that is absent or null leaves its field at the default. The blocks run in the same
     * order as the property indexes, but no block depends on another.
     */
    public Car(SoapObject inObj) {
        // A null message yields the same all-default object as the no-argument constructor, with
        // no exception.
        if (inObj == null)
            return;
        // Shared scratch variable. Each block reassigns it before use, so no value carries over
        // from one element to the next.
        Object property;
        // hasProperty guards getProperty, so an element missing from the response is skipped
        // instead of being looked up.
        if (inObj.hasProperty("ETA")) {
            property = inObj.getProperty("ETA");
            // Uses an exact class match, so only a plain SoapPrimitive takes the text-parsing
            // path. A subclass of SoapPrimitive falls through to the typed branch below, and
            // because that branch tests Number, such a value would match neither branch.
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) property;
                // The primitive's text is parsed as a double, so "12.5" becomes 12.5. Text that is
                // not a number, including an empty string, throws NumberFormatException out of the
                // constructor, and every field after this one is then left unread.
                this.eTA = Double.parseDouble(j.toString());
            } else if (property != null && property instanceof Number) {
                // Covers a value the envelope has already decoded into a number object. It is
                // unboxed through a Double cast.
                this.eTA = ((Double) property);
            }
        }
        if (inObj.hasProperty("ETASpecified")) {
            property = inObj.getProperty("ETASpecified");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) property;
                // Boolean.parseBoolean returns true only for "true" in any letter case. For
                // example, "TRUE" gives true, while "1", "yes" or an empty string all give false
                // without throwing.
                this.eTASpecified = Boolean.parseBoolean(j.toString());
            } else if (property != null && property instanceof Boolean) {
                // Covers a value already decoded into a Boolean, which is unboxed directly.
                this.eTASpecified = (Boolean) property;
            }
        }
        // String elements follow the same two-branch pattern. The text of a SoapPrimitive is
        // copied as-is, and a property that is neither a SoapPrimitive nor a String leaves the
        // field null.
        if (inObj.hasProperty("carClassDesc")) {
            property = inObj.getProperty("carClassDesc");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) property;
                // No trimming or validation is done on the copied text, so surrounding whitespace
                // and an empty string are kept exactly as received.
                this.carClassDescField = j.toString();
            } else if (property != null && property instanceof String) {
                this.carClassDescField = (String) property;
            }
        }
        if (inObj.hasProperty("carClassID")) {
            property = inObj.getProperty("carClassID");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) property;
                this.carClassIDField = j.toString();
            } else if (property != null && property instanceof String) {
                this.carClassIDField = (String) property;
            }
        }
        if (inObj.hasProperty("carColor")) {
            property = inObj.getProperty("carColor");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) property;
                this.carColor = j.toString();
            } else if (property != null && property instanceof String) {
                this.carColor = (String) property;
            }
        }
        if (inObj.hasProperty("carID")) {
            property = inObj.getProperty("carID");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) property;
                this.carID = j.toString();
            } else if (property != null && property instanceof String) {
                this.carID = (String) property;
            }
        }
        if (inObj.hasProperty("carMake")) {
            property = inObj.getProperty("carMake");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) property;
                this.carMake = j.toString();
            } else if (property != null && property instanceof String) {
                this.carMake = (String) property;
            }
        }
        if (inObj.hasProperty("carModel")) {
            property = inObj.getProperty("carModel");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) property;
                this.carModel = j.toString();
            } else if (property != null && property instanceof String) {
                this.carModel = (String) property;
            }
        }
        // checkGPS and checkGPSSpecified are read independently, just as each other value/flag
        // pair is.
        if (inObj.hasProperty("checkGPS")) {
            property = inObj.getProperty("checkGPS");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) property;
                this.checkGPS = Boolean.parseBoolean(j.toString());
            } else if (property != null && property instanceof Boolean) {
                this.checkGPS = (Boolean) property;
            }
        }
        if (inObj.hasProperty("checkGPSSpecified")) {
            property = inObj.getProperty("checkGPSSpecified");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) property;
                this.checkGPSSpecified = Boolean.parseBoolean(j.toString());
            } else if (property != null && property instanceof Boolean) {
                this.checkGPSSpecified = (Boolean) property;
            }
        }
        if (inObj.hasProperty("companyBaseID")) {
            property = inObj.getProperty("companyBaseID");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) property;
                this.companyBaseID = j.toString();
            } else if (property != null && property instanceof String) {
                this.companyBaseID = (String) property;
            }
        }
        if (inObj.hasProperty("companyName")) {
            property = inObj.getProperty("companyName");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) property;
                this.companyName = j.toString();
            } else if (property != null && property instanceof String) {
                this.companyName = (String) property;
            }
        }
        if (inObj.hasProperty("driverFirstName")) {
            property = inObj.getProperty("driverFirstName");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) property;
                this.driverFirstName = j.toString();
            } else if (property != null && property instanceof String) {
                this.driverFirstName = (String) property;
            }
        }
        if (inObj.hasProperty("driverLastName")) {
            property = inObj.getProperty("driverLastName");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) property;
                this.driverLastName = j.toString();
            } else if (property != null && property instanceof String) {
                this.driverLastName = (String) property;
            }
        }
        // The phone number is kept as free text with no format check, so any characters the
        // service sends are stored unchanged.
        if (inObj.hasProperty("driverPhoneNumber")) {
            property = inObj.getProperty("driverPhoneNumber");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) property;
                this.driverPhoneNumber = j.toString();
            } else if (property != null && property instanceof String) {
                this.driverPhoneNumber = (String) property;
            }
        }
        // Unlike the scalar blocks, this one takes the element directly as a SoapObject and hands
        // it to Location's own constructor. That constructor fills the nested fields, so how they
        // are decoded is decided there and not here.
        if (inObj.hasProperty("location")) {
            SoapObject j = (SoapObject) inObj.getProperty("location");
            this.location = new com.bralavan.shetaxis.api.entities.Location(j);
        }
        if (inObj.hasProperty("maxLuggage")) {
            property = inObj.getProperty("maxLuggage");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) property;
                // Integer text is parsed strictly, so "4" becomes 4. "4.0", "4 " or an empty
                // string throws NumberFormatException instead of giving a number.
                this.maxLuggage = Integer.parseInt(j.toString());
            } else if (property != null && property instanceof Number) {
                // Covers a value that is already a numeric object. It is unboxed through an
                // Integer cast.
                this.maxLuggage = (Integer) property;
            }
        }
        if (inObj.hasProperty("maxLuggageSpecified")) {
            property = inObj.getProperty("maxLuggageSpecified");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) property;
                this.maxLuggageSpecified = Boolean.parseBoolean(j.toString());
            } else if (property != null && property instanceof Boolean) {
                this.maxLuggageSpecified = (Boolean) property;
            }
        }
        if (inObj.hasProperty("maxPassengers")) {
            property = inObj.getProperty("maxPassengers");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) property;
                // Parsed the same way as maxLuggage. Missing text or a missing element leaves 0.
                this.maxPassengers = Integer.parseInt(j.toString());
            } else if (property != null && property instanceof Number) {
                this.maxPassengers = (Integer) property;
            }
        }
        if (inObj.hasProperty("maxPassengersSpecified")) {
            property = inObj.getProperty("maxPassengersSpecified");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) property;
                this.maxPassengersSpecified = Boolean.parseBoolean(j.toString());
            } else if (property != null && property instanceof Boolean) {
                this.maxPassengersSpecified = (Boolean) property;
            }
        }
        if (inObj.hasProperty("message")) {
            property = inObj.getProperty("message");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) property;
                // The server message is copied verbatim from the element text.
                this.message = j.toString();
            } else if (property != null && property instanceof String) {
                this.message = (String) property;
            }
        }
        if (inObj.hasProperty("pictureUrl")) {
            property = inObj.getProperty("pictureUrl");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) property;
                this.pictureUrl = j.toString();
            } else if (property != null && property instanceof String) {
                this.pictureUrl = (String) property;
            }
        }
        if (inObj.hasProperty("puInstructions")) {
            property = inObj.getProperty("puInstructions");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) property;
                // puInstructions is a boolean here, while the accompanying provider, phone and
                // text fields are separate strings read from their own elements.
                this.puInstructions = Boolean.parseBoolean(j.toString());
            } else if (property != null && property instanceof Boolean) {
                this.puInstructions = (Boolean) property;
            }
        }
        if (inObj.hasProperty("puInstructionsSpecified")) {
            property = inObj.getProperty("puInstructionsSpecified");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) property;
                this.puInstructionsSpecified = Boolean.parseBoolean(j.toString());
            } else if (property != null && property instanceof Boolean) {
                this.puInstructionsSpecified = (Boolean) property;
            }
        }
        if (inObj.hasProperty("puInstructionsProvider")) {
            property = inObj.getProperty("puInstructionsProvider");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) property;
                this.puInstructionsProvider = j.toString();
            } else if (property != null && property instanceof String) {
                this.puInstructionsProvider = (String) property;
            }
        }
        if (inObj.hasProperty("puInstructionsTel1")) {
            property = inObj.getProperty("puInstructionsTel1");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) property;
                this.puInstructionsTel1 = j.toString();
            } else if (property != null && property instanceof String) {
                this.puInstructionsTel1 = (String) property;
            }
        }
        if (inObj.hasProperty("puInstructionsTel2")) {
            property = inObj.getProperty("puInstructionsTel2");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) property;
                this.puInstructionsTel2 = j.toString();
            } else if (property != null && property instanceof String) {
                this.puInstructionsTel2 = (String) property;
            }
        }
        if (inObj.hasProperty("puInstructionsText")) {
            property = inObj.getProperty("puInstructionsText");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) property;
                this.puInstructionsText = j.toString();
            } else if (property != null && property instanceof String) {
                this.puInstructionsText = (String) property;
            }
        }
        if (inObj.hasProperty("returnCode")) {
            property = inObj.getProperty("returnCode");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) property;
                // Element returnCode is stored in returnCodeField. Its text must be a plain
                // integer such as "0" or "-1", or parsing throws.
                this.returnCodeField = Integer.parseInt(j.toString());
            } else if (property != null && property instanceof Number) {
                this.returnCodeField = (Integer) property;
            }
        }
        if (inObj.hasProperty("returnCodeSpecified")) {
            property = inObj.getProperty("returnCodeSpecified");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) property;
                this.returnCodeSpecifiedField = Boolean.parseBoolean(j.toString());
            } else if (property != null && property instanceof Boolean) {
                this.returnCodeSpecifiedField = (Boolean) property;
            }
        }
        if (inObj.hasProperty("valid")) {
            property = inObj.getProperty("valid");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) property;
                this.valid = Boolean.parseBoolean(j.toString());
            } else if (property != null && property instanceof Boolean) {
                this.valid = (Boolean) property;
            }
        }
        // Last of the 32 elements. Reading stops here, and any other child of inObj is ignored.
        if (inObj.hasProperty("validSpecified")) {
            property = inObj.getProperty("validSpecified");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) property;
                this.validSpecified = Boolean.parseBoolean(j.toString());
            } else if (property != null && property instanceof Boolean) {
                this.validSpecified = (Boolean) property;
            }
        }
    }

    /**
     * Index-to-field lookup that the ksoap2 serializer uses when writing this object out. Index n
     * here must be the same property that getPropertyInfo describes at index n.
     */
    @Override
    public Object getProperty(int propertyIndex) {
        // Stays null for any index outside 0 to 31, so an out-of-range request yields null instead
        // of an exception.
        Object rtnObj=null;
        switch(propertyIndex){
            case 0:
                // The primitive field is autoboxed, so the serializer receives a Double, Boolean
                // or Integer object for each scalar.
                rtnObj=this.eTA;
                break;
            case 1:
                rtnObj=this.eTASpecified;
                break;
            case 2:
                rtnObj=this.carClassDescField;
                break;
            case 3:
                rtnObj=this.carClassIDField;
                break;
            case 4:
                rtnObj=this.carColor;
                break;
            case 5:
                rtnObj=this.carID;
                break;
            case 6:
                rtnObj=this.carMake;
                break;
            case 7:
                rtnObj=this.carModel;
                break;
            case 8:
                rtnObj=this.checkGPS;
                break;
            case 9:
                rtnObj=this.checkGPSSpecified;
                break;
            case 10:
                rtnObj=this.companyBaseID;
                break;
            case 11:
                rtnObj=this.companyName;
                break;
            case 12:
                rtnObj=this.driverFirstName;
                break;
            case 13:
                rtnObj=this.driverLastName;
                break;
            case 14:
                rtnObj=this.driverPhoneNumber;
                break;
            case 15:
                // Returns the nested Location object itself, which may be null if the field was
                // never set.
                rtnObj=this.location;
                break;
            case 16:
                rtnObj=this.maxLuggage;
                break;
            case 17:
                rtnObj=this.maxLuggageSpecified;
                break;
            case 18:
                rtnObj=this.maxPassengers;
                break;
            case 19:
                rtnObj=this.maxPassengersSpecified;
                break;
            case 20:
                rtnObj=this.message;
                break;
            case 21:
                rtnObj=this.pictureUrl;
                break;
            case 22:
                rtnObj=this.puInstructions;
                break;
            case 23:
                rtnObj=this.puInstructionsSpecified;
                break;
            case 24:
                rtnObj=this.puInstructionsProvider;
                break;
            case 25:
                rtnObj=this.puInstructionsTel1;
                break;
            case 26:
                rtnObj=this.puInstructionsTel2;
                break;
            case 27:
                rtnObj=this.puInstructionsText;
                break;
            case 28:
                // Returns the int behind the returnCode wire name, boxed as an Integer.
                rtnObj=this.returnCodeField;
                break;
            case 29:
                rtnObj=this.returnCodeSpecifiedField;
                break;
            case 30:
                rtnObj=this.valid;
                break;
            case 31:
                rtnObj=this.validSpecified;
                break;
        }
        return rtnObj;
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of cases handled in getProperty and getPropertyInfo. A larger
        // count would make the serializer request indexes that return null and leave info unset.
        return 32;
    }

    /**
     * Fills the wire name and type for one index into the supplied info. The Hashtable argument is
     * not read, and an index outside 0 to 31 leaves info exactly as it was passed in.
     */
    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
        switch(propertyIndex){
            case 0:
                // ETA is the only property typed with Double.class directly. The others use the
                // PropertyInfo constants or Location.class.
                info.type = Double.class;
                // The name matches the element the constructor reads for eTA, so a record written
                // out and read back keeps its ETA value.
                info.name = "ETA";
                break;
            case 1:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "ETASpecified";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "carClassDesc";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "carClassID";
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "carColor";
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "carID";
                break;
            case 6:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "carMake";
                break;
            case 7:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "carModel";
                break;
            case 8:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "checkGPS";
                break;
            case 9:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "checkGPSSpecified";
                break;
            case 10:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "companyBaseID";
                break;
            case 11:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "companyName";
                break;
            case 12:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "driverFirstName";
                break;
            case 13:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "driverLastName";
                break;
            case 14:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "driverPhoneNumber";
                break;
            case 15:
                // Declaring the Location class lets the serializer write the nested object as its
                // own element under the name location.
                info.type = Location.class;
                info.name = "location";
                break;
            case 16:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "maxLuggage";
                break;
            case 17:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "maxLuggageSpecified";
                break;
            case 18:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "maxPassengers";
                break;
            case 19:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "maxPassengersSpecified";
                break;
            case 20:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "message";
                break;
            case 21:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "pictureUrl";
                break;
            case 22:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "puInstructions";
                break;
            case 23:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "puInstructionsSpecified";
                break;
            case 24:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "puInstructionsProvider";
                break;
            case 25:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "puInstructionsTel1";
                break;
            case 26:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "puInstructionsTel2";
                break;
            case 27:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "puInstructionsText";
                break;
            case 28:
                info.type = PropertyInfo.INTEGER_CLASS;
                // Exposes returnCodeField under the wire name returnCode, the same name the
                // constructor reads.
                info.name = "returnCode";
                break;
            case 29:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "returnCodeSpecified";
                break;
            case 30:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "valid";
                break;
            case 31:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                // Final case, matching index 31 in getProperty and the count of 32.
                info.name = "validSpecified";
                break;
        }
    }

    /**
     * Ignores both arguments and changes no field. Values come in only through the SoapObject
     * constructor or by assigning the public fields.
     */
    @Override
    public void setProperty(int arg0, Object arg1) {
    }

}

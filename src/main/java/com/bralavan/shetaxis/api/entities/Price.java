/*
 * Maps a price quote of 32 SOAP properties between a ksoap2 SoapObject and plain public Java
 * fields, and hands those fields back to ksoap2 by index so the object can be written out again.
 * Reading happens once, in the SoapObject constructor, which copies each named property it finds
 * into its field and leaves absent ones at their Java defaults. Writing goes through the
 * KvmSerializable methods: getPropertyCount gives the count, getPropertyInfo gives the name and
 * type for an index, and getProperty gives the value for the same index. The constructor, both
 * index switches and the count share one property order and one set of wire names, so adding,
 * renaming or moving a property means changing all four together.
 */
package com.bralavan.shetaxis.api.entities;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Most values come in pairs: a value field and a matching boolean ending in Specified that travels
 * as its own property. The code never links the two, so reading fare does not set fareSpecified,
 * and a caller building a request must set each flag by hand. The four description and identifier
 * strings have no flag.
 */
public class Price implements KvmSerializable {

    /**
     * Index 0 in both getProperty and getPropertyInfo. Filled from decimal text or from any
     * Number, and left at 0.0 when the property is absent or of another type.
     */
    public double allInclusiveFare;
    /**
     * Every boolean field, flags included, starts false and stays false unless the incoming
     * SoapObject carries that property with a readable value.
     */
    public boolean allInclusiveFareSpecified;
    public String allInclusiveFareDesc;
    public boolean available;
    public boolean availableSpecified;
    /**
     * The field name ends in Field, but the wire name is carClassDesc, both when it is read in the
     * constructor and when it is written at index 5. The suffix must not be added to the SOAP
     * name.
     */
    public String carClassDescField;
    /**
     * Read from and written as the wire property carClassID at index 6. It is kept as text, so any
     * leading zeros or letters in the identifier are preserved.
     */
    public String carClassIDField;
    public double carDollarsAvailable;
    public boolean carDollarsAvailableSpecified;
    public boolean cashAllowed;
    public boolean cashAllowedSpecified;
    public boolean cashHide;
    public boolean cashHideSpecified;
    /**
     * The three driver gender flags, Any, Female and Male, are independent booleans, each with its
     * own Specified flag. Nothing here stops more than one of them from being true at the same
     * time.
     */
    public boolean driverGenderAvailableAny;
    public boolean driverGenderAvailableAnySpecified;
    public boolean driverGenderAvailableFemale;
    public boolean driverGenderAvailableFemaleSpecified;
    public boolean driverGenderAvailableMale;
    public boolean driverGenderAvailableMaleSpecified;
    public double fare;
    public boolean fareSpecified;
    public String fareDesc;
    public double gratuity;
    public boolean gratuitySpecified;
    /**
     * A whole number. A fractional value that arrives as a Number is truncated on the way in, and
     * decimal text is rejected; see the constructor.
     */
    public int maxLuggage;
    public boolean maxLuggageSpecified;
    /**
     * Handled exactly like maxLuggage: an int at index 26 that is sent as Integer.
     */
    public int maxPassengers;
    public boolean maxPassengersSpecified;
    public double parking;
    public boolean parkingSpecified;
    public double tolls;
    public boolean tollsSpecified;


    /**
     * Leaves every field at its Java default: 0 or 0.0 for numbers, false for flags and null for
     * strings. Meant for building an object field by field before it is serialized.
     */
    public Price () {

    }

    /**
     * Fills the fields from a response object, one property at a time and in the same order as the
     * index switches. Each block is guarded by hasProperty, so a property missing from the
     * response leaves its field at its default instead of being looked up. A value is taken in one
     * of two ways: as text from a SoapPrimitive, parsed to the field's type, or directly when it
     * is already a Java object of that type. Any other value, including null, is skipped without
     * error.
     */
    public Price(SoapObject obj) {
        // A null source gives an object that is identical to one built with the no-argument
        // constructor.
        if (obj == null){
            return;
        }

        if (obj.hasProperty("allInclusiveFare")){
            Object obj$allInclusiveFare = obj.getProperty("allInclusiveFare");
            // The test is an exact class match, so only a plain SoapPrimitive takes the text path.
            // A subclass of SoapPrimitive fails this test and also fails the Number test below, so
            // it is skipped.
            if (obj$allInclusiveFare != null && obj$allInclusiveFare.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j$allInclusiveFare = (SoapPrimitive) obj$allInclusiveFare;
                // Parses the primitive's text, so "12.50" gives 12.5. Empty or non-numeric text
                // throws NumberFormatException out of the constructor, and then no Price is
                // produced at all, whatever the other properties held.
                this.allInclusiveFare = Double.parseDouble(j$allInclusiveFare.toString());
            }
            else if (obj$allInclusiveFare != null && obj$allInclusiveFare instanceof Number){
                // Used when ksoap2 has already produced a Java number. An Integer 12 becomes 12.0,
                // and a Float is widened with its binary rounding carried over.
                this.allInclusiveFare = ((Number) obj$allInclusiveFare).doubleValue();
            }
        }

        if (obj.hasProperty("allInclusiveFareSpecified")){
            Object obj$allInclusiveFareSpecified = obj.getProperty("allInclusiveFareSpecified");
            if (obj$allInclusiveFareSpecified != null && obj$allInclusiveFareSpecified.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j$allInclusiveFareSpecified = (SoapPrimitive) obj$allInclusiveFareSpecified;
                // Boolean.parseBoolean gives true only for "true" in any letter case, so "TRUE"
                // gives true while "1", "yes" or "" give false. Unlike the numeric fields, a bad
                // flag value never throws.
                this.allInclusiveFareSpecified = Boolean.parseBoolean(j$allInclusiveFareSpecified.toString());
            }
            else if (obj$allInclusiveFareSpecified != null && obj$allInclusiveFareSpecified instanceof Boolean){
                // The cast unboxes the Boolean into the primitive field. This is reached only for
                // a non-null Boolean, so unboxing cannot fail here.
                this.allInclusiveFareSpecified = (Boolean) obj$allInclusiveFareSpecified;
            }
        }

        if (obj.hasProperty("allInclusiveFareDesc")){
            Object obj$allInclusiveFareDesc = obj.getProperty("allInclusiveFareDesc");
            if (obj$allInclusiveFareDesc != null && obj$allInclusiveFareDesc.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j$allInclusiveFareDesc = (SoapPrimitive) obj$allInclusiveFareDesc;
                // A description is stored exactly as the primitive's text, with no trimming, so
                // surrounding whitespace from the response is kept.
                this.allInclusiveFareDesc = j$allInclusiveFareDesc.toString();
            }
            else if (obj$allInclusiveFareDesc != null && obj$allInclusiveFareDesc instanceof String){
                // A plain String value is taken as is. Any other object, such as a nested
                // SoapObject, leaves the field null.
                this.allInclusiveFareDesc = (String) obj$allInclusiveFareDesc;
            }
        }

        if (obj.hasProperty("available")){
            Object obj$available = obj.getProperty("available");
            if (obj$available != null && obj$available.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j$available = (SoapPrimitive) obj$available;
                this.available = Boolean.parseBoolean(j$available.toString());
            }
            else if (obj$available != null && obj$available instanceof Boolean){
                this.available = (Boolean) obj$available;
            }
        }

        if (obj.hasProperty("availableSpecified")){
            Object obj$availableSpecified = obj.getProperty("availableSpecified");
            if (obj$availableSpecified != null && obj$availableSpecified.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j$availableSpecified = (SoapPrimitive) obj$availableSpecified;
                this.availableSpecified = Boolean.parseBoolean(j$availableSpecified.toString());
            }
            else if (obj$availableSpecified != null && obj$availableSpecified instanceof Boolean){
                this.availableSpecified = (Boolean) obj$availableSpecified;
            }
        }

        // The SOAP name and the field name differ here: carClassDesc is read into
        // carClassDescField. The same name must be used again at index 5 of getPropertyInfo.
        if (obj.hasProperty("carClassDesc")){
            Object obj$carClassDesc = obj.getProperty("carClassDesc");
            if (obj$carClassDesc != null && obj$carClassDesc.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j$carClassDesc = (SoapPrimitive) obj$carClassDesc;
                this.carClassDescField = j$carClassDesc.toString();
            }
            else if (obj$carClassDesc != null && obj$carClassDesc instanceof String){
                this.carClassDescField = (String) obj$carClassDesc;
            }
        }

        // carClassID is read into carClassIDField, paired with index 6 of getPropertyInfo.
        if (obj.hasProperty("carClassID")){
            Object obj$carClassID = obj.getProperty("carClassID");
            if (obj$carClassID != null && obj$carClassID.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j$carClassID = (SoapPrimitive) obj$carClassID;
                this.carClassIDField = j$carClassID.toString();
            }
            else if (obj$carClassID != null && obj$carClassID instanceof String){
                this.carClassIDField = (String) obj$carClassID;
            }
        }

        // Same double handling as allInclusiveFare: for example, the text "40" gives 40.0 and
        // unreadable text throws.
        if (obj.hasProperty("carDollarsAvailable")){
            Object obj$carDollarsAvailable = obj.getProperty("carDollarsAvailable");
            if (obj$carDollarsAvailable != null && obj$carDollarsAvailable.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j$carDollarsAvailable = (SoapPrimitive) obj$carDollarsAvailable;
                this.carDollarsAvailable = Double.parseDouble(j$carDollarsAvailable.toString());
            }
            else if (obj$carDollarsAvailable != null && obj$carDollarsAvailable instanceof Number){
                this.carDollarsAvailable = ((Number) obj$carDollarsAvailable).doubleValue();
            }
        }

        if (obj.hasProperty("carDollarsAvailableSpecified")){
            Object obj$carDollarsAvailableSpecified = obj.getProperty("carDollarsAvailableSpecified");
            if (obj$carDollarsAvailableSpecified != null && obj$carDollarsAvailableSpecified.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j$carDollarsAvailableSpecified = (SoapPrimitive) obj$carDollarsAvailableSpecified;
                this.carDollarsAvailableSpecified = Boolean.parseBoolean(j$carDollarsAvailableSpecified.toString());
            }
            else if (obj$carDollarsAvailableSpecified != null && obj$carDollarsAvailableSpecified instanceof Boolean){
                this.carDollarsAvailableSpecified = (Boolean) obj$carDollarsAvailableSpecified;
            }
        }

        if (obj.hasProperty("cashAllowed")){
            Object obj$cashAllowed = obj.getProperty("cashAllowed");
            if (obj$cashAllowed != null && obj$cashAllowed.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j$cashAllowed = (SoapPrimitive) obj$cashAllowed;
                this.cashAllowed = Boolean.parseBoolean(j$cashAllowed.toString());
            }
            else if (obj$cashAllowed != null && obj$cashAllowed instanceof Boolean){
                this.cashAllowed = (Boolean) obj$cashAllowed;
            }
        }

        if (obj.hasProperty("cashAllowedSpecified")){
            Object obj$cashAllowedSpecified = obj.getProperty("cashAllowedSpecified");
            if (obj$cashAllowedSpecified != null && obj$cashAllowedSpecified.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j$cashAllowedSpecified = (SoapPrimitive) obj$cashAllowedSpecified;
                this.cashAllowedSpecified = Boolean.parseBoolean(j$cashAllowedSpecified.toString());
            }
            else if (obj$cashAllowedSpecified != null && obj$cashAllowedSpecified instanceof Boolean){
                this.cashAllowedSpecified = (Boolean) obj$cashAllowedSpecified;
            }
        }

        if (obj.hasProperty("cashHide")){
            Object obj$cashHide = obj.getProperty("cashHide");
            if (obj$cashHide != null && obj$cashHide.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j$cashHide = (SoapPrimitive) obj$cashHide;
                this.cashHide = Boolean.parseBoolean(j$cashHide.toString());
            }
            else if (obj$cashHide != null && obj$cashHide instanceof Boolean){
                this.cashHide = (Boolean) obj$cashHide;
            }
        }

        if (obj.hasProperty("cashHideSpecified")){
            Object obj$cashHideSpecified = obj.getProperty("cashHideSpecified");
            if (obj$cashHideSpecified != null && obj$cashHideSpecified.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j$cashHideSpecified = (SoapPrimitive) obj$cashHideSpecified;
                this.cashHideSpecified = Boolean.parseBoolean(j$cashHideSpecified.toString());
            }
            else if (obj$cashHideSpecified != null && obj$cashHideSpecified instanceof Boolean){
                this.cashHideSpecified = (Boolean) obj$cashHideSpecified;
            }
        }

        // The three gender flags below follow the same boolean rules as available, each read on
        // its own, so a response may set any mix of them.
        if (obj.hasProperty("driverGenderAvailableAny")){
            Object obj$driverGenderAvailableAny = obj.getProperty("driverGenderAvailableAny");
            if (obj$driverGenderAvailableAny != null && obj$driverGenderAvailableAny.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j$driverGenderAvailableAny = (SoapPrimitive) obj$driverGenderAvailableAny;
                this.driverGenderAvailableAny = Boolean.parseBoolean(j$driverGenderAvailableAny.toString());
            }
            else if (obj$driverGenderAvailableAny != null && obj$driverGenderAvailableAny instanceof Boolean){
                this.driverGenderAvailableAny = (Boolean) obj$driverGenderAvailableAny;
            }
        }

        if (obj.hasProperty("driverGenderAvailableAnySpecified")){
            Object obj$driverGenderAvailableAnySpecified = obj.getProperty("driverGenderAvailableAnySpecified");
            if (obj$driverGenderAvailableAnySpecified != null && obj$driverGenderAvailableAnySpecified.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j$driverGenderAvailableAnySpecified = (SoapPrimitive) obj$driverGenderAvailableAnySpecified;
                this.driverGenderAvailableAnySpecified = Boolean.parseBoolean(j$driverGenderAvailableAnySpecified.toString());
            }
            else if (obj$driverGenderAvailableAnySpecified != null && obj$driverGenderAvailableAnySpecified instanceof Boolean){
                this.driverGenderAvailableAnySpecified = (Boolean) obj$driverGenderAvailableAnySpecified;
            }
        }

        if (obj.hasProperty("driverGenderAvailableFemale")){
            Object obj$driverGenderAvailableFemale = obj.getProperty("driverGenderAvailableFemale");
            if (obj$driverGenderAvailableFemale != null && obj$driverGenderAvailableFemale.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j$driverGenderAvailableFemale = (SoapPrimitive) obj$driverGenderAvailableFemale;
                this.driverGenderAvailableFemale = Boolean.parseBoolean(j$driverGenderAvailableFemale.toString());
            }
            else if (obj$driverGenderAvailableFemale != null && obj$driverGenderAvailableFemale instanceof Boolean){
                this.driverGenderAvailableFemale = (Boolean) obj$driverGenderAvailableFemale;
            }
        }

        if (obj.hasProperty("driverGenderAvailableFemaleSpecified")){
            Object obj$driverGenderAvailableFemaleSpecified = obj.getProperty("driverGenderAvailableFemaleSpecified");
            if (obj$driverGenderAvailableFemaleSpecified != null && obj$driverGenderAvailableFemaleSpecified.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j$driverGenderAvailableFemaleSpecified = (SoapPrimitive) obj$driverGenderAvailableFemaleSpecified;
                this.driverGenderAvailableFemaleSpecified = Boolean.parseBoolean(j$driverGenderAvailableFemaleSpecified.toString());
            }
            else if (obj$driverGenderAvailableFemaleSpecified != null && obj$driverGenderAvailableFemaleSpecified instanceof Boolean){
                this.driverGenderAvailableFemaleSpecified = (Boolean) obj$driverGenderAvailableFemaleSpecified;
            }
        }

        if (obj.hasProperty("driverGenderAvailableMale")){
            Object obj$driverGenderAvailableMale = obj.getProperty("driverGenderAvailableMale");
            if (obj$driverGenderAvailableMale != null && obj$driverGenderAvailableMale.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j$driverGenderAvailableMale = (SoapPrimitive) obj$driverGenderAvailableMale;
                this.driverGenderAvailableMale = Boolean.parseBoolean(j$driverGenderAvailableMale.toString());
            }
            else if (obj$driverGenderAvailableMale != null && obj$driverGenderAvailableMale instanceof Boolean){
                this.driverGenderAvailableMale = (Boolean) obj$driverGenderAvailableMale;
            }
        }

        if (obj.hasProperty("driverGenderAvailableMaleSpecified")){
            Object obj$driverGenderAvailableMaleSpecified = obj.getProperty("driverGenderAvailableMaleSpecified");
            if (obj$driverGenderAvailableMaleSpecified != null && obj$driverGenderAvailableMaleSpecified.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j$driverGenderAvailableMaleSpecified = (SoapPrimitive) obj$driverGenderAvailableMaleSpecified;
                this.driverGenderAvailableMaleSpecified = Boolean.parseBoolean(j$driverGenderAvailableMaleSpecified.toString());
            }
            else if (obj$driverGenderAvailableMaleSpecified != null && obj$driverGenderAvailableMaleSpecified instanceof Boolean){
                this.driverGenderAvailableMaleSpecified = (Boolean) obj$driverGenderAvailableMaleSpecified;
            }
        }

        // Same double handling as allInclusiveFare. This value and fareDesc are read separately,
        // and nothing keeps them consistent with each other.
        if (obj.hasProperty("fare")){
            Object obj$fare = obj.getProperty("fare");
            if (obj$fare != null && obj$fare.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j$fare = (SoapPrimitive) obj$fare;
                this.fare = Double.parseDouble(j$fare.toString());
            }
            else if (obj$fare != null && obj$fare instanceof Number){
                this.fare = ((Number) obj$fare).doubleValue();
            }
        }

        if (obj.hasProperty("fareSpecified")){
            Object obj$fareSpecified = obj.getProperty("fareSpecified");
            if (obj$fareSpecified != null && obj$fareSpecified.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j$fareSpecified = (SoapPrimitive) obj$fareSpecified;
                this.fareSpecified = Boolean.parseBoolean(j$fareSpecified.toString());
            }
            else if (obj$fareSpecified != null && obj$fareSpecified instanceof Boolean){
                this.fareSpecified = (Boolean) obj$fareSpecified;
            }
        }

        if (obj.hasProperty("fareDesc")){
            Object obj$fareDesc = obj.getProperty("fareDesc");
            if (obj$fareDesc != null && obj$fareDesc.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j$fareDesc = (SoapPrimitive) obj$fareDesc;
                this.fareDesc = j$fareDesc.toString();
            }
            else if (obj$fareDesc != null && obj$fareDesc instanceof String){
                this.fareDesc = (String) obj$fareDesc;
            }
        }

        // gratuity, parking and tolls below all follow the double pattern, including the
        // NumberFormatException on text such as "" or "n/a".
        if (obj.hasProperty("gratuity")){
            Object obj$gratuity = obj.getProperty("gratuity");
            if (obj$gratuity != null && obj$gratuity.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j$gratuity = (SoapPrimitive) obj$gratuity;
                this.gratuity = Double.parseDouble(j$gratuity.toString());
            }
            else if (obj$gratuity != null && obj$gratuity instanceof Number){
                this.gratuity = ((Number) obj$gratuity).doubleValue();
            }
        }

        if (obj.hasProperty("gratuitySpecified")){
            Object obj$gratuitySpecified = obj.getProperty("gratuitySpecified");
            if (obj$gratuitySpecified != null && obj$gratuitySpecified.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j$gratuitySpecified = (SoapPrimitive) obj$gratuitySpecified;
                this.gratuitySpecified = Boolean.parseBoolean(j$gratuitySpecified.toString());
            }
            else if (obj$gratuitySpecified != null && obj$gratuitySpecified instanceof Boolean){
                this.gratuitySpecified = (Boolean) obj$gratuitySpecified;
            }
        }

        if (obj.hasProperty("maxLuggage")){
            Object obj$maxLuggage = obj.getProperty("maxLuggage");
            if (obj$maxLuggage != null && obj$maxLuggage.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j$maxLuggage = (SoapPrimitive) obj$maxLuggage;
                // Integer.parseInt accepts only whole-number text, so "3" gives 3 but "3.0", "3 "
                // or "" throw NumberFormatException and abort the whole constructor.
                this.maxLuggage = Integer.parseInt(j$maxLuggage.toString());
            }
            else if (obj$maxLuggage != null && obj$maxLuggage instanceof Number){
                // intValue truncates toward zero, so a Double 2.9 gives 2. A long beyond the int
                // range wraps around instead of failing.
                this.maxLuggage = ((Number) obj$maxLuggage).intValue();
            }
        }

        if (obj.hasProperty("maxLuggageSpecified")){
            Object obj$maxLuggageSpecified = obj.getProperty("maxLuggageSpecified");
            if (obj$maxLuggageSpecified != null && obj$maxLuggageSpecified.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j$maxLuggageSpecified = (SoapPrimitive) obj$maxLuggageSpecified;
                this.maxLuggageSpecified = Boolean.parseBoolean(j$maxLuggageSpecified.toString());
            }
            else if (obj$maxLuggageSpecified != null && obj$maxLuggageSpecified instanceof Boolean){
                this.maxLuggageSpecified = (Boolean) obj$maxLuggageSpecified;
            }
        }

        if (obj.hasProperty("maxPassengers")){
            Object obj$maxPassengers = obj.getProperty("maxPassengers");
            if (obj$maxPassengers != null && obj$maxPassengers.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j$maxPassengers = (SoapPrimitive) obj$maxPassengers;
                // Same integer rules as maxLuggage: "4" gives 4, "4.0" throws, and a Double 4.7
                // gives 4.
                this.maxPassengers = Integer.parseInt(j$maxPassengers.toString());
            }
            else if (obj$maxPassengers != null && obj$maxPassengers instanceof Number){
                this.maxPassengers = ((Number) obj$maxPassengers).intValue();
            }
        }

        if (obj.hasProperty("maxPassengersSpecified")){
            Object obj$maxPassengersSpecified = obj.getProperty("maxPassengersSpecified");
            if (obj$maxPassengersSpecified != null && obj$maxPassengersSpecified.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j$maxPassengersSpecified = (SoapPrimitive) obj$maxPassengersSpecified;
                this.maxPassengersSpecified = Boolean.parseBoolean(j$maxPassengersSpecified.toString());
            }
            else if (obj$maxPassengersSpecified != null && obj$maxPassengersSpecified instanceof Boolean){
                this.maxPassengersSpecified = (Boolean) obj$maxPassengersSpecified;
            }
        }

        if (obj.hasProperty("parking")){
            Object obj$parking = obj.getProperty("parking");
            if (obj$parking != null && obj$parking.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j$parking = (SoapPrimitive) obj$parking;
                this.parking = Double.parseDouble(j$parking.toString());
            }
            else if (obj$parking != null && obj$parking instanceof Number){
                this.parking = ((Number) obj$parking).doubleValue();
            }
        }

        if (obj.hasProperty("parkingSpecified")){
            Object obj$parkingSpecified = obj.getProperty("parkingSpecified");
            if (obj$parkingSpecified != null && obj$parkingSpecified.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j$parkingSpecified = (SoapPrimitive) obj$parkingSpecified;
                this.parkingSpecified = Boolean.parseBoolean(j$parkingSpecified.toString());
            }
            else if (obj$parkingSpecified != null && obj$parkingSpecified instanceof Boolean){
                this.parkingSpecified = (Boolean) obj$parkingSpecified;
            }
        }

        // The last value property. Because each block stands alone, the order of the blocks only
        // decides which bad value throws first, not which fields end up set.
        if (obj.hasProperty("tolls")){
            Object obj$tolls = obj.getProperty("tolls");
            if (obj$tolls != null && obj$tolls.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j$tolls = (SoapPrimitive) obj$tolls;
                this.tolls = Double.parseDouble(j$tolls.toString());
            }
            else if (obj$tolls != null && obj$tolls instanceof Number){
                this.tolls = ((Number) obj$tolls).doubleValue();
            }
        }

        if (obj.hasProperty("tollsSpecified")){
            Object obj$tollsSpecified = obj.getProperty("tollsSpecified");
            if (obj$tollsSpecified != null && obj$tollsSpecified.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j$tollsSpecified = (SoapPrimitive) obj$tollsSpecified;
                this.tollsSpecified = Boolean.parseBoolean(j$tollsSpecified.toString());
            }
            else if (obj$tollsSpecified != null && obj$tollsSpecified instanceof Boolean){
                this.tollsSpecified = (Boolean) obj$tollsSpecified;
            }
        }
    }



    /**
     * Returns the value for one wire index, boxed by autoboxing: double fields come back as
     * Double, int fields as Integer and flags as Boolean. For example, index 19 with fare = 25.0
     * gives Double 25.0, and index 24 with maxLuggage = 2 gives Integer 2.
     */
    @Override
    public Object getProperty(int index) {
        // Stays null for any index outside 0 to 31, since no case matches. The three string fields
        // can also yield null when they were never filled.
        Object obj = null;
        switch (index) {
            case 0:
                obj = this.allInclusiveFare;
                break;
            case 1:
                obj = this.allInclusiveFareSpecified;
                break;
            case 2:
                obj = this.allInclusiveFareDesc;
                break;
            case 3:
                obj = this.available;
                break;
            case 4:
                obj = this.availableSpecified;
                break;
            case 5:
                // Index 5 carries carClassDescField. getPropertyInfo names this same slot
                // carClassDesc, which keeps the written name in line with the name the constructor
                // reads.
                obj = this.carClassDescField;
                break;
            case 6:
                obj = this.carClassIDField;
                break;
            case 7:
                obj = this.carDollarsAvailable;
                break;
            case 8:
                obj = this.carDollarsAvailableSpecified;
                break;
            case 9:
                obj = this.cashAllowed;
                break;
            case 10:
                obj = this.cashAllowedSpecified;
                break;
            case 11:
                obj = this.cashHide;
                break;
            case 12:
                obj = this.cashHideSpecified;
                break;
            case 13:
                obj = this.driverGenderAvailableAny;
                break;
            case 14:
                obj = this.driverGenderAvailableAnySpecified;
                break;
            case 15:
                obj = this.driverGenderAvailableFemale;
                break;
            case 16:
                obj = this.driverGenderAvailableFemaleSpecified;
                break;
            case 17:
                obj = this.driverGenderAvailableMale;
                break;
            case 18:
                obj = this.driverGenderAvailableMaleSpecified;
                break;
            case 19:
                // Index 19 starts the fare group. The order used here must match getPropertyInfo
                // case for case, or a value would be sent under the wrong name and type.
                obj = this.fare;
                break;
            case 20:
                obj = this.fareSpecified;
                break;
            case 21:
                obj = this.fareDesc;
                break;
            case 22:
                obj = this.gratuity;
                break;
            case 23:
                obj = this.gratuitySpecified;
                break;
            case 24:
                // The int is boxed as Integer, matching the INTEGER_CLASS type declared for index
                // 24.
                obj = this.maxLuggage;
                break;
            case 25:
                obj = this.maxLuggageSpecified;
                break;
            case 26:
                obj = this.maxPassengers;
                break;
            case 27:
                obj = this.maxPassengersSpecified;
                break;
            case 28:
                obj = this.parking;
                break;
            case 29:
                obj = this.parkingSpecified;
                break;
            case 30:
                obj = this.tolls;
                break;
            case 31:
                obj = this.tollsSpecified;
                break;
        }
        return obj;
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of cases in getProperty and getPropertyInfo, which is 0 to 31. Any
        // larger count would produce indexes that have no value and no name.
        return 32;
    }

    /**
     * Describes the property at an index by setting only the name and type on the info object
     * passed in. An index outside 0 to 31 leaves info exactly as it was passed in. Names here are
     * the wire names, so they must match the strings the constructor passes to hasProperty.
     */
    @Override
    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
        switch (index) {
            case 0:
                // The five double fields are declared as Double.class, the flags as BOOLEAN_CLASS,
                // the texts as STRING_CLASS and the two counts as INTEGER_CLASS. Each type matches
                // the boxed type that getProperty returns for the same index.
                info.type = Double.class;
                info.name = "allInclusiveFare";
                break;
            case 1:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "allInclusiveFareSpecified";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "allInclusiveFareDesc";
                break;
            case 3:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "available";
                break;
            case 4:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "availableSpecified";
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                // The wire name drops the Field suffix of the Java field, in the same way as the
                // constructor's lookup.
                info.name = "carClassDesc";
                break;
            case 6:
                info.type = PropertyInfo.STRING_CLASS;
                // Likewise carClassID, not carClassIDField. The constructor reads the same name,
                // so a response can be read back in after being written.
                info.name = "carClassID";
                break;
            case 7:
                info.type = Double.class;
                info.name = "carDollarsAvailable";
                break;
            case 8:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "carDollarsAvailableSpecified";
                break;
            case 9:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "cashAllowed";
                break;
            case 10:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "cashAllowedSpecified";
                break;
            case 11:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "cashHide";
                break;
            case 12:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "cashHideSpecified";
                break;
            case 13:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "driverGenderAvailableAny";
                break;
            case 14:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "driverGenderAvailableAnySpecified";
                break;
            case 15:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "driverGenderAvailableFemale";
                break;
            case 16:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "driverGenderAvailableFemaleSpecified";
                break;
            case 17:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "driverGenderAvailableMale";
                break;
            case 18:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "driverGenderAvailableMaleSpecified";
                break;
            case 19:
                info.type = Double.class;
                // Index 19 describes fare. From here on, each value is followed by its Specified
                // flag, except fareDesc at 21.
                info.name = "fare";
                break;
            case 20:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "fareSpecified";
                break;
            case 21:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "fareDesc";
                break;
            case 22:
                info.type = Double.class;
                info.name = "gratuity";
                break;
            case 23:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "gratuitySpecified";
                break;
            case 24:
                // The two counts at indexes 24 and 26 are the only integer properties. Changing
                // either field to a decimal type would mean changing this type, the boxing in
                // getProperty and the parse in the constructor.
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "maxLuggage";
                break;
            case 25:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "maxLuggageSpecified";
                break;
            case 26:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "maxPassengers";
                break;
            case 27:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "maxPassengersSpecified";
                break;
            case 28:
                info.type = Double.class;
                info.name = "parking";
                break;
            case 29:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "parkingSpecified";
                break;
            case 30:
                info.type = Double.class;
                info.name = "tolls";
                break;
            // Index 31 is the last one, which is why getPropertyCount returns 32.
            case 31:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "tollsSpecified";
                break;
        }
    }

    @Override
    public void setProperty (int index, Object obj) {

    }
}

/*
 * Maps a SOAP record of numeric limits, flags and a message between ksoap2's SoapObject tree and
 * plain public fields. The SoapObject constructor looks up each property by its wire name and
 * turns either a textual SoapPrimitive or an already-typed object into the matching field; a
 * missing property leaves the Java default. getPropertyCount, getProperty and getPropertyInfo
 * expose the same fields by index 0 to 36, and the three must agree on count, order, name and type
 * for ksoap2 to write the object out. setProperty stores nothing, so incoming data reaches the
 * fields only through the constructor or by direct assignment.
 */
package com.bralavan.shetaxis.api.entities;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Implements KvmSerializable so a ksoap2 envelope can walk the fields by index when it serializes
 * this object. The index order used by getProperty and getPropertyInfo is the contract; the field
 * declaration order here happens to match it.
 */
public class Parameters implements KvmSerializable {
    /**
     * Each value field is paired with a boolean "Specified" companion read from its own SOAP
     * property. The constructor never derives a flag from its value, so a value can be non-zero
     * while its flag is false, or the reverse.
     */
    public double bigJobPuNYC;
    public boolean bigJobPuNYCSpecified;
    public double bigJobPuOT;
    public boolean bigJobPuOTSpecified;
    public int cxlLiveJobMinutes;
    public boolean cxlLiveJobMinutesSpecified;
    public int cxlRegularJobMinutes;
    public boolean cxlRegularJobMinutesSpecified;
    public int editMinutes;
    public boolean editMinutesSpecified;
    /**
     * Unlike the other minute counts, this one is a double, so its text goes through
     * Double.parseDouble and accepts fractions such as "7.5".
     */
    public double maxMinutes;
    public boolean maxMinutesSpecified;
    public int maxPastTrips;
    public boolean maxPastTripsSpecified;
    /**
     * The only value with no Specified companion; it stays null when the property is absent.
     */
    public String message;
    public double milesRadius;
    public boolean milesRadiusSpecified;
    public int minWLCars;
    public boolean minWLCarsSpecified;
    public int minimumShowCarAPMinutes;
    public boolean minimumShowCarAPMinutesSpecified;
    public int minimumShowCarMinutes;
    public boolean minimumShowCarMinutesSpecified;
    public int resLiveJobMinutes;
    public boolean resLiveJobMinutesSpecified;
    public int resRegularUSAJobMinutes;
    public boolean resRegularUSAJobMinutesSpecified;
    /**
     * Read from and written under the wire name "returnCode", not the field name, and likewise its
     * flag under "returnCodeSpecified".
     */
    public int returnCodeField;
    public boolean returnCodeSpecifiedField;
    public int topBlackCar;
    public boolean topBlackCarSpecified;
    public int topMiniVan;
    public boolean topMiniVanSpecified;
    public int topSedan;
    public boolean topSedanSpecified;
    /**
     * Both valid and validSpecified are booleans, so both are parsed with Boolean.parseBoolean.
     */
    public boolean valid;
    public boolean validSpecified;

    /**
     * Leaves every field at its Java default: 0, 0.0, false or null.
     */
    public Parameters() {

    }

    /**
     * Fills fields from a SOAP response node, one property at a time in the same order as the
     * index table below. Each block asks hasProperty first, so absent names are skipped instead of
     * raising an error, and each block is independent, so a failure in one parse stops the whole
     * constructor with the earlier fields already set.
     */
    public Parameters(SoapObject soapObject)
    {
        // A null node produces an object with every field at its default, the same as the
        // no-argument constructor.
        if(soapObject == null) return;

        // Every block has the same two branches. The first handles the usual case, where ksoap2
        // delivers the value as text wrapped in a SoapPrimitive, and parses it. The second handles
        // a value that is already a Java object of the expected kind and unboxes it.
        if (soapObject.hasProperty("bigJobPuNYC"))
        {
            Object obj = soapObject.getProperty("bigJobPuNYC");
            // getClass().equals demands exactly SoapPrimitive; an instance of a subclass skips
            // this branch and is tried only against the instanceof test below.
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // Double.parseDouble takes the primitive's text, so "2.5" gives 2.5 and text such
                // as "abc" throws NumberFormatException out of the constructor.
                this.bigJobPuNYC = Double.parseDouble(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                this.bigJobPuNYC = (double) obj;
            }
        }
        // Flag blocks follow the same pattern but parse booleans.
        if (soapObject.hasProperty("bigJobPuNYCSpecified"))
        {
            Object obj = soapObject.getProperty("bigJobPuNYCSpecified");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // Boolean.parseBoolean never throws: "true" in any letter case gives true, and any
                // other text, including "1" or an empty string, gives false.
                this.bigJobPuNYCSpecified = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                this.bigJobPuNYCSpecified = (boolean) obj;
            }
        }
        if (soapObject.hasProperty("bigJobPuOT"))
        {
            Object obj = soapObject.getProperty("bigJobPuOT");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.bigJobPuOT = Double.parseDouble(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                this.bigJobPuOT = (double) obj;
            }
        }
        if (soapObject.hasProperty("bigJobPuOTSpecified"))
        {
            Object obj = soapObject.getProperty("bigJobPuOTSpecified");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.bigJobPuOTSpecified = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                this.bigJobPuOTSpecified = (boolean) obj;
            }
        }
        if (soapObject.hasProperty("cxlLiveJobMinutes"))
        {
            Object obj = soapObject.getProperty("cxlLiveJobMinutes");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // Integer.parseInt accepts only whole-number text, so "15" gives 15 while "15.0"
                // throws NumberFormatException.
                this.cxlLiveJobMinutes = Integer.parseInt(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                this.cxlLiveJobMinutes = (int) obj;
            }
        }
        if (soapObject.hasProperty("cxlLiveJobMinutesSpecified"))
        {
            Object obj = soapObject.getProperty("cxlLiveJobMinutesSpecified");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.cxlLiveJobMinutesSpecified = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                this.cxlLiveJobMinutesSpecified = (boolean) obj;
            }
        }
        if (soapObject.hasProperty("cxlRegularJobMinutes"))
        {
            Object obj = soapObject.getProperty("cxlRegularJobMinutes");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.cxlRegularJobMinutes = Integer.parseInt(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                this.cxlRegularJobMinutes = (int) obj;
            }
        }
        if (soapObject.hasProperty("cxlRegularJobMinutesSpecified"))
        {
            Object obj = soapObject.getProperty("cxlRegularJobMinutesSpecified");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.cxlRegularJobMinutesSpecified = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                this.cxlRegularJobMinutesSpecified = (boolean) obj;
            }
        }
        if (soapObject.hasProperty("editMinutes"))
        {
            Object obj = soapObject.getProperty("editMinutes");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.editMinutes = Integer.parseInt(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                this.editMinutes = (int) obj;
            }
        }
        if (soapObject.hasProperty("editMinutesSpecified"))
        {
            Object obj = soapObject.getProperty("editMinutesSpecified");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.editMinutesSpecified = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                this.editMinutesSpecified = (boolean) obj;
            }
        }
        if (soapObject.hasProperty("maxMinutes"))
        {
            Object obj = soapObject.getProperty("maxMinutes");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // Double parsing here means "30" becomes 30.0 and "30.5" becomes 30.5, where an
                // int field would have rejected the second.
                this.maxMinutes = Double.parseDouble(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                this.maxMinutes = (double) obj;
            }
        }
        if (soapObject.hasProperty("maxMinutesSpecified"))
        {
            Object obj = soapObject.getProperty("maxMinutesSpecified");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.maxMinutesSpecified = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                this.maxMinutesSpecified = (boolean) obj;
            }
        }
        if (soapObject.hasProperty("maxPastTrips"))
        {
            Object obj = soapObject.getProperty("maxPastTrips");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.maxPastTrips = Integer.parseInt(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                this.maxPastTrips = (int) obj;
            }
        }
        if (soapObject.hasProperty("maxPastTripsSpecified"))
        {
            Object obj = soapObject.getProperty("maxPastTripsSpecified");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.maxPastTripsSpecified = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                this.maxPastTripsSpecified = (boolean) obj;
            }
        }
        // Text block: the string is copied as-is with no trimming or conversion.
        if (soapObject.hasProperty("message"))
        {
            Object obj = soapObject.getProperty("message");
            // For a SoapPrimitive the value is its toString text.
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.message = j.toString();
            }
            else if (obj!= null && obj instanceof String)
            {
                this.message = (String) obj;
            }
        }
        if (soapObject.hasProperty("milesRadius"))
        {
            Object obj = soapObject.getProperty("milesRadius");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.milesRadius = Double.parseDouble(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                this.milesRadius = (double) obj;
            }
        }
        if (soapObject.hasProperty("milesRadiusSpecified"))
        {
            Object obj = soapObject.getProperty("milesRadiusSpecified");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.milesRadiusSpecified = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                this.milesRadiusSpecified = (boolean) obj;
            }
        }
        if (soapObject.hasProperty("minWLCars"))
        {
            Object obj = soapObject.getProperty("minWLCars");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.minWLCars = Integer.parseInt(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                this.minWLCars = (int) obj;
            }
        }
        if (soapObject.hasProperty("minWLCarsSpecified"))
        {
            Object obj = soapObject.getProperty("minWLCarsSpecified");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.minWLCarsSpecified = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                this.minWLCarsSpecified = (boolean) obj;
            }
        }
        if (soapObject.hasProperty("minimumShowCarAPMinutes"))
        {
            Object obj = soapObject.getProperty("minimumShowCarAPMinutes");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.minimumShowCarAPMinutes = Integer.parseInt(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                this.minimumShowCarAPMinutes = (int) obj;
            }
        }
        if (soapObject.hasProperty("minimumShowCarAPMinutesSpecified"))
        {
            Object obj = soapObject.getProperty("minimumShowCarAPMinutesSpecified");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.minimumShowCarAPMinutesSpecified = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                this.minimumShowCarAPMinutesSpecified = (boolean) obj;
            }
        }
        if (soapObject.hasProperty("minimumShowCarMinutes"))
        {
            Object obj = soapObject.getProperty("minimumShowCarMinutes");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.minimumShowCarMinutes = Integer.parseInt(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                this.minimumShowCarMinutes = (int) obj;
            }
        }
        if (soapObject.hasProperty("minimumShowCarMinutesSpecified"))
        {
            Object obj = soapObject.getProperty("minimumShowCarMinutesSpecified");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.minimumShowCarMinutesSpecified = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                this.minimumShowCarMinutesSpecified = (boolean) obj;
            }
        }
        if (soapObject.hasProperty("resLiveJobMinutes"))
        {
            Object obj = soapObject.getProperty("resLiveJobMinutes");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.resLiveJobMinutes = Integer.parseInt(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                this.resLiveJobMinutes = (int) obj;
            }
        }
        if (soapObject.hasProperty("resLiveJobMinutesSpecified"))
        {
            Object obj = soapObject.getProperty("resLiveJobMinutesSpecified");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.resLiveJobMinutesSpecified = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                this.resLiveJobMinutesSpecified = (boolean) obj;
            }
        }
        if (soapObject.hasProperty("resRegularUSAJobMinutes"))
        {
            Object obj = soapObject.getProperty("resRegularUSAJobMinutes");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.resRegularUSAJobMinutes = Integer.parseInt(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                this.resRegularUSAJobMinutes = (int) obj;
            }
        }
        if (soapObject.hasProperty("resRegularUSAJobMinutesSpecified"))
        {
            Object obj = soapObject.getProperty("resRegularUSAJobMinutesSpecified");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.resRegularUSAJobMinutesSpecified = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                this.resRegularUSAJobMinutesSpecified = (boolean) obj;
            }
        }
        // The property is looked up as "returnCode" but stored in returnCodeField.
        if (soapObject.hasProperty("returnCode"))
        {
            Object obj = soapObject.getProperty("returnCode");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // Parsed as an int, so a response carrying "0" sets returnCodeField to 0, which is
                // indistinguishable from an absent property unless returnCodeSpecifiedField is
                // checked.
                this.returnCodeField = Integer.parseInt(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                this.returnCodeField = (int) obj;
            }
        }
        if (soapObject.hasProperty("returnCodeSpecified"))
        {
            Object obj = soapObject.getProperty("returnCodeSpecified");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.returnCodeSpecifiedField = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                this.returnCodeSpecifiedField = (boolean) obj;
            }
        }
        if (soapObject.hasProperty("topBlackCar"))
        {
            Object obj = soapObject.getProperty("topBlackCar");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.topBlackCar = Integer.parseInt(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                this.topBlackCar = (int) obj;
            }
        }
        if (soapObject.hasProperty("topBlackCarSpecified"))
        {
            Object obj = soapObject.getProperty("topBlackCarSpecified");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.topBlackCarSpecified = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                this.topBlackCarSpecified = (boolean) obj;
            }
        }
        if (soapObject.hasProperty("topMiniVan"))
        {
            Object obj = soapObject.getProperty("topMiniVan");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.topMiniVan = Integer.parseInt(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                this.topMiniVan = (int) obj;
            }
        }
        if (soapObject.hasProperty("topMiniVanSpecified"))
        {
            Object obj = soapObject.getProperty("topMiniVanSpecified");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.topMiniVanSpecified = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                this.topMiniVanSpecified = (boolean) obj;
            }
        }
        if (soapObject.hasProperty("topSedan"))
        {
            Object obj = soapObject.getProperty("topSedan");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.topSedan = Integer.parseInt(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                this.topSedan = (int) obj;
            }
        }
        if (soapObject.hasProperty("topSedanSpecified"))
        {
            Object obj = soapObject.getProperty("topSedanSpecified");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.topSedanSpecified = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                this.topSedanSpecified = (boolean) obj;
            }
        }
        // The last two blocks read two booleans, so both branches test for Boolean rather than
        // Number.
        if (soapObject.hasProperty("valid"))
        {
            Object obj = soapObject.getProperty("valid");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.valid = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof Boolean)
            {
                this.valid = (boolean) obj;
            }
        }
        if (soapObject.hasProperty("validSpecified"))
        {
            Object obj = soapObject.getProperty("validSpecified");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.validSpecified = Boolean.parseBoolean(j.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                this.validSpecified = (boolean) obj;
            }
        }
    }

    /**
     * Returns the field at index i, with primitives autoboxed. For example, index 10 yields
     * maxMinutes as a Double and index 27 yields returnCodeField as an Integer. Indices outside 0
     * to 36 return null.
     */
    @Override
    public Object getProperty(int i) {
        // Indices 0 to 13 put each value on an even index and its flag on the next odd one.
        // message at 14 has no flag, so from 15 on the values sit on odd indices and their flags
        // on even ones, ending with valid at 35 and validSpecified at 36.
        switch (i){
            case 0:
                return bigJobPuNYC;
            case 1:
                return bigJobPuNYCSpecified;
            case 2:
                return bigJobPuOT;
            case 3:
                return bigJobPuOTSpecified;
            case 4:
                return cxlLiveJobMinutes;
            case 5:
                return cxlLiveJobMinutesSpecified;
            case 6:
                return cxlRegularJobMinutes;
            case 7:
                return cxlRegularJobMinutesSpecified;
            case 8:
                return editMinutes;
            case 9:
                return editMinutesSpecified;
            case 10:
                return maxMinutes;
            case 11:
                return maxMinutesSpecified;
            case 12:
                return maxPastTrips;
            case 13:
                return maxPastTripsSpecified;
            case 14:
                // May return null when the message was never set.
                return message;
            case 15:
                return milesRadius;
            case 16:
                return milesRadiusSpecified;
            case 17:
                return minWLCars;
            case 18:
                return minWLCarsSpecified;
            case 19:
                return minimumShowCarAPMinutes;
            case 20:
                return minimumShowCarAPMinutesSpecified;
            case 21:
                return minimumShowCarMinutes;
            case 22:
                return minimumShowCarMinutesSpecified;
            case 23:
                return resLiveJobMinutes;
            case 24:
                return resLiveJobMinutesSpecified;
            case 25:
                return resRegularUSAJobMinutes;
            case 26:
                return resRegularUSAJobMinutesSpecified;
            case 27:
                // Index 27 returns returnCodeField, which getPropertyInfo names "returnCode" on
                // the wire.
                return returnCodeField;
            case 28:
                return returnCodeSpecifiedField;
            case 29:
                return topBlackCar;
            case 30:
                return topBlackCarSpecified;
            case 31:
                return topMiniVan;
            case 32:
                return topMiniVanSpecified;
            case 33:
                return topSedan;
            case 34:
                return topSedanSpecified;
            case 35:
                return valid;
            case 36:
                return validSpecified;
            // Any index outside 0 to 36, including a negative one, falls here.
            default:
                return null;
        }
    }

    /**
     * Tells the serializer how many indices to visit.
     */
    @Override
    public int getPropertyCount() {
        // Must equal the number of cases in getProperty and getPropertyInfo, 0 to 36. A larger
        // count would make the serializer request indices that return null and leave propertyInfo
        // unnamed, while a smaller one would silently drop the trailing fields.
        return 37;
    }

    /**
     * Fills the caller's PropertyInfo with the name and type for index i, so the serializer knows
     * what element to emit for the value from getProperty at the same index. The names written
     * here are the same strings the constructor looks up, which lets an object round-trip through
     * its own property names.
     */
    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        // For an index outside 0 to 36 the default case does nothing, so propertyInfo keeps
        // whatever name and type it already held.
        switch (i) {
            case 0:
                // Double values use Double.class; whole numbers, flags and text use PropertyInfo's
                // INTEGER_CLASS, BOOLEAN_CLASS and STRING_CLASS constants.
                propertyInfo.type = Double.class;
                propertyInfo.name = "bigJobPuNYC";
                break;
            case 1:
                // Every flag entry uses BOOLEAN_CLASS, matching the boxed Boolean that getProperty
                // returns for the same index.
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "bigJobPuNYCSpecified";
                break;
            case 2:
                propertyInfo.type = Double.class;
                propertyInfo.name = "bigJobPuOT";
                break;
            case 3:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "bigJobPuOTSpecified";
                break;
            case 4:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "cxlLiveJobMinutes";
                break;
            case 5:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "cxlLiveJobMinutesSpecified";
                break;
            case 6:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "cxlRegularJobMinutes";
                break;
            case 7:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "cxlRegularJobMinutesSpecified";
                break;
            case 8:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "editMinutes";
                break;
            case 9:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "editMinutesSpecified";
                break;
            case 10:
                // maxMinutes is described as Double, matching its double field rather than the
                // INTEGER_CLASS used by the other minute counts.
                propertyInfo.type = Double.class;
                propertyInfo.name = "maxMinutes";
                break;
            case 11:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "maxMinutesSpecified";
                break;
            case 12:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "maxPastTrips";
                break;
            case 13:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "maxPastTripsSpecified";
                break;
            // The one STRING_CLASS entry; getProperty may hand back null for it.
            case 14:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "message";
                break;
            case 15:
                propertyInfo.type = Double.class;
                propertyInfo.name = "milesRadius";
                break;
            case 16:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "milesRadiusSpecified";
                break;
            case 17:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "minWLCars";
                break;
            case 18:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "minWLCarsSpecified";
                break;
            case 19:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "minimumShowCarAPMinutes";
                break;
            case 20:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "minimumShowCarAPMinutesSpecified";
                break;
            case 21:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "minimumShowCarMinutes";
                break;
            case 22:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "minimumShowCarMinutesSpecified";
                break;
            case 23:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "resLiveJobMinutes";
                break;
            case 24:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "resLiveJobMinutesSpecified";
                break;
            case 25:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "resRegularUSAJobMinutes";
                break;
            case 26:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "resRegularUSAJobMinutesSpecified";
                break;
            // The wire name "returnCode" differs from the field name returnCodeField; the
            // constructor reads the same name, so the two stay consistent.
            case 27:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "returnCode";
                break;
            case 28:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "returnCodeSpecified";
                break;
            case 29:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "topBlackCar";
                break;
            case 30:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "topBlackCarSpecified";
                break;
            case 31:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "topMiniVan";
                break;
            case 32:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "topMiniVanSpecified";
                break;
            case 33:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "topSedan";
                break;
            case 34:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "topSedanSpecified";
                break;
            // Both final entries are booleans, so valid uses BOOLEAN_CLASS even though it is a
            // value field rather than a Specified flag.
            case 35:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "valid";
                break;
            case 36:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "validSpecified";
                break;
            default:
                break;}
    }

    /**
     * Ignores both arguments, so when the serializer pushes a value by index, nothing is stored.
     * Code that needs populated fields must build the object through the SoapObject constructor or
     * assign the public fields directly.
     */
    @Override
    public void setProperty(int i, Object o) {

    }
}

/*
 * Holds a flat set of numeric, whole-number and text values, with a boolean flag after each
 * numeric one, and converts them to and from ksoap2 SOAP objects. The SoapObject constructor pulls
 * each known property by name, parses the SOAP text into the field's Java type, and leaves any
 * absent property at its Java default. For outgoing data, ksoap2 walks the object by index:
 * getPropertyCount gives the number of slots, getPropertyInfo gives each slot's name and type, and
 * getProperty returns its boxed value. These three index-based methods must stay in step, because
 * the same index has to mean the same field in each of them.
 */
package com.bralavan.shetaxis.api.entities;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Implementing KvmSerializable lets ksoap2 serialize an instance field by field through index
 * lookups, so the class needs no XML code of its own. The public fields are the only state, and
 * the methods below read or fill them directly.
 */
public class Fare implements KvmSerializable {
	
	/**
	 * Each numeric field is followed by a boolean that has the same name plus "Specified". The
	 * pair is read and serialized as two separate properties, and nothing in this class sets a
	 * flag when its value is assigned.
	 */
	public double carDollarsAmt;
	public boolean carDollarsAmtSpecified;
	/**
	 * Stays null, not empty, when the SOAP object has no such property.
	 */
	public String carDollarsDescription;
	public double fare;
	public boolean fareSpecified;
	public double gratuity;
	public boolean gratuitySpecified;
	public double gratuityPctOverride;
	public boolean gratuityPctOverrideSpecified;
	public double hourlyRate;
	public boolean hourlyRateSpecified;
	/**
	 * Parsed with Integer.parseInt, so incoming text must be a whole number in int range.
	 */
	public int jobHourQty;
	public boolean jobHourQtySpecified;
	public double misc;
	public boolean miscSpecified;
	public double nysFund;
	public boolean nysFundSpecified;
	public double parking;
	public boolean parkingSpecified;
	public String priceQuotesIncludes;
	public double stops;
	public boolean stopsSpecified;
	public double tax;
	public boolean taxSpecified;
	public double taxPctOverride;
	public boolean taxPctOverrideSpecified;
	public double tolls;
	public boolean tollsSpecified;
	public double waitingTime;
	public boolean waitingTimeSpecified;
	public int waitingTimeFreeMinutes;
	public boolean waitingTimeFreeMinutesSpecified;
	public double waitingTimeHourlyRate;
	public boolean waitingTimeHourlyRateSpecified;

	
	/**
	 * Leaves every field at 0, false or null, so callers set the public fields and the matching
	 * Specified flags themselves before serializing.
	 */
	public Fare() {
		
	}
	
	/**
	 * Copies every recognised property from a SOAP response into the fields. It checks each of the
	 * 34 names separately, so the properties may arrive in any order, and unknown properties are
	 * ignored.
	 */
	public Fare(SoapObject soapObject)
    {
	
		// A null response yields an object with only default values rather than an exception.
		if (soapObject==null) {
			return;
		}

		// Shared scratch slot for the property blocks, and each block reassigns it before reading
		// it.
		Object obj;
	
		// The name must match the wire name given in getPropertyInfo exactly, case included. A
		// response whose element is spelled differently fails hasProperty, so the field keeps its
		// default without any error.
		if (soapObject.hasProperty("carDollarsAmt")) {
			obj = soapObject.getProperty("carDollarsAmt");
			// This is an exact class test, so a subclass of SoapPrimitive skips this branch and is
			// tested by the instanceof check below. Primitive text such as "12.50" becomes 12.5,
			// while text that is not a number, such as "abc", throws NumberFormatException out of
			// the constructor.
			if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){                
				SoapPrimitive j =(SoapPrimitive) obj;
				this.carDollarsAmt = Double.parseDouble(j.toString());
			} else if (obj!=null && obj instanceof Number) {
				this.carDollarsAmt = (Double)obj;
			}
		}

		// Boolean.parseBoolean never throws. "true" in any letter case gives true, and "false",
		// "1", "yes" or blank text all give false.
		if (soapObject.hasProperty("carDollarsAmtSpecified")) {
			obj = soapObject.getProperty("carDollarsAmtSpecified");
			if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){                
				SoapPrimitive j =(SoapPrimitive) obj;
				this.carDollarsAmtSpecified = Boolean.parseBoolean(j.toString());
			} else if (obj!=null && obj instanceof Boolean) {
				this.carDollarsAmtSpecified = (Boolean)obj;
			}
		}

		// String properties keep the SOAP text exactly as sent, with no trimming, so " x " stays "
		// x ".
		if (soapObject.hasProperty("carDollarsDescription")) {
			obj = soapObject.getProperty("carDollarsDescription");
			if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){                
				SoapPrimitive j =(SoapPrimitive) obj;
				this.carDollarsDescription = j.toString();
			} else if (obj!=null && obj instanceof String) {
				this.carDollarsDescription = (String)obj;
			}
		}

		// Same double pattern as carDollarsAmt: an absent property leaves the field at 0.0, which
		// cannot be told apart from a sent zero except through the paired Specified flag.
		if (soapObject.hasProperty("fare")) {
			obj = soapObject.getProperty("fare");
			if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){                
				SoapPrimitive j =(SoapPrimitive) obj;
				this.fare = Double.parseDouble(j.toString());
			} else if (obj!=null && obj instanceof Number) {
				this.fare = (Double)obj;
			}
		}

		if (soapObject.hasProperty("fareSpecified")) {
			obj = soapObject.getProperty("fareSpecified");
			if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){                
				SoapPrimitive j =(SoapPrimitive) obj;
				this.fareSpecified = Boolean.parseBoolean(j.toString());
			} else if (obj!=null && obj instanceof Boolean) {
				this.fareSpecified = (Boolean)obj;
			}
		}

		if (soapObject.hasProperty("gratuity")) {
			obj = soapObject.getProperty("gratuity");
			if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){                
				SoapPrimitive j =(SoapPrimitive) obj;
				this.gratuity = Double.parseDouble(j.toString());
			} else if (obj!=null && obj instanceof Number) {
				this.gratuity = (Double)obj;
			}
		}

		if (soapObject.hasProperty("gratuitySpecified")) {
			obj = soapObject.getProperty("gratuitySpecified");
			if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){                
				SoapPrimitive j =(SoapPrimitive) obj;
				this.gratuitySpecified = Boolean.parseBoolean(j.toString());
			} else if (obj!=null && obj instanceof Boolean) {
				this.gratuitySpecified = (Boolean)obj;
			}
		}

		// The value is stored exactly as parsed and is not scaled or range-checked here, so "15"
		// stays 15.0 and "0.15" stays 0.15.
		if (soapObject.hasProperty("gratuityPctOverride")) {
			obj = soapObject.getProperty("gratuityPctOverride");
			if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){                
				SoapPrimitive j =(SoapPrimitive) obj;
				this.gratuityPctOverride = Double.parseDouble(j.toString());
			} else if (obj!=null && obj instanceof Number) {
				this.gratuityPctOverride = (Double)obj;
			}
		}

		if (soapObject.hasProperty("gratuityPctOverrideSpecified")) {
			obj = soapObject.getProperty("gratuityPctOverrideSpecified");
			if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){                
				SoapPrimitive j =(SoapPrimitive) obj;
				this.gratuityPctOverrideSpecified = Boolean.parseBoolean(j.toString());
			} else if (obj!=null && obj instanceof Boolean) {
				this.gratuityPctOverrideSpecified = (Boolean)obj;
			}
		}

		if (soapObject.hasProperty("hourlyRate")) {
			obj = soapObject.getProperty("hourlyRate");
			if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){                
				SoapPrimitive j =(SoapPrimitive) obj;
				this.hourlyRate = Double.parseDouble(j.toString());
			} else if (obj!=null && obj instanceof Number) {
				this.hourlyRate = (Double)obj;
			}
		}

		if (soapObject.hasProperty("hourlyRateSpecified")) {
			obj = soapObject.getProperty("hourlyRateSpecified");
			if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){                
				SoapPrimitive j =(SoapPrimitive) obj;
				this.hourlyRateSpecified = Boolean.parseBoolean(j.toString());
			} else if (obj!=null && obj instanceof Boolean) {
				this.hourlyRateSpecified = (Boolean)obj;
			}
		}

		// Integer.parseInt accepts "3" as 3 but throws NumberFormatException for "3.0" or "2.5",
		// so a decimal-formatted count aborts the whole constructor.
		if (soapObject.hasProperty("jobHourQty")) {
			obj = soapObject.getProperty("jobHourQty");
			if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){                
				SoapPrimitive j =(SoapPrimitive) obj;
				this.jobHourQty = Integer.parseInt(j.toString());
			} else if (obj!=null && obj instanceof Number) {
				this.jobHourQty = (Integer)obj;
			}
		}

		if (soapObject.hasProperty("jobHourQtySpecified")) {
			obj = soapObject.getProperty("jobHourQtySpecified");
			if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){                
				SoapPrimitive j =(SoapPrimitive) obj;
				this.jobHourQtySpecified = Boolean.parseBoolean(j.toString());
			} else if (obj!=null && obj instanceof Boolean) {
				this.jobHourQtySpecified = (Boolean)obj;
			}
		}

		if (soapObject.hasProperty("misc")) {
			obj = soapObject.getProperty("misc");
			if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){                
				SoapPrimitive j =(SoapPrimitive) obj;
				this.misc = Double.parseDouble(j.toString());
			} else if (obj!=null && obj instanceof Number) {
				this.misc = (Double)obj;
			}
		}

		if (soapObject.hasProperty("miscSpecified")) {
			obj = soapObject.getProperty("miscSpecified");
			if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){                
				SoapPrimitive j =(SoapPrimitive) obj;
				this.miscSpecified = Boolean.parseBoolean(j.toString());
			} else if (obj!=null && obj instanceof Boolean) {
				this.miscSpecified = (Boolean)obj;
			}
		}

		// Values are taken as sent, so a negative amount such as "-1.25" parses to -1.25 without
		// complaint.
		if (soapObject.hasProperty("nysFund")) {
			obj = soapObject.getProperty("nysFund");
			if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){                
				SoapPrimitive j =(SoapPrimitive) obj;
				this.nysFund = Double.parseDouble(j.toString());
			} else if (obj!=null && obj instanceof Number) {
				this.nysFund = (Double)obj;
			}
		}

		if (soapObject.hasProperty("nysFundSpecified")) {
			obj = soapObject.getProperty("nysFundSpecified");
			if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){                
				SoapPrimitive j =(SoapPrimitive) obj;
				this.nysFundSpecified = Boolean.parseBoolean(j.toString());
			} else if (obj!=null && obj instanceof Boolean) {
				this.nysFundSpecified = (Boolean)obj;
			}
		}

		if (soapObject.hasProperty("parking")) {
			obj = soapObject.getProperty("parking");
			if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){                
				SoapPrimitive j =(SoapPrimitive) obj;
				this.parking = Double.parseDouble(j.toString());
			} else if (obj!=null && obj instanceof Number) {
				this.parking = (Double)obj;
			}
		}

		if (soapObject.hasProperty("parkingSpecified")) {
			obj = soapObject.getProperty("parkingSpecified");
			if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){                
				SoapPrimitive j =(SoapPrimitive) obj;
				this.parkingSpecified = Boolean.parseBoolean(j.toString());
			} else if (obj!=null && obj instanceof Boolean) {
				this.parkingSpecified = (Boolean)obj;
			}
		}

		// Second text property, handled like carDollarsDescription: SoapPrimitive text is copied
		// with toString and an absent element leaves null.
		if (soapObject.hasProperty("priceQuotesIncludes")) {
			obj = soapObject.getProperty("priceQuotesIncludes");
			if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){                
				SoapPrimitive j =(SoapPrimitive) obj;
				this.priceQuotesIncludes = j.toString();
			} else if (obj!=null && obj instanceof String) {
				this.priceQuotesIncludes = (String)obj;
			}
		}

		if (soapObject.hasProperty("stops")) {
			obj = soapObject.getProperty("stops");
			if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){                
				SoapPrimitive j =(SoapPrimitive) obj;
				this.stops = Double.parseDouble(j.toString());
			} else if (obj!=null && obj instanceof Number) {
				this.stops = (Double)obj;
			}
		}

		if (soapObject.hasProperty("stopsSpecified")) {
			obj = soapObject.getProperty("stopsSpecified");
			if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){                
				SoapPrimitive j =(SoapPrimitive) obj;
				this.stopsSpecified = Boolean.parseBoolean(j.toString());
			} else if (obj!=null && obj instanceof Boolean) {
				this.stopsSpecified = (Boolean)obj;
			}
		}

		if (soapObject.hasProperty("tax")) {
			obj = soapObject.getProperty("tax");
			if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){                
				SoapPrimitive j =(SoapPrimitive) obj;
				this.tax = Double.parseDouble(j.toString());
			} else if (obj!=null && obj instanceof Number) {
				this.tax = (Double)obj;
			}
		}

		// Flags and values are independent, so a response may carry taxSpecified true with no tax
		// element, which leaves tax at 0.0.
		if (soapObject.hasProperty("taxSpecified")) {
			obj = soapObject.getProperty("taxSpecified");
			if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){                
				SoapPrimitive j =(SoapPrimitive) obj;
				this.taxSpecified = Boolean.parseBoolean(j.toString());
			} else if (obj!=null && obj instanceof Boolean) {
				this.taxSpecified = (Boolean)obj;
			}
		}

		if (soapObject.hasProperty("taxPctOverride")) {
			obj = soapObject.getProperty("taxPctOverride");
			if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){                
				SoapPrimitive j =(SoapPrimitive) obj;
				this.taxPctOverride = Double.parseDouble(j.toString());
			} else if (obj!=null && obj instanceof Number) {
				this.taxPctOverride = (Double)obj;
			}
		}

		if (soapObject.hasProperty("taxPctOverrideSpecified")) {
			obj = soapObject.getProperty("taxPctOverrideSpecified");
			if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){                
				SoapPrimitive j =(SoapPrimitive) obj;
				this.taxPctOverrideSpecified = Boolean.parseBoolean(j.toString());
			} else if (obj!=null && obj instanceof Boolean) {
				this.taxPctOverrideSpecified = (Boolean)obj;
			}
		}

		if (soapObject.hasProperty("tolls")) {
			obj = soapObject.getProperty("tolls");
			if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){                
				SoapPrimitive j =(SoapPrimitive) obj;
				this.tolls = Double.parseDouble(j.toString());
			} else if (obj!=null && obj instanceof Number) {
				this.tolls = (Double)obj;
			}
		}

		if (soapObject.hasProperty("tollsSpecified")) {
			obj = soapObject.getProperty("tollsSpecified");
			if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){                
				SoapPrimitive j =(SoapPrimitive) obj;
				this.tollsSpecified = Boolean.parseBoolean(j.toString());
			} else if (obj!=null && obj instanceof Boolean) {
				this.tollsSpecified = (Boolean)obj;
			}
		}

		if (soapObject.hasProperty("waitingTime")) {
			obj = soapObject.getProperty("waitingTime");
			if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){                
				SoapPrimitive j =(SoapPrimitive) obj;
				this.waitingTime = Double.parseDouble(j.toString());
			} else if (obj!=null && obj instanceof Number) {
				this.waitingTime = (Double)obj;
			}
		}

		if (soapObject.hasProperty("waitingTimeSpecified")) {
			obj = soapObject.getProperty("waitingTimeSpecified");
			if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){                
				SoapPrimitive j =(SoapPrimitive) obj;
				this.waitingTimeSpecified = Boolean.parseBoolean(j.toString());
			} else if (obj!=null && obj instanceof Boolean) {
				this.waitingTimeSpecified = (Boolean)obj;
			}
		}

		// Whole-number field like jobHourQty: "15" parses to 15, while "15.5" throws
		// NumberFormatException.
		if (soapObject.hasProperty("waitingTimeFreeMinutes")) {
			obj = soapObject.getProperty("waitingTimeFreeMinutes");
			if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){                
				SoapPrimitive j =(SoapPrimitive) obj;
				this.waitingTimeFreeMinutes = Integer.parseInt(j.toString());
			} else if (obj!=null && obj instanceof Number) {
				this.waitingTimeFreeMinutes = (Integer)obj;
			}
		}

		if (soapObject.hasProperty("waitingTimeFreeMinutesSpecified")) {
			obj = soapObject.getProperty("waitingTimeFreeMinutesSpecified");
			if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){                
				SoapPrimitive j =(SoapPrimitive) obj;
				this.waitingTimeFreeMinutesSpecified = Boolean.parseBoolean(j.toString());
			} else if (obj!=null && obj instanceof Boolean) {
				this.waitingTimeFreeMinutesSpecified = (Boolean)obj;
			}
		}

		if (soapObject.hasProperty("waitingTimeHourlyRate")) {
			obj = soapObject.getProperty("waitingTimeHourlyRate");
			if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){                
				SoapPrimitive j =(SoapPrimitive) obj;
				this.waitingTimeHourlyRate = Double.parseDouble(j.toString());
			} else if (obj!=null && obj instanceof Number) {
				this.waitingTimeHourlyRate = (Double)obj;
			}
		}

		// Last property block. A new field needs a block here, a case in getProperty and
		// getPropertyInfo at the next free index, and a higher count in getPropertyCount.
		if (soapObject.hasProperty("waitingTimeHourlyRateSpecified")) {
			obj = soapObject.getProperty("waitingTimeHourlyRateSpecified");
			if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){                
				SoapPrimitive j =(SoapPrimitive) obj;
				this.waitingTimeHourlyRateSpecified = Boolean.parseBoolean(j.toString());
			} else if (obj!=null && obj instanceof Boolean) {
				this.waitingTimeHourlyRateSpecified = (Boolean)obj;
			}
		}

	}	
	/**
	 * Returns the field for a slot, autoboxed to Double, Integer or Boolean, while String fields
	 * are returned as they are. An index outside 0 to 33 matches no case and returns null.
	 */
	@Override
	public Object getProperty(int arg0) {
		Object obj = null;
		switch(arg0){
		// Slot numbers follow field declaration order, with each value directly followed by its
		// flag. For example, 3 is fare and 4 is fareSpecified.
		case 0: obj = this.carDollarsAmt; break;
		case 1: obj = this.carDollarsAmtSpecified; break;
		case 2: obj = this.carDollarsDescription; break;
		case 3: obj = this.fare; break;
		case 4: obj = this.fareSpecified; break;
		case 5: obj = this.gratuity; break;
		case 6: obj = this.gratuitySpecified; break;
		case 7: obj = this.gratuityPctOverride; break;
		case 8: obj = this.gratuityPctOverrideSpecified; break;
		case 9: obj = this.hourlyRate; break;
		case 10: obj = this.hourlyRateSpecified; break;
		// Boxes to Integer, matching the INTEGER_CLASS type declared for slot 11 in
		// getPropertyInfo.
		case 11: obj = this.jobHourQty; break;
		case 12: obj = this.jobHourQtySpecified; break;
		case 13: obj = this.misc; break;
		case 14: obj = this.miscSpecified; break;
		case 15: obj = this.nysFund; break;
		case 16: obj = this.nysFundSpecified; break;
		case 17: obj = this.parking; break;
		case 18: obj = this.parkingSpecified; break;
		// May return null when the text was never set, since slot 19 holds a String and not a
		// primitive.
		case 19: obj = this.priceQuotesIncludes; break;
		case 20: obj = this.stops; break;
		case 21: obj = this.stopsSpecified; break;
		case 22: obj = this.tax; break;
		case 23: obj = this.taxSpecified; break;
		case 24: obj = this.taxPctOverride; break;
		case 25: obj = this.taxPctOverrideSpecified; break;
		case 26: obj = this.tolls; break;
		case 27: obj = this.tollsSpecified; break;
		case 28: obj = this.waitingTime; break;
		case 29: obj = this.waitingTimeSpecified; break;
		case 30: obj = this.waitingTimeFreeMinutes; break;
		case 31: obj = this.waitingTimeFreeMinutesSpecified; break;
		case 32: obj = this.waitingTimeHourlyRate; break;
		// Slot 33 is the highest index, which is why getPropertyCount reports 34.
		case 33: obj = this.waitingTimeHourlyRateSpecified; break;
		}
		return obj;
	}

	/**
	 * 16 value-and-flag pairs make 32 slots, and the two text fields add 2, giving 34. This number
	 * must equal the highest case index plus one in getProperty and getPropertyInfo, or ksoap2
	 * will ask for a slot that has no case or skip one that does.
	 */
	@Override
	public int getPropertyCount() {
		return 34;
	}

	/**
	 * Fills the caller's PropertyInfo in place with the wire name and Java type for a slot, and an
	 * index outside 0 to 33 leaves info unchanged. Double fields use Double.class directly, while
	 * int, boolean and String fields use the PropertyInfo class constants.
	 */
	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {
		switch(index){
		case 0:
			info.type = Double.class;
			// These names are the element names written on the wire, and they match the names the
			// SoapObject constructor looks up, so an object serialized here reads back into the
			// same fields.
			info.name = "carDollarsAmt";
			break;
		case 1:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "carDollarsAmtSpecified";
			break;
		case 2:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "carDollarsDescription";
			break;
		case 3:
			info.type = Double.class;
			info.name = "fare";
			break;
		case 4:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "fareSpecified";
			break;
		case 5:
			info.type = Double.class;
			info.name = "gratuity";
			break;
		case 6:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "gratuitySpecified";
			break;
		case 7:
			info.type = Double.class;
			info.name = "gratuityPctOverride";
			break;
		case 8:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "gratuityPctOverrideSpecified";
			break;
		case 9:
			info.type = Double.class;
			info.name = "hourlyRate";
			break;
		case 10:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "hourlyRateSpecified";
			break;
		case 11:
			// Only slots 11 and 30 are typed INTEGER_CLASS, matching the two int fields.
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "jobHourQty";
			break;
		case 12:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "jobHourQtySpecified";
			break;
		case 13:
			info.type = Double.class;
			info.name = "misc";
			break;
		case 14:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "miscSpecified";
			break;
		case 15:
			info.type = Double.class;
			info.name = "nysFund";
			break;
		case 16:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "nysFundSpecified";
			break;
		case 17:
			info.type = Double.class;
			info.name = "parking";
			break;
		case 18:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "parkingSpecified";
			break;
		case 19:
			// Slots 2 and 19 are the only String-typed slots, and neither has a Specified flag.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "priceQuotesIncludes";
			break;
		case 20:
			info.type = Double.class;
			info.name = "stops";
			break;
		case 21:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "stopsSpecified";
			break;
		case 22:
			info.type = Double.class;
			info.name = "tax";
			break;
		case 23:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "taxSpecified";
			break;
		case 24:
			info.type = Double.class;
			info.name = "taxPctOverride";
			break;
		case 25:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "taxPctOverrideSpecified";
			break;
		case 26:
			info.type = Double.class;
			info.name = "tolls";
			break;
		case 27:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "tollsSpecified";
			break;
		case 28:
			info.type = Double.class;
			info.name = "waitingTime";
			break;
		case 29:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "waitingTimeSpecified";
			break;
		case 30:
			// Declared as an integer, so the constructor's Integer.parseInt requirement applies
			// when the same value is read back.
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "waitingTimeFreeMinutes";
			break;
		case 31:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "waitingTimeFreeMinutesSpecified";
			break;
		case 32:
			info.type = Double.class;
			info.name = "waitingTimeHourlyRate";
			break;
		case 33:
			// Final slot, and its index must stay one below the value returned by
			// getPropertyCount.
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "waitingTimeHourlyRateSpecified";
			break;
		}
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
	}
	
}

/*
 * Maps one SOAP record of job extra-charge data (billing address, card details, fare, toll, tip
 * and other amounts, plus a result code and validity flags) onto a ksoap2 KvmSerializable object.
 * The SoapObject constructor reads each named property, converting SoapPrimitive text or an
 * already-typed value into the matching field, and leaves the field at its Java default when the
 * property is absent. For the reverse direction, getProperty and getPropertyInfo describe the same
 * 39 fields by a shared zero-based index, and getPropertyCount gives how many indexes there are.
 * The three methods must stay in the same order and count for serialization to pair each value
 * with its name and type.
 */
package com.bralavan.shetaxis.api.entities;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Each scalar value field is followed by a boolean whose name ends in Specified, and both are read
 * and exposed as separate properties; this class copies them independently and never derives one
 * from the other.
 */
public class JobExtraCharge implements KvmSerializable {

	/**
	 * Leaves every field at its Java default (null strings and tipOptions, zero numbers, false
	 * flags), so callers can assign the public fields directly before the object is serialized.
	 */
	public JobExtraCharge() {
		
	}
	
	/**
	 * Fills fields from a parsed SOAP response, one property at a time, in the same order as the
	 * serialization indexes. Each block follows the same pattern: check the name exists, fetch it,
	 * then convert either from a SoapPrimitive's text or from a value that is already the target
	 * type; any other type leaves the field untouched.
	 */
	public JobExtraCharge(SoapObject soap) {
		// A null response yields the same all-default object as the no-argument constructor rather
		// than throwing.
		if (soap == null)
			return;
		// A missing property leaves billingAddr null; a property present with a null value also
		// leaves it null, because both branches below test obj for null.
		if (soap.hasProperty("billingAddr")) {
			Object obj = soap.getProperty("billingAddr");
			// The class test is an exact match, so a subclass of SoapPrimitive is not handled here
			// and falls through to the String check instead.
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) obj;
				// For text fields the primitive's toString result is stored as-is, for example a
				// primitive holding "12 Main St" becomes that exact string.
				billingAddr = j.toString();
			} else if (obj!= null && obj instanceof String){
				billingAddr = (String) obj;
			}
		}
		if (soap.hasProperty("billingCity")) {
			Object obj = soap.getProperty("billingCity");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) obj;
				billingCity = j.toString();
			} else if (obj!= null && obj instanceof String){
				billingCity = (String) obj;
			}
		}
		if (soap.hasProperty("billingState")) {
			Object obj = soap.getProperty("billingState");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) obj;
				billingState = j.toString();
			} else if (obj!= null && obj instanceof String){
				billingState = (String) obj;
			}
		}
		if (soap.hasProperty("billingZip")) {
			Object obj = soap.getProperty("billingZip");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) obj;
				billingZip = j.toString();
			} else if (obj!= null && obj instanceof String){
				billingZip = (String) obj;
			}
		}
		// Card fields are read as plain strings like the billing fields, with no formatting or
		// trimming applied.
		if (soap.hasProperty("cardCvvCode")) {
			Object obj = soap.getProperty("cardCvvCode");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) obj;
				cardCvvCode = j.toString();
			} else if (obj!= null && obj instanceof String){
				cardCvvCode = (String) obj;
			}
		}
		if (soap.hasProperty("cardExp")) {
			Object obj = soap.getProperty("cardExp");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) obj;
				cardExp = j.toString();
			} else if (obj!= null && obj instanceof String){
				cardExp = (String) obj;
			}
		}
		if (soap.hasProperty("cardHolder")) {
			Object obj = soap.getProperty("cardHolder");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) obj;
				cardHolder = j.toString();
			} else if (obj!= null && obj instanceof String){
				cardHolder = (String) obj;
			}
		}
		if (soap.hasProperty("cardNumber")) {
			Object obj = soap.getProperty("cardNumber");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) obj;
				cardNumber = j.toString();
			} else if (obj!= null && obj instanceof String){
				cardNumber = (String) obj;
			}
		}
		// Integer fields parse the primitive's text in base 10, so "3" gives cardSeq 3; text such
		// as "" or "3.0" makes Integer.parseInt throw NumberFormatException, which escapes the
		// constructor and leaves no object built.
		if (soap.hasProperty("cardSeq")) {
			Object obj = soap.getProperty("cardSeq");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) obj;
				// The non-primitive branch accepts any Number but then casts to Integer, so it
				// relies on the value actually being an Integer.
				cardSeq = Integer.parseInt(j.toString());
			} else if (obj!= null && obj instanceof Number){
				cardSeq = (Integer) obj;
			}
		}
		// Boolean fields use Boolean.parseBoolean, which yields true only for "true" in any letter
		// case; "1", "yes" or "" all become false rather than failing.
		if (soap.hasProperty("cardSeqSpecified")) {
			Object obj = soap.getProperty("cardSeqSpecified");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) obj;
				cardSeqSpecified = Boolean.parseBoolean(j.toString());
			} else if (obj!= null && obj instanceof Boolean){
				cardSeqSpecified = (Boolean) obj;
			}
		}
		if (soap.hasProperty("cardType")) {
			Object obj = soap.getProperty("cardType");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) obj;
				cardType = j.toString();
			} else if (obj!= null && obj instanceof String){
				cardType = (String) obj;
			}
		}
		// charge is read independently of chargeSpecified; a response can set one without the
		// other, and each keeps its own default when absent.
		if (soap.hasProperty("charge")) {
			Object obj = soap.getProperty("charge");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) obj;
				charge = Boolean.parseBoolean(j.toString());
			} else if (obj!= null && obj instanceof Boolean){
				charge = (Boolean) obj;
			}
		}
		if (soap.hasProperty("chargeSpecified")) {
			Object obj = soap.getProperty("chargeSpecified");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) obj;
				chargeSpecified = Boolean.parseBoolean(j.toString());
			} else if (obj!= null && obj instanceof Boolean){
				chargeSpecified = (Boolean) obj;
			}
		}
		// Double fields parse decimal text, so "12.50" gives fare 12.5; non-numeric text makes
		// Double.parseDouble throw NumberFormatException out of the constructor.
		if (soap.hasProperty("fare")) {
			Object obj = soap.getProperty("fare");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) obj;
				fare = Double.parseDouble(j.toString());
			} else if (obj!= null && obj instanceof Number){
				// As with the integer fields, any Number passes the check but the cast expects a
				// Double specifically.
				fare = (Double) obj;
			}
		}
		if (soap.hasProperty("fareSpecified")) {
			Object obj = soap.getProperty("fareSpecified");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) obj;
				fareSpecified = Boolean.parseBoolean(j.toString());
			} else if (obj!= null && obj instanceof Boolean){
				fareSpecified = (Boolean) obj;
			}
		}
		// jobID stays 0 when the response omits it, which cannot be told apart from an explicit 0
		// except through jobIDSpecified.
		if (soap.hasProperty("jobID")) {
			Object obj = soap.getProperty("jobID");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) obj;
				jobID = Integer.parseInt(j.toString());
			} else if (obj!= null && obj instanceof Number){
				jobID = (Integer) obj;
			}
		}
		if (soap.hasProperty("jobIDSpecified")) {
			Object obj = soap.getProperty("jobIDSpecified");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) obj;
				jobIDSpecified = Boolean.parseBoolean(j.toString());
			} else if (obj!= null && obj instanceof Boolean){
				jobIDSpecified = (Boolean) obj;
			}
		}
		if (soap.hasProperty("message")) {
			Object obj = soap.getProperty("message");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) obj;
				message = j.toString();
			} else if (obj!= null && obj instanceof String){
				message = (String) obj;
			}
		}
		// otherAmt and the tip and toll amounts below use the same decimal parsing as fare.
		if (soap.hasProperty("otherAmt")) {
			Object obj = soap.getProperty("otherAmt");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) obj;
				otherAmt = Double.parseDouble(j.toString());
			} else if (obj!= null && obj instanceof Number){
				otherAmt = (Double) obj;
			}
		}
		if (soap.hasProperty("otherAmtSpecified")) {
			Object obj = soap.getProperty("otherAmtSpecified");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) obj;
				otherAmtSpecified = Boolean.parseBoolean(j.toString());
			} else if (obj!= null && obj instanceof Boolean){
				otherAmtSpecified = (Boolean) obj;
			}
		}
		if (soap.hasProperty("otherShow")) {
			Object obj = soap.getProperty("otherShow");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) obj;
				otherShow = Boolean.parseBoolean(j.toString());
			} else if (obj!= null && obj instanceof Boolean){
				otherShow = (Boolean) obj;
			}
		}
		if (soap.hasProperty("otherShowSpecified")) {
			Object obj = soap.getProperty("otherShowSpecified");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) obj;
				otherShowSpecified = Boolean.parseBoolean(j.toString());
			} else if (obj!= null && obj instanceof Boolean){
				otherShowSpecified = (Boolean) obj;
			}
		}
		if (soap.hasProperty("prepay")) {
			Object obj = soap.getProperty("prepay");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) obj;
				prepay = Boolean.parseBoolean(j.toString());
			} else if (obj!= null && obj instanceof Boolean){
				prepay = (Boolean) obj;
			}
		}
		if (soap.hasProperty("prepaySpecified")) {
			Object obj = soap.getProperty("prepaySpecified");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) obj;
				prepaySpecified = Boolean.parseBoolean(j.toString());
			} else if (obj!= null && obj instanceof Boolean){
				prepaySpecified = (Boolean) obj;
			}
		}
		// The wire name is returnCode while the field is returnCodeField; getPropertyInfo writes
		// the wire name back at index 24, so the two directions agree.
		if (soap.hasProperty("returnCode")) {
			Object obj = soap.getProperty("returnCode");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) obj;
				returnCodeField = Integer.parseInt(j.toString());
			} else if (obj!= null && obj instanceof Number){
				returnCodeField = (Integer) obj;
			}
		}
		// Read from returnCodeSpecified and stored in returnCodeSpecifiedField, the same name
		// mapping as the return code above.
		if (soap.hasProperty("returnCodeSpecified")) {
			Object obj = soap.getProperty("returnCodeSpecified");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) obj;
				returnCodeSpecifiedField = Boolean.parseBoolean(j.toString());
			} else if (obj!= null && obj instanceof Boolean){
				returnCodeSpecifiedField = (Boolean) obj;
			}
		}
		// Integer parsing as for cardSeq; a missing property leaves tipOptionDefaultSeq 0.
		if (soap.hasProperty("tipOptionDefaultSeq")) {
			Object obj = soap.getProperty("tipOptionDefaultSeq");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) obj;
				tipOptionDefaultSeq = Integer.parseInt(j.toString());
			} else if (obj!= null && obj instanceof Number){
				tipOptionDefaultSeq = (Integer) obj;
			}
		}
		if (soap.hasProperty("tipOptionDefaultSeqSpecified")) {
			Object obj = soap.getProperty("tipOptionDefaultSeqSpecified");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) obj;
				tipOptionDefaultSeqSpecified = Boolean.parseBoolean(j.toString());
			} else if (obj!= null && obj instanceof Boolean){
				tipOptionDefaultSeqSpecified = (Boolean) obj;
			}
		}
		// Unlike every other block, this passes the whole parent SoapObject to VectorTipOption
		// rather than the value fetched for tipOptions; tipOptions stays null when the property is
		// absent.
		if (soap.hasProperty("tipOptions")) {
			tipOptions = new VectorTipOption(soap);
		}
		if (soap.hasProperty("tipOtherAmt")) {
			Object obj = soap.getProperty("tipOtherAmt");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) obj;
				tipOtherAmt = Double.parseDouble(j.toString());
			} else if (obj!= null && obj instanceof Number){
				tipOtherAmt = (Double) obj;
			}
		}
		if (soap.hasProperty("tipOtherAmtSpecified")) {
			Object obj = soap.getProperty("tipOtherAmtSpecified");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) obj;
				tipOtherAmtSpecified = Boolean.parseBoolean(j.toString());
			} else if (obj!= null && obj instanceof Boolean){
				tipOtherAmtSpecified = (Boolean) obj;
			}
		}
		if (soap.hasProperty("tipOtherShow")) {
			Object obj = soap.getProperty("tipOtherShow");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) obj;
				tipOtherShow = Boolean.parseBoolean(j.toString());
			} else if (obj!= null && obj instanceof Boolean){
				tipOtherShow = (Boolean) obj;
			}
		}
		if (soap.hasProperty("tipOtherShowSpecified")) {
			Object obj = soap.getProperty("tipOtherShowSpecified");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) obj;
				tipOtherShowSpecified = Boolean.parseBoolean(j.toString());
			} else if (obj!= null && obj instanceof Boolean){
				tipOtherShowSpecified = (Boolean) obj;
			}
		}
		// Toll amount and its flags follow the same double and boolean patterns as fare.
		if (soap.hasProperty("tollAmt")) {
			Object obj = soap.getProperty("tollAmt");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) obj;
				tollAmt = Double.parseDouble(j.toString());
			} else if (obj!= null && obj instanceof Number){
				tollAmt = (Double) obj;
			}
		}
		if (soap.hasProperty("tollAmtSpecified")) {
			Object obj = soap.getProperty("tollAmtSpecified");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) obj;
				tollAmtSpecified = Boolean.parseBoolean(j.toString());
			} else if (obj!= null && obj instanceof Boolean){
				tollAmtSpecified = (Boolean) obj;
			}
		}
		if (soap.hasProperty("tollShow")) {
			Object obj = soap.getProperty("tollShow");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) obj;
				tollShow = Boolean.parseBoolean(j.toString());
			} else if (obj!= null && obj instanceof Boolean){
				tollShow = (Boolean) obj;
			}
		}
		if (soap.hasProperty("tollShowSpecified")) {
			Object obj = soap.getProperty("tollShowSpecified");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) obj;
				tollShowSpecified = Boolean.parseBoolean(j.toString());
			} else if (obj!= null && obj instanceof Boolean){
				tollShowSpecified = (Boolean) obj;
			}
		}
		// valid and validSpecified are the last properties read, matching their final positions 37
		// and 38 in the serialization indexes.
		if (soap.hasProperty("valid")) {
			Object obj = soap.getProperty("valid");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) obj;
				valid = Boolean.parseBoolean(j.toString());
			} else if (obj!= null && obj instanceof Boolean){
				valid = (Boolean) obj;
			}
		}
		if (soap.hasProperty("validSpecified")) {
			Object obj = soap.getProperty("validSpecified");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) obj;
				validSpecified = Boolean.parseBoolean(j.toString());
			} else if (obj!= null && obj instanceof Boolean){
				validSpecified = (Boolean) obj;
			}
		}
	}
	
    /**
     * String fields stay null unless the response supplies them as text or a SoapPrimitive.
     */
    public String billingAddr;
    
    public String billingCity;
    
    public String billingState;
    
    public String billingZip;
    
    public String cardCvvCode;
    
    public String cardExp;
    
    public String cardHolder;
    
    public String cardNumber;
    
    /**
     * Exposed at index 8 as an Integer; defaults to 0 when not received.
     */
    public int cardSeq;
    
    /**
     * Flags ending in Specified are carried through separately from their value fields and default
     * to false.
     */
    public boolean cardSeqSpecified;
    
    public String cardType;
    
    public boolean charge;
    
    public boolean chargeSpecified;
    
    /**
     * Monetary amounts are held as double and exposed with the Double class in getPropertyInfo.
     */
    public double fare;
    
    public boolean fareSpecified;
    
    public int jobID;
    
    public boolean jobIDSpecified;
    
    public String message;
    
    public double otherAmt;
    
    public boolean otherAmtSpecified;
    
    public boolean otherShow;
    
    public boolean otherShowSpecified;
    
    public boolean prepay;
    
    public boolean prepaySpecified;
    
    /**
     * Serialized under the name returnCode, not the field name.
     */
    public int returnCodeField;
    
    /**
     * Serialized under the name returnCodeSpecified.
     */
    public boolean returnCodeSpecifiedField;
    
    public int tipOptionDefaultSeq;
    
    public boolean tipOptionDefaultSeqSpecified;
    
    /**
     * Holds the tip options list and is exposed at index 28 with the vector type; null whenever
     * the response lacked tipOptions or the object came from the no-argument constructor.
     */
    public VectorTipOption tipOptions;
    
    public double tipOtherAmt;
    
    public boolean tipOtherAmtSpecified;
    
    public boolean tipOtherShow;
    
    public boolean tipOtherShowSpecified;
    
    public double tollAmt;
    
    public boolean tollAmtSpecified;
    
    public boolean tollShow;
    
    public boolean tollShowSpecified;
    
    /**
     * Exposed at index 37; false by default.
     */
    public boolean valid;
    
    public boolean validSpecified;

	/**
	 * Returns the field at the given zero-based index, autoboxing primitives, so index 13 returns
	 * fare as a Double and index 15 returns jobID as an Integer. The order must match
	 * getPropertyInfo exactly, since ksoap2 pairs each value with the name and type reported at
	 * the same index.
	 */
	@Override
	public Object getProperty(int arg0) {
		switch(arg0){
        case 0:
            return billingAddr;
        case 1:
            return billingCity;
        case 2:
            return billingState;
        case 3:
            return billingZip;
        case 4:
            return cardCvvCode;
        case 5:
            return cardExp;
        case 6:
            return cardHolder;
        case 7:
            return cardNumber;
        case 8:
            return cardSeq;
        case 9:
            return cardSeqSpecified;
        case 10:
            return cardType;
        case 11:
            return charge;
        case 12:
            return chargeSpecified;
        case 13:
            return fare;
        case 14:
            return fareSpecified;
        case 15:
            return jobID;
        case 16:
            return jobIDSpecified;
        case 17:
            return message;
        case 18:
            return otherAmt;
        case 19:
            return otherAmtSpecified;
        case 20:
            return otherShow;
        case 21:
            return otherShowSpecified;
        case 22:
            return prepay;
        case 23:
            return prepaySpecified;
        // Index 24 returns returnCodeField, the value whose wire name is returnCode.
        case 24:
            return returnCodeField;
        case 25:
            return returnCodeSpecifiedField;
        case 26:
            return tipOptionDefaultSeq;
        case 27:
            return tipOptionDefaultSeqSpecified;
        // May return null when no tip options were set.
        case 28:
            return tipOptions;
        case 29:
            return tipOtherAmt;
        case 30:
            return tipOtherAmtSpecified;
        case 31:
            return tipOtherShow;
        case 32:
            return tipOtherShowSpecified;
        case 33:
            return tollAmt;
        case 34:
            return tollAmtSpecified;
        case 35:
            return tollShow;
        case 36:
            return tollShowSpecified;
        case 37:
            return valid;
        case 38:
            return validSpecified;
		// Indexes outside 0 to 38, including negative ones, return null instead of throwing.
		default:
			return null;
    }
	}

	/**
	 * Must equal the number of cases in getProperty and getPropertyInfo (indexes 0 through 38 give
	 * 39); adding a field means updating all three methods and this count together.
	 */
	@Override
	public int getPropertyCount() {
		return 39;
	}

	/**
	 * Fills the supplied PropertyInfo with the name and type for one index; the Hashtable argument
	 * is not read.
	 */
	@Override
	public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo arg2) {
		switch(arg0){
        case 0:
            // String fields report PropertyInfo.STRING_CLASS.
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "billingAddr";
            break;
        case 1:
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "billingCity";
            break;
        case 2:
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "billingState";
            break;
        case 3:
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "billingZip";
            break;
        case 4:
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "cardCvvCode";
            break;
        case 5:
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "cardExp";
            break;
        case 6:
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "cardHolder";
            break;
        case 7:
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "cardNumber";
            break;
        case 8:
            // Integer fields report PropertyInfo.INTEGER_CLASS, matching the boxed Integer
            // returned by getProperty at index 8.
            arg2.type = PropertyInfo.INTEGER_CLASS;
            arg2.name = "cardSeq";
            break;
        case 9:
            // Every Specified flag and every other boolean reports PropertyInfo.BOOLEAN_CLASS.
            arg2.type = PropertyInfo.BOOLEAN_CLASS;
            arg2.name = "cardSeqSpecified";
            break;
        case 10:
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "cardType";
            break;
        case 11:
            arg2.type = PropertyInfo.BOOLEAN_CLASS;
            arg2.name = "charge";
            break;
        case 12:
            arg2.type = PropertyInfo.BOOLEAN_CLASS;
            arg2.name = "chargeSpecified";
            break;
        case 13:
            // Double fields set the Double class object directly instead of a PropertyInfo
            // constant; the same is done at indexes 18, 29 and 33.
            arg2.type = Double.class;
            arg2.name = "fare";
            break;
        case 14:
            arg2.type = PropertyInfo.BOOLEAN_CLASS;
            arg2.name = "fareSpecified";
            break;
        case 15:
            arg2.type = PropertyInfo.INTEGER_CLASS;
            arg2.name = "jobID";
            break;
        case 16:
            arg2.type = PropertyInfo.BOOLEAN_CLASS;
            arg2.name = "jobIDSpecified";
            break;
        case 17:
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "message";
            break;
        case 18:
            arg2.type = Double.class;
            arg2.name = "otherAmt";
            break;
        case 19:
            arg2.type = PropertyInfo.BOOLEAN_CLASS;
            arg2.name = "otherAmtSpecified";
            break;
        case 20:
            arg2.type = PropertyInfo.BOOLEAN_CLASS;
            arg2.name = "otherShow";
            break;
        case 21:
            arg2.type = PropertyInfo.BOOLEAN_CLASS;
            arg2.name = "otherShowSpecified";
            break;
        case 22:
            arg2.type = PropertyInfo.BOOLEAN_CLASS;
            arg2.name = "prepay";
            break;
        case 23:
            arg2.type = PropertyInfo.BOOLEAN_CLASS;
            arg2.name = "prepaySpecified";
            break;
        case 24:
            arg2.type = PropertyInfo.INTEGER_CLASS;
            // The reported name is returnCode, matching the name the constructor reads, not the
            // field name.
            arg2.name = "returnCode";
            break;
        case 25:
            arg2.type = PropertyInfo.BOOLEAN_CLASS;
            arg2.name = "returnCodeSpecified";
            break;
        case 26:
            arg2.type = PropertyInfo.INTEGER_CLASS;
            arg2.name = "tipOptionDefaultSeq";
            break;
        case 27:
            arg2.type = PropertyInfo.BOOLEAN_CLASS;
            arg2.name = "tipOptionDefaultSeqSpecified";
            break;
        case 28:
            // tipOptions is the only property reported with the vector type.
            arg2.type = PropertyInfo.VECTOR_CLASS;
            arg2.name = "tipOptions";
            break;
        case 29:
            arg2.type = Double.class;
            arg2.name = "tipOtherAmt";
            break;
        case 30:
            arg2.type = PropertyInfo.BOOLEAN_CLASS;
            arg2.name = "tipOtherAmtSpecified";
            break;
        case 31:
            arg2.type = PropertyInfo.BOOLEAN_CLASS;
            arg2.name = "tipOtherShow";
            break;
        case 32:
            arg2.type = PropertyInfo.BOOLEAN_CLASS;
            arg2.name = "tipOtherShowSpecified";
            break;
        case 33:
            arg2.type = Double.class;
            arg2.name = "tollAmt";
            break;
        case 34:
            arg2.type = PropertyInfo.BOOLEAN_CLASS;
            arg2.name = "tollAmtSpecified";
            break;
        case 35:
            arg2.type = PropertyInfo.BOOLEAN_CLASS;
            arg2.name = "tollShow";
            break;
        case 36:
            arg2.type = PropertyInfo.BOOLEAN_CLASS;
            arg2.name = "tollShowSpecified";
            break;
        case 37:
            arg2.type = PropertyInfo.BOOLEAN_CLASS;
            arg2.name = "valid";
            break;
        case 38:
            arg2.type = PropertyInfo.BOOLEAN_CLASS;
            arg2.name = "validSpecified";
            break;
		// For an unknown index the PropertyInfo is left exactly as the caller passed it.
		default:
			break;
    }
	}

	/**
	 * Ignores both arguments, so values reach this object only through the SoapObject constructor
	 * or direct field assignment.
	 */
	@Override
	public void setProperty(int arg0, Object arg1) {
		
	}

}

/*
 * Carries one form of payment's card and billing details between the app and a SOAP service, using
 * the ksoap2 KvmSerializable contract. The SoapObject constructor reads each named child element
 * into a public field. getPropertyCount, getProperty and getPropertyInfo expose the same seventeen
 * fields through a shared index from 0 to 16 for serialization. These three methods must stay in
 * step: index n in getProperty has to return the value whose name and type getPropertyInfo reports
 * for n, and the count must equal the number of cases. Any element missing from the incoming
 * object leaves its field at the Java default of null, false or 0.
 */
package com.bralavan.shetaxis.api.entities;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Form of payment (card and billing details) exchanged over SOAP.
 */
public class Fop implements KvmSerializable, Serializable
{
	
	/**
	 * Each *Specified flag is read and written as a property of its own, and nothing in this class
	 * ties it to the value it is named after.
	 */
	public boolean autoCharge;
	public boolean autoChargeSpecified;
	public String  billingAddr;
	public String  billingCity;
	public String  billingCountryCode;
	public String  billingState;
	public String  billingZip;
	public String  cardCvvCode;
	public String  cardExp;
	public String  cardHolder;
	public String  cardNumber;
	/**
	 * Stays 0 when the reply has no cardSeq element, so 0 cannot be told apart from a missing
	 * value without checking cardSeqSpecified.
	 */
	public int     cardSeq;
	public boolean cardSeqSpecified;
	public String  cardType;
	public boolean onFile;
	public boolean onFileSpecified;
	public String  prepayType;
	
	
	public Fop ()
	{
		//empty constructor
	}
	
	
	/**
	 * A null argument returns an object with every field at its default. Each element is checked
	 * with hasProperty before it is read, so an absent element skips its block instead of failing.
	 */
	public Fop (SoapObject soapObject)
	{
		
		if (soapObject == null) { return; }
		
		Object property;
		
		if (soapObject.hasProperty ("autoCharge")) {
			property = soapObject.getProperty ("autoCharge");
			// The exact class is compared, so only a plain SoapPrimitive has its text parsed. The
			// else branch accepts a value that ksoap2 has already turned into a Boolean.
			if (null != property && property.getClass ().equals (SoapPrimitive.class)) {
				SoapPrimitive j = (SoapPrimitive) property;
				// Boolean.parseBoolean gives true only for the text "true" in any letter case. For
				// example, "TRUE" becomes true, while "1" or "yes" become false.
				autoCharge = Boolean.parseBoolean (j.toString ());
			}
			else if (null != property && property instanceof Boolean) {
				this.autoCharge = (Boolean)property;
			}
		}
		
		if (soapObject.hasProperty ("autoChargeSpecified")) {
			property = soapObject.getProperty ("autoChargeSpecified");
			if (null != property && property.getClass ().equals (SoapPrimitive.class)) {
				SoapPrimitive j = (SoapPrimitive) property;
				autoChargeSpecified = Boolean.parseBoolean (j.toString ());
			}
			else if (null != property && property instanceof Boolean) {
				this.autoChargeSpecified = (Boolean)property;
			}
		}
		
		if (soapObject.hasProperty ("billingAddr")) {
			property = soapObject.getProperty ("billingAddr");
			if (null != property && property.getClass ().equals (SoapPrimitive.class)) {
				SoapPrimitive j = (SoapPrimitive) property;
				// The element text is copied as it stands, with no trimming or validation. The
				// same pattern fills every String field below.
				billingAddr = j.toString ();
			}
			else if (null != property && property instanceof String) {
				this.billingAddr = (String)property;
			}
		}
		
		if (soapObject.hasProperty ("billingCity")) {
			property = soapObject.getProperty ("billingCity");
			if (null != property && property.getClass ().equals (SoapPrimitive.class)) {
				SoapPrimitive j = (SoapPrimitive) property;
				billingCity = j.toString ();
			}
			else if (null != property && property instanceof String) {
				this.billingCity = (String)property;
			}
		}
		
		if (soapObject.hasProperty ("billingCountryCode")) {
			property = soapObject.getProperty ("billingCountryCode");
			if (null != property && property.getClass ().equals (SoapPrimitive.class)) {
				SoapPrimitive j = (SoapPrimitive) property;
				billingCountryCode = j.toString ();
			}
			else if (null != property && property instanceof String) {
				this.billingCountryCode = (String)property;
			}
		}
		
		if (soapObject.hasProperty ("billingState")) {
			property = soapObject.getProperty ("billingState");
			if (null != property && property.getClass ().equals (SoapPrimitive.class)) {
				SoapPrimitive j = (SoapPrimitive) property;
				billingState = j.toString ();
			}
			else if (null != property && property instanceof String) {
				this.billingState = (String)property;
			}
		}
		
		if (soapObject.hasProperty ("billingZip")) {
			property = soapObject.getProperty ("billingZip");
			if (null != property && property.getClass ().equals (SoapPrimitive.class)) {
				SoapPrimitive j = (SoapPrimitive) property;
				billingZip = j.toString ();
			}
			else if (null != property && property instanceof String) {
				this.billingZip = (String)property;
			}
		}
		
		if (soapObject.hasProperty ("cardCvvCode")) {
			property = soapObject.getProperty ("cardCvvCode");
			if (null != property && property.getClass ().equals (SoapPrimitive.class)) {
				SoapPrimitive j = (SoapPrimitive) property;
				cardCvvCode = j.toString ();
			}
			else if (null != property && property instanceof String) {
				this.cardCvvCode = (String)property;
			}
		}
		
		if (soapObject.hasProperty ("cardExp")) {
			property = soapObject.getProperty ("cardExp");
			if (null != property && property.getClass ().equals (SoapPrimitive.class)) {
				SoapPrimitive j = (SoapPrimitive) property;
				cardExp = j.toString ();
			}
			else if (null != property && property instanceof String) {
				this.cardExp = (String)property;
			}
		}
		
		if (soapObject.hasProperty ("cardHolder")) {
			property = soapObject.getProperty ("cardHolder");
			if (null != property && property.getClass ().equals (SoapPrimitive.class)) {
				SoapPrimitive j = (SoapPrimitive) property;
				cardHolder = j.toString ();
			}
			else if (null != property && property instanceof String) {
				this.cardHolder = (String)property;
			}
		}
		
		if (soapObject.hasProperty ("cardNumber")) {
			property = soapObject.getProperty ("cardNumber");
			if (null != property && property.getClass ().equals (SoapPrimitive.class)) {
				SoapPrimitive j = (SoapPrimitive) property;
				cardNumber = j.toString ();
			}
			else if (null != property && property instanceof String) {
				this.cardNumber = (String)property;
			}
		}
		
		if (soapObject.hasProperty ("cardSeq")) {
			property = soapObject.getProperty ("cardSeq");
			if (null != property && property.getClass ().equals (SoapPrimitive.class)) {
				SoapPrimitive j = (SoapPrimitive) property;
				// The text must be a plain decimal integer. For example, "3" gives 3, while "3.0"
				// throws NumberFormatException out of the constructor, so no object is built.
				cardSeq = Integer.parseInt (j.toString ());
			}
			else if (null != property && property instanceof Number) {
				this.cardSeq = (Integer)property;
			}
		}
		
		if (soapObject.hasProperty ("cardSeqSpecified")) {
			property = soapObject.getProperty ("cardSeqSpecified");
			if (null != property && property.getClass ().equals (SoapPrimitive.class)) {
				SoapPrimitive j = (SoapPrimitive) property;
				cardSeqSpecified = Boolean.parseBoolean (j.toString ());
			}
			else if (null != property && property instanceof Boolean) {
				this.cardSeqSpecified = (Boolean)property;
			}
		}
		
		if (soapObject.hasProperty ("cardType")) {
			property = soapObject.getProperty ("cardType");
			if (null != property && property.getClass ().equals (SoapPrimitive.class)) {
				SoapPrimitive j = (SoapPrimitive) property;
				cardType = j.toString ();
			}
			else if (null != property && property instanceof String) {
				this.cardType = (String)property;
			}
		}
		
		if (soapObject.hasProperty ("onFile")) {
			property = soapObject.getProperty ("onFile");
			if (null != property && property.getClass ().equals (SoapPrimitive.class)) {
				SoapPrimitive j = (SoapPrimitive) property;
				onFile = Boolean.parseBoolean (j.toString ());
			}
			else if (null != property && property instanceof Boolean) {
				this.onFile = (Boolean)property;
			}
		}
		
		if (soapObject.hasProperty ("onFileSpecified")) {
			property = soapObject.getProperty ("onFileSpecified");
			if (null != property && property.getClass ().equals (SoapPrimitive.class)) {
				SoapPrimitive j = (SoapPrimitive) property;
				onFileSpecified = Boolean.parseBoolean (j.toString ());
			}
			else if (null != property && property instanceof Boolean) {
				this.onFileSpecified = (Boolean)property;
			}
		}
		
		if (soapObject.hasProperty ("prepayType")) {
			property = soapObject.getProperty ("prepayType");
			if (null != property && property.getClass ().equals (SoapPrimitive.class)) {
				SoapPrimitive j = (SoapPrimitive) property;
				prepayType = j.toString ();
			}
			else if (null != property && property instanceof String) {
				this.prepayType = (String)property;
			}
		}
	}
	
	
	/**
	 * Returns the property at location i (starting at index 0).
	 *
	 * @param i
	 *
	 * @return The value at location i, or null for an unknown index
	 */
	@Override
	public Object getProperty (int i)
	{
		// Primitive fields are boxed on return, for example cardSeq as an Integer. An index
		// outside 0 to 16 leaves the value null.
		Object property = null;
		switch (i) {
			case 0:
				property = this.autoCharge;
				break;
			case 1:
				property = this.autoChargeSpecified;
				break;
			case 2:
				property = this.billingAddr;
				break;
			case 3:
				property = this.billingCity;
				break;
			case 4:
				property = this.billingCountryCode;
				break;
			case 5:
				property = this.billingState;
				break;
			case 6:
				property = this.billingZip;
				break;
			case 7:
				property = this.cardCvvCode;
				break;
			case 8:
				property = this.cardExp;
				break;
			case 9:
				property = this.cardHolder;
				break;
			case 10:
				property = this.cardNumber;
				break;
			case 11:
				property = this.cardSeq;
				break;
			case 12:
				property = this.cardSeqSpecified;
				break;
			case 13:
				property = this.cardType;
				break;
			case 14:
				property = this.onFile;
				break;
			case 15:
				property = this.onFileSpecified;
				break;
			// This case has no break, but it falls only into default, which breaks at once, so
			// index 16 still returns prepayType.
			case 16:
				property = this.prepayType;
			default:
				break;
		}
		return property;
	}
	
	
	/**
	 * @return The number of SOAP properties of this entity
	 */
	@Override
	public int getPropertyCount ()
	{
		// This count must equal the number of cases in getProperty and getPropertyInfo. ksoap2
		// uses it to walk indexes 0 to 16.
		return 17;
	}
	
	
	/**
	 * Fills in the SOAP name and type of the property at the given index.
	 */
	@Override
	public void getPropertyInfo (int index, Hashtable h, PropertyInfo info)
	{
		// The Hashtable argument is not read. For an unknown index, info is left exactly as the
		// caller passed it.
		switch (index) {
			case 0:
				info.name = "autoCharge";
				// The type chosen here tells ksoap2 how to encode the value that getProperty
				// returns for the same index. cardSeq is the only property declared as
				// INTEGER_CLASS.
				info.type = PropertyInfo.BOOLEAN_CLASS;
				break;
			case 1:
				info.name = "autoChargeSpecified";
				info.type = PropertyInfo.BOOLEAN_CLASS;
				break;
			case 2:
				info.name = "billingAddr";
				info.type = PropertyInfo.STRING_CLASS;
				break;
			case 3:
				info.name = "billingCity";
				info.type = PropertyInfo.STRING_CLASS;
				break;
			case 4:
				info.name = "billingCountryCode";
				info.type = PropertyInfo.STRING_CLASS;
				break;
			case 5:
				info.name = "billingState";
				info.type = PropertyInfo.STRING_CLASS;
				break;
			case 6:
				info.name = "billingZip";
				info.type = PropertyInfo.STRING_CLASS;
				break;
			case 7:
				info.name = "cardCvvCode";
				info.type = PropertyInfo.STRING_CLASS;
				break;
			case 8:
				info.name = "cardExp";
				info.type = PropertyInfo.STRING_CLASS;
				break;
			case 9:
				info.name = "cardHolder";
				info.type = PropertyInfo.STRING_CLASS;
				break;
			case 10:
				info.name = "cardNumber";
				info.type = PropertyInfo.STRING_CLASS;
				break;
			case 11:
				info.name = "cardSeq";
				info.type = PropertyInfo.INTEGER_CLASS;
				break;
			case 12:
				info.name = "cardSeqSpecified";
				info.type = PropertyInfo.BOOLEAN_CLASS;
				break;
			case 13:
				info.name = "cardType";
				info.type = PropertyInfo.STRING_CLASS;
				break;
			case 14:
				info.name = "onFile";
				info.type = PropertyInfo.BOOLEAN_CLASS;
				break;
			case 15:
				info.name = "onFileSpecified";
				info.type = PropertyInfo.BOOLEAN_CLASS;
				break;
			case 16:
				info.name = "prepayType";
				info.type = PropertyInfo.STRING_CLASS;
				break;
			default:
				break;
		}
	}
	
	
	/**
	 * Values are set only through the SoapObject constructor or by assigning the public fields.
	 * Calls through this interface leave the object unchanged.
	 */
	@Override
	public void setProperty (int index, Object value)
	{
	}
	
}

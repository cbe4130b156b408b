/*
 * Holds the fields of an AppReferral SOAP complex type and moves them between ksoap2 objects and
 * plain Java fields. The SoapObject constructor copies each named property into the matching
 * field. Each value may arrive either as a SoapPrimitive whose text is parsed, or as a value that
 * is already typed. For outgoing serialization, getPropertyCount, getProperty and getPropertyInfo
 * expose the same 18 fields by index 0 to 17. getProperty and getPropertyInfo must therefore keep
 * one shared index order and use the same element names as the constructor.
 */
package com.bralavan.shetaxis.api.entities;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * 
 * Java class for the AppReferral complex type
 * 
 */
public class AppReferral implements KvmSerializable {
	
	public String appReferralMsg;
	
	public String emailMsg;
	
	public String emailSubject;
	
	public boolean enterCode;
	
	/**
	 * Read from its own element; nothing in this class links its value to enterCode.
	 */
	public boolean enterCodeSpecified;
	
	public String facebookMsg;
	
	public String message;
	
	public String referralCode;
	
	/**
	 * Read from and written under the element name "returnCode" at index 8, not under the field's
	 * own name.
	 */
	public int returnCodeField;
	
	/**
	 * Read from and written under the element name "returnCodeSpecified" at index 9.
	 */
	public boolean returnCodeSpecifiedField;
	
	public boolean sendCode;
	
	public boolean sendCodeSpecified;
	
	public String smsMsg;
	
	/**
	 * Exposed at index 13 with Double.class as its type, unlike the other fields, which use
	 * PropertyInfo constants.
	 */
	public double totalCarCash;
	
	public boolean totalCarCashSpecified;
	
	public String twitterMsg;
	
	public boolean valid;
	
	public boolean validSpecified;

	/**
	 * Leaves every field at its Java default: null for strings, false for booleans, 0 for
	 * returnCodeField and 0.0 for totalCarCash.
	 */
	public AppReferral() {
		
	}
	/**
	 * Each property is optional: an element that is absent, null or of an unexpected type leaves
	 * its field at the default.
	 */
	public AppReferral(SoapObject soapObject) {
		
		// A null argument yields the same all-default object as the no-argument constructor.
		if (soapObject == null) {
			return;
		}
		
		if (soapObject.hasProperty("appReferralMsg")) {
			Object obj = soapObject.getProperty("appReferralMsg");
			// The exact class match excludes subclasses of SoapPrimitive from this branch. Any
			// other object, such as a nested SoapObject, matches neither branch and is skipped.
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j = (SoapPrimitive) obj;
				appReferralMsg = j.toString();
			} else if (obj != null && obj instanceof String){
				appReferralMsg = (String) obj;
			}
		}		
		if (soapObject.hasProperty("emailMsg")) {
			Object obj = soapObject.getProperty("emailMsg");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j = (SoapPrimitive) obj;
				emailMsg = j.toString();
			} else if (obj != null && obj instanceof String){
				emailMsg = (String) obj;
			}
		}		
		if (soapObject.hasProperty("emailSubject")) {
			Object obj = soapObject.getProperty("emailSubject");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j = (SoapPrimitive) obj;
				emailSubject = j.toString();
			} else if (obj != null && obj instanceof String){
				emailSubject = (String) obj;
			}
		}		
		if (soapObject.hasProperty("enterCode")) {
			Object obj = soapObject.getProperty("enterCode");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j = (SoapPrimitive) obj;
				// Boolean.parseBoolean gives true only for the text "true" in any letter case. "1"
				// or "yes" gives false without throwing.
				enterCode = Boolean.parseBoolean(j.toString());
			} else if (obj != null && obj instanceof Boolean){
				// The cast from Object to boolean unboxes the Boolean checked just above.
				enterCode = (boolean) obj;
			}
		}		
		if (soapObject.hasProperty("enterCodeSpecified")) {
			Object obj = soapObject.getProperty("enterCodeSpecified");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j = (SoapPrimitive) obj;
				enterCodeSpecified = Boolean.parseBoolean(j.toString());
			} else if (obj != null && obj instanceof Boolean){
				enterCodeSpecified = (boolean) obj;
			}
		}		
		if (soapObject.hasProperty("facebookMsg")) {
			Object obj = soapObject.getProperty("facebookMsg");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j = (SoapPrimitive) obj;
				facebookMsg = j.toString();
			} else if (obj != null && obj instanceof String){
				facebookMsg = (String) obj;
			}
		}		
		if (soapObject.hasProperty("message")) {
			Object obj = soapObject.getProperty("message");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j = (SoapPrimitive) obj;
				message = j.toString();
			} else if (obj != null && obj instanceof String){
				message = (String) obj;
			}
		}		
		if (soapObject.hasProperty("referralCode")) {
			Object obj = soapObject.getProperty("referralCode");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j = (SoapPrimitive) obj;
				referralCode = j.toString();
			} else if (obj != null && obj instanceof String){
				referralCode = (String) obj;
			}
		}		
		if (soapObject.hasProperty("returnCode")) {
			Object obj = soapObject.getProperty("returnCode");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j = (SoapPrimitive) obj;
				// Integer.parseInt turns "42" into 42 but throws NumberFormatException on "12.0"
				// or empty text. That exception escapes the constructor, so no object is produced.
				returnCodeField = Integer.parseInt(j.toString());
			} else if (obj != null && obj instanceof Number){
				// Any Number is accepted and narrowed with intValue, so a Double 3.9 becomes 3 and
				// a Long beyond the int range wraps.
				returnCodeField = ((Number) obj).intValue();
			}
		}		
		if (soapObject.hasProperty("returnCodeSpecified")) {
			Object obj = soapObject.getProperty("returnCodeSpecified");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j = (SoapPrimitive) obj;
				returnCodeSpecifiedField = Boolean.parseBoolean(j.toString());
			} else if (obj != null && obj instanceof Boolean){
				returnCodeSpecifiedField = (boolean) obj;
			}
		}		
		if (soapObject.hasProperty("sendCode")) {
			Object obj = soapObject.getProperty("sendCode");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j = (SoapPrimitive) obj;
				sendCode = Boolean.parseBoolean(j.toString());
			} else if (obj != null && obj instanceof Boolean){
				sendCode = (boolean) obj;
			}
		}		
		if (soapObject.hasProperty("sendCodeSpecified")) {
			Object obj = soapObject.getProperty("sendCodeSpecified");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j = (SoapPrimitive) obj;
				sendCodeSpecified = Boolean.parseBoolean(j.toString());
			} else if (obj != null && obj instanceof Boolean){
				sendCodeSpecified = (boolean) obj;
			}
		}		
		if (soapObject.hasProperty("smsMsg")) {
			Object obj = soapObject.getProperty("smsMsg");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j = (SoapPrimitive) obj;
				smsMsg = j.toString();
			} else if (obj != null && obj instanceof String){
				smsMsg = (String) obj;
			}
		}		
		if (soapObject.hasProperty("totalCarCash")) {
			Object obj = soapObject.getProperty("totalCarCash");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j = (SoapPrimitive) obj;
				// Double.parseDouble turns "12.50" into 12.5. Empty or non-numeric text throws
				// NumberFormatException out of the constructor.
				totalCarCash = Double.parseDouble(j.toString());
			} else if (obj != null && obj instanceof Number){
				// Accepts any Number subclass, so an Integer 7 becomes 7.0.
				totalCarCash = ((Number) obj).doubleValue();
			}
		}		
		if (soapObject.hasProperty("totalCarCashSpecified")) {
			Object obj = soapObject.getProperty("totalCarCashSpecified");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j = (SoapPrimitive) obj;
				totalCarCashSpecified = Boolean.parseBoolean(j.toString());
			} else if (obj != null && obj instanceof Boolean){
				totalCarCashSpecified = (boolean) obj;
			}
		}		
		if (soapObject.hasProperty("twitterMsg")) {
			Object obj = soapObject.getProperty("twitterMsg");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j = (SoapPrimitive) obj;
				twitterMsg = j.toString();
			} else if (obj != null && obj instanceof String){
				twitterMsg = (String) obj;
			}
		}		
		if (soapObject.hasProperty("valid")) {
			Object obj = soapObject.getProperty("valid");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j = (SoapPrimitive) obj;
				valid = Boolean.parseBoolean(j.toString());
			} else if (obj != null && obj instanceof Boolean){
				valid = (boolean) obj;
			}
		}		
		if (soapObject.hasProperty("validSpecified")) {
			Object obj = soapObject.getProperty("validSpecified");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j = (SoapPrimitive) obj;
				validSpecified = Boolean.parseBoolean(j.toString());
			} else if (obj != null && obj instanceof Boolean){
				validSpecified = (boolean) obj;
			}
		}		
	}
	@Override
	public Object getProperty(int index) {
		// Boolean, int and double fields are autoboxed to Boolean, Integer and Double on return.
		// The index order here must match getPropertyInfo case for case, or values are written
		// under the wrong names.
		switch(index){
			case 0:
				return appReferralMsg;
			case 1:
				return emailMsg;
			case 2:
				return emailSubject;
			case 3:
				return enterCode;
			case 4:
				return enterCodeSpecified;
			case 5:
				return facebookMsg;
			case 6:
				return message;
			case 7:
				return referralCode;
			case 8:
				return returnCodeField;
			case 9:
				return returnCodeSpecifiedField;
			case 10:
				return sendCode;
			case 11:
				return sendCodeSpecified;
			case 12:
				return smsMsg;
			case 13:
				return totalCarCash;
			case 14:
				return totalCarCashSpecified;
			case 15:
				return twitterMsg;
			case 16:
				return valid;
			case 17:
				return validSpecified;
		}
		// Any index outside 0 to 17, including negatives, returns null.
		return null;
	}

	@Override
	public int getPropertyCount() {
		// This count must equal the number of cases handled in getProperty and getPropertyInfo.
		// Raising it without adding cases makes the extra indexes return null with no name set.
		return 18;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		// Fills in the caller's PropertyInfo with the type and element name for one index; the
		// properties table is not used. The names match those the constructor reads, so a
		// serialized object can be read back into the same fields.
		switch(index){
			case 0:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "appReferralMsg";
				break;
			case 1:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "emailMsg";
				break;
			case 2:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "emailSubject";
				break;
			case 3:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "enterCode";
				break;
			case 4:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "enterCodeSpecified";
				break;
			case 5:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "facebookMsg";
				break;
			case 6:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "message";
				break;
			case 7:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "referralCode";
				break;
			case 8:
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "returnCode";
				break;
			case 9:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "returnCodeSpecified";
				break;
			case 10:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "sendCode";
				break;
			case 11:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "sendCodeSpecified";
				break;
			case 12:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "smsMsg";
				break;
			case 13:
				// The Double class object is assigned directly as the type for totalCarCash at
				// index 13.
				info.type = Double.class;
				info.name = "totalCarCash";
				break;
			case 14:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "totalCarCashSpecified";
				break;
			case 15:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "twitterMsg";
				break;
			case 16:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "valid";
				break;
			case 17:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "validSpecified";
				break;
			// For an unknown index, info keeps whatever type and name it already held.
			default:
				break;
		}
	}
	/**
	 * The body is empty, so values passed by index are not stored. Fields change only through the
	 * SoapObject constructor or by direct assignment to the public fields.
	 */
	@Override
	public void setProperty(int index, Object value) {
		
	}

}

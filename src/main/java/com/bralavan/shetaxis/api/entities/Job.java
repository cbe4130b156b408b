/*
 * Holds one job record from a SOAP web service and maps it to and from ksoap2's indexed property
 * model. The SoapObject constructor reads each named property that is present into a public field,
 * converting primitive text into String, boolean or int. For output, getPropertyCount,
 * getPropertyInfo and getProperty describe the same 83 properties by index. getPropertyInfo
 * supplies each index's wire name and type, and getProperty supplies its value. Those three
 * methods must agree index for index, because the wire name is matched to a value only by
 * position. setProperty has an empty body, so the SoapObject constructor is the only code here
 * that fills fields from a response.
 */
package com.bralavan.shetaxis.api.entities;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Implements KvmSerializable by position. Index 0 is accountID and index 82 is
 * verifyTerminalSpecified, in the order the fields are declared. Any property added or moved must
 * be changed at the same index in getProperty and getPropertyInfo, and in the count returned by
 * getPropertyCount.
 */
public class Job implements KvmSerializable {

    /**
     * Leaves every field at its Java default: null for strings, Addr and Fare, false for booleans,
     * and 0 for ints. getProperty then reports those defaults, for example false at index 7 and 0
     * at index 47.
     */
    public Job(){}

    /**
     * Copies one SOAP element's children into fields by name. Each child is looked up with
     * hasProperty first, so a property the response leaves out keeps its default and throws
     * nothing. Order does not matter between blocks, since each block writes only its own field.
     * The blocks follow the declaration order so that new properties are easy to place.
     */
    public Job(SoapObject obj){
        // A null element gives the same result as the no-arg constructor: nothing is read and
        // every field keeps its default.
        if (obj == null)
            return;
        // Each text property accepts two shapes of value. A SoapPrimitive, which is what ksoap2
        // produces for simple XML content, is converted with toString. A value that is already a
        // String is used as is. A null value, or any other type, is skipped and leaves the field
        // null.
        if (obj.hasProperty("accountID")){
            Object j =obj.getProperty("accountID");
            // The test is exact class equality, not instanceof, so only an object whose runtime
            // class is SoapPrimitive itself takes this branch. An instance of a subclass would
            // fall through to the String check below and, failing that, be skipped.
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                accountID = j2.toString();
            }
            else if (j!=null && j instanceof String){
                accountID = (String)j;
            }
        }
        // Read with the same text rules as accountID. The value is kept exactly as received, with
        // no trimming or decoding.
        if (obj.hasProperty("accountPassword")){
            Object j =obj.getProperty("accountPassword");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                accountPassword = j2.toString();
            }
            else if (j!=null && j instanceof String){
                accountPassword = (String)j;
            }
        }
        // A number-like value is still stored as text, so leading zeros in it survive. For
        // example, "007" stays "007".
        if (obj.hasProperty("accountVipNum")){
            Object j =obj.getProperty("accountVipNum");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                accountVipNum = j2.toString();
            }
            else if (j!=null && j instanceof String){
                accountVipNum = (String)j;
            }
        }
        // Same text handling. An element that is present but arrives as null leaves the field
        // null, just as if it were absent.
        if (obj.hasProperty("acctDept")){
            Object j =obj.getProperty("acctDept");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                acctDept = j2.toString();
            }
            else if (j!=null && j instanceof String){
                acctDept = (String)j;
            }
        }
        // The last of the account text fields, read the same way.
        if (obj.hasProperty("acctEmpl")){
            Object j =obj.getProperty("acctEmpl");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                acctEmpl = j2.toString();
            }
            else if (j!=null && j instanceof String){
                acctEmpl = (String)j;
            }
        }
        // Unlike the text blocks, this one casts straight to SoapObject with no type check. A
        // present addrDo that arrives as a SoapPrimitive throws ClassCastException and aborts the
        // rest of the constructor. If the value is null, the cast succeeds and null is passed on
        // to the Addr constructor.
        if (obj.hasProperty("addrDo")){
            SoapObject j =(SoapObject) obj.getProperty("addrDo");
            addrDo = new Addr(j);
        }
        // Same nested-object rule as addrDo. The pickup address is built by Addr from its own
        // child element.
        if (obj.hasProperty("addrPu")){
            SoapObject j =(SoapObject) obj.getProperty("addrPu");
            addrPu = new Addr(j);
        }
        // Boolean text is read with Boolean.parseBoolean, which is true only for "true" in any
        // letter case. So "TRUE" gives true, while "1", "yes" and an empty string all give false
        // and never throw.
        if (obj.hasProperty("autoCharge")){
            Object j =obj.getProperty("autoCharge");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                autoCharge = Boolean.parseBoolean(j2.toString());
            }
            else if (j!=null && j instanceof Boolean){
                autoCharge = (Boolean)j;
            }
        }
        // Each "Specified" flag is a separate wire property read the same way as its partner.
        // Nothing here sets it from whether autoCharge itself was present, so a response carrying
        // autoCharge but not autoChargeSpecified leaves this flag false.
        if (obj.hasProperty("autoChargeSpecified")){
            Object j =obj.getProperty("autoChargeSpecified");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                autoChargeSpecified = Boolean.parseBoolean(j2.toString());
            }
            else if (j!=null && j instanceof Boolean){
                autoChargeSpecified = (Boolean)j;
            }
        }
        // The four billing fields are independent strings. A response may fill any subset of them,
        // and the rest stay null.
        if (obj.hasProperty("billingAddr")){
            Object j =obj.getProperty("billingAddr");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                billingAddr = j2.toString();
            }
            else if (j!=null && j instanceof String){
                billingAddr = (String)j;
            }
        }
        // Same text rules as billingAddr.
        if (obj.hasProperty("billingCity")){
            Object j =obj.getProperty("billingCity");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                billingCity = j2.toString();
            }
            else if (j!=null && j instanceof String){
                billingCity = (String)j;
            }
        }
        // Same text rules. No length or format check is applied.
        if (obj.hasProperty("billingState")){
            Object j =obj.getProperty("billingState");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                billingState = j2.toString();
            }
            else if (j!=null && j instanceof String){
                billingState = (String)j;
            }
        }
        // Stored as text, so a value like "02115" keeps its leading zero.
        if (obj.hasProperty("billingZip")){
            Object j =obj.getProperty("billingZip");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                billingZip = j2.toString();
            }
            else if (j!=null && j instanceof String){
                billingZip = (String)j;
            }
        }
        // Read with parseBoolean, so only "true" in any case sets it.
        if (obj.hasProperty("canceled")){
            Object j =obj.getProperty("canceled");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                canceled = Boolean.parseBoolean(j2.toString());
            }
            else if (j!=null && j instanceof Boolean){
                canceled = (Boolean)j;
            }
        }
        // Paired flag for canceled, read independently with the same rules.
        if (obj.hasProperty("canceledSpecified")){
            Object j =obj.getProperty("canceledSpecified");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                canceledSpecified = Boolean.parseBoolean(j2.toString());
            }
            else if (j!=null && j instanceof Boolean){
                canceledSpecified = (Boolean)j;
            }
        }
        // The wire name is "carClassDescription", but the field it fills is
        // carClassDescriptionField. getPropertyInfo index 15 uses the wire name, so renaming
        // either side breaks the round trip.
        if (obj.hasProperty("carClassDescription")){
            Object j =obj.getProperty("carClassDescription");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                carClassDescriptionField = j2.toString();
            }
            else if (j!=null && j instanceof String){
                carClassDescriptionField = (String)j;
            }
        }
        // The wire name "carClassID" maps to carClassIDField. The value stays a String even though
        // it is an identifier.
        if (obj.hasProperty("carClassID")){
            Object j =obj.getProperty("carClassID");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                carClassIDField = j2.toString();
            }
            else if (j!=null && j instanceof String){
                carClassIDField = (String)j;
            }
        }
        // Text identifier. Unlike jobID it is not parsed, so non-numeric values are accepted.
        if (obj.hasProperty("carID")){
            Object j =obj.getProperty("carID");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                carID = j2.toString();
            }
            else if (j!=null && j instanceof String){
                carID = (String)j;
            }
        }
        // Kept as text, so a code such as "012" keeps its leading zero, which an int would lose.
        if (obj.hasProperty("cardCvvCode")){
            Object j =obj.getProperty("cardCvvCode");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                cardCvvCode = j2.toString();
            }
            else if (j!=null && j instanceof String){
                cardCvvCode = (String)j;
            }
        }
        // Error flag read with parseBoolean. Text such as "false" or "0" leaves it false.
        if (obj.hasProperty("cardError")){
            Object j =obj.getProperty("cardError");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                cardError = Boolean.parseBoolean(j2.toString());
            }
            else if (j!=null && j instanceof Boolean){
                cardError = (Boolean)j;
            }
        }
        // Paired flag for cardError.
        if (obj.hasProperty("cardErrorSpecified")){
            Object j =obj.getProperty("cardErrorSpecified");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                cardErrorSpecified = Boolean.parseBoolean(j2.toString());
            }
            else if (j!=null && j instanceof Boolean){
                cardErrorSpecified = (Boolean)j;
            }
        }
        // Kept as received text. No date parsing happens here, so any format passes through.
        if (obj.hasProperty("cardExp")){
            Object j =obj.getProperty("cardExp");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                cardExp = j2.toString();
            }
            else if (j!=null && j instanceof String){
                cardExp = (String)j;
            }
        }
        // Same text rules as the other card fields.
        if (obj.hasProperty("cardHolder")){
            Object j =obj.getProperty("cardHolder");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                cardHolder = j2.toString();
            }
            else if (j!=null && j instanceof String){
                cardHolder = (String)j;
            }
        }
        // Kept as a String, which also avoids the int overflow a 16-digit value would cause. For
        // example, "4111111111111111" is far above Integer.MAX_VALUE.
        if (obj.hasProperty("cardNumber")){
            Object j =obj.getProperty("cardNumber");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                cardNumber = j2.toString();
            }
            else if (j!=null && j instanceof String){
                cardNumber = (String)j;
            }
        }
        // Integer.parseInt requires plain decimal digits with an optional sign. "3" gives 3, but
        // "", " 3" or "3.0" throw NumberFormatException out of the constructor, so a malformed
        // value aborts the whole parse.
        if (obj.hasProperty("cardSeq")){
            Object j =obj.getProperty("cardSeq");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                cardSeq = Integer.parseInt(j2.toString());
            }
            else if (j!=null && j instanceof Number){
                cardSeq = (Integer)j;
            }
        }
        // Paired flag telling whether cardSeq carries a value. Without it, a cardSeq of 0 cannot
        // be told apart from an absent one.
        if (obj.hasProperty("cardSeqSpecified")){
            Object j =obj.getProperty("cardSeqSpecified");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                cardSeqSpecified = Boolean.parseBoolean(j2.toString());
            }
            else if (j!=null && j instanceof Boolean){
                cardSeqSpecified = (Boolean)j;
            }
        }
        // Text field read like the other card strings.
        if (obj.hasProperty("cardType")){
            Object j =obj.getProperty("cardType");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                cardType = j2.toString();
            }
            else if (j!=null && j instanceof String){
                cardType = (String)j;
            }
        }
        // Status flag. Only the text "true", ignoring case, makes it true.
        if (obj.hasProperty("completed")){
            Object j =obj.getProperty("completed");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                completed = Boolean.parseBoolean(j2.toString());
            }
            else if (j!=null && j instanceof Boolean){
                completed = (Boolean)j;
            }
        }
        // Paired flag for completed.
        if (obj.hasProperty("completedSpecified")){
            Object j =obj.getProperty("completedSpecified");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                completedSpecified = Boolean.parseBoolean(j2.toString());
            }
            else if (j!=null && j instanceof Boolean){
                completedSpecified = (Boolean)j;
            }
        }
        // Status flag read with the same boolean rules.
        if (obj.hasProperty("custArrived")){
            Object j =obj.getProperty("custArrived");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                custArrived = Boolean.parseBoolean(j2.toString());
            }
            else if (j!=null && j instanceof Boolean){
                custArrived = (Boolean)j;
            }
        }
        // Paired flag for custArrived.
        if (obj.hasProperty("custArrivedSpecified")){
            Object j =obj.getProperty("custArrivedSpecified");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                custArrivedSpecified = Boolean.parseBoolean(j2.toString());
            }
            else if (j!=null && j instanceof Boolean){
                custArrivedSpecified = (Boolean)j;
            }
        }
        // Read with parseBoolean like the other status flags.
        if (obj.hasProperty("custFirstTrip")){
            Object j =obj.getProperty("custFirstTrip");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                custFirstTrip = Boolean.parseBoolean(j2.toString());
            }
            else if (j!=null && j instanceof Boolean){
                custFirstTrip = (Boolean)j;
            }
        }
        // Paired flag for custFirstTrip.
        if (obj.hasProperty("custFirstTripSpecified")){
            Object j =obj.getProperty("custFirstTripSpecified");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                custFirstTripSpecified = Boolean.parseBoolean(j2.toString());
            }
            else if (j!=null && j instanceof Boolean){
                custFirstTripSpecified = (Boolean)j;
            }
        }
        // Stored verbatim. No address format is checked.
        if (obj.hasProperty("customerEmailAddress")){
            Object j =obj.getProperty("customerEmailAddress");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                customerEmailAddress = j2.toString();
            }
            else if (j!=null && j instanceof String){
                customerEmailAddress = (String)j;
            }
        }
        // Casts to SoapObject without a check, like addrDo, and builds a Fare from it. A primitive
        // value here throws ClassCastException and stops the remaining blocks from running.
        if (obj.hasProperty("customerFare")){
            SoapObject j =(SoapObject) obj.getProperty("customerFare");
            customerFare = new Fare(j);
        }
        // The first of two name parts. Each is read independently and may be null on its own.
        if (obj.hasProperty("customerFirstName")){
            Object j =obj.getProperty("customerFirstName");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                customerFirstName = j2.toString();
            }
            else if (j!=null && j instanceof String){
                customerFirstName = (String)j;
            }
        }
        // Same text rules as customerFirstName.
        if (obj.hasProperty("customerLastName")){
            Object j =obj.getProperty("customerLastName");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                customerLastName = j2.toString();
            }
            else if (j!=null && j instanceof String){
                customerLastName = (String)j;
            }
        }
        // The phone number arrives in three text parts, area code, country code and number. Each
        // is kept as text so that leading zeros such as "020" survive.
        if (obj.hasProperty("customerPhoneAreaCode")){
            Object j =obj.getProperty("customerPhoneAreaCode");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                customerPhoneAreaCode = j2.toString();
            }
            else if (j!=null && j instanceof String){
                customerPhoneAreaCode = (String)j;
            }
        }
        // Second of the three phone parts, read independently.
        if (obj.hasProperty("customerPhoneCountryCode")){
            Object j =obj.getProperty("customerPhoneCountryCode");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                customerPhoneCountryCode = j2.toString();
            }
            else if (j!=null && j instanceof String){
                customerPhoneCountryCode = (String)j;
            }
        }
        // Last phone part. Nothing here joins the three parts together.
        if (obj.hasProperty("customerPhoneNumber")){
            Object j =obj.getProperty("customerPhoneNumber");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                customerPhoneNumber = j2.toString();
            }
            else if (j!=null && j instanceof String){
                customerPhoneNumber = (String)j;
            }
        }
        // Boolean flag read with parseBoolean.
        if (obj.hasProperty("favoriteTrip")){
            Object j =obj.getProperty("favoriteTrip");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                favoriteTrip = Boolean.parseBoolean(j2.toString());
            }
            else if (j!=null && j instanceof Boolean){
                favoriteTrip = (Boolean)j;
            }
        }
        // Paired flag for favoriteTrip.
        if (obj.hasProperty("favoriteTripSpecified")){
            Object j =obj.getProperty("favoriteTripSpecified");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                favoriteTripSpecified = Boolean.parseBoolean(j2.toString());
            }
            else if (j!=null && j instanceof Boolean){
                favoriteTripSpecified = (Boolean)j;
            }
        }
        // A separate boolean from favoriteTrip. One can be true while the other is false, and no
        // check links them.
        if (obj.hasProperty("favoriteTripAllowed")){
            Object j =obj.getProperty("favoriteTripAllowed");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                favoriteTripAllowed = Boolean.parseBoolean(j2.toString());
            }
            else if (j!=null && j instanceof Boolean){
                favoriteTripAllowed = (Boolean)j;
            }
        }
        // Paired flag for favoriteTripAllowed.
        if (obj.hasProperty("favoriteTripAllowedSpecified")){
            Object j =obj.getProperty("favoriteTripAllowedSpecified");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                favoriteTripAllowedSpecified = Boolean.parseBoolean(j2.toString());
            }
            else if (j!=null && j instanceof Boolean){
                favoriteTripAllowedSpecified = (Boolean)j;
            }
        }
        // Boolean flag read with parseBoolean. Nothing here checks it against pickUpDate or
        // pickUpTime.
        if (obj.hasProperty("forNow")){
            Object j =obj.getProperty("forNow");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                forNow = Boolean.parseBoolean(j2.toString());
            }
            else if (j!=null && j instanceof Boolean){
                forNow = (Boolean)j;
            }
        }
        // Paired flag for forNow.
        if (obj.hasProperty("forNowSpecified")){
            Object j =obj.getProperty("forNowSpecified");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                forNowSpecified = Boolean.parseBoolean(j2.toString());
            }
            else if (j!=null && j instanceof Boolean){
                forNowSpecified = (Boolean)j;
            }
        }
        // Free text kept as received.
        if (obj.hasProperty("itineraryMessage")){
            Object j =obj.getProperty("itineraryMessage");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                itineraryMessage = j2.toString();
            }
            else if (j!=null && j instanceof String){
                itineraryMessage = (String)j;
            }
        }
        // Parsed with Integer.parseInt. "12345" gives 12345, but "2147483648" is one past
        // Integer.MAX_VALUE and throws NumberFormatException, as does an empty value.
        if (obj.hasProperty("jobID")){
            Object j =obj.getProperty("jobID");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                jobID = Integer.parseInt(j2.toString());
            }
            else if (j!=null && j instanceof Number){
                jobID = (Integer)j;
            }
        }
        // Paired flag for jobID. A jobID of 0 with this flag false is indistinguishable from the
        // no-arg default.
        if (obj.hasProperty("jobIDSpecified")){
            Object j =obj.getProperty("jobIDSpecified");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                jobIDSpecified = Boolean.parseBoolean(j2.toString());
            }
            else if (j!=null && j instanceof Boolean){
                jobIDSpecified = (Boolean)j;
            }
        }
        // Parsed as an int with no range check, so "-1" is stored as -1.
        if (obj.hasProperty("luggageQty")){
            Object j =obj.getProperty("luggageQty");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                luggageQty = Integer.parseInt(j2.toString());
            }
            else if (j!=null && j instanceof Number){
                luggageQty = (Integer)j;
            }
        }
        // Paired flag for luggageQty.
        if (obj.hasProperty("luggageQtySpecified")){
            Object j =obj.getProperty("luggageQtySpecified");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                luggageQtySpecified = Boolean.parseBoolean(j2.toString());
            }
            else if (j!=null && j instanceof Boolean){
                luggageQtySpecified = (Boolean)j;
            }
        }
        // Free text code, not validated against any list.
        if (obj.hasProperty("marketCode")){
            Object j =obj.getProperty("marketCode");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                marketCode = j2.toString();
            }
            else if (j!=null && j instanceof String){
                marketCode = (String)j;
            }
        }
        // General message text, separate from itineraryMessage.
        if (obj.hasProperty("message")){
            Object j =obj.getProperty("message");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                message = j2.toString();
            }
            else if (j!=null && j instanceof String){
                message = (String)j;
            }
        }
        // Error flag read with parseBoolean.
        if (obj.hasProperty("nextCarError")){
            Object j =obj.getProperty("nextCarError");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                nextCarError = Boolean.parseBoolean(j2.toString());
            }
            else if (j!=null && j instanceof Boolean){
                nextCarError = (Boolean)j;
            }
        }
        // Paired flag for nextCarError.
        if (obj.hasProperty("nextCarErrorSpecified")){
            Object j =obj.getProperty("nextCarErrorSpecified");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                nextCarErrorSpecified = Boolean.parseBoolean(j2.toString());
            }
            else if (j!=null && j instanceof Boolean){
                nextCarErrorSpecified = (Boolean)j;
            }
        }
        // Kept as raw text, with no time parsing. Comparing or formatting it is left to callers.
        if (obj.hasProperty("nextCarTime")){
            Object j =obj.getProperty("nextCarTime");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                nextCarTime = j2.toString();
            }
            else if (j!=null && j instanceof String){
                nextCarTime = (String)j;
            }
        }
        // Parsed like luggageQty. A non-numeric value throws NumberFormatException and aborts the
        // constructor.
        if (obj.hasProperty("passengerQty")){
            Object j =obj.getProperty("passengerQty");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                passengerQty = Integer.parseInt(j2.toString());
            }
            else if (j!=null && j instanceof Number){
                passengerQty = (Integer)j;
            }
        }
        // Paired flag for passengerQty.
        if (obj.hasProperty("passengerQtySpecified")){
            Object j =obj.getProperty("passengerQtySpecified");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                passengerQtySpecified = Boolean.parseBoolean(j2.toString());
            }
            else if (j!=null && j instanceof Boolean){
                passengerQtySpecified = (Boolean)j;
            }
        }
        // Kept as text. pickUpDate and pickUpTime are separate strings and are never combined
        // here.
        if (obj.hasProperty("pickUpDate")){
            Object j =obj.getProperty("pickUpDate");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                pickUpDate = j2.toString();
            }
            else if (j!=null && j instanceof String){
                pickUpDate = (String)j;
            }
        }
        // Same text rules as pickUpDate.
        if (obj.hasProperty("pickUpTime")){
            Object j =obj.getProperty("pickUpTime");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                pickUpTime = j2.toString();
            }
            else if (j!=null && j instanceof String){
                pickUpTime = (String)j;
            }
        }
        // Payment flag read with parseBoolean.
        if (obj.hasProperty("prepaid")){
            Object j =obj.getProperty("prepaid");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                prepaid = Boolean.parseBoolean(j2.toString());
            }
            else if (j!=null && j instanceof Boolean){
                prepaid = (Boolean)j;
            }
        }
        // Paired flag for prepaid.
        if (obj.hasProperty("prepaidSpecified")){
            Object j =obj.getProperty("prepaidSpecified");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                prepaidSpecified = Boolean.parseBoolean(j2.toString());
            }
            else if (j!=null && j instanceof Boolean){
                prepaidSpecified = (Boolean)j;
            }
        }
        // Free text. Nothing here ties it to the prepaid flag.
        if (obj.hasProperty("prepayType")){
            Object j =obj.getProperty("prepayType");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                prepayType = j2.toString();
            }
            else if (j!=null && j instanceof String){
                prepayType = (String)j;
            }
        }
        // Despite the plural name, this is typed and parsed as a boolean, so instruction text such
        // as "gate 4" becomes false.
        if (obj.hasProperty("puInstructions")){
            Object j =obj.getProperty("puInstructions");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                puInstructions = Boolean.parseBoolean(j2.toString());
            }
            else if (j!=null && j instanceof Boolean){
                puInstructions = (Boolean)j;
            }
        }
        // Paired flag for puInstructions.
        if (obj.hasProperty("puInstructionsSpecified")){
            Object j =obj.getProperty("puInstructionsSpecified");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                puInstructionsSpecified = Boolean.parseBoolean(j2.toString());
            }
            else if (j!=null && j instanceof Boolean){
                puInstructionsSpecified = (Boolean)j;
            }
        }
        // Stored as received text, with no fixed set of values enforced.
        if (obj.hasProperty("requestedDriverGender")){
            Object j =obj.getProperty("requestedDriverGender");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                requestedDriverGender = j2.toString();
            }
            else if (j!=null && j instanceof String){
                requestedDriverGender = (String)j;
            }
        }
        // The wire name "returnCode" fills returnCodeField. It is parsed as an int, so a
        // non-numeric code throws NumberFormatException.
        if (obj.hasProperty("returnCode")){
            Object j =obj.getProperty("returnCode");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                returnCodeField = Integer.parseInt(j2.toString());
            }
            else if (j!=null && j instanceof Number){
                returnCodeField = (Integer)j;
            }
        }
        // The wire name "returnCodeSpecified" fills returnCodeSpecifiedField.
        if (obj.hasProperty("returnCodeSpecified")){
            Object j =obj.getProperty("returnCodeSpecified");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                returnCodeSpecifiedField = Boolean.parseBoolean(j2.toString());
            }
            else if (j!=null && j instanceof Boolean){
                returnCodeSpecifiedField = (Boolean)j;
            }
        }
        // Integer program id with the same parse and cast rules as jobID.
        if (obj.hasProperty("rewardProgramID")){
            Object j =obj.getProperty("rewardProgramID");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                rewardProgramID = Integer.parseInt(j2.toString());
            }
            else if (j!=null && j instanceof Number){
                rewardProgramID = (Integer)j;
            }
        }
        // Paired flag for rewardProgramID.
        if (obj.hasProperty("rewardProgramIDSpecified")){
            Object j =obj.getProperty("rewardProgramIDSpecified");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                rewardProgramIDSpecified = Boolean.parseBoolean(j2.toString());
            }
            else if (j!=null && j instanceof Boolean){
                rewardProgramIDSpecified = (Boolean)j;
            }
        }
        // A text field, unlike the int rewardProgramID, so values with letters are accepted.
        if (obj.hasProperty("rewardProgramMember")){
            Object j =obj.getProperty("rewardProgramMember");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                rewardProgramMember = j2.toString();
            }
            else if (j!=null && j instanceof String){
                rewardProgramMember = (String)j;
            }
        }
        // Display flag read with parseBoolean.
        if (obj.hasProperty("showCar")){
            Object j =obj.getProperty("showCar");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                showCar = Boolean.parseBoolean(j2.toString());
            }
            else if (j!=null && j instanceof Boolean){
                showCar = (Boolean)j;
            }
        }
        // Paired flag for showCar.
        if (obj.hasProperty("showCarSpecified")){
            Object j =obj.getProperty("showCarSpecified");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                showCarSpecified = Boolean.parseBoolean(j2.toString());
            }
            else if (j!=null && j instanceof Boolean){
                showCarSpecified = (Boolean)j;
            }
        }
        // Display flag with the same boolean rules.
        if (obj.hasProperty("showExtraCharge")){
            Object j =obj.getProperty("showExtraCharge");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                showExtraCharge = Boolean.parseBoolean(j2.toString());
            }
            else if (j!=null && j instanceof Boolean){
                showExtraCharge = (Boolean)j;
            }
        }
        // Paired flag for showExtraCharge.
        if (obj.hasProperty("showExtraChargeSpecified")){
            Object j =obj.getProperty("showExtraChargeSpecified");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                showExtraChargeSpecified = Boolean.parseBoolean(j2.toString());
            }
            else if (j!=null && j instanceof Boolean){
                showExtraChargeSpecified = (Boolean)j;
            }
        }
        // Display flag. It is independent of prepaid and prepayType.
        if (obj.hasProperty("showPrepay")){
            Object j =obj.getProperty("showPrepay");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                showPrepay = Boolean.parseBoolean(j2.toString());
            }
            else if (j!=null && j instanceof Boolean){
                showPrepay = (Boolean)j;
            }
        }
        // Paired flag for showPrepay.
        if (obj.hasProperty("showPrepaySpecified")){
            Object j =obj.getProperty("showPrepaySpecified");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                showPrepaySpecified = Boolean.parseBoolean(j2.toString());
            }
            else if (j!=null && j instanceof Boolean){
                showPrepaySpecified = (Boolean)j;
            }
        }
        // Boolean option read with parseBoolean.
        if (obj.hasProperty("useCarDollars")){
            Object j =obj.getProperty("useCarDollars");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                useCarDollars = Boolean.parseBoolean(j2.toString());
            }
            else if (j!=null && j instanceof Boolean){
                useCarDollars = (Boolean)j;
            }
        }
        // Paired flag for useCarDollars.
        if (obj.hasProperty("useCarDollarsSpecified")){
            Object j =obj.getProperty("useCarDollarsSpecified");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                useCarDollarsSpecified = Boolean.parseBoolean(j2.toString());
            }
            else if (j!=null && j instanceof Boolean){
                useCarDollarsSpecified = (Boolean)j;
            }
        }
        // Only "true", in any case, sets valid. An absent or malformed value leaves it false.
        if (obj.hasProperty("valid")){
            Object j =obj.getProperty("valid");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                valid = Boolean.parseBoolean(j2.toString());
            }
            else if (j!=null && j instanceof Boolean){
                valid = (Boolean)j;
            }
        }
        // Paired flag for valid.
        if (obj.hasProperty("validSpecified")){
            Object j =obj.getProperty("validSpecified");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                validSpecified = Boolean.parseBoolean(j2.toString());
            }
            else if (j!=null && j instanceof Boolean){
                validSpecified = (Boolean)j;
            }
        }
        // The last property read. A throw in any earlier block, such as a failed int parse, means
        // this one is never reached.
        if (obj.hasProperty("verifyTerminal")){
            Object j =obj.getProperty("verifyTerminal");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                verifyTerminal = Boolean.parseBoolean(j2.toString());
            }
            else if (j!=null && j instanceof Boolean){
                verifyTerminal = (Boolean)j;
            }
        }
        // Paired flag for verifyTerminal, and the final block of the constructor.
        if (obj.hasProperty("verifyTerminalSpecified")){
            Object j =obj.getProperty("verifyTerminalSpecified");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j2 =(SoapPrimitive) j;
                verifyTerminalSpecified = Boolean.parseBoolean(j2.toString());
            }
            else if (j!=null && j instanceof Boolean){
                verifyTerminalSpecified = (Boolean)j;
            }
        }
    }

    /**
     * The fields are public and mutable. The constructor writes them, and getProperty reads them
     * back by index. Callers may also set them directly before the object is serialized.
     */
    public java.lang.String accountID;

    public java.lang.String accountPassword;

    public java.lang.String accountVipNum;

    public java.lang.String acctDept;

    public java.lang.String acctEmpl;

    /**
     * Null when the response has no addrDo. getProperty index 5 then returns null.
     */
    public Addr addrDo;

    public Addr addrPu;

    /**
     * A primitive boolean, so an absent value reads as false, not null.
     */
    public boolean autoCharge;

    public boolean autoChargeSpecified;

    public java.lang.String billingAddr;

    public java.lang.String billingCity;

    public java.lang.String billingState;

    public java.lang.String billingZip;

    public boolean canceled;

    public boolean canceledSpecified;

    /**
     * Fed from and reported as wire name "carClassDescription". The Field suffix exists only on
     * the Java side.
     */
    public java.lang.String carClassDescriptionField;

    /**
     * Reported as wire name "carClassID" at index 16.
     */
    public java.lang.String carClassIDField;

    public java.lang.String carID;

    public java.lang.String cardCvvCode;

    public boolean cardError;

    public boolean cardErrorSpecified;

    public java.lang.String cardExp;

    public java.lang.String cardHolder;

    public java.lang.String cardNumber;

    /**
     * Defaults to 0, which is also a valid parsed value. Use cardSeqSpecified to tell the two
     * apart.
     */
    public int cardSeq;

    public boolean cardSeqSpecified;

    public java.lang.String cardType;

    public boolean completed;

    public boolean completedSpecified;

    public boolean custArrived;

    public boolean custArrivedSpecified;

    public boolean custFirstTrip;

    public boolean custFirstTripSpecified;

    public java.lang.String customerEmailAddress;

    /**
     * Null unless the response carried customerFare. It is returned as is at index 34.
     */
    public Fare customerFare;

    public java.lang.String customerFirstName;

    public java.lang.String customerLastName;

    public java.lang.String customerPhoneAreaCode;

    public java.lang.String customerPhoneCountryCode;

    public java.lang.String customerPhoneNumber;

    public boolean favoriteTrip;

    public boolean favoriteTripSpecified;

    public boolean favoriteTripAllowed;

    public boolean favoriteTripAllowedSpecified;

    public boolean forNow;

    public boolean forNowSpecified;

    public java.lang.String itineraryMessage;

    /**
     * A primitive int, so an absent jobID reads as 0.
     */
    public int jobID;

    public boolean jobIDSpecified;

    public int luggageQty;

    public boolean luggageQtySpecified;

    public java.lang.String marketCode;

    public java.lang.String message;

    public boolean nextCarError;

    public boolean nextCarErrorSpecified;

    public java.lang.String nextCarTime;

    public int passengerQty;

    public boolean passengerQtySpecified;

    public java.lang.String pickUpDate;

    public java.lang.String pickUpTime;

    public boolean prepaid;

    public boolean prepaidSpecified;

    public java.lang.String prepayType;

    public boolean puInstructions;

    public boolean puInstructionsSpecified;

    public java.lang.String requestedDriverGender;

    /**
     * Reported under the wire name "returnCode" at index 66.
     */
    public int returnCodeField;

    /**
     * Reported under the wire name "returnCodeSpecified" at index 67.
     */
    public boolean returnCodeSpecifiedField;

    public int rewardProgramID;

    public boolean rewardProgramIDSpecified;

    public java.lang.String rewardProgramMember;

    public boolean showCar;

    public boolean showCarSpecified;

    public boolean showExtraCharge;

    public boolean showExtraChargeSpecified;

    public boolean showPrepay;

    public boolean showPrepaySpecified;

    public boolean useCarDollars;

    public boolean useCarDollarsSpecified;

    public boolean valid;

    public boolean validSpecified;

    public boolean verifyTerminal;

    /**
     * Last field, reported at index 82, the highest index getPropertyCount allows.
     */
    public boolean verifyTerminalSpecified;

    /**
     * Returns the value for an index in the same order that getPropertyInfo names them. When
     * ksoap2 serializes this object, it walks indices 0 to getPropertyCount() - 1 and pairs each
     * value with that index's name and type.
     */
    @Override
    public Object getProperty(int arg0) {
        // No default branch. Any index outside 0 to 82 falls through to the null return below.
        switch (arg0) {
            case  0:
                return accountID;
            case  1:
                return accountPassword;
            case  2:
                return accountVipNum;
            case  3:
                return acctDept;
            case  4:
                return acctEmpl;
            case  5:
                return addrDo;
            case  6:
                return addrPu;
            case  7:
                // A primitive boolean is autoboxed here. The result is always a non-null Boolean,
                // even when the property was never received.
                return autoCharge;
            case  8:
                return autoChargeSpecified;
            case  9:
                return billingAddr;
            case 10:
                return billingCity;
            case 11:
                return billingState;
            case 12:
                return billingZip;
            case 13:
                return canceled;
            case 14:
                return canceledSpecified;
            case 15:
                return carClassDescriptionField;
            case 16:
                return carClassIDField;
            case 17:
                return carID;
            case 18:
                return cardCvvCode;
            case 19:
                return cardError;
            case 20:
                return cardErrorSpecified;
            case 21:
                return cardExp;
            case 22:
                return cardHolder;
            case 23:
                return cardNumber;
            case 24:
                // The int is autoboxed to Integer, so an unset cardSeq is reported as 0, not null.
                return cardSeq;
            case 25:
                return cardSeqSpecified;
            case 26:
                return cardType;
            case 27:
                return completed;
            case 28:
                return completedSpecified;
            case 29:
                return custArrived;
            case 30:
                return custArrivedSpecified;
            case 31:
                return custFirstTrip;
            case 32:
                return custFirstTripSpecified;
            case 33:
                return customerEmailAddress;
            case 34:
                // Returns the Fare object itself, which may be null, not a copy.
                return customerFare;
            case 35:
                return customerFirstName;
            case 36:
                return customerLastName;
            case 37:
                return customerPhoneAreaCode;
            case 38:
                return customerPhoneCountryCode;
            case 39:
                return customerPhoneNumber;
            case 40:
                return favoriteTrip;
            case 41:
                return favoriteTripSpecified;
            case 42:
                return favoriteTripAllowed;
            case 43:
                return favoriteTripAllowedSpecified;
            case 44:
                return forNow;
            case 45:
                return forNowSpecified;
            case 46:
                return itineraryMessage;
            case 47:
                return jobID;
            case 48:
                return jobIDSpecified;
            case 49:
                return luggageQty;
            case 50:
                return luggageQtySpecified;
            case 51:
                return marketCode;
            case 52:
                return message;
            case 53:
                return nextCarError;
            case 54:
                return nextCarErrorSpecified;
            case 55:
                return nextCarTime;
            case 56:
                return passengerQty;
            case 57:
                return passengerQtySpecified;
            case 58:
                return pickUpDate;
            case 59:
                return pickUpTime;
            case 60:
                return prepaid;
            case 61:
                return prepaidSpecified;
            case 62:
                return prepayType;
            case 63:
                return puInstructions;
            case 64:
                return puInstructionsSpecified;
            case 65:
                return requestedDriverGender;
            case 66:
                // Index 66 returns returnCodeField, which getPropertyInfo names "returnCode" at
                // the same index.
                return returnCodeField;
            case 67:
                return returnCodeSpecifiedField;
            case 68:
                return rewardProgramID;
            case 69:
                return rewardProgramIDSpecified;
            case 70:
                return rewardProgramMember;
            case 71:
                return showCar;
            case 72:
                return showCarSpecified;
            case 73:
                return showExtraCharge;
            case 74:
                return showExtraChargeSpecified;
            case 75:
                return showPrepay;
            case 76:
                return showPrepaySpecified;
            case 77:
                return useCarDollars;
            case 78:
                return useCarDollarsSpecified;
            case 79:
                return valid;
            case 80:
                return validSpecified;
            case 81:
                return verifyTerminal;
            case 82:
                return verifyTerminalSpecified;
        }
        // Reached only for an index with no case, such as -1 or 83.
        return null;
    }

    /**
     * Must equal the number of cases in getProperty and getPropertyInfo, which both run from 0 to
     * 82.
     */
    @Override
    public int getPropertyCount() {
        // With 83, the last valid index is 82. Raising it without adding cases would send null
        // values with unset names for the new indices.
        return 83;
    }

    /**
     * Fills the caller's PropertyInfo with the wire name and type for an index. The Hashtable
     * argument is not used.
     */
    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo info) {
        // No default branch. An out-of-range index leaves info exactly as the caller passed it.
        switch (i) {
            case  0:
                // String properties use PropertyInfo.STRING_CLASS, matching the String values
                // returned by getProperty.
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "accountID";
                break;
            case  1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "accountPassword";
                break;
            case  2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "accountVipNum";
                break;
            case  3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "acctDept";
                break;
            case  4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "acctEmpl";
                break;
            case  5:
                // Nested objects are typed by their own class, here Addr, rather than by a
                // PropertyInfo constant.
                info.type = Addr.class;
                info.name = "addrDo";
                break;
            case  6:
                info.type = Addr.class;
                info.name = "addrPu";
                break;
            case  7:
                // Boolean properties use PropertyInfo.BOOLEAN_CLASS, matching the autoboxed
                // Boolean from getProperty.
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "autoCharge";
                break;
            case  8:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "autoChargeSpecified";
                break;
            case  9:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "billingAddr";
                break;
            case 10:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "billingCity";
                break;
            case 11:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "billingState";
                break;
            case 12:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "billingZip";
                break;
            case 13:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "canceled";
                break;
            case 14:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "canceledSpecified";
                break;
            case 15:
                info.type = PropertyInfo.STRING_CLASS;
                // The wire name here is "carClassDescription", the same name the constructor
                // reads, not the Java field name.
                info.name = "carClassDescription";
                break;
            case 16:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "carClassID";
                break;
            case 17:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "carID";
                break;
            case 18:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "cardCvvCode";
                break;
            case 19:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "cardError";
                break;
            case 20:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "cardErrorSpecified";
                break;
            case 21:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "cardExp";
                break;
            case 22:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "cardHolder";
                break;
            case 23:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "cardNumber";
                break;
            case 24:
                // Int properties use PropertyInfo.INTEGER_CLASS, matching the autoboxed Integer
                // from getProperty.
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "cardSeq";
                break;
            case 25:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "cardSeqSpecified";
                break;
            case 26:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "cardType";
                break;
            case 27:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "completed";
                break;
            case 28:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "completedSpecified";
                break;
            case 29:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "custArrived";
                break;
            case 30:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "custArrivedSpecified";
                break;
            case 31:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "custFirstTrip";
                break;
            case 32:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "custFirstTripSpecified";
                break;
            case 33:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "customerEmailAddress";
                break;
            case 34:
                // Typed as Fare, the class of the value returned at index 34.
                info.type = Fare.class;
                info.name = "customerFare";
                break;
            case 35:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "customerFirstName";
                break;
            case 36:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "customerLastName";
                break;
            case 37:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "customerPhoneAreaCode";
                break;
            case 38:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "customerPhoneCountryCode";
                break;
            case 39:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "customerPhoneNumber";
                break;
            case 40:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "favoriteTrip";
                break;
            case 41:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "favoriteTripSpecified";
                break;
            case 42:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "favoriteTripAllowed";
                break;
            case 43:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "favoriteTripAllowedSpecified";
                break;
            case 44:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "forNow";
                break;
            case 45:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "forNowSpecified";
                break;
            case 46:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "itineraryMessage";
                break;
            case 47:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "jobID";
                break;
            case 48:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "jobIDSpecified";
                break;
            case 49:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "luggageQty";
                break;
            case 50:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "luggageQtySpecified";
                break;
            case 51:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "marketCode";
                break;
            case 52:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "message";
                break;
            case 53:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "nextCarError";
                break;
            case 54:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "nextCarErrorSpecified";
                break;
            case 55:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "nextCarTime";
                break;
            case 56:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "passengerQty";
                break;
            case 57:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "passengerQtySpecified";
                break;
            case 58:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "pickUpDate";
                break;
            case 59:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "pickUpTime";
                break;
            case 60:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "prepaid";
                break;
            case 61:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "prepaidSpecified";
                break;
            case 62:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "prepayType";
                break;
            case 63:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "puInstructions";
                break;
            case 64:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "puInstructionsSpecified";
                break;
            case 65:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "requestedDriverGender";
                break;
            case 66:
                info.type = PropertyInfo.INTEGER_CLASS;
                // Wire name "returnCode", matching the name the constructor reads into
                // returnCodeField.
                info.name = "returnCode";
                break;
            case 67:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "returnCodeSpecified";
                break;
            case 68:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "rewardProgramID";
                break;
            case 69:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "rewardProgramIDSpecified";
                break;
            case 70:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "rewardProgramMember";
                break;
            case 71:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "showCar";
                break;
            case 72:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "showCarSpecified";
                break;
            case 73:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "showExtraCharge";
                break;
            case 74:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "showExtraChargeSpecified";
                break;
            case 75:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "showPrepay";
                break;
            case 76:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "showPrepaySpecified";
                break;
            case 77:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "useCarDollars";
                break;
            case 78:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "useCarDollarsSpecified";
                break;
            case 79:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "valid";
                break;
            case 80:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "validSpecified";
                break;
            case 81:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "verifyTerminal";
                break;
            case 82:
                // The last case, index 82, which matches getPropertyCount's 83.
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "verifyTerminalSpecified";
                break;
        }
    }

    /**
     * Has an empty body, so an index-based write leaves every field unchanged. Values reach this
     * object only through the SoapObject constructor or by setting the public fields directly.
     */
    @Override
    public void setProperty(int i, Object o) {

    }

}

/*
 * Typed wrapper for a Parse "lostFound" object that reports a lost item, laid out like feedback
 * but with its text stored under lostFoundText. Setters fill the fields before a save, and only
 * email, status and text have getters.
 */
package com.bralavan.shetaxis.api.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

/**
 * The name given here selects the server-side class that rows are saved to and queried from.
 */
@ParseClassName("lostFound")
public class LostFound extends ParseObject {

    public static final String EMAIL_KEY = "email";
    public static final String STATUS_KEY = "status";
    public static final String LOSTFOUND_TEXT_KEY = "lostFoundText";
    public static final String AREA_CODE_KEY = "areaCode";
    public static final String PHONE_KEY = "phone";
    public static final String FIRST_NAME_KEY = "firstName";
    public static final String LAST_NAME_KEY = "lastName";


    /**
     * Parse instantiates the subclass through this no-argument constructor when it loads objects.
     */
    public LostFound(){
    }

    public String getEmail() {
        return getString(EMAIL_KEY);
    }
    public String getStatus() {
        return getString(STATUS_KEY);
    }

    /**
     * Reads the lostFoundText field written by setLostFound.
     */
    public String getLostFound() {
        return getString(LOSTFOUND_TEXT_KEY);
    }

    /**
     * Each put only stages the value locally until the object is saved.
     */
    public void setEmail(String email){
        put(EMAIL_KEY,email);
    }
    public void setStatus(String status){
        put(STATUS_KEY, status);
    }
    public void setLostFound(String lostFound){
        put(LOSTFOUND_TEXT_KEY, lostFound);
    }
    public void setPhone(String phone){
        put(PHONE_KEY, phone);
    }
    public void setFirstName(String firstName){
        put(FIRST_NAME_KEY, firstName);
    }
    public void setLastName(String lastName){
        put(LAST_NAME_KEY, lastName);
    }
    public void setAreaCode(String areaCode){
        put(AREA_CODE_KEY, areaCode);
    }
}

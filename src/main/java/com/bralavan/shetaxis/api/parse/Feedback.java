/*
 * Typed wrapper for a Parse "feedback" object that a user submits, with each accessor mapping to
 * one column by its key constant. Phone, name and area code can only be set here, while email,
 * status and text can also be read back.
 */
package com.bralavan.shetaxis.api.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

/**
 * Must match the class name on the Parse server, or saved objects go to a different class.
 */
@ParseClassName("feedback")
public class Feedback extends ParseObject {

    public static final String EMAIL_KEY = "email";
    public static final String STATUS_KEY = "status";
    public static final String FEEDBACK_TEXT_KEY = "feedbackText";
    public static final String AREA_CODE_KEY = "areaCode";
    public static final String PHONE_KEY = "phone";
    public static final String FIRST_NAME_KEY = "firstName";
    public static final String LAST_NAME_KEY = "lastName";


    /**
     * Needed by Parse to create instances when objects are fetched.
     */
    public Feedback(){
    }

    public String getEmail() {
        return getString(EMAIL_KEY);
    }
    public String getStatus() {
        return getString(STATUS_KEY);
    }

    public String getFeedback() {
        return getString(FEEDBACK_TEXT_KEY);
    }

    /**
     * Setters only change the local copy; nothing reaches the server until the object is saved.
     */
    public void setEmail(String email){
        put(EMAIL_KEY,email);
    }
    public void setStatus(String status){
        put(STATUS_KEY, status);
    }
    public void setFeedback(String feedback){
        put(FEEDBACK_TEXT_KEY, feedback);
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

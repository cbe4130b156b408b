/*
 * Read-only typed view of a Parse "driver" object, whose getters each read one column by its key
 * constant. String getters return null when a column is unset.
 */
package com.bralavan.shetaxis.api.parse;

import com.parse.ParseClassName;
import com.parse.ParseFile;
import com.parse.ParseObject;

@ParseClassName("driver")
public class Driver extends ParseObject {

    public static final String PHONE_KEY = "phone";
    public static final String NAME_KEY = "name";
    public static final String CAR_NUMBER_KEY = "carNumber";
    public static final String CAR_PHOTO_KEY = "carPhoto";
    public static final String DRIVER_PHOTO_KEY = "driverPhoto";


    /**
     * Parse builds instances from query results through this public no-argument constructor.
     */
    public Driver(){
    }

    public String getCarNumber() {
        return getString(CAR_NUMBER_KEY);
    }

    public String getPhone() {
        return getString(PHONE_KEY);
    }

    public String getName() {
        return getString(NAME_KEY);
    }

    /**
     * Returns a file reference only; the image bytes must be fetched from it separately.
     */
    public ParseFile getCarPhoto() {
        return getParseFile(CAR_PHOTO_KEY);
    }

    public ParseFile getDriverPhoto() {
        return getParseFile(DRIVER_PHOTO_KEY);
    }
}

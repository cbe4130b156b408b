/*
 * Plain Serializable value holder for one address: getters and setters only, every field may be
 * null, and nothing is validated.
 */
package com.bralavan.shetaxis.api;

import java.io.Serializable;

/**
 * An address as reverse-geocoded from a map point. It travels between screens as a Serializable
 * argument and is kept as JSON by JobStore while a ride is ongoing.
 */
public class Address implements Serializable {

    /**
     * The fields make up the serialized form. No serialVersionUID is declared, so renaming, adding
     * or removing a field changes the computed one, and Java-serialized copies written before no
     * longer read back.
     */
    private String formattedAdress;
    private String streetNumber;
    private String streetName;
    private String cityName;
    private String stateCode;
    /**
     * Kept as a string, so postal codes with leading zeros keep them.
     */
    private String postalCode;

    public String getFormattedAdress() {
        return formattedAdress;
    }

    public void setFormattedAdress(String formattedAdress) {
        this.formattedAdress = formattedAdress;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }
}

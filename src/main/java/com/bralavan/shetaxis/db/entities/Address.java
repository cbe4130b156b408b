/*
 * Maps one row of the ORMLite "address" table: a name with a latitude and longitude, keyed by an
 * id the database generates.
 */
package com.bralavan.shetaxis.db.entities;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A named place of the address book, stored by its coordinates.
 */
@DatabaseTable(tableName = "address")
public class Address {

    /**
     * 0 on a new object. ORMLite fills it in when the row is created, and the three-argument
     * constructor never sets it.
     */
    @DatabaseField(generatedId = true)
    private int id;

    @DatabaseField
    private String name;

    @DatabaseField
    private double latitude;

    @DatabaseField
    private double longitude;

    /**
     * Needed by ORMLite to build rows read from the table.
     */
    public Address() {
    }

    public Address(String name, double latitude, double longitude) {
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}

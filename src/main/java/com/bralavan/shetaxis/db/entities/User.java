/*
 * Maps one row of the ORMLite "user" table. A row is built from the Customer the jobs service
 * returns, copying its login, password and contact fields, and is then read through getters only.
 * There are no setters, so changing a stored user means building a new User from a Customer.
 */
package com.bralavan.shetaxis.db.entities;

import com.bralavan.shetaxis.api.entities.Customer;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * The logged-in customer as kept on the device: the login used for the jobs service and the
 * contact details shown in settings and sent with feedback.
 */
@DatabaseTable(tableName = "user")
public class User {

    @DatabaseField(generatedId = true)
    private int id;

    @DatabaseField
    private String loginId;

    @DatabaseField
    private String password;

    @DatabaseField
    private String email;

    @DatabaseField
    private String firstName;

    @DatabaseField
    private String lastName;

    @DatabaseField
    private String phoneAreaCode;

    @DatabaseField
    private String phoneNumber;

    /**
     * Needed by ORMLite to build rows read from the table.
     */
    public User() {
    }

    /**
     * Copies the Customer fields one by one, storing emailAddress under email. customer must not
     * be null, and the id stays 0 until ORMLite creates the row.
     */
    public User(Customer customer) {
        this.loginId = customer.loginId;
        this.password = customer.password;
        this.email = customer.emailAddress;
        this.firstName = customer.firstName;
        this.lastName = customer.lastName;
        this.phoneAreaCode = customer.phoneAreaCode;
        this.phoneNumber = customer.phoneNumber;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getPassword() {
        return password;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhoneAreaCode() {
        return phoneAreaCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}

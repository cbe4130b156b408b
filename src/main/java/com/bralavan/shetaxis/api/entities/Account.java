/*
 * SOAP entity whose fields and parsing all come from Connection.
 */
package com.bralavan.shetaxis.api.entities;

import org.ksoap2.serialization.SoapObject;

/**
 * Reply of validateHouseAccount, and the account it is asked about.
 */
public class Account extends Connection {

    public Account()
    {

    }

    public Account(SoapObject obj)
    {
        super(obj);
    }
}

/*
 * Adds nothing to Connection; the SoapObject constructor passes the reply straight to Connection
 * to be read.
 */
package com.bralavan.shetaxis.api.entities;

import org.ksoap2.serialization.SoapObject;

/**
 * Reply of the customer address operations (list, update, delete).
 */
public class CustomerAddr extends Connection {

    public CustomerAddr()
    {

    }

    public CustomerAddr(SoapObject obj)
    {
        super(obj);
    }
}

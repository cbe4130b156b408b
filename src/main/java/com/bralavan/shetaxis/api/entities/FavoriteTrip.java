/*
 * Adds no fields of its own; the SoapObject constructor hands the element to Connection, which
 * reads it.
 */
package com.bralavan.shetaxis.api.entities;

import org.ksoap2.serialization.SoapObject;

/**
 * A favourite trip, and the reply of the favourite-trip update and delete operations.
 */
public class FavoriteTrip extends Connection {

    public FavoriteTrip()
    {

    }

    public FavoriteTrip(SoapObject obj)
    {
        super(obj);
    }
}

/*
 * Adds no fields; the SoapObject constructor lets Connection read the reply.
 */
package com.bralavan.shetaxis.api.entities;

import org.ksoap2.serialization.SoapObject;

/**
 * Reply of getStateList.
 */
public class StateList extends Connection {

    public StateList()
    {

    }

    public StateList(SoapObject obj)
    {
        super(obj);
    }
}

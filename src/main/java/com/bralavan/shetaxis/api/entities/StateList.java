package com.bralavan.shetaxis.api.entities;

import org.ksoap2.serialization.SoapObject;

/**
 * Reply of getStateList.
 */
public class StateList extends Reply {

    public StateList()
    {

    }

    public StateList(SoapObject obj)
    {
        super(obj);
    }
}

/*
 * Adds no fields; the SoapObject constructor passes the reply to Connection to be read.
 */
package com.bralavan.shetaxis.api.entities;

import org.ksoap2.serialization.SoapObject;

/**
 * Feedback sent to the jobs service, and the reply of sendFeedback.
 */
public class Feedback extends Connection {

    public Feedback()
    {

    }

    public Feedback(SoapObject obj)
    {
        super(obj);
    }
}

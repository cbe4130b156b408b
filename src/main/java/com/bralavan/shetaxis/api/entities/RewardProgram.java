/*
 * Adds no fields; the SoapObject constructor lets Connection read the reply.
 */
package com.bralavan.shetaxis.api.entities;

import org.ksoap2.serialization.SoapObject;

/**
 * Reply of getRewardPrograms.
 */
public class RewardProgram extends Connection {

    public RewardProgram()
    {

    }

    public RewardProgram(SoapObject obj)
    {
        super(obj);
    }
}

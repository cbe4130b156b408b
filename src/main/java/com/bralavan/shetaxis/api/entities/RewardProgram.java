package com.bralavan.shetaxis.api.entities;

import org.ksoap2.serialization.SoapObject;

/**
 * Reply of getRewardPrograms.
 */
public class RewardProgram extends Reply {

    public RewardProgram()
    {

    }

    public RewardProgram(SoapObject obj)
    {
        super(obj);
    }
}

/*
 * Holds enums used by the jobs-service client; here only the SOAP version.
 */
package com.bralavan.shetaxis.api.entities;

/**
 * Enumerations shared with the jobs SOAP service.
 */
public class WS_Enums {

    /**
     * SOAP versions the service speaks.
     */
    public enum SoapProtocolVersion {
        Soap11,
        Soap12
    }

}

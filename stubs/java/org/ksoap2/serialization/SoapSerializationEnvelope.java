// Stand-in for ksoap2's SoapSerializationEnvelope: holds the outgoing body (bodyOut) and the parsed reply (bodyIn) of one SOAP 1.1 call.
package org.ksoap2.serialization;

public class SoapSerializationEnvelope {

    /** The request: a SoapObject named after the operation, set through setOutputSoapObject. */
    public Object bodyOut;
    /**
     * After HttpTransportSE.call: the Body's first element as a SoapObject, or a SoapFault when
     * the reply is a Fault.
     */
    public Object bodyIn;
    /** No xsi:type attributes are ever written, so implicit typing is the only mode there is. */
    public boolean implicitTypes;
    /**
     * true: the operation element declares its namespace as the default, so its children are
     * qualified too. false: it uses a prefix and its children are unqualified.
     */
    public boolean dotNet;

    /**
     * Only SOAP 1.1 (version 110) is written and read.
     */
    public SoapSerializationEnvelope(int version) {
    }

    /**
     * Mappings only matter for typed writing and for reading replies into mapped classes. Neither
     * happens here (no types are written and replies stay SoapObjects), so the call records nothing.
     */
    public void addMapping(String namespace, String name, Class clazz) {
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }
}

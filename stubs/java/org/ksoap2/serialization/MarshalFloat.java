// Stand-in for ksoap2's MarshalFloat: registering it lets float and double values go out as their decimal text (Double.toString).
package org.ksoap2.serialization;

public class MarshalFloat {

    /**
     * The envelope writes every Float and Double through toString, the text this marshal would
     * write, so there is nothing to record.
     */
    public void register(SoapSerializationEnvelope envelope) {
    }
}

// Stand-in for ksoap2's SoapFault: a SOAP 1.1 Fault read from a reply body, carrying its faultstring.
package org.ksoap2;

import java.io.IOException;

/**
 * getMessage() is null here; ksoap2's SoapFault returns faultstring from it.
 */
public class SoapFault extends IOException {

    /** Text of the Fault's faultstring element, or null when it has none. */
    public String faultstring;
}

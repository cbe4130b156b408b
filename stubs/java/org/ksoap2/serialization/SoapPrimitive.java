// Stand-in for ksoap2's SoapPrimitive: a text-only element of a SOAP reply (its xsi:type and its text).
package org.ksoap2.serialization;

public class SoapPrimitive {

    private String namespace;
    private String name;
    private String value;

    public SoapPrimitive(String namespace, String name, String value) {
        this.namespace = namespace;
        this.name = name;
        this.value = value;
    }

    /** Local name of the element's xsi:type, or null when it has none. */
    public String getName() {
        return name;
    }

    /** The element's text, unchanged. */
    @Override
    public String toString() {
        return value;
    }
}

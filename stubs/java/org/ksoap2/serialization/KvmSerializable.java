// Stand-in for ksoap2's KvmSerializable: an object written to SOAP as one child element per indexed property.
package org.ksoap2.serialization;

import java.util.Hashtable;

public interface KvmSerializable {

    /** Value of the property at index, or null to leave it out. */
    Object getProperty(int index);

    int getPropertyCount();

    void setProperty(int index, Object value);

    /** Fills in info.name (the element name) and info.type for the property at index. */
    void getPropertyInfo(int index, Hashtable properties, PropertyInfo info);
}

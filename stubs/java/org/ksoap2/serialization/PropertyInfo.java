// Stand-in for ksoap2's PropertyInfo: name, namespace and type of one property of a SoapObject or KvmSerializable.
package org.ksoap2.serialization;

import java.util.Vector;

public class PropertyInfo {

    public static final Class OBJECT_CLASS = Object.class;
    public static final Class STRING_CLASS = String.class;
    public static final Class INTEGER_CLASS = Integer.class;
    public static final Class BOOLEAN_CLASS = Boolean.class;
    public static final Class VECTOR_CLASS = Vector.class;

    /** Element name on the wire. */
    public String name;
    /** Namespace of the element; null writes it unqualified within its parent's default namespace. */
    public String namespace;
    /** Declared type; types are never written (implicit typing), so this is informational. */
    public Object type = OBJECT_CLASS;

    public String getName() {
        return name;
    }
}

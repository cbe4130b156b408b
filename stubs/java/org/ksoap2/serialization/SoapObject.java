// Stand-in for ksoap2's SoapObject: a named element with ordered, named child properties (request body or parsed reply element).
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

public class SoapObject {

    private String namespace;
    private String name;
    private List<String> propertyNames = new ArrayList<String>();
    private List<Object> propertyValues = new ArrayList<Object>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    /**
     * Appends a child. Children keep the order they were added in and a name may repeat. In a
     * request a null value is left out of the XML.
     */
    public SoapObject addProperty(String name, Object value) {
        propertyNames.add(name);
        propertyValues.add(value);
        return this;
    }

    public int getPropertyCount() {
        return propertyValues.size();
    }

    public Object getProperty(int index) {
        return propertyValues.get(index);
    }

    /**
     * The first child of that name; a nested element is a SoapObject, a text-only one a
     * SoapPrimitive. Throws RuntimeException when there is none (check with hasProperty first).
     */
    public Object getProperty(String name) {
        int index = propertyNames.indexOf(name);
        if (index < 0)
            throw new RuntimeException("illegal property: " + name);
        return propertyValues.get(index);
    }

    public boolean hasProperty(String name) {
        return propertyNames.contains(name);
    }

    /** Fills in info.name with the name of the child at index. */
    public void getPropertyInfo(int index, PropertyInfo info) {
        // Only the name is filled in; ksoap2's SoapObject also copies the child's type and value
        // into info.
        info.name = propertyNames.get(index);
    }
}

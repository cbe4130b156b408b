/*
 * Lets a typed Vector act as a ksoap2 KvmSerializable by exposing each element as one property,
 * tagged with the item class given at construction. Subclasses fill themselves either by adding
 * items directly or by calling addChildren on the reply element that owns the items.
 */
package com.bralavan.shetaxis.api.entities;

import java.util.Hashtable;
import java.util.Vector;
import java.util.function.Function;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Base of the service's lists. Sent, a list goes out as one element per item under the owning
 * property's name.
 */
public class KvmVector<T> extends Vector<T> implements KvmSerializable {

    private final Class<T> itemType;

    protected KvmVector(Class<T> itemType) {
        this.itemType = itemType;
    }

    /**
     * Adds one item per child of the owner named name, in wire order. A null owner adds none.
     */
    protected void addChildren(SoapObject owner, String name, Function<SoapObject, T> item) {
        if (owner == null)
            return;
        // Scans every child, not just the first match. For example, children named fopList,
        // message and fopList give two items. A child with the right name that is not a
        // SoapObject, such as a text-only element, is skipped. The name argument must not be null.
        int count = owner.getPropertyCount();
        for (int i = 0; i < count; i++) {
            PropertyInfo p = new PropertyInfo();
            owner.getPropertyInfo(i, p);
            Object j = owner.getProperty(i);
            if (name.equals(p.getName()) && j instanceof SoapObject) {
                add(item.apply((SoapObject) j));
            }
        }
    }

    @Override
    public Object getProperty(int arg0) {
        // Vector.get throws ArrayIndexOutOfBoundsException for any index outside 0 to size()-1.
        return get(arg0);
    }

    @Override
    public int getPropertyCount() {
        return size();
    }

    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        // Names the item type; the element name of each item is the owning property's name.
        info.type = itemType;
        info.name = itemType.getSimpleName();
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }
}

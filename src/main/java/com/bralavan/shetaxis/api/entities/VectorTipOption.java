package com.bralavan.shetaxis.api.entities;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * A list of TipOption. On the wire each item is its own "tipOptions" element, repeated inside the
 * element that owns the list, so the constructor is given that owner and collects them all.
 * Sent, it goes out as one element per item under the owning property's name.
 */
public class VectorTipOption extends Vector<TipOption> implements KvmSerializable {

    public VectorTipOption() {
    }

    /**
     * Adds one TipOption per "tipOptions" child of the owner, in wire order. A null owner gives an
     * empty list.
     */
    public VectorTipOption(SoapObject owner) {
        if (owner == null)
            return;
        int count = owner.getPropertyCount();
        for (int i = 0; i < count; i++) {
            PropertyInfo p = new PropertyInfo();
            owner.getPropertyInfo(i, p);
            Object j = owner.getProperty(i);
            if ("tipOptions".equals(p.getName()) && j instanceof SoapObject) {
                add(new TipOption((SoapObject) j));
            }
        }
    }

    @Override
    public Object getProperty(int arg0) {
        return get(arg0);
    }

    @Override
    public int getPropertyCount() {
        return size();
    }

    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        // Names the item type; the element name of each item is the owning property's name.
        info.type = TipOption.class;
        info.name = "TipOption";
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }

}

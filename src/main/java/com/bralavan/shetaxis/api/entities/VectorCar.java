package com.bralavan.shetaxis.api.entities;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

/**
 * A list of Car, filled item by item by CarList.
 * Sent, it goes out as one element per item under the owning property's name.
 */
public class VectorCar extends Vector<Car> implements KvmSerializable {

    public VectorCar() {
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
        info.type = Car.class;
        info.name = "Car";
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }

}

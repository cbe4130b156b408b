/*
 * Wraps CarDollarsList items for ksoap2. The SoapObject constructor turns a single element into a
 * one-item list, while the no-argument constructor starts empty for direct filling.
 */
package com.bralavan.shetaxis.api.entities;

import org.ksoap2.serialization.SoapObject;

/**
 * A list of CarDollarsList. On the wire each item is its own element, repeated under the list's name
 * inside the element that owns it:
 * CustomerCarDollars's custCarDollarsList.
 * The owner hands over the first such element only, so the constructor reads that one element
 * as an item.
 */
public class VectorCarDollarsList extends KvmVector<CarDollarsList> {

    public VectorCarDollarsList() {
        super(CarDollarsList.class);
    }

    /**
     * A null element gives an empty list.
     */
    public VectorCarDollarsList(SoapObject element) {
        super(CarDollarsList.class);
        if (element == null)
            return;
        // The element is parsed by CarDollarsList's own SoapObject constructor.
        add(new CarDollarsList(element));
    }
}

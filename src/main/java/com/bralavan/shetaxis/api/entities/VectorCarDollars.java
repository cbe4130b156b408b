/*
 * Wraps CarDollars items for ksoap2. The SoapObject constructor turns a single element into a
 * one-item list, while the no-argument constructor starts empty for direct filling.
 */
package com.bralavan.shetaxis.api.entities;

import org.ksoap2.serialization.SoapObject;

/**
 * A list of CarDollars. On the wire each item is its own element, repeated under the list's name
 * inside the element that owns it:
 * CarDollarsList's carDollarsList.
 * The owner hands over the first such element only, so the constructor reads that one element
 * as an item.
 */
public class VectorCarDollars extends KvmVector<CarDollars> {

    public VectorCarDollars() {
        super(CarDollars.class);
    }

    /**
     * A null element gives an empty list.
     */
    public VectorCarDollars(SoapObject element) {
        super(CarDollars.class);
        if (element == null)
            return;
        // The element is parsed by CarDollars' own SoapObject constructor.
        add(new CarDollars(element));
    }
}

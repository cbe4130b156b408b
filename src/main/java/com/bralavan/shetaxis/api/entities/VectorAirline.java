/*
 * Wraps Airline items for ksoap2. The SoapObject constructor turns one element into a one-item
 * list, while the no-argument constructor gives an empty list to fill directly.
 */
package com.bralavan.shetaxis.api.entities;

import org.ksoap2.serialization.SoapObject;

/**
 * A list of Airline. On the wire each item is its own element, repeated under the list's name
 * inside the element that owns it:
 * AirlineList's airlineByAirportList.
 * The owner hands over the first such element only, so the constructor reads that one element
 * as an item.
 */
public class VectorAirline extends KvmVector<Airline> {

    public VectorAirline() {
        super(Airline.class);
    }

    /**
     * A null element gives an empty list.
     */
    public VectorAirline(SoapObject element) {
        super(Airline.class);
        if (element == null)
            return;
        add(new Airline(element));
    }
}

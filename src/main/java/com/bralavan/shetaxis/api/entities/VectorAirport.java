/*
 * Wraps Airport items for ksoap2. The SoapObject constructor turns one element into a one-item
 * list, while the no-argument constructor gives an empty list to fill directly.
 */
package com.bralavan.shetaxis.api.entities;

import org.ksoap2.serialization.SoapObject;

/**
 * A list of Airport. On the wire each item is its own element, repeated under the list's name
 * inside the element that owns it:
 * AirportList's airportList.
 * The owner hands over the first such element only, so the constructor reads that one element
 * as an item.
 */
public class VectorAirport extends KvmVector<Airport> {

    public VectorAirport() {
        super(Airport.class);
    }

    /**
     * A null element gives an empty list.
     */
    public VectorAirport(SoapObject element) {
        super(Airport.class);
        if (element == null)
            return;
        add(new Airport(element));
    }
}

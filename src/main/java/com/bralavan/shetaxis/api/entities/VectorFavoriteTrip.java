/*
 * Wraps FavoriteTrip items for ksoap2. The SoapObject constructor turns one element into a
 * one-item list, while the no-argument constructor starts empty for direct filling.
 */
package com.bralavan.shetaxis.api.entities;

import org.ksoap2.serialization.SoapObject;

/**
 * A list of FavoriteTrip. On the wire each item is its own element, repeated under the list's name
 * inside the element that owns it:
 * CustomerFavoriteTrip's tripList.
 * The owner hands over the first such element only, so the constructor reads that one element
 * as an item.
 */
public class VectorFavoriteTrip extends KvmVector<FavoriteTrip> {

    public VectorFavoriteTrip() {
        super(FavoriteTrip.class);
    }

    /**
     * A null element gives an empty list.
     */
    public VectorFavoriteTrip(SoapObject element) {
        super(FavoriteTrip.class);
        if (element == null)
            return;
        // FavoriteTrip passes the element on to Connection for reading.
        add(new FavoriteTrip(element));
    }
}

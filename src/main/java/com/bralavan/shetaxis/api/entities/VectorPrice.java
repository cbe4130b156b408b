/*
 * Builds the list of prices from a SOAP reply by collecting every "priceList" child of the owning
 * element through KvmVector, with Price as the item type.
 */
package com.bralavan.shetaxis.api.entities;

import org.ksoap2.serialization.SoapObject;

/**
 * A list of Price. On the wire each item is its own "priceList" element, repeated inside the
 * element that owns the list, so the constructor is given that owner and collects them all.
 */
public class VectorPrice extends KvmVector<Price> {

    /**
     * An empty list whose items are typed as Price.
     */
    public VectorPrice() {
        super(Price.class);
    }

    /**
     * Adds one Price per "priceList" child of the owner, in wire order. A null owner gives an
     * empty list.
     */
    public VectorPrice(SoapObject owner) {
        super(Price.class);
        addChildren(owner, "priceList", Price::new);
    }
}

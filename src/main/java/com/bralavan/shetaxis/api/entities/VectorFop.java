/*
 * Collects Fop items. Unlike the single-element lists, its SoapObject constructor takes the owner
 * and scans it for every matching child through KvmVector.addChildren.
 */
package com.bralavan.shetaxis.api.entities;

import org.ksoap2.serialization.SoapObject;

/**
 * A list of Fop. On the wire each item is its own "fopList" element, repeated inside the
 * element that owns the list, so the constructor is given that owner and collects them all.
 */
public class VectorFop extends KvmVector<Fop> {

    public VectorFop() {
        super(Fop.class);
    }

    /**
     * Adds one Fop per "fopList" child of the owner, in wire order. A null owner gives an
     * empty list.
     */
    public VectorFop(SoapObject owner) {
        super(Fop.class);
        // Fop::new is each item's SoapObject constructor; an owner with three fopList children
        // yields three items in that order.
        addChildren(owner, "fopList", Fop::new);
    }
}

/*
 * Builds the list of tip options from a SOAP reply by collecting every "tipOptions" child of the
 * owning element through KvmVector. CarLocationController hands such a list, taken from the
 * extra-charge reply, to onRideCompleted.
 */
package com.bralavan.shetaxis.api.entities;

import org.ksoap2.serialization.SoapObject;

/**
 * A list of TipOption. On the wire each item is its own "tipOptions" element, repeated inside the
 * element that owns the list, so the constructor is given that owner and collects them all.
 */
public class VectorTipOption extends KvmVector<TipOption> {

    /**
     * An empty list whose items are typed as TipOption.
     */
    public VectorTipOption() {
        super(TipOption.class);
    }

    /**
     * Adds one TipOption per "tipOptions" child of the owner, in wire order. A null owner gives an
     * empty list.
     */
    public VectorTipOption(SoapObject owner) {
        super(TipOption.class);
        addChildren(owner, "tipOptions", TipOption::new);
    }
}

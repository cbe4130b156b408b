/*
 * Wraps CodeDesc items for ksoap2 and is shared by every owner that sends code and description
 * pairs. The SoapObject constructor turns one element into a one-item list, while the no-argument
 * constructor starts empty.
 */
package com.bralavan.shetaxis.api.entities;

import org.ksoap2.serialization.SoapObject;

/**
 * A list of CodeDesc. On the wire each item is its own element, repeated under the list's name
 * inside the element that owns it:
 * countryList, marketList, airlineList, fopTypeList, terminalList.
 * The owner hands over the first such element only, so the constructor reads that one element
 * as an item.
 */
public class VectorCodeDesc extends KvmVector<CodeDesc> {

    public VectorCodeDesc() {
        super(CodeDesc.class);
    }

    /**
     * A null element gives an empty list.
     */
    public VectorCodeDesc(SoapObject element) {
        super(CodeDesc.class);
        if (element == null)
            return;
        add(new CodeDesc(element));
    }
}

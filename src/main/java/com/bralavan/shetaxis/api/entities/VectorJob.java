/*
 * Wraps Job items for ksoap2. The SoapObject constructor turns one element into a one-item list,
 * while the no-argument constructor starts empty for direct filling.
 */
package com.bralavan.shetaxis.api.entities;

import org.ksoap2.serialization.SoapObject;

/**
 * A list of Job. On the wire each item is its own element, repeated under the list's name
 * inside the element that owns it:
 * JobList's jobList.
 * The owner hands over the first such element only, so the constructor reads that one element
 * as an item.
 */
public class VectorJob extends KvmVector<Job> {

    public VectorJob() {
        super(Job.class);
    }

    /**
     * A null element gives an empty list.
     */
    public VectorJob(SoapObject element) {
        super(Job.class);
        if (element == null)
            return;
        add(new Job(element));
    }
}

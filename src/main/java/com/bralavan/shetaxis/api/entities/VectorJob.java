package com.bralavan.shetaxis.api.entities;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * A list of Job. On the wire each item is its own element, repeated under the list's name
 * inside the element that owns it:
 * JobList's jobList.
 * The owner hands over the first such element only, so the constructor reads that one element
 * as an item.
 * Sent, it goes out as one element per item under the owning property's name.
 */
public class VectorJob extends Vector<Job> implements KvmSerializable {

    public VectorJob() {
    }

    /**
     * A null element gives an empty list.
     */
    public VectorJob(SoapObject element) {
        if (element == null)
            return;
        add(new Job(element));
    }

    @Override
    public Object getProperty(int arg0) {
        return get(arg0);
    }

    @Override
    public int getPropertyCount() {
        return size();
    }

    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        // Names the item type; the element name of each item is the owning property's name.
        info.type = Job.class;
        info.name = "Job";
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }

}

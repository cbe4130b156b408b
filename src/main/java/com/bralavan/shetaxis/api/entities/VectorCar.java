/*
 * Starts empty and tags each item as Car when serialized.
 */
package com.bralavan.shetaxis.api.entities;

/**
 * A list of Car, filled item by item by CarList.
 */
public class VectorCar extends KvmVector<Car> {

    public VectorCar() {
        super(Car.class);
    }
}

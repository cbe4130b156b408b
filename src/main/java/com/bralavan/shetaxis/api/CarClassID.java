/*
 * Fixed catalogue of car classes that maps a service class id to a display label, a drawable and
 * capacity limits. createType is the only lookup from an id string back to a constant.
 */
package com.bralavan.shetaxis.api;

import com.bralavan.shetaxis.R;

/**
 * The car classes the jobs service knows, by their class id: "SD" (Sedan, the default class) and
 * "MV" (Minivan). Each carries its label, its picture and its passenger and bag limits.
 */
public enum CarClassID {

    SEDAN("SD", "Sedan", R.drawable.car_sd, 4, 2),
    MINIVAN("MV", "Minivan", R.drawable.car_mv, 6, 4);

    /**
     * The id compared in createType. Keep it unique across constants, since the first match in
     * declaration order wins.
     */
    private final String carClass;
    private final String carClassLabel;
    private final int carResId;
    private final int maxPassengers;
    private final int maxBags;

    CarClassID(String carClass, String carClassLabel, int carResId, int maxPassengers, int maxBags) {
        this.carClass = carClass;
        this.carClassLabel = carClassLabel;
        this.carResId = carResId;
        this.maxPassengers = maxPassengers;
        this.maxBags = maxBags;
    }

    /**
     * Returns the class with the given id, or null for an unknown or null id.
     */
    public static CarClassID createType(String carClass) {
        // A linear scan over the constants. Matching is case-sensitive, so "sd" gives null.
        for (CarClassID classID : values()) {
            if (classID.carClass.equals(carClass)) {
                return classID;
            }
        }
        return null;
    }

    public String getCarClass() {
        return carClass;
    }

    public String getCarClassLabel() {
        return carClassLabel;
    }

    public int getCarResId() {
        return carResId;
    }

    public int getMaxPassengers() {
        return maxPassengers;
    }

    public int getMaxBags() {
        return maxBags;
    }
}

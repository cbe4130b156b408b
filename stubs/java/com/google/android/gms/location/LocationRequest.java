// Stand-in for Google Play services' LocationRequest: how often and how many times to deliver the position.
package com.google.android.gms.location;

public final class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private long interval = 3600000;
    private long fastestInterval = 600000;
    private int numUpdates = Integer.MAX_VALUE;
    private int priority = 102;

    public LocationRequest setInterval(long millis) {
        // Unlike in the real class, an unset fastest interval does not follow this one down to a
        // sixth of it.
        interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    public LocationRequest setNumUpdates(int numUpdates) {
        this.numUpdates = numUpdates;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public long getFastestInterval() {
        return fastestInterval;
    }

    public int getNumUpdates() {
        return numUpdates;
    }
}

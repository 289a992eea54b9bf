/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which can't be had here: a location result.
 * Without a fix both coordinates are 4.9E-324 (Double.MIN_VALUE), as the SDK reports them.
 */
package com.baidu.location;

public class BDLocation {

    private final double mLatitude;
    private final double mLongitude;

    public BDLocation(double latitude, double longitude) {
        mLatitude = latitude;
        mLongitude = longitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }
}

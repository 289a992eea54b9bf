/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which can't be had here. It acts as the device's
 * positioning: while started, requestLocation() reports to every registered listener, on the main thread, the
 * position set with setDevicePosition (e.g. by a test), or no fix (both coordinates Double.MIN_VALUE, as the
 * SDK reports) when none is set.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static BDLocation sDevicePosition;

    private final List<BDLocationListener> mListeners = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private LocationClientOption mOption;
    private boolean mStarted;

    /**
     * Sets where the device is; null means it has no fix.
     */
    public static void setDevicePosition(BDLocation position) {
        sDevicePosition = position;
    }

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        mListeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        mListeners.remove(listener);
    }

    public void start() {
        mStarted = true;
    }

    public void stop() {
        mStarted = false;
    }

    /**
     * @return 0 when a request is made, 1 when the client is not started
     */
    public int requestLocation() {
        if (!mStarted) {
            return 1;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                BDLocation location = sDevicePosition != null ? sDevicePosition
                        : new BDLocation(Double.MIN_VALUE, Double.MIN_VALUE);
                for (BDLocationListener listener : new ArrayList<>(mListeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
        return 0;
    }
}

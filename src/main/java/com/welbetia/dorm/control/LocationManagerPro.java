/*
 * Holds one Baidu LocationClient set up for high-accuracy fixes with GPS on. It uses the client
 * either to find the user's city from nearby school sites or to pass a raw fix to a caller's
 * listener. requestLocation() registers a one-shot listener that stops the client and queries the
 * nearby-school endpoint; the first site with a city becomes mGpsCity and is posted on the default
 * EventBus with code 9999. The static helpers save the chosen UserLocation as JSON in shared
 * preferences under KEY_ADDRESS and read ids back from it, returning -1 when a part is missing.
 */
package com.welbetia.dorm.control;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.Gson;
import com.welbetia.dorm.AppDelegate;
import com.welbetia.dorm.bean.MessageEvent;
import com.welbetia.dorm.bean.address.SiteResult;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.module.address.bean.City;
import com.welbetia.dorm.module.address.bean.Site;
import com.welbetia.dorm.module.address.bean.UserLocation;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.socks.library.KLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LocationManagerPro {

    private static LocationManagerPro INSTANCE;
    private LocationClient mLocationClient;
    /**
     * Caller's listener from the latest requestLocation(listener) call; each call replaces it.
     */
    private BDLocationListener mBDLocationListener;
    /**
     * City from the last successful nearby-site lookup, or set directly through setGpsCity; null
     * until either happens.
     */
    private City mGpsCity;
    /**
     * Shared-preferences key for the UserLocation JSON; an empty string stored here means the
     * location was cleared.
     */
    public static final String KEY_ADDRESS = "user_address";

    public static LocationManagerPro getInstance() {
        if (INSTANCE == null) {
            synchronized (LocationManagerPro.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocationManagerPro(AppDelegate.getApp());
                }
            }
        }
        return INSTANCE;
    }

    private LocationManagerPro(Context context) {
        mLocationClient = new LocationClient(context);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式
        option.setCoorType("gcj02");//设置返回的坐标类型为gcj02
        option.setIsNeedAddress(true);//返回的定位结果包含地址信息
        option.setOpenGps(true);//打开gps
        // The scan span is in milliseconds, so 500000 is about 8.3 minutes between periodic
        // requests. Both listeners stop the client after their first fix regardless.
        option.setScanSpan(500000);//设置发起定位请求的间隔
        mLocationClient.setLocOption(option);
    }


    /**
     * Sends the coordinates as string parameters to the nearby-school endpoint on an IO thread and
     * handles the reply on the main thread. Errors are ignored, so after a failure mGpsCity keeps
     * its previous value and no event is posted.
     */
    private void getSitesWithLocation(double latitude, double longtitude) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("latitude", String.valueOf(latitude));
        paramMap.put("longitude", String.valueOf(longtitude));

        HttpClientManager.getInstance()
                .getFaceSignService()
                .getNearbySchoolList(OkParamManager.fillParams(paramMap))
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<RespResult<SiteResult>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(RespResult<SiteResult> result) {
                        // Only status 0 counts as success; any other status is dropped without an
                        // event.
                        if (result.getStatus() == 0) {
                            List<Site> sites = result.getData().getSites();
                            City city = new City();
                            // A null site list returns before mGpsCity is touched. An empty list
                            // falls through and stores and posts a new City with no fields set.
                            if (sites == null)
                                return;
                            // Takes the first site with a positive city id and a non-empty city
                            // name. Example: sites with city ids 0 and 12 (both named) give city
                            // 12. If no site qualifies, the City stays unset.
                            for (Site tmpSite: sites) {
                                if (tmpSite.getCityId() > 0 && !TextUtils.isEmpty(tmpSite.getCityName())) {
                                    city.setCityId(tmpSite.getCityId());
                                    city.setCity(tmpSite.getCityName());
                                    break;
                                }
                            }
                            mGpsCity = city;
                            // Subscribers recognise this result by event code 9999; the payload is
                            // the same City object now held in mGpsCity.
                            EventBus.getDefault().post(new MessageEvent<>(9999, city));
                        }
                    }
                });
    }

    public void requestLocation() {
        // A new listener is registered on each call and unregisters itself on its first fix, so
        // each call produces one site lookup.
        mLocationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                mLocationClient.stop();
                mLocationClient.unRegisterLocationListener(this);
                // A null fix, or coordinates not above 0.0001, still triggers a lookup, sent with
                // latitude and longitude 0.
                if (bdLocation != null && bdLocation.getLatitude() > 0.0001 && bdLocation.getLongitude() > 0.0001) {
                    getSitesWithLocation(bdLocation.getLatitude(), bdLocation.getLongitude());
                } else {
                    getSitesWithLocation(0d, 0d);
                }
            }
        });
        mLocationClient.start();
        mLocationClient.requestLocation();
    }

    /**
     * Passes the raw fix to the given listener instead of looking up sites. The caller's listener
     * runs before the client is stopped.
     */
    public void requestLocation(BDLocationListener bdLocationListener) {
        mBDLocationListener = bdLocationListener;
        mLocationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                KLog.e("定位成功：" + bdLocation.getLatitude() + "  :  " + bdLocation.getLongitude());
                // The listener is read from the field when the fix arrives, so a later call made
                // before then changes who receives this fix.
                if (mBDLocationListener != null)
                    mBDLocationListener.onReceiveLocation(bdLocation);
                mLocationClient.stop();
                mLocationClient.unRegisterLocationListener(this);
            }
        });
        mLocationClient.start();
        mLocationClient.requestLocation();
    }

    /**
     * 设置定位的城市
     */
    public void setGpsCity(City city) {
        this.mGpsCity = city;
    }

    /**
     * 获取定位的城市
     */
    public City getGpsCity() {
        return mGpsCity;
    }

    /**
     * Null clears the stored location by writing an empty string, which getLocation reads back as
     * null.
     */
    public static void saveLocation(UserLocation userLocation) {
        if (userLocation != null) {
            String json = new Gson().toJson(userLocation);
            AppDelegate.getApp().getSpUtil().put(KEY_ADDRESS, json);
        } else {
            AppDelegate.getApp().getSpUtil().put(KEY_ADDRESS, "");
        }
    }

    public static UserLocation getLocation() {
        // A missing key, an empty string or JSON that fails to parse all yield null. The JSON is
        // parsed again on every call.
        String data = AppDelegate.getApp().getSpUtil().getString(KEY_ADDRESS, null);
        UserLocation location = null;
        try {
            location = TextUtils.isEmpty(data) ? null : new Gson().fromJson(data, UserLocation.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return location;
    }

    /**
     * 检验所选的城市是不是为空
     */
    public static boolean checkCityIsNotNull(UserLocation userLocation) {
        return userLocation != null && userLocation.getCity() != null;
    }

    /**
     * 检验所选的学校是不是为空
     */
    public static boolean checkSiteIsNotNull(UserLocation userLocation) {
        return userLocation != null && userLocation.getCity() != null
                && userLocation.getSchool() != null;
    }

    public static boolean checkBuildingIsNotNull(UserLocation userLocation) {
        // Each check in this chain requires every level of the one before it plus one more: city,
        // then school, then dorm group, then dorm. A true result therefore implies every earlier
        // level is set.
        return userLocation != null && userLocation.getCity() != null
                && userLocation.getSchool() != null
                && userLocation.getDormGroup() != null;
    }

    /**
     * 检验所选的楼层是不是为空
     */
    public static boolean checkFloorIsNotNull(UserLocation userLocation) {
        return userLocation != null && userLocation.getCity() != null
                && userLocation.getSchool() != null
                && userLocation.getDormGroup() != null
                && userLocation.getDorm() != null;
    }

    /**
     * 获取学校ID
     */
    public static int getSiteId() {
        // Any exception, including the NullPointerException from a missing location or school, is
        // swallowed and -1 is returned to mean no stored school.
        try {
            return getLocation().getSchool().getSiteId();
        } catch (Exception e) {

        }
        return -1;
    }

    /**
     * 获取城市ID
     */
    public static int getCityId() {
        try {
            // Returns -1 when no location is saved or it has no city.
            return getLocation().getCity().getCityId();
        } catch (Exception e) {

        }
        return -1;
    }


    /**
     * 获取楼号ID
     */
    public static int getDormentryId() {
        try {
            // Reads the dorm directly, without checking city, school or dorm group; a missing
            // location or dorm gives -1.
            return getLocation().getDorm().getDormentryId();
        } catch (Exception e) {

        }
        return -1;
    }
}

/*
 * Constructing an instance is the whole API: options are set, the listener is registered and the
 * client is started, with no method left to cancel or rerun the request.
 */
package com.ralmerex.ruhu.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 百度定位：创建后开始定位一次，定位到的位置(BDLocation)在主线程上交给回调，之后停止定位。
 */
public class LocationFaceUtil {
    private final LocationClient mLocationClient;

    public LocationFaceUtil(Activity activity, final LocationFace locationFace) {
        // The application context keeps the client from holding the activity.
        mLocationClient = new LocationClient(activity.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");//百度经纬度
        option.setIsNeedAddress(true);//要地址和城市
        option.setOpenGps(true);
        mLocationClient.setLocOption(option);
        // Results are posted through a main-looper Handler so the callback may touch views.
        final Handler handler = new Handler(Looper.getMainLooper());
        mLocationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(final BDLocation location) {
                // Stopped on the first result so no further locations are requested.
                mLocationClient.stop();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        locationFace.locationResult(location);
                    }
                });
            }
        });
        // Started last, after the listener is registered, so the first result has a receiver.
        mLocationClient.start();
    }
}

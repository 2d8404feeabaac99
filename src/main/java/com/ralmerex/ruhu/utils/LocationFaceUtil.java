package com.ralmerex.ruhu.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.baidu.location.BDLocation;

/**
 * 定位：创建后把当前位置(BDLocation)交给回调，在主线程上。
 * 这里没有定位设备：运行时用 setLocation 给出当前位置；没有位置时不回调(没有定位上)。
 */
public class LocationFaceUtil {
    private static BDLocation location;

    public static void setLocation(BDLocation current) {
        location = current;
    }

    public LocationFaceUtil(Activity activity, final LocationFace locationFace) {
        final BDLocation current = location;
        if (current != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    locationFace.locationResult(current);
                }
            });
        }
    }
}

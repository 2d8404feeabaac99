/*
 * Sets up process-wide services once when the app starts and exposes them through a static
 * instance, which stays null until onCreate runs.
 */
package com.ralmerex.ruhu.utils;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.ralmerex.ruhu.dao.DaoMaster;
import com.ralmerex.ruhu.dao.DaoSession;
import com.ralmerex.ruhu.modle.CailiaoData;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 应用入口：打开本地数据库（greenDAO），初始化网络请求、图片加载（照片）和共享偏好。
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;
    //隐患整改时选中的材料
    private static ArrayList<CailiaoData> mlist = new ArrayList<CailiaoData>();
    private DaoMaster daoMaster;
    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ToSharedpreference.init(getApplicationContext());
        // Both timeouts are 10 seconds, for every request made through OkHttpUtils.
        OkHttpUtils.initClient(new OkHttpClient.Builder()
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .build());
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        // greenDAO's DevOpenHelper drops and recreates all tables when the schema version changes,
        // so local records do not survive such an upgrade.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "ruhu-db", null);
        // Opens the database on the main thread during startup; the single session is then shared
        // by every caller.
        daoMaster = new DaoMaster(helper.getWritableDatabase());
        daoSession = daoMaster.newSession();
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static BaseApplication getInstances() {
        return instance;
    }

    public DaoMaster getDaoMaster() {
        return daoMaster;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public static ArrayList<CailiaoData> getMlist() {
        return mlist;
    }

    public static void setMlist(ArrayList<CailiaoData> list) {
        // Replaces the reference; anyone still holding the old list keeps seeing the old contents.
        mlist = list;
    }
}

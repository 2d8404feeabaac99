/*
 * Shows a map with one marker for each building that holds a downloaded task of the signed-in
 * user. onCreateView builds the map view in code at zoom 12. onViewCreated loads the area's
 * community list, filters it to task buildings in taskBuildings, and hands the result to
 * showBuildings on the main thread. The subscription is tied to the fragment lifecycle and also to
 * a CompositeDisposable that onDestroyView clears, so markers are not added after the view is
 * gone.
 */
package com.ralmerex.ruhu.anjiannew;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.dao.XiazaidaoData;
import com.ralmerex.ruhu.dao.XiazaidaoDataDao;
import com.ralmerex.ruhu.modle.Building;
import com.ralmerex.ruhu.modle.Community;
import com.ralmerex.ruhu.utils.BaseApplication;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 任务列表的地图页：在地图上标出已下载任务所在的楼房
 */
public class AnjianTaskMapFragment extends RxFragment {

    private MapView mMapView;
    private BaiduMap mBaiduMap;

    /**
     * Holds the area-data subscription. onDestroyView clears it rather than disposing it, so it
     * can take new work if the view is recreated.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * The arguments are an empty Bundle; the fragment reads nothing from them.
     */
    public static AnjianTaskMapFragment newInstance() {
        Bundle args = new Bundle();
        AnjianTaskMapFragment fragment = new AnjianTaskMapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The map view is created in code and returned as the whole fragment layout, so mBaiduMap
        // is ready before onViewCreated subscribes.
        mMapView = new MapView(getContext());
        mBaiduMap = mMapView.getMap();
        mMapView.showScaleControl(true);
        mMapView.showZoomControls(true);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(12));
        return mMapView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // observeOn comes after the map step, so showBuildings runs on the main thread. Errors are
        // only printed, which leaves the map without markers.
        mCompositeDisposable.add(AnjianTaskApi.getInstance().getAreaData()
                .map(this::taskBuildings)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(this::showBuildings, Throwable::printStackTrace));
    }

    /**
     * 楼房列表中当前用户已下载任务所在、并有坐标的楼
     */
    private List<Building> taskBuildings(List<Community> communities) {
        // Tasks are filtered by a PlayUserId equal to the id stored in shared preferences, so
        // another user's downloads never place markers.
        List<XiazaidaoData> tasks = AnjianTaskApi.getInstance().getXiazaiDataDao()
                .queryBuilder()
                .where(XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(BaseApplication.getInstance().getApplicationContext())))
                .list();
        // A set gives a hash lookup per building and collapses several tasks in one building into
        // one id, so that building gets one marker.
        Set<Long> buildIds = new HashSet<>();
        for (XiazaidaoData task : tasks) {
            buildIds.add(task.getBuildId());
        }
        List<Building> buildings = new ArrayList<>();
        for (Community community : communities) {
            if (community.getBdList() == null) {
                continue;
            }
            for (Building building : community.getBdList()) {
                // A building without geometry text is skipped because showBuildings splits that
                // text.
                if (buildIds.contains(building.getGid()) && !TextUtils.isEmpty(building.getTheGeom())) {
                    buildings.add(building);
                }
            }
        }
        return buildings;
    }

    private void showBuildings(List<Building> buildings) {
        for (Building building : buildings) {
            // theGeom 为 "经度,纬度"，与安检主页一样转换为百度坐标
            String[] temp = building.getTheGeom().split(",");
            // For theGeom "116.4,39.9", temp[0] is 116.4 and temp[1] is 39.9, so the LatLng is
            // built as (39.9, 116.4), latitude first, before conversion.
            LatLng point = ToSharedpreference.zuobiao(new LatLng(Double.valueOf(temp[1]), Double.valueOf(temp[0])));
            mBaiduMap.addOverlay(new MarkerOptions().position(point).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding)));
        }
        // The camera centres on the first building only and keeps zoom 12. With no buildings the
        // map keeps its default centre.
        if (buildings.size() > 0) {
            String[] temp = buildings.get(0).getTheGeom().split(",");
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(
                    ToSharedpreference.zuobiao(new LatLng(Double.valueOf(temp[1]), Double.valueOf(temp[0])))));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mCompositeDisposable.clear();
    }
}

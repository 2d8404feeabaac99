/*
 * Shows the current user's attendance records in a list. When the view is created it binds the
 * views and requests the record list from a server whose host and port come from
 * ToSharedpreference, passing the stored user id. The JSON reply is parsed with fastjson into
 * DakaendInfo. If its code is 1, each record becomes a map of date, start time and end time, and
 * the maps are collected in aaa and handed to a new DaKaAdapter on the list. A progress dialog
 * covers the request and is dismissed on error or on reply.
 */
package com.ralmerex.ruhu.tankwagonphonesystem.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.Adapter.DaKaAdapter;
import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.utils.DakaendInfo;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class DakatwoFragment extends Fragment {
    DakaendInfo info;
    @BindView(R.id.daka_list)
    ListView dakaList;
    private DaKaAdapter adapter;
    String rspCode;
    /**
     * Row data for the adapter, with each map keyed WorkDate, onWorkDate and offWorkDate. It is
     * cleared on each reply so that reloading does not duplicate rows.
     */
    List<Map<String, String>> aaa = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.daka_dakajilu, container, false);
        // Must run before xiabanjson, because the reply handler writes into dakaList.
        ButterKnife.bind(this, view);
        xiabanjson();
        return view;
    }


    private void xiabanjson() {
        Log.e("aa","aa");
        ToSharedpreference.showProgressDialog(getActivity());
        OkHttpUtils.get()
                .url("http://"+ToSharedpreference.getId(getActivity())+":"+ ToSharedpreference.getDk(getActivity())+"/hsms/app/workattendance/list.do")
                .addParams("userId", String.valueOf(ToSharedpreference.getidSharedPrefernces(getActivity())))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("失败", "失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("成功", response);
                        aaa.clear();
                        ToSharedpreference.dismissProgressDialog();
                        try {
                            // A parse failure here is caught below, so no adapter is set and the
                            // list stays as it was.
                            info = JSON.parseObject(response, DakaendInfo.class);//fastjson解析数据
                            // The list is filled and the adapter set on the UI thread, because
                            // views may only be touched there.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (info.getCode()==1) {
                                        info.getMsg();
                                        for (int i=0;i<info.getData().size();i++){
                                            Map<String, String> map = new HashMap<>();
                                            map.put("WorkDate", info.getData().get(i).getAttendDate());
                                            map.put("onWorkDate", info.getData().get(i).getStartTime());
                                            // Concatenating with an empty string turns the end
                                            // time into a String, so an absent value shows as the
                                            // text null.
                                            map.put("offWorkDate", info.getData().get(i).getEndTime()+"");
                                            aaa.add(map);
                                        }
                                        // A fresh adapter is built over the same aaa list on each
                                        // successful reply.
                                        adapter = new DaKaAdapter(getActivity(),aaa);
                                        dakaList.setAdapter(adapter);
                                    }else{
                                        ToSharedpreference.dismissProgressDialog();
                                    }
                                }
                            });
                        } catch (Exception e) {

                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void toast(int v) {
        switch (v) {
            case 1:

                break;


            default:
                break;
        }

    }
}

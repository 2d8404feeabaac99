/*
 * Shows a worker's profile and a single clock-in/clock-out button for today's attendance, driven
 * by server state and device location. On view creation it fills profile text from shared
 * preferences, records today's date and time, asks the attendance server for today's record, and
 * starts a location lookup that stores the city name in a field. The returned record sets the
 * button label, and that label is the only state the click handler reads. A click trims the city
 * name, fetches its weather and stores the first forecast type, then sends either a clock-in JSON
 * record or a clock-out request. On success it opens DakaTjActivity and finishes the host
 * activity.
 */
package com.ralmerex.ruhu.tankwagonphonesystem.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDLocation;
import com.ralmerex.ruhu.DakaMainActivity;
import com.ralmerex.ruhu.DakaTjActivity;
import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.modle.DakaInfo;
import com.ralmerex.ruhu.modle.Dakadata;
import com.ralmerex.ruhu.modle.Info;
import com.ralmerex.ruhu.modle.TianqiData;
import com.ralmerex.ruhu.utils.LocationFace;
import com.ralmerex.ruhu.utils.LocationFaceUtil;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;

public class DakaoneFragment extends Fragment {

    /**
     * Coordinates from the latest location callback; they stay 0.0 until it fires and are sent
     * with the clock-in record.
     */
    double Lati,Long;
    /**
     * address holds the city from the location callback and is null until then; aaa is that city
     * minus its last character, set on click and passed to the weather lookup.
     */
    String address,aaa;
    /**
     * str and hour are captured once in onCreateView, so both clock-in and clock-out send the date
     * and time when the view was built, not when the button was pressed.
     */
    String str;
    String hour;
    /**
     * Type of the first forecast entry, written by tianqijson before tojson copies it into the
     * clock-in record.
     */
    String weather;
    /**
     * Parsed responses; dkinfo is set by typejson before the button layout is revealed, and the
     * clock success handlers read it again.
     */
    TianqiData tqinfo;
    DakaMainActivity activity;
    DakaInfo dkinfo;
    Info info;
    @BindView(R.id.renyuan)
    TextView renyuan;
    @BindView(R.id.gonghao)
    TextView gonghao;
    @BindView(R.id.name)
    TextView name1;
    @BindView(R.id.six)
    TextView six;
    @BindView(R.id.shenfen)
    TextView shenfen;
    @BindView(R.id.lianxi)
    TextView lianxi;
    @BindView(R.id.zhuzhi)
    TextView zhuzhi;
    @BindView(R.id.qiandao0)
    TextView qiandao0;
    /**
     * Button label, set only by typejson; onClick compares its text to decide between clock-in and
     * clock-out.
     */
    @BindView(R.id.qiandao)
    TextView qiandao;
    /**
     * Clickable container wired to onClick; typejson reveals it only on result code "1" and
     * disables clicks once the day has an end time.
     */
    @BindView(R.id.qiandaolayout)
    FrameLayout qiandaolayout;


    /**
     * Fills the profile fields, then formats date and time before typejson so str is ready when
     * the request is built; the location lookup starts last and fills address asynchronously.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.daka_shangxiaban, container, false);
        ButterKnife.bind(this, view);

        String name = ToSharedpreference.getuserNameSharedPrefernces(getActivity());
        String mobile = ToSharedpreference.getmobileSharedPrefernces(getActivity());
        String address = ToSharedpreference.getaddressSharedPrefernces(getActivity());
        String jobNumber = ToSharedpreference.getjobNumberSharedPrefernces(getActivity());
        String PostName = ToSharedpreference.getPostNameSharedPrefernces(getActivity());
        String sexNo = ToSharedpreference.getsexNoSharedPrefernces(getActivity());

        renyuan.setText(PostName);
        gonghao.setText(jobNumber);
        name1.setText(name);
        six.setText(sexNo);
        lianxi.setText(mobile);
        zhuzhi.setText(address);
        // Year-month-day date, sent as attendDate in the record query, clock-in and clock-out.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        str = formatter.format(curDate);
        // 24-hour time with seconds, sent as startTime on clock-in and as endTime on clock-out.
        SimpleDateFormat formatter1 = new SimpleDateFormat("HH:mm:ss");
        Date curDate1 = new Date(System.currentTimeMillis());//获取当前时间
        hour = formatter1.format(curDate1);
        typejson(str);
        initLocation();

        return view;
    }


    private void gettianqi() {

    }

    public DakaoneFragment() {
    }



    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Each location result overwrites the coordinates and city, so a click uses whatever result
     * arrived last; if none has arrived, address is null and onClick shows the GPS toast.
     */
    private void initLocation() {
        LocationFaceUtil locationFaceUtil = new LocationFaceUtil(getActivity(), new LocationFace() {
            @Override
            public void locationResult(BDLocation location) {
                Log.e("定位地址", "location:" + location.getAddrStr() + "locType百度定位+gps:" + location.getLocType());
                Lati = location.getLatitude();
                Long = location.getLongitude();
                // City name only; onClick later drops its last character before the weather
                // lookup.
                address = location.getCity();
                if (address != null && address.length() > 0) address.substring(0,address.length()-1);
                String b = Long + "," + Lati;
                Log.e("----", "" + address);
            }
        });
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Downloads an image synchronously on the calling thread; the permit-all StrictMode policy
     * allows network access there and stays set for that thread afterwards. IOExceptions are only
     * printed, so a failed connection or decode returns null.
     */
    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public Bitmap returnBitMap(String url) {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        URL myFileUrl = null;
        Bitmap bitmap = null;
        try {
            myFileUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;

    }

    /**
     * Fetches today's attendance record and maps it to a button state: no data or no startTime
     * gives clock-in, startTime without endTime gives clock-out, and any endTime gives the
     * finished label with greyed, unclickable styling. For example, startTime set and endTime
     * null: the first check sets clock-out and the end-time check keeps it.
     */
    private void typejson(String str) {
        // Every request shows the shared progress dialog and dismisses it on both error and
        // response.
        ToSharedpreference.showProgressDialog(getActivity());
        OkHttpUtils.get()
                .url("http://"+ToSharedpreference.getId(getActivity())+":"+ ToSharedpreference.getDk(getActivity())+"/hsms/app/workattendance/curdateinfo.do")
                .addParams("userId", String.valueOf(ToSharedpreference.getidSharedPrefernces(getActivity())))
                .addParams("attendDate", str)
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
                        ToSharedpreference.dismissProgressDialog();
                        // The label becomes visible on any response, before parsing, while its
                        // surrounding layout is shown only on code "1".
                        qiandao.setVisibility(View.VISIBLE);
                        try {

                            dkinfo = JSON.parseObject(response, DakaInfo.class);//fastjson解析数据
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Code "1" means success; any other code shows a failure toast
                                    // and does not reveal the button layout.
                                    if (dkinfo.getCode().equals("1")) {
                                        if (dkinfo.getData()==null){
                                            qiandao.setText("上班打卡");
                                        }else {
                                            if (dkinfo.getData().getStartTime()==null){
                                                qiandao.setText("上班打卡");
                                            }else {
                                                qiandao.setText("下班打卡");
                                            }
                                            if (dkinfo.getData().getEndTime()==null){
                                                if (dkinfo.getData().getStartTime()!=null) qiandao.setText("下班打卡");
                                            }else {
                                                qiandao.setText("打卡结束");
                                                qiandaolayout.setBackgroundResource(R.drawable.circle4);
                                                qiandao0.setBackgroundResource(R.drawable.circle4);
                                                qiandao.setBackgroundResource(R.drawable.circle4);
                                                // Stops further clicks on a finished day; the
                                                // finished label also matches neither onClick
                                                // branch.
                                                qiandaolayout.setClickable(false);
                                            }
                                        }
                                        dkinfo.getMsg();
                                        qiandaolayout.setVisibility(View.VISIBLE);

                                    } else {
                                        ToSharedpreference.dismissProgressDialog();
                                        Toast.makeText(getActivity(), "访问失败", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        } catch (Exception e) {
                            // Reached when parsing the response into DakaInfo throws.
                            Toast.makeText(getActivity(), "无数据，请重新刷新", Toast.LENGTH_SHORT).show();
                        }


                    }
                });
    }

    /**
     * Weather lookup is the first step of both clock actions: only when desc is "OK" does it store
     * the weather and continue, so a failed weather call blocks clocking. daka is the label read
     * at click time and picks the clock-in or clock-out branch.
     */
    private void tianqijson(final String address, final String daka) {
        // Clocking chains two requests, each showing and dismissing its own progress dialog.
        ToSharedpreference.showProgressDialog(getActivity());
        String b = Long + "," + Lati;
        Log.e("----",address);
        OkHttpUtils.get()
                .url("http://wthrcdn.etouch.cn/weather_mini")
                .addParams("city", address)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("失败", "失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("天气成功", response);
                        ToSharedpreference.dismissProgressDialog();

                        try {
                            tqinfo = JSON.parseObject(response, TianqiData.class);//fastjson解析数据
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (tqinfo.getDesc().equals("OK")) {
                                        // Re-parses the raw response for data.forecast[0].type
                                        // instead of using tqinfo; this must run before tojson,
                                        // which reads the weather field.
                                        weather = JSON.parseObject(response).getJSONObject("data").getJSONArray("forecast").getJSONObject(0).getString("type");
                                        if (daka.equals("上班打卡")) {
                                            // Clock-in record: fixed imsi "aa", the date and time
                                            // from view creation, no end time, zero mileage and
                                            // duration, current coordinates, no memo and status 0.
                                            String json = tojson("aa", str, hour, null, 0, 0, Long, Lati, null, 0);
                                            shangbanjson(json);
                                        } else if (daka.equals("下班打卡")) {
                                            // Clock-out sends only user, date and time, so the
                                            // weather fetched just before is not included.
                                            xiabanjson(str, hour);
                                        }
                                    } else {
                                        ToSharedpreference.dismissProgressDialog();
                                        Log.i("222222222222","444444444444");
                                        Toast.makeText(getActivity(), "访问失败", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });


                        } catch (Exception e) {
                            // Reached when parsing the weather response into TianqiData throws.
                            Toast.makeText(getActivity(), "获取当前天气失败，请看是否打开GPS", Toast.LENGTH_SHORT).show();
                        }
                    }

                });

    }

    /**
     * Builds the JSON body for the clock-in request with id fixed at 0 and the user id from
     * preferences; weather comes from the field rather than a parameter.
     */
    private String tojson(String imsi, String sbdata, String startTime, String endTime, double totalMileage, double timeConsume, double longitude, double latitude, String memo, int status) {
        Dakadata dakadata = new Dakadata();
        dakadata.setImsi(imsi);
        dakadata.setId(0L);
        // java.lang.Long is written in full because the double field named Long would otherwise be
        // taken as the qualifier.
        dakadata.setUserId(java.lang.Long.valueOf(ToSharedpreference.getidSharedPrefernces(getActivity())));
        dakadata.setAttendDate(sbdata);
        dakadata.setStartTime(startTime);
        dakadata.setEndTime(endTime);
        dakadata.setWeather(weather);
        dakadata.setTotalMileage(totalMileage);
        dakadata.setTimeConsume(timeConsume);
        dakadata.setLongitude(longitude);
        dakadata.setLatitude(latitude);
        dakadata.setMemo(memo);
        dakadata.setStatus(status);
        String json = JSON.toJSONString(dakadata);//fastjson生成json串
        return json;
    }

    /**
     * Sends the clock-in JSON as the jsonStr query parameter of a GET; on code "1" it opens
     * DakaTjActivity and finishes the host activity, otherwise it shows a failure toast.
     */
    private void shangbanjson(String json) {
        Log.e("json", json);
        ToSharedpreference.showProgressDialog(getActivity());
        OkHttpUtils.get()
                .url("http://"+ToSharedpreference.getId(getActivity())+":"+ ToSharedpreference.getDk(getActivity())+"/hsms/app/workattendance/startwork.do")
                .addParams("jsonStr", json)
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
                        ToSharedpreference.dismissProgressDialog();

                        try {

                            info = JSON.parseObject(response, Info.class);//fastjson解析数据
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (info.getCode().equals("1")) {

                                        dkinfo.getMsg();
                                        Intent in = new Intent(getActivity(), DakaTjActivity.class);
                                        getActivity().startActivity(in);
                                        getActivity().finish();
                                    } else {
                                        ToSharedpreference.dismissProgressDialog();
                                        Toast.makeText(getActivity(), "访问失败", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        } catch (Exception e) {
                            Toast.makeText(getActivity(), "无数据，请重新刷新", Toast.LENGTH_SHORT).show();
                        }


                    }
                });
    }

    /**
     * Clock-out uses the same success handling as clock-in but passes user id, date and end time
     * as separate query parameters.
     */
    private void xiabanjson(String sbdata, String endTime) {
        ToSharedpreference.showProgressDialog(getActivity());
        OkHttpUtils.get()
                .url("http://"+ToSharedpreference.getId(getActivity())+":"+ ToSharedpreference.getDk(getActivity())+"/hsms/app/workattendance/endwork.do")
                .addParams("userId", String.valueOf(ToSharedpreference.getidSharedPrefernces(getActivity())))
                .addParams("attendDate", sbdata)
                .addParams("endTime", endTime)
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
                        ToSharedpreference.dismissProgressDialog();
                        try {

                            info = JSON.parseObject(response, Info.class);//fastjson解析数据
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (info.getCode().equals("1")) {
                                        dkinfo.getMsg();
                                        Intent in = new Intent(getActivity(), DakaTjActivity.class);
                                        getActivity().startActivity(in);
                                        getActivity().finish();
                                    } else {
                                        ToSharedpreference.dismissProgressDialog();
                                        Toast.makeText(getActivity(), "访问失败", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        } catch (Exception e) {
                            Toast.makeText(getActivity(), "无数据，请重新刷新", Toast.LENGTH_SHORT).show();
                        }


                    }
                });
    }

    /**
     * Shared flag that each click branch resets to whether the city could be trimmed before
     * deciding to call tianqijson.
     */
    boolean type = true;
    /**
     * Branches on the button label. Each branch drops the city's last character, so a
     * three-character city name becomes its first two characters. A null city throws
     * NullPointerException and an empty one throws StringIndexOutOfBoundsException; both are
     * caught, show the GPS toast and skip the request. Other labels, such as the finished one, do
     * nothing.
     */
    @OnClick(R.id.qiandaolayout)
    public void onClick() {
        if (qiandao.getText().toString().equals("上班打卡")) {
            try {
           aaa= address.substring(0, address.length() - 1);
                type=true;
            } catch (Exception e) {
                type = false;
                Toast.makeText(getActivity(),"没有定位上当前位置，请打开GPS",Toast.LENGTH_SHORT).show();
            }
            if (type){
                tianqijson(aaa, "上班打卡");
            }



        } else if (qiandao.getText().toString().equals("下班打卡")) {
            try {
                aaa= address.substring(0, address.length() - 1);
                type=true;
            } catch (Exception e) {
                type = false;
                Toast.makeText(getActivity(),"没有定位上当前位置，请打开GPS",Toast.LENGTH_SHORT).show();
            }
            if (type){
                tianqijson(aaa, "下班打卡");
            }
        }
    }
}

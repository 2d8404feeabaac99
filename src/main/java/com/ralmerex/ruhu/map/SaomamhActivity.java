/*
 * Looks up residents by a scanned tag number on a server whose address comes from stored host and
 * port settings, then either lists them or opens a record screen built from local data. onCreate
 * binds the views, fetches the DAOs, reads the "type" and "saoma" extras, puts the tag in the
 * search box and sends the first request. Each later edit to the box sends another request. Every
 * request increments requestSeq, and the UI-thread callback drops any response that is not the
 * latest before rebuilding the shared list. When type is "tieqian" the list is shown through
 * CMTianqianlbAdapter; otherwise each resident number is matched against local XiazaidaoData rows
 * for the current user, and the first match launches SaomaAnJianLbActivity.
 */
package com.ralmerex.ruhu.map;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.Adapter.CMTianqianlbAdapter;
import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.RuhuAdapter.AnjiansaomaAdapter;
import com.ralmerex.ruhu.dao.BuildingDataDao;
import com.ralmerex.ruhu.dao.XiazaidaoData;
import com.ralmerex.ruhu.dao.XiazaidaoDataDao;
import com.ralmerex.ruhu.modle.CailiaoData;
import com.ralmerex.ruhu.modle.CailiaoaInfo;
import com.ralmerex.ruhu.modle.ChaobiaoInfo;
import com.ralmerex.ruhu.modle.CorrectionStuff;
import com.ralmerex.ruhu.modle.TieqianInfo;
import com.ralmerex.ruhu.modle.TieqianXxLbData;
import com.ralmerex.ruhu.utils.BaseActivity;
import com.ralmerex.ruhu.utils.BaseApplication;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.greendao.query.QueryBuilder;

public class SaomamhActivity extends BaseActivity {


    @BindView(R.id.listview3)
    ListView listview3;
    @BindView(R.id.danwei_0)
    TextView danwei0;
    @BindView(R.id.danwei_jian)
    TextView danweiJian;
    @BindView(R.id.danwei_yixuan)
    TextView danweiYixuan;
    @BindView(R.id.tab_topback)
    ImageView tabTopback;
    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.top_text)
    TextView topText;
    @BindView(R.id.mTopbarLayout)
    RelativeLayout mTopbarLayout;
    @BindView(R.id.img_search)
    ImageView im;
    @BindView(R.id.et_search)
    EditText edit2;

    @BindView(R.id.rl_search_edit)
    RelativeLayout relat1;

    @BindView(R.id.rl_search)
    RelativeLayout rl1;
    @BindView(R.id.bt2)
    Button bt2;
    @BindView(R.id.btn_search)
    Button bt1;
    /**
     * Both are read once from the starting intent. type is later compared with equals, so the
     * intent must carry it. saoma is the first tag number searched.
     */
    String type, saoma;

    TieqianInfo tqinfo;
    /**
     * Rebuilt from every accepted response and cleared first, so results from earlier searches do
     * not pile up. The adapters and the local lookup loop both read this same instance.
     */
    List<TieqianXxLbData> list = new ArrayList<>();
    CailiaoaInfo cailiaoinfo;
    ChaobiaoInfo cbinfo;
    List<Map<String, CorrectionStuff>> data;
    String response1;
    CMTianqianlbAdapter adapter;
    String LastCardTime, PaidTime, CardTime, CardVolum;
    static ArrayList<CailiaoData> cllist = new ArrayList<>();
    ArrayList<CorrectionStuff> list11 = new ArrayList<>();

    AnjiansaomaAdapter adapter1;//安检扫码adapter
    /**
     * Set once in onCreate and never reset, so the elapsed time logged for each response counts
     * from screen creation. A response arriving 5000 ms after the screen opened logs 5000, even if
     * its request was sent later.
     */
    Date startDate;
    XiazaidaoDataDao xiazaiDao;
    BuildingDataDao buildingData;
    /**
     * These are overwritten for each resident the lookup loop visits. The launched screen gets the
     * values of the resident that triggered it.
     */
    String buildNo, name;
    int gid;
    XiazaidaoData xiazaiData;
    /**
     * Cleared for each accepted response. Residents visited before the first match contribute no
     * rows.
     */
    ArrayList<XiazaidaoData> xiazailist = new ArrayList<>();
    /**
     * Both the increment and the comparison happen on the UI thread, so no locking is needed. For
     * example, if requests 1, 2 and 3 are sent and response 2 arrives after request 3 went out, 2
     * != 3 and it is dropped.
     */
    int requestSeq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.saoma_mh_mian);
        ButterKnife.bind(this);
        // Both DAOs come from the application-wide session. queryidByid needs xiazaiDao set before
        // any response can arrive.
        xiazaiDao = BaseApplication.getInstances().getDaoSession().getXiazaidaoDataDao();
        buildingData = BaseApplication.getInstances().getDaoSession().getBuildingDataDao();
        Intent in = getIntent();
        type = in.getStringExtra("type");
        saoma = in.getStringExtra("saoma");
        Log.e("--type--", type);
        // Setting the text before the watcher is attached keeps it from sending a duplicate
        // request. The first request is sent explicitly on the next lines.
        edit2.setText(saoma);
        startDate = new Date(System.currentTimeMillis());
        tqxxlbjson(saoma);
        edit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Each edit starts a new request with no debounce. Several responses can arrive out of
            // order, and only the response to the latest request fills the shared list.
            @Override
            public void afterTextChanged(Editable s) {
                tqxxlbjson(s.toString());


            }
        });
        // The click body is empty, so tapping a row does nothing.
        listview3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    @Override
    protected void onResume() {
        // Forces portrait on every resume, before the base class resumes.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onResume();
    }

    /**
     * Shows the progress dialog and sends a GET to listbytagnum.do with tagNum set to the given
     * text, on the host and port read from ToSharedpreference. The result is handled
     * asynchronously in the callback.
     */
    private void tqxxlbjson(String saoma) {
        ToSharedpreference.showProgressDialog(this);
        // The captured value lets the callback tell, at response time, whether a newer request has
        // been sent since.
        final int seq = ++requestSeq;
        OkHttpUtils.get().url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms/app/resident/listbytagnum.do")
                .addParams("tagNum", saoma)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The failure path does not check seq, so a stale request that fails still
                        // dismisses the dialog and shows the toast.
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("失败tqxxlbjson", "失败");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(SaomamhActivity.this, "暂无网络,服务器连接失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onResponse(final String response, int id) {
                        Log.e("成功tqxxlbjson", response);

                        ToSharedpreference.dismissProgressDialog();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Responses to older requests are ignored.
                                if (seq != requestSeq) {
                                    return;
                                }
                                // The parse runs on the UI thread. The result is stored in a
                                // field.
                                tqinfo = JSON.parseObject(response, TieqianInfo.class);
                                // Only code 1 rebuilds anything. Any other code just dismisses the
                                // dialog and leaves the list and adapter as they were.
                                if (tqinfo.getCode() == 1) {
                                    list.clear();
                                    xiazailist.clear();
                                    String msg = tqinfo.getMsg();
                                    List<TieqianInfo.DataBean> data = tqinfo.getData();
                                    // Each server record is copied field by field into a new
                                    // TieqianXxLbData. A field added to the bean shows up in the
                                    // list only if a setter call is added here.
                                    for (int i = 0; i < data.size(); i++) {
                                        String UnitNo = data.get(i).getUnitNo();
                                        TieqianXxLbData tdata = new TieqianXxLbData();
                                        tdata.setGid(data.get(i).getGid());
                                        tdata.setName(data.get(i).getName());
                                        tdata.setArid(data.get(i).getArid());
                                        tdata.setAreaId(data.get(i).getAreaId());
                                        tdata.setRoadId(data.get(i).getRoadId());
                                        tdata.setCommunityId(data.get(i).getCommunityId());
                                        tdata.setBuildingId(data.get(i).getBuildingId());
                                        tdata.setFloorNo(data.get(i).getFloorNo());
                                        tdata.setUnitNo(data.get(i).getUnitNo());
                                        tdata.setResidentNo(data.get(i).getResidentNo());
                                        tdata.setRoomNo(data.get(i).getRoomNo());
                                        tdata.setPhoneNumber1(data.get(i).getPhoneNumber1());
                                        tdata.setPhoneNumber2(data.get(i).getPhoneNumber2());
                                        tdata.setMeterNo(data.get(i).getMeterNo());
                                        tdata.setGasStatus(data.get(i).getGasStatus());
                                        tdata.setInstMeterDate(data.get(i).getInstMeterDate());
                                        tdata.setLightDate(data.get(i).getLightDate());
                                        tdata.setChangeDate(data.get(i).getChangeDate());
                                        tdata.setMeterModel(data.get(i).getMeterModel());
                                        tdata.setMeterType(data.get(i).getMeterType());
                                        tdata.setResidentType(data.get(i).getResidentType());
                                        tdata.setMeterDirection(data.get(i).getMeterDirection());
                                        tdata.setAddress(data.get(i).getAddress());
                                        tdata.setMemo(data.get(i).getMemo());
                                        tdata.setLastCheckDate(data.get(i).getLastCheckDate());
                                        tdata.setTagPerson(data.get(i).getTagPerson());
                                        tdata.setTagNum(data.get(i).getTagNum());
                                        tdata.setTagTime(data.get(i).getTagTime());
                                        tdata.setPauseGasTime(data.get(i).getPauseGasTime());
                                        tdata.setPauseGasFor(data.get(i).getPauseGasFor());
                                        tdata.setBuildNo(data.get(i).getBuildNo());
                                        tdata.setCommunityName(data.get(i).getCommunityName());
                                        tdata.setAreaName(data.get(i).getAreaName());
                                        tdata.setRoadName(data.get(i).getRoadName());
                                        tdata.setTaskStatus(data.get(i).getTaskStatus());
                                        tdata.setScenterId(data.get(i).getScenterId());
                                        tdata.setTagFlag(data.get(i).getTagFlag());
                                        list.add(tdata);
                                    }
                                    Date endDate = new Date(System.currentTimeMillis());

                                    // Difference in milliseconds between now and startDate.
                                    long diff = endDate.getTime() - startDate.getTime();

                                    String sDiff = String.valueOf(diff);
                                    Log.e("-------耗时--------", sDiff);
                                    if (type.equals("tieqian")) {
                                        Log.e("----jin-", type);
                                        // A new adapter is attached for each accepted response,
                                        // but it wraps the same list instance.
                                        adapter = new CMTianqianlbAdapter(SaomamhActivity.this, list);
                                        listview3.setAdapter(adapter);
                                    } else {
                                        Log.e("----jin2-", type);
                                        for (int i = 0; i < list.size(); i++) {
                                            String ResidentNo = list.get(i).getResidentNo();
                                            gid = list.get(i).getGid();
                                            buildNo = list.get(i).getBuildNo();
                                            name = list.get(i).getName();
                                            // ResidentNo is a String. String.valueOf on a null
                                            // reference yields the text "null", so a missing
                                            // resident number is queried literally as "null".
                                            List<XiazaidaoData> list1 = queryidByid(String.valueOf(ResidentNo));
                                            Log.e("-----size", "" + list1.size());
                                            for (int i1 = 0; i1 < list1.size(); i1++) {
                                                XiazaidaoData data1 = list1.get(i1);
                                                Log.e("--1", String.valueOf(list1.get(i1).getAddress()));
                                                xiazailist.add(data1);
                                            }

                                            // This runs inside the resident loop. Only the first
                                            // resident with records opens a screen, carrying just
                                            // that resident's records.
                                            if (xiazailist.size() > 0) {
                                                Intent in = new Intent(SaomamhActivity.this, SaomaAnJianLbActivity.class);
                                                in.putExtra("gid", gid);
                                                in.putExtra("buildNo", buildNo);
                                                in.putExtra("name", name);
                                                in.putExtra("xzlist", xiazailist);
                                                startActivity(in);
                                                break;
                                            }

                                        }
                                    }

                                    // The server message is shown on both the list path and the
                                    // lookup path, including when a screen was just launched.
                                    Toast.makeText(SaomamhActivity.this, msg, Toast.LENGTH_SHORT).show();
                                } else {
                                    ToSharedpreference.dismissProgressDialog();
                                }
                            }
                        });


                    }
                });
    }


    /**
     * Only the back arrow acts, by closing the screen. The bt2 and search buttons are bound but do
     * nothing.
     */
    @OnClick({R.id.tab_topback, R.id.bt2, R.id.btn_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_topback:
                finish();
                break;
            case R.id.bt2:
                break;
            case R.id.btn_search:
                break;
        }
    }



    /**
     * Matches rows on both the resident number and the user id stored in shared preferences,
     * combined as AND. The query runs synchronously on the calling thread, which is the UI thread
     * here. It returns an empty list when nothing matches.
     */
    List<XiazaidaoData> queryidByid(String residentno) {
        QueryBuilder<XiazaidaoData> qb = xiazaiDao.queryBuilder();
        List<XiazaidaoData> users = qb.where(XiazaidaoDataDao.Properties.ResidentNo.eq(residentno), XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(this))).list();
        return users;
    }
}

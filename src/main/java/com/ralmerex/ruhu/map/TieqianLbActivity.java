/*
 * Shows the households of one building, read from the local greenDAO table of offline tagging
 * records and split into one list per unit number. onCreate reads the building id, building
 * number, display name and unit count from the starting Intent, and fills eleven per-unit lists
 * through tqxxlbjson, which puts unit 1 on screen first. It then makes only as many of the lay1 to
 * lay11 rows visible as the unit count asks for. Tapping one of the eleven unit buttons restyles
 * all of them and swaps in a new TianqianlbAdapter over that unit's list. Tapping a row opens
 * tqqxActivity with that household's details plus this screen's own building extras, then closes
 * this screen.
 */
package com.ralmerex.ruhu.map;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.RuhuAdapter.TianqianlbAdapter;
import com.ralmerex.ruhu.dao.TieqianxiazaiData;
import com.ralmerex.ruhu.dao.TieqianxiazaiDataDao;
import com.ralmerex.ruhu.modle.TieqianInfo;
import com.ralmerex.ruhu.modle.TieqianXxLbData;
import com.ralmerex.ruhu.modle.TieqianlbInfo;
import com.ralmerex.ruhu.utils.BaseActivity;
import com.ralmerex.ruhu.utils.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 贴签所带的入户信息条目界面
 */
public class TieqianLbActivity extends BaseActivity {

    /**
     * The one list view every unit shares; each unit switch replaces its adapter rather than
     * changing the adapter's data.
     */
    @BindView(R.id.list1)
    ListView lblist;
    @BindView(R.id.tabhost)
    RelativeLayout tabhost;
    @BindView(R.id.haaa)
    RadioButton haaa;
    @BindView(R.id.hbbb)
    RadioButton hbbb;
    @BindView(R.id.hccc)
    RadioButton hccc;
    @BindView(R.id.hddd)
    RadioButton hddd;
    @BindView(R.id.cwch)
    RadioButton cwch;
    @BindView(R.id.main_radio)
    RadioGroup mainRadio;
    @BindView(R.id.hnwg)
    RadioButton hnwg;
    @BindView(R.id.hnwb)
    RadioButton hnwb;
    @BindView(R.id.anjian_lay3)
    LinearLayout anjianLay3;
    @BindView(R.id.RelativeLayout1)
    RelativeLayout RelativeLayout1;
    @BindView(R.id.hnw8)
    RadioButton hnw8;
    @BindView(R.id.hnw9)
    RadioButton hnw9;
    @BindView(R.id.hnw10)
    RadioButton hnw10;
    @BindView(R.id.hnw11)
    RadioButton hnw11;
    /**
     * lay1 to lay11 are shown or hidden in onCreate by the unit count. With a count of 3, lay1 to
     * lay3 are VISIBLE and lay4 to lay11 are GONE.
     */
    @BindView(R.id.lay1)
    RelativeLayout lay1;
    @BindView(R.id.lay2)
    RelativeLayout lay2;
    @BindView(R.id.lay3)
    RelativeLayout lay3;
    @BindView(R.id.lay4)
    RelativeLayout lay4;
    @BindView(R.id.lay5)
    RelativeLayout lay5;
    @BindView(R.id.lay6)
    RelativeLayout lay6;
    @BindView(R.id.lay7)
    RelativeLayout lay7;
    @BindView(R.id.lay8)
    RelativeLayout lay8;
    @BindView(R.id.lay9)
    RelativeLayout lay9;
    @BindView(R.id.lay10)
    RelativeLayout lay10;
    @BindView(R.id.lay11)
    RelativeLayout lay11;
    @BindView(R.id.tab_topback)
    ImageView tabTopback;
    @BindView(R.id.top_name)
    TextView topName;
    /**
     * Every assignment to this field is followed at once by lblist.setAdapter with the same
     * object, so it always matches what is on screen. The item click handler relies on this to
     * turn a row position into a record.
     */
    TianqianlbAdapter adapter;
    /**
     * The building id from the starting Intent. It is the key for the offline-table query and is
     * passed back out under "gid" when a row is opened.
     */
    public String gid111;
    /**
     * Building number from the Intent. It is appended to name1 for the title and forwarded to the
     * next screen.
     */
    String buildNo;
    /**
     * Display name from the Intent ("name"). It is forwarded under the different key "name1" so it
     * does not clash with the household name sent as "name".
     */
    String name1;
    TieqianlbInfo info;
    String unitNum;//有多少个单元
    List<TieqianXxLbData> xxlist = new ArrayList<TieqianXxLbData>();


    /**
     * One bucket per unit number, "1" to "11", filled by tqxxlbjson. Each bucket is emptied before
     * a refill, so calling tqxxlbjson again does not duplicate rows. Records whose unit number
     * falls outside "1" to "11" go into no bucket and are never shown.
     */
    List<TieqianXxLbData> list1 = new ArrayList<TieqianXxLbData>();
    List<TieqianXxLbData> list2 = new ArrayList<TieqianXxLbData>();
    List<TieqianXxLbData> list3 = new ArrayList<TieqianXxLbData>();
    List<TieqianXxLbData> list4 = new ArrayList<TieqianXxLbData>();
    List<TieqianXxLbData> list5 = new ArrayList<TieqianXxLbData>();
    List<TieqianXxLbData> list6 = new ArrayList<TieqianXxLbData>();
    List<TieqianXxLbData> list7 = new ArrayList<TieqianXxLbData>();
    List<TieqianXxLbData> list8 = new ArrayList<TieqianXxLbData>();
    List<TieqianXxLbData> list9 = new ArrayList<TieqianXxLbData>();
    List<TieqianXxLbData> list10 = new ArrayList<TieqianXxLbData>();
    List<TieqianXxLbData> list11 = new ArrayList<TieqianXxLbData>();

    TieqianInfo tqinfo;

    TieqianxiazaiDataDao tieqianxiazai;//离线贴签的表

    /**
     * Order matters here: ButterKnife.bind must run before any bound view is touched, and the DAO
     * must be fetched before tqxxlbjson queries it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tieqiantab);
        ButterKnife.bind(this);

        // Gets the greenDAO DAO for the offline tagging table from the application's shared
        // DaoSession. queryidByBuildingId reads through this field.
        tieqianxiazai = BaseApplication.getInstances().getDaoSession().getTieqianxiazaiDataDao();  //离线贴签 的表
        // All four extras are strings. unitNum must hold a decimal integer, because it is parsed
        // further down with Integer.valueOf.
        Intent in = getIntent();
        gid111 = in.getStringExtra("gid");
        buildNo = in.getStringExtra("buildNo");
        name1 = in.getStringExtra("name");
        unitNum = in.getStringExtra("unitNum");
        Log.e("进入", gid111);
        // String concatenation turns a missing extra into the text "null" in the title. For
        // example, name1 "A" and buildNo "3" give the title "A3".
        topName.setText(name1 + buildNo);
        // Loads and groups the records before any unit button can be tapped, so list1 to list11
        // are ready when the click handlers hand them to a new adapter.
        tqxxlbjson(gid111);

        // Rows are mapped back to records through the adapter field. After a unit switch, position
        // 0 therefore means the first household of the unit now shown, not of unit 1.
        lblist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast holds because every adapter here is built over one of the
                // TieqianXxLbData lists.
                TieqianXxLbData item = (TieqianXxLbData) adapter.getItem(position);
                Intent in = new Intent(TieqianLbActivity.this, tqqxActivity.class);
                // Prefixing "" turns each value into a String for putExtra. A null value becomes
                // the literal text "null" instead of a missing extra.
                String ResidentNo = "" + item.getResidentNo();
                String name = item.getName();
                String address = item.getAddress();
                String gid = "" + item.getGid();
                String tagNum = "" + item.getTagNum();
                Log.e("ResidentNo", ResidentNo);
                Log.e("name", "" + name);
                Log.e("address", "" + address);
                Log.e("gid", gid);
                Log.e("tagNum", tagNum);

                // These four extras describe the tapped household. The record's gid goes out as
                // "residentId", keeping it apart from the building id sent as "gid".
                in.putExtra("residentNo", ResidentNo);
                in.putExtra("name", name);
                in.putExtra("address", address);
                in.putExtra("residentId", gid);

                // Forwards the building context under the keys this screen reads ("gid",
                // "buildNo", "unitNum"), with name1 under "name1".
                in.putExtra("gid", gid111);
                in.putExtra("buildNo", buildNo);
                in.putExtra("name1", name1);
                in.putExtra("unitNum", unitNum);   //贴签

                in.putExtra("tagNum", tagNum);
                // Sends the fixed value "0" under "type". Its meaning is defined by the receiving
                // screen.
                in.putExtra("type", "0");
                startActivity(in);
                // Closing this screen after starting the next one takes it off the back stack, so
                // pressing back from tqqxActivity does not return here.
                finish();
            }
        });

        // Integer.valueOf throws NumberFormatException if unitNum is null or not numeric. Nothing
        // here catches it, so onCreate would fail.
        int num = Integer.valueOf(unitNum);
        Log.e("num", unitNum);
        // The count decides how many leading lay rows stay visible: a count of n shows lay1 to
        // layn and hides the rest. Any value outside 1 to 11, such as 0 or 12, matches no case, so
        // each row keeps the visibility set in the tieqiantab layout.
        switch (num) {
            // A single unit: only lay1 stays visible.
            case 1:
                lay1.setVisibility(View.VISIBLE);
                lay2.setVisibility(View.GONE);
                lay3.setVisibility(View.GONE);
                lay4.setVisibility(View.GONE);
                lay5.setVisibility(View.GONE);
                lay6.setVisibility(View.GONE);
                lay7.setVisibility(View.GONE);
                lay8.setVisibility(View.GONE);
                lay9.setVisibility(View.GONE);
                lay10.setVisibility(View.GONE);
                lay11.setVisibility(View.GONE);
                break;
            case 2:
                lay1.setVisibility(View.VISIBLE);
                lay2.setVisibility(View.VISIBLE);
                lay3.setVisibility(View.GONE);
                lay4.setVisibility(View.GONE);
                lay5.setVisibility(View.GONE);
                lay6.setVisibility(View.GONE);
                lay7.setVisibility(View.GONE);
                lay8.setVisibility(View.GONE);
                lay9.setVisibility(View.GONE);
                lay10.setVisibility(View.GONE);
                lay11.setVisibility(View.GONE);
                break;
            case 3:
                lay1.setVisibility(View.VISIBLE);
                lay2.setVisibility(View.VISIBLE);
                lay3.setVisibility(View.VISIBLE);
                lay4.setVisibility(View.GONE);
                lay5.setVisibility(View.GONE);
                lay6.setVisibility(View.GONE);
                lay7.setVisibility(View.GONE);
                lay8.setVisibility(View.GONE);
                lay9.setVisibility(View.GONE);
                lay10.setVisibility(View.GONE);
                lay11.setVisibility(View.GONE);
                break;
            case 4:
                lay1.setVisibility(View.VISIBLE);
                lay2.setVisibility(View.VISIBLE);
                lay3.setVisibility(View.VISIBLE);
                lay4.setVisibility(View.VISIBLE);
                lay5.setVisibility(View.GONE);
                lay6.setVisibility(View.GONE);
                lay7.setVisibility(View.GONE);
                lay8.setVisibility(View.GONE);
                lay9.setVisibility(View.GONE);
                lay10.setVisibility(View.GONE);
                lay11.setVisibility(View.GONE);
                break;
            case 5:
                lay1.setVisibility(View.VISIBLE);
                lay2.setVisibility(View.VISIBLE);
                lay3.setVisibility(View.VISIBLE);
                lay4.setVisibility(View.VISIBLE);
                lay5.setVisibility(View.VISIBLE);
                lay6.setVisibility(View.GONE);
                lay7.setVisibility(View.GONE);
                lay8.setVisibility(View.GONE);
                lay9.setVisibility(View.GONE);
                lay10.setVisibility(View.GONE);
                lay11.setVisibility(View.GONE);
                break;
            case 6:
                lay1.setVisibility(View.VISIBLE);
                lay2.setVisibility(View.VISIBLE);
                lay3.setVisibility(View.VISIBLE);
                lay4.setVisibility(View.VISIBLE);
                lay5.setVisibility(View.VISIBLE);
                lay6.setVisibility(View.VISIBLE);
                lay7.setVisibility(View.GONE);
                lay8.setVisibility(View.GONE);
                lay9.setVisibility(View.GONE);
                lay10.setVisibility(View.GONE);
                lay11.setVisibility(View.GONE);
                break;
            case 7:
                lay1.setVisibility(View.VISIBLE);
                lay2.setVisibility(View.VISIBLE);
                lay3.setVisibility(View.VISIBLE);
                lay4.setVisibility(View.VISIBLE);
                lay5.setVisibility(View.VISIBLE);
                lay6.setVisibility(View.VISIBLE);
                lay7.setVisibility(View.VISIBLE);
                lay8.setVisibility(View.GONE);
                lay9.setVisibility(View.GONE);
                lay10.setVisibility(View.GONE);
                lay11.setVisibility(View.GONE);
                break;
            case 8:
                lay1.setVisibility(View.VISIBLE);
                lay2.setVisibility(View.VISIBLE);
                lay3.setVisibility(View.VISIBLE);
                lay4.setVisibility(View.VISIBLE);
                lay5.setVisibility(View.VISIBLE);
                lay6.setVisibility(View.VISIBLE);
                lay7.setVisibility(View.VISIBLE);
                lay8.setVisibility(View.VISIBLE);
                lay9.setVisibility(View.GONE);
                lay10.setVisibility(View.GONE);
                lay11.setVisibility(View.GONE);
                break;
            case 9:
                lay1.setVisibility(View.VISIBLE);
                lay2.setVisibility(View.VISIBLE);
                lay3.setVisibility(View.VISIBLE);
                lay4.setVisibility(View.VISIBLE);
                lay5.setVisibility(View.VISIBLE);
                lay6.setVisibility(View.VISIBLE);
                lay7.setVisibility(View.VISIBLE);
                lay8.setVisibility(View.VISIBLE);
                lay9.setVisibility(View.VISIBLE);
                lay10.setVisibility(View.GONE);
                lay11.setVisibility(View.GONE);
                break;
            case 10:
                lay1.setVisibility(View.VISIBLE);
                lay2.setVisibility(View.VISIBLE);
                lay3.setVisibility(View.VISIBLE);
                lay4.setVisibility(View.VISIBLE);
                lay5.setVisibility(View.VISIBLE);
                lay6.setVisibility(View.VISIBLE);
                lay7.setVisibility(View.VISIBLE);
                lay8.setVisibility(View.VISIBLE);
                lay9.setVisibility(View.VISIBLE);
                lay10.setVisibility(View.VISIBLE);
                lay11.setVisibility(View.GONE);
                break;
            case 11:
                lay1.setVisibility(View.VISIBLE);
                lay2.setVisibility(View.VISIBLE);
                lay3.setVisibility(View.VISIBLE);
                lay4.setVisibility(View.VISIBLE);
                lay5.setVisibility(View.VISIBLE);
                lay6.setVisibility(View.VISIBLE);
                lay7.setVisibility(View.VISIBLE);
                lay8.setVisibility(View.VISIBLE);
                lay9.setVisibility(View.VISIBLE);
                lay10.setVisibility(View.VISIBLE);
                lay11.setVisibility(View.VISIBLE);
                // Eleven units is the most this switch handles, and it shows every row. Eleven
                // also matches the number of per-unit lists and unit buttons.
                break;
        }

    }


    /**
     * Locks the screen to portrait each time it comes to the foreground.
     */
    @Override
    protected void onResume() {
        // The orientation is requested only when it differs. This skips a redundant request on
        // every resume, since a real change of orientation can restart the activity.
        if(this.getRequestedOrientation()!= ActivityInfo.SCREEN_ORIENTATION_PORTRAIT){
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        }
        // super.onResume runs after the orientation request, so the framework resumes with the
        // portrait setting already in place.
        super.onResume();
    }

    /**
     * Closes the screen when the top back image is tapped. The tab_topback branch of onClick(View)
     * below does the same thing.
     */
    @OnClick(R.id.tab_topback)
    public void onClick() {
        finish();
    }
    /**
     * 按楼栋 id 查询离线贴签数据
     */

    List<TieqianxiazaiData> queryidByBuildingId (String BuildingId ){
        // Both log calls only report the id and the row count. The query does not depend on them.
        Log.e("--------BuildingId",BuildingId);

        // A fresh QueryBuilder is built on each call, so no filter is carried over from an earlier
        // query.
        QueryBuilder<TieqianxiazaiData> qb = tieqianxiazai.queryBuilder();
        // Matches rows whose BuildingId column equals the given id string, and loads them all into
        // memory with list(). An id with no matching rows gives an empty list, not null, so
        // callers can loop over it directly.
        List<TieqianxiazaiData> users = qb.where(TieqianxiazaiDataDao.Properties.BuildingId.eq(BuildingId)
        ).list();

        Log.e("---users---", "" +users.size() );

        // The caller copies each row into a TieqianXxLbData, so the returned entities are only
        // read, never changed.
        return users;
    }
    /*************************************************************
     *  查询楼栋下贴签所带入户信息，按单元号分组后显示第一单元
     ************************************************************/
    private void tqxxlbjson(final String gid) {

        // All eleven buckets are cleared before the query so a refill replaces the old grouping
        // instead of adding to it.
        list1.clear();
        list2.clear();
        list3.clear();
        list4.clear();
        list5.clear();
        list6.clear();
        list7.clear();
        list8.clear();
        list9.clear();
        list10.clear();
        list11.clear();

        // tqxxlbjson is called from onCreate on the main thread, where runOnUiThread runs the
        // Runnable at once. An exception thrown inside run() therefore reaches this catch.
        try {
            // Posting to the UI thread keeps the setAdapter call at the end on the thread that
            // owns lblist. The database query runs on that same thread.
            runOnUiThread(new Runnable() {

                @Override
                public void run() {

                    // Appending "" turns the id into a String. A null gid becomes the text "null",
                    // which matches no real building.
                    List<TieqianxiazaiData>  data = queryidByBuildingId(gid + "");    //  查询数据库，当前楼栋的数据

                    Log.e("===data=====", data.size()+ "");

                    // Each record is copied field by field into a TieqianXxLbData, then filed into
                    // one bucket by its unit number. With no records the loop does nothing, and
                    // unit 1 shows an empty list.
                    for (int i = 0; i < data.size(); i++) {


                        // The unit number is compared as text. "1" goes to list1, while "01", " 1"
                        // or "12" match no case and the record is dropped.
                        String unitno = data.get(i).getUnitNo();//单元号
                        TieqianXxLbData tdata = new TieqianXxLbData();
                        // Each numeric field is passed through its string form and parsed back
                        // with Integer.valueOf. The text must be a valid int, or
                        // NumberFormatException stops the grouping and the catch below shows the
                        // toast.
                        tdata.setGid(Integer.valueOf( data.get(i).getGid() +""));
                        tdata.setName(data.get(i).getName());
                        tdata.setArid(Integer.valueOf(  data.get(i).getArid() +""));
                        tdata.setAreaId(Integer.valueOf( data.get(i).getAreaId() +""));
                        tdata.setRoadId(Integer.valueOf( data.get(i).getRoadId() +""));
                        tdata.setCommunityId(Integer.valueOf( data.get(i).getCommunityId() +""));
                        tdata.setBuildingId(Integer.valueOf( data.get(i).getBuildingId() +""));
                        // The remaining string fields are copied across unchanged, with no
                        // parsing.
                        tdata.setFloorNo(data.get(i).getFloorNo());
                        tdata.setUnitNo(data.get(i).getUnitNo());
                        tdata.setResidentNo(data.get(i).getResidentNo());
                        tdata.setRoomNo(data.get(i).getRoomNo());
                        tdata.setPhoneNumber1(data.get(i).getPhoneNumber1());
                        tdata.setPhoneNumber2(data.get(i).getPhoneNumber2());
                        tdata.setGasStatus(Integer.valueOf( data.get(i).getGasStatus() + ""));
                        tdata.setResidentType(Integer.valueOf( data.get(i).getResidentType() + ""));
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
                        tdata.setScenterId(Integer.valueOf( data.get(i).getScenterId() +""));
                        tdata.setTagFlag(data.get(i).getTagFlag());

                        // A switch on a String throws NullPointerException if unitno is null. That
                        // also ends the grouping and falls to the catch below.
                        switch (unitno) {
                            case "1":
                                list1.add(tdata);
                                break;
                            case "2":
                                list2.add(tdata);
                                break;
                            case "3":
                                list3.add(tdata);
                                break;
                            case "4":
                                list4.add(tdata);
                                break;
                            case "5":
                                list5.add(tdata);
                                break;
                            case "6":
                                list6.add(tdata);
                                break;
                            case "7":
                                list7.add(tdata);
                                break;
                            case "8":
                                list8.add(tdata);
                                break;
                            case "9":
                                list9.add(tdata);
                                break;
                            case "10":
                                list10.add(tdata);
                                break;
                            case "11":
                                list11.add(tdata);
                                break;
                        }
                    }


                    // Unit 1 is shown first, matching the haaa button's branch in onClick(View).
                    adapter = new TianqianlbAdapter(TieqianLbActivity.this, list1);
                    lblist.setAdapter(adapter);
                }
            });

        } catch (Exception e) {
            // Any failure in loading or grouping is only logged, plus a short toast asking for a
            // data refresh. Records already filed stay in their lists, and the list view keeps
            // whatever adapter it had.
            Log.e("报错啦~~~~~~~~~~~~~", e.toString());
            Toast.makeText(TieqianLbActivity.this, "无数据,请刷新数据", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * A single handler serves the back image and all eleven unit buttons. Each unit branch follows
     * the same steps: restyle all eleven buttons, then attach a new adapter over one bucket.
     */
    @OnClick({R.id.tab_topback, R.id.haaa, R.id.hbbb, R.id.hccc, R.id.hddd, R.id.cwch, R.id.hnwg, R.id.hnwb, R.id.hnw8, R.id.hnw9, R.id.hnw10, R.id.hnw11})
    public void onClick(View view) {
        // Button to bucket: haaa→list1, hbbb→list2, hccc→list3, hddd→list4, cwch→list5,
        // hnwg→list6, hnwb→list7, hnw8→list8, hnw9→list9, hnw10→list10, hnw11→list11.
        switch (view.getId()) {

            case R.id.tab_topback:
                finish();
                break;
            // Unit 1. The tapped button gets the frame_huise background with huise text, and the
            // other ten get frame_lvse with white text, so only one button looks selected.
            case R.id.haaa:
                // Every button's style is set explicitly in every branch, so the result does not
                // depend on which unit was selected before.
                haaa.setBackgroundResource(R.drawable.frame_huise);
                haaa.setTextColor(getResources().getColor(R.color.huise));
                // The same pair of calls is repeated for each unselected button. A new unit button
                // would need a line in every branch, plus its own branch.
                hbbb.setBackgroundResource(R.drawable.frame_lvse);
                hbbb.setTextColor(getResources().getColor(R.color.white));
                hccc.setBackgroundResource(R.drawable.frame_lvse);
                hccc.setTextColor(getResources().getColor(R.color.white));
                hddd.setBackgroundResource(R.drawable.frame_lvse);
                hddd.setTextColor(getResources().getColor(R.color.white));
                cwch.setBackgroundResource(R.drawable.frame_lvse);
                cwch.setTextColor(getResources().getColor(R.color.white));
                hnwg.setBackgroundResource(R.drawable.frame_lvse);
                hnwg.setTextColor(getResources().getColor(R.color.white));
                hnwb.setBackgroundResource(R.drawable.frame_lvse);
                hnwb.setTextColor(getResources().getColor(R.color.white));

                hnw8.setBackgroundResource(R.drawable.frame_lvse);
                hnw8.setTextColor(getResources().getColor(R.color.white));
                hnw9.setBackgroundResource(R.drawable.frame_lvse);
                hnw9.setTextColor(getResources().getColor(R.color.white));
                hnw10.setBackgroundResource(R.drawable.frame_lvse);
                hnw10.setTextColor(getResources().getColor(R.color.white));
                hnw11.setBackgroundResource(R.drawable.frame_lvse);
                hnw11.setTextColor(getResources().getColor(R.color.white));

                // A new adapter is built over list1 itself rather than a copy. Because the bucket
                // is shared, a later refill by tqxxlbjson changes the data behind it.
                adapter = new TianqianlbAdapter(TieqianLbActivity.this, list1);
                lblist.setAdapter(adapter);

                break;
            // Unit 2: hbbb is the highlighted button, and list2 is shown.
            case R.id.hbbb:
                haaa.setBackgroundResource(R.drawable.frame_lvse);
                haaa.setTextColor(getResources().getColor(R.color.white));
                hbbb.setBackgroundResource(R.drawable.frame_huise);
                hbbb.setTextColor(getResources().getColor(R.color.huise));
                hccc.setBackgroundResource(R.drawable.frame_lvse);
                hccc.setTextColor(getResources().getColor(R.color.white));
                hddd.setBackgroundResource(R.drawable.frame_lvse);
                hddd.setTextColor(getResources().getColor(R.color.white));
                cwch.setBackgroundResource(R.drawable.frame_lvse);
                cwch.setTextColor(getResources().getColor(R.color.white));
                hnwg.setBackgroundResource(R.drawable.frame_lvse);
                hnwg.setTextColor(getResources().getColor(R.color.white));
                hnwb.setBackgroundResource(R.drawable.frame_lvse);
                hnwb.setTextColor(getResources().getColor(R.color.white));

                hnw8.setBackgroundResource(R.drawable.frame_lvse);
                hnw8.setTextColor(getResources().getColor(R.color.white));
                hnw9.setBackgroundResource(R.drawable.frame_lvse);
                hnw9.setTextColor(getResources().getColor(R.color.white));
                hnw10.setBackgroundResource(R.drawable.frame_lvse);
                hnw10.setTextColor(getResources().getColor(R.color.white));
                hnw11.setBackgroundResource(R.drawable.frame_lvse);
                hnw11.setTextColor(getResources().getColor(R.color.white));


                // Replaces both the field and the list view's adapter, so item clicks now resolve
                // against unit 2's records.
                adapter = new TianqianlbAdapter(TieqianLbActivity.this, list2);
                lblist.setAdapter(adapter);

                break;
            case R.id.hccc:
                haaa.setBackgroundResource(R.drawable.frame_lvse);
                haaa.setTextColor(getResources().getColor(R.color.white));
                hbbb.setBackgroundResource(R.drawable.frame_lvse);
                hbbb.setTextColor(getResources().getColor(R.color.white));
                hccc.setBackgroundResource(R.drawable.frame_huise);
                hccc.setTextColor(getResources().getColor(R.color.huise));
                hddd.setBackgroundResource(R.drawable.frame_lvse);
                hddd.setTextColor(getResources().getColor(R.color.white));
                cwch.setBackgroundResource(R.drawable.frame_lvse);
                cwch.setTextColor(getResources().getColor(R.color.white));
                hnwg.setBackgroundResource(R.drawable.frame_lvse);
                hnwg.setTextColor(getResources().getColor(R.color.white));
                hnwb.setBackgroundResource(R.drawable.frame_lvse);
                hnwb.setTextColor(getResources().getColor(R.color.white));

                hnw8.setBackgroundResource(R.drawable.frame_lvse);
                hnw8.setTextColor(getResources().getColor(R.color.white));
                hnw9.setBackgroundResource(R.drawable.frame_lvse);
                hnw9.setTextColor(getResources().getColor(R.color.white));
                hnw10.setBackgroundResource(R.drawable.frame_lvse);
                hnw10.setTextColor(getResources().getColor(R.color.white));
                hnw11.setBackgroundResource(R.drawable.frame_lvse);
                hnw11.setTextColor(getResources().getColor(R.color.white));

                adapter = new TianqianlbAdapter(TieqianLbActivity.this, list3);
                lblist.setAdapter(adapter);

                break;
            case R.id.hddd:
                haaa.setBackgroundResource(R.drawable.frame_lvse);
                haaa.setTextColor(getResources().getColor(R.color.white));
                hbbb.setBackgroundResource(R.drawable.frame_lvse);
                hbbb.setTextColor(getResources().getColor(R.color.white));
                hccc.setBackgroundResource(R.drawable.frame_lvse);
                hccc.setTextColor(getResources().getColor(R.color.white));
                hddd.setBackgroundResource(R.drawable.frame_huise);
                hddd.setTextColor(getResources().getColor(R.color.huise));
                cwch.setBackgroundResource(R.drawable.frame_lvse);
                cwch.setTextColor(getResources().getColor(R.color.white));
                hnwg.setBackgroundResource(R.drawable.frame_lvse);
                hnwg.setTextColor(getResources().getColor(R.color.white));
                hnwb.setBackgroundResource(R.drawable.frame_lvse);
                hnwb.setTextColor(getResources().getColor(R.color.white));


                hnw8.setBackgroundResource(R.drawable.frame_lvse);
                hnw8.setTextColor(getResources().getColor(R.color.white));
                hnw9.setBackgroundResource(R.drawable.frame_lvse);
                hnw9.setTextColor(getResources().getColor(R.color.white));
                hnw10.setBackgroundResource(R.drawable.frame_lvse);
                hnw10.setTextColor(getResources().getColor(R.color.white));
                hnw11.setBackgroundResource(R.drawable.frame_lvse);
                hnw11.setTextColor(getResources().getColor(R.color.white));
                adapter = new TianqianlbAdapter(TieqianLbActivity.this, list4);
                lblist.setAdapter(adapter);

                break;
            // Unit 5 is the cwch button. The button names do not follow the unit number, so the
            // mapping in this switch is the only link between them.
            case R.id.cwch:
                haaa.setBackgroundResource(R.drawable.frame_lvse);
                haaa.setTextColor(getResources().getColor(R.color.white));
                hbbb.setBackgroundResource(R.drawable.frame_lvse);
                hbbb.setTextColor(getResources().getColor(R.color.white));
                hccc.setBackgroundResource(R.drawable.frame_lvse);
                hccc.setTextColor(getResources().getColor(R.color.white));
                hddd.setBackgroundResource(R.drawable.frame_lvse);
                hddd.setTextColor(getResources().getColor(R.color.white));
                cwch.setBackgroundResource(R.drawable.frame_huise);
                cwch.setTextColor(getResources().getColor(R.color.huise));
                hnwg .setBackgroundResource(R.drawable.frame_lvse);
                hnwg.setTextColor(getResources().getColor(R.color.white));
                hnwb.setBackgroundResource(R.drawable.frame_lvse);
                hnwb.setTextColor(getResources().getColor(R.color.white));

                hnw8.setBackgroundResource(R.drawable.frame_lvse);
                hnw8.setTextColor(getResources().getColor(R.color.white));
                hnw9.setBackgroundResource(R.drawable.frame_lvse);
                hnw9.setTextColor(getResources().getColor(R.color.white));
                hnw10.setBackgroundResource(R.drawable.frame_lvse);
                hnw10.setTextColor(getResources().getColor(R.color.white));
                hnw11.setBackgroundResource(R.drawable.frame_lvse);
                hnw11.setTextColor(getResources().getColor(R.color.white));
                adapter = new TianqianlbAdapter(TieqianLbActivity.this, list5);
                lblist.setAdapter(adapter);

                break;
            // Unit 6 is hnwg, and unit 7 below is hnwb. From unit 8 on, the names hnw8 to hnw11
            // carry the unit number.
            case R.id.hnwg:
                haaa.setBackgroundResource(R.drawable.frame_lvse);
                haaa.setTextColor(getResources().getColor(R.color.white));
                hbbb.setBackgroundResource(R.drawable.frame_lvse);
                hbbb.setTextColor(getResources().getColor(R.color.white));
                hccc.setBackgroundResource(R.drawable.frame_lvse);
                hccc.setTextColor(getResources().getColor(R.color.white));
                hddd.setBackgroundResource(R.drawable.frame_lvse);
                hddd.setTextColor(getResources().getColor(R.color.white));
                cwch.setBackgroundResource(R.drawable.frame_lvse);
                cwch.setTextColor(getResources().getColor(R.color.white));
                hnwg.setBackgroundResource(R.drawable.frame_huise);
                hnwg.setTextColor(getResources().getColor(R.color.huise));
                hnwb.setBackgroundResource(R.drawable.frame_lvse);
                hnwb.setTextColor(getResources().getColor(R.color.white));

                hnw8.setBackgroundResource(R.drawable.frame_lvse);
                hnw8.setTextColor(getResources().getColor(R.color.white));
                hnw9.setBackgroundResource(R.drawable.frame_lvse);
                hnw9.setTextColor(getResources().getColor(R.color.white));
                hnw10.setBackgroundResource(R.drawable.frame_lvse);
                hnw10.setTextColor(getResources().getColor(R.color.white));
                hnw11.setBackgroundResource(R.drawable.frame_lvse);
                hnw11.setTextColor(getResources().getColor(R.color.white));
                adapter = new TianqianlbAdapter(TieqianLbActivity.this, list6);
                lblist.setAdapter(adapter);

                break;
            case R.id.hnwb:
                haaa.setBackgroundResource(R.drawable.frame_lvse);
                haaa.setTextColor(getResources().getColor(R.color.white));
                hbbb.setBackgroundResource(R.drawable.frame_lvse);
                hbbb.setTextColor(getResources().getColor(R.color.white));
                hccc.setBackgroundResource(R.drawable.frame_lvse);
                hccc.setTextColor(getResources().getColor(R.color.white));
                hddd.setBackgroundResource(R.drawable.frame_lvse);
                hddd.setTextColor(getResources().getColor(R.color.white));
                cwch.setBackgroundResource(R.drawable.frame_lvse);
                cwch.setTextColor(getResources().getColor(R.color.white));
                hnwg.setBackgroundResource(R.drawable.frame_lvse);
                hnwg.setTextColor(getResources().getColor(R.color.white));
                hnwb.setBackgroundResource(R.drawable.frame_huise);
                hnwb.setTextColor(getResources().getColor(R.color.huise));

                hnw8.setBackgroundResource(R.drawable.frame_lvse);
                hnw8.setTextColor(getResources().getColor(R.color.white));
                hnw9.setBackgroundResource(R.drawable.frame_lvse);
                hnw9.setTextColor(getResources().getColor(R.color.white));
                hnw10.setBackgroundResource(R.drawable.frame_lvse);
                hnw10.setTextColor(getResources().getColor(R.color.white));
                hnw11.setBackgroundResource(R.drawable.frame_lvse);
                hnw11.setTextColor(getResources().getColor(R.color.white));
                adapter = new TianqianlbAdapter(TieqianLbActivity.this, list7);
                lblist.setAdapter(adapter);

                break;
            // Unit 8: hnw8 is highlighted and list8 is shown. The pattern is the same as in the
            // branches above.
            case R.id.hnw8:

                haaa.setBackgroundResource(R.drawable.frame_lvse);
                haaa.setTextColor(getResources().getColor(R.color.white));
                hbbb.setBackgroundResource(R.drawable.frame_lvse);
                hbbb.setTextColor(getResources().getColor(R.color.white));
                hccc.setBackgroundResource(R.drawable.frame_lvse);
                hccc.setTextColor(getResources().getColor(R.color.white));
                hddd.setBackgroundResource(R.drawable.frame_lvse);
                hddd.setTextColor(getResources().getColor(R.color.white));
                cwch.setBackgroundResource(R.drawable.frame_lvse);
                cwch.setTextColor(getResources().getColor(R.color.white));
                hnwg.setBackgroundResource(R.drawable.frame_lvse);
                hnwg.setTextColor(getResources().getColor(R.color.white));
                hnwb.setBackgroundResource(R.drawable.frame_lvse);
                hnwb.setTextColor(getResources().getColor(R.color.white));
                hnw8.setBackgroundResource(R.drawable.frame_huise);
                hnw8.setTextColor(getResources().getColor(R.color.huise));
                hnw9.setBackgroundResource(R.drawable.frame_lvse);
                hnw9.setTextColor(getResources().getColor(R.color.white));
                hnw10.setBackgroundResource(R.drawable.frame_lvse);
                hnw10.setTextColor(getResources().getColor(R.color.white));
                hnw11.setBackgroundResource(R.drawable.frame_lvse);
                hnw11.setTextColor(getResources().getColor(R.color.white));
                adapter = new TianqianlbAdapter(TieqianLbActivity.this, list8);
                lblist.setAdapter(adapter);

                break;
            case R.id.hnw9:

                haaa.setBackgroundResource(R.drawable.frame_lvse);
                haaa.setTextColor(getResources().getColor(R.color.white));
                hbbb.setBackgroundResource(R.drawable.frame_lvse);
                hbbb.setTextColor(getResources().getColor(R.color.white));
                hccc.setBackgroundResource(R.drawable.frame_lvse);
                hccc.setTextColor(getResources().getColor(R.color.white));
                hddd.setBackgroundResource(R.drawable.frame_lvse);
                hddd.setTextColor(getResources().getColor(R.color.white));
                cwch.setBackgroundResource(R.drawable.frame_lvse);
                cwch.setTextColor(getResources().getColor(R.color.white));
                hnwg.setBackgroundResource(R.drawable.frame_lvse);
                hnwg.setTextColor(getResources().getColor(R.color.white));
                hnwb.setBackgroundResource(R.drawable.frame_lvse);
                hnwb.setTextColor(getResources().getColor(R.color.white));
                hnw8.setBackgroundResource(R.drawable.frame_lvse);
                hnw8.setTextColor(getResources().getColor(R.color.white));
                hnw9.setBackgroundResource(R.drawable.frame_huise);
                hnw9.setTextColor(getResources().getColor(R.color.huise));
                hnw10.setBackgroundResource(R.drawable.frame_lvse);
                hnw10.setTextColor(getResources().getColor(R.color.white));
                hnw11.setBackgroundResource(R.drawable.frame_lvse);
                hnw11.setTextColor(getResources().getColor(R.color.white));
                adapter = new TianqianlbAdapter(TieqianLbActivity.this, list9);
                lblist.setAdapter(adapter);

                break;
            case R.id.hnw10:

                haaa.setBackgroundResource(R.drawable.frame_lvse);
                haaa.setTextColor(getResources().getColor(R.color.white));
                hbbb.setBackgroundResource(R.drawable.frame_lvse);
                hbbb.setTextColor(getResources().getColor(R.color.white));
                hccc.setBackgroundResource(R.drawable.frame_lvse);
                hccc.setTextColor(getResources().getColor(R.color.white));
                hddd.setBackgroundResource(R.drawable.frame_lvse);
                hddd.setTextColor(getResources().getColor(R.color.white));
                cwch.setBackgroundResource(R.drawable.frame_lvse);
                cwch.setTextColor(getResources().getColor(R.color.white));
                hnwg.setBackgroundResource(R.drawable.frame_lvse);
                hnwg.setTextColor(getResources().getColor(R.color.white));
                hnwb.setBackgroundResource(R.drawable.frame_lvse);
                hnwb.setTextColor(getResources().getColor(R.color.white));
                hnw8.setBackgroundResource(R.drawable.frame_lvse);
                hnw8.setTextColor(getResources().getColor(R.color.white));
                hnw9.setBackgroundResource(R.drawable.frame_lvse);
                hnw9.setTextColor(getResources().getColor(R.color.white));
                hnw10.setBackgroundResource(R.drawable.frame_huise);
                hnw10.setTextColor(getResources().getColor(R.color.huise));
                hnw11.setBackgroundResource(R.drawable.frame_lvse);
                hnw11.setTextColor(getResources().getColor(R.color.white));
                adapter = new TianqianlbAdapter(TieqianLbActivity.this, list10);
                lblist.setAdapter(adapter);

                break;
            // Unit 11, the last bucket. If unitNum is lower, this button's row may be hidden by
            // the visibility switch in onCreate, but the branch still works if it is triggered.
            case R.id.hnw11:

                haaa.setBackgroundResource(R.drawable.frame_lvse);
                haaa.setTextColor(getResources().getColor(R.color.white));
                hbbb.setBackgroundResource(R.drawable.frame_lvse);
                hbbb.setTextColor(getResources().getColor(R.color.white));
                hccc.setBackgroundResource(R.drawable.frame_lvse);
                hccc.setTextColor(getResources().getColor(R.color.white));
                hddd.setBackgroundResource(R.drawable.frame_lvse);
                hddd.setTextColor(getResources().getColor(R.color.white));
                cwch.setBackgroundResource(R.drawable.frame_lvse);
                cwch.setTextColor(getResources().getColor(R.color.white));
                hnwg.setBackgroundResource(R.drawable.frame_lvse);
                hnwg.setTextColor(getResources().getColor(R.color.white));
                hnwb.setBackgroundResource(R.drawable.frame_lvse);
                hnwb.setTextColor(getResources().getColor(R.color.white));
                hnw8.setBackgroundResource(R.drawable.frame_lvse);
                hnw8.setTextColor(getResources().getColor(R.color.white));
                hnw9.setBackgroundResource(R.drawable.frame_lvse);
                hnw9.setTextColor(getResources().getColor(R.color.white));
                hnw10.setBackgroundResource(R.drawable.frame_lvse);
                hnw10.setTextColor(getResources().getColor(R.color.white));
                hnw11.setBackgroundResource(R.drawable.frame_huise);
                hnw11.setTextColor(getResources().getColor(R.color.huise));
                adapter = new TianqianlbAdapter(TieqianLbActivity.this, list11);
                lblist.setAdapter(adapter);

                break;

            // Any other id leaves the styling and the adapter unchanged.
            default:
                break;
        }
    }

}

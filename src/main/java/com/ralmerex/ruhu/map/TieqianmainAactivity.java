/*
 * Shows the buildings from locally stored area data as labelled markers on a Baidu map and as an
 * expandable community list, and lists the residents of one building split by unit. onCreate binds
 * the views, opens the building and resident greenDAO tables and sets up the map. It then calls
 * tqlbjson, which parses the stored area JSON to place markers, outline communities, fill maplist
 * and the list data, and load residents through tqxxlbjson. Choosing a building in the list, the
 * area filter or on the map updates shared fields such as gidaa and unitNum, then redraws markers
 * or reloads the per-unit lists. Tapping a marker, a long-pressed building or a resident row opens
 * another screen, and the unit tabs switch the resident list between list1 and list11.
 */
package com.ralmerex.ruhu.map;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.ralmerex.ruhu.Adapter.AllAdpter;
import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.RuhuAdapter.TianqianlbAdapter;
import com.ralmerex.ruhu.dao.TieqianBuidingData;
import com.ralmerex.ruhu.dao.TieqianBuidingDataDao;
import com.ralmerex.ruhu.dao.TieqianxiazaiData;
import com.ralmerex.ruhu.dao.TieqianxiazaiDataDao;
import com.ralmerex.ruhu.modle.Quyueinfo;
import com.ralmerex.ruhu.modle.RHloufangData;
import com.ralmerex.ruhu.modle.RHloufanginfoData;
import com.ralmerex.ruhu.modle.RHxiaoquData;
import com.ralmerex.ruhu.modle.RHxiaoquinfoData;
import com.ralmerex.ruhu.modle.TieqianInfo;
import com.ralmerex.ruhu.modle.TieqianLbData;
import com.ralmerex.ruhu.modle.TieqianXxLbData;
import com.ralmerex.ruhu.modle.TieqianlbInfo;
import com.ralmerex.ruhu.utils.BaseActivity;
import com.ralmerex.ruhu.utils.BaseApplication;
import com.ralmerex.ruhu.utils.LayoutRelative;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.ralmerex.ruhu.view.ExpandTabView;
import com.ralmerex.ruhu.view.ViewLeft;
import com.ralmerex.ruhu.view.ViewMiddle;
import com.ralmerex.ruhu.view.ViewRight;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.QueryBuilder;

public class TieqianmainAactivity extends BaseActivity {

    /**
     * Map controller taken from mMapView in getmap. Every marker, outline, centring and zoom
     * change goes through it, so getmap must run before tqlbjson or any Marker call.
     */
    private BaiduMap mBaiduMap;
    @BindView(R.id.mMapView)
    MapView mMapView;

    /**
     * Resident list shown in list mode. Its adapter is replaced with a new TianqianlbAdapter
     * whenever a unit tab is pressed or residents are reloaded, and item clicks read rows back
     * from whichever adapter is current.
     */
    @BindView(R.id.list1)
    ListView list111;
    @BindView(R.id.layoutSlideMenu)
    LayoutRelative layoutSlideMenu;

    /**
     * Eleven unit tabs map in order to list1 through list11 in onClick: haaa, hbbb, hccc, hddd,
     * cwch, hnwg, hnwb, hnw8, hnw9, hnw10 and hnw11. The pressed tab gets the frame_huise style
     * and the others get frame_lvse.
     */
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
    @BindView(R.id.hnwg)
    RadioButton hnwg;
    @BindView(R.id.hnwb)
    RadioButton hnwb;
    @BindView(R.id.hnw8)
    RadioButton hnw8;
    @BindView(R.id.hnw9)
    RadioButton hnw9;
    @BindView(R.id.hnw10)
    RadioButton hnw10;
    @BindView(R.id.hnw11)
    RadioButton hnw11;
    @BindView(R.id.img_left_view)
    ImageView image1;
    @BindView(R.id.img_right_view)
    ImageView image2;
    @BindView(R.id.tieqian_task)
    ImageView tieqianTask;
    @BindView(R.id.leftlay)
    LinearLayout leftLayout;
    @BindView(R.id.tab_topback)
    ImageView tabTopback;
    @BindView(R.id.xxx01)
    TextView xxx01;
    @BindView(R.id.xxx02)
    TextView xxx02;
    /**
     * Shown in map mode and hidden in list mode by the two header view buttons in onClick.
     */
    @BindView(R.id.lay0)
    LinearLayout lay0;
    /**
     * lay1 to lay11 hold the unit tabs. onRefresh and tqlbjson show the first N of them, where N
     * is the chosen building's unit count, and hide the rest.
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
    @BindView(R.id.anjian_lay3)
    LinearLayout anjianLay3;
    TieqianInfo tqinfo;
    TieqianlbInfo tqinfo1;
    /**
     * Guard for marker taps. A tap opens the building list only while this is 0 and then sets it
     * to 1, so further taps are ignored until onResume or the next Marker call sets it back to 0.
     */
    private int type = 0;
    //扫描按钮
    @BindView(R.id.saoma)
    ImageView saoma;
    // 区域数据
    Quyueinfo qyinfo;
    //住户信息
    List<TieqianXxLbData> xxlist = new ArrayList<>();
    List<RHxiaoquData> xqlist = new ArrayList<>();
    List<RHloufangData> lflist = new ArrayList<>();
    RHloufanginfoData lfinfo;
    RHxiaoquinfoData info;
    private boolean bIsScrolling = false;
    private int iLimited = 0;
    private final static int SPEED = 30;
    private int mScroll = 0;
    private View mClickedView = null;
    /**
     * Toggle for the task button. At 0 the next tap hides leftLayout and stores 1; at 1 the next
     * tap shows it and stores 0.
     */
    int ty = 0;
    private List<String> list;
    /**
     * Community names that drawPolygon appends, one per outlined community. initDate rebuilds the
     * group list from them.
     */
    List<String> xiaoqulist = new ArrayList<>();
    /**
     * Content views handed to expandtabView, where a view's index is the tab position that
     * getPositon returns. initVaule adds only viewMiddle.
     */
    private ArrayList<View> mViewArray = new ArrayList<>();
    /**
     * Lookup table with one map per building that has a community name and a non-empty geometry.
     * Its string keys are lite, long, name, buildNo, unitNum and gid. List clicks, long presses
     * and area selections find a building here by community name plus building number.
     */
    List<Map<String, String>> maplist = new ArrayList<>();
    /**
     * Group labels (community names) of the expandable list, index-aligned with childList and with
     * the keys of children.
     */
    private ArrayList<String> fatherList;
    /**
     * Building numbers of each community, keyed by the community's group index and given to
     * ViewMiddle as its second level.
     */
    private SparseArray<LinkedList<String>> children = new SparseArray<LinkedList<String>>();
    // 楼房数据表
    TieqianBuidingDataDao tieqianbuiding;
    // 住户数据表
    TieqianxiazaiDataDao tieqianxiazai;
    @BindView(R.id.etv_quyu)
    ExpandTabView expandtabView;
    private ViewLeft viewLeft;
    private ViewMiddle viewMiddle;
    private ViewRight viewRight;
    /**
     * Building-number lists per community in the same order as fatherList. AllAdpter receives both
     * lists.
     */
    private List<List<String>> childList;
    private ExpandableListView listView;
    // 传数据用的
    String xiaoquname;
    /**
     * buildNoa and gidaa, together with xiaoquname, liste and longa, hold the building last
     * resolved from maplist by onRefresh, the long-press handler or the child-click handler. If a
     * lookup finds no row, they keep the earlier building's values.
     */
    String buildNoa;
    String gidaa;
    String name1;
    private AllAdpter adpter;

    /**
     * Unit count of the most recent building, held as text. tqlbjson sets it for each building in
     * turn, so it ends holding the last building's count, and selections overwrite it later. It is
     * sent on as an extra and parsed with Integer.valueOf, so it must be integer text when parsed.
     */
    String unitNum;
    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.mTopbarLayout)
    RelativeLayout mTopbarLayout;
    @BindView(R.id.main_radio)
    RadioGroup mainRadio;
    @BindView(R.id.top_text)
    TextView topText;
    BitmapDescriptor descriptor;
    TianqianlbAdapter adapter;
    LinkedList<String> tItem;
    /**
     * Expandable community and building list. setAdpter binds it only once.
     */
    @BindView(R.id.listMore)
    ExpandableListView listMore;
    /**
     * Id of the last building handled in tqlbjson. Its residents are loaded once parsing finishes;
     * it stays 0 if no building was parsed.
     */
    int gid1111;
    String gid111;
    /**
     * sclite, sclo, scbuildNo, scgid, scname and scunitNum describe the building last drawn as
     * selected. Marker uses them to redraw that building in the normal style when another one is
     * selected.
     */
    double sclite;
    double sclo;
    String scbuildNo;
    String scgid;
    String scname;
    String scunitNum;
    /**
     * Set to true once any building has been drawn as selected, so Marker knows the sc fields hold
     * a previous selection worth redrawing.
     */
    boolean sctype = false;
    String buildNo;
    /**
     * liste is the first and longa the second value of the chosen building's "a,b" geometry, both
     * kept as strings and parsed with Double.valueOf where needed.
     */
    String liste;
    String longa;
    /**
     * Chooses how drawPolygon records names. When false, every name is appended; when true, a name
     * equal to the previous one is skipped.
     */
    boolean type1 = false;
    List<TieqianLbData> tqlist = new ArrayList<>();

    /**
     * Scratch list of boundary points for one community. tqlbjson clears and refills it for each
     * community before drawPolygon reads it.
     */
    ArrayList<String> thelist = new ArrayList<>();
    /**
     * list1 to list11 hold the residents of the current building, bucketed by unit number "1" to
     * "11". tqxxlbjson clears and refills all eleven, and the unit tabs switch the list view
     * between them.
     */
    List<TieqianXxLbData> list1 = new ArrayList<>();
    List<TieqianXxLbData> list2 = new ArrayList<>();
    List<TieqianXxLbData> list3 = new ArrayList<>();
    List<TieqianXxLbData> list4 = new ArrayList<>();
    List<TieqianXxLbData> list5 = new ArrayList<>();
    List<TieqianXxLbData> list6 = new ArrayList<>();
    List<TieqianXxLbData> list7 = new ArrayList<>();
    List<TieqianXxLbData> list8 = new ArrayList<>();
    List<TieqianXxLbData> list9 = new ArrayList<>();
    List<TieqianXxLbData> list10 = new ArrayList<>();
    List<TieqianXxLbData> list11 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tieqian_xiugai_main);
        // Binding must come before getmap, which reads mMapView, and before tqlbjson, which
        // touches the list, layout and tab views.
        ButterKnife.bind(this);
        // Both DAOs are fetched before tqlbjson because the building query it starts, and the
        // resident query behind tqxxlbjson, use them.
        tieqianxiazai = BaseApplication.getInstances().getDaoSession().getTieqianxiazaiDataDao();
        // 创建楼房信息数据库的工作表
        tieqianbuiding = BaseApplication.getInstances().getDaoSession().getTieqianBuidingDataDao();
        // The map is set up before tqlbjson so that mBaiduMap exists when markers and outlines are
        // added during parsing.
        getmap();
        tqlbjson();

        type();

        list111.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is read from the adapter now set on list111, which holds the list of the
                // last pressed unit tab or unit 1 after a reload.
                TieqianXxLbData item = (TieqianXxLbData) adapter.getItem(position);
                Intent in = new Intent(TieqianmainAactivity.this, tqqxActivity.class);
                // Each value goes to the next screen as a String extra. Non-string getters are
                // turned into text by string concatenation.
                String ResidentNo = item.getResidentNo() + "";
                String name = item.getName();
                String address = item.getAddress();
                String gid = item.getGid() + "";
                String tagNum = item.getTagNum() + "";
                Log.e("ResidentNo", ResidentNo);
                Log.e("name", name);
                Log.e("address", address);
                Log.e("gid", gid);
                Log.e("tagNum", tagNum);
                in.putExtra("residentNo", ResidentNo);
                in.putExtra("name", name);
                in.putExtra("address", address);
                // residentId carries the resident's own gid, while the gid extra carries gid111.
                // unitNum comes from the field set by the last building selection, not from the
                // row.
                in.putExtra("residentId", gid);
                in.putExtra("gid", gid111);
                in.putExtra("buildNo", item.getBuildNo() + "");
                in.putExtra("name1", item.getCommunityName() + "");
                in.putExtra("unitNum", unitNum);
                in.putExtra("tagNum", tagNum);
                in.putExtra("type", "1");
                startActivity(in);
                // This screen is closed right after the detail screen starts, so going back from
                // there does not return here.
                finish();

            }
        });
    }

    /**
     * 所有建筑的列表
     *
     * @return
     */
    List<TieqianBuidingData> queryidBybuiding() {
        // Unfiltered greenDAO query returning every row of the building table in database order.
        // tqlbjson uses only the first row.
        QueryBuilder<TieqianBuidingData> qb = tieqianbuiding.queryBuilder();
        List<TieqianBuidingData> users = qb.list();
        return users;
    }

    /**
     * 按贴签人查询住户
     *
     * @return
     */
    List<TieqianxiazaiData> queryidBystatus(String TagPerson) {
        QueryBuilder<TieqianxiazaiData> qb = tieqianxiazai.queryBuilder();
        // Equality match on TagPerson. When no resident matches, the result is an empty list.
        List<TieqianxiazaiData> users = qb.where(TieqianxiazaiDataDao.Properties.TagPerson.eq(TagPerson)).list();
        return users;
    }

    /**
     * 查询该楼所有户的信息
     *
     * @param BuildingId
     * @return
     */
    List<TieqianxiazaiData> queryidByBuildingId(String BuildingId) {
        Log.e("--------BuildingId", BuildingId);
        QueryBuilder<TieqianxiazaiData> qb = tieqianxiazai.queryBuilder();
        // BuildingId is compared against the given text. tqxxlbjson passes the building gid as
        // text, so a gid of 42 is looked up as "42".
        List<TieqianxiazaiData> users = qb.where(TieqianxiazaiDataDao.Properties.BuildingId.eq(BuildingId)).list();
        Log.e("---users---", users.size() + "");
        return users;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only logs the new orientation; nothing is rebuilt for it here.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE://横屏
                Log.e("横屏", "横屏");

                break;
            case Configuration.ORIENTATION_PORTRAIT://竖屏
                Log.e("竖屏", "竖屏");
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-arms the marker tap guard on return to this screen, so the next marker tap opens the
        // building list again.
        type = 0;
    }

    /**
     * 初期化数据源
     */

    private void initDate() {

        // Rebuilds the group and child lists from xiaoqulist, in the order drawPolygon appended
        // names. Each group i gets its buildings through initChil(name, i), so the two lists and
        // children stay index-aligned.
        fatherList = new ArrayList<String>();
        childList = new ArrayList<List<String>>();

        for (int i = 0; i < xiaoqulist.size(); i++) {

            fatherList.add(xiaoqulist.get(i));

            initChil(xiaoqulist.get(i), i);
        }

    }

    private void initVaule() {

        // Registers viewMiddle as the only tab, titled 区域. It relies on viewMiddle having been
        // created in tqlbjson before this call.
        mViewArray.add(viewMiddle);

        ArrayList<String> mTextArray = new ArrayList<String>();
        mTextArray.add("区域");
        expandtabView.setValue(mTextArray, mViewArray);

    }

    /**
     * Routes each filter view's selection to onRefresh with source code 1, 2 or 3. Only viewMiddle
     * passes a community name as groupsitem; the other two pass an empty one. An empty name can
     * match a maplist row only if a community name is empty, so selections from those two views
     * normally keep the earlier building. All three views must exist before this runs.
     */
    private void initListener() {

        viewLeft.setOnSelectListener(new ViewLeft.OnSelectListener() {

            @Override
            public void getValue(String distance, String showText) {
                Log.e("---viewLeft", showText);

                onRefresh(viewLeft, showText, "", 1);
            }
        });
        viewMiddle.setOnSelectListener(new ViewMiddle.OnSelectListener() {

            @Override
            public void getValue(String showText, String groupsitem) {
                Log.e("---viewMiddle", showText + groupsitem);
                onRefresh(viewMiddle, showText, groupsitem, 2);
            }
        });
        viewRight.setOnSelectListener(new ViewRight.OnSelectListener() {
            @Override
            public void getValue(String distance, String showText) {
                Log.e("---viewRight", showText);

                onRefresh(viewRight, showText, "", 3);
            }

        });
    }

    private void onRefresh(View view, String showText, String groupsitem, int type) {
        Log.e("--onRefresh--", showText);
        // The open dropdown is closed before the tab title and the building are updated.
        expandtabView.onPressBack();
        int position = getPositon(view);
        // The title is replaced only when the view is a registered tab and its title differs from
        // showText. The new title joins community and building, so groupsitem A with showText 5
        // gives A5.
        if (position >= 0 && !expandtabView.getTitle(position).equals(showText)) {
            expandtabView.setTitle(groupsitem + showText, position);
        }
        Log.e("-----安小区", showText);
        // Linear scan over all buildings in which both community name and building number must
        // match. A later match overwrites an earlier one, and with no match the fields keep the
        // previous selection's values.
        for (int i = 0; i < maplist.size(); i++) {
            if (maplist.get(i).get("name").equals(groupsitem) && maplist.get(i).get("buildNo").equals(showText)) {
                liste = maplist.get(i).get("lite");
                longa = maplist.get(i).get("long");
                xiaoquname = maplist.get(i).get("name");
                buildNoa = maplist.get(i).get("buildNo");
                gidaa = maplist.get(i).get("gid");
                unitNum = maplist.get(i).get("unitNum");
            }
        }


        // unitNum must be integer text here. Integer.valueOf throws NumberFormatException for
        // non-numeric text and for null.
        int num = Integer.valueOf(unitNum);
        Log.e("num", unitNum);
        // Shows tabs lay1 to layN for N units and hides the rest, so N = 3 shows lay1, lay2 and
        // lay3 and hides lay4 to lay11. A count outside 1 to 11 matches no case and leaves every
        // tab's visibility as it was.
        switch (num) {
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
                break;
        }
        Log.e("--tqxxlbjson-gid1111---", gidaa + "");
        // Residents are reloaded only when a gid was found. A null or empty gid keeps the current
        // lists, and a gid that is not integer text throws in Integer.valueOf.
        if (gidaa != null) {
            if (!gidaa.equals("")) {
                tqxxlbjson(Integer.valueOf(gidaa));
            }
        }
    }

    private int getPositon(View tView) {
        // Matches by reference, not equals, and returns -1 when the view is absent. Since only
        // viewMiddle is registered, selections from viewLeft or viewRight get -1 and leave the tab
        // title unchanged.
        for (int i = 0; i < mViewArray.size(); i++) {
            if (mViewArray.get(i) == tView) {
                return i;
            }
        }
        return -1;
    }

    private void initChil(String id, int index) {
        // Collects, in maplist order, the building numbers of rows whose community name equals id.
        // It stores them twice: as a new ArrayList appended to childList, and as a LinkedList
        // under index in children. The list field is replaced on each call.
        list = new ArrayList<String>();
        LinkedList<String> tItem = new LinkedList<String>();
        for (int i = 0; i < maplist.size(); i++) {

            if (maplist.get(i).get("name").equals(id)) {
                String aaa = maplist.get(i).get("buildNo");
                list.add(aaa);
                tItem.add(aaa);
            }
        }
        childList.add(list);

        children.put(index, tItem);
    }

    /**
     * Long-press handler for listMore rows. For a building row, it zooms in, resolves the building
     * through maplist and opens TieqianLbActivity with that building's gid, community name, number
     * and unit count.
     */
    private class QuickWayListener implements
            AdapterView.OnItemLongClickListener {

        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view,
                                       int pos, long id) {

            // Both positions are read from view tags under R.id.xxx01 and R.id.xxx02, which must
            // hold Integer values or the cast and unboxing fail. A child position of -1 skips all
            // handling.
            int groupPos = (Integer) view.getTag(R.id.xxx01);
            int childPos = (Integer) view.getTag(R.id.xxx02);

            System.out.println("groupId : " + groupPos);
            System.out.println("childId : " + childPos);

            if (childPos != -1) {

                // Zoom level 19 is closer than the initial 12 and setMarker's 18. Here only the
                // zoom changes, not the centre.
                MapStatusUpdate mapstatusUpdate = MapStatusUpdateFactory.zoomTo(19);

                mBaiduMap.setMapStatus(mapstatusUpdate);
                Object child = adpter.getChild(groupPos, childPos);
                Log.e("-----------------aaa", child + "");

                //跳转传递数据
                for (int i = 0; i < maplist.size(); i++) {
                    // The community name of the group is checked together with the building number,
                    // because building numbers repeat across communities.
                    if (maplist.get(i).get("name").equals(fatherList.get(groupPos)) && maplist.get(i).get("buildNo").equals(child.toString())) {
                        liste = maplist.get(i).get("lite");
                        longa = maplist.get(i).get("long");
                        xiaoquname = maplist.get(i).get("name");
                        buildNoa = maplist.get(i).get("buildNo");
                        gidaa = maplist.get(i).get("gid");
                        unitNum = maplist.get(i).get("unitNum");
                        Log.e("经", liste);
                        Log.e("伟", longa);
                    }
                }

                // If no maplist row matched, these extras carry whatever the previous selection
                // left in the fields.
                Intent in = new Intent(TieqianmainAactivity.this, TieqianLbActivity.class);
                in.putExtra("gid", gidaa);
                in.putExtra("name", xiaoquname);
                in.putExtra("buildNo", buildNoa);
                in.putExtra("unitNum", unitNum);//住户列表按单元数显示单元页，没有会出错
                startActivity(in);
            }

            // Returning false leaves the long press unconsumed.
            return false;
        }

    }

    /**
     * Returns 0 and reads or changes no field.
     */
    private int type() {


        return 0;
    }

    //地图初期化
    private void getmap() {
        // Obtains the controller, turns on the scale and zoom controls, conditionally hides one
        // MapView child, and starts at zoom level 12, the widest level used on this screen.
        mBaiduMap = mMapView.getMap();
        mMapView.showScaleControl(true);//设置是否显示比例尺控件
        mMapView.showZoomControls(true);//设置是否显示缩放控件
        // getChildAt(1) returns null when the MapView has fewer than two children, hence the null
        // check. A child of any other type stays visible.
        View child = mMapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        MapStatusUpdate mapstatusUpdate = MapStatusUpdateFactory.zoomTo(12);

        mBaiduMap.setMapStatus(mapstatusUpdate);

    }

    @OnClick({R.id.mBackLayout, R.id.saoma, R.id.tieqian_task, R.id.img_left_view, R.id.img_right_view, R.id.haaa, R.id.hbbb, R.id.hccc, R.id.hddd,
            R.id.cwch, R.id.hnwg, R.id.hnwb, R.id.hnw8, R.id.hnw9, R.id.hnw10, R.id.hnw11})
    public void onClick(View view) {
        // Single handler for the back button, the scan button, the task toggle, the two view-mode
        // buttons and the eleven unit tabs.
        switch (view.getId()) {
            case R.id.mBackLayout:
                finish();
                break;
            //扫描按钮
            case R.id.saoma:
                Intent in = new Intent(this, SaomaduoyActivity.class);
                in.putExtra("type", "tieqian");
                // Request code 1 ties this launch to the case 1 branch in onActivityResult.
                startActivityForResult(in, 1);
                break;

            case R.id.tieqian_task:
                // ty alternates between 0 and 1, so successive taps hide and then show leftLayout.
                if (ty == 0) {
                    leftLayout.setVisibility(View.GONE);
                    ty = 1;
                } else if (ty == 1) {
                    leftLayout.setVisibility(View.VISIBLE);
                    ty = 0;
                }
                break;
            // List mode shows the resident list and area filter, hides lay0, the task button and
            // leftLayout, and swaps the two header icons.
            case R.id.img_left_view:
                image1.setImageResource(R.drawable.top_muen_liebiao_on);
                image2.setImageResource(R.drawable.top_muen_map_off);
                list111.setVisibility(View.VISIBLE);
                expandtabView.setVisibility(View.VISIBLE);
                lay0.setVisibility(View.GONE);
                tieqianTask.setVisibility(View.GONE);
                leftLayout.setVisibility(View.GONE);
                break;
            // Map mode is the inverse of list mode: it brings back lay0, the task button and
            // leftLayout and hides the list and filter.
            case R.id.img_right_view:
                image1.setImageResource(R.drawable.top_muen_liebiao_off);
                image2.setImageResource(R.drawable.top_muen_map_on1);
                list111.setVisibility(View.GONE);
                expandtabView.setVisibility(View.GONE);
                lay0.setVisibility(View.VISIBLE);
                tieqianTask.setVisibility(View.VISIBLE);
                leftLayout.setVisibility(View.VISIBLE);
                break;
            // Each unit-tab case restyles all eleven tabs, giving the pressed one frame_huise with
            // the huise text colour and the rest frame_lvse with white. It then binds a new
            // adapter over that unit's list.
            case R.id.haaa:
                haaa.setBackgroundResource(R.drawable.frame_huise);
                haaa.setTextColor(getResources().getColor(R.color.huise));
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
                // The adapter holds list1 itself, so it shows whatever tqxxlbjson last loaded into
                // it for the current building.
                adapter = new TianqianlbAdapter(this, list1);
                list111.setAdapter(adapter);

                break;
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
                adapter = new TianqianlbAdapter(this, list2);
                list111.setAdapter(adapter);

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
                adapter = new TianqianlbAdapter(this, list3);
                list111.setAdapter(adapter);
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
                adapter = new TianqianlbAdapter(this, list4);
                list111.setAdapter(adapter);
                break;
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
                adapter = new TianqianlbAdapter(this, list5);
                list111.setAdapter(adapter);
                break;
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
                adapter = new TianqianlbAdapter(this, list6);
                list111.setAdapter(adapter);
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
                adapter = new TianqianlbAdapter(this, list7);
                list111.setAdapter(adapter);

                break;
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
                adapter = new TianqianlbAdapter(this, list8);
                list111.setAdapter(adapter);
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
                adapter = new TianqianlbAdapter(this, list9);
                list111.setAdapter(adapter);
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
                adapter = new TianqianlbAdapter(this, list10);
                list111.setAdapter(adapter);
                break;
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
                adapter = new TianqianlbAdapter(this, list11);
                list111.setAdapter(adapter);
                break;

        }

    }

    /**
     * 缩放地图
     *
     * @param lite
     * @param log
     */
    public void setMarker(String lite, String log) {

        // Zooms to level 18 and sets the my-location layer to NORMAL mode with the icon_gcoding
        // image and direction display on. It then centres the map on the given point.
        MapStatusUpdate mapstatusUpdate = MapStatusUpdateFactory.zoomTo(18);

        mBaiduMap.setMapStatus(mapstatusUpdate);
        descriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding);
        //配置定位图层显示方式和自定义定位图标
        MyLocationConfiguration config = new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL,
                true,
                descriptor);
        mBaiduMap.setMyLocationConfigeration(config);

        // log is used as latitude and lite as longitude, so setMarker("10", "20") centres on
        // latitude 20, longitude 10 after ToSharedpreference.zuobiao processes the point.
        LatLng point2 = new LatLng(Double.valueOf(log), Double.valueOf(lite));
        LatLng point = ToSharedpreference.zuobiao(point2);
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(point);
        mBaiduMap.setMapStatus(u);

    }

    /**
     * Draws one building label as a map marker, centres the map on it and sets the marker tap
     * listener. With tatype false the label uses frame_lanse. With tatype true it uses frame_juese
     * and becomes the remembered selection, after any previously remembered building is redrawn
     * with frame_lanse.
     */
    public void Marker(String gid, String name, double lite, double lo, final String buildNo, String unitNum, boolean tatype) {

        // Resets the tap guard so that a tap after this call can open the building list.
        type = 0;
        Log.e("楼房点击", "aaaaa");
        //自定义Maker样式
        LayoutInflater factory = LayoutInflater.from(TieqianmainAactivity.this);
        View textEntryView = factory.inflate(R.layout.loufang_drawable, null);
        TextView label = (TextView) textEntryView.findViewById(R.id.loufang_text);

        label.setText(name + buildNo);
        if (tatype) {
            // The old selection is redrawn only when one exists. On the first selection sctype is
            // false and this block is skipped.
            if (sctype) {
                // 把上次选中的楼房重新画成普通样式
                type = 0;
                Log.e("楼房点击", "aaaaa");
                LayoutInflater factory1 = LayoutInflater.from(TieqianmainAactivity.this);
                View textEntryView1 = factory1.inflate(R.layout.loufang_drawable, null);
                TextView label1 = (TextView) textEntryView1.findViewById(R.id.loufang_text);
                label1.setText(scname + scbuildNo);
                label1.setBackgroundResource(R.drawable.frame_lanse);
                // The label view is never attached to a window. It is therefore measured with
                // UNSPECIFIED specs to take its natural size, laid out at that size and rendered
                // into its drawing cache, which supplies the bitmap for the marker icon.
                textEntryView1.setDrawingCacheEnabled(true);
                textEntryView1.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                textEntryView1.layout(0, 0, textEntryView1.getMeasuredWidth(), textEntryView1.getMeasuredHeight());
                textEntryView1.buildDrawingCache();
                Bitmap newbmp1 = textEntryView1.getDrawingCache();
                BitmapDrawable bDrawable = new BitmapDrawable(newbmp1);
                // The stored coordinates keep Marker's parameter convention: sclo is used as
                // latitude and sclite as longitude.
                LatLng point1 = ToSharedpreference.zuobiao(new LatLng(sclo, sclite));
                BitmapDescriptor bitmap1 = BitmapDescriptorFactory.fromBitmap(newbmp1);
                OverlayOptions option1 = new MarkerOptions().position(point1).icon(bitmap1);
                // The earlier marker for this building is not removed; the restyled one is added
                // as a further overlay at the same point.
                Marker marker = (Marker) mBaiduMap.addOverlay(option1);
                Bundle bundle = new Bundle();
                // The bundle is filled with the stored previous gid, name, buildNo and unitNum.
                bundle.putSerializable("gid", scgid);
                bundle.putSerializable("name", scname);
                bundle.putSerializable("buildNo", scbuildNo);
                bundle.putSerializable("unitNum", scunitNum);
                marker.setExtraInfo(bundle);
                Log.e("楼房点击", "次数0");
                if (!tatype) {
                    mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                        /**
                         * 地图 Marker 覆盖物点击事件监听函数
                         *
                         * @param marker 被点击的 marker
                         */
                        @Override
                        public boolean onMarkerClick(final Marker marker) {

                            if (type == 0) {
                                type = 1;
                                Bundle bundle = marker.getExtraInfo();
                                Log.e("楼房点击", "次数1");
                                String gid = bundle.getString("gid");
                                String name = bundle.getString("name");
                                String buildNo = bundle.getString("buildNo");
                                String unitNum = bundle.getString("unitNum");
                                Log.e("gid", gid);
                                Intent in = new Intent(TieqianmainAactivity.this, TieqianLbActivity.class);
                                Log.e("贴签nameGID", "贴签名字：" + name + "GID:" + gid);
                                in.putExtra("gid", gid);
                                in.putExtra("name", name);
                                in.putExtra("buildNo", buildNo);
                                in.putExtra("unitNum", unitNum);
                                startActivity(in);
                            }
                            return true;
                        }

                    });
                }
            }
            label.setBackgroundResource(R.drawable.frame_juese);
            // The current building is remembered so that the next selection can redraw it in the
            // normal style.
            sctype = true;
            scgid = gid;
            scname = name;
            sclite = lite;
            sclo = lo;
            scbuildNo = buildNo;
            scunitNum = unitNum;
        } else {
            label.setBackgroundResource(R.drawable.frame_lanse);
        }
        textEntryView.setDrawingCacheEnabled(true);
        textEntryView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        textEntryView.layout(0, 0, textEntryView.getMeasuredWidth(), textEntryView.getMeasuredHeight());
        textEntryView.buildDrawingCache();
        Bitmap newbmp = textEntryView.getDrawingCache();
        BitmapDrawable bDrawable = new BitmapDrawable(newbmp);
        // lo becomes latitude and lite longitude. tqlbjson passes a geometry's second and first
        // values respectively, so "10,20" places the marker at latitude 20, longitude 10 after
        // ToSharedpreference.zuobiao processes the point.
        LatLng point = ToSharedpreference.zuobiao(new LatLng(lo, lite));
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(newbmp);
        OverlayOptions option = new MarkerOptions().position(point).icon(bitmap);
        Marker marker = (Marker) mBaiduMap.addOverlay(option);
        // The bundle is how a tapped marker identifies its building: the listener below reads gid,
        // name, buildNo and unitNum from the tapped marker's extra info.
        Bundle bundle = new Bundle();
        bundle.putSerializable("gid", gid);
        bundle.putSerializable("name", name);
        bundle.putSerializable("buildNo", buildNo);
        bundle.putSerializable("unitNum", unitNum);
        marker.setExtraInfo(bundle);
        // Every call recentres the map, so during tqlbjson the view ends centred on the last
        // building drawn.
        MapStatusUpdate statusUpdate = MapStatusUpdateFactory.newLatLng(point);
        mBaiduMap.setMapStatus(statusUpdate);
        Log.e("楼房点击", "次数0");
        // The same listener logic is set on each call. It acts on whichever marker was tapped and
        // reads that marker's own bundle, not this call's arguments.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            /**
             * 地图 Marker 覆盖物点击事件监听函数
             *
             * @param marker 被点击的 marker
             */
            @Override
            public boolean onMarkerClick(final Marker marker) {

                // Only the first tap after type is reset opens the list. type stays 1 until
                // onResume or another Marker call, so repeated taps do not start several screens.
                // Returning true marks the tap as handled.
                if (type == 0) {
                    type = 1;
                    Bundle bundle = marker.getExtraInfo();
                    Log.e("楼房点击", "次数1");
                    String gid = bundle.getString("gid");
                    String name = bundle.getString("name");
                    String buildNo = bundle.getString("buildNo");
                    String unitNum = bundle.getString("unitNum");
                    Intent in = new Intent(TieqianmainAactivity.this, TieqianLbActivity.class);
                    in.putExtra("gid", gid);
                    in.putExtra("name", name);
                    in.putExtra("buildNo", buildNo);
                    in.putExtra("unitNum", unitNum);
                    startActivity(in);
                }
                return true;
            }

        });
    }

    /**
     * 画小区边界线
     */
    public void drawPolygon(String name, List<String> thegeo) {

        // Records the community name in xiaoqulist. With type1 set, a name equal to the previous
        // one kept in name1 is skipped, so back-to-back calls for the same community add it once.
        if (type1) {
            if (!name.equals(name1)) {
                xiaoqulist.add(name);
                name1 = name;
            }
        } else {
            xiaoqulist.add(name);
            name1 = name;
        }
        List<LatLng> points = new ArrayList<>();
        for (int i = 0; i < thegeo.size(); i++) {

            // Each entry is an "x,y" pair whose second value becomes latitude and first longitude,
            // so "10,20" gives latitude 20, longitude 10 before ToSharedpreference.zuobiao. An
            // entry without a comma throws ArrayIndexOutOfBoundsException, and a non-numeric value
            // throws NumberFormatException.
            String[] parts = thegeo.get(i).split(",");
            Log.e("------le11", "" + parts);
            Log.e("------le", "" + parts.length);

            LatLng pt0 = new LatLng(Double.valueOf(parts[1]), Double.valueOf(parts[0]));
            LatLng pt1 = ToSharedpreference.zuobiao(pt0);
            points.add(pt1);

        }
        // colorsValues takes one colour per segment of the line, and four equal entries are listed
        // here.
        List<Integer> colors = new ArrayList<>();
        colors.add(0xFF0000FF); //设置不同分割线颜色
        colors.add(0xFF0000FF);
        colors.add(0xFF0000FF);
        colors.add(0xFF0000FF);
        // The outline is a polyline of width 10 through the points in the given order. It closes
        // only if the last point repeats the first.
        OverlayOptions ooPolyline = new PolylineOptions().width(10)
                .colorsValues(colors)
                .points(points);
        // 在地图上构建折线覆盖物
        Polyline polyline = (Polyline) mBaiduMap.addOverlay(ooPolyline);

    }

    /**
     * 获取区域信息
     */
//区域json
    private void tqlbjson() {

        // Both runOnUiThread calls are made on the main thread from onCreate, where the runnable
        // runs immediately. The parse, the marker drawing, the unit-tab update and the resident
        // load below therefore all happen synchronously and in source order.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the first stored building row is read, and its data string holds the whole
                // area JSON, so the table must contain at least one row.
                List<TieqianBuidingData> data = queryidBybuiding();
                String data1 = data.get(0).getData();

                Log.e("---------data1", data1 + "---" + data.size());
                // fastjson maps the JSON onto Quyueinfo. A code of 1 means the stored response was
                // successful; any other code shows the failure toast and builds no lists or
                // markers.
                qyinfo = JSON.parseObject(data1, Quyueinfo.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (qyinfo.getCode() == 1) {

                            List<Quyueinfo.DataBean> data1 = qyinfo.getData();
                            int size = data1.size();
                            String msg = qyinfo.getMsg();

                            fatherList = new ArrayList<String>();
                            childList = new ArrayList<List<String>>();
                            // Each community becomes group i. Its name goes to fatherList and its
                            // building numbers to both list (for childList) and tItem (for
                            // children), which keeps the three structures index-aligned.
                            for (int i = 0; i < size; i++) {
                                String name = data1.get(i).getCommunityName();
                                fatherList.add(name);
                                list = new ArrayList<String>();
                                LinkedList<String> tItem = new LinkedList<String>();
                                List<Quyueinfo.DataBean.BdListBean> bdList = data1.get(i).getBdList();
                                for (int j = 0; j < bdList.size(); j++) {
                                    String buidno = bdList.get(j).getBuildNo();
                                    tItem.add(buidno);
                                    list.add(buidno);

                                    String buildNo = bdList.get(j).getBuildNo();
                                    String theGeom = bdList.get(j).getTheGeom();
                                    String name1 = bdList.get(j).getCommunityName();
                                    // gid1111 and unitNum are overwritten for every building, so
                                    // after the loops they hold the last building's values.
                                    gid1111 = bdList.get(j).getGid();
                                    unitNum = bdList.get(j).getUnitNum();
                                    // A building without a community name, or with an empty
                                    // geometry, is still listed but gets no marker and no maplist
                                    // row. Selecting it later therefore finds nothing.
                                    if (name1 != null) {
                                        Log.e("name", name1);
                                        if (!theGeom.equals("")) {
                                            // The geometry is "a,b": temp[0] is stored as lite and
                                            // passed as Marker's lite, and temp[1] is stored as
                                            // long and passed as lo. The marker label uses the
                                            // group's community name, while the maplist row uses
                                            // the building's own.
                                            String[] temp = theGeom.split(",");
                                            String gid = bdList.get(j).getGid() + "";
                                            Marker(gid, name, Double.valueOf(temp[0]), Double.valueOf(temp[1]), buildNo, unitNum, false);
                                            Map<String, String> map = new HashMap<>();
                                            map.put("lite", temp[0]);
                                            map.put("long", temp[1]);
                                            map.put("name", name1);
                                            map.put("buildNo", buildNo);
                                            map.put("unitNum", unitNum);
                                            map.put("gid", gid);
                                            maplist.add(map);
                                        }
                                    }

                                }
                                childList.add(list);
                                // The community outline comes only from the first building's
                                // communityGeom. Pieces are separated by semicolons and empty ones
                                // are dropped, so "1,2;3,4;" gives two points. A community with no
                                // buildings yields empty text and no points.
                                String b = bdList.isEmpty() ? "" : bdList.get(0).getCommunityGeom();
                                String[] temp = b.split(";");
                                Log.e("分割1", b);
                                thelist.clear();
                                for (int j = 0; j < temp.length; j++) {
                                    String piece = temp[j];
                                    Log.e("--------thelist", piece);
                                    if (!piece.equals("")) {
                                        thelist.add(piece);
                                    }
                                }

                                // A community with no boundary points is neither outlined nor
                                // added to xiaoqulist.
                                if (thelist.size() > 0) {
                                    drawPolygon(name, thelist);
                                }


                                children.put(i, tItem);
                            }

                            // The three filter views are built only after all groups are
                            // collected. They must exist before initVaule and initListener use
                            // them, and setAdpter then binds listMore.
                            viewMiddle = new ViewMiddle(TieqianmainAactivity.this, fatherList, children);
                            viewRight = new ViewRight(TieqianmainAactivity.this, fatherList);
                            viewLeft = new ViewLeft(TieqianmainAactivity.this, fatherList);

                            //初期化视图
                            initVaule();

                            initListener();

                            setAdpter();
                        } else {
                            Toast.makeText(TieqianmainAactivity.this, "访问失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // Runs after either branch. num is the last building's unit count, or 0 when none
                // was set, and 0 matches no case, so the tabs keep their layout visibility.
                int num = 0;
                if (unitNum != null) {
                    num = Integer.valueOf(unitNum);
                }
                switch (num) {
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
                        break;
                }
                // Loads the residents of the last parsed building, with gid 0 if none was parsed.
                // list1 is then bound again, which gives the same result as tqxxlbjson's own
                // binding.
                tqxxlbjson(gid1111);
                adapter = new TianqianlbAdapter(TieqianmainAactivity.this, list1);
                list111.setAdapter(adapter);

            }
        });

    }

    /**
     * 组ListView Adpter
     */
    private void setAdpter() {
        // The community list is built only once; later calls do nothing because adpter is already
        // set. Long presses go to QuickWayListener, and plain child clicks select the building on
        // the map.
        if (adpter == null) {
            adpter = new AllAdpter(fatherList, childList, TieqianmainAactivity.this, maplist);
            listMore.setAdapter(adpter);
            listMore.setOnItemLongClickListener(new QuickWayListener());
            //点击事件
            listMore.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                    // The clicked building is found in maplist by the group's community name and
                    // the child's text. On a match, Marker draws it as the selected building and
                    // recentres the map on it.
                    Object child = adpter.getChild(groupPosition, childPosition);
                    Log.e("-----------------aaa", child + "");
                    Log.e("-----------------bbb", maplist.size() + "");

                    String aaaa = fatherList.get(groupPosition);
                    for (int i = 0; i < maplist.size(); i++) {
                        if (maplist.get(i).get("name").equals(aaaa) && maplist.get(i).get("buildNo").equals(child.toString())) {

                            liste = maplist.get(i).get("lite");
                            longa = maplist.get(i).get("long");
                            xiaoquname = maplist.get(i).get("name");
                            buildNoa = maplist.get(i).get("buildNo");
                            gidaa = maplist.get(i).get("gid");
                            unitNum = maplist.get(i).get("unitNum");
                            Log.e("经", liste);
                            Log.e("伟", longa);
                            Log.e("gid", gidaa + "");
                            Marker(gidaa, xiaoquname, Double.valueOf(liste), Double.valueOf(longa), buildNoa, unitNum, true);

                        }
                    }
                    // Zoom level 19 is applied after Marker recentres, giving a close view of the
                    // chosen building. The map zooms even when no row matched.
                    MapStatusUpdate mapstatusUpdate = MapStatusUpdateFactory.zoomTo(19);

                    mBaiduMap.setMapStatus(mapstatusUpdate);


                    // Returning true consumes the child click.
                    return true;
                }
            });
        }

    }

    /**
     * 扫描二维码页面跳转
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the scan started by the saoma button. Its result text and type are
        // forwarded to SaomamhActivity, and a null Intent leads to nothing.
        switch (requestCode) {
            case 1:
                //处理扫描结果
                if (null != data) {
                    Bundle bundle = data.getExtras();
                    String result = bundle.getString("result");
                    String type = bundle.getString("type");
                    Intent in = new Intent(this, SaomamhActivity.class);
                    in.putExtra("saoma", result);
                    in.putExtra("type", type);
                    startActivity(in);

                }
                break;
        }
    }

    /**
     * Reloads the residents of one building from the local resident table into the eleven unit
     * lists, then shows unit 1.
     */
    private void tqxxlbjson(int gid) {

        // All lists are cleared first so that one building's residents never mix with another's.
        // The lists are the same objects the tab adapters receive.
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
        // Called on the main thread from tqlbjson or onRefresh, so the runnable runs at once and
        // the lists are filled before this method returns.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                List<TieqianxiazaiData> data = queryidByBuildingId("" + gid);
                Log.e("===data=====", "" + data.size());
                for (int i = 0; i < data.size(); i++) {
                    String unitno = data.get(i).getUnitNo();
                    TieqianXxLbData tdata = new TieqianXxLbData();
                    // Numeric ids pass through text and Integer.valueOf. A value whose text is not
                    // an integer, such as null, throws NumberFormatException and stops the load.
                    tdata.setGid(Integer.valueOf("" + data.get(i).getGid()));
                    tdata.setName(data.get(i).getName());
                    tdata.setArid(Integer.valueOf("" + data.get(i).getArid()));
                    tdata.setAreaId(Integer.valueOf("" + data.get(i).getAreaId()));
                    tdata.setRoadId(Integer.valueOf("" + data.get(i).getRoadId()));
                    tdata.setCommunityId(Integer.valueOf("" + data.get(i).getCommunityId()));
                    tdata.setBuildingId(Integer.valueOf("" + data.get(i).getBuildingId()));
                    tdata.setFloorNo(data.get(i).getFloorNo());
                    tdata.setUnitNo(data.get(i).getUnitNo());
                    tdata.setResidentNo(data.get(i).getResidentNo());
                    tdata.setRoomNo(data.get(i).getRoomNo());
                    tdata.setPhoneNumber1(data.get(i).getPhoneNumber1());
                    tdata.setPhoneNumber2(data.get(i).getPhoneNumber2());
                    tdata.setGasStatus(Integer.valueOf("" + data.get(i).getGasStatus()));
                    tdata.setResidentType(Integer.valueOf("" + data.get(i).getResidentType()));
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
                    tdata.setScenterId(Integer.valueOf("" + data.get(i).getScenterId()));
                    tdata.setTagFlag(data.get(i).getTagFlag());
                    Log.e("--unitno--", unitno);
                    // Buckets each resident by unit number text, so "3" goes to list3. Values
                    // other than "1" to "11", such as "03" or "12", match no case and the resident
                    // is left out; a null unit number throws.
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
                // Always shows unit 1 after a reload, whichever unit tab was pressed before, while
                // the tab styling is left unchanged.
                adapter = new TianqianlbAdapter(TieqianmainAactivity.this, list1);
                list111.setAdapter(adapter);
            }
        });
    }
}

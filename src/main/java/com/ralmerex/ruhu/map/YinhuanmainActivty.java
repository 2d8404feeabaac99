package com.ralmerex.ruhu.map;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.ralmerex.ruhu.RuhuAdapter.YinhuanlbAdapter;
import com.ralmerex.ruhu.dao.GasRectifyData;
import com.ralmerex.ruhu.dao.GasRectifyDataDao;
import com.ralmerex.ruhu.dao.XiazaidaoData;
import com.ralmerex.ruhu.dao.XiazaidaoDataDao;
import com.ralmerex.ruhu.dao.YinhuanBuidingData;
import com.ralmerex.ruhu.dao.YinhuanBuidingDataDao;
import com.ralmerex.ruhu.dao.Yinhuanxiazai11Data;
import com.ralmerex.ruhu.dao.Yinhuanxiazai11DataDao;
import com.ralmerex.ruhu.modle.CorrectionGas;
import com.ralmerex.ruhu.modle.CorrectionStuff;
import com.ralmerex.ruhu.modle.FreeStufflistInfo;
import com.ralmerex.ruhu.modle.FuJian;
import com.ralmerex.ruhu.modle.NonFreeStuffListInfo;
import com.ralmerex.ruhu.modle.Quyueinfo;
import com.ralmerex.ruhu.modle.RHloufangData;
import com.ralmerex.ruhu.modle.RHloufanginfoData;
import com.ralmerex.ruhu.modle.RHxiaoquData;
import com.ralmerex.ruhu.modle.RHxiaoquinfoData;
import com.ralmerex.ruhu.modle.RelatedPicsInfo;
import com.ralmerex.ruhu.modle.StandardPicsInfo;
import com.ralmerex.ruhu.modle.XiazailbData;
import com.ralmerex.ruhu.modle.XiazailbInfo;
import com.ralmerex.ruhu.modle.YinhuanInfo;
import com.ralmerex.ruhu.modle.YinhuanlbData;
import com.ralmerex.ruhu.modle.YinhuanlbnumInfo;
import com.ralmerex.ruhu.modle.YinhuanxiazainewInfo;
import com.ralmerex.ruhu.utils.BaseActivity;
import com.ralmerex.ruhu.utils.BaseApplication;
import com.ralmerex.ruhu.utils.LayoutRelative;
import com.ralmerex.ruhu.utils.LogUtils;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.ralmerex.ruhu.view.ExpandTabView;
import com.ralmerex.ruhu.view.ViewLeft;
import com.ralmerex.ruhu.view.ViewMiddle;
import com.ralmerex.ruhu.view.ViewRight;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Keeps all screen state in fields shared by the lifecycle methods, click handlers and loaders
 * below. The list in list1, the map overlays and the filter tabs are rebuilt from these fields
 * rather than from values passed between methods.
 */
public class YinhuanmainActivty extends BaseActivity {
	List<RHxiaoquData> xqlist = new ArrayList<RHxiaoquData>();
	List<RHloufangData> lflist = new ArrayList<RHloufangData>();
	RHxiaoquinfoData info;
	RHloufanginfoData lfinfo;
	/**
	 * Visibility toggle for leftLayout, driven by the tieqian_task button. With 0, the next tap
	 * shows the layout and stores 1; with 1, it hides the layout and stores 0. The list and map
	 * buttons change the layout without touching this value.
	 */
	int ty = 0;
	@BindView(R.id.saoma)
	ImageView saoma;

	@BindView(R.id.xxx01)
	TextView xxx01;
	@BindView(R.id.xxx02)
	TextView xxx02;
	@BindView(R.id.list1)
	ListView list1;
	@BindView(R.id.lay1)
	LinearLayout mainLayout;
	@BindView(R.id.tieqian_task)
	ImageView tieqianTask;
	@BindView(R.id.anjian_lay3)
	LinearLayout anjianLay3;
	@BindView(R.id.leftlay)
	LinearLayout leftLayout;
	@BindView(R.id.l1)
	RelativeLayout l1;
	@BindView(R.id.l2)
	RelativeLayout l2;
	@BindView(R.id.layoutSlideMenu)
	LayoutRelative layoutSlideMenu;

	@BindView(R.id.etv_quyu)
	ExpandTabView expandtabView;

	/**
	 * Community names in the order drawPolygon draws their outlines, one entry per outline,
	 * duplicates kept; nothing in this class clears it.
	 */
	List<String> xiaoqulist = new ArrayList<String>();
	/**
	 * One map per building that has a point, built in jsona with the string keys lite, long, name,
	 * buildNo and gid. The click handlers find a building here by matching both name and buildNo.
	 * Every entry has a non-null name, because jsona adds an entry only when the building's
	 * community name is non-null.
	 */
	List<Map<String, String>> maplist = new ArrayList<>();
	@BindView(R.id.img_left_view)
	ImageView image1;
	@BindView(R.id.img_right_view)
	ImageView image2;

	@BindView(R.id.mMapView)
	MapView mMapView;

	@BindView(R.id.mBackLayout)
	RelativeLayout mBackLayout;
	@BindView(R.id.tab_topback)
	ImageView tabTopback;
	@BindView(R.id.top_text)
	TextView top_text;
	@BindView(R.id.tv_use_gas)
	TextView tvUseGas;
	@BindView(R.id.tv_normal)
	TextView tvNormal;


	/**
	 * Icon for the location layer; setMarker creates a new one on each call.
	 */
	BitmapDescriptor descriptor;
	@BindView(R.id.mTopbarLayout)
	RelativeLayout mTopbarLayout;

	@BindView(R.id.lay22)
	LinearLayout lay22;
	@BindView(R.id.hnwg)
	RadioButton hnwg;
	@BindView(R.id.cwch)
	RadioButton cwch;
	@BindView(R.id.hnwb)
	RadioButton hnwb;
	@BindView(R.id.main_radio)
	RadioGroup mainRadio;
	@BindView(R.id.haaa)
	RadioButton haaa;
	@BindView(R.id.hbbb)
	RadioButton hbbb;
	@BindView(R.id.hccc)
	RadioButton hccc;
	@BindView(R.id.hddd)
	RadioButton hddd;
	@BindView(R.id.haaa1)
	RadioButton haaa1;
	@BindView(R.id.hbbb1)
	RadioButton hbbb1;
	@BindView(R.id.hccc1)
	RadioButton hccc1;
	@BindView(R.id.main_radio1)
	RadioGroup mainRadio1;

	@BindView(R.id.lin_anjianmain_showsp)
	LinearLayout linAnjianmainShowsp;
	/**
	 * List adapter over yinhuanjson's rows; yinhuanjson replaces it on each load. The hddd button
	 * and onRefresh call notifyDataSetChanged on it, so they rely on the first load in onCreate
	 * having created it.
	 */
	YinhuanlbAdapter adapter;
	/**
	 * Community filter that yinhuanjson uses when xztype is 1 or 2. onRefresh sets it; it stays
	 * null until a tab selection and is reused by onResume and the status buttons.
	 */
	private String name;
	/**
	 * Building filter, read only when xztype is 2; it is set together with name when a building is
	 * picked in viewMiddle.
	 */
	private String build;
	/**
	 * Adapter of the expandable building list, created once by setAdpter from fatherList and
	 * childList.
	 */
	private AllAdpter adpter;
	/**
	 * Last building matched by an expandable-list click, copied as strings from its maplist entry.
	 * A click that matches nothing leaves the previous values in place.
	 */
	String xiaoquname;
	String liste;
	String longa;
	String buildNoa;
	String gidaa;
	/**
	 * Community names in server order. childList holds that community's build numbers at the same
	 * index, and the list callbacks resolve a groupPosition through this shared index.
	 */
	private ArrayList<String> fatherList;
	private List<List<String>> childList;
	/**
	 * Scratch list for the build numbers of the community being processed. jsona and initChil
	 * replace it before filling it, and childList then owns the list object.
	 */
	private List<String> list;
	@BindView(R.id.listMore)
	ExpandableListView listMore;
	private ExpandableListView listView;
	private BaiduMap mBaiduMap;
	List<XiazailbData> datalblist = new ArrayList<XiazailbData>();
	List<XiazailbData> datalb1list = new ArrayList<XiazailbData>();
	String gid, buildNo;
	String name1;
	/**
	 * The building currently drawn highlighted. Marker stores it here when called with tatype true
	 * and redraws it in the plain style on the next highlighted call. sctype stays false until the
	 * first highlight.
	 */
	String scgid, scname, scbuildNo;
	double sclite, sclo;
	boolean sctype = false;
	XiazailbInfo binfo;
	/**
	 * Holds one community's outline points in jsona and is cleared before each community.
	 * drawPolygon reads it only during the call, so reusing it does not affect outlines already
	 * drawn.
	 */
	ArrayList<String> thelist = new ArrayList<String>();
	/**
	 * Rows shown in list1. Each yinhuanjson call clears it first and refills it from the query
	 * results, so it never mixes two loads.
	 */
	List<YinhuanlbData> yhlist = new ArrayList<YinhuanlbData>();
	List<XiazaidaoData> xzlist = new ArrayList<>();
	/**
	 * Latest query results from the Yinhuanxiazai11Data and GasRectifyData tables. yinhuanjson
	 * clears them and then reassigns them to new query lists; flag decides which one feeds yhlist.
	 */
	List<Yinhuanxiazai11Data> yinhuan = new ArrayList<>();
	List<GasRectifyData> gasyinhuan = new ArrayList<>();
	LinkedList<String> tItem;
	XiazaidaoDataDao xiazaiDao;
	Yinhuanxiazai11DataDao yinhuanxiazai;
	GasRectifyDataDao gasyinhuanxiazai;
	/**
	 * After community and building loads, yinhuaninfo1 and yinhuaninfo2 receive the raw response
	 * stored with the first plain row.
	 */
	YinhuanInfo yinhuaninfo1, yinhuaninfo2, yinhuaninfo3, yinhuaninfo0;
	YinhuanInfo yininfo;
	YinhuanBuidingDataDao yinhuanbuildingData;
	Quyueinfo qyinfo;
	YinhuanlbnumInfo numinfo;
	/**
	 * Guard read by the marker click listeners. The first click sets GAS_USE and opens
	 * YinhuanLbActivity; later clicks do nothing until onResume or Marker sets NORMAL again, so
	 * rapid taps open one screen.
	 */
	private int type = NORMAL;// 点击标记类型
	public static final int NORMAL = 0;// 普通标记
	public static final int GAS_USE = 1;
	/**
	 * Selects the table: 0 reads Yinhuanxiazai11Data rows and 1 reads GasRectifyData rows.
	 * tv_normal and tv_use_gas set it, and it is also sent to YinhuantxActivity with rows of
	 * status "0".
	 */
	private int flag = 0;
	private boolean bIsScrolling = false;

	private int iLimited = 0;
	private int mScroll = 0;
	private static final int SPEED = 30;
	private View mClickedView = null;
	/**
	 * Tab content views in tab order; a view's index here is the tab position that getPositon
	 * returns and onRefresh retitles.
	 */
	private ArrayList<View> mViewArray = new ArrayList<View>();
	/**
	 * Build numbers per community, keyed by the community's index in fatherList and handed to
	 * ViewMiddle.
	 */
	private SparseArray<LinkedList<String>> children = new SparseArray<LinkedList<String>>();
	private ViewLeft viewLeft;
	private ViewMiddle viewMiddle;
	private ViewRight viewRight;
	YinhuanxiazainewInfo xiazaizInfo;
	/**
	 * Copies of the tapped row's fields, filled by the row click handler before the detail screen
	 * opens; numeric fields are stored as text.
	 */
	String id1, findUserId, troubleDesc, userId, residentId, address,
			correctNo, riskLevel, fillDepartId, fillDate, fillUserId,
			startTime, endTime, status, checkStatus, finishStatus, repairItem, leakItem,
			memo, reportTime, parentId, taskId, rootId, areaId,
			buildingId, residentNo, residentName, phoneNum1, phoneNum2, findUserName;
	/**
	 * Scope passed as the status argument of yinhuanjson: 0 for all of the user's rows, 1 for one
	 * community, 2 for one building. Only onRefresh changes it, and the value carries over into
	 * later reloads.
	 */
	private int xztype = 0;

	/**
	 * Status button chosen last: 0 haaa, 1 hbbb, 2 hccc, 3 hddd. onRefresh maps it back to the
	 * status string to load.
	 */
	private int xiabiaotype = 0;
	CorrectionGas gasxiazaizInfo;

	/**
	 * Sets up the views, map and DAOs, starts a download when ids are pending, loads the community
	 * data and the first list, opens a record named by the idz extra, and wires the row click
	 * handler.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.anjian_xiugai_main);
		// Binding must come before any annotated view field is used; until this call they are all
		// null.
		ButterKnife.bind(this);
		LogUtils.LogShitou("打印传递过来的id:::", ToSharedpreference.paidan);

		// paidan carries the ids to download, and the string "0" means none. A null paidan makes
		// equals throw; the catch only logs it, so startup continues without a download.
		try {
			if (!ToSharedpreference.paidan.equals("0")) {
				Xiazaijson(ToSharedpreference.paidan);

			}
		} catch (Exception e) {
			Log.e("---------", e.toString());
		}

		// The DAOs are looked up after the request has been queued. Xiazaijson writes through
		// yinhuanxiazai only in its response callback, which runs once the request completes.
		yinhuanbuildingData = BaseApplication.getInstances().getDaoSession().getYinhuanBuidingDataDao();
		yinhuanxiazai = BaseApplication.getInstances().getDaoSession().getYinhuanxiazai11DataDao();
		gasyinhuanxiazai = BaseApplication.getInstances().getDaoSession().getGasRectifyDataDao();

		try {
			// Removes the notification whose id is ToSharedpreference.pushId1; any failure here is
			// ignored.
			NotificationManager mNotificationManager = (NotificationManager) getSystemService(
					Context.NOTIFICATION_SERVICE);
			mNotificationManager.cancel(ToSharedpreference.pushId1);
		} catch (Exception e) {

		}

		top_text.setText("隐患任务");
		saoma.setVisibility(View.GONE);


		// The map must be ready before jsona, which adds markers and outlines through mBaiduMap.
		getmap();
		// type() returns 0, which is NORMAL, so marker clicks start out enabled.
		type = type();


		// jsona runs on the main thread, so its runOnUiThread block executes at once. The tabs and
		// the expandable list therefore exist before the first list load below.
		jsona();

		// First load: status "0", scope xztype (still 0 here), no filters. It fills yhlist
		// synchronously, and the idz search below depends on that.
		yinhuanjson("0", null, xztype, null, null);


		// idz names a record id to open directly. The search covers only the rows in yhlist, which
		// are status "0" rows of the current table. A non-numeric value makes Long.valueOf throw
		// on the first comparison; nothing happens when no row matches or yhlist is empty.
		String indata = getIntent().getStringExtra("idz");
		if(indata !=null){
			// The loop stops at the first row whose id matches and opens it as a status "0"
			// record.
			for (YinhuanlbData yinhuaninfo : yhlist) {

				if(yinhuaninfo.getId() == Long.valueOf(indata).longValue()){
					Intent in = new Intent(YinhuanmainActivty.this,
							YinhuantxActivity.class);

					// These extras carry the values as the getters return them, not converted to
					// text as in the row click handler.
					in.putExtra("id1", yinhuaninfo.getId());
					in.putExtra("findUserId", yinhuaninfo.getFindUserId());
					in.putExtra("troubleDesc", yinhuaninfo.getTroubleDesc());
					in.putExtra("userId", yinhuaninfo.getUserId());
					in.putExtra("residentId", yinhuaninfo.getResidentId());
					in.putExtra("address", yinhuaninfo.getAddress());
					in.putExtra("correctNo", yinhuaninfo.getCorrectNo());

					in.putExtra("riskLevel", yinhuaninfo.getRiskLevel());
					in.putExtra("fillDepartId", yinhuaninfo.getFillDepartId());
					in.putExtra("fillDate", yinhuaninfo.getFillDate());
					in.putExtra("fillUserId", yinhuaninfo.getFillUserId());
					in.putExtra("startTime", yinhuaninfo.getStartTime());
					in.putExtra("endTime", yinhuaninfo.getEndTime());
					// status is sent as "0" because the rows searched here come from the status
					// "0" load; type is sent as "1".
					in.putExtra("status", "0");
					in.putExtra("checkStatus", yinhuaninfo.getCheckStatus());

					in.putExtra("finishStatus", yinhuaninfo.getFinishStatus());
					in.putExtra("repairItem", yinhuaninfo.getRepairItem());
					in.putExtra("parentId", yinhuaninfo.getParentId());
					in.putExtra("taskId", yinhuaninfo.getTaskId());
					in.putExtra("rootId", yinhuaninfo.getRootId());
					in.putExtra("areaId", yinhuaninfo.getAreaId());
					in.putExtra("buildingId", yinhuaninfo.getBuildingId());
					in.putExtra("residentNo", yinhuaninfo.getResidentNo());
					in.putExtra("residentName", yinhuaninfo.getResidentName());
					in.putExtra("phoneNum1", yinhuaninfo.getPhoneNum1());
					in.putExtra("residentName", yinhuaninfo.getResidentName());
					in.putExtra("phoneNum2", yinhuaninfo.getPhoneNum2());
					in.putExtra("findUserName", yinhuaninfo.getFindUserName());
					// gid, buildNo and name1 are fields of this activity, not values from the row.
					in.putExtra("gid", gid);
					in.putExtra("buildNo", buildNo);
					in.putExtra("name1", name1);
					in.putExtra("type","1");
					startActivity(in);

					break;

				}

			}

		}

		// Row tap: copies the row's fields into the String fields and opens the screen chosen by
		// the row's status.
		list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// adapter is the instance set by the last load, so position indexes the current
				// yhlist.
				YinhuanlbData item = (YinhuanlbData) adapter.getItem(position);
				// String.valueOf turns each object value into text; a null object becomes the text
				// "null", which is what the next screen receives.
				id1 = String.valueOf(item.getId());
				findUserId = String.valueOf(item.getFindUserId());
				troubleDesc = item.getTroubleDesc();
				userId = String.valueOf(item.getUserId());
				residentId = String.valueOf(item.getResidentId());
				address = item.getAddress();
				correctNo = item.getCorrectNo();
				riskLevel = String.valueOf(item.getRiskLevel());
				fillDepartId = String.valueOf(item.getFillDepartId());
				fillDate = item.getFillDate();
				fillUserId = String.valueOf(item.getFillUserId());
				startTime = item.getStartTime();
				endTime = item.getEndTime();
				status = String.valueOf(item.getStatus());
				checkStatus = String.valueOf(item.getCheckStatus());
				finishStatus = String.valueOf(item.getFinishStatus());
				repairItem = item.getRepairItem();
				leakItem = item.getLeakItem();
				memo = item.getMemo();
				reportTime = item.getReportTime();
				parentId = String.valueOf(item.getParentId());
				taskId = String.valueOf(item.getTaskId());
				rootId = String.valueOf(item.getRootId());
				areaId = String.valueOf(item.getAreaId());
				buildingId = String.valueOf(item.getBuildingId());
				residentNo = item.getResidentNo();
				residentName = item.getResidentName();
				phoneNum1 = item.getPhoneNum1();
				phoneNum2 = item.getPhoneNum2();
				findUserName = item.getFindUserName();
				Log.e("=======FuJian====json", item.getStandardPics() + "");
				Log.e("=======FuJian====json1", item.getRelatedPics() + "");
				// yinhuanjson sets the two stuff lists and the two picture lists only when the
				// stored JSON text for them was non-empty.
				ArrayList<CorrectionStuff> FreeStuffList = item.getFreeStuffList();
				ArrayList<CorrectionStuff> nonFreeStuffList = item.getNonFreeStuffList();
				ArrayList<FuJian> standardPics = item.getStandardPics();
				ArrayList<FuJian> relatedPics = item.getRelatedPics();
				memo = item.getMemo();
				Log.e("status", status);
				// status cannot be null because String.valueOf never returns null, so the string
				// switch cannot throw. "0" opens YinhuantxActivity, "1" to "3" open
				// YinhuanckActivity, and "4" to "6" or any other value do nothing.
				switch (status) {
					case "0":
						Intent in = new Intent(YinhuanmainActivty.this,
								YinhuantxActivity.class);

						in.putExtra("id1", id1);
						// flag, 0 or 1, is the table selector that was in effect when the row was
						// shown.
						in.putExtra("flag", flag);
						in.putExtra("findUserId", findUserId);
						in.putExtra("troubleDesc", troubleDesc);
						in.putExtra("userId", userId);
						in.putExtra("residentId", residentId);
						in.putExtra("address", address);
						in.putExtra("correctNo", correctNo);

						in.putExtra("riskLevel", riskLevel);
						in.putExtra("fillDepartId", fillDepartId);
						in.putExtra("fillDate", fillDate);
						in.putExtra("fillUserId", fillUserId);
						in.putExtra("startTime", startTime);
						in.putExtra("endTime", endTime);
						in.putExtra("status", "0");
						in.putExtra("checkStatus", checkStatus);

						in.putExtra("finishStatus", finishStatus);
						in.putExtra("repairItem", repairItem);
						in.putExtra("parentId", parentId);
						in.putExtra("taskId", taskId);
						in.putExtra("rootId", rootId);
						in.putExtra("areaId", areaId);
						in.putExtra("buildingId", buildingId);
						in.putExtra("residentNo", residentNo);
						in.putExtra("residentName", residentName);
						in.putExtra("phoneNum1", phoneNum1);
						in.putExtra("residentName", residentName);
						in.putExtra("phoneNum2", phoneNum2);
						in.putExtra("findUserName", findUserName);
						in.putExtra("gid", gid);
						in.putExtra("buildNo", buildNo);
						in.putExtra("name1", name1);
						in.putExtra("type","1");
						Log.e("idadaper", item.getId() + "");
						startActivity(in);

						break;
					case "1":
						Intent inw = new Intent(YinhuanmainActivty.this,
								YinhuanckActivity.class);

						inw.putExtra("id1", id1);
						inw.putExtra("findUserId", findUserId);
						inw.putExtra("troubleDesc", troubleDesc);
						inw.putExtra("userId", userId);
						inw.putExtra("residentId", residentId);
						inw.putExtra("address", address);
						inw.putExtra("correctNo", correctNo);

						inw.putExtra("riskLevel", riskLevel);
						inw.putExtra("fillDepartId", fillDepartId);
						inw.putExtra("fillDate", fillDate);
						inw.putExtra("fillUserId", fillUserId);
						inw.putExtra("startTime", startTime);
						inw.putExtra("endTime", endTime);
						// The status extra is a literal matching its case, so it equals the row's
						// own status.
						inw.putExtra("status", "1");
						inw.putExtra("checkStatus", checkStatus);

						inw.putExtra("finishStatus", finishStatus);
						inw.putExtra("repairItem", repairItem);
						inw.putExtra("parentId", parentId);
						inw.putExtra("taskId", taskId);
						inw.putExtra("rootId", rootId);
						inw.putExtra("areaId", areaId);
						inw.putExtra("buildingId", buildingId);
						inw.putExtra("residentNo", residentNo);
						inw.putExtra("residentName", residentName);
						inw.putExtra("phoneNum1", phoneNum1);
						inw.putExtra("phoneNum2", phoneNum2);
						inw.putExtra("findUserName", findUserName);

						inw.putExtra("leakItem", leakItem);
						// An ArrayList goes through the Serializable overload of putExtra, so the
						// CorrectionStuff and FuJian elements must be serializable for
						// startActivity to deliver them.
						inw.putExtra("FreeStuffList", FreeStuffList);
						inw.putExtra("nonFreeStuffList", nonFreeStuffList);
						inw.putExtra("standardPics", standardPics);
						inw.putExtra("relatedPics", relatedPics);
						startActivity(inw);
						break;
					case "2":
						Intent ink = new Intent(YinhuanmainActivty.this,
								YinhuanckActivity.class);

						ink.putExtra("id1", id1);
						ink.putExtra("findUserId", findUserId);
						ink.putExtra("troubleDesc", troubleDesc);
						ink.putExtra("userId", userId);
						ink.putExtra("residentId", residentId);
						ink.putExtra("address", address);
						ink.putExtra("correctNo", correctNo);

						ink.putExtra("riskLevel", riskLevel);
						ink.putExtra("fillDepartId", fillDepartId);
						ink.putExtra("fillDate", fillDate);
						ink.putExtra("fillUserId", fillUserId);
						ink.putExtra("startTime", startTime);
						ink.putExtra("endTime", endTime);
						ink.putExtra("status", "2");
						ink.putExtra("checkStatus", checkStatus);

						ink.putExtra("finishStatus", finishStatus);
						ink.putExtra("repairItem", repairItem);
						ink.putExtra("parentId", parentId);
						ink.putExtra("taskId", taskId);
						ink.putExtra("rootId", rootId);
						ink.putExtra("areaId", areaId);
						ink.putExtra("buildingId", buildingId);
						ink.putExtra("residentNo", residentNo);
						ink.putExtra("residentName", residentName);
						ink.putExtra("phoneNum1", phoneNum1);
						ink.putExtra("phoneNum2", phoneNum2);
						ink.putExtra("findUserName", findUserName);

						ink.putExtra("leakItem", leakItem);
						ink.putExtra("FreeStuffList", FreeStuffList);
						ink.putExtra("nonFreeStuffList", nonFreeStuffList);
						ink.putExtra("standardPics", standardPics);
						ink.putExtra("relatedPics", relatedPics);
						startActivity(ink);
						break;
					case "3":
						Intent inf = new Intent(YinhuanmainActivty.this,
								YinhuanckActivity.class);

						inf.putExtra("id1", id1);
						inf.putExtra("findUserId", findUserId);
						inf.putExtra("troubleDesc", troubleDesc);
						inf.putExtra("userId", userId);
						inf.putExtra("residentId", residentId);
						inf.putExtra("address", address);
						inf.putExtra("correctNo", correctNo);

						inf.putExtra("riskLevel", riskLevel);
						inf.putExtra("fillDepartId", fillDepartId);
						inf.putExtra("fillDate", fillDate);
						inf.putExtra("fillUserId", fillUserId);
						inf.putExtra("startTime", startTime);
						inf.putExtra("endTime", endTime);
						inf.putExtra("status", "3");
						inf.putExtra("checkStatus", checkStatus);

						inf.putExtra("finishStatus", finishStatus);
						inf.putExtra("repairItem", repairItem);
						inf.putExtra("parentId", parentId);
						inf.putExtra("taskId", taskId);
						inf.putExtra("rootId", rootId);
						inf.putExtra("areaId", areaId);
						inf.putExtra("buildingId", buildingId);
						inf.putExtra("residentNo", residentNo);
						inf.putExtra("residentName", residentName);
						inf.putExtra("phoneNum1", phoneNum1);
						inf.putExtra("residentName", residentName);
						inf.putExtra("phoneNum2", phoneNum2);
						inf.putExtra("findUserName", findUserName);

						inf.putExtra("leakItem", leakItem);
						inf.putExtra("FreeStuffList", FreeStuffList);
						inf.putExtra("nonFreeStuffList", nonFreeStuffList);
						inf.putExtra("standardPics", standardPics);
						inf.putExtra("relatedPics", relatedPics);
						startActivity(inf);
						break;
					case "4":

						break;

					case "5":

						break;
					case "6":

						break;


				}

			}
		});

	}

	/**
	 * Handles a new launch of this activity. setIntent makes later getIntent calls see the new
	 * extras, and a pending ids string in paidan is downloaded again.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		//设置新的intent
		setIntent(intent);

		LogUtils.LogShitou("打印传递过来的id:::", ToSharedpreference.paidan);
		getIntent().getStringExtra("idz");
		try {
			// Same guard as in onCreate. On success Xiazaijson reloads the list itself, and
			// onResume, which follows onNewIntent, reloads it as well.
			if (!ToSharedpreference.paidan.equals("0")) {
				Xiazaijson(ToSharedpreference.paidan);
			}
		} catch (Exception e) {
			Log.e("---------", e.toString());
		}
	}

	/**
	 * Downloads the records for ids from the server address and port stored in ToSharedpreference,
	 * writes each returned record into the Yinhuanxiazai11Data table and reloads the list. A
	 * progress dialog covers the request and is dismissed on the error path and after the UI
	 * block.
	 */
	public void Xiazaijson(String ids) {
		Log.e("----------", ids);
		Log.e("Xiazaijson安检人", String.valueOf(ToSharedpreference.getidSharedPrefernces(this)));
		ToSharedpreference.showProgressDialog(this);

		// A GET with two query parameters: the stored user id and the ids string exactly as given.
		OkHttpUtils.get()
				.url("http://" +  ToSharedpreference.getId(this) + ":" +  ToSharedpreference.getDk(this) + "/hsms/app/correction/listbyids.do")
				.addParams("userId", String.valueOf(ToSharedpreference.getidSharedPrefernces(this)))
				.addParams("ids", ids)
				.build()
				.execute(new StringCallback() {
					// On failure paidan keeps its value, so the next onCreate or onNewIntent tries
					// the same ids again.
					@Override
					public void onError(Call call, Exception e, int id) {

						ToSharedpreference.dismissProgressDialog();
						Log.e("Xiazaijson登录失败", "登录失败");
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Toast.makeText(YinhuanmainActivty.this, "暂无网络,服务器连接失败", Toast.LENGTH_SHORT).show();
							}
						});


					}

					@Override
					public void onResponse(String response, int id) {
						Log.e("Xiazaijson返回值", response);

						// The whole body is parsed into YinhuanxiazainewInfo before the UI block.
						// Malformed JSON makes parseObject throw here, before the dialog is
						// dismissed.
						xiazaizInfo = JSON.parseObject(response, YinhuanxiazainewInfo.class);

						// The work that touches views runs through runOnUiThread and reads the
						// parsed object from the xiazaizInfo field.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// Only a code of 1 counts as success; any other code just closes
								// the dialog and leaves paidan set.
								if (xiazaizInfo.getCode() == 1) {
									// Setting paidan to "0" stops onCreate and onNewIntent from
									// downloading the same ids again.
									ToSharedpreference.paidan = "0";
									String msg = xiazaizInfo.getMsg();
									List<YinhuanxiazainewInfo.DataBean> data = xiazaizInfo.getData();
									// getData() must be non-null when the code is 1; each element
									// becomes one local row carrying the server id.
									for (int i = 0; i < data.size(); i++) {

										Yinhuanxiazai11Data yhdata = new Yinhuanxiazai11Data();
										yhdata.setId(data.get(i).getId());
										yhdata.setFindUserId(data.get(i).getFindUserId());
										// Concatenating with "" stores a null value as the text
										// "null", so these columns are never null.
										yhdata.setTroubleDesc(data.get(i).getTroubleDesc() + "");
										yhdata.setUserId(data.get(i).getUserId());
										yhdata.setResidentId(data.get(i).getResidentId());
										yhdata.setAddress(data.get(i).getAddress() + "");
										yhdata.setCorrectNo(data.get(i).getCorrectNo());
										yhdata.setRiskLevel(data.get(i).getRiskLevel());
										yhdata.setMemo(data.get(i).getMemo());
										yhdata.setFillDepartId(data.get(i).getFillDepartId());
										yhdata.setFillDate(data.get(i).getFillDate() + "");
										yhdata.setFillUserId(data.get(i).getFillUserId());
										yhdata.setStartTime(data.get(i).getStartTime() + "");
										yhdata.setEndTime(data.get(i).getEndTime() + "");
										yhdata.setStatus(data.get(i).getStatus());
										yhdata.setCheckStatus(data.get(i).getCheckStatus());
										yhdata.setFinishStatus(data.get(i).getFinishStatus());
										yhdata.setRepairItem(data.get(i).getRepairItem() + "");
										yhdata.setLeakItem(data.get(i).getLeakItem() + "");
										yhdata.setMemo(data.get(i).getMemo());
										yhdata.setReportTime(data.get(i).getReportTime() + "");
										yhdata.setParentId(data.get(i).getParentId());
										yhdata.setTaskId(data.get(i).getTaskId());
										yhdata.setRootId(data.get(i).getRootId());
										yhdata.setAreaId(data.get(i).getAreaId());
										yhdata.setBuildingId(data.get(i).getBuildingId());
										yhdata.setResidentNo(data.get(i).getResidentNo());
										yhdata.setResidentName(data.get(i).getResidentName());
										yhdata.setPhoneNum1(data.get(i).getPhoneNum1());
										yhdata.setPhoneNum2(data.get(i).getPhoneNum2());
										yhdata.setFindUserName(data.get(i).getFindUserName() + "");
										yhdata.setUserName(data.get(i).getUserName() + "");
										// Every row keeps the complete response text; yinhuanjson
										// later parses the first row's copy into YinhuanInfo.
										yhdata.setYinhuanjson(response);

										yhdata.setBuildName(data.get(i).getBuildName());
										yhdata.setCommunityName(data.get(i).getCommunityName());

										// addData inserts the row, or updates it when the insert
										// fails, so downloading the same id twice replaces the
										// stored row.
										addData(yhdata);

									}

									// Reloads with status "0" and the current scope, but with null
									// name and build whatever filters are selected.
									yinhuanjson("0", null, xztype, null, null);

									ToSharedpreference.dismissProgressDialog();
								} else {
									ToSharedpreference.dismissProgressDialog();
								}

							}
						});

					}
				});
	}

	/**
	 * Tries an insert and, on any exception such as an id already present, updates the existing
	 * row instead. An exception from update propagates to the caller.
	 */
	void addData(Yinhuanxiazai11Data data) {

		try {
			yinhuanxiazai.insert(data);
		} catch (Exception e) {

			yinhuanxiazai.update(data);
		}

	}

	/**
	 * Only logs the new orientation. Android calls this only for changes the activity declares it
	 * handles; other configuration changes recreate the activity.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		switch (newConfig.orientation) {

			case Configuration.ORIENTATION_PORTRAIT:
				Log.e("竖屏", "竖屏");
				break;
			case Configuration.ORIENTATION_LANDSCAPE:
				Log.e("横屏", "横屏");
				break;
		}
	}

	/**
	 * Runs after onCreate and after each return from another screen, so the list is rebuilt every
	 * time the screen comes back.
	 */
	@Override
	protected void onResume() {
		super.onResume();

		// Resets the marker guard to NORMAL, so a marker tapped before leaving can open
		// YinhuanLbActivity again.
		type = 0;

		// Reloads status "0" with the current scope and filters, whichever status button was
		// chosen last.
		yinhuanjson("0", null, xztype, name, build);

	}

	/**
	 * Rebuilds fatherList from xiaoqulist and, through initChil, appends one child list per name
	 * so both lists keep the same indexes.
	 */
	private void initDate() {
		fatherList = new ArrayList<String>();
		childList = new ArrayList<List<String>>();
		for (int i = 0; i < xiaoqulist.size(); i++) {
			fatherList.add(xiaoqulist.get(i));
			initChil(xiaoqulist.get(i));

		}

	}

	/**
	 * Collects the buildNo of every maplist entry whose name equals id, in maplist order, and
	 * appends that list to childList. A community with no entries gets an empty list, so the
	 * indexes stay aligned.
	 */
	private void initChil(String id) {
		list = new ArrayList<String>();
		for (int i = 0; i < maplist.size(); i++) {
			if (maplist.get(i).get("name").equals(id)) {
				list.add(maplist.get(i).get("buildNo"));

			}

		}
		childList.add(list);

	}

	/**
	 * Creates the expandable-list adapter only on the first call; later calls keep the existing
	 * adapter and its lists.
	 */
	private void setAdpter() {
		if (adpter == null) {
			adpter = new AllAdpter(fatherList, childList, this, maplist);
			listMore.setAdapter(adpter);

			// QuickWayListener handles a long press by reading position tags from the row view; a
			// plain child tap highlights the building on the map.
			listMore.setOnItemLongClickListener(new QuickWayListener());
			listMore.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
				@Override
				public boolean onChildClick(ExpandableListView parent, View v,
				                            int groupPosition, int childPosition, long id) {

					// The child is the build number shown in that row and aaaa is the community
					// name at groupPosition; an entry matches only when both agree.
					Object child = adpter.getChild(groupPosition,
							childPosition);
					String aaaa = fatherList.get(groupPosition);

					Log.e("-----------------aaa", child + "");
					Log.e("-----------------bbb", maplist.size() + "");

					for (int i = 0; i < maplist.size(); i++) {
						if (maplist.get(i).get("name").equals(aaaa) && maplist.get(i).get("buildNo").equals(child.toString())) {
							liste = maplist.get(i).get("lite");
							longa = maplist.get(i).get("long");
							xiaoquname = maplist.get(i).get("name");
							buildNoa = maplist.get(i).get("buildNo");
							gidaa = maplist.get(i).get("gid");
							Log.e("经", liste);
							Log.e("伟", longa);
							// Each match is highlighted through Marker with tatype true; if
							// several entries match, the last one ends up in the sc fields. lite
							// and long are parsed with Double.valueOf, and a non-numeric value
							// throws.
							Marker(gidaa, xiaoquname, Double.valueOf(liste), Double.valueOf(longa), buildNoa, true);
						}
					}
					// The zoom is applied after Marker has centred the map, so the view ends up
					// centred on the building at level 19.
					MapStatusUpdate mapstatusUpdate = MapStatusUpdateFactory.zoomTo(19);
					mBaiduMap.setMapStatus(mapstatusUpdate);
					// Returning true marks the child click as handled.
					return true;
				}

			});
		}
	}

	/**
	 * Constant 0, the value of NORMAL.
	 */
	private int type() {
		return 0;
	}

	/**
	 * Takes the map from mMapView, shows the scale, hides the view at child index 1 when it is an
	 * ImageView or ZoomControls, shows the zoom controls and starts at zoom level 12.
	 */
	private void getmap() {
		mBaiduMap = mMapView.getMap();
		mMapView.showScaleControl(true);
		// Index 1 depends on the order in which the map SDK adds its own child views; the type
		// check keeps any other kind of view visible.
		View child = mMapView.getChildAt(1);
		if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
			child.setVisibility(View.INVISIBLE);
		}
		mMapView.showZoomControls(true);
		MapStatusUpdate mapstatusUpdate = MapStatusUpdateFactory.zoomTo(12);
		mBaiduMap.setMapStatus(mapstatusUpdate);

	}


	/**
	 * Handles the back button, the side panel toggle, the list and map switches, the two table
	 * switches and the four status buttons.
	 */
	@OnClick({R.id.mBackLayout, R.id.tieqian_task, R.id.tab_topback, R.id.img_left_view, R.id.img_right_view, R.id.tv_normal, R.id.tv_use_gas, R.id.haaa, R.id.hbbb, R.id.hccc, R.id.hddd})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.mBackLayout:
				finish();
				break;
			case R.id.tieqian_task:
				// ty mirrors leftLayout's visibility as set by this button; any value other than 0
				// or 1 makes the tap do nothing.
				if (ty == 0) {
					leftLayout.setVisibility(View.VISIBLE);
					ty = 1;
				} else if (ty == 1) {
					leftLayout.setVisibility(View.GONE);
					ty = 0;
				}
				break;
			// List mode: shows list1 and the filter tabs, hides the map layout, the toggle button
			// and the side panel, and swaps the two header icons.
			case R.id.img_left_view:
				image1.setImageResource(R.drawable.top_muen_liebiao_on);
				image2.setImageResource(R.drawable.top_muen_map_off);
				list1.setVisibility(View.VISIBLE);
				expandtabView.setVisibility(View.VISIBLE);
				mainLayout.setVisibility(View.GONE);
				tieqianTask.setVisibility(View.GONE);
				leftLayout.setVisibility(View.GONE);
				break;
			// Map mode is the reverse of list mode, with the side panel shown.
			case R.id.img_right_view:
				image1.setImageResource(R.drawable.top_muen_liebiao_off);
				image2.setImageResource(R.drawable.top_muen_map_on1);
				list1.setVisibility(View.GONE);
				expandtabView.setVisibility(View.GONE);
				mainLayout.setVisibility(View.VISIBLE);
				tieqianTask.setVisibility(View.VISIBLE);
				leftLayout.setVisibility(View.VISIBLE);
				break;
			case R.id.tv_normal:

				// flag 0 selects Yinhuanxiazai11Data. The reload uses status "0" and null filters;
				// the tapped text gets no background and the other gets lvse.
				flag = 0;

				yinhuanjson("0", null, xztype, null, null);

				tvUseGas.setBackgroundResource(R.color.lvse);
				tvNormal.setBackgroundResource(0);
				break;
			case R.id.tv_use_gas:
				// flag 1 selects GasRectifyData, and the reload and background swap work the same
				// way.
				flag = 1;

				tvUseGas.setBackgroundResource(0);
				tvNormal.setBackgroundResource(R.color.lvse);
				yinhuanjson("0", null, xztype, null, null);

				break;
			// The chosen status button gets frame_huise and huise text, and the others get
			// frame_lvse and white text. xiabiaotype records the choice for onRefresh.
			case R.id.haaa:
				haaa.setBackgroundResource(R.drawable.frame_huise);
				haaa.setTextColor(getResources().getColor(R.color.huise));
				hbbb.setBackgroundResource(R.drawable.frame_lvse);
				hbbb.setTextColor(getResources().getColor(R.color.white));
				hccc.setBackgroundResource(R.drawable.frame_lvse);
				hccc.setTextColor(getResources().getColor(R.color.white));
				hddd.setBackgroundResource(R.drawable.frame_lvse);
				hddd.setTextColor(getResources().getColor(R.color.white));

				xiabiaotype = 0;


				yinhuanjson("0", null, xztype, name, build); //隐患未完成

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

				xiabiaotype = 1;


				// Loads status "1" within the current scope and filters.
				yinhuanjson("1", null, xztype, name, build);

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

				xiabiaotype = 2;


				// Loads status "2" within the current scope and filters.
				yinhuanjson("2", null, xztype, name, build);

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

				// Sets xiabiaotype to 3 and only empties the shown list; the counts from the last
				// load stay on the buttons.
				xiabiaotype = 3;
				yhlist.clear();
				adapter.notifyDataSetChanged();
				break;
		}

	}

	/**
	 * Zooms to 18, sets the location layer to NORMAL mode with the icon_gcoding image, and centres
	 * on the point. log is parsed as the latitude and lite as the longitude; either being
	 * non-numeric makes Double.valueOf throw.
	 */
	public void setMarker(String lite, String log) {
		MapStatusUpdate mapstatusUpdate = MapStatusUpdateFactory.zoomTo(18);
		mBaiduMap.setMapStatus(mapstatusUpdate);
		descriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding);
		MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, descriptor);
		mBaiduMap.setMyLocationConfigeration(config);
		LatLng point = new LatLng(Double.valueOf(log), Double.valueOf(lite));
		MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(point);
		mBaiduMap.setMapStatus(u);
	}


	/**
	 * Draws a labelled building marker with gid, name and buildNo attached as extra info and
	 * centres the map on it. With tatype true the building becomes the highlighted one: any
	 * previous highlight is drawn again in the plain style and the sc fields take the new
	 * building. With tatype false the marker is plain and the marker click listener is installed.
	 */
	public void Marker(String gid, String name, double lite, double lo, String buildNo, boolean tatype) {
		// Resets the guard so the next marker tap is handled.
		type = 0;
		Log.e("楼房点击", "aaaaa");
		// 获得LayoutInflater对象
		LayoutInflater factory = LayoutInflater.from(this);
		// 通过LayoutInflater的inflate方法将制定xml布局文件转为View对象
		View textEntryView = factory.inflate(R.layout.loufang_drawable, null);
		// The label joins name and buildNo with no separator; for example, name "A" and buildNo
		// "3" give "A3".
		TextView t = (TextView) textEntryView.findViewById(R.id.loufang_text);
		t.setText(name + buildNo);
		if (tatype == true) {

			// sctype is false until a first highlight, so the first highlighted call has no
			// previous building to redraw.
			if (sctype == true) {

				type = 0;
				Log.e("楼房点击", "aaaaa");
				// 获得LayoutInflater对象
				LayoutInflater factory1 = LayoutInflater.from(this);
				// 通过LayoutInflater的inflate方法将制定xml布局文件转为View对象
				View textEntryView1 = factory1.inflate(R.layout.loufang_drawable, null);
				TextView t1 = (TextView) textEntryView1.findViewById(R.id.loufang_text);
				t1.setText(scname + scbuildNo);
				// frame_lanse is the plain style also used for markers drawn with tatype false, so
				// the old highlight now looks like the others. Its earlier overlay stays, and the
				// new one is added at the same point.
				t1.setBackgroundResource(R.drawable.frame_lanse);

				textEntryView1.setDrawingCacheEnabled(true);
				// A detached view must be measured and laid out before its drawing cache holds
				// anything; UNSPECIFIED lets it take its natural size.
				textEntryView1.measure(View.MeasureSpec.makeMeasureSpec(0,
						View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
						View.MeasureSpec.UNSPECIFIED));
				textEntryView1.layout(0, 0, textEntryView1.getMeasuredWidth(),
						textEntryView1.getMeasuredHeight());

				textEntryView1.buildDrawingCache();
				Bitmap newbmp1 = textEntryView1.getDrawingCache();
				new BitmapDrawable(newbmp1);

				// The previous building's coordinates go in as new LatLng(sclo, sclite), the same
				// order as for the new marker below, and pass through ToSharedpreference.zuobiao.
				LatLng point1 = ToSharedpreference.zuobiao(new LatLng(sclo, sclite));

				BitmapDescriptor bitmap1 = BitmapDescriptorFactory
						.fromBitmap(newbmp1);

				OverlayOptions option1 = new MarkerOptions()
						.position(point1).icon(bitmap1);
				Marker marker = (Marker) (mBaiduMap.addOverlay(option1));
				// The marker click listener reads this extra-info bundle to start
				// YinhuanLbActivity.
				Bundle bundle = new Bundle();
				bundle.putSerializable("gid", scgid);
				bundle.putSerializable("name", scname);
				bundle.putSerializable("buildNo", scbuildNo);
				marker.setExtraInfo(bundle);
				Log.e("楼房点击", "次数0");
				if (tatype) {
					Toast.makeText(this, "进入点击", Toast.LENGTH_SHORT).show();
				} else {
					mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
						@Override
						public boolean onMarkerClick(Marker marker) {

							if (type == NORMAL) {
								type = GAS_USE;
								Bundle bundle = marker.getExtraInfo();
								Log.e("楼房点击", "次数1");
								String gid = bundle.getString("gid");
								String name = bundle.getString("name");
								String buildNo = bundle.getString("buildNo");
								Log.e("gid", gid);
								Intent in = new Intent(YinhuanmainActivty.this, YinhuanLbActivity.class);
								in.putExtra("gid", gid);
								in.putExtra("name", name);
								in.putExtra("buildNo", buildNo);
								startActivity(in);
							}

							return true;
						}
					});
				}
			}
			// The new building gets the frame_juese style and is stored so the next highlighted
			// call can redraw it plainly.
			t.setBackgroundResource(R.drawable.frame_juese);
			sctype = true;
			scgid = gid;
			scname = name;
			sclite = lite;
			sclo = lo;
			scbuildNo = buildNo;

		} else {
			// Markers drawn with tatype false get the plain frame_lanse style.
			t.setBackgroundResource(R.drawable.frame_lanse);
		}

		// Same bitmap rendering as above: measure, lay out, then read the drawing cache.
		textEntryView.setDrawingCacheEnabled(true);
		textEntryView.measure(View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED));
		textEntryView.layout(0, 0, textEntryView.getMeasuredWidth(),
				textEntryView.getMeasuredHeight());

		textEntryView.buildDrawingCache();
		Bitmap newbmp = textEntryView.getDrawingCache();
		new BitmapDrawable(newbmp);

		// lite is the first value of the building's point text and lo the second. LatLng takes
		// latitude first, so lo is used as the latitude: lite 116.4 and lo 39.9 give LatLng(39.9,
		// 116.4), which then passes through ToSharedpreference.zuobiao.
		LatLng point = ToSharedpreference.zuobiao(new LatLng(lo, lite));

		BitmapDescriptor bitmap = BitmapDescriptorFactory
				.fromBitmap(newbmp);

		OverlayOptions option = new MarkerOptions()
				.position(point).icon(bitmap);
		// The marker is on the map before its extra info is set, and the click listener reads that
		// info only later.
		Marker marker = (Marker) (mBaiduMap.addOverlay(option));
		Bundle bundle = new Bundle();
		bundle.putSerializable("gid", gid);
		bundle.putSerializable("name", name);
		bundle.putSerializable("buildNo", buildNo);
		marker.setExtraInfo(bundle);

		// Each call centres the map on its marker, so during jsona the map ends up centred on the
		// last building drawn.
		MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(point);
		mBaiduMap.setMapStatus(u);
		Log.e("楼房点击", "次数0");

		// With tatype true a toast is shown instead of installing the listener.
		if (tatype) {
			Toast.makeText(this, "进入点击", Toast.LENGTH_SHORT).show();
		} else {
			// The listener ignores a tapped marker unless type is NORMAL; otherwise it switches
			// type to GAS_USE and opens YinhuanLbActivity with the marker's gid, name and buildNo.
			mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
				@Override
				public boolean onMarkerClick(Marker marker) {

					// A marker without extra info would leave bundle null; every marker added in
					// this class carries one.
					if (type == NORMAL) {
						type = GAS_USE;
						Bundle bundle = marker.getExtraInfo();
						Log.e("楼房点击", "次数1");
						String gid = bundle.getString("gid");
						String name = bundle.getString("name");
						String buildNo = bundle.getString("buildNo");
						Log.e("gid", gid);
						Intent in = new Intent(YinhuanmainActivty.this, YinhuanLbActivity.class);
						in.putExtra("gid", gid);
						in.putExtra("name", name);
						in.putExtra("buildNo", buildNo);
						startActivity(in);
					}

					return true;
				}
			});
		}
	}


	/**
	 * Records name in xiaoqulist and draws the community outline as a polyline of width 10 through
	 * the points in thegeo, in order. The line closes back to the first point only if the data
	 * repeats that point.
	 */
	public void drawPolygon(String name, ArrayList<String> thegeo) {

		xiaoqulist.add(name);


		List<LatLng> points = new ArrayList<LatLng>();
		for (int i = 0; i < thegeo.size(); i++) {
			// Each entry is "x,y"; the second value becomes the latitude and the first the
			// longitude, so "116.4,39.9" gives LatLng(39.9, 116.4). An entry with fewer than two
			// parts makes le[1] throw.
			String[] le = thegeo.get(i).split(",");
			Log.e("------le11", le + "");
			Log.e("------le", le.length + "");
			LatLng pt0 = new LatLng(Double.valueOf(le[1]), Double.valueOf(le[0]));
			// Every point passes through ToSharedpreference.zuobiao, as the building markers do,
			// so outlines and markers share the same coordinate handling.
			LatLng point3 = ToSharedpreference.zuobiao(pt0);
			points.add(point3);

		}


		// The four entries hold the same colour value, so the outline is drawn in one colour.
		List<Integer> colors = new ArrayList<Integer>();
		colors.add(Integer.valueOf(0xFF0000FF));
		colors.add(Integer.valueOf(0xFF0000FF));
		colors.add(Integer.valueOf(0xFF0000FF));
		colors.add(Integer.valueOf(0xFF0000FF));
		OverlayOptions ooPolyline = new PolylineOptions().width(10)
				.colorsValues(colors).points(points);
		Polyline polyline = (Polyline) mBaiduMap.addOverlay(ooPolyline);


	}

	/**
	 * Rows of Yinhuanxiazai11Data with the given status that belong to the stored user id;
	 * greenDAO joins the where conditions with AND.
	 */
	List<Yinhuanxiazai11Data> queryidBystatus(String status) {
		QueryBuilder<Yinhuanxiazai11Data> qb = yinhuanxiazai.queryBuilder();
		List<Yinhuanxiazai11Data> users = qb.where(Yinhuanxiazai11DataDao.Properties.Status.eq(status),
				Yinhuanxiazai11DataDao.Properties.UserId.eq(ToSharedpreference.getidSharedPrefernces(this))).list();
		return users;

	}

	//气表隐患数据
	List<GasRectifyData> gasqueryidBystatus(String status) {
		// The same query as queryidBystatus, on the GasRectifyData table.
		QueryBuilder<GasRectifyData> qb = gasyinhuanxiazai.queryBuilder();
		List<GasRectifyData> users = qb.where(GasRectifyDataDao.Properties.Status.eq(status),
				GasRectifyDataDao.Properties.UserId.eq(ToSharedpreference.getidSharedPrefernces(this))).list();
		return users;

	}

	/**
	 * Rows of one community with the given status for the stored user; the community name must
	 * match exactly.
	 */
	List<Yinhuanxiazai11Data> queryidByCommunityName(String CommunityName, String status) {
		QueryBuilder<Yinhuanxiazai11Data> qb = yinhuanxiazai.queryBuilder();
		List<Yinhuanxiazai11Data> users = qb.where(Yinhuanxiazai11DataDao.Properties.CommunityName.eq(CommunityName), Yinhuanxiazai11DataDao.Properties.Status.eq(status),
				Yinhuanxiazai11DataDao.Properties.UserId.eq(ToSharedpreference.getidSharedPrefernces(this))).list();
		return users;

	}

	//气表隐患数据
	List<GasRectifyData> gasqueryidByCommunityName(String CommunityName, String status) {
		// GasRectifyData counterpart of queryidByCommunityName.
		QueryBuilder<GasRectifyData> qb = gasyinhuanxiazai.queryBuilder();
		List<GasRectifyData> users = qb.where(GasRectifyDataDao.Properties.CommunityName.eq(CommunityName), GasRectifyDataDao.Properties.Status.eq(status),
				GasRectifyDataDao.Properties.UserId.eq(ToSharedpreference.getidSharedPrefernces(this))).list();
		return users;

	}

	/**
	 * Rows whose CheckStatus is "1" for the stored user, across every status, community and
	 * building; this count feeds the hddd label in every scope.
	 */
	List<Yinhuanxiazai11Data> queryidByshenhe() {
		QueryBuilder<Yinhuanxiazai11Data> qb = yinhuanxiazai.queryBuilder();
		List<Yinhuanxiazai11Data> users = qb.where(Yinhuanxiazai11DataDao.Properties.CheckStatus.eq("1"), Yinhuanxiazai11DataDao.Properties.UserId.eq(ToSharedpreference.getidSharedPrefernces(this))).list();
		return users;

	}

	//气表隐患数据
	List<GasRectifyData> gasqueryidByshenhe() {
		// GasRectifyData counterpart of queryidByshenhe.
		QueryBuilder<GasRectifyData> qb = gasyinhuanxiazai.queryBuilder();
		List<GasRectifyData> users = qb.where(GasRectifyDataDao.Properties.CheckStatus.eq("1"), GasRectifyDataDao.Properties.UserId.eq(ToSharedpreference.getidSharedPrefernces(this))).list();
		return users;

	}

	/**
	 * Rows matching the building name, community name and status for the stored user.
	 */
	List<Yinhuanxiazai11Data> queryidBylou(String CommunityName, String BuildName, String status) {
		QueryBuilder<Yinhuanxiazai11Data> qb = yinhuanxiazai.queryBuilder();
		List<Yinhuanxiazai11Data> users = qb.where(Yinhuanxiazai11DataDao.Properties.BuildName.eq(BuildName), Yinhuanxiazai11DataDao.Properties.CommunityName.eq(CommunityName), Yinhuanxiazai11DataDao.Properties.Status.eq(status),
				Yinhuanxiazai11DataDao.Properties.UserId.eq(ToSharedpreference.getidSharedPrefernces(this))).list();
		return users;

	}

	//气表隐患数据
	List<GasRectifyData> gasqueryidBylou(String CommunityName, String BuildName, String status) {
		// GasRectifyData counterpart of queryidBylou.
		QueryBuilder<GasRectifyData> qb = gasyinhuanxiazai.queryBuilder();
		List<GasRectifyData> users = qb.where(GasRectifyDataDao.Properties.BuildName.eq(BuildName), GasRectifyDataDao.Properties.CommunityName.eq(CommunityName), GasRectifyDataDao.Properties.Status.eq(status),
				GasRectifyDataDao.Properties.UserId.eq(ToSharedpreference.getidSharedPrefernces(this))).list();
		return users;

	}

	/**
	 * Central loader. id is the status string to list ("0", "1" or "2"), and status is the scope:
	 * 0, 3 and 4 cover all of the user's rows, 1 one community given by name, and 2 one building
	 * given by name and build. flag picks the table. It sets the four count labels, turns each row
	 * into a YinhuanlbData in yhlist and binds a new adapter to list1.
	 */
	private void yinhuanjson(String id, String gid, int status, String name, String build) {

		// Both layouts are made visible on every load.
		l1.setVisibility(View.VISIBLE);
		l2.setVisibility(View.VISIBLE);
		// yhlist is emptied before any query, so a load that finds nothing leaves an empty list.
		yhlist.clear();


		// A scope outside 0 to 4 matches no case, and the call only clears yhlist.
		switch (status) {
			case 0:
				// Both branches list rows of status id and set the same four counts; they differ
				// only in statement order.
				if (id.equals("1")) {
					yinhuan.clear();
					gasyinhuan.clear();
					// flag 1 reads GasRectifyData and any other value reads Yinhuanxiazai11Data;
					// the two halves mirror each other.
					if (flag == 1) {
						// Counts for the labels: haaa shows status "0", hbbb status "1" (here the
						// listed rows), hccc status "2", and hddd CheckStatus "1".
						List<GasRectifyData> yinhuanlist2 = gasqueryidBystatus("2");
						List<GasRectifyData> yinhuan111 = gasqueryidBystatus("0");
						List<GasRectifyData> shenhe = gasqueryidByshenhe();

						gasyinhuan = gasqueryidBystatus(id);
						hbbb.setText("需跟进(" + gasyinhuan.size() + ")");
						haaa.setText("未完成(" + yinhuan111.size() + ")");
						hccc.setText("已完成(" + yinhuanlist2.size() + ")");
						hddd.setText("已审核(" + shenhe.size() + ")");
						// If rows were found they are converted; otherwise a new adapter over the
						// empty yhlist is bound, so the old rows disappear.
						if (gasyinhuan.size() > 0) {
							// yinhuanjson runs on the main thread, so runOnUiThread executes this
							// block immediately and yhlist is filled before the method returns.
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									// Each stored row is copied field by field into a
									// YinhuanlbData; text fields concatenated with "" show "null"
									// for missing values.
									List<GasRectifyData> data = gasyinhuan;
									for (int i = 0; i < gasyinhuan.size(); i++) {

										YinhuanlbData yhdata = new YinhuanlbData();
										yhdata.setId(data.get(i).getId());
										yhdata.setFindUserId(data.get(i).getFindUserId());
										yhdata.setTroubleDesc(data.get(i).getTroubleDesc() + "");
										yhdata.setUserId(data.get(i).getUserId());
										yhdata.setResidentId(data.get(i).getResidentId());
										yhdata.setAddress(data.get(i).getAddress() + "");
										yhdata.setCorrectNo(data.get(i).getCorrectNo());
										yhdata.setRiskLevel(data.get(i).getRiskLevel());
										yhdata.setMemo(data.get(i).getMemo());
										yhdata.setFillDepartId(data.get(i).getFillDepartId());
										yhdata.setFillDate(data.get(i).getFillDate() + "");
										yhdata.setFillUserId(data.get(i).getFillUserId());
										yhdata.setStartTime(data.get(i).getStartTime() + "");
										yhdata.setEndTime(data.get(i).getEndTime() + "");
										yhdata.setStatus(data.get(i).getStatus());
										yhdata.setCheckStatus(data.get(i).getCheckStatus());
										yhdata.setFinishStatus(data.get(i).getFinishStatus());
										yhdata.setRepairItem(data.get(i).getRepairItem() + "");

										yhdata.setLeakItem(data.get(i).getLeakItem() + "");
										yhdata.setMemo(data.get(i).getMemo());
										yhdata.setReportTime(data.get(i).getReportTime() + "");
										yhdata.setParentId(data.get(i).getParentId());
										yhdata.setTaskId(data.get(i).getTaskId());
										// For gas rows the rootId slot is filled from
										// getMeterPaidErrorId, so the root id extra of a gas row
										// carries that value.
										yhdata.setRootId(data.get(i).getMeterPaidErrorId());
										yhdata.setAreaId(data.get(i).getAreaId());
										yhdata.setBuildingId(data.get(i).getBuildingId());
										yhdata.setResidentNo(data.get(i).getResidentNo());
										yhdata.setResidentName(data.get(i).getResidentName());
										Log.e("residentName", data.get(i).getResidentName() + "");
										yhdata.setPhoneNum1(data.get(i).getPhoneNum1());
										yhdata.setPhoneNum2(data.get(i).getPhoneNum2());
										yhdata.setFindUserName(data.get(i).getFindUserName() + "");

										Log.e("-----free-------", data.get(i).getFreeStuffList() + "");
										Log.e("-----nofree-------", data.get(i).getNonFreeStuffList() + "");
										Log.e("---Stan-----", data.get(i).getStandardPics() + "");
										Log.e("---rel-----", data.get(i).getRelatedPics() + "");

										//freestuffLis数据解析
										if (!TextUtils.isEmpty(data.get(i).getFreeStuffList())) {
											// The four JSON columns are parsed only when
											// non-empty. An empty column leaves that YinhuanlbData
											// list unset, and malformed JSON makes parseObject
											// throw out of the load.
											FreeStufflistInfo freeinfo = JSON.parseObject(data.get(i).getFreeStuffList() + "", FreeStufflistInfo.class);
											yhdata.setFreeStuffList(freeinfo.getFreeStuffList());
										}

										//nonFreestuffLis数据解析
										if (!TextUtils.isEmpty(data.get(i).getNonFreeStuffList())) {
											NonFreeStuffListInfo nofreeinfo = JSON.parseObject(data.get(i).getNonFreeStuffList() + "", NonFreeStuffListInfo.class);
											yhdata.setNonFreeStuffList(nofreeinfo.getNonFreeStuffList());
										}

										//standardPix
										if (!TextUtils.isEmpty(data.get(i).getStandardPics())) {
											StandardPicsInfo StandardPic = JSON.parseObject(data.get(i).getStandardPics() + "", StandardPicsInfo.class);
											yhdata.setStandardPics(StandardPic.getStandardPics());
										}

										//relatedPic
										if (!TextUtils.isEmpty(data.get(i).getRelatedPics())) {
											RelatedPicsInfo RelatedPic = JSON.parseObject(data.get(i).getRelatedPics() + "", RelatedPicsInfo.class);
											yhdata.setRelatedPics(RelatedPic.getRelatedPics());
										}

										yhlist.add(yhdata);

									}

									// A new adapter is bound on each load instead of notifying the
									// old one.
									adapter = new YinhuanlbAdapter(YinhuanmainActivty.this, yhlist);
									list1.setAdapter(adapter);
								}
							});
						} else {
							yhlist.clear();
							adapter = new YinhuanlbAdapter(this, yhlist);
							list1.setAdapter(adapter);
							adapter.notifyDataSetChanged();
						}

					} else {
						// Plain-table branch: the same counts and conversion as the gas branch
						// above, with rootId taken from the row's own getRootId.
						List<Yinhuanxiazai11Data> yinhuanlist2 = queryidBystatus("2");
						List<Yinhuanxiazai11Data> yinhuan111 = queryidBystatus("0");
						List<Yinhuanxiazai11Data> shenhe = queryidByshenhe();

						yinhuan = queryidBystatus(id);
						hbbb.setText("需跟进(" + yinhuan.size() + ")");
						haaa.setText("未完成(" + yinhuan111.size() + ")");
						hccc.setText("已完成(" + yinhuanlist2.size() + ")");
						hddd.setText("已审核(" + shenhe.size() + ")");
						if (yinhuan.size() > 0) {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									List<Yinhuanxiazai11Data> data = yinhuan;
									for (int i = 0; i < yinhuan.size(); i++) {

										YinhuanlbData yhdata = new YinhuanlbData();
										yhdata.setId(data.get(i).getId());
										yhdata.setFindUserId(data.get(i).getFindUserId());
										yhdata.setTroubleDesc(data.get(i).getTroubleDesc() + "");
										yhdata.setUserId(data.get(i).getUserId());
										yhdata.setResidentId(data.get(i).getResidentId());
										yhdata.setAddress(data.get(i).getAddress() + "");
										yhdata.setCorrectNo(data.get(i).getCorrectNo());
										yhdata.setRiskLevel(data.get(i).getRiskLevel());
										yhdata.setMemo(data.get(i).getMemo());
										yhdata.setFillDepartId(data.get(i).getFillDepartId());
										yhdata.setFillDate(data.get(i).getFillDate() + "");
										yhdata.setFillUserId(data.get(i).getFillUserId());
										yhdata.setStartTime(data.get(i).getStartTime() + "");
										yhdata.setEndTime(data.get(i).getEndTime() + "");
										yhdata.setStatus(data.get(i).getStatus());
										yhdata.setCheckStatus(data.get(i).getCheckStatus());
										yhdata.setFinishStatus(data.get(i).getFinishStatus());
										yhdata.setRepairItem(data.get(i).getRepairItem() + "");

										yhdata.setLeakItem(data.get(i).getLeakItem() + "");
										yhdata.setMemo(data.get(i).getMemo());
										yhdata.setReportTime(data.get(i).getReportTime() + "");
										yhdata.setParentId(data.get(i).getParentId());
										yhdata.setTaskId(data.get(i).getTaskId());
										yhdata.setRootId(data.get(i).getRootId());
										yhdata.setAreaId(data.get(i).getAreaId());
										yhdata.setBuildingId(data.get(i).getBuildingId());
										yhdata.setResidentNo(data.get(i).getResidentNo());
										yhdata.setResidentName(data.get(i).getResidentName());
										Log.e("residentName", data.get(i).getResidentName() + "");
										yhdata.setPhoneNum1(data.get(i).getPhoneNum1());
										yhdata.setPhoneNum2(data.get(i).getPhoneNum2());
										yhdata.setFindUserName(data.get(i).getFindUserName() + "");

										Log.e("-----free-------", data.get(i).getFreeStuffList() + "");
										Log.e("-----nofree-------", data.get(i).getNonFreeStuffList() + "");
										Log.e("---Stan-----", data.get(i).getStandardPics() + "");
										Log.e("---rel-----", data.get(i).getRelatedPics() + "");

										//freestuffLis数据解析
										if (!TextUtils.isEmpty(data.get(i).getFreeStuffList())) {
											FreeStufflistInfo freeinfo = JSON.parseObject(data.get(i).getFreeStuffList() + "", FreeStufflistInfo.class);
											yhdata.setFreeStuffList(freeinfo.getFreeStuffList());
										}

										//nonFreestuffLis数据解析
										if (!TextUtils.isEmpty(data.get(i).getNonFreeStuffList())) {
											NonFreeStuffListInfo nofreeinfo = JSON.parseObject(data.get(i).getNonFreeStuffList() + "", NonFreeStuffListInfo.class);
											yhdata.setNonFreeStuffList(nofreeinfo.getNonFreeStuffList());
										}

										//standardPix
										if (!TextUtils.isEmpty(data.get(i).getStandardPics())) {
											StandardPicsInfo StandardPic = JSON.parseObject(data.get(i).getStandardPics() + "", StandardPicsInfo.class);
											yhdata.setStandardPics(StandardPic.getStandardPics());
										}

										//relatedPic
										if (!TextUtils.isEmpty(data.get(i).getRelatedPics())) {
											RelatedPicsInfo RelatedPic = JSON.parseObject(data.get(i).getRelatedPics() + "", RelatedPicsInfo.class);
											yhdata.setRelatedPics(RelatedPic.getRelatedPics());
										}

										yhlist.add(yhdata);

									}

									adapter = new YinhuanlbAdapter(YinhuanmainActivty.this, yhlist);
									list1.setAdapter(adapter);
								}
							});
						} else {
							yhlist.clear();
							adapter = new YinhuanlbAdapter(this, yhlist);
							list1.setAdapter(adapter);
							adapter.notifyDataSetChanged();
						}

					}

				}

				else {

					// Any id other than "1" lists the rows of that status. With id "0", the
					// startup case, haaa's count and the list come from the same status.
					yinhuan.clear();
					gasyinhuan.clear();
					if (flag == 1) {
						gasyinhuan = gasqueryidBystatus(id);
						LogUtils.LogShitou("查询出的数据长度:::::", gasyinhuan.size() + "");

						List<GasRectifyData> yinhuanlist0 = gasqueryidBystatus("0");
						haaa.setText("未完成(" + yinhuanlist0.size() + ")");
						List<GasRectifyData> yinhuanlist1 = gasqueryidBystatus("1");
						List<GasRectifyData> yinhuanlist2 = gasqueryidBystatus("2");
						hbbb.setText("需跟进(" + yinhuanlist1.size() + ")");
						hccc.setText("已完成(" + yinhuanlist2.size() + ")");

						List<GasRectifyData> shenhe = gasqueryidByshenhe();
						hddd.setText("已审核(" + shenhe.size() + ")");

						if (gasyinhuan.size() > 0) {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									List<GasRectifyData> data = gasyinhuan;
									for (int i = 0; i < gasyinhuan.size(); i++) {

										YinhuanlbData yhdata = new YinhuanlbData();
										yhdata.setId(data.get(i).getId());
										yhdata.setFindUserId(data.get(i).getFindUserId());
										yhdata.setTroubleDesc(data.get(i).getTroubleDesc() + "");
										yhdata.setUserId(data.get(i).getUserId());
										yhdata.setResidentId(data.get(i).getResidentId());
										yhdata.setAddress(data.get(i).getAddress() + "");
										yhdata.setCorrectNo(data.get(i).getCorrectNo());
										yhdata.setRiskLevel(data.get(i).getRiskLevel());
										yhdata.setMemo(data.get(i).getMemo());
										yhdata.setFillDepartId(data.get(i).getFillDepartId());
										yhdata.setFillDate(data.get(i).getFillDate() + "");
										yhdata.setFillUserId(data.get(i).getFillUserId());
										yhdata.setStartTime(data.get(i).getStartTime() + "");
										yhdata.setEndTime(data.get(i).getEndTime() + "");
										yhdata.setStatus(data.get(i).getStatus());
										yhdata.setCheckStatus(data.get(i).getCheckStatus());
										yhdata.setFinishStatus(data.get(i).getFinishStatus());
										yhdata.setRepairItem(data.get(i).getRepairItem() + "");

										yhdata.setLeakItem(data.get(i).getLeakItem() + "");
										yhdata.setMemo(data.get(i).getMemo());
										yhdata.setReportTime(data.get(i).getReportTime() + "");
										yhdata.setParentId(data.get(i).getParentId());
										yhdata.setTaskId(data.get(i).getTaskId());
										yhdata.setRootId(data.get(i).getMeterPaidErrorId());
										yhdata.setAreaId(data.get(i).getAreaId());
										yhdata.setBuildingId(data.get(i).getBuildingId());
										yhdata.setResidentNo(data.get(i).getResidentNo());
										yhdata.setResidentName(data.get(i).getResidentName());
										Log.e("residentName", data.get(i).getResidentName() + "");
										yhdata.setPhoneNum1(data.get(i).getPhoneNum1());
										yhdata.setPhoneNum2(data.get(i).getPhoneNum2());
										yhdata.setFindUserName(data.get(i).getFindUserName() + "");

										Log.e("-----free-------", data.get(i).getFreeStuffList() + "");
										Log.e("-----nofree-------", data.get(i).getNonFreeStuffList() + "");
										Log.e("---Stan-----", data.get(i).getStandardPics() + "");
										Log.e("---rel-----", data.get(i).getRelatedPics() + "");

										//freestuffLis数据解析
										if (!TextUtils.isEmpty(data.get(i).getFreeStuffList())) {
											FreeStufflistInfo freeinfo = JSON.parseObject(data.get(i).getFreeStuffList() + "", FreeStufflistInfo.class);
											yhdata.setFreeStuffList(freeinfo.getFreeStuffList());
										}

										//nonFreestuffLis数据解析
										if (!TextUtils.isEmpty(data.get(i).getNonFreeStuffList())) {
											NonFreeStuffListInfo nofreeinfo = JSON.parseObject(data.get(i).getNonFreeStuffList() + "", NonFreeStuffListInfo.class);
											yhdata.setNonFreeStuffList(nofreeinfo.getNonFreeStuffList());
										}

										//standardPix
										if (!TextUtils.isEmpty(data.get(i).getStandardPics())) {
											StandardPicsInfo StandardPic = JSON.parseObject(data.get(i).getStandardPics() + "", StandardPicsInfo.class);
											yhdata.setStandardPics(StandardPic.getStandardPics());
										}

										//relatedPic
										if (!TextUtils.isEmpty(data.get(i).getRelatedPics())) {
											RelatedPicsInfo RelatedPic = JSON.parseObject(data.get(i).getRelatedPics() + "", RelatedPicsInfo.class);
											yhdata.setRelatedPics(RelatedPic.getRelatedPics());
										}

										yhlist.add(yhdata);

									}

									adapter = new YinhuanlbAdapter(YinhuanmainActivty.this, yhlist);
									list1.setAdapter(adapter);
								}
							});
						} else {

							yhlist.clear();
							adapter = new YinhuanlbAdapter(this, yhlist);
							list1.setAdapter(adapter);
							adapter.notifyDataSetChanged();


						}

					} else {

						yinhuan = queryidBystatus(id);
						LogUtils.LogShitou("查询出的数据长度:::::", yinhuan.size() + "");

						List<Yinhuanxiazai11Data> yinhuanlist0 = queryidBystatus("0");
						haaa.setText("未完成(" + yinhuanlist0.size() + ")");
						List<Yinhuanxiazai11Data> yinhuanlist1 = queryidBystatus("1");
						List<Yinhuanxiazai11Data> yinhuanlist2 = queryidBystatus("2");
						hbbb.setText("需跟进(" + yinhuanlist1.size() + ")");
						hccc.setText("已完成(" + yinhuanlist2.size() + ")");

						List<Yinhuanxiazai11Data> shenhe = queryidByshenhe();
						hddd.setText("已审核(" + shenhe.size() + ")");

						if (yinhuan.size() > 0) {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									List<Yinhuanxiazai11Data> data = yinhuan;
									for (int i = 0; i < yinhuan.size(); i++) {

										YinhuanlbData yhdata = new YinhuanlbData();
										yhdata.setId(data.get(i).getId());
										yhdata.setFindUserId(data.get(i).getFindUserId());
										yhdata.setTroubleDesc(data.get(i).getTroubleDesc() + "");
										yhdata.setUserId(data.get(i).getUserId());
										yhdata.setResidentId(data.get(i).getResidentId());
										yhdata.setAddress(data.get(i).getAddress() + "");
										yhdata.setCorrectNo(data.get(i).getCorrectNo());
										yhdata.setRiskLevel(data.get(i).getRiskLevel());
										yhdata.setMemo(data.get(i).getMemo());
										yhdata.setFillDepartId(data.get(i).getFillDepartId());
										yhdata.setFillDate(data.get(i).getFillDate() + "");
										yhdata.setFillUserId(data.get(i).getFillUserId());
										yhdata.setStartTime(data.get(i).getStartTime() + "");
										yhdata.setEndTime(data.get(i).getEndTime() + "");
										yhdata.setStatus(data.get(i).getStatus());
										yhdata.setCheckStatus(data.get(i).getCheckStatus());
										yhdata.setFinishStatus(data.get(i).getFinishStatus());
										yhdata.setRepairItem(data.get(i).getRepairItem() + "");

										yhdata.setLeakItem(data.get(i).getLeakItem() + "");
										yhdata.setMemo(data.get(i).getMemo());
										yhdata.setReportTime(data.get(i).getReportTime() + "");
										yhdata.setParentId(data.get(i).getParentId());
										yhdata.setTaskId(data.get(i).getTaskId());
										yhdata.setRootId(data.get(i).getRootId());
										yhdata.setAreaId(data.get(i).getAreaId());
										yhdata.setBuildingId(data.get(i).getBuildingId());
										yhdata.setResidentNo(data.get(i).getResidentNo());
										yhdata.setResidentName(data.get(i).getResidentName());
										Log.e("residentName", data.get(i).getResidentName() + "");
										yhdata.setPhoneNum1(data.get(i).getPhoneNum1());
										yhdata.setPhoneNum2(data.get(i).getPhoneNum2());
										yhdata.setFindUserName(data.get(i).getFindUserName() + "");

										Log.e("-----free-------", data.get(i).getFreeStuffList() + "");
										Log.e("-----nofree-------", data.get(i).getNonFreeStuffList() + "");
										Log.e("---Stan-----", data.get(i).getStandardPics() + "");
										Log.e("---rel-----", data.get(i).getRelatedPics() + "");

										//freestuffLis数据解析
										if (!TextUtils.isEmpty(data.get(i).getFreeStuffList())) {
											FreeStufflistInfo freeinfo = JSON.parseObject(data.get(i).getFreeStuffList() + "", FreeStufflistInfo.class);
											yhdata.setFreeStuffList(freeinfo.getFreeStuffList());
										}

										//nonFreestuffLis数据解析
										if (!TextUtils.isEmpty(data.get(i).getNonFreeStuffList())) {
											NonFreeStuffListInfo nofreeinfo = JSON.parseObject(data.get(i).getNonFreeStuffList() + "", NonFreeStuffListInfo.class);
											yhdata.setNonFreeStuffList(nofreeinfo.getNonFreeStuffList());
										}

										//standardPix
										if (!TextUtils.isEmpty(data.get(i).getStandardPics())) {
											StandardPicsInfo StandardPic = JSON.parseObject(data.get(i).getStandardPics() + "", StandardPicsInfo.class);
											yhdata.setStandardPics(StandardPic.getStandardPics());
										}

										//relatedPic
										if (!TextUtils.isEmpty(data.get(i).getRelatedPics())) {
											RelatedPicsInfo RelatedPic = JSON.parseObject(data.get(i).getRelatedPics() + "", RelatedPicsInfo.class);
											yhdata.setRelatedPics(RelatedPic.getRelatedPics());
										}

										yhlist.add(yhdata);

									}

									adapter = new YinhuanlbAdapter(YinhuanmainActivty.this, yhlist);
									list1.setAdapter(adapter);
								}
							});
						} else {
							yhlist.clear();
							adapter = new YinhuanlbAdapter(this, yhlist);
							list1.setAdapter(adapter);
							adapter.notifyDataSetChanged();

						}
					}

				}
				break;
			// Community scope: rows of status id inside the community name. hddd still counts
			// CheckStatus "1" over all of the user's rows, not just this community.
			case 1:
				// For id "1" the listed rows and hbbb's count come from one query; other ids list
				// status id and count statuses "0", "1" and "2" separately.
				if (id.equals("1")) {
					yinhuan.clear();
					gasyinhuan.clear();

					if (flag == 1) {

						gasyinhuan = gasqueryidByCommunityName(name, "1");
						List<GasRectifyData> yinhuanlist2 = gasqueryidByCommunityName(name, "2");
						List<GasRectifyData> yinhuan11 = gasqueryidByCommunityName(name, "0");

						List<GasRectifyData> shenhe = gasqueryidByshenhe();
						hddd.setText("已审核(" + shenhe.size() + ")");
						hbbb.setText("需跟进(" + gasyinhuan.size() + ")");
						haaa.setText("未完成(" + yinhuan11.size() + ")");
						hccc.setText("已完成(" + yinhuanlist2.size() + ")");

					} else {
						yinhuan = queryidByCommunityName(name, "1");
						List<Yinhuanxiazai11Data> yinhuanlist2 = queryidByCommunityName(name, "2");
						List<Yinhuanxiazai11Data> yinhuan11 = queryidByCommunityName(name, "0");
						List<Yinhuanxiazai11Data> shenhe = queryidByshenhe();
						hddd.setText("已审核(" + shenhe.size() + ")");
						hbbb.setText("需跟进(" + yinhuan.size() + ")");
						haaa.setText("未完成(" + yinhuan11.size() + ")");
						hccc.setText("已完成(" + yinhuanlist2.size() + ")");
					}
				} else {

					if (flag == 1) {
						List<GasRectifyData> yinhuanlist0 = new ArrayList<>();
						gasyinhuan.clear();
						// For ids other than "1", the gas rows listed come from status id within
						// the community, and the three status counts come from their own queries.
						gasyinhuan = gasqueryidByCommunityName(name, id);
						List<GasRectifyData> yinhuanlist1 = gasqueryidByCommunityName(name, "1");
						List<GasRectifyData> yinhuanlist2 = gasqueryidByCommunityName(name, "2");
						List<GasRectifyData> yinhuanlist3 = gasqueryidByCommunityName(name, "0");
						List<GasRectifyData> shenhe = gasqueryidByshenhe();
						hddd.setText("已审核(" + shenhe.size() + ")");
						yinhuanlist0 = yinhuanlist3;
						haaa.setText("未完成(" + yinhuanlist0.size() + ")");
						hbbb.setText("需跟进(" + yinhuanlist1.size() + ")");
						hccc.setText("已完成(" + yinhuanlist2.size() + ")");

					} else {
						List<Yinhuanxiazai11Data> yinhuanlist0 = new ArrayList<>();
						yinhuan.clear();
						yinhuan = queryidByCommunityName(name, id);
						List<Yinhuanxiazai11Data> yinhuanlist1 = queryidByCommunityName(name, "1");
						List<Yinhuanxiazai11Data> yinhuanlist2 = queryidByCommunityName(name, "2");
						List<Yinhuanxiazai11Data> yinhuanlist3 = queryidByCommunityName(name, "0");
						List<Yinhuanxiazai11Data> shenhe = queryidByshenhe();
						hddd.setText("已审核(" + shenhe.size() + ")");
						yinhuanlist0 = yinhuanlist3;
						haaa.setText("未完成(" + yinhuanlist0.size() + ")");
						hbbb.setText("需跟进(" + yinhuanlist1.size() + ")");
						hccc.setText("已完成(" + yinhuanlist2.size() + ")");

					}
				}
				// When the plain list has rows, the full response stored with its first row is
				// parsed into yinhuaninfo1.
				if (yinhuan.size() > 0) {
					String response4 = yinhuan.get(0).getYinhuanjson();

					yinhuaninfo1 = JSON.parseObject(response4, YinhuanInfo.class);
				}
				// This scope has no separate empty branch; with no rows the loop adds nothing and
				// a new adapter over the empty yhlist is bound.
				if (flag == 1) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							List<GasRectifyData> data = gasyinhuan;
							for (int i = 0; i < gasyinhuan.size(); i++) {

								YinhuanlbData yhdata = new YinhuanlbData();
								yhdata.setId(data.get(i).getId());
								yhdata.setFindUserId(data.get(i).getFindUserId());
								yhdata.setTroubleDesc(data.get(i).getTroubleDesc() + "");
								yhdata.setUserId(data.get(i).getUserId());
								yhdata.setResidentId(data.get(i).getResidentId());
								yhdata.setAddress(data.get(i).getAddress() + "");
								yhdata.setCorrectNo(data.get(i).getCorrectNo());
								yhdata.setRiskLevel(data.get(i).getRiskLevel());
								yhdata.setMemo(data.get(i).getMemo());
								yhdata.setFillDepartId(data.get(i).getFillDepartId());
								yhdata.setFillDate(data.get(i).getFillDate() + "");
								yhdata.setFillUserId(data.get(i).getFillUserId());
								yhdata.setStartTime(data.get(i).getStartTime() + "");
								yhdata.setEndTime(data.get(i).getEndTime() + "");
								yhdata.setStatus(data.get(i).getStatus());
								yhdata.setCheckStatus(data.get(i).getCheckStatus());
								yhdata.setFinishStatus(data.get(i).getFinishStatus());
								yhdata.setRepairItem(data.get(i).getRepairItem() + "");

								yhdata.setLeakItem(data.get(i).getLeakItem() + "");
								yhdata.setMemo(data.get(i).getMemo());
								yhdata.setReportTime(data.get(i).getReportTime() + "");
								yhdata.setParentId(data.get(i).getParentId());
								yhdata.setTaskId(data.get(i).getTaskId());
								yhdata.setRootId(data.get(i).getMeterPaidErrorId());
								yhdata.setAreaId(data.get(i).getAreaId());
								yhdata.setBuildingId(data.get(i).getBuildingId());
								yhdata.setResidentNo(data.get(i).getResidentNo());
								yhdata.setResidentName(data.get(i).getResidentName());
								Log.e("residentName", data.get(i).getResidentName() + "");
								yhdata.setPhoneNum1(data.get(i).getPhoneNum1());
								yhdata.setPhoneNum2(data.get(i).getPhoneNum2());
								yhdata.setFindUserName(data.get(i).getFindUserName() + "");

								Log.e("-----free-------", data.get(i).getFreeStuffList() + "");
								Log.e("-----nofree-------", data.get(i).getNonFreeStuffList() + "");
								Log.e("---Stan-----", data.get(i).getStandardPics() + "");
								Log.e("---rel-----", data.get(i).getRelatedPics() + "");

								//freestuffLis数据解析
								if (!TextUtils.isEmpty(data.get(i).getFreeStuffList())) {
									FreeStufflistInfo freeinfo = JSON.parseObject(data.get(i).getFreeStuffList() + "", FreeStufflistInfo.class);
									yhdata.setFreeStuffList(freeinfo.getFreeStuffList());
								}

								//nonFreestuffLis数据解析
								if (!TextUtils.isEmpty(data.get(i).getNonFreeStuffList())) {
									NonFreeStuffListInfo nofreeinfo = JSON.parseObject(data.get(i).getNonFreeStuffList() + "", NonFreeStuffListInfo.class);
									yhdata.setNonFreeStuffList(nofreeinfo.getNonFreeStuffList());
								}

								//standardPix
								if (!TextUtils.isEmpty(data.get(i).getStandardPics())) {
									StandardPicsInfo StandardPic = JSON.parseObject(data.get(i).getStandardPics() + "", StandardPicsInfo.class);
									yhdata.setStandardPics(StandardPic.getStandardPics());
								}

								//relatedPic
								if (!TextUtils.isEmpty(data.get(i).getRelatedPics())) {
									RelatedPicsInfo RelatedPic = JSON.parseObject(data.get(i).getRelatedPics() + "", RelatedPicsInfo.class);
									yhdata.setRelatedPics(RelatedPic.getRelatedPics());
								}

								yhlist.add(yhdata);

							}

							adapter = new YinhuanlbAdapter(YinhuanmainActivty.this, yhlist);
							list1.setAdapter(adapter);
						}
					});
				} else {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							List<Yinhuanxiazai11Data> data = yinhuan;
							for (int i = 0; i < yinhuan.size(); i++) {

								YinhuanlbData yhdata = new YinhuanlbData();
								yhdata.setId(data.get(i).getId());
								yhdata.setFindUserId(data.get(i).getFindUserId());
								yhdata.setTroubleDesc(data.get(i).getTroubleDesc() + "");
								yhdata.setUserId(data.get(i).getUserId());
								yhdata.setResidentId(data.get(i).getResidentId());
								yhdata.setAddress(data.get(i).getAddress() + "");
								yhdata.setCorrectNo(data.get(i).getCorrectNo());
								yhdata.setRiskLevel(data.get(i).getRiskLevel());
								yhdata.setMemo(data.get(i).getMemo());
								yhdata.setFillDepartId(data.get(i).getFillDepartId());
								yhdata.setFillDate(data.get(i).getFillDate() + "");
								yhdata.setFillUserId(data.get(i).getFillUserId());
								yhdata.setStartTime(data.get(i).getStartTime() + "");
								yhdata.setEndTime(data.get(i).getEndTime() + "");
								yhdata.setStatus(data.get(i).getStatus());
								yhdata.setCheckStatus(data.get(i).getCheckStatus());
								yhdata.setFinishStatus(data.get(i).getFinishStatus());
								yhdata.setRepairItem(data.get(i).getRepairItem() + "");

								yhdata.setLeakItem(data.get(i).getLeakItem() + "");
								yhdata.setMemo(data.get(i).getMemo());
								yhdata.setReportTime(data.get(i).getReportTime() + "");
								yhdata.setParentId(data.get(i).getParentId());
								yhdata.setTaskId(data.get(i).getTaskId());
								yhdata.setRootId(data.get(i).getRootId());
								yhdata.setAreaId(data.get(i).getAreaId());
								yhdata.setBuildingId(data.get(i).getBuildingId());
								yhdata.setResidentNo(data.get(i).getResidentNo());
								yhdata.setResidentName(data.get(i).getResidentName());
								Log.e("residentName", data.get(i).getResidentName() + "");
								yhdata.setPhoneNum1(data.get(i).getPhoneNum1());
								yhdata.setPhoneNum2(data.get(i).getPhoneNum2());
								yhdata.setFindUserName(data.get(i).getFindUserName() + "");

								Log.e("-----free-------", data.get(i).getFreeStuffList() + "");
								Log.e("-----nofree-------", data.get(i).getNonFreeStuffList() + "");
								Log.e("---Stan-----", data.get(i).getStandardPics() + "");
								Log.e("---rel-----", data.get(i).getRelatedPics() + "");

								//freestuffLis数据解析
								if (!TextUtils.isEmpty(data.get(i).getFreeStuffList())) {
									FreeStufflistInfo freeinfo = JSON.parseObject(data.get(i).getFreeStuffList() + "", FreeStufflistInfo.class);
									yhdata.setFreeStuffList(freeinfo.getFreeStuffList());
								}

								//nonFreestuffLis数据解析
								if (!TextUtils.isEmpty(data.get(i).getNonFreeStuffList())) {
									NonFreeStuffListInfo nofreeinfo = JSON.parseObject(data.get(i).getNonFreeStuffList() + "", NonFreeStuffListInfo.class);
									yhdata.setNonFreeStuffList(nofreeinfo.getNonFreeStuffList());
								}

								//standardPix
								if (!TextUtils.isEmpty(data.get(i).getStandardPics())) {
									StandardPicsInfo StandardPic = JSON.parseObject(data.get(i).getStandardPics() + "", StandardPicsInfo.class);
									yhdata.setStandardPics(StandardPic.getStandardPics());
								}

								//relatedPic
								if (!TextUtils.isEmpty(data.get(i).getRelatedPics())) {
									RelatedPicsInfo RelatedPic = JSON.parseObject(data.get(i).getRelatedPics() + "", RelatedPicsInfo.class);
									yhdata.setRelatedPics(RelatedPic.getRelatedPics());
								}

								yhlist.add(yhdata);

							}

							adapter = new YinhuanlbAdapter(YinhuanmainActivty.this, yhlist);
							list1.setAdapter(adapter);
						}
					});
				}

				break;
			// Building scope: rows of status id inside building build of community name, with the
			// same label rules as the community scope; hddd again counts across all rows.
			case 2:
				if (id.equals("1")) {

					if (flag == 1) {
						gasyinhuan.clear();

						// For id "1" the status "1" query serves as both the listed rows and
						// hbbb's count.
						List<GasRectifyData> yinhuanlist1 = gasqueryidBylou(name, build, "1");
						List<GasRectifyData> yinhuanlist2 = gasqueryidBylou(name, build, "2");
						gasyinhuan = yinhuanlist1;
						List<GasRectifyData> yinhuan11 = gasqueryidBylou(name, build, "0");
						List<GasRectifyData> shenhe = gasqueryidByshenhe();
						hddd.setText("已审核(" + shenhe.size() + ")");
						hbbb.setText("需跟进(" + yinhuanlist1.size() + ")");
						haaa.setText("未完成(" + yinhuan11.size() + ")");
						hccc.setText("已完成(" + yinhuanlist2.size() + ")");
					} else {
						yinhuan.clear();

						List<Yinhuanxiazai11Data> yinhuanlist1 = queryidBylou(name, build, "1");
						List<Yinhuanxiazai11Data> yinhuanlist2 = queryidBylou(name, build, "2");
						yinhuan = yinhuanlist1;
						List<Yinhuanxiazai11Data> yinhuan11 = queryidBylou(name, build, "0");
						List<Yinhuanxiazai11Data> shenhe = queryidByshenhe();
						hddd.setText("已审核(" + shenhe.size() + ")");
						hbbb.setText("需跟进(" + yinhuanlist1.size() + ")");
						haaa.setText("未完成(" + yinhuan11.size() + ")");
						hccc.setText("已完成(" + yinhuanlist2.size() + ")");
					}
				} else {

					if (flag == 1) {
						gasyinhuan.clear();
						gasyinhuan = gasqueryidBylou(name, build, id);
						List<GasRectifyData> gasyinhuanlist0 = new ArrayList<>();
						gasyinhuan.clear();
						gasyinhuan = gasqueryidBylou(name, build, id);
						List<GasRectifyData> yinhuanlist1 = gasqueryidBylou(name, build, "1");
						List<GasRectifyData> yinhuanlist2 = gasqueryidBylou(name, build, "2");
						List<GasRectifyData> yinhuanlist3 = gasqueryidBylou(name, build, "0");

						List<GasRectifyData> shenhe = gasqueryidByshenhe();
						hddd.setText("已审核(" + shenhe.size() + ")");

						gasyinhuanlist0 = yinhuanlist3;

						hbbb.setText("需跟进(" + yinhuanlist1.size() + ")");
						hccc.setText("已完成(" + yinhuanlist2.size() + ")");
						haaa.setText("未完成(" + gasyinhuanlist0.size() + ")");

					} else {
						yinhuan.clear();
						yinhuan = queryidBylou(name, build, id);
						List<Yinhuanxiazai11Data> yinhuanlist0 = new ArrayList<>();
						yinhuan.clear();
						yinhuan = queryidBylou(name, build, id);
						List<Yinhuanxiazai11Data> yinhuanlist1 = queryidBylou(name, build, "1");
						List<Yinhuanxiazai11Data> yinhuanlist2 = queryidBylou(name, build, "2");
						List<Yinhuanxiazai11Data> yinhuanlist3 = queryidBylou(name, build, "0");

						List<Yinhuanxiazai11Data> shenhe = queryidByshenhe();
						hddd.setText("已审核(" + shenhe.size() + ")");

						yinhuanlist0 = yinhuanlist3;

						hbbb.setText("需跟进(" + yinhuanlist1.size() + ")");
						hccc.setText("已完成(" + yinhuanlist2.size() + ")");
						haaa.setText("未完成(" + yinhuanlist0.size() + ")");
					}

				}
				// Same as in the community scope, with the result kept in yinhuaninfo2.
				if (yinhuan.size() > 0) {
					String response4 = yinhuan.get(0).getYinhuanjson();

					yinhuaninfo2 = JSON.parseObject(response4, YinhuanInfo.class);
				}
				if (flag == 1) {

					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							List<GasRectifyData> data = gasyinhuan;
							for (int i = 0; i < gasyinhuan.size(); i++) {

								YinhuanlbData yhdata = new YinhuanlbData();
								yhdata.setId(data.get(i).getId());
								yhdata.setFindUserId(data.get(i).getFindUserId());
								yhdata.setTroubleDesc(data.get(i).getTroubleDesc() + "");
								yhdata.setUserId(data.get(i).getUserId());
								yhdata.setResidentId(data.get(i).getResidentId());
								yhdata.setAddress(data.get(i).getAddress() + "");
								yhdata.setCorrectNo(data.get(i).getCorrectNo());
								yhdata.setRiskLevel(data.get(i).getRiskLevel());
								yhdata.setMemo(data.get(i).getMemo());
								yhdata.setFillDepartId(data.get(i).getFillDepartId());
								yhdata.setFillDate(data.get(i).getFillDate() + "");
								yhdata.setFillUserId(data.get(i).getFillUserId());
								yhdata.setStartTime(data.get(i).getStartTime() + "");
								yhdata.setEndTime(data.get(i).getEndTime() + "");
								yhdata.setStatus(data.get(i).getStatus());
								yhdata.setCheckStatus(data.get(i).getCheckStatus());
								yhdata.setFinishStatus(data.get(i).getFinishStatus());
								yhdata.setRepairItem(data.get(i).getRepairItem() + "");

								yhdata.setLeakItem(data.get(i).getLeakItem() + "");
								yhdata.setMemo(data.get(i).getMemo());
								yhdata.setReportTime(data.get(i).getReportTime() + "");
								yhdata.setParentId(data.get(i).getParentId());
								yhdata.setTaskId(data.get(i).getTaskId());
								yhdata.setRootId(data.get(i).getMeterPaidErrorId());
								yhdata.setAreaId(data.get(i).getAreaId());
								yhdata.setBuildingId(data.get(i).getBuildingId());
								yhdata.setResidentNo(data.get(i).getResidentNo());
								yhdata.setResidentName(data.get(i).getResidentName());
								Log.e("residentName", data.get(i).getResidentName() + "");
								yhdata.setPhoneNum1(data.get(i).getPhoneNum1());
								yhdata.setPhoneNum2(data.get(i).getPhoneNum2());
								yhdata.setFindUserName(data.get(i).getFindUserName() + "");

								Log.e("-----free-------", data.get(i).getFreeStuffList() + "");
								Log.e("-----nofree-------", data.get(i).getNonFreeStuffList() + "");
								Log.e("---Stan-----", data.get(i).getStandardPics() + "");
								Log.e("---rel-----", data.get(i).getRelatedPics() + "");

								//freestuffLis数据解析
								if (!TextUtils.isEmpty(data.get(i).getFreeStuffList())) {
									FreeStufflistInfo freeinfo = JSON.parseObject(data.get(i).getFreeStuffList() + "", FreeStufflistInfo.class);
									yhdata.setFreeStuffList(freeinfo.getFreeStuffList());
								}

								//nonFreestuffLis数据解析
								if (!TextUtils.isEmpty(data.get(i).getNonFreeStuffList())) {
									NonFreeStuffListInfo nofreeinfo = JSON.parseObject(data.get(i).getNonFreeStuffList() + "", NonFreeStuffListInfo.class);
									yhdata.setNonFreeStuffList(nofreeinfo.getNonFreeStuffList());
								}

								//standardPix
								if (!TextUtils.isEmpty(data.get(i).getStandardPics())) {
									StandardPicsInfo StandardPic = JSON.parseObject(data.get(i).getStandardPics() + "", StandardPicsInfo.class);
									yhdata.setStandardPics(StandardPic.getStandardPics());
								}

								//relatedPic
								if (!TextUtils.isEmpty(data.get(i).getRelatedPics())) {
									RelatedPicsInfo RelatedPic = JSON.parseObject(data.get(i).getRelatedPics() + "", RelatedPicsInfo.class);
									yhdata.setRelatedPics(RelatedPic.getRelatedPics());
								}

								yhlist.add(yhdata);

							}

							adapter = new YinhuanlbAdapter(YinhuanmainActivty.this, yhlist);
							list1.setAdapter(adapter);
						}
					});
				} else {

					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							List<Yinhuanxiazai11Data> data = yinhuan;
							for (int i = 0; i < yinhuan.size(); i++) {

								YinhuanlbData yhdata = new YinhuanlbData();
								yhdata.setId(data.get(i).getId());
								yhdata.setFindUserId(data.get(i).getFindUserId());
								yhdata.setTroubleDesc(data.get(i).getTroubleDesc() + "");
								yhdata.setUserId(data.get(i).getUserId());
								yhdata.setResidentId(data.get(i).getResidentId());
								yhdata.setAddress(data.get(i).getAddress() + "");
								yhdata.setCorrectNo(data.get(i).getCorrectNo());
								yhdata.setRiskLevel(data.get(i).getRiskLevel());
								yhdata.setMemo(data.get(i).getMemo());
								yhdata.setFillDepartId(data.get(i).getFillDepartId());
								yhdata.setFillDate(data.get(i).getFillDate() + "");
								yhdata.setFillUserId(data.get(i).getFillUserId());
								yhdata.setStartTime(data.get(i).getStartTime() + "");
								yhdata.setEndTime(data.get(i).getEndTime() + "");
								yhdata.setStatus(data.get(i).getStatus());
								yhdata.setCheckStatus(data.get(i).getCheckStatus());
								yhdata.setFinishStatus(data.get(i).getFinishStatus());
								yhdata.setRepairItem(data.get(i).getRepairItem() + "");

								yhdata.setLeakItem(data.get(i).getLeakItem() + "");
								yhdata.setMemo(data.get(i).getMemo());
								yhdata.setReportTime(data.get(i).getReportTime() + "");
								yhdata.setParentId(data.get(i).getParentId());
								yhdata.setTaskId(data.get(i).getTaskId());
								yhdata.setRootId(data.get(i).getRootId());
								yhdata.setAreaId(data.get(i).getAreaId());
								yhdata.setBuildingId(data.get(i).getBuildingId());
								yhdata.setResidentNo(data.get(i).getResidentNo());
								yhdata.setResidentName(data.get(i).getResidentName());
								Log.e("residentName", data.get(i).getResidentName() + "");
								yhdata.setPhoneNum1(data.get(i).getPhoneNum1());
								yhdata.setPhoneNum2(data.get(i).getPhoneNum2());
								yhdata.setFindUserName(data.get(i).getFindUserName() + "");

								Log.e("-----free-------", data.get(i).getFreeStuffList() + "");
								Log.e("-----nofree-------", data.get(i).getNonFreeStuffList() + "");
								Log.e("---Stan-----", data.get(i).getStandardPics() + "");
								Log.e("---rel-----", data.get(i).getRelatedPics() + "");

								//freestuffLis数据解析
								if (!TextUtils.isEmpty(data.get(i).getFreeStuffList())) {
									FreeStufflistInfo freeinfo = JSON.parseObject(data.get(i).getFreeStuffList() + "", FreeStufflistInfo.class);
									yhdata.setFreeStuffList(freeinfo.getFreeStuffList());
								}

								//nonFreestuffLis数据解析
								if (!TextUtils.isEmpty(data.get(i).getNonFreeStuffList())) {
									NonFreeStuffListInfo nofreeinfo = JSON.parseObject(data.get(i).getNonFreeStuffList() + "", NonFreeStuffListInfo.class);
									yhdata.setNonFreeStuffList(nofreeinfo.getNonFreeStuffList());
								}

								//standardPix
								if (!TextUtils.isEmpty(data.get(i).getStandardPics())) {
									StandardPicsInfo StandardPic = JSON.parseObject(data.get(i).getStandardPics() + "", StandardPicsInfo.class);
									yhdata.setStandardPics(StandardPic.getStandardPics());
								}

								//relatedPic
								if (!TextUtils.isEmpty(data.get(i).getRelatedPics())) {
									RelatedPicsInfo RelatedPic = JSON.parseObject(data.get(i).getRelatedPics() + "", RelatedPicsInfo.class);
									yhdata.setRelatedPics(RelatedPic.getRelatedPics());
								}

								yhlist.add(yhdata);

							}

							adapter = new YinhuanlbAdapter(YinhuanmainActivty.this, yhlist);
							list1.setAdapter(adapter);
						}
					});
				}

				break;
			// Scope 3 ignores name and build and lists rows of status id across all of the user's
			// rows, like scope 0 but without the empty branch.
			case 3:
				if (id.equals("1")) {


					if (flag == 1) {
						gasyinhuan.clear();

						// For id "1" the listed gas rows are the status "1" rows across all of the
						// user's rows.
						gasyinhuan = gasqueryidBystatus("1");
						List<GasRectifyData> yinhuanlist2 = gasqueryidBystatus("2");

						hbbb.setText("需跟进(" + gasyinhuan.size() + ")");

						List<GasRectifyData> yinhuan11 = gasqueryidBystatus("0");
						List<GasRectifyData> shenhe = gasqueryidByshenhe();
						hddd.setText("已审核(" + shenhe.size() + ")");
						haaa.setText("未完成(" + yinhuan11.size() + ")");
						hccc.setText("已完成(" + yinhuanlist2.size() + ")");
					} else {

						yinhuan.clear();

						yinhuan = queryidBystatus("1");
						List<Yinhuanxiazai11Data> yinhuanlist2 = queryidBystatus("2");

						hbbb.setText("需跟进(" + yinhuan.size() + ")");

						List<Yinhuanxiazai11Data> yinhuan11 = queryidBystatus("0");
						List<Yinhuanxiazai11Data> shenhe = queryidByshenhe();
						hddd.setText("已审核(" + shenhe.size() + ")");
						haaa.setText("未完成(" + yinhuan11.size() + ")");
						hccc.setText("已完成(" + yinhuanlist2.size() + ")");
					}
				} else {

					if (flag == 1) {
						gasyinhuan.clear();
						gasyinhuan = gasqueryidBystatus(id);
						List<GasRectifyData> yinhuanlist1 = gasqueryidBystatus("1");
						List<GasRectifyData> yinhuanlist2 = gasqueryidBystatus("2");
						List<GasRectifyData> yinhuanlist3 = gasqueryidBystatus("0");
						List<GasRectifyData> shenhe = gasqueryidByshenhe();
						hddd.setText("已审核(" + shenhe.size() + ")");

						hbbb.setText("需跟进(" + yinhuanlist1.size() + ")");

						hccc.setText("已完成(" + yinhuanlist2.size() + ")");
						haaa.setText("未完成(" + yinhuanlist3.size() + ")");


					} else {

						yinhuan.clear();
						yinhuan = queryidBystatus(id);
						List<Yinhuanxiazai11Data> yinhuanlist1 = queryidBystatus("1");
						List<Yinhuanxiazai11Data> yinhuanlist2 = queryidBystatus("2");
						List<Yinhuanxiazai11Data> yinhuanlist3 = queryidBystatus("0");
						List<Yinhuanxiazai11Data> shenhe = queryidByshenhe();
						hddd.setText("已审核(" + shenhe.size() + ")");

						hbbb.setText("需跟进(" + yinhuanlist1.size() + ")");

						hccc.setText("已完成(" + yinhuanlist2.size() + ")");
						haaa.setText("未完成(" + yinhuanlist3.size() + ")");

					}
				}

				if (flag == 1) {

					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							List<GasRectifyData> data = gasyinhuan;
							for (int i = 0; i < gasyinhuan.size(); i++) {

								YinhuanlbData yhdata = new YinhuanlbData();
								yhdata.setId(data.get(i).getId());
								yhdata.setFindUserId(data.get(i).getFindUserId());
								yhdata.setTroubleDesc(data.get(i).getTroubleDesc() + "");
								yhdata.setUserId(data.get(i).getUserId());
								yhdata.setResidentId(data.get(i).getResidentId());
								yhdata.setAddress(data.get(i).getAddress() + "");
								yhdata.setCorrectNo(data.get(i).getCorrectNo());
								yhdata.setRiskLevel(data.get(i).getRiskLevel());
								yhdata.setMemo(data.get(i).getMemo());
								yhdata.setFillDepartId(data.get(i).getFillDepartId());
								yhdata.setFillDate(data.get(i).getFillDate() + "");
								yhdata.setFillUserId(data.get(i).getFillUserId());
								yhdata.setStartTime(data.get(i).getStartTime() + "");
								yhdata.setEndTime(data.get(i).getEndTime() + "");
								yhdata.setStatus(data.get(i).getStatus());
								yhdata.setCheckStatus(data.get(i).getCheckStatus());
								yhdata.setFinishStatus(data.get(i).getFinishStatus());
								yhdata.setRepairItem(data.get(i).getRepairItem() + "");

								yhdata.setLeakItem(data.get(i).getLeakItem() + "");
								yhdata.setMemo(data.get(i).getMemo());
								yhdata.setReportTime(data.get(i).getReportTime() + "");
								yhdata.setParentId(data.get(i).getParentId());
								yhdata.setTaskId(data.get(i).getTaskId());
								yhdata.setRootId(data.get(i).getMeterPaidErrorId());
								yhdata.setAreaId(data.get(i).getAreaId());
								yhdata.setBuildingId(data.get(i).getBuildingId());
								yhdata.setResidentNo(data.get(i).getResidentNo());
								yhdata.setResidentName(data.get(i).getResidentName());
								Log.e("residentName", data.get(i).getResidentName() + "");
								yhdata.setPhoneNum1(data.get(i).getPhoneNum1());
								yhdata.setPhoneNum2(data.get(i).getPhoneNum2());
								yhdata.setFindUserName(data.get(i).getFindUserName() + "");

								Log.e("-----free-------", data.get(i).getFreeStuffList() + "");
								Log.e("-----nofree-------", data.get(i).getNonFreeStuffList() + "");
								Log.e("---Stan-----", data.get(i).getStandardPics() + "");
								Log.e("---rel-----", data.get(i).getRelatedPics() + "");

								//freestuffLis数据解析
								if (!TextUtils.isEmpty(data.get(i).getFreeStuffList())) {
									FreeStufflistInfo freeinfo = JSON.parseObject(data.get(i).getFreeStuffList() + "", FreeStufflistInfo.class);
									yhdata.setFreeStuffList(freeinfo.getFreeStuffList());
								}

								//nonFreestuffLis数据解析
								if (!TextUtils.isEmpty(data.get(i).getNonFreeStuffList())) {
									NonFreeStuffListInfo nofreeinfo = JSON.parseObject(data.get(i).getNonFreeStuffList() + "", NonFreeStuffListInfo.class);
									yhdata.setNonFreeStuffList(nofreeinfo.getNonFreeStuffList());
								}

								//standardPix
								if (!TextUtils.isEmpty(data.get(i).getStandardPics())) {
									StandardPicsInfo StandardPic = JSON.parseObject(data.get(i).getStandardPics() + "", StandardPicsInfo.class);
									yhdata.setStandardPics(StandardPic.getStandardPics());
								}

								//relatedPic
								if (!TextUtils.isEmpty(data.get(i).getRelatedPics())) {
									RelatedPicsInfo RelatedPic = JSON.parseObject(data.get(i).getRelatedPics() + "", RelatedPicsInfo.class);
									yhdata.setRelatedPics(RelatedPic.getRelatedPics());
								}

								yhlist.add(yhdata);

							}

							adapter = new YinhuanlbAdapter(YinhuanmainActivty.this, yhlist);
							list1.setAdapter(adapter);
						}
					});
				} else {

					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							List<Yinhuanxiazai11Data> data = yinhuan;
							for (int i = 0; i < yinhuan.size(); i++) {

								YinhuanlbData yhdata = new YinhuanlbData();
								yhdata.setId(data.get(i).getId());
								yhdata.setFindUserId(data.get(i).getFindUserId());
								yhdata.setTroubleDesc(data.get(i).getTroubleDesc() + "");
								yhdata.setUserId(data.get(i).getUserId());
								yhdata.setResidentId(data.get(i).getResidentId());
								yhdata.setAddress(data.get(i).getAddress() + "");
								yhdata.setCorrectNo(data.get(i).getCorrectNo());
								yhdata.setRiskLevel(data.get(i).getRiskLevel());
								yhdata.setMemo(data.get(i).getMemo());
								yhdata.setFillDepartId(data.get(i).getFillDepartId());
								yhdata.setFillDate(data.get(i).getFillDate() + "");
								yhdata.setFillUserId(data.get(i).getFillUserId());
								yhdata.setStartTime(data.get(i).getStartTime() + "");
								yhdata.setEndTime(data.get(i).getEndTime() + "");
								yhdata.setStatus(data.get(i).getStatus());
								yhdata.setCheckStatus(data.get(i).getCheckStatus());
								yhdata.setFinishStatus(data.get(i).getFinishStatus());
								yhdata.setRepairItem(data.get(i).getRepairItem() + "");

								yhdata.setLeakItem(data.get(i).getLeakItem() + "");
								yhdata.setMemo(data.get(i).getMemo());
								yhdata.setReportTime(data.get(i).getReportTime() + "");
								yhdata.setParentId(data.get(i).getParentId());
								yhdata.setTaskId(data.get(i).getTaskId());
								yhdata.setRootId(data.get(i).getRootId());
								yhdata.setAreaId(data.get(i).getAreaId());
								yhdata.setBuildingId(data.get(i).getBuildingId());
								yhdata.setResidentNo(data.get(i).getResidentNo());
								yhdata.setResidentName(data.get(i).getResidentName());
								Log.e("residentName", data.get(i).getResidentName() + "");
								yhdata.setPhoneNum1(data.get(i).getPhoneNum1());
								yhdata.setPhoneNum2(data.get(i).getPhoneNum2());
								yhdata.setFindUserName(data.get(i).getFindUserName() + "");

								Log.e("-----free-------", data.get(i).getFreeStuffList() + "");
								Log.e("-----nofree-------", data.get(i).getNonFreeStuffList() + "");
								Log.e("---Stan-----", data.get(i).getStandardPics() + "");
								Log.e("---rel-----", data.get(i).getRelatedPics() + "");

								//freestuffLis数据解析
								if (!TextUtils.isEmpty(data.get(i).getFreeStuffList())) {
									FreeStufflistInfo freeinfo = JSON.parseObject(data.get(i).getFreeStuffList() + "", FreeStufflistInfo.class);
									yhdata.setFreeStuffList(freeinfo.getFreeStuffList());
								}

								//nonFreestuffLis数据解析
								if (!TextUtils.isEmpty(data.get(i).getNonFreeStuffList())) {
									NonFreeStuffListInfo nofreeinfo = JSON.parseObject(data.get(i).getNonFreeStuffList() + "", NonFreeStuffListInfo.class);
									yhdata.setNonFreeStuffList(nofreeinfo.getNonFreeStuffList());
								}

								//standardPix
								if (!TextUtils.isEmpty(data.get(i).getStandardPics())) {
									StandardPicsInfo StandardPic = JSON.parseObject(data.get(i).getStandardPics() + "", StandardPicsInfo.class);
									yhdata.setStandardPics(StandardPic.getStandardPics());
								}

								//relatedPic
								if (!TextUtils.isEmpty(data.get(i).getRelatedPics())) {
									RelatedPicsInfo RelatedPic = JSON.parseObject(data.get(i).getRelatedPics() + "", RelatedPicsInfo.class);
									yhdata.setRelatedPics(RelatedPic.getRelatedPics());
								}

								yhlist.add(yhdata);

							}

							adapter = new YinhuanlbAdapter(YinhuanmainActivty.this, yhlist);
							list1.setAdapter(adapter);
						}
					});
				}


				break;
			// Scope 4 lists rows of status id across all rows and sets every count from its own
			// query, the same as scope 0 for ids other than "1".
			case 4:
				if (flag == 1) {
					gasyinhuan.clear();
					gasyinhuan = gasqueryidBystatus(id);
					List<GasRectifyData> yinhuanlist0 = gasqueryidBystatus("0");
					haaa.setText("未完成(" + yinhuanlist0.size() + ")");
					List<GasRectifyData> yinhuanlist1 = gasqueryidBystatus("1");
					List<GasRectifyData> yinhuanlist2 = gasqueryidBystatus("2");
					hbbb.setText("需跟进(" + yinhuanlist1.size() + ")");
					hccc.setText("已完成(" + yinhuanlist2.size() + ")");

					List<GasRectifyData> shenhe = gasqueryidByshenhe();
					hddd.setText("已审核(" + shenhe.size() + ")");

					if (gasyinhuan.size() > 0) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								List<GasRectifyData> data = gasyinhuan;
								for (int i = 0; i < gasyinhuan.size(); i++) {

									YinhuanlbData yhdata = new YinhuanlbData();
									yhdata.setId(data.get(i).getId());
									yhdata.setFindUserId(data.get(i).getFindUserId());
									yhdata.setTroubleDesc(data.get(i).getTroubleDesc() + "");
									yhdata.setUserId(data.get(i).getUserId());
									yhdata.setResidentId(data.get(i).getResidentId());
									yhdata.setAddress(data.get(i).getAddress() + "");
									yhdata.setCorrectNo(data.get(i).getCorrectNo());
									yhdata.setRiskLevel(data.get(i).getRiskLevel());
									yhdata.setMemo(data.get(i).getMemo());
									yhdata.setFillDepartId(data.get(i).getFillDepartId());
									yhdata.setFillDate(data.get(i).getFillDate() + "");
									yhdata.setFillUserId(data.get(i).getFillUserId());
									yhdata.setStartTime(data.get(i).getStartTime() + "");
									yhdata.setEndTime(data.get(i).getEndTime() + "");
									yhdata.setStatus(data.get(i).getStatus());
									yhdata.setCheckStatus(data.get(i).getCheckStatus());
									yhdata.setFinishStatus(data.get(i).getFinishStatus());
									yhdata.setRepairItem(data.get(i).getRepairItem() + "");

									yhdata.setLeakItem(data.get(i).getLeakItem() + "");
									yhdata.setMemo(data.get(i).getMemo());
									yhdata.setReportTime(data.get(i).getReportTime() + "");
									yhdata.setParentId(data.get(i).getParentId());
									yhdata.setTaskId(data.get(i).getTaskId());
									yhdata.setRootId(data.get(i).getMeterPaidErrorId());
									yhdata.setAreaId(data.get(i).getAreaId());
									yhdata.setBuildingId(data.get(i).getBuildingId());
									yhdata.setResidentNo(data.get(i).getResidentNo());
									yhdata.setResidentName(data.get(i).getResidentName());
									Log.e("residentName", data.get(i).getResidentName() + "");
									yhdata.setPhoneNum1(data.get(i).getPhoneNum1());
									yhdata.setPhoneNum2(data.get(i).getPhoneNum2());
									yhdata.setFindUserName(data.get(i).getFindUserName() + "");

									Log.e("-----free-------", data.get(i).getFreeStuffList() + "");
									Log.e("-----nofree-------", data.get(i).getNonFreeStuffList() + "");
									Log.e("---Stan-----", data.get(i).getStandardPics() + "");
									Log.e("---rel-----", data.get(i).getRelatedPics() + "");

									//freestuffLis数据解析
									if (!TextUtils.isEmpty(data.get(i).getFreeStuffList())) {
										FreeStufflistInfo freeinfo = JSON.parseObject(data.get(i).getFreeStuffList() + "", FreeStufflistInfo.class);
										yhdata.setFreeStuffList(freeinfo.getFreeStuffList());
									}

									//nonFreestuffLis数据解析
									if (!TextUtils.isEmpty(data.get(i).getNonFreeStuffList())) {
										NonFreeStuffListInfo nofreeinfo = JSON.parseObject(data.get(i).getNonFreeStuffList() + "", NonFreeStuffListInfo.class);
										yhdata.setNonFreeStuffList(nofreeinfo.getNonFreeStuffList());
									}

									//standardPix
									if (!TextUtils.isEmpty(data.get(i).getStandardPics())) {
										StandardPicsInfo StandardPic = JSON.parseObject(data.get(i).getStandardPics() + "", StandardPicsInfo.class);
										yhdata.setStandardPics(StandardPic.getStandardPics());
									}

									//relatedPic
									if (!TextUtils.isEmpty(data.get(i).getRelatedPics())) {
										RelatedPicsInfo RelatedPic = JSON.parseObject(data.get(i).getRelatedPics() + "", RelatedPicsInfo.class);
										yhdata.setRelatedPics(RelatedPic.getRelatedPics());
									}

									yhlist.add(yhdata);

								}

								adapter = new YinhuanlbAdapter(YinhuanmainActivty.this, yhlist);
								list1.setAdapter(adapter);
							}
						});
					} else {

						yhlist.clear();
						adapter = new YinhuanlbAdapter(this, yhlist);
						list1.setAdapter(adapter);
						adapter.notifyDataSetChanged();


					}

				} else {
					// Plain-table half of scope 4, the same as the gas half except that rootId
					// comes from getRootId.
					yinhuan.clear();
					yinhuan = queryidBystatus(id);
					List<Yinhuanxiazai11Data> yinhuanlist0 = queryidBystatus("0");
					haaa.setText("未完成(" + yinhuanlist0.size() + ")");
					List<Yinhuanxiazai11Data> yinhuanlist1 = queryidBystatus("1");
					List<Yinhuanxiazai11Data> yinhuanlist2 = queryidBystatus("2");
					hbbb.setText("需跟进(" + yinhuanlist1.size() + ")");
					hccc.setText("已完成(" + yinhuanlist2.size() + ")");

					List<Yinhuanxiazai11Data> shenhe = queryidByshenhe();
					hddd.setText("已审核(" + shenhe.size() + ")");
					if (yinhuan.size() > 0) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								List<Yinhuanxiazai11Data> data = yinhuan;
								for (int i = 0; i < yinhuan.size(); i++) {

									YinhuanlbData yhdata = new YinhuanlbData();
									yhdata.setId(data.get(i).getId());
									yhdata.setFindUserId(data.get(i).getFindUserId());
									yhdata.setTroubleDesc(data.get(i).getTroubleDesc() + "");
									yhdata.setUserId(data.get(i).getUserId());
									yhdata.setResidentId(data.get(i).getResidentId());
									yhdata.setAddress(data.get(i).getAddress() + "");
									yhdata.setCorrectNo(data.get(i).getCorrectNo());
									yhdata.setRiskLevel(data.get(i).getRiskLevel());
									yhdata.setMemo(data.get(i).getMemo());
									yhdata.setFillDepartId(data.get(i).getFillDepartId());
									yhdata.setFillDate(data.get(i).getFillDate() + "");
									yhdata.setFillUserId(data.get(i).getFillUserId());
									yhdata.setStartTime(data.get(i).getStartTime() + "");
									yhdata.setEndTime(data.get(i).getEndTime() + "");
									yhdata.setStatus(data.get(i).getStatus());
									yhdata.setCheckStatus(data.get(i).getCheckStatus());
									yhdata.setFinishStatus(data.get(i).getFinishStatus());
									yhdata.setRepairItem(data.get(i).getRepairItem() + "");

									yhdata.setLeakItem(data.get(i).getLeakItem() + "");
									yhdata.setMemo(data.get(i).getMemo());
									yhdata.setReportTime(data.get(i).getReportTime() + "");
									yhdata.setParentId(data.get(i).getParentId());
									yhdata.setTaskId(data.get(i).getTaskId());
									yhdata.setRootId(data.get(i).getRootId());
									yhdata.setAreaId(data.get(i).getAreaId());
									yhdata.setBuildingId(data.get(i).getBuildingId());
									yhdata.setResidentNo(data.get(i).getResidentNo());
									yhdata.setResidentName(data.get(i).getResidentName());
									Log.e("residentName", data.get(i).getResidentName() + "");
									yhdata.setPhoneNum1(data.get(i).getPhoneNum1());
									yhdata.setPhoneNum2(data.get(i).getPhoneNum2());
									yhdata.setFindUserName(data.get(i).getFindUserName() + "");

									Log.e("-----free-------", data.get(i).getFreeStuffList() + "");
									Log.e("-----nofree-------", data.get(i).getNonFreeStuffList() + "");
									Log.e("---Stan-----", data.get(i).getStandardPics() + "");
									Log.e("---rel-----", data.get(i).getRelatedPics() + "");

									//freestuffLis数据解析
									if (!TextUtils.isEmpty(data.get(i).getFreeStuffList())) {
										FreeStufflistInfo freeinfo = JSON.parseObject(data.get(i).getFreeStuffList() + "", FreeStufflistInfo.class);
										yhdata.setFreeStuffList(freeinfo.getFreeStuffList());
									}

									//nonFreestuffLis数据解析
									if (!TextUtils.isEmpty(data.get(i).getNonFreeStuffList())) {
										NonFreeStuffListInfo nofreeinfo = JSON.parseObject(data.get(i).getNonFreeStuffList() + "", NonFreeStuffListInfo.class);
										yhdata.setNonFreeStuffList(nofreeinfo.getNonFreeStuffList());
									}

									//standardPix
									if (!TextUtils.isEmpty(data.get(i).getStandardPics())) {
										StandardPicsInfo StandardPic = JSON.parseObject(data.get(i).getStandardPics() + "", StandardPicsInfo.class);
										yhdata.setStandardPics(StandardPic.getStandardPics());
									}

									//relatedPic
									if (!TextUtils.isEmpty(data.get(i).getRelatedPics())) {
										RelatedPicsInfo RelatedPic = JSON.parseObject(data.get(i).getRelatedPics() + "", RelatedPicsInfo.class);
										yhdata.setRelatedPics(RelatedPic.getRelatedPics());
									}

									yhlist.add(yhdata);

								}

								adapter = new YinhuanlbAdapter(YinhuanmainActivty.this, yhlist);
								list1.setAdapter(adapter);
							}
						});
					} else {
						yhlist.clear();
						adapter = new YinhuanlbAdapter(this, yhlist);
						list1.setAdapter(adapter);
						adapter.notifyDataSetChanged();

					}
				}
				break;

		}
	}

	/**
	 * Returns every cached YinhuanBuidingData row; jsona reads only the first one.
	 */
	List<YinhuanBuidingData> queryidByid1() {
		QueryBuilder<YinhuanBuidingData> qb = yinhuanbuildingData.queryBuilder();
		List<YinhuanBuidingData> usersa = qb.list();
		return usersa;
	}

	/**
	 * Builds the community and building structures from the cached JSON: community names into
	 * fatherList, build numbers into childList and children, a marker and maplist entry for each
	 * building with a point, and an outline for each community with geometry. It then creates the
	 * three tab views and the expandable list.
	 */
	private void jsona() {
		// At least one cached row is required; with an empty table, get(0) throws before the try
		// below is entered.
		String response = queryidByid1().get(0).getData();

		try {
			// A parse failure is only logged. Because the block below runs immediately on the main
			// thread, its exceptions also reach this catch, and whatever was drawn so far stays.
			qyinfo = JSON.parseObject(response, Quyueinfo.class);

			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// With a code other than 1 nothing is built, so the tab views and the
					// expandable-list adapter stay unset.
					if (qyinfo.getCode() == 1) {
						List<Quyueinfo.DataBean> data = qyinfo.getData();
						int size = data.size();
						String msg = qyinfo.getMsg();
						fatherList = new ArrayList<String>();
						childList = new ArrayList<List<String>>();
						for (int i = 0; i < size; i++) {
							// The community name becomes the group label and the prefix of each
							// building marker's label.
							String name = data.get(i).getCommunityName();
							fatherList.add(name);

							// Each community gets a fresh list and LinkedList: list goes to
							// childList and tItem to children, both in bdList order.
							list = new ArrayList<String>();
							LinkedList<String> tItem = new LinkedList<String>();
							List<Quyueinfo.DataBean.BdListBean> bdList = data.get(i).getBdList();
							for (int i1 = 0; i1 < bdList.size(); i1++) {
								String buidno = bdList.get(i1).getBuildNo();
								tItem.add(buidno);
								list.add(buidno);

								String buildNo = bdList.get(i1).getBuildNo();
								String theGeom = bdList.get(i1).getTheGeom();
								// name1 is the building's own community name and becomes the
								// maplist key "name"; buildings without one get no marker or
								// entry.
								String name1 = bdList.get(i1).getCommunityName();
								if (name1 != null) {
									Log.e("name", name1);
									// theGeom must be non-null here; an empty string means the
									// building has no point and gets no marker or map entry.
									if (!theGeom.equals("")) {

										// The point is "first,second". The first value is stored
										// as lite and the second as long, and Marker uses the
										// second as the latitude; for example, "116.4,39.9" keeps
										// lite "116.4" and long "39.9".
										String[] temp = theGeom.split(",");

										String gid = bdList.get(i1).getGid() + "";

										// These are plain markers with tatype false, so each call
										// also installs the marker click listener; Double.valueOf
										// throws on a non-numeric part.
										Marker(gid, name, Double.valueOf(temp[0]), Double.valueOf(temp[1]), buildNo, false);


										// The coordinate strings are stored unparsed, and the list
										// click handlers parse them again when highlighting.
										Map<String, String> map = new HashMap<String, String>();

										map.put("lite", temp[0]);
										map.put("long", temp[1]);
										map.put("name", name1);
										map.put("buildNo", buildNo);
										map.put("gid", gid);
										maplist.add(map);

									}
								}

							}
							// The list is added even when empty, so childList stays index-aligned
							// with fatherList.
							childList.add(list);
							// The outline comes from the first building's CommunityGeom. A
							// community with no buildings gets "" and so no outline, and a null
							// CommunityGeom makes split throw.
							String b = bdList.isEmpty() ? "" : bdList.get(0).getCommunityGeom();
							// Points are separated by ";" and empty pieces are skipped: "1,2;3,4;"
							// becomes ["1,2", "3,4"], and "" yields one empty piece that is
							// dropped.
							String[] temp = b.split(";");
							Log.e("分割1", b);
							thelist.clear();
							for (int i1 = 0; i1 < temp.length; i1++) {
								String the = temp[i1];
								Log.e("--------thelist", the);
								if (!the.equals("")) {
									thelist.add(the);
								}
							}
							// drawPolygon also records the community in xiaoqulist, so only
							// communities with an outline appear there.
							if (thelist.size() > 0) {
								drawPolygon(name, thelist);
							}

							// The key is the community's index in fatherList, which ViewMiddle
							// receives along with the names.
							children.put(i, tItem);
						}

						// The views are created before initVaule adds them to the tabs and
						// initListener registers on them; setAdpter then uses the fatherList and
						// childList just built.
						viewMiddle = new ViewMiddle(YinhuanmainActivty.this, fatherList, children);
						viewRight = new ViewRight(YinhuanmainActivty.this, fatherList);

						viewLeft = new ViewLeft(YinhuanmainActivty.this, fatherList);
						initVaule();
						initListener();
						setAdpter();

					}
				}
			});

		} catch (Exception e) {
			Log.e("报错啦~~~~~~~~~~~~~", e.toString());
		}
	}

	/**
	 * 初始化控件的值
	 */
	private void initVaule() {

		// viewLeft takes tab position 0 and viewMiddle position 1. viewRight is not added, so
		// getPositon returns -1 for it and its selections never retitle a tab.
		mViewArray.add(viewLeft);
		mViewArray.add(viewMiddle);
		ArrayList<String> mTextArray = new ArrayList<String>();
		mTextArray.add("小区");
		mTextArray.add("区域");

		// The two tab labels pair with the two views by index, and tab 0 then shows viewLeft's
		// current text.
		expandtabView.setValue(mTextArray, mViewArray);
		expandtabView.setTitle(viewLeft.getShowText(), 0);
	}

	/**
	 * 初始化监听器。
	 */

	private void initListener() {

		// Community picked: tab 1 is reset to its label text and the list reloads for that
		// community with type 1.
		viewLeft.setOnSelectListener(new ViewLeft.OnSelectListener() {

			@Override
			public void getValue(String distance, String showText) {
				Log.e("---viewLeft", showText);
				expandtabView.setTitle("区域", 1);
				onRefresh(viewLeft, showText, "", 1);

			}
		});


		// Building picked: tab 0 shows the community groupsitem, then onRefresh retitles tab 1
		// with the building showText, using type 2.
		viewMiddle.setOnSelectListener(new ViewMiddle.OnSelectListener() {

			@Override
			public void getValue(final String showText, String groupsitem) {

				Log.e("---viewMiddle", showText + groupsitem);
				expandtabView.setTitle(groupsitem, 0);

				onRefresh(viewMiddle, showText, groupsitem, 2);

			}

		});

		// viewRight selections reach onRefresh with type 3, which changes no filter and loads
		// nothing.
		viewRight.setOnSelectListener(new ViewRight.OnSelectListener() {

			@Override
			public void getValue(String distance, String showText) {
				Log.e("---viewRight", showText);
				onRefresh(viewRight, showText, "", 3);
			}

		});

	}

	/**
	 * Retitles the tab that owns view when its text differs, then stores the selection and
	 * reloads. Type 1 sets name to the community and xztype to 1; type 2 sets name to the
	 * community, build to the building and xztype to 2. The status to load comes from xiabiaotype:
	 * with hbbb chosen (xiabiaotype 1) and community X picked, the call becomes yinhuanjson("1",
	 * null, 1, "X", build).
	 */
	private void onRefresh(View view, String showText, String groupsitem, int type) {
		Log.e("--onRefresh--", showText);
		expandtabView.onPressBack();
		int position = getPositon(view);

		// A position of -1, as for viewRight, skips the retitle.
		if (position >= 0 && !expandtabView.getTitle(position).equals(showText)) {

			expandtabView.setTitle(showText, position);

		}

		switch (type) {
			case 1:
				xzlist.clear();
				Log.e("--------xzlist", xzlist.size() + "");
				// build keeps its old value, but scope 1 queries do not read it.
				name = showText;
				xztype = 1;
				switch (xiabiaotype) {
					case 0:
						yinhuanjson("0", null, xztype, name, build);  //隐患未完成
						break;
					case 1:
						yinhuanjson("1", null, xztype, name, build);
						break;
					case 2:
						yinhuanjson("2", null, xztype, name, build);
						break;
					case 3:
						yinhuanjson("2", null, xztype, name, build);
						yhlist.clear();
						adapter.notifyDataSetChanged();
						break;
				}
				break;

			case 2:
				Log.e("-----安小区", showText);

				name = groupsitem;
				build = showText;
				xztype = 2;
				switch (xiabiaotype) {
					case 0:
						yinhuanjson("0", null, xztype, name, build);  //隐患未完成
						break;
					case 1:
						yinhuanjson("1", null, xztype, name, build);
						break;
					case 2:

						break;
					case 3:
						yinhuanjson("2", null, xztype, name, build);
						break;
				}
				break;
			case 3:


				break;
		}
	}

	/**
	 * 获取 上边 tab 选中项的position ，会根据对应项的position 在上边 title 上显示。
	 */
	private int getPositon(View tView) {
		// Finds the view by reference equality in mViewArray and returns its index, or -1 when
		// absent.
		for (int i = 0; i < mViewArray.size(); i++) {
			if (mViewArray.get(i) == tView) {
				return i;
			}
		}
		return -1;
	}

	//ExpandableListView的长按事件
	private class QuickWayListener implements AdapterView.OnItemLongClickListener {

		/**
		 * Long press on a building row zooms to 19 and opens YinhuanLbActivity for the last
		 * maplist entry matching the row's community and build number. The row view must carry
		 * Integer tags under R.id.xxx01 and R.id.xxx02; a missing tag unboxes null and throws.
		 */
		@Override
		public boolean onItemLongClick(AdapterView<?> arg0, View view, int pos, long id) {
			int groupPos = (Integer) view.getTag(R.id.xxx01);
			int childPos = (Integer) view.getTag(R.id.xxx02);
			System.out.println("groupId : " + groupPos);
			System.out.println("childId : " + childPos);
			// A childPos of -1 marks a group row, which does nothing here.
			if (childPos != -1) {
				MapStatusUpdate mapstatusUpdate = MapStatusUpdateFactory.zoomTo(19);
				mBaiduMap.setMapStatus(mapstatusUpdate);
				Object child = adpter.getChild(groupPos,
						childPos);

				Log.e("-----------------aaa", child + "");
				for (int i = 0; i < maplist.size(); i++) {

					// fatherList.get(groupPos) gives the community, and matching uses the same two
					// keys as the child click handler.
					if (maplist.get(i).get("name").equals(fatherList.get(groupPos)) && maplist.get(i).get("buildNo").equals(child.toString())) {

						liste = maplist.get(i).get("lite");
						longa = maplist.get(i).get("long");
						xiaoquname = maplist.get(i).get("name");
						buildNoa = maplist.get(i).get("buildNo");
						gidaa = maplist.get(i).get("gid");
						Log.e("经", liste);
						Log.e("伟", longa);

					}
				}

				// If nothing matched, the extras carry the values from the previous match, or null
				// if there has been none yet.
				Intent in = new Intent(YinhuanmainActivty.this, YinhuanLbActivity.class);
				in.putExtra("gid", gidaa);
				in.putExtra("name", xiaoquname);
				in.putExtra("buildNo", buildNoa);
				startActivity(in);

			}

			// Returning false leaves the long press unconsumed, so the list's own long-click
			// handling still runs.
			return false;
		}

	}


}

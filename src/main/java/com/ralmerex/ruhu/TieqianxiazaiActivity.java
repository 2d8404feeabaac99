/*
 * Shows the households assigned to the current inspector as two lists fetched from the server's
 * downloadlist endpoint. Entries with downloadStatus 1 go to the left list, tagged by whether a
 * local TieqianxiazaiData row exists for their gid, and entries with status 0 go to the right
 * list. Tapping a row calls Xiazaijson, which pulls the full records from listbyids, stores them
 * through addData and then updates or removes that row. The quanbu button queues every
 * not-yet-stored gid of the visible list into the QbtieqianData table and starts
 * XiazaiTieqianService, and a "com.aaa" broadcast reloads the lists. An area tab built from stored
 * building JSON narrows the list to one building through onRefresh. onCreate has to run json()
 * before initVaule and initListener, because json() is what creates viewMiddle and viewRight.
 */
package com.ralmerex.ruhu;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.RuhuAdapter.ZxTieqianXiazaiAdaper;
import com.ralmerex.ruhu.RuhuAdapter.ZxXitieqian1azaiAdaper;
import com.ralmerex.ruhu.dao.QbtieqianData;
import com.ralmerex.ruhu.dao.QbtieqianDataDao;
import com.ralmerex.ruhu.dao.TieqianBuidingData;
import com.ralmerex.ruhu.dao.TieqianBuidingDataDao;
import com.ralmerex.ruhu.dao.TieqianxiazaiData;
import com.ralmerex.ruhu.dao.TieqianxiazaiDataDao;
import com.ralmerex.ruhu.dao.Yinhuanxiazai11DataDao;
import com.ralmerex.ruhu.map.AnJianmainActivity;
import com.ralmerex.ruhu.modle.QianqianXiazaiInfo;
import com.ralmerex.ruhu.modle.Quyueinfo;
import com.ralmerex.ruhu.modle.RHloufangData;
import com.ralmerex.ruhu.modle.RHloufanginfoData;
import com.ralmerex.ruhu.modle.RHxiaoquData;
import com.ralmerex.ruhu.modle.RHxiaoquinfoData;
import com.ralmerex.ruhu.modle.TieqianxiazaiInfo;
import com.ralmerex.ruhu.modle.Xiazaizz;
import com.ralmerex.ruhu.utils.BaseActivity;
import com.ralmerex.ruhu.utils.BaseApplication;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.ralmerex.ruhu.utils.WrapContentLinearLayoutManager;
import com.ralmerex.ruhu.view.ExpandTabView;
import com.ralmerex.ruhu.view.ViewLeft;
import com.ralmerex.ruhu.view.ViewMiddle;
import com.ralmerex.ruhu.view.ViewRight;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.greendao.query.QueryBuilder;

public class TieqianxiazaiActivity extends BaseActivity {


    	@BindView(R.id.img_left_view)
	     ImageView image1;
	@BindView(R.id.img_right_view)
	         ImageView image2;
     	@BindView(R.id.ll_list)
				LinearLayout citylistLayout;
     	@BindView(R.id.refresh)
	    SwipeRefreshLayout swpXiazaiShuaxin;
    	/**
    	 * Left list: shows datalb1list (server status 1) through adaper1 and is visible while
    	 * sctype is 1.
    	 */
    	@BindView(R.id.rv_left_list)
       RecyclerView hotcitylist;
     	/**
     	 * Right list: shows datalblist (server status 0) through adaper and is visible while
     	 * sctype is 2.
     	 */
     	@BindView(R.id.rv_right_list)
		RecyclerView allcitylist;
       	@BindView(R.id.fab)
			FloatingActionButton fab;
     	/**
     	 * Queues a whole list for the background service; sctype decides which list is queued.
     	 */
     	@BindView(R.id.quanbu)
			TextView quanbuxiazai;
		@BindView(R.id.rl_search_edit)
			RelativeLayout relat1;
    	@BindView(R.id.etv_quyu)
			ExpandTabView expandtabView;
    	@BindView(R.id.img_search)
	          ImageView im;
    	@BindView(R.id.tab_topback)
	        ImageView tabTopback;
   /**
    * Entries with server downloadStatus 0, shown in the right list. Every load clears it first,
    * and the quanbu branch for sctype 2 reads it.
    */
   ArrayList<QianqianXiazaiInfo.DataBean> datalblist= new ArrayList<>();
	/**
	 * Entries with server downloadStatus 1, shown in the left list. They are stored as trimmed
	 * copies whose type says whether a local record for the gid exists.
	 */
	ArrayList<QianqianXiazaiInfo.DataBean> datalb1list= new ArrayList<>();

	/**
	 * 已下载本地数据库
	 */
	TieqianxiazaiDataDao tieqiandao;
	/**
	 * Queue table that the quanbu button fills with gid and status pairs before it starts
	 * XiazaiTieqianService.
	 */
	QbtieqianDataDao  qbtieqian;
	/**
	 * The last parsed downloadlist response, written by whichever of the three loaders answered
	 * most recently and read by that loader's UI runnable.
	 */
	QianqianXiazaiInfo binfo;
	/**
	 * 小区数据内容
	 */
	RHxiaoquinfoData xiaoquinfo;
	/**
	 * 楼房数据内容
	 */
	RHloufanginfoData lfinfo;
	/**
	 * 下载info
	 */
	TieqianxiazaiInfo xiazaizInfo;
	Xiazaizz info;
	/**
	 * Holds the stored building/area JSON; json() reads only the first row of it.
	 */
	TieqianBuidingDataDao tieqianbuildingData;
	/**
	 * 区域
	 */
	Quyueinfo qyinfo;
	Yinhuanxiazai11DataDao yinhuandaonew;
 	List<String> xiaoqulist= new ArrayList<>();
	List<Map<String, String>> maplist = new ArrayList<>();

	/**
	 * Building numbers per community, keyed by the community's index in groups, and passed to
	 * ViewMiddle.
	 */
	private SparseArray<LinkedList<String>> children = new SparseArray<LinkedList<String>>();
	/**
	 * The views shown as tabs in expandtabView; getPositon finds a tab index here by identity.
	 */
	private ArrayList<View> mViewArray = new ArrayList<View>();

	private ViewLeft viewLeft;
	private ViewMiddle viewMiddle;
	private ViewRight viewRight;

	List<RHxiaoquData> xqlist= new ArrayList<>();
	/**
	 * Flat list of every building parsed by json(), with gid kept as text. onRefresh searches it
	 * by community name and building number.
	 */
	List<RHloufangData> lflist= new ArrayList<>();
	/**
	 * Community names in response order; index i here matches key i in children.
	 */
	private ArrayList<String> groups = new ArrayList<String>();
	/**
	 * 地区
	 */
	private ArrayList<String> thelist = new ArrayList<String>();
	/**
	 * When this is 1, the back button and the back key open AnJianmainActivity before finishing.
	 * It starts at 0.
	 */
	int anjian=0;
	/**
	 * 当前显示的列表：1 左侧列表，2 右侧列表
	 */
	int sctype=1;
	int qbt=0;

    	String  type;
	/**
	 * Adapter of the left list, recreated on each load. Xiazaijson updates its rows by position.
	 */
	ZxTieqianXiazaiAdaper adaper1;
	/**
	 * Adapter of the right list, recreated on each load. Xiazaijson removes its rows by position.
	 */
	ZxXitieqian1azaiAdaper adaper;
   @BindView(R.id.btn_search)
	   Button bt1;
	@BindView(R.id.et_search)
	     EditText edit2;
	@BindView(R.id.rl_search)
	    RelativeLayout rl1;
	/**
	 * Registered in onCreate and unregistered in onDestroy, so reloads triggered by broadcasts
	 * happen only while this activity exists.
	 */
	private MyReceiver receiver = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xiazai_main);
		// Binding must happen before any use of the @BindView fields that follow.
		ButterKnife.bind(this);
	  /**
	   * 清空集合
	   */
	  	datalblist.clear();
		datalb1list.clear();
		// viewLeft is built here from the still empty thelist. viewMiddle and viewRight are
		// created later, by json().
		viewLeft = new ViewLeft(this,thelist);
		receiver = new MyReceiver();
		// Any broadcast with action com.aaa reloads the full list through MyReceiver.
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.aaa");
		registerReceiver(receiver, filter);
		try {
			// Clears the notification posted under id 7. Any failure is ignored so that the screen
			// still opens.
			NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
			notificationManager.cancel(7);
		}catch (Exception e){

		}

		// Three DAOs from the app's shared greenDAO session: stored buildings, downloaded
		// households and the bulk-download queue.
		tieqianbuildingData= BaseApplication.getInstances().getDaoSession().getTieqianBuidingDataDao();
		tieqiandao= BaseApplication.getInstance().getDaoSession().getTieqianxiazaiDataDao();
	qbtieqian= BaseApplication.getInstance().getDaoSession().getQbtieqianDataDao();
		// The floating button stays hidden; nothing in this activity makes it visible.
		fab.setVisibility(View.GONE);

		setRefrash();
		// yXiazailbjson only starts an asynchronous request, so the lists fill in later, after the
		// area tab has been set up by the calls that follow.
		yXiazailbjson();
		json();
		initVaule();
		initListener();
	}

/**
 * Pull-to-refresh reloads the full list. The spinner is stopped at once because yXiazailbjson
 * returns before the response arrives; the progress dialog covers the wait instead.
 */
private void setRefrash(){
	swpXiazaiShuaxin.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
		@Override
		public void onRefresh() {
			yXiazailbjson();
			  swpXiazaiShuaxin.setRefreshing(false);
		}
	});
}

	@Override
	protected void onResume() {

		// Each resume forces portrait when another orientation is requested, and does so before
		// super.onResume runs.
		if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
		}
			   super.onResume();
	}

	/**
	 * 查询全部楼房数据
	 * @return
	 */
	List<TieqianBuidingData> queryidByid() {
		// Returns every stored building row, unsorted and unfiltered; json() uses only the first
		// one.
		QueryBuilder<TieqianBuidingData> qb = tieqianbuildingData.queryBuilder();
		List<TieqianBuidingData> usersa = qb.list();
		return usersa;
	}



	/**
	 * Stores one downloaded household so that each gid keeps at most one local row. Rows with the
	 * same gid are deleted in one transaction, then the new row is inserted. If either step
	 * throws, the catch calls delete(data) instead of retrying the insert.
	 */
	void addData(TieqianxiazaiData data){
		try {
		     tieqiandao.deleteInTx(queryidByid(data.getGid()));//同一户再次下载时替换原来那条
		     tieqiandao.insert(data);
		    Log.e("------添加成功", "-----添加成功");
		} catch (Exception e){
		    tieqiandao.delete(data);
		    Log.e("------已有数据", "-----删除");
		}
	}
	/**
	 * 根据id查询
	 * @param id
	 * @return
	 */
	List<TieqianxiazaiData>queryidByid(String id ) {
		// Exact match on the gid as text. Callers pass gid + "", so gid 42 is looked up as "42".
		// An empty result means the household has no local row.
		Log.e("======gid",id );
		QueryBuilder<TieqianxiazaiData> qb = tieqiandao.queryBuilder();
		List<TieqianxiazaiData> users = qb.where(TieqianxiazaiDataDao.Properties.Gid.eq(id)).list();
		return users;
	}




/**
 * 按住户名或住户编号搜索数据加载
 * @param name
 */
	private void searchjson(String name) {
		/**
		 * 清空集合
		 */
		datalblist.clear();
		datalb1list.clear();

		// Same flow as the other two loaders (clear both lists, show the dialog, send the
		// request); only the query parameters differ.
		Log.e("安检人", ToSharedpreference.getidSharedPrefernces(this)+type);
		ToSharedpreference.showProgressDialog(TieqianxiazaiActivity.this);
		Log.e("type=false", ""+type);
		OkHttpUtils
				.get()
				.url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms/app/resident/downloadlist.do")
				.addParams("tagUserId", String.valueOf(ToSharedpreference.getidSharedPrefernces(this)))
					.addParams("residentName", name)
				.addParams("residentNo", name)
				.build()
				.execute(new StringCallback() {
					@Override
					public void inProgress(float progress, long total, int id) {
						super.inProgress(progress, total, id);

						// Logs once per started unit of progress: 0.5 logs once, 2.0 logs twice
						// and 0 logs nothing.
						for (int i=0;i<progress;i++){
							Log.e("进度", progress+"");
						}
					}
					@Override
					public void onError(Call call, Exception e, int id) {
						ToSharedpreference.dismissProgressDialog();
						Log.e("yXiazailbjson失败", "失败");
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Toast.makeText(TieqianxiazaiActivity.this, "暂无网络,服务器连接失败", Toast.LENGTH_SHORT).show();

							}
						});
					}

					@Override
					public void onResponse(final String response, int id) {

						Log.e("返回值", response);
						// Parsing runs on the callback thread; only the building of the lists is
						// posted to the UI thread.
						binfo = JSON.parseObject(response, QianqianXiazaiInfo.class);
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Log.e("成功", "" );
								// Only code 1 counts as success. Any other code shows a toast and
								// leaves both lists empty, because they were cleared before the
								// request.
								if (binfo.getCode() == 1) {
									String msg = binfo.getMsg();
									List<QianqianXiazaiInfo.DataBean> data = binfo.getData();
									for (int i = 0; i < data.size(); i++) {
										String residentNo = data.get(i).getResidentNo();

										String buildingName = data.get(i).getBuildingName();
										String name = data.get(i).getName();
										String roomNo = data.get(i).getRoomNo();
										int gid = data.get(i).getGid();
										String communityName = data.get(i).getCommunityName();
										int communityId = data.get(i).getCommunityId();
										int buildingId = data.get(i).getBuildingId();
										int downloadStatus = data.get(i).getDownloadStatus();
										// Status 0 goes to the right list as the server bean
										// itself, status 1 goes to the left list as a copy, and
										// any other status is dropped.
										switch (downloadStatus){
											case 0:
												QianqianXiazaiInfo.DataBean bean = data.get(i);
												datalblist.add(bean);
												break;
											case 1:
												// A non-empty local result for this gid gives the
												// copy type "0"; otherwise the copy gets type "1".
												List<TieqianxiazaiData> list11 = queryidByid(gid + "");
												Log.e("--------list", "" + list11.size());
												if (list11.size() > 0) {
													// The copy carries only nine server fields plus
													// type, so every other DataBean field keeps its
													// default value.
													QianqianXiazaiInfo.DataBean d  = new QianqianXiazaiInfo.DataBean();
													d.setResidentNo(residentNo);
													
													d.setName(name);
													d.setRoomNo(roomNo);
													d.setGid(gid);
													d.setCommunityName(communityName);
													d.setCommunityId(communityId);
													d.setBuildingId(buildingId);
													d.setBuildingName(buildingName);
													d.setDownloadStatus(downloadStatus);
													d.setType("0");
													Log.e("---------已下载-----", "");
													datalb1list.add(d);
												} else {
													QianqianXiazaiInfo.DataBean d  = new QianqianXiazaiInfo.DataBean();
													d.setResidentNo(residentNo);
													
													d.setName(name);
													d.setRoomNo(roomNo);
													d.setGid(gid);
													d.setCommunityName(communityName);
													d.setCommunityId(communityId);
													d.setBuildingId(buildingId);
													d.setBuildingName(buildingName);
													d.setDownloadStatus(downloadStatus);
													d.setType("1");
													Log.e("---------已下载-----", "");
													datalb1list.add(d);

												}
												break;
											default:
										}
									}
									ToSharedpreference.dismissProgressDialog();
									Log.e("----yixiazailist----", "" + datalb1list.size());
									// Each load builds new adapters and listeners. The tap
									// handlers and Xiazaijson read the adaper1 and adaper fields,
									// so they always act on the latest load.
									adaper1 = new ZxTieqianXiazaiAdaper(TieqianxiazaiActivity.this, datalb1list);
									hotcitylist.setLayoutManager(new WrapContentLinearLayoutManager(TieqianxiazaiActivity.this));
									hotcitylist.setAdapter(adaper1);
									adaper1.setOnItemClickLitener(new ZxTieqianXiazaiAdaper.OnItemClickLitener() {
										@Override
										public void onItemClick(View view, int position) {
											{
												Log.e("---------1----", "");
												List<QianqianXiazaiInfo.DataBean> list = adaper1.getlist();
												// Left-list tap: fetches the full record for this
												// gid with flag "false", then marks the row type "2"
												// right away, before the response arrives.
												Xiazaijson("0", "" + list.get(position).getGid(), position, "false");
												adaper1.getlist().get(position).setType("2");
												adaper1.notifyItemChanged(position);
											}
										}
										@Override
										public void onItemLongClick(View view, int position) {
										}
									});
									Log.e("----weixiazailist----", "" + datalblist.size());
									adaper = new ZxXitieqian1azaiAdaper(TieqianxiazaiActivity.this, datalblist);
									allcitylist.setLayoutManager(new WrapContentLinearLayoutManager(TieqianxiazaiActivity.this));
									allcitylist.setAdapter(adaper);
									adaper.setOnItemClickLitener(new ZxXitieqian1azaiAdaper.OnItemClickLitener() {
										@Override
										public void onItemClick(View view, int position) {
											{
												Log.e("---------2----", "");
												List<QianqianXiazaiInfo.DataBean> list = adaper.getlist();
												// Right-list tap: fetches with flag "true" and swaps
												// in a copy with status 1 and type "1". A successful
												// response later removes this row.
												Xiazaijson("0", "" + list.get(position).getGid(), position, "true");
												QianqianXiazaiInfo.DataBean data = new QianqianXiazaiInfo.DataBean();
												data.setResidentNo(list.get(position).getResidentNo());
												
												data.setName(list.get(position).getName());
												data.setRoomNo(list.get(position).getRoomNo());
												data.setGid(list.get(position).getGid());
												data.setCommunityName(list.get(position).getCommunityName());
												data.setCommunityId(list.get(position).getCommunityId());
												data.setBuildingId(list.get(position).getBuildingId());
												data.setBuildingName(list.get(position).getBuildingName());
												data.setDownloadStatus(1);
												data.setType("1");
												adaper.getlist().set(position, data);
												adaper.notifyItemChanged(position);
											}
										}


										@Override
										public void onItemLongClick(View view, int position) {
											// Long press only shows the row index.
											Toast.makeText(TieqianxiazaiActivity.this, position + " long click", Toast.LENGTH_SHORT).show();
										}
									});
									ToSharedpreference.dismissProgressDialog();
								} else {
									ToSharedpreference.dismissProgressDialog();
									Toast.makeText(TieqianxiazaiActivity.this, "失败", Toast.LENGTH_SHORT).show();
								}
							}

						});
					}

				});



}





	/**
	 * 下载楼房数据加载
	 */
	private void yXiazailbjson() {
		/**
		 * 清空集合
		 */
		datalblist.clear();
		// Loads every household for the current inspector, with no name or building filter.
		datalb1list.clear();

		Log.e("安检人", ToSharedpreference.getidSharedPrefernces(this)+type);
		ToSharedpreference.showProgressDialog(TieqianxiazaiActivity.this);
		Log.e("type=false", ""+type);
		OkHttpUtils
				.get()
				.url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms/app/resident/downloadlist.do")
				.addParams("tagUserId", String.valueOf(ToSharedpreference.getidSharedPrefernces(this)))
				.build()
				.execute(new StringCallback() {
					@Override
					public void inProgress(float progress, long total, int id) {
						super.inProgress(progress, total, id);

						for (int i=0;i<progress;i++){
							Log.e("进度", progress+"");
						}
					}
					@Override
					public void onError(Call call, Exception e, int id) {
						ToSharedpreference.dismissProgressDialog();
						Log.e("yXiazailbjson失败", "失败");
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Toast.makeText(TieqianxiazaiActivity.this, "暂无网络,服务器连接失败", Toast.LENGTH_SHORT).show();

							}
						});
					}

					@Override
					public void onResponse(final String response, int id) {

						Log.e("返回值", response);
						// If the body is not valid JSON for QianqianXiazaiInfo, the parse throws
						// here on the callback thread, before any UI work.
						binfo = JSON.parseObject(response, QianqianXiazaiInfo.class);
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Log.e("成功", "" );
								if (binfo.getCode() == 1) {
									String msg = binfo.getMsg();
									List<QianqianXiazaiInfo.DataBean> data = binfo.getData();
									for (int i = 0; i < data.size(); i++) {
										String residentNo = data.get(i).getResidentNo();

										String buildingName = data.get(i).getBuildingName();
										String name = data.get(i).getName();
										String roomNo = data.get(i).getRoomNo();
										int gid = data.get(i).getGid();
										String communityName = data.get(i).getCommunityName();
										int communityId = data.get(i).getCommunityId();
										int buildingId = data.get(i).getBuildingId();
										int downloadStatus = data.get(i).getDownloadStatus();
										switch (downloadStatus){
											case 0:
												QianqianXiazaiInfo.DataBean bean = data.get(i);
												datalblist.add(bean);
												break;
											case 1:
												// This runs one local database query for each
												// status-1 entry, on the UI thread, so a long list
												// costs one query per row.
												List<TieqianxiazaiData> list11 = queryidByid(gid + "");
												Log.e("--------list", "" + list11.size());
												if (list11.size() > 0) {
													QianqianXiazaiInfo.DataBean d  = new QianqianXiazaiInfo.DataBean();
													d.setResidentNo(residentNo);
													
													d.setName(name);
													d.setRoomNo(roomNo);
													d.setGid(gid);
													d.setCommunityName(communityName);
													d.setCommunityId(communityId);
													d.setBuildingId(buildingId);
													d.setBuildingName(buildingName);
													d.setDownloadStatus(downloadStatus);
													d.setType("0");
													Log.e("---------已下载-----", "");
													datalb1list.add(d);
												} else {
													QianqianXiazaiInfo.DataBean d  = new QianqianXiazaiInfo.DataBean();
													d.setResidentNo(residentNo);
													
													d.setName(name);
													d.setRoomNo(roomNo);
													d.setGid(gid);
													d.setCommunityName(communityName);
													d.setCommunityId(communityId);
													d.setBuildingId(buildingId);
													d.setBuildingName(buildingName);
													d.setDownloadStatus(downloadStatus);
													d.setType("1");
													Log.e("---------已下载-----", "");
													datalb1list.add(d);

												}
												break;
											default:
										}
									}
									ToSharedpreference.dismissProgressDialog();
									Log.e("----yixiazailist----", "" + datalb1list.size());
									// Once the loop has finished, datalb1list holds every status-1
									// entry and datalblist every status-0 entry, so both adapters
									// are built from complete lists.
									adaper1 = new ZxTieqianXiazaiAdaper(TieqianxiazaiActivity.this, datalb1list);
									hotcitylist.setLayoutManager(new WrapContentLinearLayoutManager(TieqianxiazaiActivity.this));
									hotcitylist.setAdapter(adaper1);
									adaper1.setOnItemClickLitener(new ZxTieqianXiazaiAdaper.OnItemClickLitener() {
										@Override
										public void onItemClick(View view, int position) {
											{
												Log.e("---------1----", "");
												List<QianqianXiazaiInfo.DataBean> list = adaper1.getlist();
												Xiazaijson("0", "" + list.get(position).getGid(), position, "false");
												adaper1.getlist().get(position).setType("2");
												adaper1.notifyItemChanged(position);
											}
										}
										 @Override
										 public void onItemLongClick(View view, int position) {
										 }
									});
									Log.e("----weixiazailist----", "" + datalblist.size());
									adaper = new ZxXitieqian1azaiAdaper(TieqianxiazaiActivity.this, datalblist);
									allcitylist.setLayoutManager(new WrapContentLinearLayoutManager(TieqianxiazaiActivity.this));
									allcitylist.setAdapter(adaper);
									adaper.setOnItemClickLitener(new ZxXitieqian1azaiAdaper.OnItemClickLitener() {
										@Override
										public void onItemClick(View view, int position) {
											{
												Log.e("---------2----", "");
												List<QianqianXiazaiInfo.DataBean> list = adaper.getlist();
												Xiazaijson("0", "" + list.get(position).getGid(), position, "true");
												QianqianXiazaiInfo.DataBean data = new QianqianXiazaiInfo.DataBean();
												data.setResidentNo(list.get(position).getResidentNo());
												
												data.setName(list.get(position).getName());
												data.setRoomNo(list.get(position).getRoomNo());
												data.setGid(list.get(position).getGid());
												data.setCommunityName(list.get(position).getCommunityName());
												data.setCommunityId(list.get(position).getCommunityId());
												data.setBuildingId(list.get(position).getBuildingId());
												data.setBuildingName(list.get(position).getBuildingName());
												data.setDownloadStatus(1);
												data.setType("1");
												adaper.getlist().set(position, data);
												adaper.notifyItemChanged(position);
											}
										}


										@Override
										public void onItemLongClick(View view, int position) {
											Toast.makeText(TieqianxiazaiActivity.this, position + " long click", Toast.LENGTH_SHORT).show();
										}
									});
									ToSharedpreference.dismissProgressDialog();
								} else {
									ToSharedpreference.dismissProgressDialog();
									Toast.makeText(TieqianxiazaiActivity.this, "失败", Toast.LENGTH_SHORT).show();
								}
							}

						});
					}

				});



}


	/**
	 * 通过楼房编号查询下载列表数据加载
	 *
	 */

	private void ylbXiazailbjson() {
		/**
		 * 清空集合
		 */
		datalblist.clear();
		// Sends the same request as yXiazailbjson plus buildingId, so only the households of the
		// building picked in the area tab are listed.
		datalb1list.clear();


	Log.e("安检人", ToSharedpreference.getidSharedPrefernces(this)+type);
		ToSharedpreference.showProgressDialog(TieqianxiazaiActivity.this);
		Log.e("type=false", ""+type);
		OkHttpUtils
				.get()
				.url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms/app/resident/downloadlist.do")
				.addParams("tagUserId", String.valueOf(ToSharedpreference.getidSharedPrefernces(this)))
				.addParams("buildingId", buildingGid)
				.build()
				.execute(new StringCallback() {
					@Override
					public void inProgress(float progress, long total, int id) {
						super.inProgress(progress, total, id);

						for (int i=0;i<progress;i++){
							Log.e("进度", progress+"");
						}
					}
					@Override
					public void onError(Call call, Exception e, int id) {
						ToSharedpreference.dismissProgressDialog();
						Log.e("yXiazailbjson失败", "失败");
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Toast.makeText(TieqianxiazaiActivity.this, "暂无网络,服务器连接失败", Toast.LENGTH_SHORT).show();

							}
						});
					}

					@Override
					public void onResponse(final String response, int id) {

						Log.e("返回值", response);
						binfo = JSON.parseObject(response, QianqianXiazaiInfo.class);
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Log.e("成功", "" );
								// The success check and the list split below match the other
								// loaders; only the request above differs.
								if (binfo.getCode() == 1) {
									String msg = binfo.getMsg();
									List<QianqianXiazaiInfo.DataBean> data = binfo.getData();
									for (int i = 0; i < data.size(); i++) {
										String residentNo = data.get(i).getResidentNo();

										String buildingName = data.get(i).getBuildingName();
										String name = data.get(i).getName();
										String roomNo = data.get(i).getRoomNo();
										int gid = data.get(i).getGid();
										String communityName = data.get(i).getCommunityName();
										int communityId = data.get(i).getCommunityId();
										int buildingId = data.get(i).getBuildingId();
										int downloadStatus = data.get(i).getDownloadStatus();
										switch (downloadStatus){
											case 0:
												QianqianXiazaiInfo.DataBean bean = data.get(i);
												datalblist.add(bean);
												break;
											case 1:
												List<TieqianxiazaiData> list11 = queryidByid(gid + "");
												Log.e("--------list", "" + list11.size());
												if (list11.size() > 0) {
													QianqianXiazaiInfo.DataBean d  = new QianqianXiazaiInfo.DataBean();
													d.setResidentNo(residentNo);
													
													d.setName(name);
													d.setRoomNo(roomNo);
													d.setGid(gid);
													d.setCommunityName(communityName);
													d.setCommunityId(communityId);
													d.setBuildingId(buildingId);
													d.setBuildingName(buildingName);
													d.setDownloadStatus(downloadStatus);
													d.setType("0");
													Log.e("---------已下载-----", "");
													datalb1list.add(d);
												} else {
													QianqianXiazaiInfo.DataBean d  = new QianqianXiazaiInfo.DataBean();
													d.setResidentNo(residentNo);
													
													d.setName(name);
													d.setRoomNo(roomNo);
													d.setGid(gid);
													d.setCommunityName(communityName);
													d.setCommunityId(communityId);
													d.setBuildingId(buildingId);
													d.setBuildingName(buildingName);
													d.setDownloadStatus(downloadStatus);
													d.setType("1");
													Log.e("---------已下载-----", "");
													datalb1list.add(d);

												}
												break;
											default:
										}
									}
									ToSharedpreference.dismissProgressDialog();
									Log.e("----yixiazailist----", "" + datalb1list.size());
									adaper1 = new ZxTieqianXiazaiAdaper(TieqianxiazaiActivity.this, datalb1list);
									hotcitylist.setLayoutManager(new WrapContentLinearLayoutManager(TieqianxiazaiActivity.this));
									hotcitylist.setAdapter(adaper1);
									adaper1.setOnItemClickLitener(new ZxTieqianXiazaiAdaper.OnItemClickLitener() {
										@Override
										public void onItemClick(View view, int position) {
											{
												Log.e("---------1----", "");
												List<QianqianXiazaiInfo.DataBean> list = adaper1.getlist();
												Xiazaijson("0", "" + list.get(position).getGid(), position, "false");
												adaper1.getlist().get(position).setType("2");
												adaper1.notifyItemChanged(position);
											}
										}
										 @Override
										 public void onItemLongClick(View view, int position) {
										 }
									});
									Log.e("----weixiazailist----", "" + datalblist.size());
									adaper = new ZxXitieqian1azaiAdaper(TieqianxiazaiActivity.this, datalblist);
									allcitylist.setLayoutManager(new WrapContentLinearLayoutManager(TieqianxiazaiActivity.this));
									allcitylist.setAdapter(adaper);
									adaper.setOnItemClickLitener(new ZxXitieqian1azaiAdaper.OnItemClickLitener() {
										@Override
										public void onItemClick(View view, int position) {
											{
												Log.e("---------2----", "");
												List<QianqianXiazaiInfo.DataBean> list = adaper.getlist();
												Xiazaijson("0", "" + list.get(position).getGid(), position, "true");
												QianqianXiazaiInfo.DataBean data = new QianqianXiazaiInfo.DataBean();
												data.setResidentNo(list.get(position).getResidentNo());
												
												data.setName(list.get(position).getName());
												data.setRoomNo(list.get(position).getRoomNo());
												data.setGid(list.get(position).getGid());
												data.setCommunityName(list.get(position).getCommunityName());
												data.setCommunityId(list.get(position).getCommunityId());
												data.setBuildingId(list.get(position).getBuildingId());
												data.setBuildingName(list.get(position).getBuildingName());
												data.setDownloadStatus(1);
												data.setType("1");
												adaper.getlist().set(position, data);
												adaper.notifyItemChanged(position);
											}
										}


										@Override
										public void onItemLongClick(View view, int position) {
											Toast.makeText(TieqianxiazaiActivity.this, position + " long click", Toast.LENGTH_SHORT).show();
										}
									});
									ToSharedpreference.dismissProgressDialog();
								} else {
									ToSharedpreference.dismissProgressDialog();
									Toast.makeText(TieqianxiazaiActivity.this, "失败", Toast.LENGTH_SHORT).show();
								}
							}

						});
					}

				});



}

	/**
	 * 下载
	 */
	public void Xiazaijson(final String downloadStatus,String ids, final int mPosition,final String flag) {
		// Downloads the full records for the gid in ids from listbyids and stores each one
		// locally. Flag "false" means the tap came from the left list; any other value means the
		// right list. mPosition is the row index at tap time and must still point at the same row
		// when the response arrives.
		Log.e("Xiazaijson安检人", ToSharedpreference.getidSharedPrefernces(this) + "");
		ToSharedpreference.showProgressDialog(TieqianxiazaiActivity.this);
		Log.e("---ids--",ids );
		Log.e("---downloadStatus--",downloadStatus );
		OkHttpUtils
				.get()
				.url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms/app/resident/listbyids.do")
				.addParams("downloadStatus",downloadStatus)
				.addParams("tagUserId", String.valueOf(ToSharedpreference.getidSharedPrefernces(this)))
				.addParams("ids",ids)
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int id) {
						ToSharedpreference.dismissProgressDialog();
						Log.e("Xiazaijson登录失败", "登录失败");
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Toast.makeText(TieqianxiazaiActivity.this, "暂无网络,服务器连接失败", Toast.LENGTH_SHORT).show();
							}
						});
					}
					@Override
					public void onResponse(final String response, int id) {
						Log.e("Xiazaijson返回值", response);
						// The parsed result is kept in a field that the UI runnable below reads.
						xiazaizInfo = JSON.parseObject(response, TieqianxiazaiInfo.class);
			runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (xiazaizInfo.getCode()==1) {
								// yhlist holds only the records of the latest successful download.
								yhlist.clear();
								String msg = xiazaizInfo.getMsg();
								List<TieqianxiazaiInfo.DataBean> data = xiazaizInfo.getData();
								for (int i = 0; i < data.size(); i++) {
									TieqianxiazaiData yhdata = new TieqianxiazaiData();
									// String concatenation turns a null address into the text
									// "null".
									yhdata.setAddress(""+data.get(i).getAddress());
									yhdata.setMemo(data.get(i).getMemo());
									yhdata.setBuildingId(data.get(i).getBuildingId());
									yhdata.setResidentNo(data.get(i).getResidentNo());
									Log.e("--data.", ""+data.get(i).getGid());
									// gid is stored as text, which matches the lookups in
									// queryidByid(String).
									yhdata.setGid(""+data.get(i).getGid());
									yhdata.setName(data.get(i).getName());
									yhdata.setFloorNo(data.get(i).getBuildNo());
									yhdata.setUnitNo(data.get(i).getUnitNo());
									yhdata.setRoomNo(data.get(i).getRoomNo());
									yhdata.setIdCardNo(data.get(i).getIdCardNo());

									yhdata.setHasFireplace(data.get(i).getHasFireplace());

									yhdata.setPhoneNumber1(data.get(i).getPhoneNumber1());
									yhdata.setPhoneNumber2(data.get(i).getPhoneNumber2());
									yhdata.setGasStatus(data.get(i).getGasStatus());
									yhdata.setResidentType(data.get(i).getResidentType());
									yhdata.setResidentTypeText(data.get(i).getResidentTypeText());
									yhdata.setAreaId(data.get(i).getAreaId());
									yhdata.setArid(data.get(i).getArid());

									yhdata.setRoadId(data.get(i).getRoadId());
									yhdata.setCommunityId(data.get(i).getCommunityId());
									yhdata.setCommunityName(data.get(i).getCommunityName());
									yhdata.setLastCheckDate(data.get(i).getLastCheckDate());
									yhdata.setCrePostId(data.get(i).getCrePostId());
									yhdata.setCreUserId(data.get(i).getCreUserId());
									yhdata.setTagFlag(data.get(i).getTagFlag());
									yhdata.setTagNum(data.get(i).getTagNum());
									yhdata.setTagPerson(data.get(i).getTagPerson());
									yhdata.setTagTime(data.get(i).getTagTime());
									yhdata.setDownloadStatus(data.get(i).getDownloadStatus());
									yhdata.setPauseGasFor(data.get(i).getPauseGasFor());
									yhdata.setPauseGasTime(data.get(i).getPauseGasTime());
									yhdata.setBuildNo(data.get(i).getBuildNo());
									yhdata.setCommunityName(data.get(i).getCommunityName());
									yhdata.setAreaName(data.get(i).getAreaName());
									yhdata.setRoadName(data.get(i).getRoadName());
									yhdata.setScenterName(data.get(i).getScenterName());
									yhdata.setFloorNo(data.get(i).getFloorNo());
									yhdata.setUnitNum(data.get(i).getUnitNum());

									yhdata.setTaskStatus(data.get(i).getTaskStatus());
									yhdata.setPlayUserId(data.get(i).getPlayUserId());
									yhdata.setScenterId(data.get(i).getScenterId());
									Log.e("--getDownloadStatus--", data.get(i).getDownloadStatus()+"");
									// addData first drops any earlier row with this gid, so
									// downloading again replaces the row instead of duplicating
									// it.
									addData(yhdata);
									yhlist.add(yhdata);
								}
								// The left list keeps the row and shows it as type "2"; the right
								// list drops the row, because the household is now stored locally.
								if (flag.equals("false")) {
									Log.e("進入未下载", "進入未下载");
									adaper1.getlist().get(mPosition).setType("2");
									adaper1.notifyItemChanged(mPosition);
								}else {
									Log.e("進入下载11111111remove", "進入下载");
									adaper.getlist().remove(mPosition);
									// notifyDataSetChanged redraws the whole list because the
									// positions after the removed row shift by one.
									adaper.notifyDataSetChanged();
								}
								ToSharedpreference.dismissProgressDialog();
							} else {
								ToSharedpreference.dismissProgressDialog();
								// On a non-1 code nothing is stored and the tapped row keeps the
								// state set at tap time.
								Toast.makeText(TieqianxiazaiActivity.this, "访问失败", Toast.LENGTH_SHORT).show();
							}
						}
					});

			}

		});

	}

	/**
	 * A single handler for the bound views. etv_quyu is listed but has no case, so its taps fall
	 * through to default.
	 */
	@OnClick({ R.id.tab_topback,R.id.img_left_view, R.id.img_right_view,
		 R.id.btn_search, R.id.quanbu, R.id.etv_quyu })
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tab_topback:
				// The back arrow behaves like the back key in onKeyDown.
				if (anjian==1){
					Intent in= new Intent(this, AnJianmainActivity.class);
					startActivity(in);
					finish();
				}else {
					finish();
				}
				break;
			// Left tab: shows the left list together with its pull-to-refresh layout and sets
			// sctype to 1, which quanbu reads.
			case R.id.img_left_view:
				image1.setImageResource(R.drawable.top_xiazai_display_on);
				image2.setImageResource(R.drawable.top_xiazai_display_off);
			 	hotcitylist.setVisibility(View.VISIBLE);
				swpXiazaiShuaxin.setVisibility(View.VISIBLE);
				allcitylist.setVisibility(View.GONE);
				sctype=1;
				break;
			// The right tab hides the refresh layout as well, so pull-to-refresh is not available
			// while the right list is shown.
			case R.id.img_right_view:
				image1.setImageResource(R.drawable.top_xiazai_close_off1);
				image2.setImageResource(R.drawable.top_xiazai_close_on1);
			 	hotcitylist.setVisibility(View.GONE);
				swpXiazaiShuaxin.setVisibility(View.GONE);
				allcitylist.setVisibility(View.VISIBLE);
				sctype=2;
				break;
			case R.id.btn_search:
				// getText() + "" turns the Editable into a String. An empty box shows a hint
				// instead of searching; text of only spaces is sent as typed.
				String s = edit2.getText() + "";
				if (TextUtils.isEmpty(s)) {
					Toast.makeText(this, "请输入您想要查的住户名或者住户编号", Toast.LENGTH_SHORT).show();
				} else {
					searchjson(s);
				}
				break;
			case R.id.quanbu:

				// ip and dk are kept in fields here, but the service extras read the preferences
				// again.
				ip = ToSharedpreference.getId(this);
				dk = ToSharedpreference.getDk(this);
				// sctype 1 queues the left list with service status "1"; sctype 2 queues the right
				// list with status "0".
				if (sctype == 1) {
					int size11 = datalb1list.size();
					Toast.makeText(this, "正在为您添加您需要下载的数据!", Toast.LENGTH_SHORT).show();
					for (int i = 0; i < size11; i++) {
						int id = datalb1list.get(i).getGid();
						int DownloadStatus = datalb1list.get(i).getDownloadStatus();
						// Only gids with no local record are queued. For example, if three entries
						// are listed and one is already stored, two queue rows are inserted.
						List<TieqianxiazaiData> list = queryidByid(id + "");
						if (list.size() <= 0) {
							QbtieqianData data = new QbtieqianData();
							data.setDownloadstatus2(DownloadStatus + "");
							data.setId11(id + "");

							Log.e("---------DownloadStatus", DownloadStatus + "");
							Log.e("---------id1", id + "");
							try {
								// If the insert throws, the same entity is deleted instead, so
								// that entry is not queued.
								qbtieqian.insert(data);
							} catch (Exception e) {
								qbtieqian.delete(data);
							}
						}
					}

					// The service gets host, port, inspector id and status as string extras. It is
					// started even when nothing new was queued.
					Intent startIntent = new Intent(this, XiazaiTieqianService.class);
					Log.e("-----ip", ip);
					startIntent.putExtra("ip", ToSharedpreference.getId(this) + "");
					startIntent.putExtra("dk", ToSharedpreference.getDk(this) + "");
					startIntent.putExtra("id", String.valueOf(ToSharedpreference.getidSharedPrefernces(this)));
					startIntent.putExtra("Downloadstatus", "1");
					startService(startIntent);
				} else if (sctype == 2) {
					int size = datalblist.size();

					// The whole queueing step and the service start sit in one try, so an
					// exception part-way through is only logged, and the service may not be
					// started.
					try {
						Toast.makeText(this, "正在为您添加您需要下载的数据!", Toast.LENGTH_SHORT).show();
						for (int i = 0; i < size; i++) {
							int id = datalblist.get(i).getGid();
							int DownloadStatus = datalblist.get(i).getDownloadStatus();
							List<TieqianxiazaiData> list = queryidByid(id + "");
							if (list.size() <= 0) {
								QbtieqianData data = new QbtieqianData();
								data.setDownloadstatus2(DownloadStatus + "");
								data.setId11(id + "");
								try {
									qbtieqian.insert(data);
								} catch (Exception e) {
									qbtieqian.delete(data);
								}
							}
						}

						Intent startIntent = new Intent(this, XiazaiTieqianService.class);
						Log.e("-----ip", ip);
						startIntent.putExtra("ip", ToSharedpreference.getId(this) + "");
						startIntent.putExtra("dk", ToSharedpreference.getDk(this) + "");
						startIntent.putExtra("id", String.valueOf(ToSharedpreference.getidSharedPrefernces(this)));
						startIntent.putExtra("Downloadstatus", "0");
						startService(startIntent);

					} catch (Exception e) {
						Log.e("报错了",e.toString());
					}
					// qbt keeps its initial 0 in this class, so this holds only when size is 1.
					// For example, size 1 gives 0 == 0, while size 3 gives 0 == 2 and shows no
					// toast.
					if (qbt == (size-1)){
						Toast.makeText(this, "全部下载完成", Toast.LENGTH_LONG).show();
					}

				}
		 			break;

			default:
				break;
	}
}


	    private String  dk;
	     private String ip;
	/**
	 * Filled by Xiazaijson with the records it stored.
	 */
	List<TieqianxiazaiData> yhlist = new ArrayList<>();


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The null check covers the case where onCreate never reached registration.
		if (receiver!=null){
			unregisterReceiver(receiver);
		}
	}

	public class MyReceiver extends BroadcastReceiver{

		@Override
		public void onReceive(Context context, Intent intent) {
			// The check repeats the filter's action. A match reloads the full, unfiltered list,
			// which drops any building filter or search result.
			if (intent.getAction().equals("com.aaa")) {
				Log.i("MainActivity", "成功收到广播");
	        yXiazailbjson();
			}
		}

    }
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			// The back key is consumed here and the method returns true; every other key goes to
			// the default handling.
			boolean b = true;
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				if (anjian==1){
					Intent in= new Intent(this, AnJianmainActivity.class);
					startActivity(in);
					finish();
				}else {
					finish();
				}
			}else{
				b = super.onKeyDown(keyCode, event);
			}
			return b;
		}
/**
 * Sets up one tab titled 区域 whose content is viewMiddle. It has to run after json(), otherwise a
 * null view would be added to mViewArray.
 */
private void initVaule() {
	 	mViewArray.add(viewMiddle);
		ArrayList<String> mTextArray = new ArrayList<String>();
		mTextArray.add("区域");
		/**
		 * 初始化控件，必须步骤
		 */
		expandtabView.setHeight(150);
		expandtabView.setValue(mTextArray, mViewArray);
}

/**
 * Routes a selection in any of the three filter views to onRefresh. viewLeft and viewRight pass an
 * empty community name, so for them onRefresh matches no building.
 */
private void initListener() {
	viewLeft.setOnSelectListener(new ViewLeft.OnSelectListener() {

		@Override
		public void getValue(String distance, String showText) {
			Log.e("---viewLeft", showText);
			Log.e("---distance", showText);
			onRefresh(viewLeft, showText,"");
		}
	});
	
	viewMiddle.setOnSelectListener(new ViewMiddle.OnSelectListener() {
		
		@Override
		public void getValue(String showText,String groupsitem) {
			Log.e("---viewMiddle", showText+groupsitem);
		onRefresh(viewMiddle, showText,groupsitem);
		}
	});

	viewRight.setOnSelectListener(new ViewRight.OnSelectListener() {
		
		@Override
		public void getValue(String distance, String showText) {
			Log.e("---viewRight", showText);
			onRefresh(viewRight, showText,"");
		}
	});
	
}
	String buildingGid;
/**
 * Closes the open tab and, when the view is a tab, sets its title to the picked text. It then
 * finds the building whose community equals groupsitem and whose number equals showText, and
 * reloads with that building's gid. Example: groupsitem "X" and showText "3", with an lflist entry
 * of community "X", number "3" and gid "12", sets buildingGid to "12". With no match buildingGid
 * keeps its previous value; with several matches the last one wins.
 */
private void onRefresh(View view, String showText,String groupsitem) {
	Log.e("--onRefresh--", showText);
	expandtabView.onPressBack();
	// Only viewMiddle is in mViewArray, so any other view gets -1 and the title stays unchanged.
	int position = getPositon(view);
	if (position >= 0 && !expandtabView.getTitle(position).equals(showText)) {
		expandtabView.setTitle(showText, position);
	}


	Log.e("lflist---------------", lflist.size()+"");
	Log.e("lflist---++------------",showText+",,,"+groupsitem);
			for (int j=0;j<lflist.size();j++){
				Log.e("lfli;====", lflist.get(j).getCommunityName()+"");
				Log.e("lfli;====", groupsitem+"");
				Log.e("lfli;====", lflist.get(j).getGid()+"");
			Log.e("lfli;====++", showText);
			if (TextUtils.isEmpty(lflist.get(j).getCommunityName())){
				Log.e("CommunityName为空", "CommunityName为空");
			}else {
				if (TextUtils.isEmpty(groupsitem)){
					Log.e("groupsitem为空", "groupsitem为空");
				}else {
					if (lflist.get(j).getCommunityName().equals(groupsitem)){
						String buildNo = lflist.get(j).getBuildNo();
						if (showText.equals(buildNo)){
							 buildingGid = lflist.get(j).getGid();
						}
					}
				}
			}
		}
	Log.e("---buildingGid---",buildingGid );
	ylbXiazailbjson();
}

/**
 * Linear search by reference, not by equals; returns -1 when the view is not a tab.
 */
private int getPositon(View tView) {
	for(int i = 0; i < mViewArray.size(); i++){
		if(mViewArray.get(i) == tView){
			return i;
		}
	}
	return -1;
}

@Override
public void onBackPressed() {
	// The activity finishes only when expandtabView.onPressBack() returns false; otherwise only
	// the tab reacts.
	if(!expandtabView.onPressBack()){
		finish();
	}
}
/**
 *  获得楼房数据
 */
private void json() {
	// Builds the area filter from the JSON text saved in the first stored building row, not from
	// the network.
	List<TieqianBuidingData> buildings = queryidByid();
	// Until the main screen has stored the area data, the area filters are built empty.
	if (buildings.isEmpty()) {
		viewMiddle = new ViewMiddle(this, groups, children);
		viewRight = new ViewRight(this, groups);
		return;
	}
	String response = buildings.get(0).getData();
	qyinfo = JSON.parseObject(response, Quyueinfo.class);
	// Called from onCreate on the UI thread, runOnUiThread runs this at once, so on success
	// viewMiddle and viewRight exist before initVaule and initListener run.
	runOnUiThread(new Runnable() {
		@Override
		public void run() {
			// On any other code only a toast is shown, and groups, children and lflist stay empty.
			if (qyinfo.getCode()==1) {
				List<Quyueinfo.DataBean> data = qyinfo.getData();
				int size = data.size();
				String msg = qyinfo.getMsg();
				for (int i=0;i<size;i++){
					String name = data.get(i).getCommunityName();
					groups.add(name);
					LinkedList<String> tItem = new LinkedList<String>();
					List<Quyueinfo.DataBean.BdListBean> bdList = data.get(i).getBdList();
					for (int i1=0;i1<bdList.size();i1++){
						RHloufangData data11 = new RHloufangData();
						data11.setBuildNo(bdList.get(i1).getBuildNo());
						data11.setCommunityName(bdList.get(i1).getCommunityName());
						// The gid is kept as text so that onRefresh can pass it straight to
						// ylbXiazailbjson as the buildingId parameter.
						data11.setGid( bdList.get(i1).getGid()+"");
						lflist.add(data11);
						String buidno = bdList.get(i1).getBuildNo();
						tItem.add(buidno);
					}
					// Key i matches the community's index in groups. For example, the third
					// community's building numbers are stored under key 2.
					children.put(i, tItem);
				}
				Toast.makeText(TieqianxiazaiActivity.this, msg, Toast.LENGTH_SHORT).show();
				viewMiddle = new ViewMiddle(TieqianxiazaiActivity.this, groups, children);
				viewRight = new ViewRight(TieqianxiazaiActivity.this, groups);

			} else {
				Toast.makeText(TieqianxiazaiActivity.this, "访问失败", Toast.LENGTH_SHORT).show();
			}
		}
	});
}



}

/*
 * Records gas meters for one resident: a form adds a meter, and a list below it shows the meters
 * stored locally for the resident number passed in the intent. Each list row can switch between a
 * read-only view and an editable one. Adding a meter posts JSON to the server at the host and port
 * read from ToSharedpreference. Editing or deleting a row posts to the server only when the row
 * already carries a server id in id1; otherwise only the local greenDAO table changes. The
 * server's reply decides what goes into the local row: the server id in id1, and a type of
 * "success", "add", "update" or "delete" that getView turns into a pending notice. The form's
 * spinner ids live in activity fields that its listeners fill and that tjtojson and addTjjson
 * read, while the inner adapter's per-position arrays are shared by the listener objects it
 * creates for each row.
 */
package com.ralmerex.ruhu.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.dao.MeterInfoData;
import com.ralmerex.ruhu.dao.MeterInfoDataDao;
import com.ralmerex.ruhu.modle.ChangjiaSpinner;
import com.ralmerex.ruhu.modle.FuJian;
import com.ralmerex.ruhu.modle.Info;
import com.ralmerex.ruhu.utils.RowWatchers;
import com.ralmerex.ruhu.utils.BaseActivity;
import com.ralmerex.ruhu.utils.BaseApplication;
import com.ralmerex.ruhu.utils.DateChooseWheelViewDialog;
import com.ralmerex.ruhu.utils.LogUtils;
import com.ralmerex.ruhu.utils.ProcessImageView;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.ralmerex.ruhu.utils.Untilty;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The views bound in onCreate belong to the add form; the same view ids are bound again for each
 * list row by the adapter's ViewHolder.
 */
public class AnjianBiaojuqiActivity extends BaseActivity {

	@BindView(R.id.list)
	ListView list;
	@BindView(R.id.lay2)
	LinearLayout lay2;
	@BindView(R.id.lay3)
	LinearLayout lay3;
	/*
	 * 表具品牌
	 */
	@BindView(R.id.bj_pinpai)
	EditText bjPinpai;
	/*
	 * 厂家
	 */
	@BindView(R.id.bj_changjia)
	Spinner bjChangjia;
	/*
	 * 型号
	 */
	@BindView(R.id.bj_xinghao)
	EditText bjXinghao;
	/*
	 * 安装人
	 */
	@BindView(R.id.bj_anzhuang)
	EditText bjAnzhuang;
	/*
	 * 类型
	 */
	@BindView(R.id.bj_leixing)
	Spinner bjLeixing;
	/*
	 * 表检数
	 */
	@BindView(R.id.bj_biaojishu)
	EditText bjBiaojishu;
	/*
	 * 朝向
	 */
	@BindView(R.id.bj_fangxiang)
	Spinner bjFangxiang;
	/*
	 * 最后度数
	 */
	@BindView(R.id.bj_zuihoudushu)
	EditText bjZuihoudushu;
	/*
	 * 日期
	 */
	@BindView(R.id.bj_time)
	TextView bjTime;
	/*
	 * 用气状态
	 */
	@BindView(R.id.bj_yongqizhuangtai)
	Spinner bjYongqizhuangtai;

	/*
	 * 余气量
	 */
	@BindView(R.id.bj_yongqiliang)
	EditText bjYongqiliang;
	/*
	 * 备注
	 */
	@BindView(R.id.bj_beizhu)
	EditText bjBeizhu;
	@BindView(R.id.tab_topback)
	ImageView tabTopback;

	private GoogleApiClient client;
	/*
	 * 厂家名称
	 */
	String bjChangjianame;
	/*
	 * 厂家id
	 */
	String bjChangjiaid;

	/**
	 * 类型名称
	 */
	String bjLeixingname;
	/**
	 * 类型Id
	 */
	String bjLeixingid;
	/**
	 * 方向名称
	 */
	String bjFangxiangname;
	/*
	 * 方向Id 默认0
	 */
	String bjFangxiangid;
	/**
	 * 用气状态名称
	 */
	String bjYongqizhuangtainame;
	/*
	 * 用气状态Id默认为0
	 */
	String bjYongqizhuangtaiid;
	List<String> fjlist = new ArrayList<String>();
	/**
	 * 传递过来的ResidentId
	 */
	String ResidentId;
	/**
	 * Gives greenDAO access to the local meter table; every query, insert, update and delete here
	 * goes through it, keyed either by ResidentNo for listing or by the local Id for a single row.
	 */
	MeterInfoDataDao meterinfobase;
	/**
	 * A new instance replaces this after an insert, after a row is marked "delete", and after a
	 * server delete answered with code 1; updateresidentId and deleteresidentId only call notifya
	 * on the current instance.
	 */
	AnjianbiaojuAdapter adapter;
	@BindView(R.id.scoll)
	ScrollView scoll;
	/**
	 * 第一个文件上传进度
	 */
	@BindView(R.id.rsqprocessImageView_single_one)
	ProcessImageView rsqprocessImageViewSingleOne;
	/**
	 * 第一张文件图片
	 */
	@BindView(R.id.rsqsingle_pic_one)
	ImageView rsqsinglePicOne;
	/**
	 * 第二张进度条
	 */
	@BindView(R.id.rsqprocessImageView_single_two)
	ProcessImageView rsqprocessImageViewSingleTwo;
	/**
	 * 第二张文件图片
	 */
	@BindView(R.id.rsqsingle_pic_two)
	ImageView rsqsinglePicTwo;
	@BindView(R.id.rsq_tj)
	Button rsqTj;

	@BindView(R.id.rsq_gb)
	Button rsqGb;
	@BindView(R.id.lay1)
	RelativeLayout lay1;
	@BindView(R.id.view1)
	View view1;
	/**
	 * Only the form spinners' listeners in spinerr set these; tjtojson and addTjjson's callbacks
	 * parse them with Integer.valueOf, so each spinner must have reported a selection before the
	 * form is submitted.
	 */
	String meterTypeId;
	String corpId;
	String meterDirectionId;
	String statusId;
	/**
	 * The callbacks of updateTjjson and deleteTjjson write "1" here on a code 1 reply and "0" on
	 * other codes or a network error.
	 */
	String res;
	/**
	 * Holds the last parsed server reply; the Runnables posted from the callbacks read this shared
	 * field, not a local copy.
	 */
	Info info;
	/**
	 * The corp list shown by the form spinner and handed to each row adapter; corplist.do fills
	 * it, or getChangjiaListLocal replaces it.
	 */
	List<ChangjiaSpinner> changjia;
	List<ChangjiaSpinner> biaoleixing;
	List<ChangjiaSpinner> biaoxiang;
	List<ChangjiaSpinner> zhuangtai;
	int mPosition1;
	/**
	 * The latest query of this resident's rows, highest local Id first; it is reassigned after
	 * local writes.
	 */
	List<MeterInfoData> bigualudata;
	/**
	 * Read from the residentNo extra; every list query and every saved row uses it as is, while
	 * ResidentId is parsed with Long.valueOf whenever a row is built.
	 */
	String residentNo;

	/**
	 * The views must be bound and the DAO fetched before spinerr runs, because spinerr reads the
	 * spinners and queries the table at its end.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.anjianbiaoju_main);
		ButterKnife.bind(this);
		meterinfobase = BaseApplication.getInstance().getDaoSession()
				.getMeterInfoDataDao();
		Intent in = getIntent();
		ResidentId = in.getStringExtra("residentId");
		residentNo = in.getStringExtra("residentNo");

		spinerr();

		client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
		// Scrolls the page back to its top after spinerr has sized the list.
		scoll.smoothScrollTo(0, 0);

	}

	/**
	 * Fills the four spinners, seeds the form ids from their first entries, attaches the listeners
	 * and builds the list. spineer only starts an HTTP request, so the corp spinner gets its
	 * adapter later in a callback, while the other three lists are built locally and are ready at
	 * once.
	 */
	private void spinerr() {

		spineer();
		biaoleixing = typespineer();
		biaoxiang = biaoxiangspineer();
		zhuangtai = zhuangtaispineer();
		ArrayAdapter<ChangjiaSpinner> Adapter1 = new ArrayAdapter<ChangjiaSpinner>(
				this, android.R.layout.simple_spinner_item, biaoleixing);
		bjLeixing.setAdapter(Adapter1);
		ArrayAdapter<ChangjiaSpinner> Adapter2 = new ArrayAdapter<ChangjiaSpinner>(
				this, android.R.layout.simple_spinner_item, biaoxiang);
		bjFangxiang.setAdapter(Adapter2);
		ArrayAdapter<ChangjiaSpinner> Adapter3 = new ArrayAdapter<ChangjiaSpinner>(
				this, android.R.layout.simple_spinner_item, zhuangtai);
		bjYongqizhuangtai.setAdapter(Adapter3);

		// At this point each adapter has its first entry selected, so these reads give type id
		// "1", direction id "0" and status id "0". They fill the ...id fields, whereas tjtojson
		// reads meterTypeId, meterDirectionId and statusId, which only the listeners below set.
		bjLeixingid = ((ChangjiaSpinner) bjLeixing.getSelectedItem()).getId();
		bjLeixingname = bjLeixing.getSelectedItem().toString();
		bjFangxiangid = ((ChangjiaSpinner) bjFangxiang.getSelectedItem())
				.getId();
		bjFangxiangname = bjFangxiang.getSelectedItem().toString();
		bjYongqizhuangtaiid = ((ChangjiaSpinner) bjYongqizhuangtai
				.getSelectedItem()).getId();
		bjYongqizhuangtainame = bjYongqizhuangtai.getSelectedItem().toString();
		// Keeps corpId and bjChangjianame, the corp values that tjtojson and addTjjson send, in
		// step with the form's corp spinner.
		bjChangjia.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				corpId = ((ChangjiaSpinner) bjChangjia.getSelectedItem())
						.getId();
				bjChangjianame = bjChangjia.getSelectedItem().toString();
				Log.e("------", corpId);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		bjLeixing.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				meterTypeId = ((ChangjiaSpinner) bjLeixing.getSelectedItem())
						.getId();

				Log.e("------", meterTypeId);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		bjFangxiang.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				meterDirectionId = ((ChangjiaSpinner) bjFangxiang
						.getSelectedItem()).getId();

				Log.e("------", meterDirectionId);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		bjYongqizhuangtai.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				statusId = ((ChangjiaSpinner) bjYongqizhuangtai
						.getSelectedItem()).getId();

				Log.e("------", statusId);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		// changjia is passed by reference, so corp entries that spineer's success callback appends
		// later reach this adapter too; a list assigned on an error path does not.
		bigualudata = queryidByresidentId(residentNo);
		adapter = new AnjianbiaojuAdapter(this, bigualudata, changjia,
				biaoleixing, biaoxiang, zhuangtai);
		list.setAdapter(adapter);
		// The ListView's height is recomputed from its children after each adapter change in this
		// class.
		Untilty.setListViewHeightBasedOnChildren(list);
	}

	/**
	 * Starts a GET to corplist.do and shows the progress dialog until a callback runs. Each
	 * callback sets the corp spinner's adapter and reads the selected entry's id into
	 * bjChangjiaid.
	 */
	public void spineer() {
		// A new list is created before the request so that spinerr can hand it to the row adapter
		// at once.
		changjia = new ArrayList<>();
		ToSharedpreference.showProgressDialog(this);
		OkHttpUtils
				.get()
				.url("http://" + ToSharedpreference.getId(this) + ":"
						+ ToSharedpreference.getDk(this)
						+ "/hsms/app/meterinfo/corplist.do").build()
				.execute(new StringCallback() {

					@Override
					public void onError(Call call, Exception e, int id) {
						// On a network failure the one-entry fallback list replaces changjia; an
						// adapter built earlier keeps the list it was given.
						changjia = getChangjiaListLocal();
						ArrayAdapter<ChangjiaSpinner> Adapter = new ArrayAdapter<ChangjiaSpinner>(
								AnjianBiaojuqiActivity.this,
								android.R.layout.simple_spinner_item, changjia);
						bjChangjia.setAdapter(Adapter);
						ToSharedpreference.dismissProgressDialog();
						bjChangjiaid = ((ChangjiaSpinner) bjChangjia
								.getSelectedItem()).getId();
					}

					@Override
					public void onResponse(String response, int id) {

						JSONArray arry;
						try {
							// Expects an object whose data array holds elements with corpId,
							// corpName and corpType. Each value must be a JSON string because of
							// the casts, and each element is appended to changjia as a
							// ChangjiaSpinner of id and name.
							arry = new JSONObject(response).getJSONArray("data");

							for (int i = 0; i < arry.length(); i++) {
								JSONObject obj = arry.getJSONObject(i);
								String corpId = (String) obj.get("corpId");
								String corpName = (String) obj.get("corpName");
								String s = (String) obj.get("corpType");
								ChangjiaSpinner ct = new ChangjiaSpinner(
										corpId, corpName);
								changjia.add(ct);
							}
						} catch (JSONException e) {
							// A body that does not fit this shape falls back the same way as a
							// network error and also shows a format toast; elements appended
							// before the bad one stay in the list object already given to the row
							// adapter.
							changjia = getChangjiaListLocal();
							ArrayAdapter<ChangjiaSpinner> Adapter = new ArrayAdapter<ChangjiaSpinner>(
									AnjianBiaojuqiActivity.this,
									android.R.layout.simple_spinner_item,
									changjia);
							bjChangjia.setAdapter(Adapter);
							ToSharedpreference.dismissProgressDialog();
							bjChangjiaid = ((ChangjiaSpinner) bjChangjia
									.getSelectedItem()).getId();
							Toast.makeText(AnjianBiaojuqiActivity.this,
									"数据格式不正确", Toast.LENGTH_SHORT).show();
							return;
						}

						// getSelectedItem returns null when the adapter is empty, so the id read
						// below needs at least one corp in the reply.
						ArrayAdapter<ChangjiaSpinner> Adapter = new ArrayAdapter<ChangjiaSpinner>(
								AnjianBiaojuqiActivity.this,
								android.R.layout.simple_spinner_item, changjia);
						bjChangjia.setAdapter(Adapter);
						bjChangjiaid = ((ChangjiaSpinner) bjChangjia
								.getSelectedItem()).getId();
						ToSharedpreference.dismissProgressDialog();

					}
				});
	}

	@NonNull
	private List<ChangjiaSpinner> getChangjiaListLocal() {
		List<ChangjiaSpinner> lst = new ArrayList<>();
		ChangjiaSpinner ct = new ChangjiaSpinner("100", "机表");
		lst.add(ct);
		return lst;
	}

	/**
	 * 类型
	 */
	public List<ChangjiaSpinner> typespineer() {
		List<ChangjiaSpinner> lst = new ArrayList<>();
		ChangjiaSpinner ct = new ChangjiaSpinner("1", "普通燃气表");
		lst.add(ct);
		ChangjiaSpinner ct1 = new ChangjiaSpinner("0", "IC卡燃气表");
		lst.add(ct1);
		ChangjiaSpinner ct2 = new ChangjiaSpinner("2", "有线远传燃气表");
		lst.add(ct2);
		ChangjiaSpinner ct3 = new ChangjiaSpinner("3", "无线远传燃气表");
		lst.add(ct3);
		return lst;
	}

	/**
	 * 表朝向
	 */
	public List<ChangjiaSpinner> biaoxiangspineer() {
		List<ChangjiaSpinner> lst = new ArrayList<>();
		ChangjiaSpinner ct = new ChangjiaSpinner("0", "左向");
		lst.add(ct);
		ChangjiaSpinner ct1 = new ChangjiaSpinner("1", "右向");
		lst.add(ct1);
		ChangjiaSpinner ct2 = new ChangjiaSpinner("2", "非民用");
		lst.add(ct2);
		return lst;
	}

	/**
	 * 用气状态
	 */
	public List<ChangjiaSpinner> zhuangtaispineer() {
		List<ChangjiaSpinner> lst = new ArrayList<ChangjiaSpinner>();
		ChangjiaSpinner ct1 = new ChangjiaSpinner("0", "在用");
		lst.add(ct1);
		ChangjiaSpinner ct2 = new ChangjiaSpinner("1", "停用");
		lst.add(ct2);
		return lst;
	}

	/**
	 * 组装添加表具的数据
	 */
	private String tjtojson() {

		MeterInfoData info = new MeterInfoData();
		info.setMeterNo(bjPinpai.getText().toString());
		info.setMeterModel(bjXinghao.getText().toString());
		// Integer.valueOf turns the spinner id into the stored code, for example "2" into 2.
		info.setMeterType(Integer.valueOf(meterTypeId));
		info.setCorpId(corpId);
		info.setMeterDirection(Integer.valueOf(meterDirectionId));
		info.setChangeDate(bjTime.getText() + "");
		info.setChangeUser(bjAnzhuang.getText() + "");
		LogUtils.LogShitou("报表计数和报表最后计数: ", bjBiaojishu.getText().toString()
				+ bjZuihoudushu.getText().toString());
		if (!bjBiaojishu.getText().toString().equals("")) {
			info.setInitVolum(Double.valueOf(bjBiaojishu.getText()
					+ ""));
		}
		if (!bjZuihoudushu.getText().toString().equals("")) {
			LogUtils.LogShitou("1111111111显示:  ", bjZuihoudushu.getText().toString());
			info.setLastVolum(Double.valueOf(bjZuihoudushu.getText()
					+ ""));
		}
		info.setStatus(Integer.valueOf(statusId));
		if (!bjYongqiliang.getText().toString().equals("")) {
			info.setLeftVolum(Double.valueOf(bjYongqiliang.getText() + ""));
		}
		info.setMemo(bjBeizhu.getText() + "");
		info.setCorpName(bjChangjianame);
		info.setResidentNo(residentNo);
		info.setResidentId(Long.valueOf(ResidentId));
		// fastjson serialises the entity through its getters, and addTjjson posts the result as
		// meterinfoStr.
		String j = JSON.toJSONString(info);
		return j;
	}

	/**
	 * Turns a stored volume string back into a double. Empty text and the literal "null" (what a
	 * null reference gives when joined to a string) become 0; anything else goes to
	 * Double.valueOf, so "7" gives 7.0 and "7a" throws NumberFormatException.
	 */
	private double toVolum(String s) {
		return TextUtils.isEmpty(s) || "null".equals(s) ? 0 : Double.valueOf(s);
	}

	/**
	 * 修改数据
	 */
	private String xiugaitojson(String MeterNo, String MeterModel,
			int MeterType, String corpId, String MeterDierction, String date,
			String ChangeUser, String InitVolum, String LastVolum,
			String Status, String LeftVolum, String Memo, String CorpName,
			String Type, String id1) {

		MeterInfoData info = new MeterInfoData();
		info.setId(Long.valueOf(id1));
		info.setMeterNo(MeterNo);
		info.setMeterModel(MeterModel);
		info.setMeterType(MeterType);
		info.setCorpId(corpId);
		info.setMeterDirection(Integer.valueOf(MeterDierction));
		Log.e("-----日期-----", date);
		info.setChangeDate(date);
		info.setChangeUser(ChangeUser);
		// Empty or "null" volume strings are stored as 0. The strings come
		// from getInitVolum() + "" and similar, for example "12.0".
		info.setInitVolum(toVolum(InitVolum));
		info.setLastVolum(toVolum(LastVolum));
		info.setStatus(Integer.valueOf(Status));
		info.setLeftVolum(toVolum(LeftVolum));
		info.setMemo(Memo);
		info.setCorpName(CorpName);
		info.setResidentNo(residentNo);
		info.setResidentId(Long.valueOf(ResidentId));
		String j = JSON.toJSONString(info);
		return j;
	}

	/**
	 * 添加接口
	 */
	private void addTjjson(String json) {

		ToSharedpreference.showProgressDialog(this);
		OkHttpUtils
				.post()
				.url("http://" + ToSharedpreference.getId(this) + ":"
						+ ToSharedpreference.getDk(this)
						+ "/hsms/app/meterinfo/add.do")
				.addParams("meterinfoStr", json).build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int id) {
						ToSharedpreference.dismissProgressDialog();
						Log.e("失败", "失败");
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Toast.makeText(AnjianBiaojuqiActivity.this,
										"网络不稳定,数据存入数据库，请在上传管理中上传",
										Toast.LENGTH_SHORT).show();
								// The local row is rebuilt from the form fields, not from the
								// posted JSON, so it holds whatever the form shows when this runs.
								MeterInfoData info = new MeterInfoData();
								info.setMeterNo(bjPinpai.getText().toString());
								info.setMeterModel(bjXinghao.getText()
										.toString());
								info.setMeterType(Integer.valueOf(meterTypeId));
								info.setCorpId(corpId);
								info.setMeterDirection(Integer
										.valueOf(meterDirectionId));
								info.setChangeDate(bjTime.getText() + "");
								info.setChangeUser(bjAnzhuang.getText() + "");
								if (!bjBiaojishu.getText().toString()
										.equals("")) {
									info.setInitVolum(Double.valueOf(bjBiaojishu
											.getText() + ""));
								}
								if (!bjZuihoudushu.getText().toString()
										.equals("")) {
									info.setLastVolum(Double.valueOf(bjZuihoudushu
											.getText() + ""));
								}
								info.setStatus(Integer.valueOf(statusId));
								if (!bjYongqiliang.getText().toString()
										.equals("")) {
									info.setLeftVolum(Double
											.valueOf(bjYongqiliang.getText() + ""));
								}
								info.setMemo(bjBeizhu.getText() + "");
								info.setCorpName(bjChangjianame);
								info.setResidentNo(residentNo);
								info.setResidentId(Long.valueOf(ResidentId));
								// Type "add" makes getView show the pending-add notice. Because
								// the row has no id1, later edits and deletes of it stay local.
								info.setType("add");
								addresidentId(info);
								// After saving, the form is hidden and its text fields cleared;
								// the spinner selections keep their values.
								lay3.setVisibility(View.GONE);
								bjPinpai.setText("");
								bjXinghao.setText("");
								bjTime.setText("");
								bjAnzhuang.setText("");
								bjBiaojishu.setText("");
								bjZuihoudushu.setText("");
								bjYongqiliang.setText("");
								bjBeizhu.setText("");
							}
						});
					}

					@Override
					public void onResponse(String response, int id) {
						Log.e("成功", response);
						// parseInfo's result goes into the shared info field, which the Runnable
						// below reads.
						info = Untilty.parseInfo(response);
						if (info != null) {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									if (info.getCode().equals("1")) {
										ToSharedpreference.dismissProgressDialog();
										String m = info.getMsg();
										// The data of a code 1 reply is taken as the server id and
										// kept in id1; later row edits and deletes check id1 to
										// decide whether to call the server.
										String id1 = info.getData();
										// 存入数据库--进行更新
										MeterInfoData info = new MeterInfoData();
										info.setId1(id1);// id为数据库的id Id1为下载的Id
										info.setMeterNo(bjPinpai.getText()
												.toString());
										info.setMeterModel(bjXinghao.getText()
												.toString());
										info.setMeterType(Integer
												.valueOf(meterTypeId));
										info.setCorpId(corpId);
										info.setMeterDirection(Integer
												.valueOf(meterDirectionId));
										info.setChangeDate(bjTime.getText() + "");
										info.setChangeUser(bjAnzhuang.getText()
												+ "");
										if (!bjBiaojishu.getText().toString()
												.equals("")) {
											info.setInitVolum(Double
													.valueOf(bjBiaojishu
															.getText() + ""));
										}
										if (!bjZuihoudushu.getText().toString()
												.equals("")) {
											info.setLastVolum(Double
													.valueOf(bjZuihoudushu
															.getText() + ""));
										}
										info.setStatus(Integer.valueOf(statusId));
										if (!bjYongqiliang.getText().toString()
												.equals("")) {
											info.setLeftVolum(Double
													.valueOf(bjYongqiliang
															.getText() + ""));
										}
										info.setMemo(bjBeizhu.getText() + "");
										info.setCorpName(bjChangjianame);
										info.setResidentNo(residentNo);
										List<FuJian> list3 = new ArrayList<FuJian>();
										for (int i = 0; i < fjlist.size(); i++) {
											FuJian in = new FuJian();
											in.setPicName(fjlist.get(i));
											list3.add(in);
										}
										// getView's switch has no case for "success", so no
										// pending notice is shown for this row.
										info.setType("success");
										addresidentId(info);
										lay3.setVisibility(View.GONE);
										bjPinpai.setText("");
										bjXinghao.setText("");
										bjTime.setText("");
										bjAnzhuang.setText("");
										bjBiaojishu.setText("");
										bjZuihoudushu.setText("");
										bjYongqiliang.setText("");
										bjBeizhu.setText("");
										Toast.makeText(
												AnjianBiaojuqiActivity.this,
												"提交成功", Toast.LENGTH_SHORT)
												.show();
									}

									else if (info.getCode().equals("-1")) {
										ToSharedpreference.dismissProgressDialog();
									} else {
										ToSharedpreference.dismissProgressDialog();
										Toast.makeText(
												AnjianBiaojuqiActivity.this,
												"访问失败", Toast.LENGTH_SHORT)
												.show();
									}
								}
							});
						} else {
							ToSharedpreference.dismissProgressDialog();
						}
					}
				});
	}

	/**
	 * 修改接口
	 */
	private String updateTjjson(final String id1, String json,
			final String MeterNo, final String MeterModel, final int MeterType,
			final String corpId, final String MeterDierction, final String date,
			final String ChangeUser, final String InitVolum,
			final String LastVolum, final String Status,
			final String LeftVolum, final String Memo, final String CorpName,
			final String Type, final String id2) {

		ToSharedpreference.showProgressDialog(this);
		OkHttpUtils
				.post()
				.url("http://" + ToSharedpreference.getId(this) + ":"
						+ ToSharedpreference.getDk(this)
						+ "/hsms/app/meterinfo/update.do")
				.addParams("meterinfoStr", json).build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int id) {
						ToSharedpreference.dismissProgressDialog();
						Log.e("失败", "失败");
						res = "0";
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Toast.makeText(AnjianBiaojuqiActivity.this,
										"网络不稳定,数据存入数据库，请在上传管理中上传",
										Toast.LENGTH_SHORT).show();
								updateresidentId(id1, MeterNo, MeterModel,
										MeterType, corpId, MeterDierction,
										date, ChangeUser, InitVolum, LastVolum,
										Status, LeftVolum, Memo, CorpName, Type,
										id2);
							}
						});
					}

					@Override
					public void onResponse(String response, int id) {
						Log.e("成功", response);
						info = Untilty.parseInfo(response);
						if (info == null) {
							ToSharedpreference.dismissProgressDialog();
							return;
						}
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								if (info.getCode().equals("1")) {
									// 存入数据库--进行更新
									ToSharedpreference.dismissProgressDialog();
									res = "1";
									String m = info.getMsg();
									updateresidentId(id1, MeterNo, MeterModel,
											MeterType, corpId, MeterDierction,
											date, ChangeUser, InitVolum,
											LastVolum, Status, LeftVolum, Memo,
											CorpName, "success", id2);
									Toast.makeText(AnjianBiaojuqiActivity.this,
											"修改成功", Toast.LENGTH_SHORT).show();
								}

								else if (info.getCode().equals("-1")) {

									updateresidentId(id1, MeterNo, MeterModel,
											MeterType, corpId, MeterDierction,
											date, ChangeUser, InitVolum,
											LastVolum, Status, LeftVolum, Memo,
											CorpName, Type, id2);
									res = "0";
									ToSharedpreference.dismissProgressDialog();
								} else {
									updateresidentId(id1, MeterNo, MeterModel,
											MeterType, corpId, MeterDierction,
											date, ChangeUser, InitVolum,
											LastVolum, Status, LeftVolum, Memo,
											CorpName, Type, id2);
									res = "0";
									ToSharedpreference.dismissProgressDialog();
								}
							}
						});
					}
				});
		return res;
	}

	/**
	 * 删除接口
	 */
	private String deleteTjjson(String id, final String id1) {
		ToSharedpreference.showProgressDialog(this);
		OkHttpUtils
				.post()
				.url("http://" + ToSharedpreference.getId(this) + ":"
						+ ToSharedpreference.getDk(this)
						+ "/hsms/app/meterinfo/delete.do")
				.addParams("id", id).build().execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int id) {
						ToSharedpreference.dismissProgressDialog();
						Log.e("失败", "失败");
						res = "0";

						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Toast.makeText(AnjianBiaojuqiActivity.this,
										"网络不稳定,数据存入数据库，请在上传管理中上传",
										Toast.LENGTH_SHORT).show();
								delete1residentId(id1);
							}
						});
					}

					@Override
					public void onResponse(String response, int id) {
						Log.e("成功", response);
						info = Untilty.parseInfo(response);
						if (info == null) {
							ToSharedpreference.dismissProgressDialog();
							return;
						}
						runOnUiThread(new Runnable() {
							@Override
							public void run() {

								if (info.getCode().equals("1")) {
									res = "1";
									ToSharedpreference.dismissProgressDialog();

									String m = info.getMsg();

									Toast.makeText(AnjianBiaojuqiActivity.this,
											"删除成功", Toast.LENGTH_SHORT).show();

									// A fresh adapter is built from a new query, so the list no
									// longer depends on the earlier list2.
									deleteresidentId(id1);
									List<MeterInfoData> data = queryidByresidentId(residentNo);
									adapter = new AnjianbiaojuAdapter(
											AnjianBiaojuqiActivity.this, data,
											changjia, biaoleixing, biaoxiang,
											zhuangtai);

									list.setAdapter(adapter);
									Untilty.setListViewHeightBasedOnChildren(list);
								}

								else if (info.getCode().equals("-1")) {
									deleteresidentId(id1);
									res = "0";
									ToSharedpreference.dismissProgressDialog();
								} else {
									deleteresidentId(id1);
									res = "0";
									ToSharedpreference.dismissProgressDialog();
								}
							}
						});
					}

				});
		return res;

	}

	/**
	 * 根据residentNo查询表具数据
	 */
	List<MeterInfoData> queryidByresidentId(String ResidentNo) {
		QueryBuilder<MeterInfoData> qb = meterinfobase.queryBuilder();
		List<MeterInfoData> users = qb
				.where(MeterInfoDataDao.Properties.ResidentNo.eq(ResidentNo))
				.orderDesc(MeterInfoDataDao.Properties.Id).list();
		return users;
	}

	/**
	 * 添加数据
	 */
	private void addresidentId(MeterInfoData data) {

		try {
			meterinfobase.insert(data);
			Log.e("-----", "添加成功");
			bigualudata = queryidByresidentId(residentNo);
			adapter = new AnjianbiaojuAdapter(this, bigualudata,
					changjia, biaoleixing, biaoxiang, zhuangtai);
			list.setAdapter(adapter);
			Untilty.setListViewHeightBasedOnChildren(list);
		} catch (Exception e) {
			meterinfobase.delete(data);
			Log.e("-----", "删除成功");
		}

	}

	/**
	 * 修改数据，以及从未修改数据变为修改数据
	 */
	List<MeterInfoData> updateresidentId(String id, String MeterNo,
			String MeterModel, int MeterType, String corpId,
			String MeterDierction, String date, String ChangeUser,
			String InitVolum, String LastVolum, String Status,
			String LeftVolum, String Memo, String CorpName, String Type,
			String id1) {
		QueryBuilder<MeterInfoData> qb = meterinfobase.queryBuilder();
		List<MeterInfoData> users = qb
				.where(MeterInfoDataDao.Properties.Id.eq(id)).list();
		MeterInfoData info = users.get(0);
		info.setId1(id1);
		info.setMeterNo(MeterNo);
		info.setMeterModel(MeterModel);
		info.setMeterType(MeterType);
		info.setCorpId(corpId);
		info.setMeterDirection(Integer.valueOf(MeterDierction));
		info.setChangeDate(date);
		info.setChangeUser(ChangeUser);
		info.setInitVolum(toVolum(InitVolum));
		info.setLastVolum(toVolum(LastVolum));
		info.setStatus(Integer.valueOf(Status));
		info.setLeftVolum(toVolum(LeftVolum));
		info.setMemo(Memo);
		info.setCorpName(CorpName);
		info.setResidentNo(residentNo);
		info.setType(Type);
		meterinfobase.update(info);
		try {
			// bigualudata is reloaded, but the current adapter keeps its own list2, and notifya
			// only redraws that list.
			bigualudata = queryidByresidentId(residentNo);
			adapter.notifya();
			Logger.d("--ResidentId", "" + users.size());
		} catch (Exception e) {
			Log.e("---------", e.toString());
		}
		return users;
	}

	/**
	 * 根据id删除数据
	 */
	List<MeterInfoData> deleteresidentId(String id) {
		QueryBuilder<MeterInfoData> qb = meterinfobase.queryBuilder();
		List<MeterInfoData> users = qb
				.where(MeterInfoDataDao.Properties.Id.eq(id)).list();
		MeterInfoData data = users.get(0);
		meterinfobase.delete(data);
		bigualudata = queryidByresidentId(residentNo);
		try {
			adapter.notifya();
		} catch (Exception e) {

		}
		Logger.d("--ResidentId", "" + users.size());
		return users;
	}

	/**
	 * 根据id找到数据，将类型改为delete，等待在上传管理中提交
	 */
	List<MeterInfoData> delete1residentId(String id) {
		QueryBuilder<MeterInfoData> qb = meterinfobase.queryBuilder();
		List<MeterInfoData> users = qb
				.where(MeterInfoDataDao.Properties.Id.eq(id)).list();
		MeterInfoData data = users.get(0);
		data.setType("delete");

		meterinfobase.update(data);
		List<MeterInfoData> data1 = queryidByresidentId(residentNo);
		adapter = new AnjianbiaojuAdapter(this, data1, changjia,
				biaoleixing, biaoxiang, zhuangtai);
		list.setAdapter(adapter);
		Untilty.setListViewHeightBasedOnChildren(list);
		Logger.d("--ResidentId", "" + users.size());
		return users;

	}

	/**
	 * Dispatches on the clicked view's id to the R.id cases below; an id without a case falls to
	 * default and does nothing. List rows use their own MyListener.
	 */
	@OnClick({ 2131689666, 2131689668, 2131690026, 2131690028, 2131690030,
			2131690031, 2131690013 })
	public void onClick(View view) {
		switch (view.getId()) {

		case R.id.tab_topback:
			this.finish();

			break;
		// Shows the add form lay3; rsq_gb hides it again without clearing the fields.
		case R.id.lay2:// 添加表具，显示
			lay3.setVisibility(View.VISIBLE);

			break;
		case R.id.bj_time:// 安装日期
			DateChooseWheelViewDialog startDateChooseDialog = new DateChooseWheelViewDialog(
					this, new DateChooseWheelViewDialog.DateChooseInterface() {
						@Override
						public void getDateTime(String time,
								boolean longTimeChecked, int isToday) {
							// The dialog reports isToday: 11 rejects the date with a toast, and
							// any other value puts the text into bjTime, which tjtojson sends as
							// the change date.
							if (isToday == 11) {

								// 时间选择不能在今日之后
								Toast.makeText(getApplicationContext(),
										"购买日期不应在今日之后",
										Toast.LENGTH_SHORT).show();
							} else {
								bjTime.setText(time);

							}
						}
					}, 1);
			startDateChooseDialog.setDateDialogTitle("选择时间");
			startDateChooseDialog.showDateChooseDialog();
			break;
		case R.id.rsq_tj:// 添加表具
			// The JSON is built first, from the same fields that addTjjson's callbacks later read
			// again to save the local row.
			String json = tjtojson();
			addTjjson(json);

			break;
		case R.id.rsq_gb:// 关闭添加表具,隐藏
			lay3.setVisibility(View.GONE);
			break;

		default:
			break;
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Resets the adapter's type field and redraws the list; the default back handling still
		// runs, because super's result is returned.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			adapter.type = 0;
			adapter.notifyDataSetChanged();
			Untilty.setListViewHeightBasedOnChildren(list);
		}
		return super.onKeyDown(keyCode, event);
	}



	/**
	 * Renders each local meter row in one of two modes chosen by the entity's lltype: "0" shows
	 * read-only TextViews, and any other value shows the editable widgets with save and cancel
	 * buttons. holder and meterInfos are indexed by list position and shared with the listener
	 * objects that getView creates on each bind, each holding the position it was made for.
	 */
	public class AnjianbiaojuAdapter extends BaseAdapter {
		/**
		 * These text copies are kept by the watchers and by getView. There is one set for the
		 * whole adapter, overwritten by whichever row was bound or edited last.
		 */
		String bjPinpais;
		String bjXinghaos;

		String bjAnzhuangs;

		String bjBiaojishus;
		String bjZuihoudushus;
		String bjYongqiliangs;

		/**
		 * These selection indexes are found in getView. changjiapos is reset to -1 on each bind,
		 * but pos1, pos2 and pos3 are not, so they keep the previous row's index when no id
		 * matches.
		 */
		int changjiapos;
		int pos1, pos2, pos3;

		/**
		 * getView's switches choose this display text; a code without a case leaves the text of
		 * the row bound before.
		 */
		String biaotype, xiangtype, zhuangtaitype;

		LayoutInflater inflater = null;
		/**
		 * These fields hold the listener objects from the latest getView call; each row's views
		 * keep references to their own instances.
		 */
		mTextWatcher mTextWatcher = null;
		mTextWatcher1 mTextWatcher1 = null;
		mTextWatcher2 mTextWatcher2 = null;
		mTextWatcher3 mTextWatcher3 = null;
		mTextWatcher4 mTextWatcher4 = null;
		mTextWatcher5 mTextWatcher5 = null;
		MyListener myListener = null;
		MySpinner1 mySpinner1 = null;
		MySpinner2 mySpinner2 = null;
		MySpinner3 mySpinner3 = null;
		MySpinner4 mySpinner4 = null;

		/**
		 * Row state lives in two arrays indexed by list position; getView grows them when the list
		 * holds more rows than they fit.
		 */
		private ViewHolder holder[] = new ViewHolder[10];
		private MeterInfoData[] meterInfos = new MeterInfoData[10];
		private ListView mListView;
		Activity activity;
		private List<MeterInfoData> list2;
		/**
		 * Set to 1 by a row's edit button and back to 0 by its cancel button or by the activity's
		 * back key.
		 */
		private int type = 0;
		private Context context;
		List<ChangjiaSpinner> changjia;
		List<ChangjiaSpinner> biaoleixing;
		List<ChangjiaSpinner> biaoxiang;
		List<ChangjiaSpinner> zhuangtai;

		private List<MeterInfoData> list1 = new ArrayList<MeterInfoData>();

		/**
		 * Keeps the given lists by reference, so later changes to them, such as corp entries
		 * appended by spineer, show up on the next bind.
		 */
		public AnjianbiaojuAdapter(Activity activity,
				List<MeterInfoData> list, List<ChangjiaSpinner> changjia2,
				List<ChangjiaSpinner> biaoleixing2,
				List<ChangjiaSpinner> biaoxiang2,
				List<ChangjiaSpinner> zhuangtai2) {
			this.activity = activity;

			this.list2 = list;

			this.changjia = changjia2;
			this.biaoleixing = biaoleixing2;
			this.biaoxiang = biaoxiang2;
			this.zhuangtai = zhuangtai2;
			inflater = LayoutInflater.from(activity);
		}

		/**
		 * mListView is read by notifya and stays null until this is called.
		 */
		public void setListView(ListView lisv) {
			mListView = lisv;
		}

		/*
		 * 通知有数据接口
		 */
		public void notifya() {
			try {
				this.notifyDataSetChanged();
				Untilty.setListViewHeightBasedOnChildren(mListView);
			} catch (Exception e) {

			}
		}

		@Override
		public int getCount() {
			// The null test reads the enclosing activity's ListView field list; the count itself
			// is list2's size.
			return list == null ? 0 : list2.size();
		}

		@Override
		public Object getItem(int position) {
			return list2.get(position);
		}

		/**
		 * Replaces list2 without notifying the list, so callers must call notifyDataSetChanged
		 * themselves.
		 */
		public void add(List<MeterInfoData> list) {
			this.list2 = list;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		public List<MeterInfoData> getlist() {
			return list2;
		}

		/**
		 * Empties the list object passed to the constructor or to add, so the caller's list loses
		 * its entries too.
		 */
		public void clear() {
			if (list != null) {
				list2.clear();
			}
			this.notifyDataSetChanged();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (position >= holder.length) {
				// Example: with ten slots and twelve rows, binding position 10 copies both arrays
				// to length 12 and keeps the earlier holders and entities.
				holder = Arrays.copyOf(holder, getCount());
				meterInfos = Arrays.copyOf(meterInfos, getCount());
			}
			mTextWatcher = new mTextWatcher(position);
			mTextWatcher1 = new mTextWatcher1(position);
			mTextWatcher2 = new mTextWatcher2(position);
			mTextWatcher3 = new mTextWatcher3(position);
			mTextWatcher4 = new mTextWatcher4(position);
			mTextWatcher5 = new mTextWatcher5(position);
			myListener = new MyListener(position);
			mySpinner1 = new MySpinner1(position);
			mySpinner2 = new MySpinner2(position);
			mySpinner3 = new MySpinner3(position);
			mySpinner4 = new MySpinner4(position);
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.anjianbiaoju_item, null);
				holder[position] = new ViewHolder(convertView);
				convertView.setTag(holder[position]);
			} else {
				// A recycled row's holder comes from its tag and is stored under the new position,
				// so one ViewHolder can sit under several indexes.
				holder[position] = (ViewHolder) convertView.getTag();
			}

			// drop runs on the six edit views before any setText below, and the matching add calls
			// come only after their text is set.
			RowWatchers.drop(holder[position].bjPinpai, holder[position].bjXinghao,
					holder[position].bjAnzhuang, holder[position].bjBiaojishu,
					holder[position].bjZuihoudushu, holder[position].bjYongqiliang);
			meterInfos[position] = (MeterInfoData) getItem(position);
			if(TextUtils.isEmpty(meterInfos[position].getLltype())){
				// A missing lltype is written back as "0" on the entity itself, so rows open
				// read-only.
				meterInfos[position].setLltype("0");
			}
			if (meterInfos[position].getLltype().equals("0")) {
				// In mode "0" the date view ignores clicks, each editable view is hidden in favour
				// of its TextView twin, and save and cancel are hidden.
				holder[position].bjTime.setEnabled(false);
				holder[position].bjPinpai.setVisibility(View.GONE);
				holder[position].bjPinpai1.setVisibility(View.VISIBLE);

				holder[position].bjXinghao.setVisibility(View.GONE);
				holder[position].bjXinghao1.setVisibility(View.VISIBLE);

				holder[position].bjChangjia.setVisibility(View.GONE);
				holder[position].bjChangjia1.setVisibility(View.VISIBLE);

				holder[position].bjLeixing.setVisibility(View.GONE);
				holder[position].bjLeixing1.setVisibility(View.VISIBLE);

				holder[position].bjFangxiang.setVisibility(View.GONE);
				holder[position].bjFangxiang1.setVisibility(View.VISIBLE);

				holder[position].bjAnzhuang.setVisibility(View.GONE);
				holder[position].bjAnzhuang1.setVisibility(View.VISIBLE);

				holder[position].bjBiaojishu.setVisibility(View.GONE);
				holder[position].bjBiaojishu1.setVisibility(View.VISIBLE);

				holder[position].bjZuihoudushu.setVisibility(View.GONE);
				holder[position].bjZuihoudushu1.setVisibility(View.VISIBLE);

				holder[position].bjYongqiliang.setVisibility(View.GONE);
				holder[position].bjYongqiliang1.setVisibility(View.VISIBLE);

				holder[position].bjYongqizhuangtai.setVisibility(View.GONE);
				holder[position].bjYongqizhuangtai1.setVisibility(View.VISIBLE);

				holder[position].bjBeizhu.setVisibility(View.GONE);
				holder[position].bjBeizhu1.setVisibility(View.VISIBLE);

				holder[position].rsqTj.setVisibility(View.GONE);
				holder[position].rsqGb.setVisibility(View.GONE);

			}

			else {
				// Any other lltype, which the edit button sets to "1", reverses every visibility
				// above and enables the date view.
				holder[position].bjTime.setEnabled(true);
				holder[position].bjPinpai.setVisibility(View.VISIBLE);
				holder[position].bjPinpai1.setVisibility(View.GONE);

				holder[position].bjXinghao.setVisibility(View.VISIBLE);
				holder[position].bjXinghao1.setVisibility(View.GONE);

				holder[position].bjChangjia.setVisibility(View.VISIBLE);
				holder[position].bjChangjia1.setVisibility(View.GONE);

				holder[position].bjLeixing.setVisibility(View.VISIBLE);
				holder[position].bjLeixing1.setVisibility(View.GONE);

				holder[position].bjFangxiang.setVisibility(View.VISIBLE);
				holder[position].bjFangxiang1.setVisibility(View.GONE);

				holder[position].bjAnzhuang.setVisibility(View.VISIBLE);
				holder[position].bjAnzhuang1.setVisibility(View.GONE);

				holder[position].bjBiaojishu.setVisibility(View.VISIBLE);
				holder[position].bjBiaojishu1.setVisibility(View.GONE);

				holder[position].bjZuihoudushu.setVisibility(View.VISIBLE);
				holder[position].bjZuihoudushu1.setVisibility(View.GONE);

				holder[position].bjYongqiliang.setVisibility(View.VISIBLE);
				holder[position].bjYongqiliang1.setVisibility(View.GONE);

				holder[position].bjYongqizhuangtai.setVisibility(View.VISIBLE);
				holder[position].bjYongqizhuangtai1.setVisibility(View.GONE);

				holder[position].bjBeizhu.setVisibility(View.VISIBLE);
				holder[position].bjBeizhu1.setVisibility(View.GONE);

				holder[position].rsqTj.setVisibility(View.VISIBLE);
				holder[position].rsqGb.setVisibility(View.VISIBLE);
			}

			holder[position].bjPinpai1.setText(meterInfos[position]
					.getMeterNo());
			
			holder[position].bjPinpai
					.setText(meterInfos[position].getMeterNo());
			holder[position].bjXinghao.setText(meterInfos[position]
					.getMeterModel());
			holder[position].bjXinghao1.setText(meterInfos[position]
					.getMeterModel());
			holder[position].bjChangjia1.setText(meterInfos[position]
					.getCorpName());

			Log.e("---MeterType----", meterInfos[position].getMeterType()
					+ "");
			// Type codes 0 to 3 map to the same names that typespineer uses.
			switch (meterInfos[position].getMeterType()) {
			case 0:// 类型
				biaotype = "IC卡燃气表";
				break;
			case 1:
				biaotype = "普通燃气表";
				break;
			case 2:
				biaotype = "有线远传燃气表";
				break;
			case 3:
				biaotype = "无线远传燃气表";
				break;

			default:
				break;
			}
			switch (meterInfos[position].getMeterDirection()) {
			// 方向
			case 0:
				xiangtype = "左向";
				break;
			case 1:
				xiangtype = "右向";
				break;
			case 2:
				xiangtype = "非民用";
				break;

			default:
				break;
			}
			holder[position].bjLeixing1.setText(biaotype);
			holder[position].bjFangxiang1.setText(xiangtype);
			
			// Each bind builds a new ArrayAdapter for each spinner and then applies the index
			// found by searching the ids.
			ArrayAdapter<ChangjiaSpinner> Adapter = new ArrayAdapter<ChangjiaSpinner>(
					AnjianBiaojuqiActivity.this,
					android.R.layout.simple_spinner_item, changjia);
			holder[position].bjChangjia.setAdapter(Adapter);
			// The loop keeps the last id match; when nothing matches, no selection is set.
			changjiapos = -1;
			for (int i = 0; i < changjia.size(); i++) {
				if (changjia.get(i).getId()
						.equals(meterInfos[position].getCorpId())) {
					changjiapos = i;
				}
			}
			if (changjiapos >= 0) {
				holder[position].bjChangjia.setSelection(changjiapos, true);
			}
			
			ArrayAdapter<ChangjiaSpinner> Adapter1 = new ArrayAdapter<ChangjiaSpinner>(
					AnjianBiaojuqiActivity.this,
					android.R.layout.simple_spinner_item, biaoleixing);
			holder[position].bjLeixing.setAdapter(Adapter1);
			// pos1 ends as the index of the last entry whose id equals the type code: type 0 gives
			// 1, type 1 gives 0, and types 2 and 3 give their own value.
			String aa = meterInfos[position].getMeterType() + "";
			for (int i = 0; i < biaoleixing.size(); i++) {
				if (biaoleixing.get(i).getId().equals(aa)) {
					pos1 = i;
				}
			}
			
			Log.e("---MeterTypepos----", pos1 + "");
			holder[position].bjLeixing.setSelection(pos1, true);
			
			ArrayAdapter<ChangjiaSpinner> Adapter2 = new ArrayAdapter<ChangjiaSpinner>(
					AnjianBiaojuqiActivity.this,
					android.R.layout.simple_spinner_item, biaoxiang);
			holder[position].bjFangxiang.setAdapter(Adapter2);
			// 方向
			String aa1 = meterInfos[position].getMeterDirection() + "";
			for (int i = 0; i < biaoxiang.size(); i++) {
				if (biaoxiang.get(i).getId().equals(aa1)) {
					pos2 = i;
				}
			}
			holder[position].bjFangxiang.setSelection(pos2, true);
			
			ArrayAdapter<ChangjiaSpinner> Adapter3 = new ArrayAdapter<ChangjiaSpinner>(
					AnjianBiaojuqiActivity.this,
					android.R.layout.simple_spinner_item, zhuangtai);
			holder[position].bjYongqizhuangtai.setAdapter(Adapter3);
			// 在用
			String aa2 = meterInfos[position].getStatus() + "";
			// Status 0 gives index 0 and status 1 gives index 1.
			for (int i = 0; i < zhuangtai.size(); i++) {
				if (zhuangtai.get(i).getId().equals(aa2)) {
					pos3 = i;
				}
			}
			holder[position].bjYongqizhuangtai.setSelection(pos3, true);
			
			holder[position].bjTime.setText(meterInfos[position]
					.getChangeDate());
			holder[position].bjAnzhuang.setText(meterInfos[position]
					.getChangeUser());
			holder[position].bjAnzhuang1.setText(meterInfos[position]
					.getChangeUser());
			// Volumes are shown with + "", so a value of 5 appears as "5.0".
			holder[position].bjBiaojishu.setText(meterInfos[position]
					.getInitVolum() + "");
			holder[position].bjBiaojishu1.setText(meterInfos[position]
					.getInitVolum() + "");
			holder[position].bjZuihoudushu.setText(meterInfos[position]
					.getLastVolum() + "");
			holder[position].bjZuihoudushu1.setText(meterInfos[position]
					.getLastVolum() + "");
			holder[position].bjYongqiliang.setText(meterInfos[position]
					.getLeftVolum() + "");
			holder[position].bjYongqiliang1.setText(meterInfos[position]
					.getLeftVolum() + "");

			// These watchers copy text into adapter-wide fields, not into the row's MeterInfoData.
			RowWatchers.add(holder[position].bjBiaojishu, mTextWatcher3);
			RowWatchers.add(holder[position].bjZuihoudushu, mTextWatcher4);
			RowWatchers.add(holder[position].bjYongqiliang, mTextWatcher5);

			// These shared copies now hold the row being bound, not necessarily the one being
			// edited.
			bjAnzhuangs = meterInfos[position].getChangeUser();
			bjPinpais = meterInfos[position].getMeterNo();
			bjXinghaos = meterInfos[position].getMeterModel();
			bjBiaojishus = meterInfos[position].getInitVolum() + "";
			bjZuihoudushus = meterInfos[position].getLastVolum() + "";
			bjYongqiliangs = meterInfos[position].getLeftVolum() + "";

			/*
			 * 用气状态
			 */

			switch (meterInfos[position].getStatus()) {
			case 0:
				zhuangtaitype = "在用";
				break;
			case 1:
				zhuangtaitype = "停用";
				break;

			default:
				break;
			}
			Log.e(">>>>>>>>>>>get", meterInfos[position].getStatus() + "");
			// A type of "add", "update" or "delete" shows the matching pending notice in tv;
			// "success" and any other value leave tv untouched.
			if (!TextUtils.isEmpty(meterInfos[position].getType())) {

				switch (meterInfos[position].getType()) {
				case "add":
					holder[position].tv.setText("该信息还未添加,请到上传管理提交");
					break;
				case "update":
					holder[position].tv.setText("该信息还未修改,请到上传管理提交");
					break;
				case "delete":
					holder[position].tv.setText("该信息还未删除,请到上传管理提交");
					break;
				default:
					break;
				}
			} 
			holder[position].bjYongqizhuangtai1.setText(zhuangtaitype);
			
			holder[position].bjBeizhu
					.setText(meterInfos[position].getMemo());
			holder[position].bjBeizhu1
					.setText(meterInfos[position].getMemo());

			// The spinner listeners are attached after the selections above, and each writes the
			// chosen id straight into meterInfos[position].
			holder[position].bjChangjia.setOnItemSelectedListener(mySpinner1);
			holder[position].bjLeixing.setOnItemSelectedListener(mySpinner2);
			holder[position].bjFangxiang.setOnItemSelectedListener(mySpinner3);
			holder[position].bjYongqizhuangtai
					.setOnItemSelectedListener(mySpinner4);

			RowWatchers.add(holder[position].bjPinpai, mTextWatcher);
			RowWatchers.add(holder[position].bjXinghao, mTextWatcher1);
			RowWatchers.add(holder[position].bjAnzhuang, mTextWatcher2);

			// One MyListener per bind serves the edit, delete, date, save and cancel views,
			// branching on the clicked view's id.
			holder[position].xiugai.setOnClickListener(myListener);
			holder[position].shanchu.setOnClickListener(myListener);
			holder[position].bjTime.setOnClickListener(myListener);
			holder[position].rsqTj.setOnClickListener(myListener);
			holder[position].rsqGb.setOnClickListener(myListener);

			return convertView;
		}

		/**
		 * Binds one row's views with ButterKnife. The row layout pairs each editable view with a
		 * read-only TextView twin whose name ends in 1.
		 */
		class ViewHolder {
			@BindView(R.id.tv)
			TextView tv;
			/**
			 * 品牌
			 */
			@BindView(R.id.bj_pinpai)
			EditText bjPinpai;

			@BindView(R.id.bj_pinpai1)
			TextView bjPinpai1;
			/**
			 * 厂家
			 */
			@BindView(R.id.bj_changjia)
			Spinner bjChangjia;

			@BindView(R.id.bj_changjia1)
			TextView bjChangjia1;
			/**
			 * 型号
			 */
			@BindView(R.id.bj_xinghao)
			EditText bjXinghao;

			@BindView(R.id.bj_xinghao1)
			TextView bjXinghao1;
			/**
			 * 安装人
			 */
			@BindView(R.id.bj_anzhuang)
			EditText bjAnzhuang;

			@BindView(R.id.bj_anzhuang1)
			TextView bjAnzhuang1;
			/**
			 * 类型
			 */
			@BindView(R.id.bj_leixing)
			Spinner bjLeixing;
			@BindView(R.id.bj_leixing1)
			TextView bjLeixing1;
			/**
			 * 表检数
			 */
			@BindView(R.id.bj_biaojishu)
			EditText bjBiaojishu;

			@BindView(R.id.bj_biaojishu1)
			TextView bjBiaojishu1;
			/**
			 * 方向
			 */
			@BindView(R.id.bj_fangxiang)
			Spinner bjFangxiang;

			@BindView(R.id.bj_fangxiang1)
			TextView bjFangxiang1;
			/**
			 * 最后度数
			 */
			@BindView(R.id.bj_zuihoudushu)
			EditText bjZuihoudushu;

			@BindView(R.id.bj_zuihoudushu1)
			TextView bjZuihoudushu1;
			/**
			 * 时间
			 */
			@BindView(R.id.bj_time)
			TextView bjTime;
			/**
			 * 用气状态
			 */
			@BindView(R.id.bj_yongqizhuangtai)
			Spinner bjYongqizhuangtai;

			@BindView(R.id.bj_yongqizhuangtai1)
			TextView bjYongqizhuangtai1;
			/**
			 * 余气量
			 */
			@BindView(R.id.bj_yongqiliang)
			EditText bjYongqiliang;

			@BindView(R.id.bj_yongqiliang1)
			TextView bjYongqiliang1;
			/**
			 * 备注
			 */
			@BindView(R.id.bj_beizhu)
			EditText bjBeizhu;

			@BindView(R.id.bj_beizhu1)
			TextView bjBeizhu1;
			/**
			 * 修改
			 */
			@BindView(R.id.xiugai)
			ImageView xiugai;
			/**
			 * 删除
			 */
			@BindView(R.id.shanchu)
			ImageView shanchu;
			/**
			 * 布局三
			 */
			@BindView(R.id.lay3)
			LinearLayout lay3;
			/**
			 * 修改中
			 */
			@BindView(R.id.view1)
			View view1;

			@BindView(R.id.rsq_tj)
			Button rsqTj;
			@BindView(R.id.rsq_gb)
			Button rsqGb;
			@BindView(R.id.rsqsingle_pic_one)
			ImageView rsqsinglePicOne;
			@BindView(R.id.rsqprocessImageView_single_one)
			ProcessImageView rsqprocessImageViewSingleOne;
			@BindView(R.id.rsqprocessImageView_single_two)
			ProcessImageView rsqprocessImageViewSingleTwo;
			@BindView(R.id.rsqsingle_pic_two)
			ImageView rsqsinglePicTwo;

			ViewHolder(View view) {
				ButterKnife.bind(this, view);
			}
		}

		/**
		 * Every callback re-reads the row's entity into meterInfos[mPosition]; only
		 * afterTextChanged keeps the text, in the adapter-wide bjAnzhuangs.
		 */
		private class mTextWatcher2 implements TextWatcher {
			int mPosition;

			public mTextWatcher2(int inPosition) {
				mPosition = inPosition;
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				meterInfos[mPosition] = (MeterInfoData) getItem(mPosition);
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				meterInfos[mPosition] = (MeterInfoData) getItem(mPosition);
			}

			@Override
			public void afterTextChanged(Editable s) {
				meterInfos[mPosition] = (MeterInfoData) getItem(mPosition);
				bjAnzhuangs = s.toString();
			}
		}

		/**
		 * Same pattern for bjYongqiliang: the entity is re-read on each callback, and the final
		 * text goes to bjYongqiliangs.
		 */
		private class mTextWatcher5 implements TextWatcher {
			int mPosition;

			public mTextWatcher5(int inPosition) {
				mPosition = inPosition;
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				meterInfos[mPosition] = (MeterInfoData) getItem(mPosition);
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				meterInfos[mPosition] = (MeterInfoData) getItem(mPosition);
			}

			@Override
			public void afterTextChanged(Editable s) {
				meterInfos[mPosition] = (MeterInfoData) getItem(mPosition);
				bjYongqiliangs = s.toString();
			}
		}

		/**
		 * Same pattern for bjZuihoudushu, storing the text in bjZuihoudushus.
		 */
		private class mTextWatcher4 implements TextWatcher {
			int mPosition;

			public mTextWatcher4(int inPosition) {
				mPosition = inPosition;
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				meterInfos[mPosition] = (MeterInfoData) getItem(mPosition);
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				meterInfos[mPosition] = (MeterInfoData) getItem(mPosition);
			}

			@Override
			public void afterTextChanged(Editable s) {
				meterInfos[mPosition] = (MeterInfoData) getItem(mPosition);
				bjZuihoudushus = s.toString();

			}
		}

		/**
		 * Same pattern for bjBiaojishu, storing the text in bjBiaojishus.
		 */
		private class mTextWatcher3 implements TextWatcher {
			int mPosition;

			public mTextWatcher3(int inPosition) {
				mPosition = inPosition;
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				meterInfos[mPosition] = (MeterInfoData) getItem(mPosition);
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				meterInfos[mPosition] = (MeterInfoData) getItem(mPosition);
			}

			@Override
			public void afterTextChanged(Editable s) {
				meterInfos[mPosition] = (MeterInfoData) getItem(mPosition);
				bjBiaojishus = s.toString();

			}
		}

		/**
		 * Same pattern for bjXinghao, storing the text in bjXinghaos.
		 */
		private class mTextWatcher1 implements TextWatcher {
			int mPosition;

			public mTextWatcher1(int inPosition) {
				mPosition = inPosition;
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				meterInfos[mPosition] = (MeterInfoData) getItem(mPosition);
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				meterInfos[mPosition] = (MeterInfoData) getItem(mPosition);
			}

			@Override
			public void afterTextChanged(Editable s) {
				meterInfos[mPosition] = (MeterInfoData) getItem(mPosition);
				bjXinghaos = s.toString();

			}
		}

		/**
		 * Same pattern for bjPinpai, storing the text in bjPinpais.
		 */
		private class mTextWatcher implements TextWatcher {
			int mPosition;

			public mTextWatcher(int inPosition) {
				mPosition = inPosition;
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				meterInfos[mPosition] = (MeterInfoData) getItem(mPosition);
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				meterInfos[mPosition] = (MeterInfoData) getItem(mPosition);
			}

			@Override
			public void afterTextChanged(Editable s) {
				meterInfos[mPosition] = (MeterInfoData) getItem(mPosition);
				bjPinpais = s.toString();

			}
		}

		/**
		 * Click handler bound to one list position; each click first re-reads that position's
		 * entity into meterInfos before branching on the view id.
		 */
		private class MyListener implements View.OnClickListener {

			int mPosition;

			public MyListener(int inPosition) {
				mPosition = inPosition;
			}

			// 响应button的点击事件
			@Override
			public void onClick(View v) {
				meterInfos[mPosition] = (MeterInfoData) getItem(mPosition);
				switch (v.getId()) {
				
				case R.id.xiugai:// 修改
					// Edit mode is per row: lltype "1" on this entity makes the next getView show
					// its editable widgets.
					meterInfos[mPosition].setLltype("1");
					type=1;
					notifyDataSetChanged();
					Untilty.setListViewHeightBasedOnChildren(list);

					break;
				// The chosen date goes both into the row's time view and into the entity's change
				// date; the save branch reads the view's text.
				case R.id.bj_time:
					DateChooseWheelViewDialog startDateChooseDialog = new DateChooseWheelViewDialog(
							AnjianBiaojuqiActivity.this, new DateChooseWheelViewDialog.DateChooseInterface() {
								@Override
								public void getDateTime(String time,
										boolean longTimeChecked, int isToday) {
									if (isToday == 11) {

										// 时间选择不能在今日之后
										Toast.makeText(activity,
												"购买日期不应在今日之后",
												Toast.LENGTH_SHORT).show();
									} else {
										holder[mPosition].bjTime.setText(time);
										meterInfos[mPosition].setChangeDate(time);
									}
								}
							}, 2);
					startDateChooseDialog.setDateDialogTitle("选择时间");
					startDateChooseDialog.showDateChooseDialog();
					break;

				case R.id.rsq_tj:
					// runOnUiThread runs the block at once when called on the UI thread, as a
					// click handler is.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Log.e("----进入在线-----", "--进入在线----");
							meterInfos[mPosition].setMemo(holder[mPosition].bjBeizhu.getText().toString());
							// The request JSON takes the text fields from this row's own edit views.
							// Spinner-backed values (type, corp, direction, status) come from
							// meterInfos, which the MySpinner listeners update.
							String meterNo = holder[mPosition].bjPinpai.getText().toString();
							String meterModel = holder[mPosition].bjXinghao.getText().toString();
							String changeUser = holder[mPosition].bjAnzhuang.getText().toString();
							String initVolum = holder[mPosition].bjBiaojishu.getText().toString();
							String lastVolum = holder[mPosition].bjZuihoudushu.getText().toString();
							String leftVolum = holder[mPosition].bjYongqiliang.getText().toString();
							// id1为空：还没有上传过，只改本地数据库，类型不变，在上传管理中一起提交
							if (TextUtils.isEmpty(meterInfos[mPosition].getId1())) {
								updateresidentId(meterInfos[mPosition].getId() + "",
										meterNo, meterModel,
										meterInfos[mPosition].getMeterType(),
										meterInfos[mPosition].getCorpId(),
										meterInfos[mPosition].getMeterDirection() + "",
										holder[mPosition].bjTime.getText() + "",
										changeUser, initVolum, lastVolum,
										meterInfos[mPosition].getStatus() + "",
										leftVolum,
										meterInfos[mPosition].getMemo(),
										meterInfos[mPosition].getCorpName(),
										meterInfos[mPosition].getType(),
										meterInfos[mPosition].getId1());
							} else {
								// This res is a local JSON string that shadows the activity's res
								// field.
								String res = xiugaitojson(
										meterNo,
										meterModel,
										meterInfos[mPosition].getMeterType(),
										meterInfos[mPosition].getCorpId(),
										meterInfos[mPosition].getMeterDirection()
												+ "", holder[mPosition].bjTime
												.getText()
												+ "",
										changeUser,
										initVolum,
										lastVolum,
										meterInfos[mPosition].getStatus() + "",
										leftVolum,
										holder[mPosition].bjBeizhu.getText()
												.toString(),
										meterInfos[mPosition].getCorpName(),
										"update", meterInfos[mPosition].getId1());
								// updateTjjson finds the local row by getId and writes getId1 back
								// as the server id; its callbacks later overwrite the table row
								// with these values.
								String Res = updateTjjson(meterInfos[mPosition].getId()
										+ "", res, meterNo, meterModel,
										meterInfos[mPosition].getMeterType(),
										meterInfos[mPosition].getCorpId(),
										meterInfos[mPosition].getMeterDirection()
												+ "", holder[mPosition].bjTime
												.getText()
												+ "",
										changeUser,
										initVolum,
										lastVolum,
										meterInfos[mPosition].getStatus()
												+ "",
										leftVolum,
										meterInfos[mPosition].getMemo(),
										meterInfos[mPosition].getCorpName(),
										"update", meterInfos[mPosition].getId1());
							}
							// The row leaves edit mode right away, before the server replies.
							meterInfos[mPosition].setLltype("0");
							notifyDataSetChanged();
							Untilty.setListViewHeightBasedOnChildren(list);
						}
					});
					break;
				case R.id.rsq_gb:
					// Cancel leaves edit mode without saving. Values the spinner listeners already
					// wrote stay on the in-memory entity, while the table keeps the old ones.
					meterInfos[mPosition].setLltype("0");
					type=0;
					notifyDataSetChanged();
					Untilty.setListViewHeightBasedOnChildren(list);
					break;
				
					

				case R.id.shanchu:
					if (TextUtils.isEmpty(meterInfos[mPosition].getId1())) {// id1为空
																			// 只用删除本地数据库
						meterInfos[mPosition].setLltype("0");
						// For a local-only delete the table row goes first, and then the entry is
						// removed from list2 by position.
						deleteresidentId(meterInfos[mPosition].getId() + "");
						AnjianbiaojuAdapter.this.list2.remove(mPosition);
						AnjianbiaojuAdapter.this.notifyDataSetChanged();
						Untilty.setListViewHeightBasedOnChildren(list);
					} else {
						meterInfos[mPosition].setLltype("0");
						// The first argument is the server id and the second the local key. The
						// list entry is removed right after the request starts, without waiting
						// for the reply; deleteTjjson's callbacks then delete or mark the table
						// row.
						deleteTjjson(
								meterInfos[mPosition].getId1() + "",
								meterInfos[mPosition].getId() + "");
						AnjianbiaojuAdapter.this.list2.remove(mPosition);
						AnjianbiaojuAdapter.this.notifyDataSetChanged();
						Untilty.setListViewHeightBasedOnChildren(list);
					}
					break;
				default:
					break;
				}
			}
		}

		/**
		 * Writes the chosen status id, parsed as an int, into this position's entity. Unlike
		 * MySpinner1, it does not check holder[mPosition] for null.
		 */
		private class MySpinner4 implements AdapterView.OnItemSelectedListener {

			int mPosition;

			public MySpinner4(int inPosition) {
				mPosition = inPosition;
			}

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				String statusId = ((ChangjiaSpinner) holder[mPosition].bjYongqizhuangtai
						.getSelectedItem()).getId();

				meterInfos[mPosition]
						.setStatus(Integer.valueOf(statusId));
				Log.e(">>>>>>>>>>>set", meterInfos[mPosition].getStatus() + "");
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		}

		/**
		 * Writes the chosen direction id, parsed as an int, into this position's entity as
		 * meterDirection.
		 */
		private class MySpinner3 implements AdapterView.OnItemSelectedListener {
			int mPosition;

			public MySpinner3(int inPosition) {
				mPosition = inPosition;
			}

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				String meterDirectionId = ((ChangjiaSpinner) holder[mPosition].bjFangxiang
						.getSelectedItem()).getId();
				meterInfos[mPosition].setMeterDirection(Integer
						.valueOf(meterDirectionId));

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		}

		/**
		 * Writes the chosen type id, parsed as an int, into this position's entity as meterType.
		 */
		private class MySpinner2 implements AdapterView.OnItemSelectedListener {
			int mPosition;

			public MySpinner2(int inPosition) {
				mPosition = inPosition;
			}

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				String meterTypeId = ((ChangjiaSpinner) holder[mPosition].bjLeixing
						.getSelectedItem()).getId();

				meterInfos[mPosition]
						.setMeterType(Integer.valueOf(meterTypeId));
				Log.e("---MeterType----", meterInfos[mPosition].getMeterType()
						+ "");
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		}

		/**
		 * Copies both the corp id and the corp name into the entity, because getView's read-only
		 * text shows the name. It does nothing while holder[mPosition] is null.
		 */
		private class MySpinner1 implements AdapterView.OnItemSelectedListener {
			int mPosition;

			public MySpinner1(int inPosition) {
				mPosition = inPosition;
			}

			// 此时也要获取到当前样式,这与ViewHolder有关
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				if (holder[mPosition] != null) {

					String corpId = ((ChangjiaSpinner) holder[mPosition].bjChangjia
							.getSelectedItem()).getId();

					String corpName = ((ChangjiaSpinner) holder[mPosition].bjChangjia
							.getSelectedItem()).getName();

					Log.e("------", corpId);

					meterInfos[mPosition].setCorpId(corpId);
					meterInfos[mPosition].setCorpName(corpName);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		}

	}


}

/*
 * Runs a rectification form: it shows task details passed in the launching Intent and collects
 * ticked repair and leak items, a progress choice, up to five timestamped photos and two material
 * lists. On submit it posts all of this as JSON. When the Intent's flag is 1 the form uses the gas
 * builders, endpoint and tables; otherwise it uses the regular ones. A successful post updates the
 * matching downloaded task row and navigates by the Intent's type. A failed post stores the form
 * in an upload table and re-marks the downloaded row. Checkbox listeners, the radio group and
 * onActivityResult fill instance fields that the submit click reads later.
 */
package com.ralmerex.ruhu.map;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralmerex.ruhu.Adapter.DialogAdapter;
import com.ralmerex.ruhu.Adapter.MianfeiClAdapter;
import com.ralmerex.ruhu.Adapter.ShoufeiClAdapter;
import com.ralmerex.ruhu.CailiaoDialog;
import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.ShouliaoDialog;
import com.ralmerex.ruhu.dao.GasRectifyData;
import com.ralmerex.ruhu.dao.GasRectifyDataDao;
import com.ralmerex.ruhu.dao.ShangchuangasyinhuanData;
import com.ralmerex.ruhu.dao.ShangchuangasyinhuanDataDao;
import com.ralmerex.ruhu.dao.ShangchuanyinhuanData;
import com.ralmerex.ruhu.dao.ShangchuanyinhuanDataDao;
import com.ralmerex.ruhu.dao.Yinhuanxiazai11Data;
import com.ralmerex.ruhu.dao.Yinhuanxiazai11DataDao;
import com.ralmerex.ruhu.event.Event;
import com.ralmerex.ruhu.modle.CailiaoData;
import com.ralmerex.ruhu.modle.CailiaoaInfo;
import com.ralmerex.ruhu.modle.Cailiaotojson;
import com.ralmerex.ruhu.modle.Cailiaotojson1;
import com.ralmerex.ruhu.modle.CorrectionGas;
import com.ralmerex.ruhu.modle.CorrectionStuff;
import com.ralmerex.ruhu.modle.Info;
import com.ralmerex.ruhu.modle.StandardPictojson;
import com.ralmerex.ruhu.modle.YinhuanTjInfo;
import com.ralmerex.ruhu.modle.relatedPicstojson;
import com.ralmerex.ruhu.utils.Base64Coder;
import com.ralmerex.ruhu.utils.BaseActivity;
import com.ralmerex.ruhu.utils.BaseApplication;
import com.ralmerex.ruhu.utils.BitmapUtils;
import com.ralmerex.ruhu.utils.LogUtils;
import com.ralmerex.ruhu.utils.SelectPicPopup;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.ralmerex.ruhu.utils.Untilty;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YinhuantxActivity extends BaseActivity{
	/**
	 * View fields are injected by ButterKnife.bind in onCreate, so none of them may be touched
	 * before that call.
	 */
	@BindView(R.id.tab_topback)
	ImageView tabTopback;
	@BindView(R.id.rg_yinhuantx_bottom)
	RadioGroup rgYinhuantxBottom;
	@BindView(R.id.yinhuan_danhao)
	TextView yinhuanDanhao;
	@BindView(R.id.yinhuan_huhao)
	TextView yinhuanHuhao;
	@BindView(R.id.yinhuan_ming)
	TextView yinhuanMing;
	@BindView(R.id.yinhuan_dizhi)
	TextView yinhuanDizhi;
	@BindView(R.id.yinhuan_yij)
	TextView yinhuanYij;
	@BindView(R.id.yinhuan_yiji1)
	TextView yinhuanYiji1;
	@BindView(R.id.yinhuan_cbox1)
	CheckBox yinhuanCbox1;
	@BindView(R.id.yinhuan_cbox2)
	CheckBox yinhuanCbox2;
	@BindView(R.id.yinhuan_cbox3)
	CheckBox yinhuanCbox3;
	@BindView(R.id.yinhuan_cbox4)
	CheckBox yinhuanCbox4;
	@BindView(R.id.yinhuan_cboxl1)
	CheckBox yinhuanCboxl1;
	@BindView(R.id.yinhuan_cboxl2)
	CheckBox yinhuanCboxl2;
	@BindView(R.id.yinhuan_photo1)
	ImageView yinhuanPhoto1;
	@BindView(R.id.yinhuan_photo2)
	ImageView yinhuanPhoto2;
	@BindView(R.id.yinhuan_photo3)
	ImageView yinhuanPhoto3;
	@BindView(R.id.yinhuan_photo4)
	ImageView yinhuanPhoto4;
	@BindView(R.id.yinhuan_photo5)
	ImageView yinhuanPhoto5;
	@BindView(R.id.yinhuan_photoed)
	EditText yinhuanPhotoed;
	@BindView(R.id.yinhuan_photo2ed)
	EditText yinhuanPhoto2ed;
	@BindView(R.id.yinhuan_photo3ed)
	EditText yinhuanPhoto3ed;
	@BindView(R.id.yinhuan_photo4ed)
	EditText yinhuanPhoto4ed;
	@BindView(R.id.yinhuan_photo5ed)
	EditText yinhuanPhoto5ed;
	@BindView(R.id.yinhuan_chuli1)
	EditText yinhuanChuli1;
	@BindView(R.id.yinhuan_tx1)
	TextView yinhuanTx1;
	@BindView(R.id.yinhuan_chuli2)
	EditText yinhuanChuli2;
	@BindView(R.id.yinhuan_add1)
	TextView yinhuanAdd1;
	@BindView(R.id.yinhuan_cail)
	TextView yinhuanCail;
	@BindView(R.id.yinhuan_add2)
	TextView yinhuanAdd2;
	@BindView(R.id.yinhuan_list)
	ListView yinhuanList;
	@BindView(R.id.yinhuan_list1)
	ListView yinhuanList1;
	@BindView(R.id.yinhuan_tj)
	Button yinhuanTj;
	@BindView(R.id.scoll)
	ScrollView scoll ;
	@BindView(R.id.yinhuan_rabt1)
	RadioButton yinhuanRabt1;
	@BindView(R.id.yinhuan_rabt2)
	RadioButton yinhuanRabt2;
	@BindView(R.id.yinhuan_rabt4)
	RadioButton yinhuanRabt4;
	@BindView(R.id.yinhuan_rabt5)
	RadioButton yinhuanRabt5;
	/**
	 * Copied from Intent extras in onCreate. Most of these are later parsed with Integer.valueOf
	 * when the JSON is built, so a null or non-numeric extra throws NumberFormatException at
	 * submit. status is also overwritten by the radio group.
	 */
	String status,id222,findUserId,troubleDesc,userId,residentId,	address,correctNo,riskLevel,fillDepartId,fillDate,fillUserId;
	/**
	 * checkStatus, parentId, taskId and rootId are parsed as integers at submit, and taskId is
	 * also parsed as a long for the local table lookups.
	 */
	String startTime,endTime,checkStatus,finishStatus,repairItem,parentId,taskId,rootId;
	String areaId,buildingId,residentNo,	residentName,	phoneNum1,phoneNum2,findUserName;
	/**
	 * Holds the last parsed server reply so the UI runnable posted from onResponse can read its
	 * code and message.
	 */
	Info info;
	/**
	 * Static lists shared by every instance of this class. They are set from the material adapters
	 * in onActivityResult and by the two static setters below.
	 */
	static List<CorrectionStuff> shoufeicailiao,mianfeicailiao;
	/**
	 * Comma-joined photo paths: pic1 from slots 1–3 and pic2 from slots 4–5. Each keeps its
	 * previous value when every path in its group is empty.
	 */
	String pic1,pic2;
	/**
	 * Static watcher that stores the latest text in the static teess1, which onClickListener1
	 * hands to tjcailiaojson.
	 */
	public static TextWatcher textWatcher1 = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

		@Override
		public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

		@Override
		public void afterTextChanged(Editable editable) {
			teess1 = editable.toString();
		}
	};
	/**
	 * Stores the given list in the static field and returns that same reference, letting callers
	 * set it without an instance.
	 */
	public static List<CorrectionStuff> shoufeicailiao(List<CorrectionStuff> sfcailiao) {
		shoufeicailiao = sfcailiao;
		return shoufeicailiao;
	}
	/**
	 * Same pattern as shoufeicailiao, for the mianfeicailiao static field.
	 */
	public static List<CorrectionStuff> mianfeicailiao(List<CorrectionStuff> mfcailiao) {
		mianfeicailiao = mfcailiao;
		return mianfeicailiao;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yinhuan_tx);
		// Must run before any view field is used, because every @BindView field stays null until
		// bound here.
		ButterKnife.bind(this);
		// Registration is needed for onEvent to receive price-change events, and onDestroy undoes
		// it.
		EventBus.getDefault().register(this);
		// Kept in a static field so that the static allprice method can write the material total
		// without an instance.
		yinhuanTx2 = (TextView)findViewById(R.id.yinhuan_tx2);
		scoll.smoothScrollTo(0,20);
		// Empties the Base64 photo lists so that submit only carries photos picked in this form.
		list.clear();
		list1.clear();
		// DAO handles from the application's shared session: two upload tables for failed posts
		// and two downloaded-task tables, one of each for the regular path and one for the gas
		// path.
		yinhuanshangchuan = BaseApplication.getInstance().getDaoSession().getShangchuanyinhuanDataDao();
		gasyinhuanshangchuan = BaseApplication.getInstance().getDaoSession().getShangchuangasyinhuanDataDao();
		yinhuanxiazai = BaseApplication.getInstance().getDaoSession().getYinhuanxiazai11DataDao();
		gasyinhuanxiazai = BaseApplication.getInstance().getDaoSession().getGasRectifyDataDao();
		Intent in = getIntent();
		id222 = in.getStringExtra("id1");
		findUserId = in.getStringExtra("findUserId");
		troubleDesc = in.getStringExtra("troubleDesc");
		userId = in.getStringExtra("userId");
		residentId = in.getStringExtra("residentId");
		address = in.getStringExtra("address");
		correctNo = in.getStringExtra("correctNo");
		riskLevel = in.getStringExtra("riskLevel");
		fillDepartId = in.getStringExtra("fillDepartId");
		fillDate = in.getStringExtra("fillDate");
		fillUserId = in.getStringExtra("fillUserId");
		startTime = in.getStringExtra("startTime");
		endTime = in.getStringExtra("endTime");
		status = in.getStringExtra("status");
		checkStatus = in.getStringExtra("checkStatus");
		finishStatus = in.getStringExtra("finishStatus");
		repairItem = in.getStringExtra("repairItem");
		parentId = in.getStringExtra("parentId");
		taskId = in.getStringExtra("taskId");
		rootId = in.getStringExtra("rootId");
		areaId = in.getStringExtra("areaId");
		buildingId = in.getStringExtra("buildingId");
		residentNo = in.getStringExtra("residentNo");
		residentName = in.getStringExtra("residentName");
		phoneNum1 = in.getStringExtra("phoneNum1");
		residentName = in.getStringExtra("residentName");
		phoneNum2 = in.getStringExtra("phoneNum2");
		findUserName = in.getStringExtra("findUserName");
		gid = in.getStringExtra("gid");
		buildNo = in.getStringExtra("buildNo");
		name1 = in.getStringExtra("name1");
		// A flag of 1 sends the submit through the gas builders and endpoint; a missing extra
		// defaults to 0, the regular path.
		flag = in.getIntExtra("flag",0);
		// Resets the shared paidan value to "0" each time this form is created.
		ToSharedpreference.paidan = "0";
		// A missing type extra makes Integer.valueOf throw; the empty catch then leaves type at 0,
		// so a successful submit only finishes.
		try {
			String type1 = in.getStringExtra("type");
			type = Integer.valueOf(type1);
		}catch (Exception e){}
		Log.e("----status----",status);
		yinhuanDanhao.setText(correctNo);
		yinhuanHuhao.setText(residentNo);
		yinhuanMing.setText(residentName);
		yinhuanDizhi.setText(address);
		yinhuanYij.setText(troubleDesc);
		// Each repair checkbox holds the token "n," (its position) or "" in its own field, and the
		// submit click concatenates the four tokens.
		yinhuanCbox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					wxxin1 = "1,";

				} else {
					wxxin1 = "";
				}

			}
		});
		yinhuanCbox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					wxxin2 = "2,";

				} else {
					wxxin2 = "";
				}

			}
		});
		yinhuanCbox3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					wxxin3 = "3,";

				} else {
					wxxin3 = "";
				}

			}
		});
		yinhuanCbox4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					wxxin4 = "4,";

				} else {
					wxxin4 = "";
				}

			}
		});
		// The two leak checkboxes work like the repair ones, producing "1," and "2,", which are
		// joined into lqwxsuccess at submit.
		yinhuanCboxl1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					lqwx1 = "1,";

				} else {
					lqwx1 = "";
				}

			}
		});
		yinhuanCboxl2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					lqwx2 = "2,";

				} else {
					lqwx2 = "";
				}

			}
		});
		// rabt4 sets status "1" and rabt5 sets "2". Other ids leave status as delivered, so an
		// Intent status of "0" blocks submit until one of these two is chosen.
		rgYinhuantxBottom.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {


				switch (checkedId) {
					case R.id.yinhuan_rabt4:
						status = "1";
						break;
					case R.id.yinhuan_rabt5:
						status = "2";
						break;
				}


			}
		});
	}
	@Override
	protected void onResume(){
		// Forces portrait on every resume, before super.onResume, so the form never shows in
		// another orientation.
		if(getRequestedOrientation()!= ActivityInfo.SCREEN_ORIENTATION_PORTRAIT){
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		super.onResume();
	}
	@Override
	protected void onDestroy() {
		// Pairs with the register call in onCreate; without it EventBus would keep delivering
		// events to a destroyed activity.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
	/**
	 * Assigned in onCreate by findViewById rather than by ButterKnife, because a static field is
	 * needed by allprice.
	 */
	static TextView yinhuanTx2;
	/**
	 * Builds the regular submit JSON from the Intent fields plus the arguments: the int status
	 * goes to status, Statusaaa (the free text) goes to finishStatus, and the two string arrays
	 * become picture lists. Each ID-like field is parsed with Integer.valueOf.
	 */
	private String TjtoJsonString(String Statusaaa, int status,String memo,Object leakitem,String repairItem ,String reportTime, List<CorrectionStuff> FreeStuffList, List<CorrectionStuff> NonFreeStuffList, String[] standardPics, String[] relatedPics) {
		YinhuanTjInfo myjson = new YinhuanTjInfo();
		myjson.setId(Integer.valueOf(id222));
		myjson.setFindUserId(Integer.valueOf(findUserId));
		myjson.setTroubleDesc(troubleDesc);
		myjson.setUserId(Integer.valueOf(userId));
		myjson.setResidentId(Integer.valueOf(residentId));

		myjson.setAddress(address);
		myjson.setCorrectNo(correctNo);
		myjson.setRiskLevel(Integer.valueOf(riskLevel));
		myjson.setFillDepartId(Integer.valueOf(fillDepartId));
		myjson.setFillDate(fillDate);
		myjson.setFillUserId(Integer.valueOf(fillUserId));
		myjson.setStartTime(startTime);
		myjson.setEndTime(endTime);
		myjson.setStatus(status);
		myjson.setCheckStatus(Integer.valueOf(checkStatus));
		myjson.setFinishStatus(Statusaaa);
		myjson.setLeakItem(leakitem);
		myjson.setRepairItem(repairItem);
		myjson.setMemo(memo);
		myjson.setReportTime(reportTime);
		myjson.setParentId(Integer.valueOf(parentId));
		myjson.setTaskId(Integer.valueOf(taskId));
		myjson.setRootId(Integer.valueOf(rootId));
		myjson.setAreaId(Integer.valueOf(areaId));
		myjson.setBuildingId(Integer.valueOf(buildingId));
		myjson.setResidentNo(residentNo);
		myjson.setResidentName(residentName);
		myjson.setPhoneNum1(phoneNum1);
		myjson.setPhoneNum2(phoneNum2);
		myjson.setFindUserName(findUserName);
		myjson.setFreeStuffList(FreeStuffList);
		myjson.setNonFreeStuffList(NonFreeStuffList);
		// The shared rejectPics0/rejectPics1 are cleared and refilled here, so after this call
		// they hold the pictures of the last built JSON, which Tjjson then logs. For example, two
		// Base64 strings in standardPics give two FuJian entries in rejectPics0.
		rejectPics0.clear();
		rejectPics1.clear();
		for (int i = 0; i <standardPics.length ; i++) {
			YinhuanTjInfo.FuJian pic = new YinhuanTjInfo.FuJian();
			pic.setPicName(standardPics[i]);
			rejectPics0.add(pic);
		}
		for (int i = 0; i <relatedPics.length ; i++) {
			YinhuanTjInfo.FuJian pic = new YinhuanTjInfo.FuJian();
			pic.setPicName(relatedPics[i]);
			rejectPics1.add(pic);
		}
		// An empty array gives null instead of an empty list; fastjson skips null fields by
		// default, so the key is absent from the output.
		if (rejectPics0.size()>0){
			myjson.setStandardPics(rejectPics0);
		}else{
			myjson.setStandardPics(null);
		}
		if (rejectPics1.size()>0){
			myjson.setRelatedPics(rejectPics1);
		}else{
			myjson.setRelatedPics(null);
		}

		return JSON.toJSONString(myjson);
	}
	/**
	 * Same build as TjtoJsonString but into the gas DataBean. The only difference in mapping is
	 * that rootId is written to meterPaidErrorId. It also rewrites the shared rejectPics lists.
	 */
	private String gasTjtoJsonString(String Statusaaa, int status,String memo,Object leakitem,String repairItem ,String reportTime, List<CorrectionStuff> FreeStuffList, List<CorrectionStuff> NonFreeStuffList, String[] standardPics, String[] relatedPics) {
		CorrectionGas.DataBean myjson = new CorrectionGas.DataBean();
		myjson.setId(Integer.valueOf(id222));
		myjson.setFindUserId(Integer.valueOf(findUserId));
		myjson.setTroubleDesc(troubleDesc);
		myjson.setUserId(Integer.valueOf(userId));
		myjson.setResidentId(Integer.valueOf(residentId));

		myjson.setAddress(address);
		myjson.setCorrectNo(correctNo);
		myjson.setRiskLevel(Integer.valueOf(riskLevel));
		myjson.setFillDepartId(Integer.valueOf(fillDepartId));
		myjson.setFillDate(fillDate);
		myjson.setFillUserId(Integer.valueOf(fillUserId));
		myjson.setStartTime(startTime);
		myjson.setEndTime(endTime);
		myjson.setStatus(status);
		myjson.setCheckStatus(Integer.valueOf(checkStatus));
		myjson.setFinishStatus(Statusaaa);
		myjson.setLeakItem(leakitem);
		myjson.setRepairItem(repairItem);
		myjson.setMemo(memo);
		myjson.setReportTime(reportTime);
		myjson.setParentId(Integer.valueOf(parentId));
		myjson.setTaskId(Integer.valueOf(taskId));
		// The gas record has no rootId setter call here; the rootId extra is carried as
		// meterPaidErrorId instead.
		myjson.setMeterPaidErrorId(Integer.valueOf(rootId));
		myjson.setAreaId(Integer.valueOf(areaId));
		myjson.setBuildingId(Integer.valueOf(buildingId));
		myjson.setResidentNo(residentNo);
		myjson.setResidentName(residentName);
		myjson.setPhoneNum1(phoneNum1);
		myjson.setPhoneNum2(phoneNum2);
		myjson.setFindUserName(findUserName);
		myjson.setFreeStuffList(FreeStuffList);
		myjson.setNonFreeStuffList(NonFreeStuffList);
		rejectPics0.clear();
		rejectPics1.clear();
		for (int i = 0; i <standardPics.length ; i++) {
			YinhuanTjInfo.FuJian pic = new YinhuanTjInfo.FuJian();
			pic.setPicName(standardPics[i]);
			rejectPics0.add(pic);
		}
		for (int i = 0; i <relatedPics.length ; i++) {
			YinhuanTjInfo.FuJian pic = new YinhuanTjInfo.FuJian();
			pic.setPicName(relatedPics[i]);
			rejectPics1.add(pic);
		}
		if (rejectPics0.size()>0){
			myjson.setStandardPics(rejectPics0);
		}else{
			myjson.setStandardPics(null);
		}
		if (rejectPics1.size()>0){
			myjson.setRelatedPics(rejectPics1);
		}else{
			myjson.setRelatedPics(null);
		}

		return JSON.toJSONString(myjson);
	}
	/**
	 * Wraps the list in a Cailiaotojson object so the serialized text carries it under the
	 * non-free key; the result is stored as text in local rows.
	 */
	private String feimianfeicailiaotojson(List<CorrectionStuff> NoFreeStuffList) {
		Cailiaotojson js = new Cailiaotojson();
		js.setNonFreeStuffList(NoFreeStuffList);
		return JSON.toJSONString(js);
	}
	/**
	 * Counterpart of feimianfeicailiaotojson that wraps the list under the free key in
	 * Cailiaotojson1.
	 */
	private String mianfeicailiaotojson(List<CorrectionStuff> FreeStuffList) {
		Cailiaotojson1 js = new Cailiaotojson1();
		js.setFreeStuffList(FreeStuffList);
		return JSON.toJSONString(js);
	}
	/**
	 * Serializes the picture list inside a StandardPictojson wrapper for text storage in local
	 * rows.
	 */
	private String StandardPicstojson(List<YinhuanTjInfo.FuJian> StandardPic) {
		StandardPictojson js = new StandardPictojson();
		js.setStandardPics(StandardPic);
		return JSON.toJSONString(js);
	}
	/**
	 * Serializes the picture list inside a relatedPicstojson wrapper, as StandardPicstojson does
	 * for the other group.
	 */
	private String RelatedPicstojson(List<YinhuanTjInfo.FuJian> RelatedPic) {
		relatedPicstojson js = new relatedPicstojson();
		js.setRelatedPics(RelatedPic);
		return JSON.toJSONString(js);
	}
	/**
	 * Writes the bitmap as a quality-30 JPEG named name + ".jpg" into the RuAnjian folder at the
	 * external storage root. mkdir creates only that one folder level. The same name overwrites an
	 * earlier file, and write errors are only printed.
	 */
	public static void saveImage(Bitmap bmp, String name) {
		File appDir = new File(Environment.getExternalStorageDirectory(), "RuAnjian");
		if (!appDir.exists()) {
			appDir.mkdir();
		}
		String fileName = name + ".jpg";
		File file = new File(appDir, fileName);
		try {
			FileOutputStream fos = new FileOutputStream(file);
			bmp.compress(Bitmap.CompressFormat.JPEG, 30, fos);
			fos.flush();
			fos.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Posts the regular submit JSON. The onError branch queues the form locally and closes it. The
	 * onResponse branch updates the downloaded row on code "1" and then navigates.
	 */
	private void Tjjson(String json){
		// These four serialized strings are only logged here; the callbacks build their own
		// copies.
		String shoufeidataa = mianfeicailiaotojson(shoufeidata);
		String NoFreeStuffList = feimianfeicailiaotojson(mianfeidata);
		String StandardPic = StandardPicstojson(rejectPics0);
		String rejectPics = RelatedPicstojson(rejectPics1);
		Log.e("shoufeidataa----",""+shoufeidataa);
		Log.e("NoFreeStuffList----",""+NoFreeStuffList);
		Log.e("StandardPic----",""+StandardPic);
		Log.e("rejectPics----",""+rejectPics);
		// The progress dialog shown here is dismissed at the start of both onError and onResponse.
		ToSharedpreference.showProgressDialog(this);

		// Adds downloadStatus "1" to the JSON before posting. The unmodified json is what onError
		// stores locally.
		JSONObject jsonObject = JSONObject.parseObject(json);
		jsonObject.put("downloadStatus","1");
		String json2 = jsonObject.toString();
		LogUtils.LogShitou("整改任务派单提交接口json:"," "+json2);
		// Host and port come from shared preferences, and the task JSON goes out as the form field
		// "task".
		OkHttpUtils
				.post()
				.url("http://"+ToSharedpreference.getId(this)+":"+ToSharedpreference.getDk(this)+"/hsms/app/correction/exetask.do")
				.addParams("task",json2)
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int i) {
						ToSharedpreference.dismissProgressDialog();
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// Unset slots become "" so the join below does not insert the text
								// "null".
								if (picpath1==null){
									picpath1 = "";
								}
								if (picpath2==null){
									picpath2 = "";
								}
								if (picpath3==null){
									picpath3 = "";
								}
								if (picpath4==null){
									picpath4 = "";
								}
								if (picpath5==null){
									picpath5 = "";
								}
								// Each picpath ends with a comma, so joining and dropping the last
								// character lists the paths, e.g. "a.jpg," + "" + "b.jpg," becomes
								// "a.jpg,b.jpg".
								StringBuffer buffer = new StringBuffer();
								StringBuffer stbuffer = buffer.append(picpath1)
										.append(picpath2)
										.append(picpath3);
								if (stbuffer.length()>0){
									pic1 = stbuffer.substring(0,stbuffer.length()-1);
								}
								StringBuffer buffer1 = new StringBuffer();
								StringBuffer stbuffer1 = buffer1.append(picpath4)
										.append(picpath5);
								if (stbuffer1.length()>0){
									pic2 = stbuffer1.substring(0,stbuffer1.length()-1);
								}
								// Locally stored pictures are a single FuJian holding the
								// comma-joined file paths, unlike the posted JSON, which holds one
								// Base64 image per entry.
								List <YinhuanTjInfo.FuJian> p1 = new ArrayList<>();
								List <YinhuanTjInfo.FuJian> p2 = new ArrayList<>();
								YinhuanTjInfo.FuJian fu1 = new YinhuanTjInfo.FuJian();
								fu1.setPicName(pic1);
								YinhuanTjInfo.FuJian fu2 = new YinhuanTjInfo.FuJian();
								fu2.setPicName(pic2);
								p1.add(fu1);
								p2.add(fu2);
								String shoufeidataa = mianfeicailiaotojson(shoufeidata);
								String NoFreeStuffList = feimianfeicailiaotojson(mianfeidata);
								String StandardPic = StandardPicstojson(p1);
								String rejectPics = RelatedPicstojson(p2);
								Log.e("shoufeidataa----",""+shoufeidataa);
								Log.e("NoFreeStuffList----",""+NoFreeStuffList);
								Log.e("StandardPic----",""+StandardPic);
								Log.e("rejectPics----",""+rejectPics);
								// The upload record keeps the JSON as it was before downloadStatus
								// was added, plus the display fields and serialized lists needed
								// to resend it later. Its type is "0".
								ShangchuanyinhuanData data = new ShangchuanyinhuanData();
								data.setYinhuanjson(json);
								data.setType("0");
								data.setCommunityName(name1);
								data.setBuildName(buildNo);
								Log.e("-----status",status);
								data.setStatus(status);
								data.setResidentNo(residentNo);
								data.setAddress(address);
								data.setResidentName(residentName);
								data.setStatus(status);
								// finishStatus is read again from the text box at failure time, so
								// any edit made while the request was in flight is what gets
								// stored.
								data.setFinishStatus(yinhuanChuli2.getText().toString());
								data.setFreeStuffList(shoufeidataa);
								data.setNonFreeStuffList(NoFreeStuffList);
								data.setStandardPics(StandardPic);
								data.setRelatedPics(rejectPics);
								data.setLeakItem(lqwxsuccess);
								data.setRepairItem(wxsuccess);
								data.setTastid(taskId);
								// adddata inserts the row and re-marks the downloaded task; the
								// form closes even if the insert failed.
								adddata(data);
								finish();
							}
						});

					}

					@Override
					public void onResponse(final String s, int i) {
						Log.e("成功", s);
						ToSharedpreference.dismissProgressDialog();
						info = JSON.parseObject(s, Info.class);
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								if (info.getCode().equals("1")) {

									Toast.makeText(YinhuantxActivity.this, info.getMsg(), Toast.LENGTH_SHORT).show();
									// The downloaded row is updated before navigating, because
									// finish follows in every branch.
									updata(taskId,picpath1,picpath2,picpath3,picpath4,picpath5);
									// type 0 just closes. Types 1 and 2 both open
									// YinhuanmainActivty. Any other value opens YinhuanLbActivity,
									// passing gid, buildNo and name1 (as "name").
									if (type == 0) {
										finish();
									}else if (type==1){
										Intent in = new Intent(YinhuantxActivity.this, YinhuanmainActivty.class);
										startActivity(in);
										finish();
									}else if (type==2){
										Intent in = new Intent(YinhuantxActivity.this, YinhuanmainActivty.class);
										startActivity(in);
										finish();
									}else{
										Intent in = new Intent(YinhuantxActivity.this, YinhuanLbActivity.class);
										in.putExtra("gid", gid);
										in.putExtra("buildNo", buildNo);
										in.putExtra("name", name1);
										startActivity(in);
										Log.e("进入",gid);
										finish();
									}


								} else {
									// Failure keeps the form open so that the user can correct it
									// and submit again.
									ToSharedpreference.dismissProgressDialog();
									Toast.makeText(YinhuantxActivity.this, "" + info.getMsg(), Toast.LENGTH_SHORT).show();
								}
							}

						});
					}
				});
	}
	/**
	 * Mirrors Tjjson for the gas path: it posts to the correctiongas endpoint, queues through
	 * addgasdata on error and updates through gasupdata on success.
	 */
	private void gasTjjson(String json){
		String shoufeidataa = mianfeicailiaotojson(shoufeidata);
		String NoFreeStuffList = feimianfeicailiaotojson(mianfeidata);
		String StandardPic = StandardPicstojson(rejectPics0);
		String rejectPics = RelatedPicstojson(rejectPics1);
		Log.e("shoufeidataa----",""+shoufeidataa);
		Log.e("NoFreeStuffList----",""+NoFreeStuffList);
		Log.e("StandardPic----",""+StandardPic);
		Log.e("rejectPics----",""+rejectPics);
		ToSharedpreference.showProgressDialog(this);

		JSONObject jsonObject = JSONObject.parseObject(json);
		jsonObject.put("downloadStatus","1");
		String json2 = jsonObject.toString();
		LogUtils.LogShitou("用气量整改任务派单提交接口json:"," "+json2);
		OkHttpUtils
				.post()
				.url("http://"+ToSharedpreference.getId(this)+":"+ToSharedpreference.getDk(this)+"/hsms/app/correctiongas/exetask.do")
				.addParams("task",json2)
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int i) {
						ToSharedpreference.dismissProgressDialog();
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// Same null-to-empty handling as in Tjjson, so the path join never
								// contains "null".
								if (picpath1==null){
									picpath1 = "";
								}
								if (picpath2==null){
									picpath2 = "";
								}
								if (picpath3==null){
									picpath3 = "";
								}
								if (picpath4==null){
									picpath4 = "";
								}
								if (picpath5==null){
									picpath5 = "";
								}
								StringBuffer buffer = new StringBuffer();
								StringBuffer stbuffer = buffer.append(picpath1)
										.append(picpath2)
										.append(picpath3);
								if (stbuffer.length()>0){
									pic1 = stbuffer.substring(0,stbuffer.length()-1);
								}
								StringBuffer buffer1 = new StringBuffer();
								StringBuffer stbuffer1 = buffer1.append(picpath4)
										.append(picpath5);
								if (stbuffer1.length()>0){
									pic2 = stbuffer1.substring(0,stbuffer1.length()-1);
								}
								List <YinhuanTjInfo.FuJian> p1 = new ArrayList<>();
								List <YinhuanTjInfo.FuJian> p2 = new ArrayList<>();
								YinhuanTjInfo.FuJian fu1 = new YinhuanTjInfo.FuJian();
								fu1.setPicName(pic1);
								YinhuanTjInfo.FuJian fu2 = new YinhuanTjInfo.FuJian();
								fu2.setPicName(pic2);
								p1.add(fu1);
								p2.add(fu2);
								String shoufeidataa = mianfeicailiaotojson(shoufeidata);
								String NoFreeStuffList = feimianfeicailiaotojson(mianfeidata);
								String StandardPic = StandardPicstojson(p1);
								String rejectPics = RelatedPicstojson(p2);
								Log.e("shoufeidataa----",""+shoufeidataa);
								Log.e("NoFreeStuffList----",""+NoFreeStuffList);
								Log.e("StandardPic----",""+StandardPic);
								Log.e("rejectPics----",""+rejectPics);
								// The gas upload record carries the same fields as the regular
								// one, but goes into the gas upload table.
								ShangchuangasyinhuanData data = new ShangchuangasyinhuanData();
								data.setYinhuanjson(json);
								data.setType("0");
								data.setCommunityName(name1);
								data.setBuildName(buildNo);
								Log.e("-----status",status);
								data.setStatus(status);
								data.setResidentNo(residentNo);
								data.setAddress(address);
								data.setResidentName(residentName);
								data.setStatus(status);
								data.setFinishStatus(yinhuanChuli2.getText().toString());
								data.setFreeStuffList(shoufeidataa);
								data.setNonFreeStuffList(NoFreeStuffList);
								data.setStandardPics(StandardPic);
								data.setRelatedPics(rejectPics);
								data.setLeakItem(lqwxsuccess);
								data.setRepairItem(wxsuccess);
								data.setTastid(taskId);
								addgasdata(data);
								finish();
							}
						});

					}

					@Override
					public void onResponse(final String s, int i) {
						Log.e("成功", s);
						ToSharedpreference.dismissProgressDialog();
						info = JSON.parseObject(s, Info.class);
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								if (info.getCode().equals("1")) {

									Toast.makeText(YinhuantxActivity.this, info.getMsg(), Toast.LENGTH_SHORT).show();
									// Updates the gas downloaded row rather than the regular one.
									gasupdata(taskId,picpath1,picpath2,picpath3,picpath4,picpath5);
									if (type == 0) {
										finish();
									}else if (type==1){
										Intent in = new Intent(YinhuantxActivity.this, YinhuanmainActivty.class);
										startActivity(in);
										finish();
									}else if (type==2){
										Intent in = new Intent(YinhuantxActivity.this, YinhuanmainActivty.class);
										startActivity(in);
										finish();
									}else{
										Intent in = new Intent(YinhuantxActivity.this, YinhuanLbActivity.class);
										in.putExtra("gid", gid);
										in.putExtra("buildNo", buildNo);
										in.putExtra("name", name1);
										startActivity(in);
										Log.e("进入",gid);
										finish();
									}


								} else {
									ToSharedpreference.dismissProgressDialog();
									Toast.makeText(YinhuantxActivity.this, "" + info.getMsg(), Toast.LENGTH_SHORT).show();
								}
							}

						});
					}
				});
	}
	/**
	 * Checkbox tokens. wxsuccess and lqwxsuccess remain null until a submit is made with at least
	 * one box in their group ticked, and afterwards they keep their last value.
	 */
	String wxxin1 = "",wxxin2 = "",wxxin3 = "",wxxin4 = "",wxsuccess,lqwx1 = "",lqwx2 = "",lqwxsuccess;
	ShoufeiClAdapter shoufeiadapter;
	ShouliaoDialog createUserDialog1;
	CailiaoDialog createUserDialog;
	/**
	 * list holds Base64 images for slots 1–3 and list1 for slots 4–5. Their order follows the
	 * order in which photos were last picked.
	 */
	List<String> list = new ArrayList<>();
	List<String> list1 = new ArrayList<>();

	/**
	 * Set by the static text watchers and passed on by the dialog save listeners.
	 */
	static String teess,teess1;
	String name1,buildNo,gid;
	/**
	 * Set from the Intent's type extra, it chooses where to go after a successful submit; it stays
	 * 0 if the extra is absent or not a number.
	 */
	int type;
	int flag = 0;
	/**
	 * shoufeidata is filled by requests 7 and 11, and mianfeidata in place by request 10. Submit
	 * reads both.
	 */
	ArrayList<CorrectionStuff> shoufeidata = new ArrayList<>();
	ArrayList<CorrectionStuff> mianfeidata = new ArrayList<>();
	/**
	 * Running total of price × count for the shoufeidata adapter's list, recomputed by
	 * calculateTheTtotalPrice.
	 */
	double allprice = 0;
	/**
	 * Scratch lists rewritten by each JSON build and then logged by Tjjson and gasTjjson.
	 */
	List<YinhuanTjInfo.FuJian> rejectPics0 = new ArrayList<>();
	List<YinhuanTjInfo.FuJian> rejectPics1 = new ArrayList<>();
	/**
	 * The save button of the dialog held in createUserDialog1 requests list 0, which leads to
	 * request code 8.
	 */
	private View.OnClickListener onClickListener1 = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			switch (v.getId()) {

				case R.id.btn_save_pop:
					tjcailiaojson(0,teess1);
					break;


				default:
					break;
			}

		}
	};
	public static TextWatcher textWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

		@Override
		public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

		@Override
		public void afterTextChanged(Editable editable) {
			teess = editable.toString();
		}
	};
	MianfeiClAdapter mianfeiadapter;
	/**
	 * The save button of the dialog held in createUserDialog requests list 1, which leads to
	 * request code 7.
	 */
	private View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			switch (v.getId()) {

				case R.id.btn_save_pop:
					tjcailiaojson(1,teess);
					break;


				default:
					break;
			}

		}
	};
	private static YinhuantxActivity activity1;
	private static YinhuantxActivity activity = new YinhuantxActivity();
	private static Context c;
	ShangchuanyinhuanDataDao yinhuanshangchuan;
	ShangchuangasyinhuanDataDao gasyinhuanshangchuan;
	Yinhuanxiazai11DataDao yinhuanxiazai;
	static DialogAdapter adapter;
	/**
	 * Static material list, cleared at the start of each tjcailiaojson and handed to
	 * BaseApplication.setMlist for the picker screen.
	 */
	static ArrayList<CailiaoData> cllist = new ArrayList<>();
	static CailiaoaInfo cailiaoinfo;
	/**
	 * Formats with "#.00" and no forced leading zero: 45.5 gives "45.50" and 0.75 gives ".75".
	 * Exactly 0 is replaced by "0.0", since "#.00" would print ".00".
	 */
	public static void allprice(double price){
		String format = new DecimalFormat("#.00").format(price);
		if (price==0){
			format = "0.0";
		}
		yinhuanTx2.setText(format);
	}
	/**
	 * Fetches the material list filtered by beFree (the request's name parameter is sent empty),
	 * copies each item into CailiaoData with count 0 and stores the list in BaseApplication. It
	 * then opens AnjianCailiaiActivity: request 7 for beFree 1 and request 8 for beFree 0.
	 */
	private final void tjcailiaojson(int beFree,String name) {
		Log.e("是否免费",""+beFree);
		cllist.clear();
		OkHttpUtils
				.get()
				.url("http://"+ToSharedpreference.getId(this)+":"+ToSharedpreference.getDk(this)+"/hsms/app/stuff/list.do ")
				.addParams("beFree",""+beFree)
				.addParams("name","")
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int i) {
						ToSharedpreference.dismissProgressDialog();
						Log.e("失败", "失败");
					}

					@Override
					public void onResponse(String s, int i) {
						Log.e("成功", s);
						try {
							cailiaoinfo = JSON.parseObject(s, CailiaoaInfo.class);
							activity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									// The code here is an int compared with 1; a different code
									// only dismisses the progress dialog.
									if (cailiaoinfo.getCode() == 1) {
										List<CailiaoaInfo.DataBean>cldata=cailiaoinfo.getData();
										// An empty data list opens nothing and leaves the dialog
										// showing.
										if (cldata.size() > 0) {
											for (int y = 0; y < cldata.size(); y++) {
												CailiaoData data = new CailiaoData();
												data.setId(cldata.get(y).getId());
												data.setName(cldata.get(y).getName());
												Log.e("getName",cldata.get(y).getName());
												data.setBrand(cldata.get(y).getBrand());
												data.setSpec(cldata.get(y).getSpec());
												data.setStuffModel(cldata.get(y).getStuffModel());
												data.setUnit(cldata.get(y).getUnit());
												data.setPrice(cldata.get(y).getPrice());
												data.setPurchCount(cldata.get(y).getPurchCount());
												data.setCurCount(cldata.get(y).getCurCount());
												data.setBeFree(cldata.get(y).getBeFree());
												data.setManufacturer(cldata.get(y).getManufacturer());
												data.setPurchDate(cldata.get(y).getPurchDate());
												data.setPurchUser(cldata.get(y).getPurchUser());
												data.setMemo(cldata.get(y).getMemo());
												// Each item starts at count 0 so that the picker
												// begins with nothing chosen.
												data.setCount(0);
												cllist.add(data);
											}
											if (cllist.size() > 0) {
												BaseApplication.getMlist();
												BaseApplication.setMlist(cllist);
												// The dialog matching the requested list is
												// dismissed, so that createUserDialog or
												// createUserDialog1 must be showing when its save
												// button was used.
												if (beFree==1){
													Intent in = new Intent(YinhuantxActivity.this,AnjianCailiaiActivity.class);
													startActivityForResult(in, 7);
													createUserDialog.dismiss();
												}
												if (beFree==0){
													Intent in = new Intent(YinhuantxActivity.this,AnjianCailiaiActivity.class);
													startActivityForResult(in, 8);
													createUserDialog1.dismiss();
												}

											}
										}

									}else{
										ToSharedpreference.dismissProgressDialog();
									}
								}

							});
						}catch (Exception e){
							// A reply that fails to parse lands here and shows the no-data Toast
							// instead of opening the picker.
							Log.e("报错啦~~~~~~~~~~~~~",e.toString());
							Toast.makeText(YinhuantxActivity.this,"无数据,请刷新数据",Toast.LENGTH_SHORT).show();
						}
					}
				});
	}
	/**
	 * Handles back, the two material adders, the five photo slots and submit. Any other id bound
	 * by the annotation matches no case and does nothing.
	 */
	@OnClick({2131689666, 2131690645, 2131690647, 2131690634, 2131690635, 2131690636, 2131690637, 2131690638,
			2131690639, 2131690642, 2131690643, 2131690651, 2131690653, 2131690655, 2131690657, 2131690659, 2131690662,
			2131690663, 2131690664})
	public void onClick(View view) {
		Intent in;
		switch (view.getId()) {
			case R.id.tab_topback:
				finish();
				break;
			case R.id.yinhuan_add1:
				in = new Intent(YinhuantxActivity.this,YinhuancailiaoActivity.class);
				in.putExtra("beFree","0");
				startActivityForResult(in, 10);
				break;
			case R.id.yinhuan_add2:
				in = new Intent(YinhuantxActivity.this,YinhuancailiaoActivity.class);
				in.putExtra("beFree","1");
				startActivityForResult(in, 11);
				break;
			case R.id.yinhuan_photo1:

				in = new Intent(YinhuantxActivity.this,SelectPicPopup.class);
				in.putExtra("one_level",one_level);
				in.putExtra("pic","carousel_pic");
				in.putExtra("no",1024);
				startActivityForResult(in, 1);
				break;
			case R.id.yinhuan_photo2:

				in = new Intent(YinhuantxActivity.this,SelectPicPopup.class);
				in.putExtra("one_level",one_level);
				in.putExtra("pic","carousel_pic");
				in.putExtra("no",1024);
				startActivityForResult(in, 2);
				break;
			case R.id.yinhuan_photo3:

				in = new Intent(YinhuantxActivity.this,SelectPicPopup.class);
				in.putExtra("one_level",one_level);
				in.putExtra("pic","carousel_pic");
				in.putExtra("no",1024);
				startActivityForResult(in, 3);
				break;
			case R.id.yinhuan_photo4:

				in = new Intent(YinhuantxActivity.this,SelectPicPopup.class);
				in.putExtra("one_level",one_level);
				in.putExtra("pic","carousel_pic");
				in.putExtra("no",1024);
				startActivityForResult(in, 4);
				break;
			case R.id.yinhuan_photo5:

				in = new Intent(YinhuantxActivity.this,SelectPicPopup.class);
				in.putExtra("one_level",one_level);
				in.putExtra("pic","carousel_pic");
				in.putExtra("no",1024);
				startActivityForResult(in, 5);
				break;
			case R.id.yinhuan_tj:
				// status must be non-null here; "0" means no progress was chosen and only shows a
				// Toast.
				if (!status.equals("0")) {

					StringBuffer wxxinBuffer = new StringBuffer();
					// With boxes 1 and 3 ticked this gives "1,3,", and dropping the last character
					// gives "1,3".
					String wxxinAll = wxxinBuffer.append(wxxin1).append(wxxin2).append(wxxin3).append(wxxin4).toString();
					if (wxxinAll.length() > 0) {
						Log.e("aaa", wxxinAll);
						wxsuccess = wxxinAll.substring(0, wxxinAll.length() - 1);

					}
					StringBuffer lqwxBuffer = new StringBuffer();
					String lqwxAll = lqwxBuffer.append(lqwx1).append(lqwx2).toString();
					Log.e("bbb", lqwxAll);
					// Same test as length > 0, so "2," becomes "2".
					if ((lqwxAll.length() - 1) >= 0) {
						lqwxsuccess = lqwxAll.substring(0, lqwxAll.length() - 1);
					}
					// Copies the Base64 lists into arrays for the JSON builders; an empty list
					// gives a zero-length array, which ends up as a null picture field.
					String[] standardPics = new String[list.size()];
					if (list.size() > 0) {
						for (int i = 0; i < list.size(); i++) {
							standardPics[i] = list.get(i);
						}
					}
					String[] relatedPics = new String[list1.size()];
					if (list1.size() > 0) {
						for (int i = 0; i < list1.size(); i++) {
							relatedPics[i] = list1.get(i);
						}
					}
					if (flag == 1) {
						// Argument order: text as finishStatus, status parsed as int, null memo,
						// leak tokens, repair tokens, null reportTime, then mianfeidata as
						// FreeStuffList and shoufeidata as NonFreeStuffList.
						String json = gasTjtoJsonString(yinhuanChuli2.getText().toString(), Integer.valueOf(status), null, lqwxsuccess, wxsuccess, null, mianfeidata, shoufeidata, standardPics, relatedPics);
						Log.e("gasjson", json);
						gasTjjson(json);
					} else {
						String json = TjtoJsonString(yinhuanChuli2.getText().toString(), Integer.valueOf(status), null, lqwxsuccess, wxsuccess, null, mianfeidata, shoufeidata, standardPics, relatedPics);
						Log.e("json", json);
						Tjjson(json);
					}

				} else {
					Toast.makeText(this, "请选择处理进度", Toast.LENGTH_SHORT).show();
				}
				break;
		}
	}
	private int one_level;
	String carousel_one_pictures;
	String picpath1, picpath2, picpath3, picpath4, picpath5;
	String carousel_two_pictures;
	String carousel_three_pictures;
	String carousel_four_pictures;
	String carousel_five_pictures;
	/**
	 * Dispatches on requestCode only; resultCode is not checked, and a null data (for example when
	 * the picker closes without a result) skips the photo and material cases.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Bitmap bmp;

		switch (requestCode) {
			case 1:
				if (data != null){
					try {
						// The picker returns a file path in the "ImagePath" extra, which is
						// decoded into a bitmap here.
						String locationPath = data.getStringExtra("ImagePath");
						Log.e("TAGTAG", "图片: " + locationPath);
						Bitmap bitmap = BitmapUtils.getBitmap(locationPath);
						if (bitmap != null) {
							// The timestamp is burned in first, so both the preview and the Base64
							// text show it. Slot 1 compresses at quality 40, while slots 2–5 use
							// 30.
							bmp = addTimeFlag(bitmap);
							ByteArrayOutputStream baos = new ByteArrayOutputStream();
							bmp.compress(Bitmap.CompressFormat.JPEG, 40, baos);
							byte[] bt = baos.toByteArray();
							// The slot's previous Base64 string is removed before the new one is
							// added, so a retake replaces it. Picking 1 and 2 and then retaking 1
							// leaves the list as [2, 1].
							list.remove(carousel_one_pictures);
							carousel_one_pictures = new String(Base64Coder.encodeLines(bt));
							Log.e("图片",carousel_one_pictures);
							yinhuanPhoto1.setImageBitmap(bmp);
							list.add(carousel_one_pictures);
							// The file name comes from the current millis, and the stored path
							// ends with a comma so that the later joins can drop just the final
							// one.
							long X = System.currentTimeMillis();
							picpath1 = "/sdcard/RuAnjian/ruhu"+X+".jpg,";
							saveImage(bmp, "ruhu"+X);
						}
					}catch (Exception e){
						try {
							Toast.makeText(this,"图片上传有问题，请重新拍照上传！",Toast.LENGTH_SHORT).show();
						}catch (Exception e1){
							LogUtils.LogShitou("异常信息:",e1.toString());
							Toast.makeText(this,"图片上传有问题，请重新拍照上传！",Toast.LENGTH_SHORT).show();
						}
					}
				}
				break;

			case 2:

				if (data != null){
					try {
						String locationPath = data.getStringExtra("ImagePath");
						bmp = BitmapUtils.getBitmap(locationPath);
						if (bmp != null) {
							bmp = addTimeFlag(bmp);
							ByteArrayOutputStream baos = new ByteArrayOutputStream();
							bmp.compress(Bitmap.CompressFormat.JPEG, 30, baos);
							byte[] bt = baos.toByteArray();
							list.remove(carousel_two_pictures);
							carousel_two_pictures = new String(Base64Coder.encodeLines(bt));
							ThumbnailUtils.extractThumbnail(bmp, 60, 60);
							yinhuanPhoto2.setImageBitmap(bmp);
							list.add(carousel_two_pictures);
							long X = System.currentTimeMillis();
							picpath2 = "/sdcard/RuAnjian/ruhu"+X+".jpg,";
							saveImage(bmp, "ruhu"+X);
						}
					}catch (Exception e){
						try {
							Toast.makeText(this,"图片上传有问题，请重新拍照上传！",Toast.LENGTH_SHORT).show();
						}catch (Exception e1){
							LogUtils.LogShitou("异常信息:",e1.toString());
							Toast.makeText(this,"图片上传有问题，请重新拍照上传！",Toast.LENGTH_SHORT).show();
						}
					}
				}
				break;
			case 3:

				if (data != null){
					try {
						String locationPath = data.getStringExtra("ImagePath");
						bmp = BitmapUtils.getBitmap(locationPath);
						if (bmp != null) {
							bmp = addTimeFlag(bmp);
							ByteArrayOutputStream baos = new ByteArrayOutputStream();
							bmp.compress(Bitmap.CompressFormat.JPEG, 30, baos);
							byte[] bt = baos.toByteArray();
							list.remove(carousel_three_pictures);
							carousel_three_pictures = new String(Base64Coder.encodeLines(bt));
							ThumbnailUtils.extractThumbnail(bmp, 60, 60);
							yinhuanPhoto3.setImageBitmap(bmp);
							list.add(carousel_three_pictures);
							long X = System.currentTimeMillis();
							picpath3 = "/sdcard/RuAnjian/ruhu"+X+".jpg,";
							saveImage(bmp, "ruhu"+X);
						}
					}catch (Exception e){
						try {
							Toast.makeText(this,"图片上传有问题，请重新拍照上传！",Toast.LENGTH_SHORT).show();
						}catch (Exception e1){
							LogUtils.LogShitou("异常信息:",e1.toString());
							Toast.makeText(this,"图片上传有问题，请重新拍照上传！",Toast.LENGTH_SHORT).show();
						}
					}
				}
				break;
			case 4:
				if (data != null){
					try {
						String locationPath = data.getStringExtra("ImagePath");
						bmp = BitmapUtils.getBitmap(locationPath);
						if (bmp != null) {
							bmp = addTimeFlag(bmp);
							ByteArrayOutputStream baos = new ByteArrayOutputStream();
							bmp.compress(Bitmap.CompressFormat.JPEG, 30, baos);
							byte[] bt = baos.toByteArray();
							// Slots 4 and 5 go into list1, which becomes relatedPics at submit,
							// while slots 1–3 go into list (standardPics).
							list1.remove(carousel_four_pictures);
							carousel_four_pictures = new String(Base64Coder.encodeLines(bt));
							ThumbnailUtils.extractThumbnail(bmp, 60, 60);
							yinhuanPhoto4.setImageBitmap(bmp);
							list1.add(carousel_four_pictures);
							long X = System.currentTimeMillis();
							picpath4 = "/sdcard/RuAnjian/ruhu"+X+".jpg,";
							saveImage(bmp, "ruhu"+X);
						}
					}catch (Exception e){

						try {
							Toast.makeText(this,"图片上传有问题，请重新拍照上传！",Toast.LENGTH_SHORT).show();
						}catch (Exception e1){
							LogUtils.LogShitou("异常信息:",e1.toString());
							Toast.makeText(this,"图片上传有问题，请重新拍照上传！",Toast.LENGTH_SHORT).show();
						}
					}
				}
				break;
			case 5:
				if (data != null){
					try {
						String locationPath = data.getStringExtra("ImagePath");
						bmp = BitmapUtils.getBitmap(locationPath);
						if (bmp != null) {
							bmp = addTimeFlag(bmp);
							ByteArrayOutputStream baos = new ByteArrayOutputStream();
							bmp.compress(Bitmap.CompressFormat.JPEG, 30, baos);
							byte[] bt = baos.toByteArray();
							list1.remove(carousel_five_pictures);
							carousel_five_pictures = new String(Base64Coder.encodeLines(bt));
							ThumbnailUtils.extractThumbnail(bmp, 60, 60);
							yinhuanPhoto5.setImageBitmap(bmp);
							list1.add(carousel_five_pictures);
							long X = System.currentTimeMillis();
							picpath5 = "/sdcard/RuAnjian/ruhu"+X+".jpg,";
							saveImage(bmp, "ruhu"+X);
						}
					}catch (Exception e){
						try {
							Toast.makeText(this,"图片上传有问题，请重新拍照上传！",Toast.LENGTH_SHORT).show();
						}catch (Exception e1){
							LogUtils.LogShitou("异常信息:",e1.toString());
							Toast.makeText(this,"图片上传有问题，请重新拍照上传！",Toast.LENGTH_SHORT).show();
						}
					}
				}
				break;
			// Result of the picker opened by tjcailiaojson for list 1; the "list11" extra carries
			// the chosen CorrectionStuff items.
			case 7:
				try {
					if (data != null) {

						Bundle bunde = data.getExtras();
						if (bunde != null) {

							// Replaces the shoufeidata reference with the returned list instead of
							// copying into it.
							shoufeidata = (ArrayList<CorrectionStuff>) bunde.getSerializable("list11");
							Log.e("----------", "aa");
							for (int i = 0; i < shoufeidata.size(); i++) {
								Log.e("tag", shoufeidata.get(i).getStuffName());
							}
							yinhuanList1.setVisibility(View.VISIBLE);
							shoufeiadapter = new ShoufeiClAdapter(this, shoufeidata);
							yinhuanList1.setAdapter(shoufeiadapter);
							// Sets the ListView to the full height of its rows, so all items show
							// inside the enclosing ScrollView.
							Untilty.setListViewHeightBasedOnChildren(yinhuanList1);
							shoufeicailiao = shoufeiadapter.getstuffList();
						}
					}
				}catch (Exception e){
					LogUtils.LogShitou("异常信息:",e.toString());
					Toast.makeText(this,"图片上传有问题，请重新拍照上传！",Toast.LENGTH_SHORT).show();
				}

				break;
			// Result of the picker opened for list 0, shown in yinhuanList; the static
			// mianfeicailiao takes the adapter's list.
			case 8:

				try {
					if (data != null) {

						Bundle bunde = data.getExtras();
						if (bunde != null) {
							ArrayList<CorrectionStuff> mianfeidata;
							mianfeidata = (ArrayList<CorrectionStuff>) bunde.getSerializable("list11");
							Log.e("----------", "aa");
							for (int i = 0; i < mianfeidata.size(); i++) {
								Log.e("tag", mianfeidata.get(i).getStuffName());
							}

							yinhuanList.setVisibility(View.VISIBLE);
							mianfeiadapter = new MianfeiClAdapter(this, mianfeidata);
							yinhuanList.setAdapter(mianfeiadapter);
							Untilty.setListViewHeightBasedOnChildren(yinhuanList);
							mianfeicailiao = mianfeiadapter.getstuffList();
						}
					}
				}catch (Exception e){
					LogUtils.LogShitou("异常信息:",e.toString());
					Toast.makeText(this,"图片上传有问题，请重新拍照上传！",Toast.LENGTH_SHORT).show();
				}
				break;
			// Clearing and then refilling keeps the same mianfeidata object, so any earlier
			// reference to it still sees the new items.
			case 10:
				try {
					if (data != null) {

						Bundle bunde = data.getExtras();
						if (bunde != null) {
							mianfeidata.clear();
							ArrayList<CorrectionStuff> mianfeidata1;
							mianfeidata1 = (ArrayList<CorrectionStuff>) bunde.getSerializable("list11");
							mianfeidata.addAll(mianfeidata1);
							Log.e("----------", "aa");
							for (int i = 0; i < mianfeidata.size(); i++) {
								Log.e("tag", mianfeidata.get(i).getStuffName());
							}
							yinhuanList.setVisibility(View.VISIBLE);
							mianfeiadapter = new MianfeiClAdapter(this, mianfeidata);
							yinhuanList.setAdapter(mianfeiadapter);
							Untilty.setListViewHeightBasedOnChildren(yinhuanList);
							mianfeicailiao = mianfeiadapter.getstuffList();
						}
					}
				}catch (Exception e){
					LogUtils.LogShitou("异常信息:",e.toString());
					Toast.makeText(this,"图片上传有问题，请重新拍照上传！",Toast.LENGTH_SHORT).show();
				}
				break;
			// Same in-place refill for shoufeidata, then the total is recomputed, because this
			// list is the one priced.
			case 11:
				try {
					if (data != null) {

						Bundle bunde = data.getExtras();
						if (bunde != null) {
							shoufeidata.clear();
							ArrayList<CorrectionStuff> shoufeidata1;
							shoufeidata1 = (ArrayList<CorrectionStuff>) bunde.getSerializable("list11");
							shoufeidata.addAll(shoufeidata1);
							Log.e("----------", "aa");
							for (int i = 0; i < shoufeidata.size(); i++) {
								Log.e("tag", shoufeidata.get(i).getStuffName());
							}
							yinhuanList1.setVisibility(View.VISIBLE);
							shoufeiadapter = new ShoufeiClAdapter(this, shoufeidata);
							yinhuanList1.setAdapter(shoufeiadapter);
							Untilty.setListViewHeightBasedOnChildren(yinhuanList1);
							calculateTheTtotalPrice();
						}
					}
				}catch (Exception e){
					LogUtils.LogShitou("异常信息:",e.toString());
					Toast.makeText(this,"图片上传有问题，请重新拍照上传！",Toast.LENGTH_SHORT).show();
				}
				break;
			default:
				break;
		}
	}


	/**
	 * Delivered on the main thread; state 30001 triggers a recompute of the total, presumably
	 * after a count changes in the list.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(Event e) {
		if (e != null) {
			if (e.getState() == 30001) {
				calculateTheTtotalPrice();
			}
		}
	}
	/**
	 * Needs shoufeiadapter, which is only set by results 7 or 11. The total is the sum of price ×
	 * count, e.g. 12.5 × 3 + 2.0 × 4 = 45.5, shown as "45.50".
	 */
	private void calculateTheTtotalPrice(){
		shoufeicailiao = shoufeiadapter.getstuffList();
		allprice = 0;
		for (int i = 0; i < shoufeicailiao.size(); i++) {
			double price = shoufeicailiao.get(i).getPrice();
			// The count goes through a string and Integer.valueOf, so it has to read as a whole
			// number.
			String countText = "" + shoufeicailiao.get(i).getStuffCount();
			double d = price;
			double d2 = Integer.valueOf(countText);
			d2 = d * d2;
			Log.e("d-------------","" + d2);
			allprice += d2;
		}
		allprice(allprice);
	}
	/**
	 * Writes the submitted form into the downloaded task row: the paths are joined as in onError,
	 * the lists are serialized and the row with this taskId and status 0 is updated.
	 */
	public void updata(String TaskId, String name1, String name2, String name3, String name4, String name5) {
		Yinhuanxiazai11Data findUser = null;
		if (name1==null){
			name1 = "";
		}
		if (name2==null){
			name2 = "";
		}
		if (name3==null){
			name3 = "";
		}
		if (name4==null){
			name4 = "";
		}
		if (name5==null){
			name5 = "";
		}
		StringBuffer buffer = new StringBuffer();
		StringBuffer stbuffer = buffer.append(name1)
				.append(name2)
				.append(name3);
		if (stbuffer.length()>0){
			pic1 = stbuffer.substring(0,stbuffer.length()-1);
		}
		StringBuffer buffer1 = new StringBuffer();
		StringBuffer stbuffer1 = buffer1.append(name4)
				.append(name5);
		if (stbuffer1.length()>0){
			pic2 = stbuffer1.substring(0,stbuffer1.length()-1);
		}
		List <YinhuanTjInfo.FuJian> p1 = new ArrayList<>();
		List <YinhuanTjInfo.FuJian> p2 = new ArrayList<>();
		YinhuanTjInfo.FuJian fu1 = new YinhuanTjInfo.FuJian();
		fu1.setPicName(pic1);
		YinhuanTjInfo.FuJian fu2 = new YinhuanTjInfo.FuJian();
		fu2.setPicName(pic2);
		p1.add(fu1);
		p2.add(fu2);
		String shoufeidataa = mianfeicailiaotojson(shoufeidata);
		String NoFreeStuffList = feimianfeicailiaotojson(mianfeidata);
		String StandardPic = StandardPicstojson(p1);
		String rejectPics = RelatedPicstojson(p2);
		// TaskId is parsed as a long for the query; a null or non-numeric value throws.
		List<Yinhuanxiazai11Data> findUser1 = yinhuanxiazai.queryBuilder().where(Yinhuanxiazai11DataDao.Properties.TaskId.eq(Long.valueOf(TaskId))).list();
		// Keeps the last row with status 0 among those for this task; rows with other status
		// values are only logged.
		for (int i = 0; i < findUser1.size(); i++) {
			Yinhuanxiazai11Data findUser0 = findUser1.get(i);
			if (findUser0.getStatus() == 0) {
				findUser = findUser1.get(i);
				Log.e("----!!--Status-----", findUser0.getStatus()+ "");
				Log.e("----!!--TaskId44-----", findUser0.getTaskId() + "");
			}
			Log.e("------Status-----", findUser0.getStatus()+ "");
			Log.e("------TaskId44-----", findUser0.getTaskId() + "");
		}
		// If no row for the task still has status 0, nothing is written.
		if (findUser!=null) {
			Log.e("----status", status);
			// The row's status is set from the status field, which for a submitted form is "1" or
			// "2".
			findUser.setStatus(Integer.valueOf(status));
			findUser.setFinishStatus(yinhuanChuli2.getText().toString());
			findUser.setFreeStuffList(shoufeidataa);
			findUser.setNonFreeStuffList(NoFreeStuffList);
			findUser.setStandardPics(StandardPic);
			findUser.setRelatedPics(rejectPics);
			findUser.setLeakItem(lqwxsuccess);
			findUser.setRepairItem(wxsuccess);
			yinhuanxiazai.update(findUser);
		}
	}
	GasRectifyDataDao gasyinhuanxiazai;
	/**
	 * Gas counterpart of updata, writing into the gas downloaded table.
	 */
	public void gasupdata(String TaskId, String name1, String name2, String name3, String name4, String name5) {
		GasRectifyData findUser = null;
		if (name1==null){
			name1 = "";
		}
		if (name2==null){
			name2 = "";
		}
		if (name3==null){
			name3 = "";
		}
		if (name4==null){
			name4 = "";
		}
		if (name5==null){
			name5 = "";
		}
		StringBuffer buffer = new StringBuffer();
		StringBuffer stbuffer = buffer.append(name1)
				.append(name2)
				.append(name3);
		if (stbuffer.length()>0){
			pic1 = stbuffer.substring(0,stbuffer.length()-1);
		}
		StringBuffer buffer1 = new StringBuffer();
		StringBuffer stbuffer1 = buffer1.append(name4)
				.append(name5);
		if (stbuffer1.length()>0){
			pic2 = stbuffer1.substring(0,stbuffer1.length()-1);
		}
		List <YinhuanTjInfo.FuJian> p1 = new ArrayList<>();
		List <YinhuanTjInfo.FuJian> p2 = new ArrayList<>();
		YinhuanTjInfo.FuJian fu1 = new YinhuanTjInfo.FuJian();
		fu1.setPicName(pic1);
		YinhuanTjInfo.FuJian fu2 = new YinhuanTjInfo.FuJian();
		fu2.setPicName(pic2);
		p1.add(fu1);
		p2.add(fu2);
		String shoufeidataa = mianfeicailiaotojson(shoufeidata);
		String NoFreeStuffList = feimianfeicailiaotojson(mianfeidata);
		String StandardPic = StandardPicstojson(p1);
		String rejectPics = RelatedPicstojson(p2);
		List<GasRectifyData> findUser1 = gasyinhuanxiazai.queryBuilder().where(GasRectifyDataDao.Properties.TaskId.eq(Long.valueOf(TaskId))).list();
		for (int i = 0; i < findUser1.size(); i++) {
			GasRectifyData findUser0 = findUser1.get(i);
			if (findUser0.getStatus() == 0) {
				findUser = findUser1.get(i);
				Log.e("----!!--Status-----", findUser0.getStatus()+ "");
				Log.e("----!!--TaskId44-----", findUser0.getTaskId() + "");
			}
			Log.e("------Status-----", findUser0.getStatus()+ "");
			Log.e("------TaskId44-----", findUser0.getTaskId() + "");
		}
		if (findUser!=null) {
			Log.e("----status", status);
			findUser.setStatus(Integer.valueOf(status));
			findUser.setFinishStatus(yinhuanChuli2.getText().toString());
			findUser.setFreeStuffList(shoufeidataa);
			findUser.setNonFreeStuffList(NoFreeStuffList);
			findUser.setStandardPics(StandardPic);
			findUser.setRelatedPics(rejectPics);
			findUser.setLeakItem(lqwxsuccess);
			findUser.setRepairItem(wxsuccess);
			gasyinhuanxiazai.update(findUser);
		}
	}
	/**
	 * Marks the task's status-0 downloaded row with the given status code. Afterwards that row no
	 * longer has status 0, so later updata or cacheUpdate calls for this task find nothing.
	 */
	public void cacheUpdate(String TaskId,String status){
		Yinhuanxiazai11Data findUser = null;
		List<Yinhuanxiazai11Data> findUser1 = yinhuanxiazai.queryBuilder().where(Yinhuanxiazai11DataDao.Properties.TaskId.eq(Long.valueOf(TaskId))).list();
		for (int i = 0; i < findUser1.size(); i++) {
			Yinhuanxiazai11Data findUser0 = findUser1.get(i);
			if (findUser0.getStatus() == 0) {
				findUser = findUser1.get(i);
				Log.e("----!!--Status-----", findUser0.getStatus()+ "");
				Log.e("----!!--TaskId44-----", findUser0.getTaskId() + "");
			}
			Log.e("------Status-----", findUser0.getStatus()+ "");
			Log.e("------TaskId44-----", findUser0.getTaskId() + "");
		}
		if (findUser!=null) {
			Log.e("----status", status);
			findUser.setStatus(Integer.valueOf(status));
			yinhuanxiazai.update(findUser);
		}
	}
	/**
	 * Gas counterpart of cacheUpdate, working on the gas downloaded table.
	 */
	public void gasCacheUpdate(String TaskId,String status){
		GasRectifyData findUser = null;
		List<GasRectifyData> findUser1 = gasyinhuanxiazai.queryBuilder().where(GasRectifyDataDao.Properties.TaskId.eq(Long.valueOf(TaskId))).list();
		for (int i = 0; i < findUser1.size(); i++) {
			GasRectifyData findUser0 = findUser1.get(i);
			if (findUser0.getStatus() == 0) {
				findUser = findUser1.get(i);
				Log.e("----!!--Status-----", findUser0.getStatus()+ "");
				Log.e("----!!--TaskId44-----", findUser0.getTaskId() + "");
			}
			Log.e("------Status-----", findUser0.getStatus()+ "");
			Log.e("------TaskId44-----", findUser0.getTaskId() + "");
		}
		if (findUser!=null) {
			Log.e("----status", status);
			findUser.setStatus(Integer.valueOf(status));
			gasyinhuanxiazai.update(findUser);
		}
	}
	/**
	 * Queues a failed regular submit in the upload table and marks the downloaded row with "123"
	 * through cacheUpdate.
	 */
	public void adddata(ShangchuanyinhuanData data){

		try {
			yinhuanshangchuan.insert(data);
			cacheUpdate(taskId, "123");
			Toast.makeText(this,"暂无网络,服务器连接失败,已将数据保存到上传管理中，请在有网络时提交！",Toast.LENGTH_LONG).show();
		} catch (Exception e) {
			// If the insert or the status update throws, the record is deleted and the user is
			// asked to submit again.
			Toast.makeText(this,"数据保存失败，请重新提交！",Toast.LENGTH_LONG).show();
			yinhuanshangchuan.delete(data);
		}
	}
	/**
	 * Queues a failed gas submit and marks the gas downloaded row with "321".
	 */
	public void addgasdata(ShangchuangasyinhuanData data){

		try {
			gasyinhuanshangchuan.insert(data);
			gasCacheUpdate(taskId, "321");
			Toast.makeText(this,"暂无网络,服务器连接失败,已将数据保存到上传管理中，请在有网络时提交！",Toast.LENGTH_LONG).show();
		} catch (Exception e) {
			Log.e(">>>>>>>>>",""+e.getMessage());
			Toast.makeText(this,"数据保存失败，请重新提交！",Toast.LENGTH_LONG).show();
			gasyinhuanshangchuan.delete(data);
		}
	}
	/**
	 * 给图片添加时间水印
	 */
	private Bitmap addTimeFlag(Bitmap src) {

		// Returns a new ARGB_8888 copy of src with the current time drawn in white, 40 px text;
		// src itself is left unchanged.
		int width = src.getWidth();

		int height = src.getHeight();

		Bitmap newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

		Canvas mCanvas = new Canvas(newBitmap);

		mCanvas.drawBitmap(src, 0, 0, null);

		// 创建画笔

		Paint textPaint = new Paint();

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		Date date = new Date(System.currentTimeMillis());

		String time = sdf.format(date);

		textPaint.setColor(Color.WHITE);

		textPaint.setTextSize(40);

		// The text baseline is placed at 1/15 of the width and 19/20 of the height, e.g. x = 100
		// and y = 1900 on a 1500 × 2000 image.
		mCanvas.drawText(time, ((1 * width / 15f)), (19 * height / 20f), textPaint);

		// The save is matched by the restore right after it, so the canvas state ends as it was.
		mCanvas.save(Canvas.ALL_SAVE_FLAG);

		mCanvas.restore();

		return newBitmap;

	}
}

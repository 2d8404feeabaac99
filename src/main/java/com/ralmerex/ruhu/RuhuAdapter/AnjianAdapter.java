/*
 * Binds a list of string-keyed row maps to rows built from the anjian_item layout, and colours and
 * labels each row from its status, riskLevel, isCopy and type entries. XiazailbData records can be
 * appended as maps tagged as not downloaded. getView and the click listener share the row list,
 * the activity and the currentMap and response1 fields. A click handled by MyListener fetches a
 * template over HTTP and, once the reply arrives, opens one of three screens chosen by the row's
 * status string.
 */
package com.ralmerex.ruhu.RuhuAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.map.AnJianDfBYActivity;
import com.ralmerex.ruhu.map.AnJianTxActivity;
import com.ralmerex.ruhu.map.AnJianZCActivity;
import com.ralmerex.ruhu.modle.XiazailbData;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class AnjianAdapter extends BaseAdapter {
	private Context context;
	private ListView mListView;
	LayoutInflater inflater = null;
	MyListener myListener = null;
	Activity activity;
	private ViewHolder holder;
	/**
	 * Every getView call and every click overwrite this field, so it holds only the most recently
	 * bound or clicked row.
	 */
	private Map<String, String> currentMap;
	private String response1;
	/**
	 * This is the caller's own list object, so clear and setDidNotDownloadData change the caller's
	 * list in place.
	 */
	private List<Map<String, String>> list;
	private List<XiazailbData> dataList=new ArrayList<XiazailbData>();;

	public AnjianAdapter(final Activity activity,List<Map<String, String>> list1) {
		this.activity = activity;
		this.list=list1;
		inflater = LayoutInflater.from(activity);
	}

	public void setListView(ListView lisv) {
		this.mListView = lisv;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns null for a null or empty list; otherwise the position must lie within the list,
		// which list.get enforces.
		return ((list != null) && (list.size() != 0) ? list.get(position)
				: null);
	}

	/**
	 * Replaces the list reference instead of appending and does not notify, so the rows change on
	 * screen only after a later notifyDataSetChanged.
	 */
	public void add(final List<Map<String, String>> newlist) {
		this.list = newlist;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public void clear() {
		if (list != null) {
			list.clear();
		}
		notifyDataSetChanged();
	}
	
	/**
	 * Appends one map per record with type didNotDownload, copying only residentNo, residentName
	 * and taskMonth, and getView shows a fixed label in place of the address for that type. The
	 * list must be non-null here, because add is called on it without a check.
	 */
	public void setDidNotDownloadData(List<XiazailbData> didNotDownloadData) {
		for(XiazailbData xailbData : didNotDownloadData)
		{
			HashMap<String, String> hashMap = new HashMap<>();
			hashMap.put("type", "didNotDownload");
			hashMap.put("residentNo", xailbData.getResidentno());
			hashMap.put("residentName", xailbData.getResidentname());
			hashMap.put("taskMonth", xailbData.getTaskmonth());
			list.add(hashMap);
		}
		notifyDataSetChanged();

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		myListener = new MyListener(position);
		holder = new ViewHolder();
		// A fresh view is inflated on every call and convertView is ignored, so each row starts
		// from the layout defaults; that is why the branches below only set colours and visibility
		// and never reset them.
		View anjian_items = inflater.inflate(R.layout.anjian_item, null);
		holder.anjian_danyuan = (TextView) anjian_items
				.findViewById(R.id.anjian_danyuan);
		holder.anjian_name = (TextView) anjian_items
				.findViewById(R.id.anjian_name);
		holder.phone_tv = (TextView) anjian_items
				.findViewById(R.id.phone_tv);
		holder.anjian_phone = (TextView) anjian_items
				.findViewById(R.id.anjian_phone);
		holder.anjian_phone1 = (TextView) anjian_items
				.findViewById(R.id.anjian_phone1);
		holder.anjian_jinr = (ImageView) anjian_items
				.findViewById(R.id.anjian_jinr);

		holder.anjian_re = (ImageView) anjian_items.findViewById(R.id.anjian_re);

		holder.anjian_time = (TextView) anjian_items
				.findViewById(R.id.anjian_time);
		holder.mLayout= (RelativeLayout) anjian_items.findViewById(R.id.lay1);
		anjian_items.setTag(holder);
		currentMap = (Map<String, String>) getItem(position);
	if(currentMap!=null&&currentMap.size()>0)
	{	
		// Red needs status "1" and any riskLevel other than "0"; a missing riskLevel also
		// qualifies, because null never equals "0".
		if("1".equals(currentMap.get("status"))&&!"0".equals(currentMap.get("riskLevel")))
		{
			holder.mLayout.setBackgroundColor(Color.RED	);
		}
		
		if("2".equals(currentMap.get("status"))||"3".equals(currentMap.get("status")))
		{
			
			// The marker is made visible unless the preference stored under "isCopyTaskId" plus
			// id1 equals id1 itself: for id1 "57", a stored "57" under isCopyTaskId57 keeps it
			// hidden. id1 must be present on status "2" and "3" rows because equals is called on
			// it.
			if(!currentMap.get("id1").equals(ToSharedpreference.get(activity, "isCopyTaskId"+currentMap.get("id1"))))
			{
				holder.anjian_re.setVisibility(View.VISIBLE);
			}
			
		}else
		{
			holder.anjian_re.setVisibility(View.GONE);
		}
		
		// This runs after the red check, so yellow wins: status "1", riskLevel "2" and isCopy "1"
		// give a yellow row.
		if("1".equals(currentMap.get("isCopy")))
		{
			holder.mLayout.setBackgroundColor(Color.YELLOW);
		}
		// Only rows from setDidNotDownloadData carry this type; their phone fields end up empty
		// because those keys are absent from their maps.
		if("didNotDownload".equals(currentMap.get("type")))
		{
			holder.anjian_danyuan.setText("未下载");
			holder.phone_tv.setVisibility(View.GONE);
		}else
		{
		holder.anjian_danyuan.setText(currentMap.get("address"));
		}
		holder.anjian_name.setText(currentMap.get("residentName"));
		holder.anjian_phone1.setText(currentMap.get("phoneNumber2"));
		holder.anjian_phone.setText(currentMap.get("phoneNumber1"));
		holder.anjian_time.setText(currentMap.get("taskMonth"));
	}

		return anjian_items;
	}

	private class MyListener implements View.OnClickListener {
		int mPosition;

		public MyListener(int inPosition) {
			mPosition = inPosition;
		}

		@Override
		public void onClick(View v) {
			// The row is read again at click time; only the anjian_jinr view with a non-empty map
			// starts the request, and the template id is always "1".
			currentMap=(Map<String, String>) getItem(mPosition);
			switch (v.getId()) {
			case R.id.anjian_jinr:
				if (currentMap.size() > 0)
					Loginjson("1", currentMap);
				break;
			}
		}

		/**
		 * Shows a progress dialog and then sends a GET whose host and port come from
		 * ToSharedpreference.getId and getDk, with templateId as a query parameter.
		 */
		private void Loginjson(String templateId, final Map<String, String> item) {

			// The progress dialog is closed on both success and error.
			ToSharedpreference.showProgressDialog(activity);
			OkHttpUtils
					.get()
					.url("http://"
							+ ToSharedpreference.getId(activity)
							+ ":"
							+ ToSharedpreference.getDk(activity)
							+ "/hsms/app/securitytmpl/listwithplate.do")
					.addParams("templateId", templateId)
					.build()
					.execute(new StringCallback() {

						@Override
						public void onError(Call call, Exception e, int id) {
							Log.e("失败", "失败");
							ToSharedpreference.dismissProgressDialog();
						}

						@Override
						public void onResponse(String response, int id) {
							Log.e("成功", response);
							// The reply is kept in a field so the UI-thread runnable below can
							// read it after this callback returns.
							response1 = response;
							ToSharedpreference.dismissProgressDialog();
							activity.runOnUiThread(new Runnable() {

								@Override
								public void run() {
									// A switch on a null String throws, so every clicked row needs
									// a status. "0" opens AnJianTxActivity and "1" opens
									// AnJianZCActivity, both with the reply attached; "2" and "3"
									// open AnJianDfBYActivity, and "4" to "6" open
									// AnJianZCActivity, without the reply; any other value opens
									// nothing.
									switch (item.get("status")) {
									case "0":
										Intent in = new Intent(
												activity,
												AnJianTxActivity.class);
										in.putExtra("residentNo", item.get("residentNo"));
										in.putExtra("residentName",
												item.get("residentName"));
										in.putExtra("address",
												item.get("address"));
										in.putExtra("response", response1);
										activity.startActivity(in);
										break;
									case "1":
										Intent in1 = new Intent(
												activity,
												AnJianZCActivity.class);
										in1.putExtra("residentNo", item.get("residentNo"));
										in1.putExtra("residentName",
												item.get("residentName"));
										in1.putExtra("address",
												item.get("address"));
										in1.putExtra("response", response1);
										activity.startActivity(in1);
										break;
									case "2":
										Intent in2 = new Intent(
												activity,
												AnJianDfBYActivity.class);
										in2.putExtra("residentNo", item.get("residentNo"));
										in2.putExtra("residentName",
												item.get("residentName"));
										in2.putExtra("address",
												item.get("address"));
										activity.startActivity(in2);
										break;
									case "3":
										Intent in3 = new Intent(
												activity,
												AnJianDfBYActivity.class);
										in3.putExtra("residentNo", item.get("residentNo"));
										in3.putExtra("residentName",
												item.get("residentName"));
										in3.putExtra("address",
												item.get("address"));
										activity.startActivity(in3);
										break;
									
									case "4":
										Intent in8 = new Intent(
												activity,
												AnJianZCActivity.class);
										in8.putExtra("residentNo", item.get("residentNo"));
										in8.putExtra("residentName",
												item.get("residentName"));
										in8.putExtra("address",
												item.get("address"));
										activity.startActivity(in8);
										break;	
									case "5":
										Intent in4 = new Intent(
												activity,
												AnJianZCActivity.class);
										in4.putExtra("residentNo", item.get("residentNo"));
										in4.putExtra("residentName",
												item.get("residentName"));
										in4.putExtra("address",
												item.get("address"));
										activity.startActivity(in4);
										break;
									case "6":
										Intent in5 = new Intent(
												activity,
												AnJianZCActivity.class);
										in5.putExtra("residentNo", item.get("residentNo"));
										in5.putExtra("residentName",
												item.get("residentName"));
										in5.putExtra("address",
												item.get("address"));
										activity.startActivity(in5);
										break;
									}
								}
							});

						}
					});

		}

	}

	class ViewHolder {
		private TextView anjian_danyuan, anjian_name, phone_tv,anjian_phone,
				anjian_phone1, anjian_time;
		private ImageView anjian_jinr;
		private ImageView anjian_re;
		RelativeLayout mLayout;
	}
}

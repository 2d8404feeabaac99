/*
 * Binds a list of XiazaidaoData records to anjian_item rows, and reuses recycled row views through
 * a holder stored as the view's tag. Each bind fills in the address, name, two phone numbers and
 * task month, then attaches a click listener for that position to the whole row. A row click
 * fetches a template over HTTP and, on success, starts one of three screens chosen by the record's
 * numeric status. The holder, currentData and response1 fields are shared by binding and clicks,
 * and they keep only the latest values.
 */
package com.ralmerex.ruhu.RuhuAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.ralmerex.ruhu.dao.XiazaidaoData;
import com.ralmerex.ruhu.map.AnJianDfBYActivity;
import com.ralmerex.ruhu.map.AnJianTxActivity;
import com.ralmerex.ruhu.map.AnJianZCActivity;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class AnjianMainAdapter extends BaseAdapter {
	private Context context;
	private ListView mListView;
	LayoutInflater inflater = null;
	MyListener myListener = null;
	Activity activity;
	private ViewHolder holder;
	private XiazaidaoData currentData;
	private String response1;

	public AnjianMainAdapter(final Activity activity,		
			List<XiazaidaoData> list1) {
		this.activity = activity;
		this.list=list1;
		inflater = LayoutInflater.from(activity);
	}
	
	/**
	 * This is the caller's list, not a copy: clear empties it in place, and add swaps the
	 * reference without notifying.
	 */
	private List<XiazaidaoData> list;

	public void setListView(ListView lisv) {
		this.mListView = lisv;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		// There is no guard here, so the list must be non-null and the position must lie within
		// it.
		return list.get(position);
	}

	public void add(final List<XiazaidaoData> newlist) {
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

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		myListener = new MyListener(position);
		// Inflation and child lookups happen only for a new view; a recycled view gets its holder
		// back through getTag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.anjian_item, null);
			holder.anjian_danyuan = (TextView) convertView
					.findViewById(R.id.anjian_danyuan);
			holder.anjian_name = (TextView) convertView
					.findViewById(R.id.anjian_name);
			holder.anjian_phone = (TextView) convertView
					.findViewById(R.id.anjian_phone);
			holder.anjian_phone1 = (TextView) convertView
					.findViewById(R.id.anjian_phone1);
			holder.anjian_jinr = (ImageView) convertView
					.findViewById(R.id.anjian_jinr);
			holder.anjian_time = (TextView) convertView
					.findViewById(R.id.anjian_time);
			holder.lay1 = (RelativeLayout) convertView.findViewById(R.id.lay1);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		currentData = (XiazaidaoData) getItem(position);
		holder.anjian_danyuan.setText(currentData.getAddress());
		holder.anjian_name.setText(currentData.getResidentName());
		holder.anjian_phone1.setText(currentData.getPhoneNumber2());
		holder.anjian_phone.setText(currentData.getPhoneNumber1());
		holder.anjian_time.setText(currentData.getTaskMonth());
		// The listener is attached again on every bind because a recycled row still carries the
		// listener for its previous position; without this, a click would open the wrong record.
		holder.lay1.setOnClickListener(myListener);

		return convertView;
	}

	private class MyListener implements View.OnClickListener {
		int mPosition;

		public MyListener(int inPosition) {
			mPosition = inPosition;
		}

		@Override
		public void onClick(View v) {
			// The record is read again at click time; only clicks on lay1 start the request, and
			// the template id is always "1".
			currentData = (XiazaidaoData) getItem(mPosition);
			switch (v.getId()) {
			case R.id.lay1:
				Loginjson("1", currentData);
				break;
			}
		}

		/**
		 * Shows a progress dialog and then sends a GET to the host and port given by
		 * ToSharedpreference.getId and getDk, with templateId as a parameter.
		 */
		private void Loginjson(String templateId, final XiazaidaoData item) {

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
							// The reply is stored in a field so the UI-thread runnable can read it
							// after this callback returns.
							response1 = response;
							ToSharedpreference.dismissProgressDialog();
							activity.runOnUiThread(new Runnable() {

								@Override
								public void run() {
									// Status 0 opens AnJianTxActivity and status 1 opens
									// AnJianZCActivity, both with the reply attached; 2 and 3 open
									// AnJianDfBYActivity, and 4 to 6 open AnJianZCActivity,
									// without the reply. Any other value starts nothing. Every
									// branch passes residentNo, residentName and address.
									switch (item.getStatus()) {
									case 0:
										Intent in = new Intent(
												activity,
												AnJianTxActivity.class);
										in.putExtra("residentNo", item.getResidentNo());
										in.putExtra("residentName",
												item.getResidentName());
										in.putExtra("address",
												item.getAddress());
										in.putExtra("response", response1);
										activity.startActivity(in);
										break;
									case 1:
										Intent in1 = new Intent(
												activity,
												AnJianZCActivity.class);
										in1.putExtra("residentNo", item.getResidentNo());
										in1.putExtra("residentName",
												item.getResidentName());
										in1.putExtra("address",
												item.getAddress());
										in1.putExtra("response", response1);
										activity.startActivity(in1);
										break;
									case 2:
										Intent in2 = new Intent(
												activity,
												AnJianDfBYActivity.class);
										in2.putExtra("residentNo", item.getResidentNo());
										in2.putExtra("residentName",
												item.getResidentName());
										in2.putExtra("address",
												item.getAddress());
										activity.startActivity(in2);
										break;
									case 3:
										Intent in3 = new Intent(
												activity,
												AnJianDfBYActivity.class);
										in3.putExtra("residentNo", item.getResidentNo());
										in3.putExtra("residentName",
												item.getResidentName());
										in3.putExtra("address",
												item.getAddress());
										activity.startActivity(in3);
										break;
									
									case 4:
										Intent in8 = new Intent(
												activity,
												AnJianZCActivity.class);
										in8.putExtra("residentNo", item.getResidentNo());
										in8.putExtra("residentName",
												item.getResidentName());
										in8.putExtra("address",
												item.getAddress());
										activity.startActivity(in8);
										break;
									case 5:
										Intent in4 = new Intent(
												activity,
												AnJianZCActivity.class);
										in4.putExtra("residentNo", item.getResidentNo());
										in4.putExtra("residentName",
												item.getResidentName());
										in4.putExtra("address",
												item.getAddress());
										activity.startActivity(in4);
										break;
									case 6:
										Intent in5 = new Intent(
												activity,
												AnJianZCActivity.class);
										in5.putExtra("residentNo", item.getResidentNo());
										in5.putExtra("residentName",
												item.getResidentName());
										in5.putExtra("address",
												item.getAddress());
										activity.startActivity(in5);
										break;
									}
								}
							});

						}
					});

		}

	}

	/**
	 * Caches the row's child views so a recycled row skips the findViewById calls.
	 */
	class ViewHolder {
		private RelativeLayout lay1;
		private TextView anjian_danyuan;
		private TextView anjian_name, anjian_phone, anjian_phone1, anjian_time;
		private ImageView anjian_jinr;
	}
}

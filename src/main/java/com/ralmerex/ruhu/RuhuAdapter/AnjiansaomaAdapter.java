/*
 * Shows one row per resident from a list of XiazaidaoData, with address, name, both phone numbers
 * and the task month. Tapping a row's arrow image makes its MyListener look up the item, show a
 * progress dialog and send a GET request built from the host and port that ToSharedpreference
 * holds. When the request succeeds, the UI thread opens one of three screens depending on the
 * item's status, and passes the resident fields, plus the response body for some statuses. The
 * list reference belongs to the caller, so clear() empties the caller's list too.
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

public class AnjiansaomaAdapter extends BaseAdapter {

	private Context context;
	private List<XiazaidaoData> list;
	LayoutInflater inflater = null;
	private ListView mListView;
	MyListener myListener = null;
	public void setListView(ListView lisv)
	{
		mListView = lisv;
	}
	Activity activity;
	private ViewHolder holder;

	/**
	 * Only activity and inflater are set here. The context field is never assigned and stays null.
	 */
	public AnjiansaomaAdapter(Activity xiazaiactivity1, List<XiazaidaoData> list) {
		activity = xiazaiactivity1;
		this.list = list;
		inflater = LayoutInflater.from(xiazaiactivity1);
	}

	@Override
	public int getCount() {
		// A null list is counted as empty, so the ListView can be given the adapter before any
		// data arrives.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	/**
	 * Swaps in a new list without calling notifyDataSetChanged, so the caller must call it to
	 * refresh the rows.
	 */
	public void add(List<XiazaidaoData> list) {
		this.list = list;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Empties the list object in place, which the caller also holds, then refreshes the view.
	 */
	public void clear() {
		if (list != null) {
			list.clear();
		}
		notifyDataSetChanged();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Each call builds a listener bound to this row's position, so a recycled row view is
		// rebound to its new item below.
		myListener = new MyListener(position);

		// Rows are recycled: a new view is inflated and its child views are cached in a ViewHolder
		// tag only the first time, and every later bind reuses them.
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
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		selectedAnjianItem = (XiazaidaoData) getItem(position);

		holder.anjian_danyuan.setText(selectedAnjianItem.getAddress() );
		holder.anjian_name.setText(selectedAnjianItem.getResidentName());
		holder.anjian_phone1.setText(selectedAnjianItem.getPhoneNumber2());
		holder.anjian_phone.setText(selectedAnjianItem.getPhoneNumber1());
		holder.anjian_time.setText(selectedAnjianItem.getTaskMonth());

		// Only the image takes the tap. The listener is replaced on every bind, so a recycled view
		// always reports the current position.
		holder.anjian_jinr.setOnClickListener(myListener);
		return convertView;
	}

	/**
	 * Last item bound or tapped. getView and onClick both overwrite it, so it does not stay tied
	 * to a single row.
	 */
	private XiazaidaoData selectedAnjianItem;
	/**
	 * Holds the latest successful response body. The runnable reads it so it can be passed as an
	 * extra.
	 */
	private String response1;

	class ViewHolder {
		TextView anjian_danyuan, anjian_name, anjian_phone, anjian_phone1,
				anjian_time;
		ImageView anjian_jinr;
	}

	private class MyListener implements View.OnClickListener {
		int mPosition;

		public MyListener(int inPosition) {
			mPosition = inPosition;
		}

		@Override
		public void onClick(View v) {
			// Reads the item again from the stored position at tap time rather than relying on
			// selectedAnjianItem, which later binds overwrite.
			selectedAnjianItem = (XiazaidaoData) getItem(mPosition);
			switch (v.getId()) {
			
			case R.id.anjian_jinr:
				Loginjson("1", selectedAnjianItem);
			

				break;
			}

		}

		/**
		 * The id argument is sent as the templateId query parameter, and the tap handler always
		 * passes "1".
		 */
		private void Loginjson(String id, final XiazaidaoData item) {
			ToSharedpreference.showProgressDialog(activity);
			OkHttpUtils
					.get()
					.url("http://"
							+ ToSharedpreference
									.getId(activity)
							+ ":"
							+ ToSharedpreference
									.getDk(activity)
							+ "/hsms/app/securitytmpl/listwithplate.do")
					.addParams("templateId", id).build()

					.execute(new StringCallback() {
						// The progress dialog is dismissed on this path as well as in onResponse.
						@Override
						public void onError(Call call, Exception e, int id) {
							Log.e("失败", "失败");
							ToSharedpreference.dismissProgressDialog();
						}

						@Override
						public void onResponse(String response, int id) {
							Log.e("成功", response);
							response1 = response;

							ToSharedpreference.dismissProgressDialog();

							// Starting the activity is posted to the activity's UI thread through
							// runOnUiThread.
							activity.runOnUiThread(new Runnable() {
								public void run() {
									// Open the inspection screen that matches the item's status
									switch (item.getStatus()) {
									// Status 0 opens AnJianTxActivity, statuses 1, 4, 5 and 6 open
									// AnJianZCActivity, and statuses 2 and 3 open
									// AnJianDfBYActivity. Any other status opens nothing. Only
									// statuses 0 and 1 also pass the response body.
									case 0:
										Intent in = new Intent(
												activity,
												AnJianTxActivity.class);
										in.putExtra("residentNo",
												item.getResidentNo());
										in.putExtra("residentName",
												item.getResidentName());
										in.putExtra("address",
												item.getAddress());
										in.putExtra("response",
												response1);

										activity.startActivity(in);

										break;

									case 1:
										Intent in1 = new Intent(
												activity,
												AnJianZCActivity.class);
										in1.putExtra("residentNo",
												item.getResidentNo());
										in1.putExtra("residentName",
												item.getResidentName());
										in1.putExtra("address",
												item.getAddress());
										in1.putExtra("response",
												response1);

										activity.startActivity(in1);

										break;
									case 2:

										Intent in2 = new Intent(
												activity,
												AnJianDfBYActivity.class);
										in2.putExtra("residentNo",
												item.getResidentNo());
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
										in3.putExtra("residentNo",
												item.getResidentNo());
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
										in8.putExtra("residentNo",
												item.getResidentNo());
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
										in4.putExtra("residentNo",
												item.getResidentNo());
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
										in5.putExtra("residentNo",
												item.getResidentNo());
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

}

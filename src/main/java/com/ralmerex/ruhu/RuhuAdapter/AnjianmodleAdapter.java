/*
 * Binds a list of string-keyed row maps to anjian_item rows, and reuses recycled views through a
 * holder stored as the view's tag. Each row shows residentNo in the anjian_danyuan field, along
 * with the name and two phone numbers. A click on a row's anjian_jinr image opens AnJianZCActivity
 * directly with the row's entries, and no network request is made first.
 */
package com.ralmerex.ruhu.RuhuAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.map.AnJianZCActivity;

import java.util.List;
import java.util.Map;

public class AnjianmodleAdapter extends BaseAdapter {
	private Context context;
	private ListView mListView;
	LayoutInflater inflater = null;
	MyListener myListener = null;
	Activity activity;
	private ViewHolder holder;
	private Map<String, String> currentMap;

	public AnjianmodleAdapter(final Activity activity,		
			List<Map<String, String>> list1) {
		this.activity = activity;
		this.list=list1;
		inflater = LayoutInflater.from(activity);
	}
	
	/**
	 * This is the caller's list, not a copy: clear empties it in place, and add replaces it
	 * without notifying.
	 */
	private List<Map<String, String>> list;

	public void setListView(ListView lisv) {
		this.mListView = lisv;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		// There is no guard here, so the list must be non-null and the position must be in range.
		return list.get(position);
	}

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

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		myListener = new MyListener(position);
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
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		currentMap=(Map<String, String>) getItem(position);
		holder.anjian_danyuan.setText(currentMap.get("residentNo"));
		holder.anjian_name.setText(currentMap.get("residentName"));
		holder.anjian_phone.setText(currentMap.get("phoneNumber1"));
		holder.anjian_phone1.setText(currentMap.get("phoneNumber2"));
		// The listener is set on every bind because a recycled view keeps the listener for its old
		// position.
		holder.anjian_jinr.setOnClickListener(myListener);
		return convertView;
	}


	private class MyListener implements View.OnClickListener {
		int mPosition;

		public MyListener(int inPosition) {
			mPosition = inPosition;
		}

		@Override
		public void onClick(View v) {
			// The row's entries go to the screen as extras under their own names.
			currentMap=(Map<String, String>) getItem(mPosition);
			switch (v.getId()) {
			case R.id.anjian_jinr:
				// Only the anjian_jinr image is handled; for example, a map holding residentNo,
				// residentName, phoneNumber1 and phoneNumber2 yields four string extras under
				// those same keys.
				Intent in=new Intent(activity,AnJianZCActivity.class);
				for (Map.Entry<String, String> entry : currentMap.entrySet()) {
					in.putExtra(entry.getKey(), entry.getValue());
				}
				activity.startActivity(in);
				break;
			}
		}
	}

	class ViewHolder {
		private TextView anjian_danyuan;
		private TextView anjian_name, anjian_phone, anjian_phone1;
		private ImageView anjian_jinr;
	}
}

/*
 * Shows one row per YinhuanlbData item, with resident number, resident name and address, in a
 * ListView. Data can come in two ways: add swaps the list reference without refreshing, and
 * setData appends items to the current list and then refreshes. clear empties the list the caller
 * passed in, since the adapter holds the caller's list and not a copy.
 */
package com.ralmerex.ruhu.RuhuAdapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.modle.YinhuanlbData;

import java.util.List;

public class YinhuanYPpaidanAdapter extends BaseAdapter {

	private Context context;
	private List<YinhuanlbData> list;
	LayoutInflater inflater = null;
	private ListView mListView;

	public void setListView(ListView lisv)
	{
		mListView = lisv;
	}
	Activity activity;
	private ViewHolder holder;

	public YinhuanYPpaidanAdapter(Activity xiazaiactivity1, List<YinhuanlbData> list) {
		activity = xiazaiactivity1;
		this.list = list;
		inflater = LayoutInflater.from(xiazaiactivity1);
	}

	@Override
	public int getCount() {
		// A null list is counted as empty, so the adapter can be attached before data is loaded.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	/**
	 * Replaces the reference without calling notifyDataSetChanged, so the caller must refresh.
	 */
	public void add(List<YinhuanlbData> list) {
		this.list = list;
	}

	/**
	 * Appends to the existing list, so that list must be non-null and must allow changes. For
	 * example, a list of 10 items followed by setData with 5 more gives 15 rows.
	 */
	public void setData(List<YinhuanlbData> items) {
		list.addAll(items);
		notifyDataSetChanged();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	/**
	 * Empties the shared list in place and refreshes, so the caller's list is emptied too.
	 */
	public void clear() {
		if (list != null) {
			list.clear();
		}
		notifyDataSetChanged();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		// Only a fresh row is inflated and has its ViewHolder cached, and recycled rows reuse that
		// holder.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.yinhuanpandan_item, null);
			holder.pd_ediew = (TextView) convertView.findViewById(R.id.pd_ediew);
			holder.pd_zhuhu = (TextView) convertView.findViewById(R.id.pd_zhuhu);
			holder.pd_ediew1 = (TextView) convertView.findViewById(R.id.pd_ediew1);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		selectedYinhuanItem = (YinhuanlbData) getItem(position);

		// Concatenating with "" turns the resident number into a string, so setText receives text
		// rather than a resource id.
		holder.pd_ediew.setText(""+selectedYinhuanItem.getResidentNo());
		holder.pd_zhuhu.setText(selectedYinhuanItem.getResidentName());
		holder.pd_ediew1.setText(selectedYinhuanItem.getAddress());


		return convertView;
	}

	private YinhuanlbData selectedYinhuanItem;
	private String response1;


	class ViewHolder {
		TextView pd_ediew,pd_zhuhu,pd_ediew1;
		ImageView anjian_jinr;
		RelativeLayout lay1;
	}

	

}

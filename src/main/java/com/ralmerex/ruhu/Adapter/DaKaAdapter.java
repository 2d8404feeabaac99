/*
 * Feeds a ListView from a list of string maps, one row per map, showing each map's WorkDate,
 * onWorkDate and offWorkDate values in three text views of the inflated row layout. Row views are
 * recycled through a ViewHolder kept in each view's tag, so every bind resets visibility and text
 * instead of relying on the inflated defaults. The list is held by reference, so add replaces it
 * and clear empties the caller's own list.
 */
package com.ralmerex.ruhu.Adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ralmerex.ruhu.R;

import java.util.List;
import java.util.Map;

public class DaKaAdapter extends BaseAdapter {

	LayoutInflater inflater = null;
	MyListener myListener = null;
	Activity activity;
	private List<Map<String,String>> list;
	private ViewHolder holder;
	private Map<String,String> currentItem;
	private ListView mListView;
	private Context context;

	public DaKaAdapter(Activity activity,List<Map<String,String>> list) {
		this.activity = activity;
		this.list = list;
		inflater = LayoutInflater.from(activity);
	}

	public void setListView(ListView lisv) {
		mListView = lisv;
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows, so the ListView can be attached before any data
		// arrives.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	/**
	 * Swaps in the given list instead of appending, and does not refresh the view, so callers call
	 * notifyDataSetChanged afterwards.
	 */
	public void add(List<Map<String, String>> list) {
		this.list = list;
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the id, so ids shift whenever the list changes.
		return position;
	}

	public void clear() {
		if (list != null) {
			// Clears in place, which empties the same list object the caller passed to the
			// constructor.
			list.clear();
		}
		notifyDataSetChanged();
	}

	class ViewHolder {
		TextView daka_y_data;
		TextView daka_y_shangban;
		TextView daka_y_xiaban;
		TextView tijiao_time;
		View view11;
		LinearLayout lay;	
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		myListener = new MyListener(position);
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.daka_jilu_two, null);
			holder.lay = (LinearLayout) convertView.findViewById(R.id.lay);			
			holder.view11 = (View) convertView.findViewById(R.id.view11);
			holder.daka_y_data = (TextView) convertView
					.findViewById(R.id.daka_y_data);
			holder.daka_y_shangban = (TextView) convertView
					.findViewById(R.id.daka_y_shangban);
			holder.daka_y_xiaban = (TextView) convertView
					.findViewById(R.id.daka_y_xiaban);

			// Storing the holder in the tag lets recycled views skip the findViewById lookups.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Only the first row shows the header part
		holder.lay.setVisibility(View.GONE);
		holder.view11.setVisibility(View.GONE);
		// Both parts are hidden first because a view recycled from row 0 would otherwise keep its
		// header visible on another row.
		if(position==0){
			holder.lay.setVisibility(View.VISIBLE);
			holder.view11.setVisibility(View.VISIBLE);
		}
		currentItem = (Map<String, String>) getItem(position);
		// Missing values may arrive as the literal text "null"
		if(!TextUtils.isEmpty(currentItem.get("WorkDate"))&&!currentItem.get("WorkDate").equals("null")){
			holder.daka_y_data.setText(currentItem.get("WorkDate"));
		}else{
			// Writing blanks instead of skipping the update overwrites text left over from the
			// recycled row.
			holder.daka_y_data.setText("  ");
		}
		if(!TextUtils.isEmpty(currentItem.get("onWorkDate"))&&!currentItem.get("onWorkDate").equals("null")){
			holder.daka_y_shangban.setText(currentItem.get("onWorkDate"));
		}else{
			holder.daka_y_shangban.setText("  ");
		}
		if(!TextUtils.isEmpty(currentItem.get("offWorkDate"))&&!currentItem.get("offWorkDate").equals("null")){
			holder.daka_y_xiaban.setText(currentItem.get("offWorkDate"));
		}else{
			holder.daka_y_xiaban.setText("  ");
		}
		return convertView;
	}

	private class MyListener implements View.OnClickListener {

		int mPosition;

		public MyListener(int inPosition) {
			mPosition = inPosition;
		}

		@Override
		public void onClick(View v) {

		}
	}
}

/*
 * Shows one row per TieqianXxLbData item, with room number and name, and colours each row's
 * background by its tag flag. MyListener, built for a position, reads that item and opens
 * tqqxActivity with the resident number, name, address, gid and tag flag as extras. The adapter
 * keeps the caller's list reference, so clear() empties the caller's list as well.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.map.tqqxActivity;
import com.ralmerex.ruhu.modle.TieqianXxLbData;

import java.util.List;

public class TianqianlbAdapter extends BaseAdapter {

	private Context context;
	private List<TieqianXxLbData> list;
	LayoutInflater inflater = null;
	private ListView mListView;
	MyListener myListener = null;
	public void setListView(ListView lisv)
	{
		mListView = lisv;
	}
	Activity activity;
	private ViewHolder holder;
	
	public TianqianlbAdapter(Activity xiazaiactivity1, List<TieqianXxLbData> list) {
		activity = xiazaiactivity1;
		this.list = list;
		inflater = LayoutInflater.from(xiazaiactivity1);
	}

	@Override
	public int getCount() {
		// A null list is counted as empty, so the view can be attached before data is loaded.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	/**
	 * Replaces the list reference without notifying, so the caller has to call
	 * notifyDataSetChanged.
	 */
	public void add(List<TieqianXxLbData> list) {
		this.list = list;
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		myListener = new MyListener(position);
		
		// The row is inflated and its ViewHolder cached in the tag only when there is no recycled
		// view to reuse.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.tieqian_item, null);
			holder.tq_shi = (TextView) convertView.findViewById(R.id.tq_shi);
			holder.qt_name = (TextView) convertView.findViewById(R.id.qt_name);
			holder.tq_jinr = (ImageView) convertView.findViewById(R.id.tq_jinr);
			holder.lay0 = (LinearLayout) convertView.findViewById(R.id.lay0);
		
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		selectedTieqianItem = list.get(position);

		// getRoomNo() must be non-null here, because toString() is called on it.
		holder.tq_shi.setText(selectedTieqianItem.getRoomNo().toString());
		holder.qt_name.setText(selectedTieqianItem.getName());
		
		// Both branches set a background, so a recycled row does not keep the colour of the item
		// it showed before. A flag of 1 picks R.color.lvse and any other value picks
		// R.color.btn_fg.
		if (selectedTieqianItem.getTagFlag()==1) {
			holder.lay0.setBackgroundResource(R.color.lvse);
		}
		else{
			holder.lay0.setBackgroundResource(R.color.btn_fg);
		}
		return convertView;
	}

	private TieqianXxLbData selectedTieqianItem;

	class ViewHolder {
		TextView tq_shi, qt_name;
		LinearLayout lay0;
		ImageView tq_jinr;
	}

	private class MyListener implements View.OnClickListener {
		int mPosition;

		public MyListener(int inPosition) {
			mPosition = inPosition;
		}

		@Override
		public void onClick(View v) {
			// The item is looked up from the position captured when the listener was built.
			final TieqianXxLbData aa = (TieqianXxLbData) getItem(mPosition);
			Intent in =new Intent(activity,tqqxActivity.class);
			in.putExtra("residentNo", aa.getResidentNo());
			in.putExtra("name", aa.getName());
			in.putExtra("address", aa.getAddress());
			// The item's gid is sent under the key "residentId".
			in.putExtra("residentId", aa.getGid());
			in.putExtra("tagflag", aa.getTagFlag());

			activity.startActivity(in);
		}

	}
}

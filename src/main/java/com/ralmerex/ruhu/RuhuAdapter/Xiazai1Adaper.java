/*
 * Shows one row per XiazailbData item in a ListView, with resident number, name, task month, a
 * button and a circular progress bar. Tapping a row's button asks XiazaiActivity.Xiazaijson to
 * handle the item's id and row position, then changes the button label. updateView lets the
 * activity redraw one row's progress value directly, without rebinding the whole list. That path
 * needs setListView to have been called first, because it reads the ListView's visible range.
 */
package com.ralmerex.ruhu.RuhuAdapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.XiazaiActivity;
import com.ralmerex.ruhu.modle.XiazailbData;
import com.ralmerex.ruhu.utils.RoundProgressBarWidthNumber;

import java.util.List;

public class Xiazai1Adaper extends BaseAdapter {

	private Context context;
	private List<XiazailbData> list;
	LayoutInflater inflater = null;
	private ListView mListView;
	MyListener myListener = null;
	public void setListView(ListView lisv)
	{
		mListView = lisv;
	}
	Activity activity;
	XiazaiActivity xiazaiactivity;
	private ViewHolder holder;

	public Xiazai1Adaper(XiazaiActivity xiazaiactivity1, List<XiazailbData> list) {
		xiazaiactivity = xiazaiactivity1;
		this.list = list;
		inflater = LayoutInflater.from(xiazaiactivity1);
	}

	public void notifyItem(){
		
		
		
	}
	
	/**
	 * Only a row that is currently on screen is touched. The child index is itemIndex minus the
	 * first visible position. For example, with first visible position 5 and 4 children, item 7
	 * updates child 2, and item 10 gives 5, which is not below 4, so it is skipped. An off-screen
	 * row shows the item's current progress when getView binds it again.
	 */
	public void updateView(int itemIndex) {  
	    //得到第一个可显示控件的位置  
		
	    int visiblePosition = mListView.getFirstVisiblePosition();  
	    //只有在可看见区域才更新，不可见区域不更新，滑动到可见区域会重新getView()  
	    if (itemIndex - visiblePosition >= 0 && itemIndex - visiblePosition < mListView.getChildCount()) {  
	        //得到要更新的item的view  
	        View view = mListView.getChildAt(itemIndex - visiblePosition);  
	        //从view中取得holder  
	        Xiazai1Adaper.ViewHolder holder = (Xiazai1Adaper.ViewHolder) view.getTag(); 
			XiazailbData item = list.get(itemIndex);
			// The holder fields are looked up again from the view before the progress value is
			// written.
			holder.danyuan = (TextView) view.findViewById(R.id.danyuan);
			holder.time = (TextView) view.findViewById(R.id.time);
			holder.btn_xiazai = (Button) view.findViewById(R.id.btn_xiazai);
			holder.xiazai_numbar=(RoundProgressBarWidthNumber) view.findViewById(R.id.xiazai_numbar);
			holder.anjian_phone1 = (TextView) view.findViewById(R.id.anjian_phone1);
	        
	        //更新数据  
			holder.xiazai_numbar.setProgress(item.getPross());
	    }  
	}  

	@Override
	public int getCount() {
		// A null list is counted as empty, so the adapter can be attached before any data is
		// loaded.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	/**
	 * Replaces the list reference without notifying, so the caller must refresh the view.
	 */
	public void add(List<XiazailbData> list) {
		this.list = list;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * Empties the caller's list in place and then refreshes the view.
	 */
	public void clear() {
		if (list != null) {
			list.clear();
		}
		notifyDataSetChanged();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		myListener = new MyListener(position);
		
		// A row view is inflated and its ViewHolder cached in the tag only when no recycled view
		// is available.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.xiazai_item, null);
			holder.danyuan = (TextView) convertView.findViewById(R.id.danyuan);
			holder.time = (TextView) convertView.findViewById(R.id.time);
			holder.btn_xiazai = (Button) convertView.findViewById(R.id.btn_xiazai);
			holder.xiazai_numbar=(RoundProgressBarWidthNumber) convertView.findViewById(R.id.xiazai_numbar);
			holder.anjian_phone1 = (TextView) convertView.findViewById(R.id.anjian_phone1);
		
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		selectedXiazaiItem = (XiazailbData) getItem(position);

		holder.danyuan.setText(selectedXiazaiItem.getResidentno()+"");
		holder.time.setText(selectedXiazaiItem.getResidentname());
		// The listener created for this position replaces any listener from an earlier bind of a
		// recycled view.
		holder.btn_xiazai.setOnClickListener(myListener);
		// The button label is reset on every bind, so a recycled row does not keep the label its
		// click handler set for another item.
		holder.btn_xiazai.setText("下载");
		holder.anjian_phone1.setText(selectedXiazaiItem.getTaskmonth());

		return convertView;
	}

	private XiazailbData selectedXiazaiItem;

	class ViewHolder {
		TextView danyuan, time,anjian_phone1;
		TextView daka_y_xiaban,daka_y_shangban,daka_y_data;
		LinearLayout lay;
		RoundProgressBarWidthNumber xiazai_numbar;
		Button btn_xiazai;
		View view11;
	}

	private class MyListener implements View.OnClickListener {
		int mPosition;

		public MyListener(int inPosition) {
			mPosition = inPosition;
		}

		@Override
		public void onClick(View v) {
			// The item is looked up from the position captured when the listener was created.
			selectedXiazaiItem = (XiazailbData) getItem(mPosition);
					// Passes "0", the item's id as a string, the row position and "false" to the
					// activity. The position lets the activity report progress back through
					// updateView.
					xiazaiactivity.Xiazaijson("0",selectedXiazaiItem.getId()+"",mPosition,"false");
					((Button) v).setText("已下载");
		
		}

	}
}

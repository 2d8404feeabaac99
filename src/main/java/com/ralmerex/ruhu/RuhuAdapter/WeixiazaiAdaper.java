/*
 * Binds XiazailbData items to RecyclerView rows that each have a checkbox, and tracks which rows
 * are checked. Two structures are kept in step: mCheckStates maps adapter positions to their
 * checked state, and checkIds collects the ids of the checked items, which getChecked() returns.
 * Check state lives in the adapter, not in the views, so recycled rows get the correct box state
 * back when they are bound.
 */
package com.ralmerex.ruhu.RuhuAdapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralmerex.ruhu.AnjianDownloadActivity;
import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.modle.XiazailbData;
import com.ralmerex.ruhu.utils.RoundProgressBarWidthNumber;

import java.util.ArrayList;
import java.util.List;

public class WeixiazaiAdaper extends RecyclerView.Adapter<WeixiazaiAdaper.NormalTextViewHolder>{

	private List<XiazailbData> list;
	private final LayoutInflater mLayoutInflater;
	private OnItemClickLitener mOnItemClickLitener;
	/**
	 * Ids of checked items, in the order they were checked. It grows and shrinks together with
	 * mCheckStates.
	 */
	private List<Integer> checkIds = new ArrayList();
	public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener)
	{
		this.mOnItemClickLitener = mOnItemClickLitener;
	}
	AnjianDownloadActivity xiazaiactivity;
	public List<XiazailbData> getlist(){
		return list;
	}
	public WeixiazaiAdaper(AnjianDownloadActivity activity,
			List<XiazailbData> list) {
		this.xiazaiactivity = activity;
		this.list = list;
		mLayoutInflater = LayoutInflater.from(activity);
	}

	 public static interface OnItemClickLietener {
	        void setItemClickListener(int position);
	    }
	 
	 public interface OnItemClickLitener
	    {
	        void onItemClick(View view, int position);
	        void onItemLongClick(View view, int position);
	    }
	 private XiazailbData selectedXiazaiItem;
	 /**
	  * Only positions that are currently checked are stored. A missing key is read as unchecked.
	  */
	 private SparseBooleanArray mCheckStates = new SparseBooleanArray();
	@Override
		public NormalTextViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
			Log.d("ZxXi1azaiAdaper", "onCreateViewHolder, i: " + i);
			NormalTextViewHolder holder = new NormalTextViewHolder(LayoutInflater.from(
					xiazaiactivity).inflate(
					R.layout.xiazai_anjian_item, viewGroup, false));
			Log.e("list", ""+  list.size());
			return holder;
		}
		@Override
		public void onBindViewHolder(final NormalTextViewHolder holder, final int i) {
			Log.e("WeixiazaiAdaper", "onBindViewHolder, i: " + i + ", viewHolder: " + holder);
			final XiazailbData a = list.get(i);
			holder.danyuan.setText(a.getResidentno()+"");
			holder.time.setText(a.getResidentname());
			holder.anjian_phone1.setText(a.getTaskmonth());
			// The position is stored on the checkbox so the listener reads the row that is
			// currently bound, not a value captured from an earlier bind.
			holder.checkBox.setTag(i);
			// Track checked positions and the ids of the checked items
			holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) ->{
				int pos = (int) buttonView.getTag();
				// setChecked at the end of binding fires this listener. Returning when the state
				// already matches keeps an id from being added twice. For example, if row 3
				// holding id 42 is checked, then mCheckStates becomes {3:true} and checkIds
				// becomes [42]. Rebinding row 3 returns here, and unchecking it deletes key 3 and
				// removes 42.
				if (isChecked == mCheckStates.get(pos, false)) return;
				if (isChecked){
					mCheckStates.put(pos,true);
					checkIds.add(a.getId());
				}else{
					mCheckStates.delete(pos);
					for (int x=0;x<checkIds.size();x++){
						if (checkIds.get(x)==a.getId()){
							checkIds.remove(x);
						}
					}
				}
			});
			// Sets the box to the stored state for this position, which is false by default.
			holder.checkBox.setChecked(mCheckStates.get(i,false));
		}

		@Override
		public int getItemCount() {
			return list.size();
		}

		public static class NormalTextViewHolder extends RecyclerView.ViewHolder {
			CheckBox checkBox;
			TextView danyuan, time,anjian_phone1;
			TextView daka_y_xiaban,daka_y_shangban,daka_y_data;
			LinearLayout lay;
			RoundProgressBarWidthNumber xiazai_numbar;
			View view11;
			NormalTextViewHolder(View view) {
				super(view);
				danyuan = (TextView) view.findViewById(R.id.danyuan);
				time = (TextView) view.findViewById(R.id.time);
				checkBox=(CheckBox) view.findViewById(R.id.check);
				xiazai_numbar=(RoundProgressBarWidthNumber) view.findViewById(R.id.xiazai_numbar);
				anjian_phone1=(TextView) view.findViewById(R.id.anjian_phone1);
			}

		}
		/**
		 * Returns the live list rather than a copy, so later check changes show up in the returned
		 * list.
		 */
		public List<Integer> getChecked(){
			return checkIds;
		}
}

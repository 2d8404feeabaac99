/*
 * Binds records to RecyclerView rows built from xiazai_item1, each showing a resident number, a
 * name, an address and a button. The button's text, enabled state and background follow the
 * record's type: "0" and "2" show a disabled green-framed button, and "1" shows an enabled one
 * with the other frame. When an OnItemClickLitener was set before binding, a click calls the
 * activity's Xiazaijson with "1", the record id, the position and "false". notifaay lets the
 * caller remove that row afterwards.
 */
package com.ralmerex.ruhu.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralmerex.ruhu.GasRectifyDownloadActivity;
import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.dao.YinhuanxiazaiData;
import com.ralmerex.ruhu.utils.RoundProgressBarWidthNumber;

import java.util.List;

public class GasZxYinhuanXiazaiAdaper extends
		RecyclerView.Adapter<GasZxYinhuanXiazaiAdaper.NormalTextViewHolder> {
	GasRectifyDownloadActivity xiazaiactivity;
	private final LayoutInflater mLayoutInflater;

	private List<YinhuanxiazaiData> list;
	private YinhuanxiazaiData currentItem;

	/**
	 * Drops the row and rebinds every row, so later rows get their new positions.
	 */
	public void notifaay(int position) {
		// Throws IndexOutOfBoundsException for a position outside the list, so it must be given
		// the index the row was bound with.
		list.remove(position);
		notifyDataSetChanged();
	}
	// 定义Item点击接口
	public interface OnItemClickLitener {
		void onItemClick(View view, int position);

		void onItemLongClick(View view, int position);
	}

	public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
		this.mOnItemClickLitener = mOnItemClickLitener;
	}

	private OnItemClickLitener mOnItemClickLitener;

	public GasZxYinhuanXiazaiAdaper(GasRectifyDownloadActivity xiazaiactivity,
			List<YinhuanxiazaiData> list) {
		this.xiazaiactivity = xiazaiactivity;
		this.list = list;
		mLayoutInflater = LayoutInflater.from(xiazaiactivity);
	}

	public List<YinhuanxiazaiData> getlist() {
		return list;
	}

	@Override
	public NormalTextViewHolder onCreateViewHolder(
			ViewGroup viewGroup, int viewType) {

		// Inflates against the parent without attaching, so RecyclerView adds the row itself.
		return new NormalTextViewHolder(mLayoutInflater.inflate(
				R.layout.xiazai_item1, viewGroup, false));
	}

	@Override
	public void onBindViewHolder(final NormalTextViewHolder viewHolder,
			final int i) {
		viewHolder.danyuan.setText(list.get(i).getResidentNo() + "");
		viewHolder.time.setText(list.get(i).getResidentName());
		viewHolder.anjian_phone2.setText("地址：");
		viewHolder.anjian_phone1.setText(list.get(i).getAddress());
		// Any other type keeps the button text, enabled state and background from the record a
		// recycled holder showed before, and a null type makes the string switch throw.
		switch (list.get(i).getType()) {
		case "0":
			viewHolder.btn_xiazai.setText("已下载");
			// A disabled button does not deliver clicks, so among the handled types only type "1"
			// rows reach the handler below.
			viewHolder.btn_xiazai.setEnabled(false);
			viewHolder.btn_xiazai.setBackgroundResource(R.drawable.frame_lvse);
			break;
		case "1":
			viewHolder.btn_xiazai.setText("已丢失");
			viewHolder.btn_xiazai.setEnabled(true);
			viewHolder.btn_xiazai.setBackgroundResource(R.drawable.frame_lvhuise);
			break;
		case "2":
			viewHolder.btn_xiazai.setText("已下载");
			viewHolder.btn_xiazai.setEnabled(false);
			viewHolder.btn_xiazai.setBackgroundResource(R.drawable.frame_lvse);
			break;
		}
		// 如果设置了回调，则设置点击事件
		if (mOnItemClickLitener != null) {
			viewHolder.btn_xiazai
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Uses the bind-time position; notifaay rebinds all rows after a
							// removal, so it stays current.
							int pos = i;
							// The id is read from the list at click time, so it belongs to the
							// record now at that position.
							xiazaiactivity.Xiazaijson("1",list.get(pos).getId()+"",pos,"false");
						}
					});
		}
	}

	@Override
	public int getItemCount() {
		// A null list shows as empty.
		return list == null ? 0 : list.size();
	}

	/**
	 * Caches one row's views so binding skips repeated lookups. Fields with no lookup below stay
	 * null.
	 */
	public static class NormalTextViewHolder extends RecyclerView.ViewHolder {
		TextView danyuan;
		TextView time;
		View view11;
		TextView anjian_phone1;
		TextView anjian_phone2;
		TextView daka_y_data;
		TextView daka_y_shangban;
		TextView daka_y_xiaban;

		LinearLayout lay;
		Button btn_xiazai;
		RoundProgressBarWidthNumber xiazai_numbar;

		/**
		 * Reads the suffixed IDs of xiazai_item1, but the label view is still looked up as
		 * R.id.anjian_phone.
		 */
		NormalTextViewHolder(View itemView) {
			super(itemView);
			danyuan = (TextView) itemView.findViewById(R.id.danyuan1);
			time = (TextView) itemView.findViewById(R.id.time1);
			btn_xiazai = (Button) itemView.findViewById(R.id.btn_xiazai1);
			xiazai_numbar = (RoundProgressBarWidthNumber) itemView
					.findViewById(R.id.xiazai_numbar1);
			anjian_phone1 = (TextView) itemView
					.findViewById(R.id.anjian_phone11);
			anjian_phone2 = (TextView) itemView
					.findViewById(R.id.anjian_phone);

		}
	}
}

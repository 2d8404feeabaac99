/*
 * Binds downloadable records to RecyclerView rows that show a resident number, a name and an
 * address, plus a button labelled from the record's download status. Each row is inflated from
 * xiazai_item, and its views are looked up once in NormalTextViewHolder. The button's click
 * handler is attached only when an OnItemClickLitener was set before the bind. A click hands the
 * record id and the row position to the owning activity's Xiazaijson, and notifaay lets the caller
 * drop that row by position afterwards.
 */
package com.ralmerex.ruhu.Adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

public class GasZxXiyinhuan1azaiAdaper extends
		RecyclerView.Adapter<GasZxXiyinhuan1azaiAdaper.NormalTextViewHolder> {
	GasRectifyDownloadActivity xiazaiactivity;
	private final LayoutInflater mLayoutInflater;

	private List<YinhuanxiazaiData> list;
	private YinhuanxiazaiData currentItem;

	// 定义Item点击接口
	public interface OnItemClickLitener {
		void onItemClick(View view, int position);

		void onItemLongClick(View view, int position);
	}

	public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
		this.mOnItemClickLitener = mOnItemClickLitener;
	}

	/**
	 * Only whether this is null matters here, because a non-null value enables the download
	 * button's click handler at bind time.
	 */
	private OnItemClickLitener mOnItemClickLitener;

	public interface OnItemClickLietener {
		void setItemClickListener(int i);
	}

	public GasZxXiyinhuan1azaiAdaper(GasRectifyDownloadActivity xiazaiactivity,
			List<YinhuanxiazaiData> list) {
		this.xiazaiactivity = xiazaiactivity;
		this.list = list;
		mLayoutInflater = LayoutInflater.from(xiazaiactivity);
	}

	/**
	 * Returns the backing list itself, so the caller sees removals made through notifaay.
	 */
	public List<YinhuanxiazaiData> getlist() {
		return list;
	}

	@Override
	public NormalTextViewHolder onCreateViewHolder(
			ViewGroup viewGroup, int i) {

		Log.d("ZxXi1azaiAdaper", "onCreateViewHolder, i: " + i);
		// Inflates against the parent without attaching, so RecyclerView adds the row itself and
		// the row keeps its layout parameters.
		View root = LayoutInflater.from(xiazaiactivity).inflate(
				R.layout.xiazai_item, viewGroup, false);
		NormalTextViewHolder normalTextViewHolder1 = new NormalTextViewHolder(
				root);
		Log.e("list", list.size() + "");

		return normalTextViewHolder1;
	}

	/**
	 * Removes the row and rebinds every row, so the items after it get their new positions.
	 */
	public void notifaay(int position) {
		list.remove(position);
		notifyDataSetChanged();
	}

	@Override
	public void onBindViewHolder(final NormalTextViewHolder viewHolder,
			final int i) {
		Log.e("ZxXi1azaiAdaper", "onBindViewHolder, i: " + i + ", viewHolder: "
				+ viewHolder);
		YinhuanxiazaiData currentItem = list.get(i);
		viewHolder.danyuan.setText(currentItem.getResidentNo() + "");
		viewHolder.time.setText(currentItem.getResidentName());
		viewHolder.anjian_phone2.setText("地址：");
		viewHolder.anjian_phone1.setText(currentItem.getAddress());
		// Only statuses "0" and "1" set a label. Any other value keeps the text from the layout or
		// from the record a recycled holder showed before, and a null status makes the string
		// switch throw.
		switch (currentItem.getDownloadStatus()) {
		case "0":
			viewHolder.btn_xiazai.setText("下载");
			break;
		case "1":
			viewHolder.btn_xiazai.setText("已下载");
			break;
		}
		// 如果设置了回调，则设置点击事件
		if (mOnItemClickLitener != null) {
			viewHolder.btn_xiazai
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// i is the position at bind time; notifaay rebinds all rows after a
							// removal, so it stays current.
							int pos = i;
							// The id is read from the list at click time, so it belongs to the
							// record now at that position.
							xiazaiactivity.Xiazaijson("0",list.get(pos).getId()+"",pos,"true");
						}
					});

		}
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	/**
	 * Looks up the row views once. Fields with no lookup here stay null.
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

		NormalTextViewHolder(View itemView) {
			super(itemView);
			danyuan = (TextView) itemView.findViewById(R.id.danyuan);
			time = (TextView) itemView.findViewById(R.id.time);
			btn_xiazai = (Button) itemView.findViewById(R.id.btn_xiazai);
			xiazai_numbar = (RoundProgressBarWidthNumber) itemView
					.findViewById(R.id.xiazai_numbar);
			anjian_phone1 = (TextView) itemView
					.findViewById(R.id.anjian_phone1);
			// The label reads R.id.anjian_phone, while the address goes to R.id.anjian_phone1.
			anjian_phone2 = (TextView) itemView
					.findViewById(R.id.anjian_phone);

		}
	}
}

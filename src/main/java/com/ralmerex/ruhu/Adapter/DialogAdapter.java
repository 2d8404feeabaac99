/*
 * Backs a dialog list of materials in which each row has a checkbox, a name, a unit, a count, and
 * minus and plus buttons. getView binds each row through a reused ViewHolder and attaches a fresh
 * MyListener for that position. The listener changes the item's count, flips the row's entry in
 * the static isSelected map, and keeps list1 in step, so that list1 holds one CorrectionStuff
 * record for each checked row. rowPicks maps a row position to the record it currently has in
 * list1, so a count change or an uncheck can find that record by identity and drop it. Callers
 * read the records through getdata, and updateItem redraws a row only after setListView has been
 * called.
 */
package com.ralmerex.ruhu.Adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.modle.CailiaoData;
import com.ralmerex.ruhu.modle.CorrectionStuff;
import com.ralmerex.ruhu.utils.ToSharedpreference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DialogAdapter extends BaseAdapter {
	/**
	 * Holds the last count computed by a plus or minus click. It is shared by all rows and is only
	 * meaningful inside a single onClick.
	 */
	int shuliang;

	private Context context;
	LayoutInflater inflater = null;
	private List<CailiaoData> list;
	MyListener myListener = null;
	// 用来控制CheckBox的选中状况
	private static HashMap<Integer, Boolean> isSelected;
	private boolean type = true;
	/**
	 * Holds the row most recently bound by getView and is overwritten on every bind, so each
	 * MyListener keeps its own holder in mHolder.
	 */
	private ViewHolder holder;
	Activity activity;
	/**
	 * Holds the item most recently bound or clicked; onClick reloads it from mPosition before
	 * using it.
	 */
	private CailiaoData currentItem;
	private ListView mListView;
	/**
	 * Holds the records of checked rows in the order they were added or last updated; getdata
	 * hands out this same list.
	 */
	private List<Map<String, CorrectionStuff>> list1 = new ArrayList<>();
	/**
	 * Maps a row position to the map most recently appended to list1 for that row. After an
	 * uncheck the entry stays, but it no longer matches anything in list1.
	 */
	private Map<Integer, Map<String, CorrectionStuff>> rowPicks = new HashMap<>();

	/**
	 * updateItem does nothing until a ListView has been set here.
	 */
	public void setListView(ListView lisv) {
		mListView = lisv;
	}

	/**
	 * Marks positions 0 to size minus 1 as unchecked. Positions that appear later get no entry,
	 * and getView shows a missing entry as unchecked.
	 */
	private void initDate() {
		for (int i = 0; i < list.size(); i++) {
			getIsSelected().put(i, false);
		}
	}

	/**
	 * The selection map is static, so building a new adapter resets the state that getIsSelected
	 * returns.
	 */
	public DialogAdapter(Activity activity, List<CailiaoData> list) {
		this.activity = activity;
		this.list = list;
		inflater = LayoutInflater.from(activity);
		isSelected = new HashMap<Integer, Boolean>();
		// 初始化数据
		initDate();
	}

	/**
	 * Redraws row i in place. getChildAt counts only visible children, so the adapter position is
	 * shifted by the first visible position: position 12 with first visible position 10 is child
	 * 2.
	 */
	private void updateItem(int i) {
		if (mListView != null) {
			int firstVisiblePosition = mListView.getFirstVisiblePosition();
			View view = mListView.getChildAt(i - firstVisiblePosition);
			CheckBox checkbox1;
			TextView name;
			TextView danwei;
			Button jian;
			Button jia;
			TextView shuliang;
			checkbox1 = (CheckBox) view.findViewById(R.id.checkbox1);
			name = (TextView) view.findViewById(R.id.name);
			danwei = (TextView) view.findViewById(R.id.danwei);
			jian = (Button) view.findViewById(R.id.jian);
			jia = (Button) view.findViewById(R.id.jia);
			shuliang = (TextView) view.findViewById(R.id.shuliang);

			if (i < list.size()) {
				Log.e("list.size", "" + list.size());
				Log.e("index", "" + i);
				CailiaoData currentItem = (CailiaoData) getItem(i);
				name.setText(currentItem.getName());
				danwei.setText(currentItem.getUnit());
				Log.e("gewer", currentItem.getCount() + "");
				shuliang.setText(currentItem.getCount() + "");
			}
		}
	}

	/**
	 * Returns the live list, so clicks made later keep changing what the caller holds.
	 */
	public List<Map<String, CorrectionStuff>> getdata() {
		return list1;
	}

	@Override
	public int getCount() {
		// An adapter built with a null list shows no rows.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	/**
	 * Only swaps the backing list. It neither redraws nor adds selection entries for new
	 * positions, so the view changes only after notifyDataSetChanged.
	 */
	public void add(List<CailiaoData> list) {
		this.list = list;

	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Empties the caller's own list, because the adapter holds that same reference, then redraws.
	 * isSelected, list1 and rowPicks are left unchanged.
	 */
	public void clear() {
		if (list != null) {
			list.clear();
		}
		notifyDataSetChanged();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A new listener is made on every bind and carries this position, so clicks on a recycled
		// row act on the item bound most recently.
		myListener = new MyListener(position);
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.log_one, null);
			holder.checkbox1 = (CheckBox) convertView
					.findViewById(R.id.checkbox1);
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.danwei = (TextView) convertView.findViewById(R.id.danwei);
			holder.jian = (Button) convertView.findViewById(R.id.jian);
			holder.jia = (Button) convertView.findViewById(R.id.jia);
			holder.shuliang = (TextView) convertView.findViewById(R.id.shuliang);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The holder is attached after it is resolved, so the listener updates this row's views
		// rather than those of whichever row getView bound last.
		myListener.mHolder = holder;
		// The collected selections are kept across binds, so scrolling or a redraw keeps earlier
		// picks.
		currentItem = (CailiaoData) getItem(position);
		holder.name.setText(currentItem.getName());// name
		holder.danwei.setText(currentItem.getUnit());
		holder.shuliang.setText(currentItem.getCount() + "");
		Boolean selected = getIsSelected().get(position);
		holder.checkbox1.setChecked(selected != null && selected);
		holder.jian.setOnClickListener(myListener);
		holder.jia.setOnClickListener(myListener);
		holder.checkbox1.setOnClickListener(myListener);
		return convertView;
	}

	public static HashMap<Integer, Boolean> getIsSelected() {
		return isSelected;
	}

	public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
		DialogAdapter.isSelected = isSelected;
	}

	/**
	 * Caches a row's child views so that recycled rows skip findViewById.
	 */
	class ViewHolder {
		CheckBox checkbox1;
		TextView name;
		TextView danwei;
		TextView shuliang;
		Button jian;
		Button jia;
		View view11;

	}

	/**
	 * Handles clicks on the plus, minus and checkbox views of one row, using the position fixed at
	 * bind time.
	 */
	private class MyListener implements View.OnClickListener {
		int mPosition;
		ViewHolder mHolder;

		public MyListener(int inPosition) {
			mPosition = inPosition;
		}

		@Override
		public void onClick(View v) {
			// mHolder is the holder of the row this listener was bound to;
			// updateItem(mPosition) also refreshes the clicked row's visible count.
			currentItem = (CailiaoData) getItem(mPosition);
			switch (v.getId()) {
			case R.id.jia:
				// Plus has no upper bound. The new count is written to the data item first, so a
				// later bind shows it.
				shuliang = currentItem.getCount() + 1;
				Log.e("---------", shuliang + "");
				currentItem.setCount(shuliang);
				mHolder.shuliang.setText(shuliang + "");
				updateItem(mPosition);

				// Only a checked row has a record. Its old map is removed by identity and a fresh
				// one is appended, so a checked count of 3 followed by plus leaves one record with
				// count 4.
				if (mHolder.checkbox1.isChecked()) {
					for (int i = 0; i < list1.size(); i++) {
						if (list1.get(i) == rowPicks.get(mPosition)) {
							list1.remove(i);
						}
					}
					// Each record copies the item's current fields, sets beFree to 0, and takes
					// the operator name from shared preferences for this activity. It is stored
					// under a single fixed key.
					Map<String, CorrectionStuff> m = new HashMap<>();
					CorrectionStuff stuff = new CorrectionStuff();
					stuff.setStuffCount(currentItem.getCount());
					stuff.setStuffId(currentItem.getId());
					stuff.setSpec(currentItem.getSpec());
					stuff.setBeFree(0);
					stuff.setSpec(currentItem.getSpec());
					stuff.setBrand(currentItem.getBrand());
					stuff.setStuffName(currentItem.getName());
					stuff.setUnit(currentItem.getUnit());
					stuff.setStuffModel(currentItem.getStuffModel());
					stuff.setUnit(currentItem.getUnit());
					stuff.setPrice(currentItem.getPrice());
					stuff.setOperatorName(ToSharedpreference.getuserNameSharedPrefernces(activity));
					m.put("aaa", stuff);

					list1.add(m);
					rowPicks.put(mPosition, m);
				}
				break;
			case R.id.jian:
				shuliang = currentItem.getCount() - 1;
				// Minus stops at zero: from a count of 0 the result -1 fails this check and
				// nothing changes.
				if (shuliang >= 0) {
					Log.e("++++++", shuliang + "");
					currentItem.setCount(shuliang);
					Log.e("i", mPosition + "");
					mHolder.shuliang.setText(shuliang + "");
					updateItem(mPosition);

					if (mHolder.checkbox1.isChecked()) {
						// Removes the entry recorded for this row, and the replacement is
						// then appended, so an index in list1 need not match a row position.
						for (int i = 0; i < list1.size(); i++) {
							if (list1.get(i) == rowPicks.get(mPosition)) {
								list1.remove(i);
							}
						}
						Map<String, CorrectionStuff> m = new HashMap<>();
						CorrectionStuff stuff = new CorrectionStuff();
						stuff.setStuffCount(currentItem.getCount());
						stuff.setStuffId(currentItem.getId());
						stuff.setSpec(currentItem.getSpec());
						stuff.setBeFree(0);
						stuff.setSpec(currentItem.getSpec());
						stuff.setBrand(currentItem.getBrand());
						stuff.setStuffName(currentItem.getName());
						stuff.setUnit(currentItem.getUnit());
						stuff.setStuffModel(currentItem.getStuffModel());
						stuff.setUnit(currentItem.getUnit());
						stuff.setPrice(currentItem.getPrice());
						stuff.setOperatorName(ToSharedpreference.getuserNameSharedPrefernces(activity));
						m.put("aaa", stuff);

						list1.add(m);
						rowPicks.put(mPosition, m);
					}
				}

				break;
			case R.id.checkbox1:
				// Flips the stored state rather than reading the CheckBox, then forces the view to
				// match the map.
				if (isSelected.get(mPosition)) {
					isSelected.put(mPosition, false);
					setIsSelected(isSelected);
				} else {
					isSelected.put(mPosition, true);
					setIsSelected(isSelected);
				}
				mHolder.checkbox1.setChecked(getIsSelected().get(mPosition));
				// Checking appends a record built from the current count. Unchecking removes the
				// record that rowPicks points to.
				if (mHolder.checkbox1.isChecked()) {

					Map<String, CorrectionStuff> m = new HashMap<>();
					CorrectionStuff stuff = new CorrectionStuff();
					stuff.setStuffCount(currentItem.getCount());
					stuff.setStuffId(currentItem.getId());
					stuff.setSpec(currentItem.getSpec());
					stuff.setBeFree(0);
					stuff.setSpec(currentItem.getSpec());
					stuff.setBrand(currentItem.getBrand());
					stuff.setStuffName(currentItem.getName());
					stuff.setUnit(currentItem.getUnit());
					stuff.setStuffModel(currentItem.getStuffModel());
					stuff.setUnit(currentItem.getUnit());
					stuff.setPrice(currentItem.getPrice());
					stuff.setOperatorName(ToSharedpreference.getuserNameSharedPrefernces(activity));
					m.put("aaa", stuff);

					list1.add(m);
					rowPicks.put(mPosition, m);
				} else {

					for (int i = 0; i < list1.size(); i++) {
						if (list1.get(i) == rowPicks.get(mPosition)) {
							list1.remove(i);
						}
					}
				}
				break;
			}
		}
	}
}

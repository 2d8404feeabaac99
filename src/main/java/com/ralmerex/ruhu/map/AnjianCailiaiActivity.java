/*
 * Shows the materials in cllist as rows, each with a checkbox, minus and plus buttons, and its
 * current count, and returns the ticked ones when bt2 is pressed. Ticks live in mSelectState keyed
 * by material id, and counts are written straight into the CailiaoData objects, so both survive
 * row recycling. Plus ticks a row, and minus clears the tick when the count reaches 0. The
 * checkbox and a row click toggle the tick without touching the count. On bt2, the ticked items
 * are copied in list order into CorrectionStuff records that also carry the operator name read
 * from shared preferences.
 */
package com.ralmerex.ruhu.map;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.modle.CailiaoData;
import com.ralmerex.ruhu.modle.CorrectionStuff;
import com.ralmerex.ruhu.utils.BaseActivity;
import com.ralmerex.ruhu.utils.BaseApplication;
import com.ralmerex.ruhu.utils.ToSharedpreference;

import java.util.ArrayList;
import java.util.List;

/**
 * 材料选择：列出整改填写界面已取回并放进 BaseApplication.getMlist() 的材料，
 * 选好数量后把勾选的材料以 "list11"（ArrayList<CorrectionStuff>）返回，结果码 1，
 * 与 YinhuancailiaoActivity 相同。
 */
public class AnjianCailiaiActivity extends BaseActivity {
    ListView listview3;
    /**
     * Shows the running value of total.
     */
    TextView danwei0;
    List<CailiaoData> cllist;
    /**
     * Rebuilt on each bt2 press and sent back as the result extra.
     */
    ArrayList<CorrectionStuff> list11 = new ArrayList<CorrectionStuff>();
    /**
     * 记录选中状态信息，键为材料id
     */
    private SparseArray<Boolean> mSelectState = new SparseArray<Boolean>();
    private ListAdapter mListAdapter;
    /**
     * Starts at 0 whatever counts the items already have, so it holds the net number of plus and
     * minus presses, not the sum of counts. For example, an item arriving with count 2 and pressed
     * minus twice ends at count 0 with total at -2.
     */
    private int total = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anjian_cailiai);
        listview3 = (ListView) findViewById(R.id.listview3);
        danwei0 = (TextView) findViewById(R.id.danwei_0);
        ImageView tabTopback = (ImageView) findViewById(R.id.tab_topback);
        Button bt2 = (Button) findViewById(R.id.bt2);
        cllist = BaseApplication.getMlist();
        mListAdapter = new ListAdapter();
        listview3.setAdapter(mListAdapter);
        listview3.setOnItemClickListener(mListAdapter);
        tabTopback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cleared first so that pressing bt2 again does not append the same items twice.
                list11.clear();
                for (int j = 0; j < cllist.size(); j++) {
                    CailiaoData data = cllist.get(j);
                    // An id that is absent defaults to false. This matches select(), which deletes
                    // an id rather than storing false.
                    if (mSelectState.get(data.getId(), false)) {
                        CorrectionStuff c = new CorrectionStuff();
                        // An item ticked only through its checkbox can have count 0 and is then
                        // returned with a stuff count of 0.
                        c.setStuffCount(data.getCount());
                        c.setStuffId(data.getId());
                        c.setBeFree(data.getBeFree());
                        c.setSpec(data.getSpec());
                        c.setBrand(data.getBrand());
                        c.setStuffName(data.getName());
                        c.setStuffModel(data.getStuffModel());
                        c.setUnit(data.getUnit());
                        c.setPrice(data.getPrice());
                        c.setOperatorName(ToSharedpreference.getuserNameSharedPrefernces(AnjianCailiaiActivity.this));
                        list11.add(c);
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("list11", list11);
                setResult(1, intent);
                finish();
            }
        });
    }

    /**
     * Stores true or removes the key, so mSelectState only ever holds ticked ids.
     */
    private void select(int id, boolean selected) {
        if (selected) {
            mSelectState.put(id, true);
        } else {
            mSelectState.delete(id);
        }
    }

    private class ListAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
        @Override
        public int getCount() {
            return cllist.size();
        }

        @Override
        public Object getItem(int i) {
            return cllist.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Returns the position, not the material id. Selection is tracked by data.getId()
            // instead.
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;
            // Inflates and caches a holder only for a new row. A recycled row reuses the holder
            // stored in its tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(AnjianCailiaiActivity.this).inflate(R.layout.log_one, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // data is final because the listeners below capture it. They are reassigned on every
            // bind, so a recycled row acts on the item now shown.
            final CailiaoData data = cllist.get(position);
            holder.name.setText(data.getName());
            holder.danwei.setText(data.getUnit());
            holder.shu.setText("" + data.getCount());
            holder.shuliang.setText("" + data.getCount());
            // Restores the tick from mSelectState, because a recycled CheckBox still shows the
            // previous item's state.
            holder.checkbox1.setChecked(mSelectState.get(data.getId(), false));
            holder.jia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //加一个，数量大于0即选中
                    data.setCount(data.getCount() + 1);
                    select(data.getId(), true);
                    total++;
                    danwei0.setText("" + total);
                    // Re-runs getView for the visible rows, so shu, shuliang and the checkbox show
                    // the new count and tick.
                    notifyDataSetChanged();
                }
            });
            holder.jian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //减一个，减到0取消选中
                    if (data.getCount() > 0) {
                        data.setCount(data.getCount() - 1);
                        if (data.getCount() == 0) {
                            select(data.getId(), false);
                        }
                        // Runs only when a unit was actually removed. A minus press at count 0
                        // changes neither count nor total.
                        total--;
                        danwei0.setText("" + total);
                        notifyDataSetChanged();
                    }
                }
            });
            holder.checkbox1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the state the CheckBox has already toggled to and records it, leaving
                    // the count as it is.
                    select(data.getId(), ((CheckBox) view).isChecked());
                }
            });
            return convertView;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The tag is the ViewHolder set in getView. The tick is toggled first and then read
            // back so that mSelectState matches the box.
            ViewHolder holder = (ViewHolder) view.getTag();
            holder.checkbox1.toggle();
            select(cllist.get(position).getId(), holder.checkbox1.isChecked());
        }
    }

    /**
     * Caches the row's child views so getView does not repeat findViewById on recycled rows.
     */
    class ViewHolder {
        CheckBox checkbox1;
        TextView name;
        TextView danwei;
        Button jian;
        Button jia;
        TextView shuliang;
        TextView shu;

        public ViewHolder(View view) {
            checkbox1 = (CheckBox) view.findViewById(R.id.checkbox1);
            name = (TextView) view.findViewById(R.id.name);
            danwei = (TextView) view.findViewById(R.id.danwei);
            jian = (Button) view.findViewById(R.id.jian);
            jia = (Button) view.findViewById(R.id.jia);
            shuliang = (TextView) view.findViewById(R.id.shuliang);
            shu = (TextView) view.findViewById(R.id.shu);
        }
    }
}

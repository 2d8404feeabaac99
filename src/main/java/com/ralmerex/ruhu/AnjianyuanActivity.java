/*
 * A query screen with four drop-down lists, a text field and a query button. After inflating the
 * layout it binds the views through Butter Knife, then fills each spinner from a fixed string
 * array. The query button opens AnjianyuanTUActivity and the back icon closes this screen.
 */
package com.ralmerex.ruhu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralmerex.ruhu.utils.BaseActivity;

/**
 * The layout inflation, the binding and the spinner setup must run in that order in onCreate,
 * because each step needs the one before it.
 */
public class AnjianyuanActivity extends BaseActivity {

    @BindView(R.id.tab_topback)
    ImageView tabTopback;
    @BindView(R.id.nian)
    Spinner nian;
    @BindView(R.id.nian1)
    Spinner nian1;
    @BindView(R.id.yue)
    Spinner yue;
    @BindView(R.id.dizhi)
    EditText dizhi;
    @BindView(R.id.chaxun)
    Button chaxun;
    @BindView(R.id.renyuan)
    Spinner renyuan;
    /**
     * Fixed option lists, from 2010 through 2022 and the months 1 to 12; the spinners show them
     * unchanged and nothing in the code edits them.
     */
    final String[] arr = {"2010", "2011", "2012", "2013", "2014", "2015", "2016", "2017", "2018", "2019", "2020", "2021", "2022"};
    final String[] arr1 = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};
    final String[] arr2 = {"城东客服中心", "市北客服中心", "市中客服中心", "崂山客服中心", "李沧客服中", "维修1部", "维修2部", "维修3部"};
    final String[] arr3 = {"员工一", "员工二", "员工三", "员工四", "员工五", "员工六", "员工七", "员工八", "员工九"};

    /**
     * Binding must come after setContentView so the ids can be found, and xialai() must come after
     * binding, since it calls methods on the bound spinner fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anjianyuan_main);
        ButterKnife.bind(this);
        xialai();
    }

    /**
     * Creates one adapter per array and assigns each one to a spinner: nian1 gets the years, yue
     * the months, nian the arr2 entries and renyuan the arr3 entries.
     */
    public void xialai() {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, arr);
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, arr1);
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, arr2);
        ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, arr3);
        nian1.setAdapter(adapter);
        nian.setAdapter(adapter2);
        yue.setAdapter(adapter1);
        renyuan.setAdapter(adapter3);
        //为下拉列表定义一个选择监听器
        yue.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            // The selection is only cast to a Spinner and nothing further is done with it, so a
            // choice changes no state in this activity.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Spinner spinner = (Spinner) parent;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Shows a long toast when the spinner reports that it has no selection.
                Toast.makeText(getApplicationContext(), "没有改变的处理", Toast.LENGTH_LONG).show();
            }
        });
        // Has the same behavior as the yue listener: a selection does nothing and an empty
        // selection shows a toast.
        nian1.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Spinner spinner = (Spinner) parent;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Toast.makeText(getApplicationContext(), "没有改变的处理", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Both bound ids come into this one method, and the switch on the view's id picks the action;
     * any other id does nothing.
     */
    @OnClick({R.id.tab_topback, R.id.chaxun})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_topback:
                finish();
                break;
            case R.id.chaxun:
                // The intent carries no extras, so the next screen does not get the spinner
                // choices or the dizhi text from here.
                startActivity(new Intent(this, AnjianyuanTUActivity.class));
                break;
        }
    }
}

/*
 * Fetches a material list from a server for the beFree flag in the launching intent and shows it
 * with a checkbox and plus/minus count buttons on each row. It returns the checked rows to the
 * caller as CorrectionStuff objects. onCreate reads the flag, sends the first request with an
 * empty name and starts a local background task. The search button sends the same request with the
 * typed name. Each response is parsed with fastjson and copied into the static cllist on the UI
 * thread, and ListAdapter draws that list. Selection lives in mSelectState, keyed by item id,
 * which the adapter's click handlers share with getSelectedIds. Pressing bt2 matches the selected
 * ids against cllist to build the result intent and then closes the screen.
 */
package com.ralmerex.ruhu.map;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.Adapter.DialogAdapter;
import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.modle.CailiaoData;
import com.ralmerex.ruhu.modle.CailiaoaInfo;
import com.ralmerex.ruhu.modle.CorrectionStuff;
import com.ralmerex.ruhu.utils.BaseActivity;
import com.ralmerex.ruhu.utils.BaseApplication;
import com.ralmerex.ruhu.utils.LogUtils;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class YinhuancailiaoActivity extends BaseActivity {
    CailiaoaInfo cailiaoinfo;
    /**
     * Static, so one list is shared by every instance of this activity and outlives it. Every
     * request clears it first, and the adapter reads it directly.
     */
    static ArrayList<CailiaoData> cllist = new ArrayList<CailiaoData>();
    /**
     * Result list for bt2. It is cleared and rebuilt on each press before it is put into the
     * result intent.
     */
    ArrayList<CorrectionStuff> list11 = new ArrayList<CorrectionStuff>();
    DialogAdapter adapter;
    List<CailiaoData> mListData;
    List<Map<String,CorrectionStuff>> data;
    /**
     * Raw string extra. It is parsed with Integer.valueOf in onCreate and again on every search,
     * so a missing or non-numeric extra throws NumberFormatException there.
     */
    String beFree;
    @BindView(R.id.mTopbarLayout)
    RelativeLayout mTopbarLayout;
    @BindView(R.id.tab_topback)
    ImageView tabTopback;
    @BindView(R.id.top_text)
    TextView topText;
    @BindView(R.id.mBackLayout)
    RelativeLayout mBackLayout;
    @BindView(R.id.et_search)
    EditText edit2;
    @BindView(R.id.rl_search)
    RelativeLayout rl1;
    @BindView(R.id.listview3)
    ListView listview3;
    @BindView(R.id.btn_search)
    Button bt1;
    @BindView(R.id.img_search)
    ImageView im;
    @BindView(R.id.rl_search_edit)
    RelativeLayout relat1;
    @BindView(R.id.bt2)
    Button bt2;
    @BindView(R.id.danwei_yixuan)
    TextView danweiYixuan;
    @BindView(R.id.danwei_0)
    TextView danwei0;
    @BindView(R.id.danwei_jian)
    TextView danweiJian;
    private ListAdapter mListAdapter;
    /**
     * Running item count shown in danwei0. Only the plus/minus buttons change it, and only while
     * the row's id is selected.
     */
    private int total = 0;
    /**
     * Running price sum. Each step casts to int, so fractional prices are truncated on every add
     * or subtract.
     */
    private int totalpr = 0;
    /**
     * 记录选中状态信息
     */
    private SparseArray<Boolean> mSelectState = new SparseArray<Boolean>();
    /**
     * Operation code for LoadDataTask: INITIALIZE replaces mListData, and any other code appends
     * to it.
     */
    private static final int INITIALIZE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yinhuan_cailiao_mian);
        ButterKnife.bind(this);
        Intent intent=getIntent();
        beFree=intent.getStringExtra("beFree");
        // The name argument does not matter here, because the true flag selects the branch that
        // always sends an empty name parameter.
        tjcailiaojson(Integer.valueOf(beFree),"aa",true);
        loadData();

    }
    /**
     * Both branches build the same GET URL from values read through ToSharedpreference and differ
     * only in the name parameter and in how they treat an empty result. On a response code other
     * than 1, or on a network error, they dismiss the progress dialog.
     */
    private final void tjcailiaojson(final int beFree, String name, boolean type){
        Log.e("是否免费",""+beFree);
        // Clearing the list and notifying before the request empties the visible list at once, so
        // stale rows never sit beside new ones.
        cllist.clear();
        if (mListAdapter != null) {
            mListAdapter.notifyDataSetChanged();
        }
       if(type==true){
           //首次进入
           // 用户的id
               OkHttpUtils.get()
                       .url("http://"+ToSharedpreference.getId(this)+":"+ToSharedpreference.getDk(this)+"/hsms/app/stuff/list.do ")
                       .addParams("userId",""+ToSharedpreference.getidSharedPrefernces(this))
                       .addParams("beFree",beFree+"")
                       .addParams("name","")
                       .build()
                       .execute(new StringCallback() {
                           public void onError(Call call, Exception e, int id) {
                               ToSharedpreference.dismissProgressDialog();
                               Log.e("失败", "失败");
                           }

                           @Override
                           public void onResponse(String response, int id) {
                               Log.e("成功", response);

                               // Only parsing and scheduling are inside this try. The Runnable
                               // runs later on the UI thread, so an exception thrown inside run()
                               // is not caught by this block.
                               try {
                                   cailiaoinfo = JSON.parseObject(response, CailiaoaInfo.class);
                                   LogUtils.LogShitou("材料列表返回数据:","" + cailiaoinfo.toString());
                                   // runOnUiThread keeps the changes to cllist and the adapter on
                                   // the main thread, whatever thread delivers the callback.
                                   runOnUiThread(new Runnable() {
                                       @Override
                                       public void run() {
                                           int ret = cailiaoinfo.getCode();
                                           if (ret == 1) {
                                               List<CailiaoaInfo.DataBean> cldata = cailiaoinfo.getData();
                                               // On first entry, an empty data list skips
                                               // refreshListView. If no adapter exists yet, nothing
                                               // is attached to the ListView.
                                               if (cldata.size() > 0) {
                                                   for(int i=0; i<cldata.size(); i++ ) {
                                                       CailiaoData data=new CailiaoData();
                                                       data.setId(cldata.get(i).getId());
                                                       data.setName(cldata.get(i).getName());
                                                       Log.e("getName",cldata.get(i).getName());
                                                       data.setBrand(cldata.get(i).getBrand());
                                                       data.setSpec(cldata.get(i).getSpec());
                                                       data.setStuffModel(cldata.get(i).getStuffModel());
                                                       data.setUnit(cldata.get(i).getUnit());
                                                       cldata.get(i).getPrice();
                                                       data.setPrice(cldata.get(i).getPrice());
                                                       data.setPurchCount(cldata.get(i).getPurchCount());
                                                       data.setCurCount(cldata.get(i).getCurCount());
                                                       data.setBeFree(cldata.get(i).getBeFree());
                                                       data.setManufacturer(cldata.get(i).getManufacturer());
                                                       data.setPurchDate(cldata.get(i).getPurchDate());
                                                       data.setPurchUser(cldata.get(i).getPurchUser());
                                                       data.setMemo(cldata.get(i).getMemo());
                                                       // Every fetched row starts at count 0. Only the
                                                       // plus/minus buttons raise or lower it.
                                                       data.setCount(0);
                                                       cllist.add(data);
                                                   }
                                                   if (cllist.size() > 0) {
                                                       BaseApplication.getMlist();
                                                       // On the first successful load this creates the
                                                       // adapter; after that it only notifies.
                                                       refreshListView();
                                                       if(beFree==1){
                                                       }
                                                       if(beFree==0){
                                                       }

                                                   }
                                               }
                                           } else {
                                               ToSharedpreference.dismissProgressDialog();
                                           }
                                       }
                                   });


                               } catch (Exception e) {
                                   Log.e("报错啦~~~~~~~~~~~~~", e.toString());
                                   Toast.makeText(YinhuancailiaoActivity.this, "无数据,请刷新数据", Toast.LENGTH_SHORT).show();

                               }
                           }




                       });


       }else {
           // Search branch, reached from the search button with the text typed in edit2 as name.
           Log.e("---进入---",name);
           OkHttpUtils.get()
                   .url("http://"+ToSharedpreference.getId(this)+":"+ToSharedpreference.getDk(this)+"/hsms/app/stuff/list.do ")
                   .addParams("userId",""+ToSharedpreference.getidSharedPrefernces(this))
                   .addParams("beFree",beFree+"")
                   .addParams("name",name)
                   .build()
                   .execute(new StringCallback() {
                       public void onError(Call call, Exception e, int id) {
                           ToSharedpreference.dismissProgressDialog();
                           Log.e("失败", "失败");
                       }

                       @Override
                       public void onResponse(String response, int id) {
                           Log.e("成功", response);

                           try {
                               cailiaoinfo = JSON.parseObject(response, CailiaoaInfo.class);
                               runOnUiThread(new Runnable() {
                                   @Override
                                   public void run() {
                                       int ret = cailiaoinfo.getCode();
                                       if (ret == 1) {
                                           List<CailiaoaInfo.DataBean> cldata = cailiaoinfo.getData();
                                           if (cldata.size() > 0) {
                                               for(int i=0; i<cldata.size(); i++ ) {
                                                   CailiaoData data=new CailiaoData();
                                                   data.setId(cldata.get(i).getId());
                                                   data.setName(cldata.get(i).getName());
                                                   Log.e("getName",cldata.get(i).getName());
                                                   data.setBrand(cldata.get(i).getBrand());
                                                   data.setSpec(cldata.get(i).getSpec());
                                                   data.setStuffModel(cldata.get(i).getStuffModel());
                                                   data.setUnit(cldata.get(i).getUnit());
                                                   data.setPrice(cldata.get(i).getPrice());
                                                   data.setPurchCount(cldata.get(i).getPurchCount());
                                                   data.setCurCount(cldata.get(i).getCurCount());
                                                   data.setBeFree(cldata.get(i).getBeFree());
                                                   data.setManufacturer(cldata.get(i).getManufacturer());
                                                   data.setPurchDate(cldata.get(i).getPurchDate());
                                                   data.setPurchUser(cldata.get(i).getPurchUser());
                                                   data.setMemo(cldata.get(i).getMemo());
                                                   data.setCount(0);
                                                   cllist.add(data);
                                               }
                                               // Unlike the first-entry branch, both the empty and
                                               // the non-empty case refresh, so a search with no
                                               // hits shows an empty list.
                                               refreshListView();
                                           }else {
                                               refreshListView();
                                           }






                                       } else {
                                           ToSharedpreference.dismissProgressDialog();
                                       }
                                   }
                               });

                           } catch (Exception e) {
                               Log.e("报错啦~~~~~~~~~~~~~", e.toString());
                               Toast.makeText(YinhuancailiaoActivity.this, "无数据,请刷新数据", Toast.LENGTH_SHORT).show();

                           }
                       }




                   });

       }

    }
    /**
     * ButterKnife routes clicks on the back icon, the search button and bt2 here.
     */
    @OnClick({R.id.tab_topback, R.id.btn_search, R.id.bt2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_topback:
                finish();
                break;
            case R.id.btn_search:
                tjcailiaojson(Integer.valueOf(beFree),edit2.getText().toString(),false);
                break;

            case R.id.bt2:
                // For each selected id, cllist is scanned for the row with that id. A selected id
                // that is no longer in cllist, for example after a search, produces no entry. A
                // row checked only through its checkbox carries count 0.
                list11.clear();
                // getSelectedIds builds a new list on each call, and this loop calls it on every
                // pass.
                for(int i=0;i<getSelectedIds().size();i++){
                    int d=getSelectedIds().get(i);
                    for (int j=0;j<cllist.size();j++){
                        if(d==cllist.get(j).getId()){
                            CorrectionStuff c=new CorrectionStuff();
                            c.setStuffCount(cllist.get(j).getCount());
                            c.setStuffId(cllist.get(j).getId());
                            c.setSpec(cllist.get(j).getSpec());
                            // Every result entry gets beFree 0, whatever flag was used for the
                            // request.
                            c.setBeFree(0);
                            c.setSpec(cllist.get(j).getSpec());
                            c.setBrand(cllist.get(j).getBrand());
                            c.setStuffName(cllist.get(j).getName());
                            c.setUnit(cllist.get(j).getUnit());
                            c.setStuffModel(cllist.get(j).getStuffModel());
                            c.setUnit(cllist.get(j).getUnit());
                            c.setPrice(cllist.get(j).getPrice());
                            c.setOperatorName(ToSharedpreference.getuserNameSharedPrefernces(this));
                            list11.add(c);

                        }
                    }

                }
                Intent intent=new Intent();
                // An ArrayList goes in as a Serializable extra under the key "list11".
                intent.putExtra("list11",list11);
                // The caller receives result code 1 with the selected materials, and the activity
                // then finishes.
                setResult(1,intent);
                finish();

                break;
            default:
                break;
        }
    }
    /**
     * Starts LoadDataTask with INITIALIZE, so its result replaces mListData rather than appending
     * to it.
     */
    private void loadData() {
        new LoadDataTask().execute(new Params(INITIALIZE));
    }
    /**
     * 模拟数据
     */
    private List<CailiaoData> getData() {
        // New ids continue after the last id in mListData. On the first call mListData is null,
        // giving ids 1..20. If the last id is 20, the next batch is 21..40. Each item gets price
        // 305.
        int maxId = 0;
        if (mListData != null && mListData.size() > 0) {
            maxId = mListData.get(mListData.size() - 1).getId();
        }
        List<CailiaoData> result = new ArrayList<CailiaoData>();
        for (int i = 0; i < 20; i++) {
            CailiaoData data = new CailiaoData();
            data.setId(maxId + i + 1);
            data.setPrice(305);
            result.add(data);
        }
        return result;
    }
    /**
     * Creates the adapter only once and registers it as both adapter and item-click listener.
     * Later calls only notify. Both the network callbacks and LoadDataTask call this, and the
     * adapter always reads cllist, not mListData.
     */
    private void refreshListView() {
        if (mListAdapter == null) {
            mListAdapter = new ListAdapter();
            listview3.setAdapter(mListAdapter);
            listview3.setOnItemClickListener(mListAdapter);
        } else {
            mListAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Adapter over the static cllist. It also handles row clicks, so tapping a row and tapping its
     * checkbox both flip the same mSelectState entry.
     */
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
            // The item id is the list position, not the material id. Selection uses the material
            // id from the data instead.
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            ViewHolder holder = null;

            // A recycled row keeps its ViewHolder in the tag, so findViewById runs only when a row
            // is first inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(YinhuancailiaoActivity.this).inflate(R.layout.log_one, null);
                //新建一个ViewHolder把convertView缓存起来
                holder = new ViewHolder(convertView);
                //把对象绑定到了View上
                convertView.setTag(holder);
            } else {
                //如果view已经被缓存了,则可以直接拿view里面的ViewHolder来设置内容了
                holder = (ViewHolder) convertView.getTag();
            }
            CailiaoData data = cllist.get(position);
            bindListItem(holder, data);
            // The listeners below are replaced on every getView, so a recycled row's buttons
            // always act on the position it currently shows.
            final ViewHolder finalHolder = holder;
            // Plus: raises the count by one. If the box was unchecked, it also checks the box and
            // marks the id selected. The selection is then read after that change, so even the
            // first press counts toward the totals. Example: price 12.5 with totals at 0 gives
            // total 1 and totalpr (int)12.5 = 12.
            holder.jia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int id = cllist.get(position).getId();
                    cllist.get(position).setCount(cllist.get(position).getCount() + 1);
                    //判断是否选中
                    if (cllist.get(position).getCount() > 0 && finalHolder.checkbox1.isChecked() != true) {
                        finalHolder.checkbox1.setChecked(true);
                        CailiaoData data = cllist.get(position);
                        ViewHolder holder = (ViewHolder) view.getTag();
                        int id1 = data.getId();
                        // The selection is flipped rather than set. Because the box was unchecked
                        // and bindListItem mirrors mSelectState, the flip normally turns it on.
                        boolean selected = mSelectState.get(id1, false);
                        selected = !selected;
                        Log.e("--selected--onItemClick",""+selected);
                        if (selected) {
                            Log.e("---------------id",""+id1);
                            mSelectState.put(id1, true);
                        } else {
                            Log.e("---------------noid",""+id1);
                            mSelectState.delete(id1);
                        }
                        if (mSelectState.size() == cllist.size()) {

                        }
                    }
                    boolean selected = mSelectState.get(id, false);
                    Log.e("---------selected--jia",""+selected);
                    // Rebinding the rows refreshes shu and shuliang with the new count.
                    notifyDataSetChanged();
                    if (selected) {
                        total=total+1;
                        totalpr= (int) (totalpr+cllist.get(position).getPrice());
                        danwei0.setText(""+total);
                        Log.e("---------------jid11",""+totalpr);
                    }
                }
            });
            // Minus does nothing at count 0. Otherwise it lowers the count, and when the count
            // reaches 0 on a checked row it unchecks the box and removes the id from the
            // selection.
            holder.jian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(cllist.get(position).getCount()!=0){
                        int id=cllist.get(position).getId();
                        // The selection is read before the possible uncheck, so the last decrement
                        // still subtracts. Example: count 1, selected, price 10 leads to count 0,
                        // deselected, total down by 1 and totalpr down by 10.
                        boolean selected = mSelectState.get(id, false);
                        Log.e("---------selected--jian",""+selected);

                        int s=cllist.get(position).getCount()-1;
                        if(s>=0){cllist.get(position).setCount(cllist.get(position).getCount()-1);}

                        //判断是否还选中
                        if(cllist.get(position).getCount()==0&&finalHolder.checkbox1.isChecked()==true){
                            finalHolder.checkbox1.setChecked(false);
                            CailiaoData data = cllist.get(position);
                            ViewHolder holder = (ViewHolder) view.getTag();
                            int id1 = data.getId();
                            boolean selected2 = mSelectState.get(id1, false);
                            selected2 = !selected2;
                            Log.e("--selected--onItemClick",""+selected2);
                            if (selected2) {
                                Log.e("---------------id",""+id1);
                                mSelectState.put(id1, true);
                            } else {
                                Log.e("---------------noid",""+id1);
                                mSelectState.delete(id1);
                            }
                            if (mSelectState.size() == cllist.size()) {

                            }
                        }
                        notifyDataSetChanged();
                        if (selected) {
                            total--;
                        totalpr= (int) (totalpr-cllist.get(position).getPrice());
                        danwei0.setText(""+total);
                         Log.e("---------------noid0",""+totalpr);
                        }
                    }else {

                    }
                }
            });

            // A CheckBox flips its own checked state before this runs, so this handler only
            // mirrors the flip into mSelectState. It leaves the count and the totals untouched.
            holder.checkbox1.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view) {
                    CailiaoData data = cllist.get(position);
                    ViewHolder holder = (ViewHolder) view.getTag();

                    int id = data.getId();
                    boolean selected = mSelectState.get(id, false);
                    selected = !selected;
                    Log.e("--selected--onItemClick",""+selected);
                    if (selected) {
                        Log.e("---------------id",""+id);
                        mSelectState.put(id, true);
                    } else {
                        Log.e("---------------noid",""+id);
                        mSelectState.delete(id);
                    }
                    if (mSelectState.size() == cllist.size()) {

                    }
                }
            });
            return convertView;
        }

        /**
         * The checkbox state comes from mSelectState, not from the recycled view, so a reused row
         * cannot show another item's check mark. shu and shuliang both show the same count.
         */
        private void bindListItem(ViewHolder holder, CailiaoData data) {
            holder.name.setText(data.getName());
            holder.danwei.setText(data.getUnit());
            holder.shu.setText("" + data.getCount());
            holder.shuliang.setText(""+data.getCount());
            int id = data.getId();
            boolean selected = mSelectState.get(id, false);
            holder.checkbox1.setChecked(selected);

        }

        /**
         * The row's tag is the ViewHolder set in getView. toggle() changes the checked state
         * without firing the checkbox's click listener, so mSelectState is flipped once, here.
         */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            CailiaoData data = cllist.get(position);
            ViewHolder holder = (ViewHolder) view.getTag();

            int id1 = data.getId();
            boolean selected = mSelectState.get(id1, false);
            selected = !selected;
            holder.checkbox1.toggle();
            if (selected) {
                mSelectState.put(id1, true);
            } else {
                mSelectState.delete(id1);
            }
            if (mSelectState.size() == cllist.size()) {

            }
        }
    }
    /**
     * Sleeps 500 ms off the main thread, then builds placeholder items with getData. onPostExecute
     * runs on the UI thread, stores or appends the result, and refreshes the list. The op is
     * copied from Params into Result so onPostExecute knows which to do.
     */
    private class LoadDataTask extends AsyncTask<Params, Void, Result> {
        @Override
        protected Result doInBackground(Params... params) {
            Params p = params[0];
            Result result = new Result();
            result.op = p.op;
            try {
                //模拟网络请求
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            result.list = getData();
            return result;
        }

        @Override
        protected void onPostExecute(Result result) {
            super.onPostExecute(result);
            if (result.op == INITIALIZE) {
                mListData = result.list;
            } else {
                // The append path needs mListData to be non-null, which means an INITIALIZE run
                // must have finished first.
                mListData.addAll(result.list);
                Toast.makeText(getApplicationContext(), "添加成功！", Toast.LENGTH_SHORT).show();
            }
            refreshListView();
        }
    }

    /**
     * Caches a row's child views, found once when the row is inflated.
     */
    class ViewHolder {
       CheckBox checkbox1;
        TextView shu;
        Button jian;
        Button jia;
        TextView danwei;
        TextView shuliang;
        TextView name;
        View view11;
        public ViewHolder(View view) {
            checkbox1= (CheckBox) view.findViewById(R.id.checkbox1);
            name= (TextView) view.findViewById(R.id.name);
            danwei= (TextView) view.findViewById(R.id.danwei);
            jian= (Button) view.findViewById(R.id.jian);
            jia= (Button) view.findViewById(R.id.jia);
            shuliang= (TextView) view.findViewById(R.id.shuliang);
            shu= (TextView) view.findViewById(R.id.shu);
        }
    }
    /**
     * Carries the op and the produced list from doInBackground to onPostExecute.
     */
    class Result {

        int op;
        List<CailiaoData> list;
    }
    /**
     * Tells LoadDataTask whether to replace or append.
     */
    class Params {
        int op;

        public Params(int op) {
            this.op = op;
        }
    }

    /**
     * 获取选中Item的ID
     */
    private final List<Integer> getSelectedIds() {
        List<Integer> selectedIdList = new ArrayList<Integer>();
        // SparseArray iterates in ascending key order, so the ids come back sorted. Deselection
        // deletes keys, so the valueAt check only guards against a stored false.
        for (int i = 0; i < mSelectState.size(); i++) {
            if (mSelectState.valueAt(i)) {
                selectedIdList.add(mSelectState.keyAt(i));
            }
        }
        return selectedIdList;
    }
}

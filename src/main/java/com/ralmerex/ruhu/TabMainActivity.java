/*
 * Main menu with two grids of module entries, task and view, plus bottom tabs and a side drawer.
 * initModules fills two pairs of parallel lists in which the label at index i and the activity
 * class at index i describe the same entry, and each grid's item click starts the class at the
 * clicked position. Creation also starts a background service and downloads the building list into
 * three local tables used by other modules.
 */
package com.ralmerex.ruhu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.ralmerex.ruhu.anjiannew.AnjianTaskListActivity;
import com.ralmerex.ruhu.live.WakeUpService;
import com.ralmerex.ruhu.map.AnJianmainActivity;
import com.ralmerex.ruhu.gisnewchat.ChatGroupActivity;
import com.ralmerex.ruhu.maintenance.MaintenanceTaskListActivity;
import com.ralmerex.ruhu.map.YinhuanmainActivty;
import com.ralmerex.ruhu.dao.BuildingData;
import com.ralmerex.ruhu.dao.DaoSession;
import com.ralmerex.ruhu.dao.TieqianBuidingData;
import com.ralmerex.ruhu.dao.YinhuanBuidingData;
import com.ralmerex.ruhu.map.TieqianmainAactivity;
import com.ralmerex.ruhu.map.YinhuanpaidanmainActivity;
import com.ralmerex.ruhu.utils.ActivityController1;
import com.ralmerex.ruhu.utils.BaseActivity;
import com.ralmerex.ruhu.utils.BaseApplication;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import butterknife.ButterKnife;

/**
 * 主界面：任务(grid)和查看(grid1)两组模块入口，底部标签，侧滑菜单里退出登录。
 */
public class TabMainActivity extends BaseActivity {
    ImageView tabTopback;
    LinearLayout tabDaka;
    LinearLayout tabChakan;
    LinearLayout tabTask;
    LinearLayout tabTj;
    LinearLayout tabXiaoxi;
    LinearLayout tabCheliang;
    LinearLayout tab_baobiao;
    GridView grid;
    LinearLayout tabZhans;
    GridView grid1;
    Button btTabmainUpdatepassword;
    Button mLogoutBtn;
    DrawerLayout draTabmainCehua;

    /**
     * Each class list must stay in the same order as its item list, because a grid click uses only
     * the position to pick the class.
     */
    private final List<Class<?>> renwuClasses = new ArrayList<Class<?>>();
    private final List<Map<String, Object>> renwuItems = new ArrayList<Map<String, Object>>();
    private final List<Class<?>> chakanClasses = new ArrayList<Class<?>>();
    private final List<Map<String, Object>> chakanItems = new ArrayList<Map<String, Object>>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_main);
        // Entries must be added before the adapters are created below, since the adapters show the
        // item lists as they are at that point.
        ButterKnife.bind(this);
        initModules();
        //保活服务
        startService(new Intent(this, WakeUpService.class));
        downBuilding();
        // Each entry's "name" value is shown in tv_grid_name of the grid cell layout.
        grid.setAdapter(new SimpleAdapter(this, renwuItems, R.layout.item_tab_main_grid,
                new String[]{"name"}, new int[]{R.id.tv_grid_name}));
        grid1.setAdapter(new SimpleAdapter(this, chakanItems, R.layout.item_tab_main_grid,
                new String[]{"name"}, new int[]{R.id.tv_grid_name}));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 in the task grid starts AnjianDownloadActivity, matching the first
                // addModule call.
                startActivity(new Intent(TabMainActivity.this, renwuClasses.get(position)));
            }
        });
        grid1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(TabMainActivity.this, chakanClasses.get(position)));
            }
        });
        mLogoutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All activities tracked by ActivityController1 are finished before the login
                // screen opens, so Back after logging out does not return to an old screen.
                ActivityController1.finishAll();
                startActivity(new Intent(TabMainActivity.this, LoginActivity.class));
            }
        });
    }

    /**
     * 下载小区楼房信息，安检、隐患、贴签各模块从本地表读取。
     */
    private void downBuilding() {
        // Server address and port come from the saved login settings, and the user id is sent so
        // the server can filter buildings.
        OkHttpUtils.get().url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms/app/building/listwithcname.do")
                .addParams("userId", ToSharedpreference.getidSharedPrefernces(this) + "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure the three tables keep whatever an earlier download stored.
                Toast.makeText(TabMainActivity.this, "暂无网络,服务器连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                DaoSession daoSession = BaseApplication.getInstances().getDaoSession();
                // Each table is emptied and then given one row holding the whole raw response, so
                // every table holds only the latest download.
                daoSession.getBuildingDataDao().deleteAll();
                daoSession.getBuildingDataDao().insert(new BuildingData(null, response));
                daoSession.getYinhuanBuidingDataDao().deleteAll();
                daoSession.getYinhuanBuidingDataDao().insert(new YinhuanBuidingData(null, response));
                daoSession.getTieqianBuidingDataDao().deleteAll();
                daoSession.getTieqianBuidingDataDao().insert(new TieqianBuidingData(null, response));
            }
        });
    }

    //模块入口：任务
    private void initModules() {
        // Grid order follows these calls; inserting a module here shifts every later position in
        // the same grid.
        addModule(renwuItems, renwuClasses, "安检下载", AnjianDownloadActivity.class);
        addModule(renwuItems, renwuClasses, "安检任务", AnJianmainActivity.class);
        addModule(renwuItems, renwuClasses, "隐患下载", YinhuanxiazaiActivity.class);
        addModule(renwuItems, renwuClasses, "气量隐患下载", GasRectifyDownloadActivity.class);
        addModule(renwuItems, renwuClasses, "隐患整改", YinhuanmainActivty.class);
        addModule(renwuItems, renwuClasses, "整改派单", YinhuanpaidanmainActivity.class);
        addModule(renwuItems, renwuClasses, "贴签下载", TieqianxiazaiActivity.class);
        addModule(renwuItems, renwuClasses, "贴签", TieqianmainAactivity.class);
        addModule(renwuItems, renwuClasses, "维修任务", MaintenanceTaskListActivity.class);
        //模块入口：查看
        addModule(chakanItems, chakanClasses, "安检任务列表", AnjianTaskListActivity.class);
        addModule(chakanItems, chakanClasses, "安检走势", AnjianzxActivity.class);
        addModule(chakanItems, chakanClasses, "群组", ChatGroupActivity.class);
    }

    /**
     * Keeps the item and class lists the same length by always adding to both in one call.
     */
    private void addModule(List<Map<String, Object>> items, List<Class<?>> classes, String name, Class<?> cls) {
        Map<String, Object> item = new HashMap<String, Object>();
        item.put("name", name);
        items.add(item);
        classes.add(cls);
    }

    /**
     * Handles the top and bottom tab ids; any other view id is ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_topback:
                draTabmainCehua.openDrawer(GravityCompat.START);
                break;
            // The task and view tabs only swap which grid is visible; both grids stay loaded.
            case R.id.tab_task:
                grid.setVisibility(View.VISIBLE);
                grid1.setVisibility(View.GONE);
                break;
            case R.id.tab_chakan:
                grid.setVisibility(View.GONE);
                grid1.setVisibility(View.VISIBLE);
                break;
            case R.id.tab_daka:
                startActivity(new Intent(this, DakaMainActivity.class));
                break;
            case R.id.tab_tj:
                startActivity(new Intent(this, AnjianyuanActivity.class));
                break;
            case R.id.tab_xiaoxi:
                startActivity(new Intent(this, XiaoXiMainActivity.class));
                break;
            case R.id.tab_baobiao:
                startActivity(new Intent(this, ShangchuanmainActivity.class));
                break;
        }
    }
}

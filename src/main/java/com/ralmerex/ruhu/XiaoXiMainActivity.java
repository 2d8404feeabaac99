/*
 * Lists chat conversations from the local chat record table, one row per conversation showing its
 * newest message, and switches between private and group chats with two tabs. xutype holds the
 * current kind as "0" or "1", shuaxin() rebuilds the rows for that kind, and it runs on resume, on
 * tab clicks, on the two refresh broadcasts and on two EventBus events. Tapping a row opens
 * ChatNewActivity for that peer or group. The static baocunTuisong lets push handling add received
 * messages to the same table that shuaxin reads.
 */
package com.ralmerex.ruhu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.ralmerex.ruhu.chat.ChatNewActivity;
import com.ralmerex.ruhu.dao.ChatjiluData;
import com.ralmerex.ruhu.dao.ChatjiluDataDao;
import com.ralmerex.ruhu.event.Event;
import com.ralmerex.ruhu.modle.TuisongInfo;
import com.ralmerex.ruhu.utils.BaseActivity;
import com.ralmerex.ruhu.utils.BaseApplication;
import com.ralmerex.ruhu.utils.ToSharedpreference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息：按会话列出聊天记录（ChatjiluData），每个会话显示最新一条。xutype 与推送的 flag 相同：
 * "0" 私聊、"1" 群聊（建群后以 "1" 打开）。收到刷新广播或 Event 40001（收到消息）/50001（会话已删除）时重新读取。
 */
public class XiaoXiMainActivity extends BaseActivity {
    /**
     * Both action strings are registered in onCreate and trigger the same refresh.
     */
    public static final String REFRESH_CHAT = "action.refreshgetchat";
    public static final String REFRESH_QUNCHAT = "action.refreshgetqunchat";
    TextView tabSiliao;
    TextView tabQunliao;
    ListView xiaoxiList;
    private String xutype;
    /**
     * items backs the SimpleAdapter and is cleared and refilled in place, so the adapter keeps
     * seeing the same list object.
     */
    private List<ChatjiluData> huihua = new ArrayList<>();
    private List<Map<String, Object>> items = new ArrayList<>();
    private SimpleAdapter adapter;
    private BroadcastReceiver refreshReceiver;

    /**
     * 收到的聊天推送存入聊天记录表；推送接收器在发出刷新广播前调用
     */
    public static void baocunTuisong(TuisongInfo info) {
        // A null id is passed so the DAO assigns a new key; the descending sort by id in shuaxin
        // depends on later inserts getting larger ids.
        ChatjiluData jilu = new ChatjiluData(null, info.getFlag(), info.getContentType(), info.getContent(),
                info.getFileName(), info.getFromId(), info.getFromName(), info.getGroupId(), info.getGroupName(),
                info.getSendTime(), info.getToId(), info.getToName());
        BaseApplication.getInstances().getDaoSession().getChatjiluDataDao().insert(jilu);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiaoxi_main);
        // Any extra other than "1", including a missing one, opens the private chat list.
        xutype = "1".equals(getIntent().getStringExtra("xutype")) ? "1" : "0";
        tabSiliao = (TextView) findViewById(R.id.tab_siliao);
        tabQunliao = (TextView) findViewById(R.id.tab_qunliao);
        xiaoxiList = (ListView) findViewById(R.id.xiaoxi_list);
        adapter = new SimpleAdapter(this, items, R.layout.item_xiaoxi,
                new String[]{"name", "content", "time"},
                new int[]{R.id.xiaoxi_name, R.id.xiaoxi_content, R.id.xiaoxi_time});
        xiaoxiList.setAdapter(adapter);
        tabSiliao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xutype = "0";
                shuaxin();
            }
        });
        tabQunliao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xutype = "1";
                shuaxin();
            }
        });
        xiaoxiList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent in = new Intent(XiaoXiMainActivity.this, ChatNewActivity.class);
                // Row ids are Integers and turned into a String for the extra, for example 8
                // becomes "8".
                in.putExtra("name", (String) items.get(position).get("name"));
                in.putExtra("id", "" + items.get(position).get("id"));
                // The group flag is taken from the tab shown when the row is tapped, which matches
                // how the rows were built.
                in.putExtra("group", "1".equals(xutype));
                startActivity(in);
            }
        });
        // The receiver is created here and unregistered in onDestroy, which pairs with this
        // registration.
        refreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                shuaxin();
            }
        };
        IntentFilter filter = new IntentFilter(REFRESH_CHAT);
        filter.addAction(REFRESH_QUNCHAT);
        registerReceiver(refreshReceiver, filter);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        shuaxin();
    }

    /**
     * 读取当前类型的会话，新的在前
     */
    private void shuaxin() {
        // The user's own id decides which side of a private message is the other party.
        int myId = ToSharedpreference.getidSharedPrefernces(this);
        boolean qun = "1".equals(xutype);
        tabSiliao.setSelected(!qun);
        tabQunliao.setSelected(qun);
        ChatjiluDataDao dao = BaseApplication.getInstances().getDaoSession().getChatjiluDataDao();
        // Newest first, so the first record met for each conversation key in the loop is its
        // latest message.
        List<ChatjiluData> list = dao.queryBuilder()
                .where(ChatjiluDataDao.Properties.Flag.eq(qun ? 1 : 0))
                .orderDesc(ChatjiluDataDao.Properties.Id).list();
        // 每个会话（群 id 或对方 id）只留最新一条
        Map<Integer, ChatjiluData> zuixin = new LinkedHashMap<>();
        for (ChatjiluData data : list) {
            // For private chats the key is the other party: with myId 5, a message from 5 to 8 and
            // one from 8 to 5 both get key 8.
            int key = qun ? data.getGroupId() : (data.getFromId() == myId ? data.getToId() : data.getFromId());
            // Later records for the same key are older and skipped, while LinkedHashMap keeps
            // conversations in newest-first order.
            if (!zuixin.containsKey(key)) {
                zuixin.put(key, data);
            }
        }
        // Rows are rebuilt from scratch, so deleted conversations disappear after a refresh.
        items.clear();
        for (Map.Entry<Integer, ChatjiluData> e : zuixin.entrySet()) {
            ChatjiluData data = e.getValue();
            Map<String, Object> item = new HashMap<>();
            item.put("id", e.getKey());
            item.put("name", qun ? data.getGroupName() : (data.getFromId() == myId ? data.getToName() : data.getFromName()));
            // Content type 2 and 3 show a fixed label instead of the stored content; every other
            // type shows the content text.
            item.put("content", data.getContentType() == 2 ? "[图片]" : data.getContentType() == 3 ? "[语音]" : data.getContent());
            item.put("time", data.getSendTime());
            items.add(item);
        }
        // The adapter must be told after the list changes, otherwise the ListView keeps showing
        // stale rows.
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        // Other event states are ignored; the subscriber runs on the main thread, so it may touch
        // the views.
        if (event.getState() == Event.RECEIVES_THE_MESSAGE || event.getState() == Event.REMOVE_MESSAGE_OK) {
            shuaxin();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both registrations made in onCreate are undone here so the destroyed activity no longer
        // gets broadcasts or events.
        unregisterReceiver(refreshReceiver);
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Shows the stored messages of one group or one-to-one conversation and keeps the list current.
 * onCreate reads the conversation from the intent, sets the title and adapter, registers a refresh
 * broadcast receiver and an EventBus subscriber, then loads once. shuaxin reloads from the
 * database on each refresh broadcast and after a delete. jilu (database rows) and listMessage
 * (adapter rows) are filled side by side, so one list position indexes both, which
 * onActivityResult relies on.
 */
package com.ralmerex.ruhu.chat;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.ralmerex.ruhu.Adapter.GisChatMsgListAdapter;
import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.XiaoXiMainActivity;
import com.ralmerex.ruhu.dao.ChatjiluData;
import com.ralmerex.ruhu.dao.ChatjiluDataDao;
import com.ralmerex.ruhu.event.Event;
import com.ralmerex.ruhu.gisnewchat.GroupProfileActivity;
import com.ralmerex.ruhu.gisnewchat.TemplateTitle;
import com.ralmerex.ruhu.modle.ChatUser;
import com.ralmerex.ruhu.utils.BaseActivity;
import com.ralmerex.ruhu.utils.BaseApplication;
import com.ralmerex.ruhu.utils.ToSharedpreference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 会话界面：显示一个群（group=true，id 为群 id）或一个人（id 为对方 id）的聊天记录（ChatjiluData）。
 * 消息由推送送达，收到对应的刷新广播时重新读取；群会话可从标题栏进入群资料，删除会话后关闭。
 */
public class ChatNewActivity extends BaseActivity {
    TemplateTitle chatTitle;
    ListView chatList;
    private String name;
    private String id;
    private boolean group;
    private ArrayList<ChatUser> userList;
    /**
     * Rows of the current conversation in display order. shuaxin replaces them, and onEvent
     * deletes them as a whole.
     */
    private List<ChatjiluData> jilu = new ArrayList<>();
    private List<ChatEntity> listMessage = new ArrayList<>();
    private GisChatMsgListAdapter adapter;
    private BroadcastReceiver refreshReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_new);
        Intent in = getIntent();
        name = in.getStringExtra("name");
        id = in.getStringExtra("id");
        group = in.getBooleanExtra("group", false);
        userList = (ArrayList<ChatUser>) in.getSerializableExtra("userList");
        chatTitle = (TemplateTitle) findViewById(R.id.chat_title);
        chatList = (ListView) findViewById(R.id.chat_list);
        // With a member list the title shows the count; for example, name "A" with 3 users gives
        // "A(3)".
        chatTitle.setTitleText(userList == null ? name : name + "(" + userList.size() + ")");
        if (group) {
            chatTitle.setMoreImgAction(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ChatNewActivity.this, GroupProfileActivity.class);
                    // The conversation id is passed both as "id" and as "messageId".
                    intent.putExtra("id", id);
                    intent.putExtra("senname", name);
                    intent.putExtra("messageId", id);
                    startActivity(intent);
                }
            });
        }
        adapter = new GisChatMsgListAdapter(this, listMessage);
        chatList.setAdapter(adapter);
        refreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                shuaxin();
            }
        };
        // Group and one-to-one screens listen to different actions, so a group refresh does not
        // reload a private chat.
        registerReceiver(refreshReceiver, new IntentFilter(group ? XiaoXiMainActivity.REFRESH_QUNCHAT : XiaoXiMainActivity.REFRESH_CHAT));
        EventBus.getDefault().register(this);
        shuaxin();
    }

    /**
     * 从聊天记录表读取本会话的消息
     */
    private void shuaxin() {
        int myId = ToSharedpreference.getidSharedPrefernces(this);
        // id must be a decimal integer string, because it is compared with the numeric id columns.
        int duifang = Integer.parseInt(id);
        ChatjiluDataDao dao = BaseApplication.getInstances().getDaoSession().getChatjiluDataDao();
        QueryBuilder<ChatjiluData> qb = dao.queryBuilder();
        if (group) {
            // Group rows (Flag 1) match by GroupId. Private rows (Flag 0) match when the other
            // party is either sender or receiver, so both directions of the conversation appear.
            qb.where(ChatjiluDataDao.Properties.Flag.eq(1), ChatjiluDataDao.Properties.GroupId.eq(duifang));
        } else {
            qb.where(ChatjiluDataDao.Properties.Flag.eq(0),
                    qb.or(ChatjiluDataDao.Properties.FromId.eq(duifang), ChatjiluDataDao.Properties.ToId.eq(duifang)));
        }
        // Ascending Id keeps the oldest message first, so the last row is the newest and the list
        // scrolls to it below.
        jilu = qb.orderAsc(ChatjiluDataDao.Properties.Id).list();
        listMessage.clear();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (ChatjiluData data : jilu) {
            ChatEntity entity = new ChatEntity();
            entity.setContentType(data.getContentType());
            // A message counts as one's own when its sender id equals the stored user id.
            entity.setIsSelf(data.getFromId() == myId);
            entity.setSenderName(data.getFromName());
            entity.setContent(data.getContent());
            entity.setUrl(data.getFileName());
            entity.setSendTime(data.getSendTime());
            try {
                // The send time text is parsed to epoch seconds. A null or malformed value falls
                // back to 0 instead of stopping the load.
                entity.setTime(format.parse(data.getSendTime()).getTime() / 1000);
            } catch (Exception e) {
                entity.setTime(0);
            }
            listMessage.add(entity);
        }
        adapter.notifyDataSetChanged();
        chatList.setSelection(listMessage.size() - 1);
    }

    /**
     * 长按菜单（ChatMenuActivity）的结果：复制文字或删除这条记录
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 5 and 6 with RESULT_OK are handled; other results are ignored.
        if ((requestCode == 5 || requestCode == 6) && resultCode == RESULT_OK && data != null) {
            int item = data.getIntExtra("item", -1);
            // The position is checked against jilu because that list, not the adapter, supplies
            // the row to delete.
            if (item < 0 || item >= jilu.size()) {
                return;
            }
            if (data.getIntExtra("caozuo", 0) == ChatMenuActivity.CAOZUO_FUZHI) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("chat", listMessage.get(item).getContent()));
                Toast.makeText(this, "已复制", Toast.LENGTH_SHORT).show();
            } else if (data.getIntExtra("caozuo", 0) == ChatMenuActivity.CAOZUO_SHANCHU) {
                // The row is removed from the database and the whole list is reloaded, which keeps
                // jilu and listMessage aligned.
                BaseApplication.getInstances().getDaoSession().getChatjiluDataDao().delete(jilu.get(item));
                shuaxin();
            }
        }
    }

    /**
     * 群资料里删除了会话（50001）：删掉本会话的记录并关闭（先于消息列表收到，列表随后重读）
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    public void onEvent(Event event) {
        if (event.getState() == Event.REMOVE_MESSAGE_OK) {
            // Deletes the rows loaded by the last shuaxin, which is the whole conversation as last
            // read.
            BaseApplication.getInstances().getDaoSession().getChatjiluDataDao().deleteInTx(jilu);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both the receiver and the bus registration would otherwise keep this finished activity
        // reachable.
        unregisterReceiver(refreshReceiver);
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Shows the user's chat groups in a list and opens a group chat when one is tapped. onCreate binds
 * the ListView, starts the group-list request and wires the title's more-image to
 * CreateGroupActivity. The request goes to /hsms/chatgroup/list on the host and port read through
 * ToSharedpreference and passes the user id. Its JSON is parsed into groupInfo, copied into the
 * data list and shown through ProfileSummaryAdapter. A progress dialog is shown before the request
 * and dismissed in both callbacks.
 */
package com.ralmerex.ruhu.gisnewchat;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.chat.ChatNewActivity;
import com.ralmerex.ruhu.modle.ChatGroupData;
import com.ralmerex.ruhu.modle.ChatGroupInfo;
import com.ralmerex.ruhu.modle.ChatUser;
import com.ralmerex.ruhu.utils.BaseActivity;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ChatGroupActivity extends BaseActivity {
    /**
     * Cleared at the start of each response and then refilled from the parsed groups, so each load
     * replaces the list rather than appending to it.
     */
    List<ChatGroupData> data = new ArrayList<>();
    ProfileSummaryAdapter adapter;
    @BindView(R.id.chat_grouplist)
    ListView chatGrouplist;
    /**
     * Set from the last parsed response and read later inside the posted Runnable.
     */
    ChatGroupInfo groupInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_group_main);
        // Must run after setContentView so that chatGrouplist is found in the inflated layout. The
        // response handler in lbjson relies on that field being bound.
        ButterKnife.bind(this);
        lbjson();
        TemplateTitle titleGroup = (TemplateTitle) findViewById(R.id.groupListTitle);
        titleGroup.setMoreImgAction(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(ChatGroupActivity.this,
                        CreateGroupActivity.class);
                // Request code 1 identifies this launch in any result delivered back to the
                // activity.
                startActivityForResult(intent, 1);
            }
        });
    }

    /**
     * 列表信息
     */
    private void lbjson() {
        ToSharedpreference.showProgressDialog(ChatGroupActivity.this);
        // The URL uses the value from getId as the host and the value from getDk as the port.
        // userId is sent as a query parameter, turned into a string by concatenation.
        OkHttpUtils.get()
                .url("http://" + ToSharedpreference.getId(ChatGroupActivity.this) + ":" + ToSharedpreference.getDk(ChatGroupActivity.this) + "/hsms/chatgroup/list")
                .addParams("userId", "" + ToSharedpreference.getidSharedPrefernces(ChatGroupActivity.this))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Dismissed on failure too, so the dialog opened at the start of lbjson
                        // does not stay up.
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("失败", "失败");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ChatGroupActivity.this, "暂无网络,服务器连接失败", Toast.LENGTH_SHORT).show();

                            }
                        });
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("成功", response);
                        ToSharedpreference.dismissProgressDialog();
                        // Cleared before parsing, so a response that fails to parse still leaves
                        // the list empty.
                        data.clear();
                        // Only the parse and the posting of the Runnable are inside this try. The
                        // Runnable body runs later on the UI thread, outside it.
                        try {
                            groupInfo = JSON.parseObject(response, ChatGroupInfo.class);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A code of 1 is treated as success. Any other code only
                                    // dismisses the dialog, leaving the list empty and setting no
                                    // adapter or click handler.
                                    if (groupInfo.getCode() == 1) {
                                        Toast.makeText(ChatGroupActivity.this, groupInfo.getMsg(), Toast.LENGTH_SHORT).show();
                                        // Copies each group's fields into a new ChatGroupData
                                        // rather than reusing the parsed object.
                                        for (int i = 0; i < groupInfo.getData().size(); i++) {
                                            int idaaa = groupInfo.getData().get(i).getId();
                                            String name = groupInfo.getData().get(i).getName();
                                            String activeTime = groupInfo.getData().get(i).getActiveTime();
                                            String CreateTime = groupInfo.getData().get(i).getCreateTime();
                                            int CreateUserId = groupInfo.getData().get(i).getCreateUserId();
                                            int istop = groupInfo.getData().get(i).getIsTop();
                                            String userIds = groupInfo.getData().get(i).getUserIds();
                                            ArrayList<ChatUser> userlist = groupInfo.getData().get(i).getUserList();
                                            int userNumber = groupInfo.getData().get(i).getUserNumber();
                                            ChatGroupData chatdata = new ChatGroupData();
                                            chatdata.setId(idaaa);
                                            chatdata.setActiveTime(activeTime);
                                            chatdata.setCreateTime(CreateTime);
                                            chatdata.setCreateUserId(CreateUserId);
                                            chatdata.setIsTop(istop);
                                            chatdata.setName(name);
                                            chatdata.setUserIds(userIds);
                                            chatdata.setUserNumber(userNumber);
                                            chatdata.setUserList(userlist);
                                            data.add(chatdata);
                                        }
                                        // The click handler below casts adapter.getItem(position)
                                        // to ChatGroupData.
                                        adapter = new ProfileSummaryAdapter(ChatGroupActivity.this, data);
                                        chatGrouplist.setAdapter(adapter);
                                        chatGrouplist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                // This local data shadows the list field and holds
                                                // the tapped group.
                                                ChatGroupData data = (ChatGroupData) adapter.getItem(position);
                                                Intent in = new Intent(ChatGroupActivity.this, ChatNewActivity.class);
                                                Log.e("id----", "" + data.getId());
                                                Log.e("name----", "" + data.getName());
                                                Log.e("userList----", "" + data.getUserList());
                                                in.putExtra("name", data.getName());
                                                // The id is sent as a string. userList, an
                                                // ArrayList, travels through the Serializable extra,
                                                // so its ChatUser elements must be serializable.
                                                in.putExtra("id", "" + data.getId());
                                                in.putExtra("userList", data.getUserList());
                                                //标识是群
                                                in.putExtra("group", true);
                                                startActivity(in);
                                            }
                                        });
                                    } else {
                                        ToSharedpreference.dismissProgressDialog();
                                    }
                                }
                            });
                        } catch (Exception e) {
                            Log.e("报错啦~~~~~~~~~~~~~", e.toString());
                            // Reached when the response is not valid JSON for ChatGroupInfo or
                            // when posting the Runnable fails, and by then the list has already
                            // been cleared.
                            Toast.makeText(ChatGroupActivity.this, "无数据,请刷新数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

}

/*
 * Shows the settings of one discussion group and lets the user delete the related conversation.
 * onCreate reads the group id and display name from the launching intent, fills the name, id,
 * member and intro rows through showGroupInfo, and then requests the group's details from
 * /hsms/chatgroup/dataById. Clicks reach onClick; for the delete button it calls deleteMessage
 * with the intent's "messageId". A code-1 reply to the delete posts an Event(50001) on the default
 * EventBus and closes the screen.
 */
package com.ralmerex.ruhu.gisnewchat;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.event.Event;
import com.ralmerex.ruhu.modle.ChatgisInfo;
import com.ralmerex.ruhu.modle.ChatgisnewXiugaiInfo;
import com.ralmerex.ruhu.utils.BaseActivity;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class GroupProfileActivity extends BaseActivity implements View.OnClickListener {
    private final int REQ_CHANGE_NAME = 100;
    private final int REQ_CHANGE_INTRO = 200;
    private LineControllerView name;
    private LineControllerView intro;
    private String idaa;
    private String senname;
    private ChatgisnewXiugaiInfo giugaichatinfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_chat_setting);
        Intent in = getIntent();
        // This id is shown in both the member and id rows, and it is sent as the id parameter of
        // the details request.
        idaa= in.getStringExtra("id");
        senname = in.getStringExtra("senname");
        name = (LineControllerView) findViewById(R.id.nameText);
        intro = (LineControllerView) findViewById(R.id.groupIntro);
        name.setContent(senname);
        showGroupInfo();
        huoquchatjson();
    }

    //获取讨论组信息
    private void huoquchatjson(){
        Log.e("id-----",idaa);
        // A code-1 reply is read only into local values, so it changes nothing on screen; the rows
        // keep what showGroupInfo set.
        OkHttpUtils.get().url("http://"+ToSharedpreference.getId(this)+":"+ToSharedpreference.getDk(this)+"/hsms/chatgroup/dataById")
                .addParams("id",idaa)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("失败","失败");
                        runOnUiThread(new Runnable() {
                            public void run() {
                                Toast.makeText(GroupProfileActivity.this, "暂无网络,服务器连接失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onResponse(final String response, int id) {
                        Log.e("成功",response);
                        try{
                            giugaichatinfo = JSON.parseObject(response, ChatgisnewXiugaiInfo.class);
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    if (giugaichatinfo.getCode() == 1){
                                        String msg = giugaichatinfo.getMsg();
                                        ChatgisnewXiugaiInfo.DataBean data = giugaichatinfo.getData();
                                        String userIds = data.getUserIds();
                                    }
                                }
                            });
                        }catch (Exception e){
                            Log.e("报错啦~~~~~~~~~~~~~", e.toString());
                            Toast.makeText(GroupProfileActivity.this,"无数据,请刷新数据",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    public void showGroupInfo() {
        LineControllerView member = (LineControllerView) findViewById(R.id.member);
        member.setContent(idaa);
        // Clicks on this row go to this activity's onClick, which dispatches on the view id.
        member.setOnClickListener(this);
        LineControllerView id = (LineControllerView) findViewById(R.id.idText);
        id.setContent(idaa);

        // The intro row gets fixed text here, not a value from the server.
        this.intro.setContent("这是个测试讨论组");
        LineControllerView view = (LineControllerView)findViewById(R.id.messageNotify);
        TextView view1 = (TextView)findViewById(R.id.btnDel);

    }

    @Override
    public void onClick(View v) {
        // The delete button removes the conversation and the chat button closes this screen. Any
        // other view id matches no case and does nothing.
        switch (v.getId()){
            case R.id.btnDel:
                // The conversation id comes from the launching intent's "messageId" extra, not
                // from the group id held in idaa.
                deleteMessage(getIntent().getStringExtra("messageId"));
                break;
            case R.id.btnChat:
                finish();
                break;
        }
    }

    private void deleteMessage(String id) {
        Log.e("TAGTAG","id: "+id+" 用户id： "+ToSharedpreference.getAddress()+" dk: "+ToSharedpreference.getPortNumber());
        ToSharedpreference.showProgressDialog(this);
        // Address and port come from getAddress and getPortNumber, whereas the details request
        // above uses getId and getDk with this context.
        OkHttpUtils.get().url("http://"+ToSharedpreference.getAddress()+":"+ToSharedpreference.getPortNumber()+"/hsms/conversation/delete")
                .addParams("id",id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        runOnUiThread(new Runnable() {
                            public void run() {
                                Toast.makeText(GroupProfileActivity.this, "暂无网络,服务器连接失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The dialog is closed before parsing, so it goes away whether or not the
                        // reply can be read.
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("TAGTAG",response);
                        // Only code 1 means the server deleted the conversation.
                        ChatgisInfo info = JSON.parseObject(response, ChatgisInfo.class);
                        if (info.getCode() != 1) {
                            // On failure, the server's own message is appended to the toast and
                            // the screen stays open, so the user can try again.
                            Toast.makeText(GroupProfileActivity.this, "删除会话失败:" + info.getMsg(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Toast.makeText(GroupProfileActivity.this, "删除会话成功!", Toast.LENGTH_SHORT).show();
                        // Posted on the default EventBus, so any subscriber for this event code
                        // can react to the deletion. It is sent before finish is called.
                        EventBus.getDefault().post(new Event(50001));
                        GroupProfileActivity.this.finish();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

}

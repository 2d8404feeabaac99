/*
 * Lets the user name a new discussion group, pick its members and create it on the server. Tapping
 * the add-members view requires a non-empty name and then opens ChooseFriendActivity for a result.
 * When that returns RESULT_OK, onActivityResult passes the returned "ids" string and the current
 * name to cjjson, which sends the create request. A response with code 1 shows the server's
 * message, opens XiaoXiMainActivity with xutype "1" and closes this screen.
 */
package com.ralmerex.ruhu.gisnewchat;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.XiaoXiMainActivity;
import com.ralmerex.ruhu.modle.ChatgisInfo;
import com.ralmerex.ruhu.utils.BaseActivity;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class CreateGroupActivity extends BaseActivity {
    ChatgisInfo Info;

    /**
     * Request code that ties the member picker's result back to onActivityResult.
     */
    private final int CHOOSE_MEM_CODE = 100;
    TextView  mAddMembers;
    EditText mInputView;
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creategroup);
        type = this.getIntent().getStringExtra("type");
        mInputView = (EditText) findViewById(R.id.input_group_name);
        mAddMembers = (TextView) findViewById(R.id.btn_add_group_member);
        mAddMembers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an exactly empty name is rejected; a name made only of spaces passes this
                // check.
                if (!mInputView.getText().toString().equals("")) {
                    Intent intent = new Intent(CreateGroupActivity.this, ChooseFriendActivity.class);
                    startActivityForResult(intent, CHOOSE_MEM_CODE);
                } else {
                    Toast.makeText(CreateGroupActivity.this, "请输入讨论组名称", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    //讨论组
    private void cjjson(final String name,final String userIds){
        ToSharedpreference.showProgressDialog(this);
        // Sends the name, the member id string and the stored user id as query parameters of a
        // GET. The member string arrives exactly as ChooseFriendActivity built it, for example
        // ",12,7,".
        OkHttpUtils.get().url("http://"+ToSharedpreference.getId(this)+":"+ToSharedpreference.getDk(this)+"/hsms/chatgroup/add")
                .addParams("name",name)
                .addParams("userIds",userIds)
                .addParams("createUserId",""+ToSharedpreference.getidSharedPrefernces(this))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        Log.e("失败","失败");
                        runOnUiThread(new Runnable() {
                            public void run() {
                                Toast.makeText(CreateGroupActivity.this, "暂无网络,服务器连接失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onResponse(final String response, int id) {
                        Log.e("成功",response);
                        // The dialog is closed before parsing, so it also goes away when the
                        // response cannot be parsed.
                        ToSharedpreference.dismissProgressDialog();
                        try{
                            Info = JSON.parseObject(response, ChatgisInfo.class);
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    // Any code other than 1 leaves the user on this screen with
                                    // the entered name, so they can pick members again to resend
                                    // the request.
                                    if (Info.getCode() == 1){
                                        Toast.makeText(CreateGroupActivity.this, Info.getMsg(), Toast.LENGTH_SHORT).show();
                                        Intent in = new Intent(CreateGroupActivity.this, XiaoXiMainActivity.class);
                                        in.putExtra("xutype","1");
                                        startActivity(in);
                                        finish();
                                    }else {
                                        ToSharedpreference.dismissProgressDialog();
                                        Toast.makeText(CreateGroupActivity.this, "访问失败", Toast.LENGTH_SHORT).show();
                                    }

                                }
                            });
                        }catch (Exception e){
                            Log.e("报错啦~~~~~~~~~~~~~", e.toString());
                            Toast.makeText(CreateGroupActivity.this,"无数据,请刷新数据",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both the request code and RESULT_OK must match. Backing out of the picker returns a
        // cancelled result, so nothing is sent.
        if (CHOOSE_MEM_CODE == requestCode && resultCode == RESULT_OK) {
            if (data != null) {
                String ids = data.getStringExtra("ids");
                Log.e("ids",ids);
                // The name is read from the input again here, at the time the result comes back.
                cjjson(mInputView.getText().toString(),ids);
            }
        }
    }



}

/*
 * Collects server address, port, user name and password, posts them to the login endpoint on that
 * server, and on success stores the returned user profile and server settings in shared
 * preferences before opening TabMainActivity. A timestamp created for each attempt is kept in a
 * static field and sent with the request, so other code can compare it with later pushes. The
 * login button is disabled while a request is outstanding and re-enabled in both callbacks.
 */
package com.ralmerex.ruhu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralmerex.ruhu.utils.BaseURL;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 登录：填写服务器地址、端口、用户名和密码。
 */
public class LoginActivity extends AppCompatActivity {
    //本次登录的时间戳，推送"#登录入户,时间戳"与之不同时强制下线
    public static String systemTime;
    private EditText etAddress;
    private EditText etPort;
    private EditText etUserName;
    private EditText etPassword;
    private Button btLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        etAddress = (EditText) findViewById(R.id.et_login_address);
        etPort = (EditText) findViewById(R.id.et_login_port);
        etUserName = (EditText) findViewById(R.id.et_login_username);
        etPassword = (EditText) findViewById(R.id.et_login_password);
        btLogin = (Button) findViewById(R.id.bt_login);
        // Prefill only when a previous login was saved; the password is never restored, so the
        // user has to type it again.
        if (ToSharedpreference.getSharedPreference(this)) {
            etAddress.setText(ToSharedpreference.get(this, "ip"));
            etPort.setText(ToSharedpreference.get(this, "dk"));
            etUserName.setText(ToSharedpreference.getuserNameSharedPrefernces(this));
        }
        btLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    private void login() {
        final String address = etAddress.getText().toString().trim();
        final String port = etPort.getText().toString().trim();
        final String userName = etUserName.getText().toString().trim();
        final String userPwd = etPassword.getText().toString().trim();
        // Server settings are checked before credentials, so with all fields empty the user first
        // sees the address and port message.
        if (TextUtils.isEmpty(address) || TextUtils.isEmpty(port)) {
            Toast.makeText(this, "请输入服务器地址和端口", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(userPwd)) {
            Toast.makeText(this, "请输入用户名和密码", Toast.LENGTH_SHORT).show();
            return;
        }
        BaseURL baseURL = new BaseURL();
        baseURL.setAddress(address);
        baseURL.setPort(port);
        // The address and port are saved before the request is sent, so they persist even if the
        // login then fails.
        ToSharedpreference.savePort(baseURL, this);
        // A new value is made for every attempt; pressing login twice replaces the previous
        // timestamp before the second request goes out.
        systemTime = String.valueOf(System.currentTimeMillis());
        // Disabling the button stops repeated taps from sending several login requests at once.
        btLogin.setEnabled(false);
        OkHttpUtils.post().url("http://" + address + ":" + port + "/hsms/app/user/login.do")
                .addParams("userName", userName)
                .addParams("userPwd", userPwd)
                .addParams("systemTime", systemTime)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                btLogin.setEnabled(true);
                Toast.makeText(LoginActivity.this, "连接服务器失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                btLogin.setEnabled(true);
                // Success requires both code equal to 1 and a non-null data object; any other
                // reply shows the server's msg text.
                JSONObject info = JSON.parseObject(response);
                JSONObject user = info.getJSONObject("data");
                if (info.getIntValue("code") != 1 || user == null) {
                    Toast.makeText(LoginActivity.this, info.getString("msg"), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The typed user name and password are stored, not values from the response,
                // together with the profile fields from data.
                ToSharedpreference.setSharedPreference(user.getString("DepartId"), user.getString("DepartName"),
                        user.getString("PostName"), LoginActivity.this, user.getIntValue("id"), userName, userPwd,
                        user.getString("name"), user.getString("memo"), user.getLong("postId"),
                        user.getString("telephone"), user.getString("mobile"), user.getString("address"),
                        user.getString("sex"), user.getIntValue("delFlag"), user.getString("imsi"), false,
                        user.getString("jobNumber"), user.getString("headUrl"));
                // ip and dk are the keys onCreate reads back to prefill the form next time.
                ToSharedpreference.save(LoginActivity.this, "ip", address);
                ToSharedpreference.save(LoginActivity.this, "dk", port);
                // Finishing the login screen means Back from the main screen does not return here.
                startActivity(new Intent(LoginActivity.this, TabMainActivity.class));
                finish();
            }
        });
    }
}

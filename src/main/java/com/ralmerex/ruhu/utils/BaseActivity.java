/*
 * Every subclass registers with ActivityController1 on creation, unregisters on destruction and
 * marks itself current on resume. The force-exit receiver lives only between onResume and onPause,
 * so only the foreground activity handles the broadcast: it shows a toast, finishes all registered
 * activities and starts the login screen.
 */
package com.ralmerex.ruhu.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Toast;

import com.ralmerex.ruhu.LoginActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * 界面基类：登记界面，收到强制下线广播时关闭所有界面并回到登录。
 */
public class BaseActivity extends RxAppCompatActivity {
    public static final String FORCE_EXIT = "com.example.broadcast.FORCE_EXIT";
    private BroadcastReceiver forceExitReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityController1.addActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityController1.setCurrentActivity(this);
        // A new receiver per resume; onPause unregisters and drops it, so registrations never pile
        // up.
        forceExitReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Toast.makeText(context, "您的账号已在其他设备登录", Toast.LENGTH_LONG).show();
                // finishAll runs before login starts, so the new login screen is not among the
                // activities it finishes.
                ActivityController1.finishAll();
                Intent login = new Intent(context, LoginActivity.class);
                login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(login);
            }
        };
        registerReceiver(forceExitReceiver, new IntentFilter(FORCE_EXIT));
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (forceExitReceiver != null) {
            unregisterReceiver(forceExitReceiver);
            forceExitReceiver = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityController1.removeActivity(this);
    }

    /**
     * Delegates to the shared progress dialog kept by ToSharedpreference.
     */
    public void showLoading(boolean show) {
        if (show) {
            ToSharedpreference.showProgressDialog(this);
        } else {
            ToSharedpreference.dismissProgressDialog();
        }
    }
}

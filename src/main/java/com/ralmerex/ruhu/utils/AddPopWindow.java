/*
 * A drop-down menu of six entries, each starting one per-appliance registration screen for the
 * resident given at construction. The same resident id and number go as extras to whichever screen
 * is picked, and the menu closes after every pick, so one instance can be shown again for further
 * picks.
 */
package com.ralmerex.ruhu.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralmerex.ruhu.AnjianbaojingqiActivity;
import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.map.AnjianBiaojuqiActivity;
import com.ralmerex.ruhu.map.AnjianBigualuActivity;
import com.ralmerex.ruhu.map.AnjianReshuiqiActivity;
import com.ralmerex.ruhu.map.AnjianqieduanfaActivity;
import com.ralmerex.ruhu.map.AnjianzaojuActivity;

/**
 * 安检填写、维修上传页的“更多”弹出菜单：进入该户的户内设备（灶具、壁挂炉、热水器、表具、切断阀、报警器）登记页，
 * 并带上 residentId、residentNo。
 */
public class AddPopWindow extends PopupWindow implements View.OnClickListener {

    private Activity activity;
    private String residentId;
    private String residentNo;

    public AddPopWindow(Activity activity, String residentId, String residentNo) {
        super(activity);
        this.activity = activity;
        this.residentId = residentId;
        this.residentNo = residentNo;
        View view = LayoutInflater.from(activity).inflate(R.layout.add_pop_window, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the window take the back key, and the transparent background together
        // with outside touch lets a tap outside close it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        view.findViewById(R.id.add_pop_zaoju).setOnClickListener(this);
        view.findViewById(R.id.add_pop_bigualu).setOnClickListener(this);
        view.findViewById(R.id.add_pop_reshuiqi).setOnClickListener(this);
        view.findViewById(R.id.add_pop_biaoju).setOnClickListener(this);
        view.findViewById(R.id.add_pop_qieduanfa).setOnClickListener(this);
        view.findViewById(R.id.add_pop_baojingqi).setOnClickListener(this);
    }

    /**
     * 在“更多”下方弹出；已弹出时再点则收起
     */
    public void showPopupWindow(TextView anchor) {
        if (isShowing()) {
            dismiss();
        } else {
            // Anchored below the given view, aligned to its left edge.
            showAsDropDown(anchor);
        }
    }

    @Override
    public void onClick(View v) {
        Class<?> cls;
        switch (v.getId()) {
            case R.id.add_pop_zaoju:
                cls = AnjianzaojuActivity.class;
                break;
            case R.id.add_pop_bigualu:
                cls = AnjianBigualuActivity.class;
                break;
            case R.id.add_pop_reshuiqi:
                cls = AnjianReshuiqiActivity.class;
                break;
            case R.id.add_pop_biaoju:
                cls = AnjianBiaojuqiActivity.class;
                break;
            case R.id.add_pop_qieduanfa:
                cls = AnjianqieduanfaActivity.class;
                break;
            // The default branch covers the alarm entry and any other id, so an unexpected view
            // still opens the alarm screen rather than failing.
            default:
                cls = AnjianbaojingqiActivity.class;
                break;
        }
        Intent intent = new Intent(activity, cls);
        // Both extras go as Strings exactly as passed to the constructor, including null.
        intent.putExtra("residentId", residentId);
        intent.putExtra("residentNo", residentNo);
        activity.startActivity(intent);
        // Dismissed after starting the screen so the menu is gone when the user returns.
        dismiss();
    }
}

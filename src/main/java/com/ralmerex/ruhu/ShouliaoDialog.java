/*
 * Same material search dialog as the charged variant, but titled for free materials and reporting
 * typed text through the other static text watcher in YinhuantxActivity. The query button's click
 * goes to the listener supplied by the creator.
 */
package com.ralmerex.ruhu;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ralmerex.ruhu.map.YinhuantxActivity;

/**
 * 免费材料查询对话框：输入材料名，点查询后由整改填写界面按免费材料（beFree=0）取回材料并打开选择界面。
 * 输入的文字由 YinhuantxActivity.textWatcher1 记下，查询按钮（btn_save_pop）的点击交给传进来的监听。
 */
public class ShouliaoDialog extends Dialog {
    private View.OnClickListener mClickListener;

    public ShouliaoDialog(Activity context, View.OnClickListener clickListener) {
        super(context);
        this.mClickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the layout of the charged-material dialog; only the title and text watcher
        // differ.
        setContentView(R.layout.cailiao_dialog);
        TextView title = (TextView) findViewById(R.id.dialog_cailiao_title);
        title.setText("免费材料");
        EditText name = (EditText) findViewById(R.id.dialog_cailiao_name);
        // textWatcher1 keeps this dialog's input apart from the text recorded by CailiaoDialog.
        name.addTextChangedListener(YinhuantxActivity.textWatcher1);
        Button save = (Button) findViewById(R.id.btn_save_pop);
        save.setOnClickListener(mClickListener);
    }
}

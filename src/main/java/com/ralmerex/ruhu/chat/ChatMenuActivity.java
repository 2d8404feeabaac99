/*
 * A small menu activity that offers copy and delete for one chat message and reports the choice to
 * its caller. It reads the position and type from the start intent and hides copy for any type
 * other than 5. On a tap it finishes with RESULT_OK, the same position and the chosen operation.
 */
package com.ralmerex.ruhu.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralmerex.ruhu.R;

/**
 * 长按聊天消息弹出的菜单。extras：item 消息在列表中的位置，type 5 文字、6 图片或语音（图片语音没有复制）。
 * 选中一项后以 RESULT_OK 返回 item 和 caozuo（CAOZUO_FUZHI 复制 / CAOZUO_SHANCHU 删除），由聊天界面处理。
 */
public class ChatMenuActivity extends Activity {
    public static final int CAOZUO_FUZHI = 1;
    public static final int CAOZUO_SHANCHU = 2;
    private int item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_menu);
        // -1 means no position was given; the caller ignores positions outside its list.
        item = getIntent().getIntExtra("item", -1);
        int type = getIntent().getIntExtra("type", 5);
        TextView fuzhi = (TextView) findViewById(R.id.chat_menu_fuzhi);
        TextView shanchu = (TextView) findViewById(R.id.chat_menu_shanchu);
        // A missing type counts as 5, so copy stays visible.
        if (type != 5) {
            fuzhi.setVisibility(View.GONE);
        }
        fuzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fanhui(CAOZUO_FUZHI);
            }
        });
        shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fanhui(CAOZUO_SHANCHU);
            }
        });
    }

    private void fanhui(int caozuo) {
        Intent data = new Intent();
        data.putExtra("item", item);
        data.putExtra("caozuo", caozuo);
        setResult(RESULT_OK, data);
        finish();
    }
}

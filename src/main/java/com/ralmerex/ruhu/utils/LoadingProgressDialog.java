/*
 * Dialog that shows one loading layout in the window style given by the theme.
 */
package com.ralmerex.ruhu.utils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.ralmerex.ruhu.R;

/**
 * 加载中对话框。
 */
public class LoadingProgressDialog extends Dialog {

    public LoadingProgressDialog(Activity activity, int theme) {
        super(activity, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, which runs when the dialog is first shown, not at construction.
        setContentView(R.layout.loading_progress_dialog);
    }
}

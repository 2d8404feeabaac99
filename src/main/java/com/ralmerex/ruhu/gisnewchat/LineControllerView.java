/*
 * Builds a horizontal settings row by inflating line_controller_view into itself and fills its two
 * text views from the name and content attributes. After construction, callers can replace or read
 * only the right-hand text.
 */
package com.ralmerex.ruhu.gisnewchat;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralmerex.ruhu.R;

/**
 * 设置页的一行：左边名称，右边内容。布局中用 app:name、app:content 设置初值。
 */
public class LineControllerView extends LinearLayout {

    private final TextView mNameView;
    private final TextView mContentView;

    public LineControllerView(Context context) {
        this(context, null);
    }

    public LineControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Default padding is added only when the layout gave no left or right padding. For
        // example, at density 2 the sides get 32 px and the top and bottom get 32 * 3 / 4 = 24 px.
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            int pad = (int) (16 * getResources().getDisplayMetrics().density);
            setPadding(pad, pad * 3 / 4, pad, pad * 3 / 4);
        }
        // With attachToRoot true, the layout's views end up inside this row, so the findViewById
        // calls below must come after this line.
        LayoutInflater.from(context).inflate(R.layout.line_controller_view, this, true);
        mNameView = (TextView) findViewById(R.id.line_controller_name);
        mContentView = (TextView) findViewById(R.id.line_controller_content);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LineControllerView);
        try {
            mNameView.setText(ta.getString(R.styleable.LineControllerView_name));
            mContentView.setText(ta.getString(R.styleable.LineControllerView_content));
        } finally {
            ta.recycle();
        }
    }

    /**
     * 设置右边的内容
     */
    public void setContent(String content) {
        mContentView.setText(content);
    }

    public String getContent() {
        // Returns whatever the row shows now, whether it came from the attribute or from
        // setContent.
        return mContentView.getText().toString();
    }
}

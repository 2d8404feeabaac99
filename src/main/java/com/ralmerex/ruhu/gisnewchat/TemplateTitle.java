/*
 * Builds a title bar by inflating a fixed layout into this RelativeLayout and reading its four
 * styled attributes once, in the constructor. The back, title and two "more" child views are
 * looked up right after inflation and kept in final fields. Later setters only change their text,
 * image, visibility and click listener. The "more" views stay as the layout left them unless an
 * attribute or an action setter makes them visible, and the action setters supply a default icon
 * or label when none was set.
 */
package com.ralmerex.ruhu.gisnewchat;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralmerex.ruhu.R;

/**
 * 标题栏：左边“返回”（点了关闭所在的 Activity），中间标题，右边“更多”图片或文字。
 * 布局中用 app:titleText、app:canBack、app:moreImg、app:moreText 设置；
 * 设置了点击动作的“更多”图片/文字即显示出来。
 */
public class TemplateTitle extends RelativeLayout {

    private final TextView mBackView;
    private final TextView mTitleView;
    private final ImageView mMoreImg;
    private final TextView mMoreText;

    public TemplateTitle(Context context) {
        this(context, null);
    }

    public TemplateTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The theme colour is only a fallback, so a background given in the layout XML wins.
        if (getBackground() == null) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.template_title_bg_utils));
        }
        // 48 dp converted to pixels; at density 3.0 the minimum height is 144 px, and the int cast
        // truncates fractional results.
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
        // Passing true attaches the inflated views as children of this bar, which is why
        // findViewById on this works on the next lines.
        LayoutInflater.from(context).inflate(R.layout.template_title, this, true);
        mBackView = (TextView) findViewById(R.id.template_title_back);
        mTitleView = (TextView) findViewById(R.id.template_title_text);
        mMoreImg = (ImageView) findViewById(R.id.template_title_more_img);
        mMoreText = (TextView) findViewById(R.id.template_title_more_text);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TemplateTitle);
        try {
            mTitleView.setText(ta.getString(R.styleable.TemplateTitle_titleText));
            // The back button shows unless canBack is explicitly false.
            mBackView.setVisibility(ta.getBoolean(R.styleable.TemplateTitle_canBack, true) ? VISIBLE : GONE);
            Drawable more = ta.getDrawable(R.styleable.TemplateTitle_moreImg);
            if (more != null) {
                mMoreImg.setImageDrawable(more);
                mMoreImg.setVisibility(VISIBLE);
            }
            String moreText = ta.getString(R.styleable.TemplateTitle_moreText);
            // An empty moreText, like a missing moreImg, leaves that view in its layout state.
            if (!TextUtils.isEmpty(moreText)) {
                mMoreText.setText(moreText);
                mMoreText.setVisibility(VISIBLE);
            }
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            ta.recycle();
        }

        mBackView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the context is a wrapper rather than an Activity, tapping back does
                // nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
    }

    /**
     * 设置标题
     */
    public void setTitleText(String text) {
        mTitleView.setText(text);
    }

    /**
     * “更多”图片的点击动作
     */
    public void setMoreImgAction(OnClickListener listener) {
        // An image already set through moreImg is kept; the default icon is only a fallback.
        if (mMoreImg.getDrawable() == null) {
            mMoreImg.setImageResource(R.drawable.template_title_more);
        }
        mMoreImg.setVisibility(VISIBLE);
        mMoreImg.setOnClickListener(listener);
    }

    /**
     * “更多”文字的点击动作
     */
    public void setMoreTextAction(OnClickListener listener) {
        // The default label is used only when no moreText was set.
        if (TextUtils.isEmpty(mMoreText.getText())) {
            mMoreText.setText(R.string.template_title_more_utils);
        }
        mMoreText.setVisibility(VISIBLE);
        mMoreText.setOnClickListener(listener);
    }
}

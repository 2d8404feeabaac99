/*
 * ImageView that draws its image normally and, while the upload progress is between 0 and 99,
 * paints a translucent overlay and the percentage on top.
 */
package com.ralmerex.ruhu.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 带上传进度的图片：上传中在图片上盖一层半透明遮罩（按进度从下往上退去）并显示百分比。
 * 进度小于 0 或达到 100 时只显示图片。
 */
public class ProcessImageView extends ImageView {

    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts at -1, so a new view draws no overlay until setProgress is called.
     */
    private int mProgress = -1;

    public ProcessImageView(Context context) {
        this(context, null);
    }

    public ProcessImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProcessImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMaskPaint.setColor(Color.parseColor("#88000000"));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * 设置上传进度（0-100）；小于 0 表示不在上传
     */
    public void setProgress(int progress) {
        // Only the upper end is clamped; negative values are kept and hide the overlay.
        mProgress = Math.min(progress, 100);
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mProgress < 0 || mProgress >= 100) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        // The overlay covers the top (100 - progress) percent; e.g. progress 30 on a 200px view
        // darkens rows 0 to 140.
        float maskBottom = h * (100 - mProgress) / 100f;
        canvas.drawRect(0, 0, w, maskBottom, mMaskPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Offsetting by half of ascent plus descent centres the text vertically on the view's
        // middle.
        canvas.drawText(mProgress + "%", w / 2f, h / 2f - (fm.ascent + fm.descent) / 2, mTextPaint);
    }
}

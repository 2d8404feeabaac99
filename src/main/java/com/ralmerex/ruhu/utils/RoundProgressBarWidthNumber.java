/*
 * ProgressBar whose drawing is replaced by a ring and a centred percentage, reading only getMax
 * and getProgress.
 */
package com.ralmerex.ruhu.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.ralmerex.ruhu.R;

/**
 * 圆形进度条：画一个圆环，已完成部分用主色，中间显示百分比数字。
 * 使用 ProgressBar 的 setMax/setProgress，尺寸由布局决定（wrap_content 时为 40dp 见方）。
 */
public class RoundProgressBarWidthNumber extends ProgressBar {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArc = new RectF();
    private final float mBarWidth;
    private final int mReachedColor;
    private final int mUnreachedColor;
    private final int mTextColor;

    public RoundProgressBarWidthNumber(Context context) {
        this(context, null);
    }

    public RoundProgressBarWidthNumber(Context context, AttributeSet attrs) {
        // The horizontal style gives a determinate bar, so setProgress values count.
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public RoundProgressBarWidthNumber(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // A 3dp ring stroke, in pixels.
        mBarWidth = 3 * density;
        mReachedColor = ContextCompat.getColor(context, R.color.round_progress_reached_utils);
        mUnreachedColor = ContextCompat.getColor(context, R.color.round_progress_unreached_utils);
        mTextColor = ContextCompat.getColor(context, R.color.round_progress_text_utils);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 40dp by default: resolveSize uses it for wrap_content, takes an exact size as given, and
        // caps it at an at-most limit.
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        int w = resolveSize(size, widthMeasureSpec);
        int h = resolveSize(size, heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // The ring fits the smaller side of the padded area and is centred in it.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // The radius shrinks by a full stroke width while the stroke spreads half a width each
        // way, leaving a half-width margin.
        float r = size / 2f - mBarWidth;
        // Too small to draw anything, including the text.
        if (r <= 0) {
            return;
        }
        mArc.set(cx - r, cy - r, cx + r, cy + r);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mBarWidth);
        mPaint.setColor(mUnreachedColor);
        canvas.drawCircle(cx, cy, r, mPaint);
        // A non-positive max falls back to 100 to avoid dividing by zero.
        int max = getMax() > 0 ? getMax() : 100;
        // Long arithmetic keeps progress*100 from overflowing; e.g. progress 45 of max 60 gives
        // 75.
        int percent = (int) (getProgress() * 100L / max);
        mPaint.setColor(mReachedColor);
        // Starts at -90 degrees, the top, and sweeps clockwise; 45 of 60 sweeps 270 degrees.
        canvas.drawArc(mArc, -90, getProgress() * 360f / max, false, mPaint);
        // Switched back to fill so the text is not drawn as an outline.
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mTextColor);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        canvas.drawText(percent + "%", cx, cy - (fm.ascent + fm.descent) / 2, mPaint);
    }
}

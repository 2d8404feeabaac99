/*
 * Keeps finger strokes as path-and-paint pairs and draws them on a white background. Finished
 * strokes are painted once into an offscreen bitmap, and onDraw paints the stroke in progress on
 * top of it. The full list is replayed whenever the bitmap is rebuilt (on a size change or undo)
 * or exported by getBitmap and saveImage. The eraser is a stroke in the background colour, so it
 * can be undone and appears in exports like any other stroke.
 */
package com.ralmerex.ruhu.brushes.draw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 手写签名板：白底，手指画线。画笔模式用画笔颜色和粗细，橡皮模式用底色涂抹；
 * 每一笔可撤销。getBitmap / saveImage 取出当前画面。
 */
public class DrawingView extends View {

    private static final int BACKGROUND = Color.WHITE;

    /**
     * Finished strokes, oldest first. Order matters because later strokes, erasers included, paint
     * over earlier ones.
     */
    private final List<Stroke> mStrokes = new ArrayList<>();
    private Stroke mCurrent;
    /**
     * Cached image of mStrokes; it stays null until the view has a non-zero size.
     */
    private Bitmap mBuffer;
    private Canvas mBufferCanvas;
    private boolean mEraser = false;
    private int mPenColor = Color.BLACK;
    private int mPenSize = 10;
    private int mEraserSize = 40;
    private float mLastX;
    private float mLastY;

    public DrawingView(Context context) {
        super(context);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** 切换到画笔 */
    public void initializePen() {
        // Mode, size and colour are read only when a stroke starts (newPaint on ACTION_DOWN), so
        // changes apply from the next stroke on.
        mEraser = false;
    }

    /** 切换到橡皮 */
    public void initializeEraser() {
        mEraser = true;
    }

    public void setPenSize(int size) {
        mPenSize = size;
    }

    public void setEraserSize(int size) {
        mEraserSize = size;
    }

    public void setPenColor(int color) {
        mPenColor = color;
    }

    /** 撤销最后一笔 */
    public void undo() {
        if (!mStrokes.isEmpty()) {
            mStrokes.remove(mStrokes.size() - 1);
            // The bitmap cannot be partly erased, so it is repainted from the remaining strokes.
            redrawBuffer();
            invalidate();
        }
    }

    /**
     * 当前画面（白底）
     */
    public Bitmap getBitmap() {
        // Bitmap.createBitmap rejects zero sizes, so a view not yet laid out yields a 1x1 white
        // image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(BACKGROUND);
        for (Stroke stroke : mStrokes) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
        return bitmap;
    }

    /**
     * 把当前画面存为图片文件
     *
     * @param filePath 目录
     * @param filename 文件名（不带扩展名，按格式加 .jpg/.png/.webp）
     * @return 文件的完整路径，保存失败时为 null
     */
    public String saveImage(String filePath, String filename, Bitmap.CompressFormat format, int quality) {
        // Any format other than PNG and JPEG gets ".webp". For example, filePath "out", filename
        // "a" and PNG give the absolute path of out/a.png.
        String ext = format == Bitmap.CompressFormat.PNG ? ".png"
                : format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
        File dir = new File(filePath);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, filename + ext);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // compress returning false is treated as a failure and returns null, the same as an
            // IOException.
            if (!getBitmap().compress(format, quality, out)) {
                return null;
            }
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Layout can report 0x0, and creating a bitmap then would throw, so the old buffer is
        // kept.
        if (w > 0 && h > 0) {
            mBuffer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            mBufferCanvas = new Canvas(mBuffer);
            redrawBuffer();
        }
    }

    private void redrawBuffer() {
        if (mBufferCanvas == null) {
            return;
        }
        // Filling with the background first is needed; without it, strokes removed by undo would
        // stay in the bitmap.
        mBufferCanvas.drawColor(BACKGROUND);
        for (Stroke stroke : mStrokes) {
            mBufferCanvas.drawPath(stroke.path, stroke.paint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBuffer != null) {
            canvas.drawBitmap(mBuffer, 0, 0, null);
        } else {
            canvas.drawColor(BACKGROUND);
        }
        // The stroke in progress is not in the buffer yet, so it is drawn separately on each
        // frame.
        if (mCurrent != null) {
            canvas.drawPath(mCurrent.path, mCurrent.paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mCurrent = new Stroke(newPaint());
                mCurrent.path.moveTo(x, y);
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mCurrent != null) {
                    // Smoothing uses the last touch point as the control point and ends the curve
                    // midway to the new point. Moving from (10,10) to (20,30) curves to (15,20).
                    mCurrent.path.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
                    mLastX = x;
                    mLastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mCurrent != null) {
                    // Closes the gap from the last midpoint to the lift point. The stroke is then
                    // committed to the list and the buffer, so onDraw stops drawing it separately.
                    mCurrent.path.lineTo(x, y);
                    mStrokes.add(mCurrent);
                    if (mBufferCanvas != null) {
                        mBufferCanvas.drawPath(mCurrent.path, mCurrent.paint);
                    }
                    mCurrent = null;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture is dropped and never stored.
                mCurrent = null;
                break;
            default:
                // Other actions, such as extra pointers, are not consumed and do not invalidate.
                return false;
        }
        invalidate();
        return true;
    }

    private Paint newPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The eraser uses the background colour. Round joins and caps keep the ends and corners of
        // wide strokes smooth.
        paint.setColor(mEraser ? BACKGROUND : mPenColor);
        paint.setStrokeWidth(mEraser ? mEraserSize : mPenSize);
        return paint;
    }

    private static class Stroke {
        final Path path = new Path();
        final Paint paint;

        Stroke(Paint paint) {
            this.paint = paint;
        }
    }
}

/*
 * A drawing screen that hosts a DrawingView and a row of four buttons. onCreate binds the views
 * and starts in pen mode, and one click handler routes each button to the view. The save button
 * writes the picture to external storage as a JPEG and puts a PNG copy of the bitmap plus the
 * saved path into the launching intent. It then returns that intent with RESULT_OK and closes, so
 * a caller started for a result receives both.
 */
package com.ralmerex.ruhu.brushes.draw;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.utils.Db;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class DrawActivity extends AppCompatActivity {
    @BindView(R.id.drawing_view)
    DrawingView mDrawingView;
    @BindView(R.id.paint_bar)
    LinearLayout mPaintBar;
    @BindView(R.id.undo)
    ImageButton mUndo;
    @BindView(R.id.brush)
    ImageButton mBrush;
    @BindView(R.id.save)
    ImageButton mSave;
    @BindView(R.id.color_panel)
    ImageButton mColorPanel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw);
        // ButterKnife.bind must run after setContentView, because the bound fields are looked up
        // in the inflated layout; initPaintMode below relies on mDrawingView being set here.
        ButterKnife.bind(this);

        initPaintMode();
    }

    private void initPaintMode() {
        mDrawingView.initializePen();
    }

    @OnClick({R.id.undo, R.id.save, R.id.brush, R.id.color_panel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.undo:
                // The button bound to R.id.undo switches the view to its eraser at size 100, while
                // R.id.color_panel is the one that calls undo.
                mDrawingView.initializeEraser();
                mDrawingView.setEraserSize(100);
                return;

            case R.id.save:
                /** 获取SD卡的根目录 */
                File root2 = Environment.getExternalStorageDirectory();
                // The file name is the prefix plus epoch milliseconds, so saves in different
                // milliseconds get distinct names; the returned string is sent back under
                // "ImagePath".
                String url1 = mDrawingView.saveImage(root2.toString(),
                        "anjian_task_" + System.currentTimeMillis(), CompressFormat.JPEG, 100);
                Intent intent = getIntent();
                Bitmap bitmap = mDrawingView.getBitmap();
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // PNG is lossless and Bitmap.compress ignores the quality argument for it, so 0
                // here does not lower quality.
                bitmap.compress(CompressFormat.PNG, 0, baos);
                byte[] byt = baos.toByteArray();

                Db data = new Db();
                data.setB(byt);
                Bundle bundle = new Bundle();
                // putSerializable requires Db to be Serializable; the caller reads it back under
                // the "data" key.
                bundle.putSerializable("data", data);
                intent.putExtras(bundle);

                // Extras are added to the intent that started this activity, so the caller gets
                // back any extras it sent along with these.
                intent.putExtra("ImagePath", url1);
                setResult(RESULT_OK, intent);
                finish();
                return;

            case R.id.brush:
                mDrawingView.initializePen();
                mDrawingView.setPenSize(10);
                mDrawingView.setPenColor(getResources().getColor(R.color.black));
                return;
            case R.id.color_panel:
                mDrawingView.undo();
                return;
            default:
                return;
        }
    }
}

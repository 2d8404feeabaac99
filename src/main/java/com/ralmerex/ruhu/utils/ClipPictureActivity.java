/*
 * Runs the whole crop as soon as it starts, with no user adjustment: it decodes the image from the
 * Intent's data URI, crops and scales it, and shows the result for confirmation. A failed read in
 * onCreate, the cancel button and a failed write all end with RESULT_CANCELED. clipBitmap is the
 * only state passed from onCreate to onClick.
 */
package com.ralmerex.ruhu.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.ralmerex.ruhu.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 裁剪图片：data 为原图 uri，ClipRatio 为裁剪框的高宽比，outputX/outputY 为输出图片的宽高。
 * 按比例取图片正中的最大区域，缩放到输出大小后存成 jpg，
 * 以 RESULT_OK 返回 extra "ImagePath"（文件路径）和 data（文件 uri），由 SelectPicPopup 转交调用方。
 */
public class ClipPictureActivity extends Activity implements View.OnClickListener {
    /**
     * Cap on each side while decoding, separate from the output size, so a huge photo is reduced
     * before cropping.
     */
    private static final int MAX_SIDE = 2048;
    private Bitmap clipBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clip_picture_layout);
        ImageView image = (ImageView) findViewById(R.id.clip_picture_image);
        findViewById(R.id.clip_picture_cancel).setOnClickListener(this);
        findViewById(R.id.clip_picture_ok).setOnClickListener(this);

        Intent intent = getIntent();
        // Missing extras read as 0, which clip treats as no ratio and no scaling.
        double clipRatio = intent.getDoubleExtra("ClipRatio", 0);
        int outputX = intent.getIntExtra("outputX", 0);
        int outputY = intent.getIntExtra("outputY", 0);
        Bitmap source = decode(intent.getData());
        if (source == null) {
            Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            // Returning ends onCreate early so clip never runs on a null source.
            return;
        }
        clipBitmap = clip(source, clipRatio, outputX, outputY);
        image.setImageBitmap(clipBitmap);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clip_picture_ok) {
            // Named by the current time in milliseconds, so repeated crops normally do not
            // overwrite one another.
            File file = new File(Environment.getExternalStorageDirectory(),
                    "IMG_CLIP_" + System.currentTimeMillis() + ".jpg");
            try {
                FileOutputStream fos = new FileOutputStream(file);
                clipBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
            Intent data = new Intent();
            data.putExtra("ImagePath", file.getPath());
            // The path extra and the file URI name the same file, so the receiver can use either.
            data.setData(Uri.fromFile(file));
            setResult(RESULT_OK, data);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /**
     * 读入原图，过大的图按 2 的倍数缩小
     */
    private Bitmap decode(Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // The stream is opened twice because the bounds-only pass consumes it.
            InputStream in = getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            int sample = 1;
            // Both sides are checked. Example: 5000 × 3000 goes to sample 2 (2500 still over 2048)
            // then 4 (1250 × 750).
            while (options.outWidth / sample > MAX_SIDE || options.outHeight / sample > MAX_SIDE) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            in = getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 取正中高宽比为 ratio 的最大区域（ratio 不大于 0 时取整图），再缩放到 outputX × outputY（为 0 时不缩放）
     */
    private static Bitmap clip(Bitmap source, double ratio, int outputX, int outputY) {
        int w = source.getWidth();
        int h = source.getHeight();
        int clipW = w;
        int clipH = h;
        if (ratio > 0) {
            // Ratio is height over width. Example: 1000 × 800 with ratio 1.5: 800 is not above
            // 1500, so clipW = round(800 / 1.5) = 533, clipH = 800, and the crop starts at x =
            // (1000 − 533) / 2 = 233.
            if (h > w * ratio) {
                clipH = (int) Math.round(w * ratio);
            } else {
                clipW = (int) Math.round(h / ratio);
            }
        }
        // Clamping keeps the rectangle inside the bitmap and at least 1 pixel, so rounding never
        // gives createBitmap a zero or oversize area.
        clipW = Math.max(1, Math.min(clipW, w));
        clipH = Math.max(1, Math.min(clipH, h));
        Bitmap clipped = Bitmap.createBitmap(source, (w - clipW) / 2, (h - clipH) / 2, clipW, clipH);
        if (outputX > 0 && outputY > 0) {
            // Scaling to both given sizes stretches the image when outputX : outputY differs from
            // the crop's proportions.
            clipped = Bitmap.createScaledBitmap(clipped, outputX, outputY, true);
        }
        return clipped;
    }
}

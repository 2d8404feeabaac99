/*
 * Decodes image files with a size cap in two passes: first only the dimensions, then the pixels at
 * a power-of-two sample size.
 */
package com.ralmerex.ruhu.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.File;

/**
 * 图片读取工具
 */
public class BitmapUtils {

    /**
     * 读出的图片长边不超过这个像素数，上传前足够清楚，也不会占用过多内存
     */
    private static final int MAX_SIDE = 1280;

    private BitmapUtils() {
    }

    /**
     * 从文件读取图片，大图按2的倍数缩小
     *
     * @param path 图片文件路径
     * @return 图片；路径为空、文件不存在或无法解码时返回 null
     */
    public static Bitmap getBitmap(String path) {
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int side = Math.max(options.outWidth, options.outHeight);
        int sample = 1;
        // Example: 4000 × 3000 gives side 4000; sample goes to 2 (2000) then 4 (1000 ≤ 1280), so
        // the result is about 1000 × 750.
        while (side / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        try {
            return BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }
}

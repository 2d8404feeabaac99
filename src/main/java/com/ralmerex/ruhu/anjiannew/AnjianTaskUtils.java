/*
 * Prepares photos for upload as text. A picture is loaded from a path, stamped with the current
 * date and time near its bottom-left corner, compressed to JPEG at quality 30 and Base64 encoded.
 * Base64toString wraps one such string into a JSON array. toBase64Code uses a white stamp and
 * swallows errors, while signToBase64Code first paints transparent areas white, stamps in yellow
 * and lets exceptions through. An empty path, or one for which BitmapUtils.getBitmap returns null,
 * yields an empty string.
 */
package com.ralmerex.ruhu.anjiannew;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.ralmerex.ruhu.utils.Base64Coder;
import com.ralmerex.ruhu.utils.BitmapUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnjianTaskUtils {

    //创建单幅照片json
    public static String Base64toString(String base64Code) {

        // Null or empty input gives "[]". Otherwise the result holds one object whose picName is
        // the input, for example [{"picName":"abc"}].
        JSONArray jsonArray = new JSONArray();
        if(base64Code != null && !base64Code.equals("")) {
            JSONObject json = new JSONObject();
            try {
                json.put("picName", base64Code);
                jsonArray.put(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray.toString();
    }

    public static String toBase64Code(String path) throws IOException {
        Bitmap img = null;
        String img_str = ""; // 返回值
        try {
            // Both sides of the non-short-circuit & are evaluated. A null path still causes no
            // error because equals is called on the literal.
            Boolean bool = ((null != path) & (!"".equals(path)));
            if (bool) {
                img = BitmapUtils.getBitmap(path);
            }
            if (null != img) {
                img = AnjianTaskUtils.addTimeFlag(img);
                if (img != null) {
                    ByteArrayOutputStream outStream = new ByteArrayOutputStream();
                    // 30表示图片的质量为30%,可根据情况进行调整
                    img.compress(Bitmap.CompressFormat.JPEG, 30, outStream);
                    byte[] data = outStream.toByteArray();
                    img_str = Base64Coder.encodeLines(data);
                    outStream.close();
                }
            }
        } catch (Exception e) {
            // Any failure, including one from addTimeFlag or compress, is printed, and the method
            // then returns the empty string unless encoding had already finished.
            e.printStackTrace();
        }
        return img_str;
    }

    public static String signToBase64Code(String path) {
        Bitmap img = null;
        Boolean bool = ((null != path) & (!"".equals(path)));
        if (bool) {
            img = BitmapUtils.getBitmap(path);
        }
        String img_str = "";
        if (null != img) {
            // copy gives a mutable ARGB_8888 bitmap that the Canvas can draw into, even when the
            // loaded source is immutable.
            Bitmap outB = img.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(outB);
            // Filling with white and then drawing the original on top turns transparent pixels
            // white before the JPEG step, which keeps no alpha channel.
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(img, 0, 0, null);

            img = addTimeFlagColor(outB, Color.YELLOW);

            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            // 30表示图片的质量为30%,可根据情况进行调整
            img.compress(Bitmap.CompressFormat.JPEG, 30, outStream);
            byte[] data = outStream.toByteArray();
            img_str = Base64Coder.encodeLines(data);
        }
        return img_str;
    }

    //给图片添加时间
    private static Bitmap addTimeFlag(Bitmap srcBitmap) {

        int w = srcBitmap.getWidth();
        int h = srcBitmap.getHeight();

        // ARGB_4444 keeps 4 bits per channel, so the stamped copy has fewer colours than the
        // source even before JPEG compression.
        Bitmap newBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
        Canvas mCanvas = new Canvas(newBitmap);
        mCanvas.drawBitmap(srcBitmap, 0, 0, null);
        Paint mPaint = new Paint();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        String strData = simpleDateFormat.format(date);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(40);

        // The text baseline sits at 1/15 of the width and 19/20 of the height. For a 1500x2000
        // image it starts at x=100, y=1900.
        mCanvas.drawText(strData, w * 1 / 15.0F, h * 19 / 20.0F, mPaint);


        mCanvas.save(Canvas.ALL_SAVE_FLAG);

        mCanvas.restore();
        return newBitmap;

    }

    //给图片添加时间按颜色来
    public static Bitmap addTimeFlagColor(Bitmap srcBitmap, int color) {

        int w = srcBitmap.getWidth();
        int h = srcBitmap.getHeight();

        // Draws the same stamp as addTimeFlag, but at full ARGB_8888 depth and in the colour
        // passed by the caller.
        Bitmap newBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(newBitmap);
        mCanvas.drawBitmap(srcBitmap, 0, 0, null);
        Paint mPaint = new Paint();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        String strData = simpleDateFormat.format(date);
        mPaint.setColor(color);
        mPaint.setTextSize(40);

        mCanvas.drawText(strData, w * 1 / 15.0F, h * 19 / 20.0F, mPaint);

        mCanvas.save(Canvas.ALL_SAVE_FLAG);
        mCanvas.restore();
        return newBitmap;
    }
}

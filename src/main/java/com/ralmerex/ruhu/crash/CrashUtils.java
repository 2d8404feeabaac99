package com.ralmerex.ruhu.crash;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Keeps a log of failed uploads (task id and data). No crash route exists on the server, so each
 * call appends a dated entry to crash/crash_log.txt under java.io.tmpdir, which Android sets to
 * the app's cache directory.
 */
public class CrashUtils {

    private static final String TAG = "CrashUtils";

    /**
     * The method is synchronized so concurrent entries never interleave. It opens the file in
     * append mode and never truncates it.
     */
    public static synchronized void uploadCrashLog(String log) {
        File dir = new File(System.getProperty("java.io.tmpdir"), "crash");
        if (!dir.exists() && !dir.mkdirs()) {
            Log.e(TAG, "无法创建目录: " + dir);
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        Writer writer = null;
        try {
            writer = new OutputStreamWriter(new FileOutputStream(new File(dir, "crash_log.txt"), true), "UTF-8");
            writer.write(time + "\n" + log + "\n\n");
        } catch (IOException e) {
            // Write failures are only logged and are never thrown to the caller.
            Log.e(TAG, "写入日志失败", e);
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}

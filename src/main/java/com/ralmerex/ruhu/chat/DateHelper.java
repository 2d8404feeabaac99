/*
 * Formats epoch seconds as month, day and minute, and tests whether one time is more than 300
 * units after another.
 */
package com.ralmerex.ruhu.chat;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;

@SuppressLint("SimpleDateFormat")
public class DateHelper {
    public static final long DIS_INTERVAL = 300;
    public static String GetStringFormat(long time){
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
        // Seconds become milliseconds here; format uses the default time zone.
        java.sql.Date dt = new java.sql.Date(time * 1000);
        return sdf.format(dt);
    }
    public static boolean LongInterval(long time1, long time2){
        // 1000 and 700 differ by exactly 300, giving false.
        return (time1 - time2 > DIS_INTERVAL);
    }
}

package com.ralmerex.ruhu.yinpin;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The current date and time as a compact stamp for file names, such as "tmp_ptt20240131154502.amr".
 */
public class GetSystemDateTime {

    public static String now() {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe. The
        // fixed locale keeps the 14 digits ASCII on any device.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        return sdf.format(new Date());
    }
}

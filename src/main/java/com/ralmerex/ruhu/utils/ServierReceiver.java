/*
 * When a broadcast with action "VIDEO_TIMER" arrives, starts XiazaiAnjianService with connection
 * values read from stored preferences and Downloadstatus "0". Broadcasts with any other action are
 * ignored.
 */
package com.ralmerex.ruhu.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralmerex.ruhu.XiazaiAnjianService;

public class ServierReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("VIDEO_TIMER")) {
			Intent i = new Intent(context, XiazaiAnjianService.class);
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			i.putExtra("ip", ToSharedpreference.getId(context));
			i.putExtra("dk", ToSharedpreference.getDk(context));
			// The stored id is converted to a String before it is put in the intent.
			i.putExtra("id", String.valueOf(ToSharedpreference.getidSharedPrefernces(context)));
			i.putExtra("Downloadstatus", "0");
			context.startService(i);

		}
	}
}

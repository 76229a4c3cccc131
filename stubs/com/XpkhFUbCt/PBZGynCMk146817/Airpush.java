/*
 * Stand-in for the Airpush ad service's SDK, which is not rebuilt here. It holds only the members
 * that MainActivity calls; each writes one log line naming the call and shows no ad.
 */
package com.XpkhFUbCt.PBZGynCMk146817;

import android.content.Context;
import android.util.Log;

public class Airpush {
	private static final String TAG = "Airpush";

	public Airpush(Context context) {
		Log.i(TAG, "Airpush(Context)");
	}

	public void startPushNotification(boolean test) {
		Log.i(TAG, "startPushNotification(" + test + ")");
	}

	public void startIconAd() {
		Log.i(TAG, "startIconAd()");
	}

	public void startSmartWallAd() {
		Log.i(TAG, "startSmartWallAd()");
	}
}

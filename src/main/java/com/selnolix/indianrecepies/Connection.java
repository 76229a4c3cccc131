package com.selnolix.indianrecepies;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;

public class Connection{
	
	/**
	 * Returns true only when an active network exists and is both available and connected. No
	 * active network counts as offline.
	 */
	public static boolean checkInternetConnection(Context MainActivity) {
		System.out.println("comes for checking...");
		ConnectivityManager conMgr = (ConnectivityManager) MainActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
		boolean b = false;
		// ARE WE CONNECTED TO THE NET
		if (conMgr.getActiveNetworkInfo() != null
				&& conMgr.getActiveNetworkInfo().isAvailable()
				&& conMgr.getActiveNetworkInfo().isConnected()) {
			System.out.println("comes here....");
			b = true;

		} else {

			// Connection Fail
			Log.v("internet ", "Internet Connection Not Present");

		}

		return b;
	}

}

/*
 * Reports whether the device has a usable network by asking the system ConnectivityManager for the
 * active network and requiring it to be both available and connected; MainActivity uses the result
 * to decide when to make ad calls.
 */
package com.selnolix.indianrecepies;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;

public class Connection{
	
	public static boolean checkInternetConnection(Context context) {
		System.out.println("comes for checking...");
		ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		boolean connected = false;
		// ARE WE CONNECTED TO THE NET
		if (conMgr.getActiveNetworkInfo() != null
				&& conMgr.getActiveNetworkInfo().isAvailable()
				&& conMgr.getActiveNetworkInfo().isConnected()) {
			System.out.println("comes here....");
			connected = true;

		} else {

			// Connection Fail
			Log.v("internet ", "Internet Connection Not Present");

		}

		return connected;
	}

}

/*
 * Robolectric tests of MainActivity's exit path, where a back press opens a dialog whose buttons
 * each close it and finish the activity. The rate and more-apps buttons must also start a store
 * view intent. Ad calls are checked through the log lines the Airpush stub writes under the tag
 * "Airpush", which ads() returns in call order. Each case builds its own activity with start(),
 * and press() acts on whatever dialog was shown last, so it must follow a back() that opened one.
 */
package com.selnolix.indianrecepies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {

	private static MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Sends a key-down with the given repeat count and returns onKeyDown's result. A count of 0 is
	 * a fresh press and 1 is a held key.
	 */
	private static boolean back(MainActivity activity, int repeatCount) {
		return activity.onKeyDown(KeyEvent.KEYCODE_BACK,
				new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, repeatCount));
	}

	/** Presses the dialog's button and checks that the dialog closes and the app with it. */
	private static void press(MainActivity activity, int button) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(button).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(activity.isFinishing());
	}

	private static List<String> ads() {
		List<String> calls = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Airpush")) {
			calls.add(item.msg);
		}
		return calls;
	}

	@Test
	public void rateAndMoreAppsOpenTheStoreThenClose() {
		int[] buttons = { R.id.btnRate, R.id.btnMoreapps };
		String[] addresses = { "market://details?id=com.selnolix.indianrecepies", "market://search?q=pub:Example Studio" };
		for (int i = 0; i < buttons.length; i++) {
			// A fresh activity is needed for each button because press() leaves the previous one
			// finishing.
			MainActivity activity = start();
			assertTrue(back(activity, 0));
			press(activity, buttons[i]);
			Intent store = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, store.getAction());
			assertEquals(addresses[i], store.getDataString());
		}
	}

	@Test
	public void onlineStartShowsAdsAndExitShowsTheSmartWall() {
		MainActivity activity = start();
		// The three startup calls fill indexes 0 to 2 of the log, so the exit call checked below
		// must land at index 3.
		assertEquals(Arrays.asList("Airpush(Context)", "startPushNotification(false)", "startIconAd()"), ads());
		back(activity, 0);
		press(activity, R.id.btnExit);
		assertEquals("startSmartWallAd()", ads().get(3));
	}

	@Test
	public void offlineStartMakesNoAdsAndExitStillCloses() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Clearing the active network before the activity is built makes startup see no
		// connection. Airpush is then never created, and no ad line is logged even when the exit
		// button is pressed.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		MainActivity activity = start();
		assertNull(activity.airpush);
		back(activity, 0);
		press(activity, R.id.btnExit);
		assertTrue(ads().isEmpty());
	}

	@Test
	public void repeatedBackOpensNoDialog() {
		MainActivity activity = start();
		// A repeat count of 1 must be ignored, so no dialog exists at all and the activity keeps
		// running.
		back(activity, 1);
		assertNull(ShadowDialog.getLatestDialog());
		assertFalse(activity.isFinishing());
	}
}

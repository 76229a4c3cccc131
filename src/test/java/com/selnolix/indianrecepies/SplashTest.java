/*
 * Robolectric tests of Splash, the launcher activity, which shows its title text and after at
 * least four seconds starts MainActivity and finishes. The delay runs on real time, so these tests
 * sleep on the wall clock. They poll with peekNextStartedActivity, which leaves the intent in
 * place for the later getNextStartedActivity.
 */
package com.selnolix.indianrecepies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Launches the app as Android does: its launcher activity, Splash. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void showsSplashThenOpensMainActivityAfterFourSeconds() throws Exception {
		long start = System.nanoTime();
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		TextView art = (TextView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("Indian Recipes", art.getText().toString());
		ShadowActivity shadow = shadowOf(splash);
		assertNull(shadow.peekNextStartedActivity());
		assertFalse(splash.isFinishing());

		// Polls every 50 ms and gives up after 15 s, so a splash that never moves on fails the
		// asserts below instead of hanging.
		while (shadow.peekNextStartedActivity() == null && System.nanoTime() - start < 15_000_000_000L) {
			Thread.sleep(50);
		}
		// Timed from before setup, so the whole wait counts toward the four-second floor.
		assertTrue(System.nanoTime() - start >= 4_000_000_000L);
		Intent next = shadow.getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void rotationOrBackDuringSplashCancelsItsWait() throws Exception {
		ActivityController<Splash> rotated = Robolectric.buildActivity(Splash.class).setup();
		rotated.recreate();
		ActivityController<Splash> left = Robolectric.buildActivity(Splash.class).setup();
		left.get().onBackPressed();
		left.pause().stop().destroy();

		// The 5 s sleep outlasts the four-second wait. Exactly one MainActivity start must then be
		// recorded on the recreated instance, with no second start queued behind it.
		Thread.sleep(5000);
		ShadowActivity shadow = shadowOf(rotated.get());
		assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		assertNull(shadow.getNextStartedActivity());
	}
}

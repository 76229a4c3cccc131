/*
 * Robolectric tests of MainActivity's recipe browser, which holds thirty recipes. Each recipe
 * shows its title in textView2, an icon<n> background on textView1 and asset pages ingredients<n>,
 * time<n> and method<n>.html in the webViewDetails WebView. setUp builds a fresh, fully started
 * activity before every test, so each test begins on recipe 1.
 */
package com.selnolix.indianrecepies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
	}

	private String page() {
		return shadowOf((WebView) activity.findViewById(R.id.webViewDetails)).getLastLoadedUrl();
	}

	/**
	 * Checks that all three views agree on one recipe number. The picture is compared by the
	 * drawable resource id it was created from.
	 */
	private void assertRecipe(int number, String title, int picture) {
		assertEquals(title, ((TextView) activity.findViewById(R.id.textView2)).getText().toString());
		assertEquals(picture, shadowOf(activity.findViewById(R.id.textView1).getBackground()).getCreatedFromResId());
		assertEquals("file:///android_asset/ingredients" + number + ".html", page());
	}

	@Test
	public void opensOnFirstRecipeWithItsMenu() {
		assertRecipe(1, "Baby CornCigar", R.drawable.icon1);
		RoboMenu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		// The options menu is accepted by returning true but gets no items.
		assertEquals(0, menu.size());
	}

	@Test
	public void nextAndPreviousStepThroughTheRecipesAndWrap() {
		click(R.id.btnNext);
		assertRecipe(2, "Bombil Fry", R.drawable.icon2);
		// This loop makes 28 more clicks, so together with the first one, 29 clicks move recipe 1
		// to recipe 30. One more next then wraps to 1, and previous from 1 wraps back to 30.
		for (int i = 2; i < 30; i++) {
			click(R.id.btnNext);
		}
		assertRecipe(30, "Vegetable Upma", R.drawable.icon30);
		click(R.id.btnNext);
		assertRecipe(1, "Baby CornCigar", R.drawable.icon1);
		click(R.id.btnPrevious);
		assertRecipe(30, "Vegetable Upma", R.drawable.icon30);
		click(R.id.btnPrevious);
		assertRecipe(29, "TirangaPaneer Tikka", R.drawable.icon29);
	}

	@Test
	public void sectionButtonsLoadTheShownRecipesPages() {
		// Four clicks land on recipe 5. The section buttons must then load the pages numbered 5,
		// which shows that they follow the recipe on screen rather than a fixed one.
		for (int i = 0; i < 4; i++) {
			click(R.id.btnNext);
		}
		click(R.id.textView3);
		assertEquals("file:///android_asset/time5.html", page());
		click(R.id.textView6);
		assertEquals("file:///android_asset/method5.html", page());
		click(R.id.textView5);
		assertEquals("file:///android_asset/ingredients5.html", page());
	}

	@Test
	public void shareOffersTheAppAsPlainText() {
		click(R.id.share);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Indian Recipes", send.getStringExtra(Intent.EXTRA_SUBJECT));
		// Only the tail of the text is checked, so whatever precedes the package id in the shared
		// link is free to change.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.selnolix.indianrecepies"));
	}
}

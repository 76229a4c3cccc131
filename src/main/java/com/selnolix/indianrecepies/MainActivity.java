/*
 * Shows one of 30 recipes at a time. item_No is the shared zero-based index into titles and
 * images, and plus one it names the bundled HTML assets. Next and previous move the index with
 * wrap-around and refresh the title, icon and page, while the time, method and ingredients buttons
 * reload the page for the same index. The back key opens a dialog whose rate, more-apps and exit
 * buttons each finish the activity. Ads are started only if a connection existed when the activity
 * was created.
 */
package com.selnolix.indianrecepies;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.XpkhFUbCt.PBZGynCMk146817.Airpush;

public class MainActivity extends Activity {
	Intent intent;
	Airpush airpush;
	WebView webView;
	/**
	 * Starts at 0, so the first screen shows the first title; asset names add one, so index 0
	 * loads ingredients1.html.
	 */
	int item_No=0;
	Button previousButton,nextButton,TimeButton,MethodButton,IngredientsButton;
	Button share;
	View title,Icon,TextView;
	/**
	 * Entry i here pairs with titles[i]; both hold 30 entries, matching the 0..29 range the
	 * navigation handlers keep.
	 */
	int[] images = { R.drawable.icon1, R.drawable.icon2,R.drawable.icon3, R.drawable.icon4, R.drawable.icon5, R.drawable.icon6,R.drawable.icon7, R.drawable.icon8, R.drawable.icon9, R.drawable.icon10,
			R.drawable.icon11, R.drawable.icon12, R.drawable.icon13, R.drawable.icon14, R.drawable.icon15, R.drawable.icon16,R.drawable.icon17, R.drawable.icon18, R.drawable.icon19, R.drawable.icon20,
			R.drawable.icon21, R.drawable.icon22, R.drawable.icon23, R.drawable.icon24, R.drawable.icon25, R.drawable.icon26,R.drawable.icon27, R.drawable.icon28, R.drawable.icon29, R.drawable.icon30 };
	
	String [] titles={	"Baby CornCigar","Bombil Fry","Butter Chicken","Chicken Biryani","Chicken Tikka Masala","Dahi Bhalla Puri","Dum Aloo Amritsari","Indian Omelette","Kaali Daal","Kanda Poha","Khaman Dhokla","Khandvi","Khichdi",
						"Kombdi Vade","Kootu Curry","Maharaja Mulligatawny","Malai Kofta","Malpua","Mixed Sabji","Murg Malaiwala","Palak Paneer","Pani Puri","Papadi Chaat","Pav Bhaji","Punjabi Kadhi","Rogan Josh",
						"Spicy Potato Noodles","Tandoori Chicken","TirangaPaneer Tikka","Vegetable Upma"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		
		// Ads are set up only when online at this point; otherwise airpush stays null for the life
		// of the activity, which the exit handler guards against.
		if(Connection.checkInternetConnection(getApplicationContext())){
			airpush = new Airpush(getApplicationContext());
			airpush.startPushNotification(false);
			airpush.startIconAd();
		}
		
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // LOCK for Orientation
		
		// The web view is found once here and reused by every handler below, each of which loads a
		// page into it.
		webView = (WebView) findViewById(R.id.webViewDetails);
		
		// Setting Content
		title = findViewById(R.id.textView2);
	    ((TextView) title).setText(titles[item_No]);
		webView.loadUrl("file:///android_asset/ingredients" + (item_No + 1) + ".html");
		// The background is set back to transparent after every load, here and in each handler
		// below.
		webView.setBackgroundColor(Color.TRANSPARENT);
		nextButton = (Button) findViewById(R.id.btnNext);
		nextButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				item_No = (item_No + 1);
				
				// Wraps forward past the last recipe, e.g. 29 becomes 30 and then 0; the if guards
				// only the reset, so every following line runs on each click.
				if (item_No > 29)
					item_No = 0;
					title = findViewById(R.id.textView2);
				    ((TextView) title).setText(titles[item_No]);
					Icon = findViewById(R.id.textView1);
					Icon.setBackgroundResource(images[item_No]);
					webView.loadUrl("file:///android_asset/ingredients" + (item_No + 1) + ".html");
					webView.setBackgroundColor(Color.TRANSPARENT);
				
			}
		});
		share = (Button)findViewById(R.id.share);
		
		share.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(v.getId() == R.id.share){
					Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
					shareIntent.setType("text/plain");
					shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Indian Recipes");
					shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "I just came across these fantastic indian cooking recipies. I am sure you would love them....\nhttps://play.google.com/store/apps/details?id=com.selnolix.indianrecepies");
					// The chooser lets the user pick the target app each time, and the text
					// carries the store link for this package.
					startActivity(Intent.createChooser(shareIntent, "Share"));
					webView.setBackgroundColor(Color.TRANSPARENT);
				}
				
			}
		});
		
		previousButton = (Button) findViewById(R.id.btnPrevious);
		previousButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				item_No = (item_No - 1);
				
				// Wraps backward, e.g. 0 becomes -1 and then 29; the refresh lines below run on
				// every click regardless.
				if (item_No < 0)
				item_No = 29;
					Icon = findViewById(R.id.textView1);
					title = findViewById(R.id.textView2);
				    ((TextView) title).setText(titles[item_No]);
					Icon.setBackgroundResource(images[item_No]);
					webView.loadUrl("file:///android_asset/ingredients" + (item_No + 1) + ".html");
					webView.setBackgroundColor(Color.TRANSPARENT);
			}
		});

		// These views are found by textView ids but cast to Button, so the layout must declare
		// them as Buttons.
		TimeButton = (Button) findViewById(R.id.textView3);
		TimeButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Changes only the kind of page (time, method or ingredients) and keeps the
				// current recipe index.
				webView.loadUrl("file:///android_asset/time" + (item_No + 1) + ".html");
				webView.setBackgroundColor(Color.TRANSPARENT);
			}
		});
		
		MethodButton = (Button) findViewById(R.id.textView6);
		MethodButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				webView.loadUrl("file:///android_asset/method" + (item_No + 1) + ".html");
				webView.setBackgroundColor(Color.TRANSPARENT);
			}
		});
		IngredientsButton = (Button) findViewById(R.id.textView5);
		IngredientsButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				webView.loadUrl("file:///android_asset/ingredients" + (item_No + 1) + ".html");
				webView.setBackgroundColor(Color.TRANSPARENT);
			}
			
		});
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	      // A held back key sends repeats; only the first press, with a repeat count of 0, opens
	      // the dialog.
	      if (keyCode == KeyEvent.KEYCODE_BACK
	         && event.getRepeatCount() == 0) {
	         // Create custom dialog object
	         final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this);
				LayoutInflater li = LayoutInflater.from(MainActivity.this);
				// No parent is passed because the builder attaches this view to the dialog through
				// setView.
				View promptsView = li.inflate(R.layout.dialog, null);
				final Button rate = (Button) promptsView
						.findViewById(R.id.btnRate);
				final Button moreapps = (Button) promptsView
						.findViewById(R.id.btnMoreapps);
				final Button exit = (Button) promptsView
						.findViewById(R.id.btnExit);
	   
	   				alertDialogBuilder.setView(promptsView);	   
	
				// create alert dialog
				final AlertDialog alertDialog = alertDialogBuilder.create();
				
				 // Each dialog button dismisses the dialog before finishing the activity; rate and
				 // more-apps first hand off to a store app through market URIs.
				 rate.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						intent = new Intent (Intent.ACTION_VIEW);	
						intent.setData(Uri.parse("market://details?id=com.selnolix.indianrecepies"));
						startActivity(intent);
						alertDialog.dismiss();
						finish();
						
					}
				});	
				moreapps.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						intent = new Intent (Intent.ACTION_VIEW);	
						intent.setData(Uri.parse("market://search?q=pub:Example Studio"));
						startActivity(intent);
						alertDialog.dismiss();
						finish();
						
					}
				});
				exit.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						// airpush is only created when a connection was present at start-up
						if(airpush != null && Connection.checkInternetConnection(getApplicationContext())){
							// Runs only when both checks pass; otherwise exit just dismisses the
							// dialog and finishes.
							airpush.startSmartWallAd(); //For Smartwall Ad's
						}
						alertDialog.dismiss();
						finish();
						
					}
				});		
				
				alertDialog.show();
	         
	         // consume the key so the dialog stays open instead of the activity closing
	         return true;
	         
	      }
	      // Every other key, and repeated back presses, get the default Activity handling.
	      return super.onKeyDown(keyCode, event);
	   }
}

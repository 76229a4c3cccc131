package com.selnolix.indianrecepies;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class Splash extends Activity {
	
	private Thread splashThread;
	public int touch = 0; 
	protected int _splashTime = 4000;
	

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.splash);
		
		// Waits _splashTime milliseconds (4000, so 4 seconds) on a background thread, then closes
		// the splash and opens MainActivity, unless onDestroy interrupts the wait.
		splashThread = new Thread()
		{
			@Override
			public void run()
			{
				try
				{
					sleep(_splashTime);
				}
				catch(Exception e)
				{
					return;
				}
				finish();
				Intent splashClose = new Intent(getApplicationContext(), MainActivity.class);
				startActivity(splashClose);
			}
		};
		splashThread.start(); 
	}

	// Back or a rotation destroys this splash: its wait stops, so only the running splash opens MainActivity.
	@Override
	protected void onDestroy()
	{
		splashThread.interrupt();
		super.onDestroy();
	}

}

/*
 * Startup screen shown for three seconds on a background thread, then replaced by Home for a
 * registered user or by the Message screen otherwise. Registration is decided once in onCreate,
 * before the thread starts, from two preference files.
 */
package com.android.rice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.renrilio.telugurice.R;

public class SplashScreenActivity extends Activity implements Runnable{

	Context context;
	private SharedPreferences sharedpreferences;
	private boolean userRegistered;
	SharedPreferences preferenceFile;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.splash_screen_layout);
		sharedpreferences = getSharedPreferences("ag_watsup", Context.MODE_PRIVATE);
		preferenceFile=getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE);
		// A user counts as registered only when "ag_watsup" has "userregistered" and "PREFERENCE"
		// has "taluka". If either key is missing, the stored flag is ignored and the Message
		// screen opens.
		if(sharedpreferences.contains("userregistered") && preferenceFile.contains("taluka")){
			userRegistered=sharedpreferences.getBoolean("userregistered", false);
		}else{
			
				userRegistered=false;
			
		}
		
		// The wait runs off the main thread so the splash layout keeps drawing. run() reads
		// userRegistered, which is set before start().
		new Thread(this).start();
		
		
	}
	
	@Override
	public void run() {
		try {
			
			// If the sleep is interrupted, the stack trace is printed and navigation goes ahead at
			// once.
			Thread.sleep(3000);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// A splash the user closed with back opens nothing.
		if (isFinishing()) {
			return;
		}

		if(userRegistered){
			Intent intent = new Intent(this,Home.class);
			startActivity(intent);
			
		}else{
			Intent intent = new Intent(this,Message.class);
			startActivity(intent);
			
		}
		
		// Finishing removes the splash from the back stack, so back from the next screen does not
		// return to it.
		finish();
	}

}

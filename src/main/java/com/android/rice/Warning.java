/*
 * Shows a disclaimer screen before SplashScreenActivity and lets the user stop it from appearing
 * again. The boolean "truth" in the private "show" preferences records that choice: when it is
 * already true at start, onCreate starts the splash screen and finishes. On the first launch,
 * marked by a missing "secondTime" flag in the default preferences, it stores the current time as
 * "start" in the "M0" preferences and sets the flag so this happens only once. The checkbox, the
 * submit button and a text link drive the rest of the screen.
 */
package com.android.rice;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.renrilio.telugurice.R;

public class Warning extends Activity {
	CheckBox mCbDoNotShow;
	Intent intent;
	private boolean doNotshow;
	RadioGroup rgOpinion1;
	SharedPreferences sharedPref ;
	SharedPreferences showPrefs ;
	
	SharedPreferences defaultPrefs;
	SharedPreferences startPrefs;
	SharedPreferences.Editor editor;

	SharedPreferences.Editor startEditor;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
				    WindowManager.LayoutParams.FLAG_FULLSCREEN);  
		 showPrefs = getSharedPreferences( "show", MODE_PRIVATE);
		 // The flag defaults to false, so on a fresh install the disclaimer is shown.
		 doNotshow = showPrefs.getBoolean("truth", false);
		 
		  if (doNotshow) {
				
				 intent = new Intent(getApplicationContext(),SplashScreenActivity.class);
					startActivity(intent);
					finish();
			    }
		  setContentView(R.layout.layout_warning);
	
	defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);
	// "secondTime" stays false only until the block below sets it, so the start time is recorded
	// once until the app's data is cleared.
	if(defaultPrefs.getBoolean("secondTime", false)) {
		// Do nothing
	}
	else {
		// first time task
	    startPrefs = getSharedPreferences("M0", MODE_PRIVATE);
		startEditor = startPrefs.edit();
		// The value is milliseconds since the epoch, as returned by System.currentTimeMillis().
		startEditor.putLong("start", System.currentTimeMillis());
		startEditor.commit();
		
		

		
		// record the fact that the app has been started at least once
		SharedPreferences.Editor editor = defaultPrefs.edit();
		editor.putBoolean("secondTime", true);
		editor.commit();
	}

	
	WebView mWv=(WebView) findViewById(R.id.webView1);
	
	// String.format places the disclaimer text into a body styled for justified text, and loadData
	// renders it as UTF-8 HTML.
	mWv.loadData(String.format("<html><body style=\"text-align:justify\"> %s </body></Html>", "Information provided in this app is for general information purposes ONLY. While we endeavor to keep the information correct, we or our sponsor make no representations about the completeness, accuracy, reliability, suitability or availability with respect to information on app. Provided recommendations vary depending on verities, your soil type, weather conditions, geography etc, we strongly recommend you to seek suggestion from agriculture experts. Any reliance you place completely on app is therefore strictly at your own risk. In no event will we be liable for any loss or damage in connection with the use of this application."),"text/html",  "utf-8");
	Button button = (Button) findViewById(R.id.submitButton);
	mCbDoNotShow = (CheckBox) findViewById(R.id.cbShowPwd);
	mCbDoNotShow.setOnCheckedChangeListener(new OnCheckedChangeListener() {

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// Unchecking writes false, so the screen shows again on the next launch; checking
			// writes true and leaves at once for the splash screen.
			if (!isChecked) {
				
			
			showPrefs = getSharedPreferences( "show", MODE_PRIVATE);
			
	          SharedPreferences.Editor editor =  showPrefs.edit();
	          editor.putBoolean("truth", false);
	      	 editor.commit();
			 } else {
				 showPrefs = getSharedPreferences( "show", MODE_PRIVATE);
		          SharedPreferences.Editor editor =  showPrefs.edit();
		          editor.putBoolean("truth", true);
		      	 editor.commit();
		      	// Checking the box also counts as accepting, so no press of the submit button is
		      	// needed.
		      	intent = new Intent(
						getApplicationContext(),SplashScreenActivity.class);
				startActivity(intent);
				finish();
				
			}
		}
	});
	button.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			// Submit continues without changing the stored flag, so the screen appears again on
			// the next launch unless the box was checked.
			Intent intent = new Intent(getApplicationContext(),SplashScreenActivity.class);
			startActivity(intent);
			finish();
		}
	});
	
	TextView sponsorLink = (TextView) findViewById(R.id.temperatureText2);
	sponsorLink.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// ACTION_VIEW with a web address hands the page to whichever app handles links, and
			// this screen stays open beneath it.
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.sponsor.example/"));
			startActivity(intent);
			
		}
	});

	}
}

package com.android.rice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioGroup;

import com.renrilio.telugurice.R;
import com.android.common.constants.AppStaticData;
import com.android.common.constants.Constants;

/**
 * Choice screen whose radio options both lead to ImageViewer; back and home buttons leave to
 * Season and Home.
 */
public class Platation extends Activity {

	// Resource id used for header of screen
	int headerResourceId,controlId,backHeaderId;

	// Background view to set some resources
	View viewHeader;
	
	// button to back from current activity
	Button buttonBack;
	// button to go on home page
	Button buttonHome;
	Intent intent;
	SharedPreferences.Editor editor;
	SharedPreferences sharedPref;
	RadioGroup radioGroupType;
	Context context;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// removes WIndow title bar
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// This work for full screen without titlebar
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Attaches xml layout to this Activity screen
		setContentView(R.layout.type_layout);
		
		// This work for full screen without titlebar
	    
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		

		// Initialize RadioGroup objects
		radioGroupType = (RadioGroup) findViewById(R.id.radioGroup1);

		// Implement On Change Listener for RadioGroups
		radioGroupType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {

				// Both options currently open the same screen and close this one.
				switch (checkedId) {

				case R.id.radio1:
					intent = new Intent(getApplicationContext(), ImageViewer.class);
					startActivity(intent);
					finish();

					break;
				case R.id.radio2:
					
					intent = new Intent(getApplicationContext(), ImageViewer.class);
					startActivity(intent);
					finish();

					break;
				}
			}
		});
		// Any failure in view setup or extras is swallowed, so a missing view leaves the header
		// unset without crashing.
		try {
			context = this;
			
			
			// Initialize all views of screen

			initViews();

			Intent i = getIntent();

			// Get HeaderId which is used to set screen header resource
			headerResourceId = i.getIntExtra(
					"submenuheaderid", AppStaticData
							.getHomeHeaderId());
			controlId= i.getIntExtra(
					"submenucontrolid", Constants.EXPENCE_SUB_MENU);
			backHeaderId= i.getIntExtra(
					"submenubackid", 1);

			// Set Up all views with resources

			setUpViews();
			
			
			
		} catch (Exception e) {

			e.getMessage();

		}

	}

	private void setUpViews() {

		// Set up resource to backgorund
		viewHeader.setBackgroundResource(headerResourceId);
	}

	/**
	 * Must run before setUpViews, which needs viewHeader.
	 */
	private void initViews() {
		// Set background view to show some resources
		viewHeader = findViewById(R.id.view_header_submenu);

		// Back button returns to the season screen
		buttonBack = (Button) findViewById(R.id.button_back_submenu);
		
		buttonBack.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent mainIntent = new Intent(getBaseContext(),
                        Season.class);
				startActivity(mainIntent);
				finish();
				return;
			}
		});
		buttonHome = (Button) findViewById(R.id.button_home_submenu);
		buttonHome.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent mainIntent = new Intent(getBaseContext(),
                        Home.class);
				startActivity(mainIntent);
				finish();
				return;
			}
		});
		
	}

	// Back press returns to the season screen

	@Override
	public void onBackPressed() {
		
		// Starts Season explicitly instead of returning up the back stack, then finishes this
		// screen.
		Intent mainIntent = new Intent(getBaseContext(),
                Season.class);
		startActivity(mainIntent);
		finish();
		return;

		

	}
	
}

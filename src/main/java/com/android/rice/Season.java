/*
 * Season choice screen. Picking either radio option opens the Platation screen and closes this
 * one. The header image comes from the "submenuheaderid" intent extra. Back, both the on-screen
 * button and the system key, returns to SubMenu with the fertilizer submenu id, while home goes to
 * Home.
 */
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

public class Season extends Activity  {

	/**
	 * Set from the launching intent in onCreate. Only headerResourceId is read again, by
	 * setUpViews.
	 */
	int headerResourceId,controlId,backHeaderId;
	Context context;
	
	Intent intent;
	RadioGroup radioGroupSeason;
	
	SharedPreferences sharedPref;
	SharedPreferences.Editor editor;
	
	View viewHeader;
	Button buttonBack,buttonHome;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.season_layout);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// The listener is attached before the try block below, so it is in place even if setting
		// up the header throws.
		radioGroupSeason = (RadioGroup) findViewById(R.id.radioGroup1);
		radioGroupSeason
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					public void onCheckedChanged(RadioGroup group, int checkedId) {
						// Both options lead to the same screen. The choice itself is not stored
						// anywhere in this class.
						switch (checkedId) {
						case R.id.radio1:
							intent = new Intent(getApplicationContext(), Platation.class);
							startActivity(intent);
							finish();
							break;
						case R.id.radio2:
							intent = new Intent(getApplicationContext(), Platation.class);
							startActivity(intent);
							finish();
							break;
						}
					}
				});
		try{
			context = this;
			initViews();
			Intent intent = getIntent();
			headerResourceId = intent.getIntExtra("submenuheaderid", AppStaticData.getHomeHeaderId());
			// With no extra, controlId falls back to the fertilizer submenu id, the same id the
			// back handlers send to SubMenu.
			controlId = intent.getIntExtra("submenucontrolid", Constants.FERTILIZER_SUB_MENU);
			backHeaderId = intent.getIntExtra("submenubackid", 1);
			setUpViews();
		}catch (Exception e) {
			e.getMessage();
		}
		

	}
	
	/**
	 * Applies the header image taken from the intent. It relies on initViews having already set
	 * viewHeader.
	 */
	private void setUpViews() {
		viewHeader.setBackgroundResource(headerResourceId);
	}
	
	private void initViews() {
		viewHeader = findViewById(R.id.view_header_submenu);
		buttonBack = (Button) findViewById(R.id.button_back_submenu);
		buttonBack.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
					// Back reopens SubMenu with FERTILIZER_SUB_MENU so it shows the fertilizer
					// submenu, whatever id this screen was started with.
					Intent intent = new Intent(getApplicationContext(), SubMenu.class);
					intent.putExtra("submenucontrolid", Constants.FERTILIZER_SUB_MENU);
					startActivity(intent);
					finish();
			}
		});
		
		buttonHome = (Button) findViewById(R.id.button_home_submenu);
		buttonHome.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent intent = new Intent(getBaseContext(), Home.class);
				startActivity(intent);
				finish();
			}
		});
		
	}
	
	@Override
	public void onBackPressed() {
		// The system back key does the same as the on-screen back button, so both paths agree.
		Intent intent1 = new Intent(getApplicationContext(), SubMenu.class);
		intent1.putExtra("submenucontrolid", Constants.FERTILIZER_SUB_MENU);
		startActivity(intent1);
		finish();
	}
}

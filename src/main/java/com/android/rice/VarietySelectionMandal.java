/*
 * Lets the user pick one of six options from a radio group. On the first pick it saves the
 * option's number, 1 to 6, as the int "mandal" in the private "mypref" preferences, then starts
 * SelectedVariety and closes itself. The same file also holds the "season" int written by
 * VarietySelectionSeason, which opens this screen, so both choices sit side by side. The header
 * background comes from the "submenuheaderid" extra of the starting intent. The on-screen back
 * button and the system back key both start a new VarietySelectionSeason, while the home button
 * opens Home, and each of these paths finishes this activity.
 */
package com.android.rice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioGroup;

import com.renrilio.telugurice.R;
import com.android.common.constants.AppStaticData;
import com.android.common.constants.Constants;

public class VarietySelectionMandal extends Activity {
SharedPreferences sharedPref;
Context context;
int headerResourceId,backHeaderId;
int controlId;

Editor editor;

Button buttonHome,buttonBack;
View viewHeader;
RadioGroup radioGroupMandal;
Intent intent;
 /**
  * Both are reassigned on every pick and hold the preferences file and editor used by the radio
  * listener.
  */
 SharedPreferences selectionPrefs ;
 Editor selectionEditor;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				   WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.variety_mandal_layout);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				   WindowManager.LayoutParams.FLAG_FULLSCREEN);
		 radioGroupMandal = (RadioGroup)findViewById(R.id.radioGroup1);
		 // Each case builds the same intent and differs only in the number it stores; for example,
		 // checking radio3 writes mandal=3 before moving on.
		 radioGroupMandal.setOnCheckedChangeListener(
		                new RadioGroup.OnCheckedChangeListener() {
		                    @Override
		                    public void onCheckedChanged(RadioGroup group, int checkedId) {
		                        // An id that matches no case, such as -1 when the group is
		                        // cleared, leaves the preferences untouched and keeps this screen
		                        // open.
		                        switch(checkedId){
		                        case R.id.radio1: 
		                    		 
		                    			intent = new Intent(getApplicationContext(),SelectedVariety.class);
		                    			// commit() writes synchronously, so the value is already
		                    			// stored before SelectedVariety is started.
		                    			selectionPrefs = getSharedPreferences( "mypref", Context.MODE_PRIVATE);
		                    			selectionEditor =  selectionPrefs.edit();
		                    			selectionEditor.putInt("mandal", 1);
		                    			selectionEditor.commit();
		                    			startActivity(intent);
		                    			// Finishing keeps this screen out of the back stack
		                    			// beneath SelectedVariety.
		                    			finish();
		                        	 
		                            break;
		                        case R.id.radio2:
		                        		intent = new Intent(getApplicationContext(),SelectedVariety.class);
		                        		selectionPrefs = getSharedPreferences( "mypref", Context.MODE_PRIVATE);
		                    			selectionEditor =  selectionPrefs.edit();
		                    			selectionEditor.putInt("mandal", 2);
		                    			selectionEditor.commit();
		                    			startActivity(intent);
		                    			finish();
		                            break;
		                        case R.id.radio3:
		                        	intent = new Intent(getApplicationContext(),SelectedVariety.class);
		                        	selectionPrefs = getSharedPreferences( "mypref", Context.MODE_PRIVATE);
	                    			selectionEditor =  selectionPrefs.edit();
	                    			selectionEditor.putInt("mandal", 3);
	                    			selectionEditor.commit();
	                    			startActivity(intent);
	                    			finish();
		                            break;
		                        case R.id.radio4:
		                        	intent = new Intent(getApplicationContext(),SelectedVariety.class);
		                        	selectionPrefs = getSharedPreferences( "mypref", Context.MODE_PRIVATE);
	                    			selectionEditor =  selectionPrefs.edit();
	                    			selectionEditor.putInt("mandal", 4);
	                    			selectionEditor.commit();
	                    			startActivity(intent);
	                    			finish();
		                            break;
		                        case R.id.radio5:
		                        	intent = new Intent(getApplicationContext(),SelectedVariety.class);
		                        	selectionPrefs = getSharedPreferences( "mypref", Context.MODE_PRIVATE);
	                    			selectionEditor =  selectionPrefs.edit();
	                    			selectionEditor.putInt("mandal", 5);
	                    			selectionEditor.commit();
	                    			startActivity(intent);
	                    			finish();
		                        	 break;
		                        case R.id.radio6:
		                        	intent = new Intent(getApplicationContext(),SelectedVariety.class);
		                        	selectionPrefs = getSharedPreferences( "mypref", Context.MODE_PRIVATE);
	                    			selectionEditor =  selectionPrefs.edit();
	                    			selectionEditor.putInt("mandal", 6);
	                    			selectionEditor.commit();
	                    			startActivity(intent);
	                    			// As the last case, it ends the switch without a break.
	                    			finish();
		                        }                              
		                        
		                    }

							
		                }); 
		try {
			context = VarietySelectionMandal.this;
			initViews();
			// This local shadows the intent field: the field serves only the radio listener, while
			// this one is the intent that started the screen.
			Intent intent = getIntent();
			// Missing extras fall back to the home header id, Constants.EXPENCE_SUB_MENU and 1
			// respectively.
			headerResourceId = intent.getIntExtra("submenuheaderid", AppStaticData.getHomeHeaderId());
			controlId = intent.getIntExtra("submenucontrolid", Constants.EXPENCE_SUB_MENU);
			backHeaderId = intent.getIntExtra("submenubackid", 1);
			// This call must come after initViews, which assigns viewHeader; called earlier,
			// viewHeader would still be null.
			setUpViews();
		} catch (Exception ex) {
		}
		
	
	}
	
	


/**
 * Paints the header view with the drawable id read from the starting intent.
 */
private void setUpViews() {
		
		viewHeader.setBackgroundResource(headerResourceId);
		
	}


	

	

	
	/**
	 * Finds the header view and wires the two header buttons; each button starts a new activity
	 * and finishes this one rather than returning through the back stack.
	 */
	private void initViews() {
		
		viewHeader = findViewById(R.id.view_header_submenu);
		buttonBack = (Button) findViewById(R.id.button_back_submenu);
		buttonBack.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Goes back one step to the season choice, where picking a new option overwrites
				// "season" in the same preferences file.
				Intent in = new Intent(getBaseContext(),VarietySelectionSeason.class);
				
				startActivity(in);
				finish();

			}
		});

		buttonHome = (Button) findViewById(R.id.button_home_submenu);
		buttonHome.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent in = new Intent(getBaseContext(),Home.class);
				startActivity(in);
				finish();
		
				
			}
		});
		
	}




	
	/**
	 * Gives the system back key the same effect as the on-screen back button.
	 */
	@Override
	public void onBackPressed() {
			Intent i = new Intent(getBaseContext(),VarietySelectionSeason.class);
			startActivity(i);
			finish();
		
	}
}

/*
 * Lets the user pick one of two options from a radio group. It saves the number, 1 or 2, as the
 * int "season" in the private "mypref" preferences, then opens VarietySelectionMandal and closes
 * itself. That next screen stores its own choice in the same file, so this screen is the first of
 * a two-step choice. The header background comes from the "submenuheaderid" extra. The back button
 * and the system back key both open SubMenu with the varieties menu id, and the home button opens
 * Home.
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

public class VarietySelectionSeason extends Activity {
SharedPreferences sharedPref;
Context context;
int headerResourceId,backHeaderId;
int controlId;

Editor editor;
Button buttonHome,buttonBack;
View viewHeader;
RadioGroup radioGroupSeason;
SharedPreferences selectionPrefs ;
 Editor selectionEditor;
Intent intent;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				   WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.variety_season_layout);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				   WindowManager.LayoutParams.FLAG_FULLSCREEN);
		 radioGroupSeason = (RadioGroup)findViewById(R.id.radioGroup1);
		 radioGroupSeason.setOnCheckedChangeListener(
		                new RadioGroup.OnCheckedChangeListener() {
		                    @Override
		                    public void onCheckedChanged(RadioGroup group, int checkedId) {
		                        // Only radio1 and radio2 are handled, so any other id, such as -1
		                        // on clearing, does nothing; for example, checking radio2 stores
		                        // season=2.
		                        switch(checkedId){
		                        case R.id.radio1: 
		                    			intent = new Intent(getApplicationContext(),VarietySelectionMandal.class);
		                    			selectionPrefs = getSharedPreferences( "mypref", Context.MODE_PRIVATE);
		                    			selectionEditor =  selectionPrefs.edit();
		                    			selectionEditor.putInt("season", 1);
		                    			// commit() is synchronous, so the season is stored before
		                    			// the mandal screen starts.
		                    			selectionEditor.commit();
		                    			startActivity(intent);
		                    			// Finishing drops this screen, and the mandal screen's
		                    			// back button starts a fresh one instead of returning to
		                    			// it.
		                    			finish();
		                            break;
		                        case R.id.radio2:
		                        		intent = new Intent(getApplicationContext(),VarietySelectionMandal.class);
		                        		selectionPrefs = getSharedPreferences( "mypref", Context.MODE_PRIVATE);
		                    			selectionEditor =  selectionPrefs.edit();
		                    			selectionEditor.putInt("season", 2);
		                    			selectionEditor.commit(); 
		                    			startActivity(intent);
		                    			finish();
		                            break;
		                        }                              
		                        
		                    }
                                
							
		                }); 
		try {
			context = VarietySelectionSeason.this;
			initViews();
			// This local shadows the intent field: it is the intent that launched this screen,
			// read here for the header and control ids.
			Intent intent = getIntent();
			headerResourceId = intent.getIntExtra("submenuheaderid", AppStaticData.getHomeHeaderId());
			// Missing extras default to the home header id, 4 and 1.
			controlId = intent.getIntExtra("submenucontrolid", 4);
			backHeaderId = intent.getIntExtra("submenubackid", 1);
			// This call depends on initViews having set viewHeader first.
			setUpViews();
		} catch (Exception ex) {
		}
		
	
	}
	
	


private void setUpViews() {
		
		viewHeader.setBackgroundResource(headerResourceId);
		
	}


	

	

	
	private void initViews() {
		
		viewHeader = findViewById(R.id.view_header_submenu);
		buttonBack = (Button) findViewById(R.id.button_back_submenu);
		buttonBack.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(),SubMenu.class);
				// Passes Constants.VARIETIES_SUB_MENU under the same "submenucontrolid" key that
				// this screen reads for its own control id.
				intent.putExtra("submenucontrolid", Constants.VARIETIES_SUB_MENU);
				startActivity(intent);			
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
	 * Mirrors the back button, so the system back key also opens SubMenu instead of only popping
	 * this activity.
	 */
	@Override
	public void onBackPressed() {
		
			Intent intent = new Intent(getApplicationContext(),SubMenu.class);
			intent.putExtra("submenucontrolid", Constants.VARIETIES_SUB_MENU);
			startActivity(intent);			
			finish();
		
	}
}

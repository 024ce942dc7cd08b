/*
 * Shows a single image of recommended varieties, chosen from the season and mandal numbers stored
 * in the "mypref" preferences. The header image comes from the launching intent. Back returns to
 * VarietySelectionMandal and home to Home. The activity finishes itself whenever it is paused, so
 * it is never kept in the back stack.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.renrilio.telugurice.R;
import com.android.common.constants.AppStaticData;
import com.android.common.constants.Constants;

public class SelectedVariety extends Activity {

	/**
	 * Set from the intent in onCreate. Only headerResourceId is read again, by setUpViews.
	 */
	int headerResourceId,controlId,backHeaderId;
	View viewHeader;
	
	Button buttonBack,buttonHome;
	ImageView varieties;
	
	Context context;
	SharedPreferences.Editor selectionEditor;
	SharedPreferences selectionPrefs;
	/**
	 * Read from "mypref" in initViews; both default to 0 when never stored.
	 */
	int mandal,season;
	TextView textView1,textView2,textView3,textView4;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.layout_selectedvariety);
		try{
			context = this;
			initViews();
			Intent intent = getIntent();
			headerResourceId = intent.getIntExtra("submenuheaderid", AppStaticData.getHomeHeaderId());
			// Without the extra, controlId defaults to the expense submenu id.
			controlId = intent.getIntExtra("submenucontrolid", Constants.EXPENCE_SUB_MENU);
			backHeaderId = intent.getIntExtra("submenubackid", 1);
			setUpViews();
		}catch (Exception e) {
			e.getMessage();
		}
		
	}
	
	/**
	 * Sets the header image. initViews runs first, so viewHeader is already set here.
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
				// Back leads to the mandal selection screen, not to the activity that started this
				// one.
				Intent intent = new Intent(getBaseContext(), VarietySelectionMandal.class);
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
		
		// The stored season and mandal are read here, so this screen reflects whatever values were
		// last written there, not intent extras.
		selectionPrefs=getSharedPreferences("mypref", Context.MODE_PRIVATE);
		
		season = selectionPrefs.getInt("season", 0);
		mandal = selectionPrefs.getInt("mandal", 0);
		
		varieties = (ImageView) findViewById(R.id.image);
		// Picks one drawable for each season 1–2 and mandal 1–6 pair. For example, season 2 with
		// mandal 3 shows variety6, while season 1 with mandal 1, 2 or 5 shows novariety. Any other
		// pair, including the default 0/0, sets no image, and the view keeps its layout
		// background.
		if(season == 1 && mandal == 1){
			varieties.setBackgroundResource(R.drawable.novariety);
		}else if(season == 1 && mandal == 2){
			varieties.setBackgroundResource(R.drawable.novariety);
		}else if(season == 1 && mandal == 3){
			varieties.setBackgroundResource(R.drawable.variety1);
		}else if(season == 1 && mandal == 4){
			varieties.setBackgroundResource(R.drawable.variety2);
		}else if(season == 1 && mandal == 5){
			varieties.setBackgroundResource(R.drawable.novariety);
		}else if(season == 1 && mandal == 6){
			varieties.setBackgroundResource(R.drawable.variety3);
		}else if(season == 2 && mandal == 1){
			varieties.setBackgroundResource(R.drawable.variety4);
		}else if(season == 2 && mandal == 2){
			varieties.setBackgroundResource(R.drawable.variety5);
		}else if(season == 2 && mandal == 3){
			varieties.setBackgroundResource(R.drawable.variety6);
		}else if(season == 2 && mandal == 4){
			varieties.setBackgroundResource(R.drawable.variety7);
		}else if(season == 2 && mandal == 5){
			varieties.setBackgroundResource(R.drawable.variety8);
		}else if(season == 2 && mandal == 6){
			varieties.setBackgroundResource(R.drawable.variety9);
		}
	}
	
	@Override
	public void onBackPressed() {
		// Matches the on-screen back button, so both return to VarietySelectionMandal.
		Intent intent = new Intent(getBaseContext(), VarietySelectionMandal.class);
		startActivity(intent);
		finish();
	}
	
	@Override
	public void onPause() {
		// Finishing on every pause means switching away and coming back builds the screen again,
		// re-reading the stored selection.
		finish();
		super.onPause();
	}
}

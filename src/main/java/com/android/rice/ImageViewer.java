/*
 * Full-screen screen that shows one image under a header and leads back to Home. onCreate binds
 * the views, reads the header id and control ids from the intent, and then setUpViews applies
 * them. Only control id 1 is handled: it hides the back button and shows the table image, and Back
 * then opens Home. For any other control id, the layout's image stays and Back does nothing. The
 * activity finishes itself every time it is paused.
 */
package com.android.rice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.renrilio.telugurice.R;
import com.android.common.constants.AppStaticData;

public class ImageViewer extends Activity {
	Context context;
	Button buttonBack,buttonHome;
	ImageView imageView;
	View viewHeader;
	int backHeaderId,backbackHeaderId,headerResourceId,controlId,subControlId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.layout_image_viewer);
		
		// Exceptions from looking up views or reading extras are caught and their message
		// discarded, leaving the layout as it was inflated.
		try{
			context = this;
			initViews();
			
			Intent intent = getIntent();
			// The header falls back to the home header and the other ids to 1, so an intent with
			// no extras behaves like control id 1.
			headerResourceId = intent.getIntExtra("imageviewerheaderid", AppStaticData.getHomeHeaderId());
			controlId = intent.getIntExtra("imageviewercontrolid", 1);
			subControlId = intent.getIntExtra("imageviewersubcontrolid", 1);
			backHeaderId = intent.getIntExtra("imageviewerbackid", 1);
			backbackHeaderId = intent.getIntExtra("imageviewerbackbackid", 1);
			
			setUpViews();
		}catch(Exception e){
			e.getMessage();
		}
	}
	
	void initViews(){
		buttonBack = (Button) findViewById(R.id.button_back_imageviewer);
		// Its click does nothing; with control id 1 the button is hidden anyway.
		buttonBack.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
			}
		});
		
		buttonHome = (Button) findViewById(R.id.button_home_imageviewer);
		buttonHome.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getBaseContext(),Home.class);
				startActivity(intent);
				finish();
			}
		});
		
		viewHeader = findViewById(R.id.view_imageviewer_header);
		imageView = (ImageView) findViewById(R.id.imageview_imageviewer);	
	}
	
	void setUpViews(){
		
		viewHeader.setBackgroundResource(headerResourceId);
		
		switch(controlId){
			case 1:
				buttonBack.setVisibility(View.INVISIBLE);
				imageView.setImageResource(AppStaticData.getFifthPageTableImageId());
				break;
		}
	}

	@Override
	public void onBackPressed() {
		// Replaces the default Back behaviour without calling super, so Back is ignored unless
		// control id is 1.
		switch(controlId){
			case 1:
				Intent intent = new Intent(getBaseContext(), Home.class);
				startActivity(intent);
				finish();
				break;
		}
	}

	@Override
	public void onPause(){
		// Finishing on every pause removes this screen from the back stack once another activity
		// covers it.
		finish();
		super.onPause();
	}
}

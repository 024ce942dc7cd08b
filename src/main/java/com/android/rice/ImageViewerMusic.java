/*
 * Shows an image with a header and plays an audio resource; all three resource ids come from
 * intent extras and default to 0. onCreate binds the views, reads the extras, and then
 * controlViews sets both images and starts playback. Tapping the image pauses or resumes the
 * sound, the back button finishes this screen, and the home button opens Home. onPause stops and
 * releases the player and then finishes the activity.
 */
package com.android.rice;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.renrilio.telugurice.R;

public class ImageViewerMusic extends Activity {
	Button buttonBack, buttonHome;
	int mainImageId, headerImageId, musicResId;
	ImageView imageViewVideo;
	View viewHeader;
	MediaPlayer mediaPlayer;
	Activity activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.layout_imageviewer_music);

		activity = this;
		initViews();

		Intent intent = getIntent();
		// Each extra falls back to 0 when it is absent.
		musicResId = intent.getIntExtra("imageviewermusicmusicid", 0);
		mainImageId = intent.getIntExtra("imageviewermusicimageid", 0);
		headerImageId = intent.getIntExtra("imageviewermusicheaderid", 0);

		controlViews();
	}

	/**
	 * Has to run after initViews and after the extras are read, because it uses both the views and
	 * the ids.
	 */
	void controlViews() {
		viewHeader.setBackgroundResource(headerImageId);
		imageViewVideo.setImageResource(mainImageId);

		startMusic();
	}

	void startMusic() {
		// MediaPlayer.create returns a player that is already prepared, so start can be called
		// straight away.
		mediaPlayer = MediaPlayer.create(this, musicResId);
		mediaPlayer.start();
	}

	void initViews() {
		buttonBack = (Button) findViewById(R.id.button_back_dialogvideoplayer);
		buttonBack.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Finishes only this activity and returns to whatever screen launched it.
				activity.finish();
			}
		});

		buttonHome = (Button) findViewById(R.id.button_home_dialogvideoplayer);
		buttonHome.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens a new Home and finishes this screen; the pause that follows stops and
				// releases the player.
				Intent intent = new Intent(getBaseContext(), Home.class);
				startActivity(intent);
				finish();
			}
		});

		viewHeader = findViewById(R.id.view_dialogvideoplayer_header);
		imageViewVideo = (ImageView) findViewById(R.id.imageview_dialogvideoplayer);
		imageViewVideo.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// A playing player is paused; otherwise start resumes from the paused position.
				if (mediaPlayer.isPlaying()) {
					if (mediaPlayer != null) {
						mediaPlayer.pause();
					}
				} else {
					if (mediaPlayer != null) {
						mediaPlayer.start();
					}
				}
			}
		});
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Playback stops, the player is released and the screen finishes on every pause, so sound
		// never continues in the background.
		if (mediaPlayer != null && mediaPlayer.isPlaying()) {
			mediaPlayer.stop();
		}
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
		finish();
	}
}

/*
 * Plays a narrated slideshow for one topic screen: an audio track from raw resources runs while a
 * list of still images is swapped in at set times. The integer control id from the launching
 * Intent picks the slide list, timing list, audio file, saved sponsor-ad preference keys and a
 * remote ad task. The Back button, the system back key and the end of the audio all use that same
 * id to choose where to return. A one-second Handler tick ties the playback position to the slide
 * index and also drives a banner-ad show and hide cycle. The sequence is onCreate reading extras,
 * then populate loading data, then setUpViews starting playback, with onResume starting the remote
 * ad request and onPause/onDestroy ending playback.
 */
package com.android.rice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;

import com.renrilio.telugurice.R;
import com.android.common.constants.AppStaticData;
import com.android.common.constants.Constants;
import com.android.common.utility.BitmapLoader;
import com.android.pojo.JLVideoAdMessages;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.regex.Pattern;

public class VideoPlayer extends Activity implements OnCompletionListener {
	private static final String TAG = "VideoPlayerActivity";
	Button buttonHome, buttonBack, buttonController;
	ImageView imageViewVideo, imageViewAds;
	View viewHeader;
	/**
	 * Drawable resource ids of the slides in display order; entry 0 is shown when playback starts.
	 */
	ArrayList<Integer> videoImagesIds;
	/**
	 * Start time in seconds of each slide, matched by index to videoImagesIds; entry i is compared
	 * with the audio position to decide when slide i appears.
	 */
	ArrayList<Float> videoanimtime;
	MediaPlayer mediaPlayer;

	int headerResourceId;
	/**
	 * controlId selects the content group and return target, subControlId picks the item within a
	 * page's data lists, and musicResId is the raw audio resource found by name in populate().
	 */
	int controlId, subControlId, musicResId;
	int backHeaderID;
	private AnimationManager aniMgr = null;
	GetAdvTask task;
	/**
	 * Created on the main thread during construction, so mUpdateTimeTask runs on the UI thread and
	 * may touch views directly.
	 */
	private Handler mHandler = new Handler();
	/**
	 * While true, each tick of mUpdateTimeTask does its work; once false, the next tick does
	 * nothing and posts no further tick, ending the chain.
	 */
	boolean runHandler = true;
	/**
	 * True while a player from startVideo() exists and has not completed; the controller and slide
	 * image use it to choose between pause/resume and a full restart.
	 */
	boolean audioPlaying = true;
	/**
	 * Index of the next slide to show; it starts at 1 because slide 0 is set before playback
	 * begins.
	 */
	int imageChangeIndex = 1;
	Context context;
	ImageView iv;
	/**
	 * Resource id of the scrolling banner ad; the banner cycle in mUpdateTimeTask only runs while
	 * this is above zero.
	 */
	int resIdAdd = -1;
	static boolean isFirstAdv = true;
	/**
	 * Tick counter for the banner cycle, reset to 0 at each switch between the shown and hidden
	 * phases.
	 */
	int iterator = 0;
	/**
	 * Starts false, so the banner cycle begins with its hidden phase before the first showing.
	 */
	boolean adPlayed = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Keeps the display awake during playback, since the slideshow has no touch input to reset
		// the screen timeout.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.layout_video_player);

		// Any exception during setup is swallowed here, so a failure leaves the screen partly set
		// up rather than ending the activity.
		try {
			context = this;
			initViews();

			Intent intent = getIntent();
			// Without the extra, the header uses the home header id; controlId defaults to 47 and
			// subControlId and backHeaderID default to 1.
			headerResourceId = intent.getIntExtra("videoplayerheaderid",
					AppStaticData.getHomeHeaderId());
			controlId = intent.getIntExtra("videoplayercontrolid", 47);
			subControlId = intent.getIntExtra("videoplayersubcontrolid", 1);
			backHeaderID = intent.getIntExtra("videoplayerbackid", 1);

			// populate() must run before setUpViews() because setUpViews reads videoImagesIds to
			// show the first slide and startVideo() needs musicResId.
			populate();
			setUpViews();

			// onResume() uses aniMgr, so it must be set here before the first resume.
			aniMgr = AnimationManager.getInstance(this);
		} catch (Exception ex) {
		}
	}

	/**
	 * Looks up the views and wires Back, Home, the play/pause controller and the slide image; it
	 * has to run before populate() and setUpViews(), which use these fields.
	 */
	void initViews() {
		buttonBack = (Button) findViewById(R.id.button_back_videoplayer);
		buttonBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Back maps the control id to a destination: each varieties, plantation, disease
				// or micronutrient player returns to its SubMenu with backHeaderID and the
				// matching sub-menu id, while 44, 47, irrigation and harvesting go to Home; an id
				// matching no branch leaves the click with no effect.
				if ((controlId == Constants.VARIETIES_1_VIDEO_PLAYER) || (controlId == Constants.VARIETIES_2_VIDEO_PLAYER) || (controlId == Constants.VARIETIES_3_VIDEO_PLAYER)) {
					Intent intent = new Intent(getApplicationContext(),
							SubMenu.class);
					intent.putExtra("submenuheaderid", backHeaderID);
					intent.putExtra("submenucontrolid",
							Constants.VARIETIES_SUB_MENU);
					startActivity(intent);
					finish();
				} else if (controlId == 44) {
					Intent intent = new Intent(getApplicationContext(),
							Home.class);
					startActivity(intent);
					finish();
				}

				else if (controlId == Constants.IRRIGATION_VIDEO_PLAYER) {
					Intent intent = new Intent(getApplicationContext(),
							Home.class);
					startActivity(intent);
					finish();
				}

				else if (controlId == Constants.HARVESTING_VIDEO_PLAYER) {
					Intent intent = new Intent(getApplicationContext(),
							Home.class);
					startActivity(intent);
					finish();
				} else if (controlId == 47) {
					Intent intent = new Intent(getApplicationContext(),
							Home.class);
					startActivity(intent);
					finish();
				} 
				else if ((controlId == Constants.PLANTATION_VIDEO_1_PLAYER) || (controlId == Constants.PLANTATION_2_VIDEO_PLAYER)
						|| (controlId == Constants.PLANTATION_3_VIDEO_PLAYER) || (controlId == Constants.PLANTATION_4_VIDEO_PLAYER)) {
					Intent intent = new Intent(getApplicationContext(),
							SubMenu.class);
					intent.putExtra("submenuheaderid", backHeaderID);
					intent.putExtra("submenucontrolid",
							Constants.PLANTATION_SUB_MENU);
					startActivity(intent);
					finish();
				}

				else if ((controlId == Constants.DISEASE_1_VIDEO_PLAYER) || (controlId == Constants.DISEASE_2_VIDEO_PLAYER)
						|| (controlId == Constants.DISEASE_3_VIDEO_PLAYER) || (controlId == Constants.DISEASE_4_VIDEO_PLAYER)
						|| (controlId == Constants.DISEASE_5_VIDEO_PLAYER) || (controlId == Constants.DISEASE_6_VIDEO_PLAYER)
						|| (controlId == Constants.DISEASE_7_VIDEO_PLAYER) || (controlId == Constants.DISEASE_8_VIDEO_PLAYER)
						|| (controlId == Constants.DISEASE_9_VIDEO_PLAYER) || (controlId == Constants.DISEASE_10_VIDEO_PLAYER)
						|| (controlId == Constants.DISEASE_11_VIDEO_PLAYER) || (controlId == Constants.DISEASE_12_VIDEO_PLAYER)
						|| (controlId == Constants.DISEASE_13_VIDEO_PLAYER) || (controlId == Constants.DISEASE_14_VIDEO_PLAYER)
						|| (controlId == Constants.DISEASE_15_VIDEO_PLAYER) || (controlId == Constants.DISEASE_16_VIDEO_PLAYER)) {
					Intent intent = new Intent(getApplicationContext(),
							SubMenu.class);
					intent.putExtra("submenuheaderid", backHeaderID);
					intent.putExtra("submenucontrolid",
							Constants.DISEASE_SUB_MENU);
					startActivity(intent);
					finish();
				}

				else if ((controlId == Constants.MICRO_NUTRIENTS_1_VIDEO_PLAYER) || (controlId == Constants.MICRO_NUTRIENTS_2_VIDEO_PLAYER)
						|| (controlId == Constants.MICRO_NUTRIENTS_3_VIDEO_PLAYER) || (controlId == Constants.MICRO_NUTRIENTS_4_VIDEO_PLAYER)
						|| (controlId == Constants.MICRO_NUTRIENTS_5_VIDEO_PLAYER) || (controlId == Constants.MICRO_NUTRIENTS_6_VIDEO_PLAYER)
						|| (controlId == Constants.MICRO_NUTRIENTS_7_VIDEO_PLAYER) || (controlId == Constants.MICRO_NUTRIENTS_8_VIDEO_PLAYER)
						|| (controlId == Constants.MICRO_NUTRIENTS_9_VIDEO_PLAYER) || (controlId == Constants.MICRO_NUTRIENTS_10_VIDEO_PLAYER)
						|| (controlId == Constants.MICRO_NUTRIENTS_11_VIDEO_PLAYER)) {
					Intent intent = new Intent(getApplicationContext(),
							SubMenu.class);
					intent.putExtra("submenuheaderid", backHeaderID);
					intent.putExtra("submenucontrolid",
							Constants.MICRO_NUTRIENTS_SUB_MENU);
					startActivity(intent);
					finish();
				}
			}
		});

		buttonHome = (Button) findViewById(R.id.button_home_videoplayer);
		buttonHome.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Home always starts the Home activity and finishes this one, whatever the control
				// id.
				Intent intent = new Intent(getBaseContext(), Home.class);
				startActivity(intent);
				finish();
			}
		});

		buttonController = (Button) findViewById(R.id.button_controller_videoplayer);
		buttonController.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// While a track is live the button toggles pause and resume and swaps the icon to
				// show the other action; after the track has completed it rebuilds playback from
				// the start through startVideo().
				if (audioPlaying) {
					if (mediaPlayer.isPlaying()) {
						if (mediaPlayer != null) {
							mediaPlayer.pause();
							buttonController
									.setBackgroundResource(R.drawable.bg_btn_play);
						}
					} else {
						if (mediaPlayer != null) {
							mediaPlayer.start();
							buttonController
									.setBackgroundResource(R.drawable.bg_btn_pause);
						}
					}
				} else {
					startVideo();
				}
			}
		});

		viewHeader = findViewById(R.id.view_videoplayer_header);

		imageViewVideo = (ImageView) findViewById(R.id.imageview_videoplayer);
		// Tapping the slide image behaves exactly like the controller button, toggling or
		// restarting playback.
		imageViewVideo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (audioPlaying) {
					if (mediaPlayer.isPlaying()) {
						if (mediaPlayer != null) {
							mediaPlayer.pause();
							buttonController
									.setBackgroundResource(R.drawable.bg_btn_play);
						}
					} else {
						if (mediaPlayer != null) {
							mediaPlayer.start();
							buttonController
									.setBackgroundResource(R.drawable.bg_btn_pause);
						}
					}
				} else {
					startVideo();
				}
			}
		});

		imageViewAds = (ImageView) findViewById(R.id.imageview_ad);
	}

	/**
	 * Picks the slide list, timing list and audio name for controlId from AppStaticData, then
	 * checks the saved sponsor ads in the MESSAGE_PREF preferences for display in the iv view.
	 */
	void populate() {
		SharedPreferences MyPrefs = getApplicationContext()
				.getSharedPreferences("MESSAGE_PREF", MODE_PRIVATE);
		iv = (ImageView) findViewById(R.id.iv);

		// The ad meant for every screen is checked first; a screen-specific ad checked afterwards
		// writes to the same view, so it replaces the visibility and click action set here.
		String savedAllTabAd = MyPrefs.getString("SAVED_ALLTAB_IMAGED_AD", "");
		long savedAllTabTime = MyPrefs.getLong("CURENT_TIME_ALL", 0);
		ImageAdDisplayForAllTab(savedAllTabAd, savedAllTabTime, "all");

		// Plantation, varieties, micronutrient and disease players pass subControlId to their
		// page's AppStaticData getters, while harvesting, irrigation, 44 and 47 each use a single
		// fixed set of data.
		if ((controlId == Constants.PLANTATION_VIDEO_1_PLAYER) || (controlId == Constants.PLANTATION_2_VIDEO_PLAYER) || (controlId == Constants.PLANTATION_3_VIDEO_PLAYER)
				|| (controlId == Constants.PLANTATION_4_VIDEO_PLAYER)) {
			videoImagesIds = AppStaticData.getSecondPageVideoImageIds(subControlId);
			videoanimtime = AppStaticData.getSecondPageVideoAnimTime(subControlId);
			// getIdentifier returns 0 when no raw resource has the given name.
			musicResId = getResources().getIdentifier(
					AppStaticData.getSecondPageVideoMusicFile(subControlId), "raw",
					getPackageName());

			// Each plantation id has its own saved-ad and saved-time keys and its own display tag,
			// which ImageAdDisplay compares against the tag stored inside the ad.
			if (controlId == Constants.PLANTATION_VIDEO_1_PLAYER) {
				String savedAd = MyPrefs.getString(
						"SAVED_PLANTATION_1_IMAGED_AD", "");
				long savedTime = MyPrefs.getLong("CURENT_TIME_P1", 0);

				ImageAdDisplay(savedAd, savedTime, Constants.PLANTATION_VIDEO_1_PLAYER, "3a");
			} else if (controlId == Constants.PLANTATION_2_VIDEO_PLAYER) {
				String savedAd = MyPrefs.getString(
						"SAVED_PLANTATION_2_IMAGED_AD", "");
				long savedTime = MyPrefs.getLong("CURENT_TIME_P2", 0);

				ImageAdDisplay(savedAd, savedTime, Constants.PLANTATION_2_VIDEO_PLAYER, "3b");
			} else if (controlId == Constants.PLANTATION_3_VIDEO_PLAYER) {
				String savedAd = MyPrefs.getString(
						"SAVED_PLANTATION_3_IMAGED_AD", "");
				long savedTime = MyPrefs.getLong("CURENT_TIME_P3", 0);

				ImageAdDisplay(savedAd, savedTime, Constants.PLANTATION_3_VIDEO_PLAYER, "3c");
			} else if (controlId == Constants.PLANTATION_4_VIDEO_PLAYER) {
				String savedAd = MyPrefs.getString(
						"SAVED_PLANTATION_4_IMAGED_AD", "");
				long savedTime = MyPrefs.getLong("CURENT_TIME_P4", 0);

				ImageAdDisplay(savedAd, savedTime, Constants.PLANTATION_4_VIDEO_PLAYER, "3d");
			}
		} else if (controlId == Constants.VARIETIES_1_VIDEO_PLAYER) {
			videoImagesIds = AppStaticData.getThirdPageVideoImageIds(subControlId);
			videoanimtime = AppStaticData.getThirdPageVideoAnimTime(subControlId);
			musicResId = getResources().getIdentifier(
					AppStaticData.getThirdPageVideoMusicFile(subControlId), "raw",
					getPackageName());
			String savedAd = MyPrefs.getString(
					"SAVED_VARITIES_1_IMAGED_AD", "");
			long savedTime = MyPrefs.getLong("CURENT_TIME_V1", 0);

			ImageAdDisplay(savedAd, savedTime, Constants.VARIETIES_1_VIDEO_PLAYER, "2a");
		} else if (controlId == Constants.VARIETIES_2_VIDEO_PLAYER) {
			videoImagesIds = AppStaticData.getThirdPageVideoImageIds(subControlId);
			videoanimtime = AppStaticData.getThirdPageVideoAnimTime(subControlId);
			musicResId = getResources().getIdentifier(
					AppStaticData.getThirdPageVideoMusicFile(subControlId), "raw",
					getPackageName());
			String savedAd = MyPrefs.getString(
					"SAVED_VARITIES_2_IMAGED_AD", "");
			long savedTime = MyPrefs.getLong("CURENT_TIME_V2", 0);
			ImageAdDisplay(savedAd, savedTime, Constants.VARIETIES_2_VIDEO_PLAYER, "2b");
		} else if (controlId == Constants.VARIETIES_3_VIDEO_PLAYER) {
			videoImagesIds = AppStaticData.getThirdPageVideoImageIds(subControlId);
			videoanimtime = AppStaticData.getThirdPageVideoAnimTime(subControlId);
			musicResId = getResources().getIdentifier(
					AppStaticData.getThirdPageVideoMusicFile(subControlId), "raw",
					getPackageName());
			String savedAd = MyPrefs.getString(
					"SAVED_VARITIES_3_IMAGED_AD", "");
			long savedTime = MyPrefs.getLong("CURENT_TIME_V3", 0);
			ImageAdDisplay(savedAd, savedTime, Constants.VARIETIES_3_VIDEO_PLAYER, "2c");
		} else if ((controlId == Constants.MICRO_NUTRIENTS_1_VIDEO_PLAYER) || (controlId == Constants.MICRO_NUTRIENTS_2_VIDEO_PLAYER)
				|| (controlId == Constants.MICRO_NUTRIENTS_3_VIDEO_PLAYER) || (controlId == Constants.MICRO_NUTRIENTS_4_VIDEO_PLAYER)
				|| (controlId == Constants.MICRO_NUTRIENTS_5_VIDEO_PLAYER) || (controlId == Constants.MICRO_NUTRIENTS_6_VIDEO_PLAYER)
				|| (controlId == Constants.MICRO_NUTRIENTS_7_VIDEO_PLAYER) || (controlId == Constants.MICRO_NUTRIENTS_8_VIDEO_PLAYER)
				|| (controlId == Constants.MICRO_NUTRIENTS_9_VIDEO_PLAYER) || (controlId == Constants.MICRO_NUTRIENTS_10_VIDEO_PLAYER)
				|| (controlId == Constants.MICRO_NUTRIENTS_11_VIDEO_PLAYER)) {
			// Micronutrient players read from the seventh page's data, with one saved-ad key, time
			// key and tag per item.
			videoImagesIds = AppStaticData.getSeventhPageVideoImageIds(subControlId);
			videoanimtime = AppStaticData.getSeventhPageVideoAnimTime(subControlId);
			musicResId = getResources().getIdentifier(
					AppStaticData.getSeventhPageVideoMusicFile(subControlId), "raw",
					getPackageName());

			if (controlId == Constants.MICRO_NUTRIENTS_1_VIDEO_PLAYER) {
				String savedAd = MyPrefs.getString(
						"SAVED_MICRO_NUTRIENTS_1_IMAGED_AD", "");
				long savedTime = MyPrefs.getLong("CURENT_TIME_MN1", 0);

				ImageAdDisplay(savedAd, savedTime, Constants.MICRO_NUTRIENTS_1_VIDEO_PLAYER, "6a");
			} else if (controlId == Constants.MICRO_NUTRIENTS_2_VIDEO_PLAYER) {
				String savedAd = MyPrefs.getString(
						"SAVED_MICRO_NUTRIENTS_2_IMAGED_AD", "");
				long savedTime = MyPrefs.getLong("CURENT_TIME_MN2", 0);

				ImageAdDisplay(savedAd, savedTime, Constants.MICRO_NUTRIENTS_2_VIDEO_PLAYER, "6b");
			} else if (controlId == Constants.MICRO_NUTRIENTS_3_VIDEO_PLAYER) {
				String savedAd = MyPrefs.getString(
						"SAVED_MICRO_NUTRIENTS_3_IMAGED_AD", "");
				long savedTime = MyPrefs.getLong("CURENT_TIME_MN3", 0);

				ImageAdDisplay(savedAd, savedTime, Constants.MICRO_NUTRIENTS_3_VIDEO_PLAYER, "6c");
			} else if (controlId == Constants.MICRO_NUTRIENTS_4_VIDEO_PLAYER) {
				String savedAd = MyPrefs.getString(
						"SAVED_MICRO_NUTRIENTS_4_IMAGED_AD", "");
				long savedTime = MyPrefs.getLong("CURENT_TIME_MN4", 0);

				ImageAdDisplay(savedAd, savedTime, Constants.MICRO_NUTRIENTS_4_VIDEO_PLAYER, "6d");
			} else if (controlId == Constants.MICRO_NUTRIENTS_5_VIDEO_PLAYER) {
				String savedAd = MyPrefs.getString(
						"SAVED_MICRO_NUTRIENTS_5_IMAGED_AD", "");
				long savedTime = MyPrefs.getLong("CURENT_TIME_MN5", 0);

				ImageAdDisplay(savedAd, savedTime, Constants.MICRO_NUTRIENTS_5_VIDEO_PLAYER, "6e");
			} else if (controlId == Constants.MICRO_NUTRIENTS_6_VIDEO_PLAYER) {
				String savedAd = MyPrefs.getString(
						"SAVED_MICRO_NUTRIENTS_6_IMAGED_AD", "");
				long savedTime = MyPrefs.getLong("CURENT_TIME_MN6", 0);

				ImageAdDisplay(savedAd, savedTime, Constants.MICRO_NUTRIENTS_6_VIDEO_PLAYER, "6f");
			} else if (controlId == Constants.MICRO_NUTRIENTS_7_VIDEO_PLAYER) {
				String savedAd = MyPrefs.getString(
						"SAVED_MICRO_NUTRIENTS_7_IMAGED_AD", "");
				long savedTime = MyPrefs.getLong("CURENT_TIME_MN7", 0);

				ImageAdDisplay(savedAd, savedTime, Constants.MICRO_NUTRIENTS_7_VIDEO_PLAYER, "6g");
			} else if (controlId == Constants.MICRO_NUTRIENTS_8_VIDEO_PLAYER) {
				String savedAd = MyPrefs.getString(
						"SAVED_MICRO_NUTRIENTS_8_IMAGED_AD", "");
				long savedTime = MyPrefs.getLong("CURENT_TIME_MN8", 0);

				ImageAdDisplay(savedAd, savedTime, Constants.MICRO_NUTRIENTS_8_VIDEO_PLAYER, "6h");
			} else if (controlId == Constants.MICRO_NUTRIENTS_9_VIDEO_PLAYER) {
				String savedAd = MyPrefs.getString(
						"SAVED_MICRO_NUTRIENTS_9_IMAGED_AD", "");
				long savedTime = MyPrefs.getLong("CURENT_TIME_MN9", 0);

				ImageAdDisplay(savedAd, savedTime, Constants.MICRO_NUTRIENTS_9_VIDEO_PLAYER, "6i");
			} else if (controlId == Constants.MICRO_NUTRIENTS_10_VIDEO_PLAYER) {
				String savedAd = MyPrefs.getString(
						"SAVED_MICRO_NUTRIENTS_10_IMAGED_AD", "");
				long savedTime = MyPrefs.getLong("CURENT_TIME_MN10", 0);

				ImageAdDisplay(savedAd, savedTime, Constants.MICRO_NUTRIENTS_10_VIDEO_PLAYER, "6j");
			} else if (controlId == Constants.MICRO_NUTRIENTS_11_VIDEO_PLAYER) {
				String savedAd = MyPrefs.getString(
						"SAVED_MICRO_NUTRIENTS_11_IMAGED_AD", "");
				long savedTime = MyPrefs.getLong("CURENT_TIME_MN11", 0);

				ImageAdDisplay(savedAd, savedTime, Constants.MICRO_NUTRIENTS_11_VIDEO_PLAYER, "6k");
			}
		}

		else if ((controlId == Constants.DISEASE_1_VIDEO_PLAYER) || (controlId == Constants.DISEASE_2_VIDEO_PLAYER)
				|| (controlId == Constants.DISEASE_3_VIDEO_PLAYER) || (controlId == Constants.DISEASE_4_VIDEO_PLAYER)
				|| (controlId == Constants.DISEASE_5_VIDEO_PLAYER) || (controlId == Constants.DISEASE_6_VIDEO_PLAYER)
				|| (controlId == Constants.DISEASE_7_VIDEO_PLAYER) || (controlId == Constants.DISEASE_8_VIDEO_PLAYER)
				|| (controlId == Constants.DISEASE_9_VIDEO_PLAYER) || (controlId == Constants.DISEASE_10_VIDEO_PLAYER)
				|| (controlId == Constants.DISEASE_11_VIDEO_PLAYER) || (controlId == Constants.DISEASE_12_VIDEO_PLAYER)
				|| (controlId == Constants.DISEASE_13_VIDEO_PLAYER) || (controlId == Constants.DISEASE_14_VIDEO_PLAYER)
				|| (controlId == Constants.DISEASE_15_VIDEO_PLAYER) || (controlId == Constants.DISEASE_16_VIDEO_PLAYER)) {
			// Disease players read from the ninth page's data, again with one saved-ad key, time
			// key and tag per item.
			videoImagesIds = AppStaticData.getNinthPageVideoImageIds(subControlId);
			videoanimtime = AppStaticData.getNinthPageVideoAnimTime(subControlId);
			musicResId = getResources().getIdentifier(
					AppStaticData.getNinthPageVideoMusicFile(subControlId), "raw",
					getPackageName());

			if (controlId == Constants.DISEASE_1_VIDEO_PLAYER) {
				String savedAd = MyPrefs.getString(
						"SAVED_DISEASE_1_IMAGED_AD", "");
				long savedTime = MyPrefs.getLong("CURENT_TIME_D1", 0);

				ImageAdDisplay(savedAd, savedTime, Constants.DISEASE_1_VIDEO_PLAYER, "7a");
			} else if (controlId == Constants.DISEASE_2_VIDEO_PLAYER) {
				String savedAd = MyPrefs.getString(
						"SAVED_DISEASE_2_IMAGED_AD", "");
				long savedTime = MyPrefs.getLong("CURENT_TIME_D2", 0);

				ImageAdDisplay(savedAd, savedTime, Constants.DISEASE_2_VIDEO_PLAYER, "7b");
			} else if (controlId == Constants.DISEASE_3_VIDEO_PLAYER) {
				String savedAd = MyPrefs.getString(
						"SAVED_DISEASE_3_IMAGED_AD", "");
				long savedTime = MyPrefs.getLong("CURENT_TIME_D3", 0);

				ImageAdDisplay(savedAd, savedTime, Constants.DISEASE_3_VIDEO_PLAYER, "7c");
			} else if (controlId == Constants.DISEASE_4_VIDEO_PLAYER) {
				String savedAd = MyPrefs.getString(
						"SAVED_DISEASE_4_IMAGED_AD", "");
				long savedTime = MyPrefs.getLong("CURENT_TIME_D4", 0);

				ImageAdDisplay(savedAd, savedTime, Constants.DISEASE_4_VIDEO_PLAYER, "7d");
			} else if (controlId == Constants.DISEASE_5_VIDEO_PLAYER) {
				String savedAd = MyPrefs.getString(
						"SAVED_DISEASE_5_IMAGED_AD", "");
				long savedTime = MyPrefs.getLong("CURENT_TIME_D5", 0);

				ImageAdDisplay(savedAd, savedTime, Constants.DISEASE_5_VIDEO_PLAYER, "7e");
			} else if (controlId == Constants.DISEASE_6_VIDEO_PLAYER) {
				String savedAd = MyPrefs.getString(
						"SAVED_DISEASE_6_IMAGED_AD", "");
				long savedTime = MyPrefs.getLong("CURENT_TIME_D6", 0);

				ImageAdDisplay(savedAd, savedTime, Constants.DISEASE_6_VIDEO_PLAYER, "7f");
			} else if (controlId == Constants.DISEASE_7_VIDEO_PLAYER) {
				String savedAd = MyPrefs.getString(
						"SAVED_DISEASE_7_IMAGED_AD", "");
				long savedTime = MyPrefs.getLong("CURENT_TIME_D7", 0);

				ImageAdDisplay(savedAd, savedTime, Constants.DISEASE_7_VIDEO_PLAYER, "7g");
			} else if (controlId == Constants.DISEASE_8_VIDEO_PLAYER) {
				String savedAd = MyPrefs.getString(
						"SAVED_DISEASE_8_IMAGED_AD", "");
				long savedTime = MyPrefs.getLong("CURENT_TIME_D8", 0);

				ImageAdDisplay(savedAd, savedTime, Constants.DISEASE_8_VIDEO_PLAYER, "7h");
			} else if (controlId == Constants.DISEASE_9_VIDEO_PLAYER) {
				String savedAd = MyPrefs.getString(
						"SAVED_DISEASE_9_IMAGED_AD", "");
				long savedTime = MyPrefs.getLong("CURENT_TIME_D9", 0);

				ImageAdDisplay(savedAd, savedTime, Constants.DISEASE_9_VIDEO_PLAYER, "7i");
			} else if (controlId == Constants.DISEASE_10_VIDEO_PLAYER) {
				String savedAd = MyPrefs.getString(
						"SAVED_DISEASE_10_IMAGED_AD", "");
				long savedTime = MyPrefs.getLong("CURENT_TIME_D10", 0);

				ImageAdDisplay(savedAd, savedTime, Constants.DISEASE_10_VIDEO_PLAYER, "7j");
			} else if (controlId == Constants.DISEASE_11_VIDEO_PLAYER) {
				String savedAd = MyPrefs.getString(
						"SAVED_DISEASE_11_IMAGED_AD", "");
				long savedTime = MyPrefs.getLong("CURENT_TIME_D11", 0);

				ImageAdDisplay(savedAd, savedTime, Constants.DISEASE_11_VIDEO_PLAYER, "7k");
			} else if (controlId == Constants.DISEASE_12_VIDEO_PLAYER) {
				String savedAd = MyPrefs.getString(
						"SAVED_DISEASE_12_IMAGED_AD", "");
				long savedTime = MyPrefs.getLong("CURENT_TIME_D12", 0);

				ImageAdDisplay(savedAd, savedTime, Constants.DISEASE_12_VIDEO_PLAYER, "7l");
			} else if (controlId == Constants.DISEASE_13_VIDEO_PLAYER) {
				String savedAd = MyPrefs.getString(
						"SAVED_DISEASE_13_IMAGED_AD", "");
				long savedTime = MyPrefs.getLong("CURENT_TIME_D13", 0);

				ImageAdDisplay(savedAd, savedTime, Constants.DISEASE_13_VIDEO_PLAYER, "7m");
			} else if (controlId == Constants.DISEASE_14_VIDEO_PLAYER) {
				String savedAd = MyPrefs.getString(
						"SAVED_DISEASE_14_IMAGED_AD", "");
				long savedTime = MyPrefs.getLong("CURENT_TIME_D14", 0);

				ImageAdDisplay(savedAd, savedTime, Constants.DISEASE_14_VIDEO_PLAYER, "7n");
			} else if (controlId == Constants.DISEASE_15_VIDEO_PLAYER) {
				String savedAd = MyPrefs.getString(
						"SAVED_DISEASE_15_IMAGED_AD", "");
				long savedTime = MyPrefs.getLong("CURENT_TIME_D15", 0);

				ImageAdDisplay(savedAd, savedTime, Constants.DISEASE_15_VIDEO_PLAYER, "7o");
			} else if (controlId == Constants.DISEASE_16_VIDEO_PLAYER) {
				String savedAd = MyPrefs.getString(
						"SAVED_DISEASE_16_IMAGED_AD", "");
				long savedTime = MyPrefs.getLong("CURENT_TIME_D16", 0);

				ImageAdDisplay(savedAd, savedTime, Constants.DISEASE_16_VIDEO_PLAYER, "7p");
			}
		} else if (controlId == Constants.HARVESTING_VIDEO_PLAYER) {
			// Harvesting takes its slides, timing and audio from fixed tenth-page getters, which
			// need no subControlId.
			videoImagesIds = AppStaticData.getTenthPageVideoImageIds();
			videoanimtime = AppStaticData.getTenthPageVideoAnimTime();
			musicResId = getResources().getIdentifier(
					AppStaticData.getTenthPageVideoMusicFile(), "raw",
					getPackageName());
			String savedAd = MyPrefs.getString(
					"SAVED_HARVESTING_IMAGED_AD", "");
			long savedTime = MyPrefs.getLong("CURENT_TIME_HV", 0);
			ImageAdDisplay(savedAd, savedTime, Constants.HARVESTING_VIDEO_PLAYER, "8a");
		} 
		else if (controlId == Constants.IRRIGATION_VIDEO_PLAYER) {
			videoImagesIds = AppStaticData.getElevenPageVideoImageIds();
			videoanimtime = AppStaticData.getElevenPageVideoAnimTime();
			musicResId = getResources().getIdentifier(
					AppStaticData.getElevenPageVideoMusicFile(), "raw",
					getPackageName());

			String savedAd = MyPrefs.getString(
					"SAVED_IRRIGATION_1_IMAGED_AD", "");
			long savedTime = MyPrefs.getLong("CURENT_TIME_I1", 0);
			ImageAdDisplay(savedAd, savedTime, Constants.IRRIGATION_VIDEO_PLAYER, "4a");
		}

		else if (controlId == 44) {
			// Id 44 takes its slides, timing and audio from the first-page getters, with its own
			// ad keys.
			videoImagesIds = AppStaticData.getFirstPageVideoImageIds();
			videoanimtime = AppStaticData.getFirstPageVideoAnimTime();
			musicResId = getResources().getIdentifier(
					AppStaticData.getFirstPageVideoMusicFile(), "raw",
					getPackageName());
			String savedAd = MyPrefs.getString(
					"SAVED_ABOUT_1_IMAGED_AD", "");
			long savedTime = MyPrefs.getLong("CURENT_TIME_A1", 0);
			ImageAdDisplay(savedAd, savedTime, 44, "1a");
		}

		// Checked as its own if rather than as part of the chain above, so it runs after whichever
		// branch matched; when it matches, its data is what setUpViews() uses.
		if (controlId == 47) {
			videoImagesIds = AppStaticData.getTenthPageVideo1ImageIds();
			videoanimtime = AppStaticData.getTenthPageVideo1AnimTime();
			musicResId = getResources().getIdentifier(
					AppStaticData.getTenthPageVideo1MusicFile(), "raw",
					getPackageName());
			String savedAd = MyPrefs.getString(
					"SAVED_TECH_IMAGED_AD", "");
			long savedTime = MyPrefs.getLong("CURENT_TIME_TE", 0);
			ImageAdDisplay(savedAd, savedTime, 47, "9a");
		}
	}

	/**
	 * Applies the header background, shows slide 0 and starts playback; it depends on populate()
	 * having set videoImagesIds and musicResId.
	 */
	void setUpViews() {
		viewHeader.setBackgroundResource(headerResourceId);

		// Only these three ids force the Back button visible; for other ids its visibility is
		// whatever the layout gives it.
		if (controlId == 44 || controlId == Constants.HARVESTING_VIDEO_PLAYER || controlId == 47) {
			buttonBack.setVisibility(View.VISIBLE);
		}

		imageViewVideo.setImageResource(videoImagesIds.get(0));
		startVideo();
	}

	/**
	 * Starts playback from the beginning, used both for first setup and for a restart after
	 * completion.
	 */
	void startVideo() {
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}

		// MediaPlayer.create loads the raw resource found by name in populate(); any earlier
		// player is released above.
		mediaPlayer = MediaPlayer.create(VideoPlayer.this, musicResId);
		// Reset so the slide sequence replays from slide 1, matching the rewound audio.
		imageChangeIndex = 1;
		imageViewVideo.setImageResource(videoImagesIds.get(0));
		buttonController.setBackgroundResource(R.drawable.bg_btn_pause);
		// Completion is routed to onCompletion(), which ends the slideshow and leaves the screen.
		mediaPlayer.setOnCompletionListener(this);
		mediaPlayer.start();
		runHandler = true;
		audioPlaying = true;
		// The first slide check runs one second after playback starts, and every later tick is
		// posted by mUpdateTimeTask itself.
		mHandler.postDelayed(mUpdateTimeTask, 1000);
	}

	/**
	 * Once-per-second tick that advances slides by audio position and steps the banner-ad cycle;
	 * because it reposts only when the timing list has more than one entry, the banner cycle also
	 * stops once the slide sequence is done.
	 */
	private Runnable mUpdateTimeTask = new Runnable() {
		@Override
		public void run() {
			if (runHandler) {

				// With zero or one timing entry there is nothing to switch to, so the tick stops
				// the chain at once.
				if (videoanimtime.size() > 1) {
					// Times are in seconds and the position in milliseconds. Example with times
					// [0, 4.5, 9]: index 1 fires on the first tick with position at least 4500 ms,
					// and since ticks are one second apart a slide can appear up to about a second
					// late.
					if (mediaPlayer.getCurrentPosition() >= (long) (videoanimtime
							.get(imageChangeIndex) * 1000)) {
						// The bitmap is decoded at the current view size before the fade swap.
						Bitmap imageBitmap = BitmapLoader.loadBitmap(
								getResources(),
								videoImagesIds.get(imageChangeIndex),
								imageViewVideo.getWidth(),
								imageViewVideo.getHeight());
						ImageViewAnimatedChange(context, imageViewVideo,
								imageBitmap);

						// Example with three slides: after slide 2 is shown the index goes from 2
						// to 3, which equals the size, so the next tick stops the chain.
						if (imageChangeIndex < videoImagesIds.size()) {
							imageChangeIndex++;
						}

						if (imageChangeIndex == videoImagesIds.size()) {
							runHandler = false;
						}
					}

					// Reposts even in the tick that just cleared runHandler; that final tick sees
					// the flag false and posts nothing.
					mHandler.postDelayed(this, 1000);
				} else {
					runHandler = false;
				}

				// Banner ad shows for 7 ticks, then stays hidden for 8 ticks
				if (resIdAdd > 0) {
					if (adPlayed) {
						// At the start of each shown phase the banner bitmap is loaded and slid
						// across the view from x -150 to 400 over 7000 ms, matching 7 one-second
						// ticks.
						if (iterator == 0) {
							Log.v("Test", "AdPlay Iterator 0");
							imageViewAds.setVisibility(View.VISIBLE);
							Bitmap imageBitmap = BitmapLoader.loadBitmap(
									getResources(), resIdAdd,
									imageViewAds.getWidth(),
									imageViewAds.getHeight());
							imageViewAds.setImageBitmap(imageBitmap);

							Animation animation = new TranslateAnimation(
									-150.0f, 400.0f, 0.0f, 0.0f);
							animation.setDuration(7000);
							animation.setFillAfter(false);
							imageViewAds.startAnimation(animation);

							imageViewAds.setVisibility(View.VISIBLE);
						}
						iterator++;
						Log.v("Test", "AdPlay Iterator = " + iterator);
						// After the seventh shown tick the banner is hidden and the hidden phase
						// starts again from 0.
						if (iterator == 7) {
							adPlayed = false;
							iterator = 0;
							imageViewAds.setVisibility(View.INVISIBLE);
							Log.v("Test", "AdPlay Remove");
						}
					} else {
						// Example of a full cycle: 8 hidden ticks, then 7 shown ticks, repeating
						// every 15 seconds while the tick chain runs.
						iterator++;
						Log.v("Test", "AdPlay false Iterator = " + iterator);
						if (iterator == 8) {
							adPlayed = true;
							iterator = 0;
							Log.v("Test", "AdPlay Started Again");
						}
					}
				}
			}
		}
	};

	/**
	 * Replaces the image with a cross-fade: the standard fade-out runs first, and when it ends the
	 * new bitmap is set and the standard fade-in runs; any exception is swallowed so a failed
	 * change leaves the old image in place.
	 */
	public static void ImageViewAnimatedChange(Context c, final ImageView v,
			final Bitmap new_image) {
		try {
			final Animation anim_in, anim_out;
			anim_out = AnimationUtils.loadAnimation(c, android.R.anim.fade_out);
			anim_in = AnimationUtils.loadAnimation(c, android.R.anim.fade_in);
			anim_out.setAnimationListener(new Animation.AnimationListener() {

				public void onAnimationStart(Animation animation) {
				}

				public void onAnimationRepeat(Animation animation) {
				}

				// Setting the bitmap only when the fade-out ends keeps the old slide visible until
				// it has fully faded.
				public void onAnimationEnd(Animation animation) {
					v.setImageBitmap(new_image);
					anim_in.setAnimationListener(new Animation.AnimationListener() {
						public void onAnimationStart(Animation animation) {
						}

						public void onAnimationRepeat(Animation animation) {
						}

						public void onAnimationEnd(Animation animation) {
						}
					});
					v.startAnimation(anim_in);
				}
			});
			v.startAnimation(anim_out);
		}

		catch (Exception ex) {
		}

	}

	/**
	 * Runs when the audio reaches its end: it stops the tick chain, marks the track finished so
	 * the controller would restart it, shows the play icon, and then returns to the same
	 * destination Back uses for this control id.
	 */
	@Override
	public void onCompletion(MediaPlayer player) {
		runHandler = false;
		audioPlaying = false;
		buttonController.setBackgroundResource(R.drawable.bg_btn_play);
		if ((controlId == Constants.PLANTATION_VIDEO_1_PLAYER) || (controlId == Constants.PLANTATION_2_VIDEO_PLAYER) || (controlId == Constants.PLANTATION_3_VIDEO_PLAYER)
				|| (controlId == Constants.PLANTATION_4_VIDEO_PLAYER)) {
			Intent intent = new Intent(getApplicationContext(), SubMenu.class);
			intent.putExtra("submenuheaderid", backHeaderID);
			intent.putExtra("submenucontrolid", Constants.PLANTATION_SUB_MENU);
			startActivity(intent);
			finish();
		} 
		else if (controlId == 44) {
			Intent intent = new Intent(getApplicationContext(), Home.class);
			startActivity(intent);
			finish();
		} else if (controlId == Constants.IRRIGATION_VIDEO_PLAYER) {
			Intent intent = new Intent(getApplicationContext(), Home.class);
			startActivity(intent);
			finish();
		} else if (controlId == Constants.HARVESTING_VIDEO_PLAYER) {
			Intent intent = new Intent(getApplicationContext(), Home.class);
			startActivity(intent);
			finish();
		} else if (controlId == 47) {
			Intent intent = new Intent(getApplicationContext(), Home.class);
			startActivity(intent);
			finish();
		} else if ((controlId == Constants.VARIETIES_1_VIDEO_PLAYER) || (controlId == Constants.VARIETIES_2_VIDEO_PLAYER) || (controlId == Constants.VARIETIES_3_VIDEO_PLAYER)) {
			Intent intent = new Intent(getApplicationContext(), SubMenu.class);
			intent.putExtra("submenuheaderid", backHeaderID);
			intent.putExtra("submenucontrolid", Constants.VARIETIES_SUB_MENU);
			startActivity(intent);
			finish();
		}

		else if ((controlId == Constants.DISEASE_1_VIDEO_PLAYER) || (controlId == Constants.DISEASE_2_VIDEO_PLAYER)
				|| (controlId == Constants.DISEASE_3_VIDEO_PLAYER) || (controlId == Constants.DISEASE_4_VIDEO_PLAYER)
				|| (controlId == Constants.DISEASE_5_VIDEO_PLAYER) || (controlId == Constants.DISEASE_6_VIDEO_PLAYER)
				|| (controlId == Constants.DISEASE_7_VIDEO_PLAYER) || (controlId == Constants.DISEASE_8_VIDEO_PLAYER)
				|| (controlId == Constants.DISEASE_9_VIDEO_PLAYER) || (controlId == Constants.DISEASE_10_VIDEO_PLAYER)
				|| (controlId == Constants.DISEASE_11_VIDEO_PLAYER) || (controlId == Constants.DISEASE_12_VIDEO_PLAYER)
				|| (controlId == Constants.DISEASE_13_VIDEO_PLAYER) || (controlId == Constants.DISEASE_14_VIDEO_PLAYER)
				|| (controlId == Constants.DISEASE_15_VIDEO_PLAYER) || (controlId == Constants.DISEASE_16_VIDEO_PLAYER)) {
			Intent intent = new Intent(getApplicationContext(), SubMenu.class);
			intent.putExtra("submenuheaderid", backHeaderID);
			intent.putExtra("submenucontrolid", Constants.DISEASE_SUB_MENU);
			startActivity(intent);
			finish();
		}

		else if ((controlId == Constants.MICRO_NUTRIENTS_1_VIDEO_PLAYER) || (controlId == Constants.MICRO_NUTRIENTS_2_VIDEO_PLAYER)
				|| (controlId == Constants.MICRO_NUTRIENTS_3_VIDEO_PLAYER) || (controlId == Constants.MICRO_NUTRIENTS_4_VIDEO_PLAYER)
				|| (controlId == Constants.MICRO_NUTRIENTS_5_VIDEO_PLAYER) || (controlId == Constants.MICRO_NUTRIENTS_6_VIDEO_PLAYER)
				|| (controlId == Constants.MICRO_NUTRIENTS_7_VIDEO_PLAYER) || (controlId == Constants.MICRO_NUTRIENTS_8_VIDEO_PLAYER)
				|| (controlId == Constants.MICRO_NUTRIENTS_9_VIDEO_PLAYER) || (controlId == Constants.MICRO_NUTRIENTS_10_VIDEO_PLAYER)
				|| (controlId == Constants.MICRO_NUTRIENTS_11_VIDEO_PLAYER)) {
			Intent intent = new Intent(getApplicationContext(), SubMenu.class);
			intent.putExtra("submenuheaderid", backHeaderID);
			intent.putExtra("submenucontrolid",
					Constants.MICRO_NUTRIENTS_SUB_MENU);
			startActivity(intent);
			finish();
		}
	}

	/**
	 * Pauses audio if it is playing and then finishes the activity, so leaving the screen for any
	 * reason, including opening a sponsor link, ends this player instead of letting it resume
	 * later.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		
		if (mediaPlayer != null) {
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.pause();
				buttonController.setBackgroundResource(R.drawable.bg_btn_play);
			}
		}
		
		finish();
		
	}

	/**
	 * Clearing runHandler and removing pending ticks before releasing the player keeps any later
	 * tick from reading the released player.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		runHandler = false;
		mHandler.removeCallbacks(mUpdateTimeTask);
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	/**
	 * Replaces the default back action with the same control-id mapping as the Back button and
	 * onCompletion; for an id matching no branch, the back key does nothing.
	 */
	@Override
	public void onBackPressed() {

		if ((controlId == Constants.PLANTATION_VIDEO_1_PLAYER) || (controlId == Constants.PLANTATION_2_VIDEO_PLAYER) || (controlId == Constants.PLANTATION_3_VIDEO_PLAYER)
				|| (controlId == Constants.PLANTATION_4_VIDEO_PLAYER)) {
			Intent intent = new Intent(getApplicationContext(), SubMenu.class);
			intent.putExtra("submenuheaderid", backHeaderID);
			intent.putExtra("submenucontrolid", Constants.PLANTATION_SUB_MENU);
			startActivity(intent);
			finish();
		} 
		else if (controlId == 44) {
			Intent intent = new Intent(getApplicationContext(), Home.class);
			startActivity(intent);
			finish();
		} else if (controlId == Constants.HARVESTING_VIDEO_PLAYER) {
			Intent intent = new Intent(getApplicationContext(), Home.class);
			startActivity(intent);
			finish();
		} else if (controlId == Constants.IRRIGATION_VIDEO_PLAYER) {
			Intent intent = new Intent(getApplicationContext(), Home.class);
			startActivity(intent);
			finish();
		} else if (controlId == 47) {
			Intent intent = new Intent(getApplicationContext(), Home.class);
			startActivity(intent);
			finish();
		} else if ((controlId == Constants.VARIETIES_1_VIDEO_PLAYER) || (controlId == Constants.VARIETIES_2_VIDEO_PLAYER) || (controlId == Constants.VARIETIES_3_VIDEO_PLAYER)) {
			Intent intent = new Intent(getApplicationContext(), SubMenu.class);
			intent.putExtra("submenuheaderid", backHeaderID);
			intent.putExtra("submenucontrolid", Constants.VARIETIES_SUB_MENU);
			startActivity(intent);
			finish();
		}

		else if ((controlId == Constants.DISEASE_1_VIDEO_PLAYER) || (controlId == Constants.DISEASE_2_VIDEO_PLAYER)
				|| (controlId == Constants.DISEASE_3_VIDEO_PLAYER) || (controlId == Constants.DISEASE_4_VIDEO_PLAYER)
				|| (controlId == Constants.DISEASE_5_VIDEO_PLAYER) || (controlId == Constants.DISEASE_6_VIDEO_PLAYER)
				|| (controlId == Constants.DISEASE_7_VIDEO_PLAYER) || (controlId == Constants.DISEASE_8_VIDEO_PLAYER)
				|| (controlId == Constants.DISEASE_9_VIDEO_PLAYER) || (controlId == Constants.DISEASE_10_VIDEO_PLAYER)
				|| (controlId == Constants.DISEASE_11_VIDEO_PLAYER) || (controlId == Constants.DISEASE_12_VIDEO_PLAYER)
				|| (controlId == Constants.DISEASE_13_VIDEO_PLAYER) || (controlId == Constants.DISEASE_14_VIDEO_PLAYER)
				|| (controlId == Constants.DISEASE_15_VIDEO_PLAYER) || (controlId == Constants.DISEASE_16_VIDEO_PLAYER)) {
			Intent intent = new Intent(getApplicationContext(), SubMenu.class);
			intent.putExtra("submenuheaderid", backHeaderID);
			intent.putExtra("submenucontrolid", Constants.DISEASE_SUB_MENU);
			startActivity(intent);
			finish();
		}

		else if ((controlId == Constants.MICRO_NUTRIENTS_1_VIDEO_PLAYER) || (controlId == Constants.MICRO_NUTRIENTS_2_VIDEO_PLAYER)
				|| (controlId == Constants.MICRO_NUTRIENTS_3_VIDEO_PLAYER) || (controlId == Constants.MICRO_NUTRIENTS_4_VIDEO_PLAYER)
				|| (controlId == Constants.MICRO_NUTRIENTS_5_VIDEO_PLAYER) || (controlId == Constants.MICRO_NUTRIENTS_6_VIDEO_PLAYER)
				|| (controlId == Constants.MICRO_NUTRIENTS_7_VIDEO_PLAYER) || (controlId == Constants.MICRO_NUTRIENTS_8_VIDEO_PLAYER)
				|| (controlId == Constants.MICRO_NUTRIENTS_9_VIDEO_PLAYER) || (controlId == Constants.MICRO_NUTRIENTS_10_VIDEO_PLAYER)
				|| (controlId == Constants.MICRO_NUTRIENTS_11_VIDEO_PLAYER)) {
			Intent intent = new Intent(getApplicationContext(), SubMenu.class);
			intent.putExtra("submenuheaderid", backHeaderID);
			intent.putExtra("submenucontrolid",
					Constants.MICRO_NUTRIENTS_SUB_MENU);
			startActivity(intent);
			finish();
		}
	}
	
	  /**
	   * Walks every network the ConnectivityManager reports and returns true at the first one in
	   * the CONNECTED state; it returns false when the service is unavailable, the array is null,
	   * or none are connected.
	   */
	  private boolean isNetworkAvailable() {
	        ConnectivityManager connectivityManager = 
	              (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	        if (connectivityManager != null) {
	            NetworkInfo[] netInfo = connectivityManager.getAllNetworkInfo();
	            if (netInfo != null) 
	                for (int i = 0; i < netInfo.length; i++)
	            {  Log.w("INTERNET:", String.valueOf(i));  
	                    if (netInfo[i].getState() == NetworkInfo.State.CONNECTED){
	                        Log.w("INTERNET:", "connected!");
	                        return true;
	                      }
	            }
	        }
	        return false;
	    }

	    /**
	     * Parses a saved ad string of the form prefix|IMAGE,TAG,DAYS,LINK: it takes the part after
	     * the first bar and splits it on commas into image URL, display tag, number of days and
	     * link. Any exception, such as a missing field or a non-numeric day count, is caught and
	     * turns the result into null.
	     */
	    private JLVideoAdMessages parseAndFillMessage(String savedAd, long created_time){    
	    	JLVideoAdMessages msg = null;  
	    	 try {
 	        	// Pattern.quote is needed because "|" and "," are passed to split as regular
 	        	// expressions, and a bare "|" would split between every character.
 	        	String temp1 = savedAd.split( Pattern.quote("|"))[1];
 	        	String [] split2 = temp1.split(Pattern.quote(","));
 	        	msg = new JLVideoAdMessages();
 	        	//set data into the object
 	        	if (split2.length >=2) {
 	        	msg.setImageurl(split2[0]);
 	        	msg.setDiplayAd(split2[1]);
 	        	msg.setNumberofDays(Integer.parseInt(split2[2]));	        	
 	        	msg.setLinkUrl(split2[3]);
 	        	
 	        	// Whole days since the ad was saved are found by truncating divisions. Example:
 	        	// saved 36 hours ago gives 129600 s, then 2160 min, then 36 h, then 1 day.
 	        	long current_time1 = System.currentTimeMillis();
 	        	
 	        	
 	        	long diffTime = (current_time1 - created_time)/1000;
 	            long diffmins = diffTime/60;
 	            long diffhrs = diffmins/60;
 	            long diffdays = diffhrs/24;
 	            
 	        	
 	            msg.setDaypassed(diffdays);
 	        	}
 	        	
	    	 } catch(Exception e) {
	    		//Not valid Ad message, return null
	    		 msg = null; 
	    	 }
	    	 
	    	 return msg;
	    }

	    /**
	     * Shows the screen-specific sponsor ad in iv when it parses, the network is up, fewer
	     * whole days have passed than the ad allows, its tag matches check and controlId equals
	     * checkId; otherwise iv is hidden. Example: an ad allowing 5 days is shown for days passed
	     * 0 through 4.
	     */
	    public void ImageAdDisplay(String savedAd, long savedTime, int checkId, String check){    
	    	// An empty saved string returns without touching iv, so whatever the all-screen ad set
	    	// up stays in place.
	    	if (savedAd  == null || savedAd.isEmpty()){
	           return;
	        }
	    	JLVideoAdMessages msg = parseAndFillMessage(savedAd, savedTime);
			
			if (msg != null && isNetworkAvailable() && msg.getDaypassed() < msg.getNumberofDays() && msg.getDiplayAd().equalsIgnoreCase(check)&&controlId == checkId ) {
				iv.setVisibility(View.VISIBLE);
				 // The image downloads in the background; iv becomes visible at once and gets the
				 // bitmap when the task finishes.
				 new LoadImageTask(iv).execute(msg.getImageurl());
				 // A tap opens the ad's link with an ACTION_VIEW intent, which pauses this
				 // activity, and onPause then finishes it.
				 iv.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(msg.getLinkUrl()));
							startActivity(browserIntent);
							
						}
					});
			}else{
				iv.setVisibility(View.INVISIBLE);	
			}
		 }  
	    
	    /**
	     * Same checks and display as ImageAdDisplay but without the control-id match, for the ad
	     * tagged to every screen; populate() passes "all" as the tag.
	     */
	    public void ImageAdDisplayForAllTab(String savedAd, long savedTime, String check){    
	 	 
	    	if (savedAd  == null || savedAd.isEmpty()){
	      
	           return;
	        }
	        
	    	JLVideoAdMessages msg = parseAndFillMessage(savedAd, savedTime);
	    	
			if (msg != null && isNetworkAvailable() && msg.getDaypassed() < msg.getNumberofDays() && msg.getDiplayAd().equalsIgnoreCase(check)) {
				iv.setVisibility(View.VISIBLE);
				 new LoadImageTask(iv).execute(msg.getImageurl());
				 iv.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(msg.getLinkUrl()));
							startActivity(browserIntent);
						}
					});
			}else{
				iv.setVisibility(View.INVISIBLE);	
			}
		} 
	    /**
	     * Downloads one image URL off the main thread and puts the decoded bitmap into the
	     * ImageView it was created with.
	     */
	    private class LoadImageTask extends AsyncTask<String, Void, Bitmap> {

	        ImageView iv;

	        public LoadImageTask(ImageView iv) {
	            this.iv = iv;
	        }

	        @Override
	        protected Bitmap doInBackground(String... args) {
	            String imgUrl = args[0];

	            Bitmap bmp = null;
	            try {
	                // try-with-resources closes the stream whether decoding succeeds or throws.
	                try (InputStream in = new URL(imgUrl).openStream()) {
	                    bmp = BitmapFactory.decodeStream(in);
	                }
	            } catch (Exception e) {
	                // Any failure, whether a bad URL, a network error or undecodable data, is
	                // logged and leaves bmp null.
	                Log.e(TAG, "failed to load image" + e.getMessage());
	            }
	            return bmp;
	        }

	        @Override
	        protected void onPostExecute(Bitmap bitmap) {
	            // Runs on the UI thread; a null bitmap from a failed download leaves the view with
	            // no image.
	            this.iv.setImageBitmap(bitmap);
	        }
	    }
	   
	    

	    private class InternalWebViewClient extends WebViewClient {

	        @Override
	        public boolean shouldOverrideUrlLoading(WebView view, String urlNewString) {
	            if (urlNewString.indexOf("tel:") > -1) {
	                Intent dialNumber = new Intent(Intent.ACTION_DIAL, Uri.parse(urlNewString));
	                startActivity(dialNumber);
	            }
	           
	            return true;
	        }
	    }
	    
	 
	   
	   /**
	    * On every resume this clears existing banners, gets the ad task keyed by this screen's
	    * control id, makes aniMgr its listener, sends the request and starts the banner animation
	    * on add_layout.
	    */
	   @Override
	   protected void onResume() {
			super.onResume();			
		
			   aniMgr.clearBanners();
			   // Each content id maps to its own second key under the shared "TRI" key; the task
			   // field is only assigned by these branches.
			   if (controlId == Constants.DISEASE_1_VIDEO_PLAYER){
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_D1");
				}else if (controlId == Constants.DISEASE_2_VIDEO_PLAYER){
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_D2");
				}else if (controlId == Constants.DISEASE_3_VIDEO_PLAYER){
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_D3");
				}else if (controlId == Constants.DISEASE_4_VIDEO_PLAYER){
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_D4");
				}else if (controlId == Constants.DISEASE_5_VIDEO_PLAYER){
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_D5");
				}else if (controlId == Constants.DISEASE_6_VIDEO_PLAYER){
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_D6");
				}else if (controlId == Constants.DISEASE_7_VIDEO_PLAYER){
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_D7");
				}else if (controlId == Constants.DISEASE_8_VIDEO_PLAYER){
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_D8");
				}else if (controlId == Constants.DISEASE_9_VIDEO_PLAYER){
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_D9");
				}else if (controlId == Constants.DISEASE_10_VIDEO_PLAYER){
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_D10");
				}else if (controlId == Constants.DISEASE_11_VIDEO_PLAYER){
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_D11");
				}else if (controlId == Constants.DISEASE_12_VIDEO_PLAYER){
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_D12");
				}else if (controlId == Constants.DISEASE_13_VIDEO_PLAYER){
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_D13");
				}else if (controlId == Constants.DISEASE_14_VIDEO_PLAYER){
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_D14");
				}else if (controlId == Constants.DISEASE_15_VIDEO_PLAYER){
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_D15");
				}else if (controlId == Constants.DISEASE_16_VIDEO_PLAYER){
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_D16");
				}else if (controlId == 44) {
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_IN");
				}else if (controlId == Constants.VARIETIES_1_VIDEO_PLAYER) {
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_V1");
				}else if (controlId == Constants.VARIETIES_2_VIDEO_PLAYER) {
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_V2");
				}else if (controlId == Constants.VARIETIES_3_VIDEO_PLAYER) {
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_V3");
				}else if (controlId == Constants.MICRO_NUTRIENTS_1_VIDEO_PLAYER) {
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_NI");
				}else if (controlId == Constants.MICRO_NUTRIENTS_2_VIDEO_PLAYER) {
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_PH");
				}else if (controlId == Constants.MICRO_NUTRIENTS_3_VIDEO_PLAYER) {
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TKRI_PO");
				}else if (controlId == Constants.MICRO_NUTRIENTS_4_VIDEO_PLAYER) {
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_FE");
				}else if (controlId == Constants.MICRO_NUTRIENTS_5_VIDEO_PLAYER) {
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_MG");
				}else if (controlId == Constants.MICRO_NUTRIENTS_6_VIDEO_PLAYER) {
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_MN");
				}else if (controlId == Constants.MICRO_NUTRIENTS_7_VIDEO_PLAYER) {
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_CA");
				}else if (controlId == Constants.MICRO_NUTRIENTS_8_VIDEO_PLAYER) {
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_ZN");
				}else if (controlId == Constants.MICRO_NUTRIENTS_9_VIDEO_PLAYER) {
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_CU");
				}else if (controlId == Constants.MICRO_NUTRIENTS_10_VIDEO_PLAYER) {
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_BO");
				}else if (controlId == Constants.MICRO_NUTRIENTS_11_VIDEO_PLAYER) {
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_SU");
				}else if (controlId == Constants.IRRIGATION_VIDEO_PLAYER) {
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_IR");
				}else if (controlId == Constants.HARVESTING_VIDEO_PLAYER) {
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_HA");
				}else if (controlId == 47) {
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_TE");
				}else if (controlId == Constants.PLANTATION_VIDEO_1_PLAYER) {
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_WE");
				}else if (controlId == Constants.PLANTATION_2_VIDEO_PLAYER) {
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_SO");
				}else if (controlId == Constants.PLANTATION_3_VIDEO_PLAYER) {
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_PL");
				}else if (controlId == Constants.PLANTATION_4_VIDEO_PLAYER) {
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_TR");
				}
			// The listener is set before the request is sent, so aniMgr is in place for whatever
			// the task reports back.
			task.listner = aniMgr;
			task.sendHttpRequest();
			View view = findViewById(R.id.add_layout);
			aniMgr.startAnimation(view);
						
		}
	   
	   
}

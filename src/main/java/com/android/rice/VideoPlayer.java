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
	ArrayList<Integer> videoImagesIds;
	ArrayList<Float> videoanimtime;
	MediaPlayer mediaPlayer;

	int headerResourceId;
	int controlId, subControlId, musicResId;
	int backHeaderID;
	private AnimationManager aniMgr = null;
	GetAdvTask task;
	private Handler mHandler = new Handler();
	boolean runHandler = true;
	boolean audioPlaying = true;
	int imageChangeIndex = 1;
	Context context;
	ImageView iv;
	int resIdAdd = -1;
	/**
	 * Static, so the value is shared across all instances of this activity for the life of the
	 * process.
	 */
	static boolean isFirstAdv = true;
	int iterator = 0;
	boolean adPlayed = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.layout_video_player);

		try {
			context = this;
			initViews();

			Intent intent = getIntent();
			headerResourceId = intent.getIntExtra("videoplayerheaderid",
					AppStaticData.getHomeHeaderId());
			controlId = intent.getIntExtra("videoplayercontrolid", 47);
			subControlId = intent.getIntExtra("videoplayersubcontrolid", 1);
			backHeaderID = intent.getIntExtra("videoplayerbackid", 1);

			populate();
			setUpViews();

			aniMgr = AnimationManager.getInstance(this);
		} catch (Exception ex) {
		}
	}

	void initViews() {
		buttonBack = (Button) findViewById(R.id.button_back_videoplayer);
		buttonBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Back targets follow the same controlId groups used in populate(): 2-4 varieties,
				// 42, 43, 48, 49 plantation, 14-29 disease, 31-41 micro nutrients, and 44-47 go
				// Home.
				if ((controlId == 2) || (controlId == 3) || (controlId == 4)) {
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

				else if (controlId == 45) {
					Intent intent = new Intent(getApplicationContext(),
							Home.class);
					startActivity(intent);
					finish();
				}

				else if (controlId == 46) {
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
				else if ((controlId == 48) || (controlId == 42)
						|| (controlId == 43) || (controlId == 49)) {
					Intent intent = new Intent(getApplicationContext(),
							SubMenu.class);
					intent.putExtra("submenuheaderid", backHeaderID);
					intent.putExtra("submenucontrolid",
							Constants.PLANTATION_SUB_MENU);
					startActivity(intent);
					finish();
				}

				else if ((controlId == 14) || (controlId == 15)
						|| (controlId == 16) || (controlId == 17)
						|| (controlId == 18) || (controlId == 19)
						|| (controlId == 20) || (controlId == 21)
						|| (controlId == 22) || (controlId == 23)
						|| (controlId == 24) || (controlId == 25)
						|| (controlId == 26) || (controlId == 27)
						|| (controlId == 28) || (controlId == 29)) {
					Intent intent = new Intent(getApplicationContext(),
							SubMenu.class);
					intent.putExtra("submenuheaderid", backHeaderID);
					intent.putExtra("submenucontrolid",
							Constants.DISEASE_SUB_MENU);
					startActivity(intent);
					finish();
				}

				else if ((controlId == 31) || (controlId == 32)
						|| (controlId == 33) || (controlId == 34)
						|| (controlId == 35) || (controlId == 36)
						|| (controlId == 37) || (controlId == 38)
						|| (controlId == 39) || (controlId == 40)
						|| (controlId == 41)) {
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
				Intent intent = new Intent(getBaseContext(), Home.class);
				startActivity(intent);
				finish();
			}
		});

		buttonController = (Button) findViewById(R.id.button_controller_videoplayer);
		buttonController.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// After completion audioPlaying is false, so a press restarts from the first image
				// with a fresh player instead of resuming.
				if (audioPlaying) {
					// mediaPlayer is dereferenced before the null check on the next line, so the
					// inner check never guards this call.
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

		viewHeader = (View) findViewById(R.id.view_videoplayer_header);

		imageViewVideo = (ImageView) findViewById(R.id.imageview_videoplayer);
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

	void populate() {
		SharedPreferences MyPrefs = getApplicationContext()
				.getSharedPreferences("MESSAGE_PREF", MODE_PRIVATE);
		iv = (ImageView) findViewById(R.id.iv);

		String saved_jld1_iniagead = MyPrefs.getString("SAVED_ALLTAB_IMAGED_AD", "");
		long saved_time = MyPrefs.getLong("CURENT_TIME_ALL", 0);
		// The all-tab ad is applied before the page ad, so any page-specific result below
		// overrides it on iv.
		ImageAdDisplayForAllTab(saved_jld1_iniagead, saved_time, "all");

		if ((controlId == 48) || (controlId == 42) || (controlId == 43)
				|| (controlId == 49)) {
			videoImagesIds = AppStaticData.getSecondPageVideoImageIds(subControlId);
			videoanimtime = AppStaticData.getSecondPageVideoAnimTime(subControlId);
			musicResId = getResources().getIdentifier(
					AppStaticData.getSecondPageVideoMusicFile(subControlId), "raw",
					getPackageName());

			if (controlId == 48) {
				String saved_jld1_iniagead1 = MyPrefs.getString(
						"SAVED_PLANTATION_1_IMAGED_AD", "");
				long saved_time1 = MyPrefs.getLong("CURENT_TIME_P1", 0);

				ImageAdDisplay(saved_jld1_iniagead1, saved_time1, 48, "3a");
			} else if (controlId == 42) {
				String saved_jld1_iniagead1 = MyPrefs.getString(
						"SAVED_PLANTATION_2_IMAGED_AD", "");
				long saved_time1 = MyPrefs.getLong("CURENT_TIME_P2", 0);

				ImageAdDisplay(saved_jld1_iniagead1, saved_time1, 42, "3b");
			} else if (controlId == 43) {
				String saved_jld1_iniagead1 = MyPrefs.getString(
						"SAVED_PLANTATION_3_IMAGED_AD", "");
				long saved_time1 = MyPrefs.getLong("CURENT_TIME_P3", 0);

				ImageAdDisplay(saved_jld1_iniagead1, saved_time1, 43, "3c");
			} else if (controlId == 49) {
				String saved_haeavesting1_iniagead1 = MyPrefs.getString(
						"SAVED_PLANTATION_4_IMAGED_AD", "");
				long saved_time1 = MyPrefs.getLong("CURENT_TIME_P4", 0);

				ImageAdDisplay(saved_haeavesting1_iniagead1, saved_time1, 49, "3d");
			}
		} else if (controlId == 2) {
			videoImagesIds = AppStaticData.getThirdPageVideoImageIds(subControlId);
			videoanimtime = AppStaticData.getThirdPageVideoAnimTime(subControlId);
			musicResId = getResources().getIdentifier(
					AppStaticData.getThirdPageVideoMusicFile(subControlId), "raw",
					getPackageName());
			String saved_jld1_iniagead1 = MyPrefs.getString(
					"SAVED_VARITIES_1_IMAGED_AD", "");
			long saved_time1 = MyPrefs.getLong("CURENT_TIME_V1", 0);

			ImageAdDisplay(saved_jld1_iniagead1, saved_time1, 2, "2a");
		} else if (controlId == 3) {
			videoImagesIds = AppStaticData.getThirdPageVideoImageIds(subControlId);
			videoanimtime = AppStaticData.getThirdPageVideoAnimTime(subControlId);
			musicResId = getResources().getIdentifier(
					AppStaticData.getThirdPageVideoMusicFile(subControlId), "raw",
					getPackageName());
			String saved_jld2_iniagead1 = MyPrefs.getString(
					"SAVED_VARITIES_2_IMAGED_AD", "");
			long saved_time1 = MyPrefs.getLong("CURENT_TIME_V2", 0);
			ImageAdDisplay(saved_jld2_iniagead1, saved_time1, 3, "2b");
		} else if (controlId == 4) {
			videoImagesIds = AppStaticData.getThirdPageVideoImageIds(subControlId);
			videoanimtime = AppStaticData.getThirdPageVideoAnimTime(subControlId);
			musicResId = getResources().getIdentifier(
					AppStaticData.getThirdPageVideoMusicFile(subControlId), "raw",
					getPackageName());
			String saved_jld3_iniagead1 = MyPrefs.getString(
					"SAVED_VARITIES_3_IMAGED_AD", "");
			long saved_time1 = MyPrefs.getLong("CURENT_TIME_V3", 0);
			ImageAdDisplay(saved_jld3_iniagead1, saved_time1, 4, "2c");
		} else if ((controlId == 31) || (controlId == 32)
				|| (controlId == 33) || (controlId == 34)
				|| (controlId == 35) || (controlId == 36)
				|| (controlId == 37) || (controlId == 38)
				|| (controlId == 39) || (controlId == 40)
				|| (controlId == 41)) {
			videoImagesIds = AppStaticData.getSeventhPageVideoImageIds(subControlId);
			videoanimtime = AppStaticData.getSeventhPageVideoAnimTime(subControlId);
			musicResId = getResources().getIdentifier(
					AppStaticData.getSeventhPageVideoMusicFile(subControlId), "raw",
					getPackageName());

			if (controlId == 31) {
				String saved_jld1_iniagead1 = MyPrefs.getString(
						"SAVED_MICRO_NUTRIENTS_1_IMAGED_AD", "");
				long saved_time1 = MyPrefs.getLong("CURENT_TIME_MN1", 0);

				ImageAdDisplay(saved_jld1_iniagead1, saved_time1, 31, "6a");
			} else if (controlId == 32) {
				String saved_jld1_iniagead1 = MyPrefs.getString(
						"SAVED_MICRO_NUTRIENTS_2_IMAGED_AD", "");
				long saved_time1 = MyPrefs.getLong("CURENT_TIME_MN2", 0);

				ImageAdDisplay(saved_jld1_iniagead1, saved_time1, 32, "6b");
			} else if (controlId == 33) {
				String saved_jld1_iniagead1 = MyPrefs.getString(
						"SAVED_MICRO_NUTRIENTS_3_IMAGED_AD", "");
				long saved_time1 = MyPrefs.getLong("CURENT_TIME_MN3", 0);

				ImageAdDisplay(saved_jld1_iniagead1, saved_time1, 33, "6c");
			} else if (controlId == 34) {
				String saved_jld1_iniagead1 = MyPrefs.getString(
						"SAVED_MICRO_NUTRIENTS_4_IMAGED_AD", "");
				long saved_time1 = MyPrefs.getLong("CURENT_TIME_MN4", 0);

				ImageAdDisplay(saved_jld1_iniagead1, saved_time1, 34, "6d");
			} else if (controlId == 35) {
				String saved_jld1_iniagead1 = MyPrefs.getString(
						"SAVED_MICRO_NUTRIENTS_5_IMAGED_AD", "");
				long saved_time1 = MyPrefs.getLong("CURENT_TIME_MN5", 0);

				ImageAdDisplay(saved_jld1_iniagead1, saved_time1, 35, "6e");
			} else if (controlId == 36) {
				String saved_jld1_iniagead1 = MyPrefs.getString(
						"SAVED_MICRO_NUTRIENTS_6_IMAGED_AD", "");
				long saved_time1 = MyPrefs.getLong("CURENT_TIME_MN6", 0);

				ImageAdDisplay(saved_jld1_iniagead1, saved_time1, 36, "6f");
			} else if (controlId == 37) {
				String saved_jld1_iniagead1 = MyPrefs.getString(
						"SAVED_MICRO_NUTRIENTS_7_IMAGED_AD", "");
				long saved_time1 = MyPrefs.getLong("CURENT_TIME_MN7", 0);

				ImageAdDisplay(saved_jld1_iniagead1, saved_time1, 37, "6g");
			} else if (controlId == 38) {
				String saved_jld1_iniagead1 = MyPrefs.getString(
						"SAVED_MICRO_NUTRIENTS_8_IMAGED_AD", "");
				long saved_time1 = MyPrefs.getLong("CURENT_TIME_MN8", 0);

				ImageAdDisplay(saved_jld1_iniagead1, saved_time1, 38, "6h");
			} else if (controlId == 39) {
				String saved_jld1_iniagead1 = MyPrefs.getString(
						"SAVED_MICRO_NUTRIENTS_9_IMAGED_AD", "");
				long saved_time1 = MyPrefs.getLong("CURENT_TIME_MN9", 0);

				ImageAdDisplay(saved_jld1_iniagead1, saved_time1, 39, "6i");
			} else if (controlId == 40) {
				String saved_jld1_iniagead1 = MyPrefs.getString(
						"SAVED_MICRO_NUTRIENTS_10_IMAGED_AD", "");
				long saved_time1 = MyPrefs.getLong("CURENT_TIME_MN10", 0);

				ImageAdDisplay(saved_jld1_iniagead1, saved_time1, 40, "6j");
			} else if (controlId == 41) {
				String saved_jld1_iniagead1 = MyPrefs.getString(
						"SAVED_MICRO_NUTRIENTS_11_IMAGED_AD", "");
				long saved_time1 = MyPrefs.getLong("CURENT_TIME_MN11", 0);

				ImageAdDisplay(saved_jld1_iniagead1, saved_time1, 41, "6k");
			}
		}

		else if ((controlId == 14) || (controlId == 15)
				|| (controlId == 16) || (controlId == 17)
				|| (controlId == 18) || (controlId == 19)
				|| (controlId == 20) || (controlId == 21)
				|| (controlId == 22) || (controlId == 23)
				|| (controlId == 24) || (controlId == 25)
				|| (controlId == 26) || (controlId == 27)
				|| (controlId == 28) || (controlId == 29)) {
			videoImagesIds = AppStaticData.getNinthPageVideoImageIds(subControlId);
			videoanimtime = AppStaticData.getNinthPageVideoAnimTime(subControlId);
			musicResId = getResources().getIdentifier(
					AppStaticData.getNinthPageVideoMusicFile(subControlId), "raw",
					getPackageName());

			if (controlId == 14) {
				String saved_jld1_iniagead1 = MyPrefs.getString(
						"SAVED_DISEASE_1_IMAGED_AD", "");
				long saved_time1 = MyPrefs.getLong("CURENT_TIME_D1", 0);

				ImageAdDisplay(saved_jld1_iniagead1, saved_time1, 14, "7a");
			} else if (controlId == 15) {
				String saved_jld1_iniagead1 = MyPrefs.getString(
						"SAVED_DISEASE_2_IMAGED_AD", "");
				long saved_time1 = MyPrefs.getLong("CURENT_TIME_D2", 0);

				ImageAdDisplay(saved_jld1_iniagead1, saved_time1, 15, "7b");
			} else if (controlId == 16) {
				String saved_jld1_iniagead1 = MyPrefs.getString(
						"SAVED_DISEASE_3_IMAGED_AD", "");
				long saved_time1 = MyPrefs.getLong("CURENT_TIME_D3", 0);

				ImageAdDisplay(saved_jld1_iniagead1, saved_time1, 16, "7c");
			} else if (controlId == 17) {
				String saved_jld1_iniagead1 = MyPrefs.getString(
						"SAVED_DISEASE_4_IMAGED_AD", "");
				long saved_time1 = MyPrefs.getLong("CURENT_TIME_D4", 0);

				ImageAdDisplay(saved_jld1_iniagead1, saved_time1, 17, "7d");
			} else if (controlId == 18) {
				String saved_jld1_iniagead1 = MyPrefs.getString(
						"SAVED_DISEASE_5_IMAGED_AD", "");
				long saved_time1 = MyPrefs.getLong("CURENT_TIME_D5", 0);

				ImageAdDisplay(saved_jld1_iniagead1, saved_time1, 18, "7e");
			} else if (controlId == 19) {
				String saved_jld1_iniagead1 = MyPrefs.getString(
						"SAVED_DISEASE_6_IMAGED_AD", "");
				long saved_time1 = MyPrefs.getLong("CURENT_TIME_D6", 0);

				ImageAdDisplay(saved_jld1_iniagead1, saved_time1, 19, "7f");
			} else if (controlId == 20) {
				String saved_jld1_iniagead1 = MyPrefs.getString(
						"SAVED_DISEASE_7_IMAGED_AD", "");
				long saved_time1 = MyPrefs.getLong("CURENT_TIME_D7", 0);

				ImageAdDisplay(saved_jld1_iniagead1, saved_time1, 20, "7g");
			} else if (controlId == 21) {
				String saved_jld1_iniagead1 = MyPrefs.getString(
						"SAVED_DISEASE_8_IMAGED_AD", "");
				long saved_time1 = MyPrefs.getLong("CURENT_TIME_D8", 0);

				ImageAdDisplay(saved_jld1_iniagead1, saved_time1, 21, "7h");
			} else if (controlId == 22) {
				String saved_jld1_iniagead1 = MyPrefs.getString(
						"SAVED_DISEASE_9_IMAGED_AD", "");
				long saved_time1 = MyPrefs.getLong("CURENT_TIME_D9", 0);

				ImageAdDisplay(saved_jld1_iniagead1, saved_time1, 22, "7i");
			} else if (controlId == 23) {
				String saved_jld1_iniagead1 = MyPrefs.getString(
						"SAVED_DISEASE_10_IMAGED_AD", "");
				long saved_time1 = MyPrefs.getLong("CURENT_TIME_D10", 0);

				ImageAdDisplay(saved_jld1_iniagead1, saved_time1, 23, "7j");
			} else if (controlId == 24) {
				String saved_jld1_iniagead1 = MyPrefs.getString(
						"SAVED_DISEASE_11_IMAGED_AD", "");
				long saved_time1 = MyPrefs.getLong("CURENT_TIME_D11", 0);

				ImageAdDisplay(saved_jld1_iniagead1, saved_time1, 24, "7k");
			} else if (controlId == 25) {
				String saved_jld1_iniagead1 = MyPrefs.getString(
						"SAVED_DISEASE_12_IMAGED_AD", "");
				long saved_time1 = MyPrefs.getLong("CURENT_TIME_D12", 0);

				ImageAdDisplay(saved_jld1_iniagead1, saved_time1, 25, "7l");
			} else if (controlId == 26) {
				String saved_jld1_iniagead1 = MyPrefs.getString(
						"SAVED_DISEASE_13_IMAGED_AD", "");
				long saved_time1 = MyPrefs.getLong("CURENT_TIME_D13", 0);

				ImageAdDisplay(saved_jld1_iniagead1, saved_time1, 26, "7m");
			} else if (controlId == 27) {
				String saved_jld1_iniagead1 = MyPrefs.getString(
						"SAVED_DISEASE_14_IMAGED_AD", "");
				long saved_time1 = MyPrefs.getLong("CURENT_TIME_D14", 0);

				ImageAdDisplay(saved_jld1_iniagead1, saved_time1, 27, "7n");
			} else if (controlId == 28) {
				String saved_jld1_iniagead1 = MyPrefs.getString(
						"SAVED_DISEASE_15_IMAGED_AD", "");
				long saved_time1 = MyPrefs.getLong("CURENT_TIME_D15", 0);

				ImageAdDisplay(saved_jld1_iniagead1, saved_time1, 28, "7o");
			} else if (controlId == 29) {
				String saved_jld1_iniagead1 = MyPrefs.getString(
						"SAVED_DISEASE_16_IMAGED_AD", "");
				long saved_time1 = MyPrefs.getLong("CURENT_TIME_D16", 0);

				ImageAdDisplay(saved_jld1_iniagead1, saved_time1, 29, "7p");
			}
		} else if (controlId == 46) {
			videoImagesIds = AppStaticData.getTenthPageVideoImageIds();
			videoanimtime = AppStaticData.getTenthPageVideoAnimTime();
			musicResId = getResources().getIdentifier(
					AppStaticData.getTenthPageVideoMusicFile(), "raw",
					getPackageName());
			String saved_jld1_iniagead1 = MyPrefs.getString(
					"SAVED_HARVESTING_IMAGED_AD", "");
			long saved_time1 = MyPrefs.getLong("CURENT_TIME_HV", 0);
			ImageAdDisplay(saved_jld1_iniagead1, saved_time1, 46, "8a");
		} 
		else if (controlId == 45) {
			videoImagesIds = AppStaticData.getElevenPageVideoImageIds();
			videoanimtime = AppStaticData.getElevenPageVideoAnimTime();
			musicResId = getResources().getIdentifier(
					AppStaticData.getElevenPageVideoMusicFile(), "raw",
					getPackageName());

			String saved_jld1_iniagead1 = MyPrefs.getString(
					"SAVED_IRRIGATION_1_IMAGED_AD", "");
			long saved_time1 = MyPrefs.getLong("CURENT_TIME_I1", 0);
			ImageAdDisplay(saved_jld1_iniagead1, saved_time1, 45, "4a");
		}

		else if (controlId == 44) {
			videoImagesIds = AppStaticData.getFirstPageVideoImageIds();
			videoanimtime = AppStaticData.getFirstPageVideoAnimTime();
			musicResId = getResources().getIdentifier(
					AppStaticData.getFirstPageVideoMusicFile(), "raw",
					getPackageName());
			String saved_jld1_iniagead1 = MyPrefs.getString(
					"SAVED_ABOUT_1_IMAGED_AD", "");
			long saved_time1 = MyPrefs.getLong("CURENT_TIME_A1", 0);
			ImageAdDisplay(saved_jld1_iniagead1, saved_time1, 44, "1a");
		}

		// This is a separate if rather than part of the else-if chain, but it cannot clash with
		// the branches above because 47 matches none of them.
		if (controlId == 47) {
			videoImagesIds = AppStaticData.getTenthPageVideo1ImageIds();
			videoanimtime = AppStaticData.getTenthPageVideo1AnimTime();
			musicResId = getResources().getIdentifier(
					AppStaticData.getTenthPageVideo1MusicFile(), "raw",
					getPackageName());
			String saved_jld1_iniagead1 = MyPrefs.getString(
					"SAVED_TECH_IMAGED_AD", "");
			long saved_time1 = MyPrefs.getLong("CURENT_TIME_TE", 0);
			ImageAdDisplay(saved_jld1_iniagead1, saved_time1, 47, "9a");
		}
	}

	void setUpViews() {
		viewHeader.setBackgroundResource(headerResourceId);

		// Only these pages make the back button visible; the layout decides its default visibility
		// for the rest.
		if (controlId == 44 || controlId == 46 || controlId == 47) {
			buttonBack.setVisibility(View.VISIBLE);
		}

		// videoImagesIds must not be empty; any controlId outside the ids handled in populate()
		// leaves it null, which throws here and is swallowed by the catch in onCreate.
		imageViewVideo.setImageResource(videoImagesIds.get(0));
		startVideo();
	}

	void startVideo() {
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}

		// MediaPlayer.create loads the raw resource found by name in populate(); any earlier
		// player is released above.
		mediaPlayer = MediaPlayer.create(VideoPlayer.this, musicResId);
		// Index 0 is shown at once, so the timed changes start at 1.
		imageChangeIndex = 1;
		imageViewVideo.setImageResource(videoImagesIds.get(0));
		buttonController.setBackgroundResource(R.drawable.bg_btn_pause);
		mediaPlayer.setOnCompletionListener(this);
		mediaPlayer.start();
		runHandler = true;
		audioPlaying = true;
		// The first check runs one second after playback starts and then repeats every second
		// while runHandler stays true.
		mHandler.postDelayed(mUpdateTimeTask, 1000);
	}

	private Runnable mUpdateTimeTask = new Runnable() {
		@Override
		public void run() {
			if (runHandler) {

				// The timing list must be the same length as the image list; entry i is the second
				// at which image i replaces the previous one. With a list of one entry there is
				// nothing to switch to, so ticking stops.
				if (videoanimtime.size() > 1) {
					// Example: a time of 4.5 means the image switches at the first tick where the
					// position is at least 4500 ms.
					if (mediaPlayer.getCurrentPosition() >= (long) (videoanimtime
							.get(imageChangeIndex) * 1000)) {
						Bitmap imageBitmap = BitmapLoader.loadBitmap(
								getResources(),
								videoImagesIds.get(imageChangeIndex),
								imageViewVideo.getWidth(),
								imageViewVideo.getHeight());
						ImageViewAnimatedChange(context, imageViewVideo,
								imageBitmap);

						if (imageChangeIndex < videoImagesIds.size()) {
							imageChangeIndex++;
						}

						// After the last image is shown the index equals the size, and ticking
						// stops, so get(imageChangeIndex) is never called past the end.
						if (imageChangeIndex == videoImagesIds.size()) {
							runHandler = false;
						}
					}

					// The tick keeps rescheduling itself; the ad rotation below only advances
					// while this loop runs, so once the slides end the banner freezes in whatever
					// state it was in.
					mHandler.postDelayed(this, 1000);
				} else {
					runHandler = false;
				}

				// Banner ad shows for 7 ticks, then stays hidden for 8 ticks
				if (resIdAdd > 0) {
					if (adPlayed) {
						if (iterator == 0) {
							Log.v("Test", "AdPlay Iterator 0");
							imageViewAds.setVisibility(View.VISIBLE);
							Bitmap imageBitmap = BitmapLoader.loadBitmap(
									getResources(), resIdAdd,
									imageViewAds.getWidth(),
									imageViewAds.getHeight());
							imageViewAds.setImageBitmap(imageBitmap);

							// It slides horizontally from 150 px left of its position to 400 px
							// right over 7 seconds, matching the 7 one-second ticks it stays
							// visible.
							Animation animation = new TranslateAnimation(
									-150.0f, 400.0f, 0.0f, 0.0f);
							animation.setDuration(7000);
							animation.setFillAfter(false);
							imageViewAds.startAnimation(animation);

							imageViewAds.setVisibility(View.VISIBLE);
						}
						iterator++;
						Log.v("Test", "AdPlay Iterator = " + iterator);
						if (iterator == 7) {
							adPlayed = false;
							iterator = 0;
							imageViewAds.setVisibility(View.INVISIBLE);
							Log.v("Test", "AdPlay Remove");
						}
					} else {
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
	 * Fades the view out, swaps in the new bitmap when the fade-out ends, then fades it back in,
	 * so the swap is never seen mid-fade.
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
			ex.getMessage();
		}

	}

	@Override
	public void onCompletion(MediaPlayer player) {
		runHandler = false;
		audioPlaying = false;
		buttonController.setBackgroundResource(R.drawable.bg_btn_play);
		if ((controlId == 48) || (controlId == 42) || (controlId == 43)
				|| (controlId == 49)) {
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
		} else if (controlId == 45) {
			Intent intent = new Intent(getApplicationContext(), Home.class);
			startActivity(intent);
			finish();
		} else if (controlId == 46) {
			Intent intent = new Intent(getApplicationContext(), Home.class);
			startActivity(intent);
			finish();
		} else if (controlId == 47) {
			Intent intent = new Intent(getApplicationContext(), Home.class);
			startActivity(intent);
			finish();
		} else if ((controlId == 2) || (controlId == 3) || (controlId == 4)) {
			Intent intent = new Intent(getApplicationContext(), SubMenu.class);
			intent.putExtra("submenuheaderid", backHeaderID);
			intent.putExtra("submenucontrolid", Constants.VARIETIES_SUB_MENU);
			startActivity(intent);
			finish();
		}

		else if ((controlId == 14) || (controlId == 15)
				|| (controlId == 16) || (controlId == 17)
				|| (controlId == 18) || (controlId == 19)
				|| (controlId == 20) || (controlId == 21)
				|| (controlId == 22) || (controlId == 23)
				|| (controlId == 24) || (controlId == 25)
				|| (controlId == 26) || (controlId == 27)
				|| (controlId == 28) || (controlId == 29)) {
			Intent intent = new Intent(getApplicationContext(), SubMenu.class);
			intent.putExtra("submenuheaderid", backHeaderID);
			intent.putExtra("submenucontrolid", Constants.DISEASE_SUB_MENU);
			startActivity(intent);
			finish();
		}

		else if ((controlId == 31) || (controlId == 32)
				|| (controlId == 33) || (controlId == 34)
				|| (controlId == 35) || (controlId == 36)
				|| (controlId == 37) || (controlId == 38)
				|| (controlId == 39) || (controlId == 40)
				|| (controlId == 41)) {
			Intent intent = new Intent(getApplicationContext(), SubMenu.class);
			intent.putExtra("submenuheaderid", backHeaderID);
			intent.putExtra("submenucontrolid",
					Constants.MICRO_NUTRIENTS_SUB_MENU);
			startActivity(intent);
			finish();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		
		if (mediaPlayer != null) {
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.pause();
				buttonController.setBackgroundResource(R.drawable.bg_btn_play);
			}
		}
		
		// The activity always finishes when paused, so leaving it for any reason, including
		// opening an ad link, ends playback for good and onResume runs only once per launch.
		finish();
		
	}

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

	@Override
	public void onBackPressed() {

		if ((controlId == 48) || (controlId == 42) || (controlId == 43)
				|| (controlId == 49)) {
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
		} else if (controlId == 46) {
			Intent intent = new Intent(getApplicationContext(), Home.class);
			startActivity(intent);
			finish();
		} else if (controlId == 45) {
			Intent intent = new Intent(getApplicationContext(), Home.class);
			startActivity(intent);
			finish();
		} else if (controlId == 47) {
			Intent intent = new Intent(getApplicationContext(), Home.class);
			startActivity(intent);
			finish();
		} else if ((controlId == 2) || (controlId == 3) || (controlId == 4)) {
			Intent intent = new Intent(getApplicationContext(), SubMenu.class);
			intent.putExtra("submenuheaderid", backHeaderID);
			intent.putExtra("submenucontrolid", Constants.VARIETIES_SUB_MENU);
			startActivity(intent);
			finish();
		}

		else if ((controlId == 14) || (controlId == 15)
				|| (controlId == 16) || (controlId == 17)
				|| (controlId == 18) || (controlId == 19)
				|| (controlId == 20) || (controlId == 21)
				|| (controlId == 22) || (controlId == 23)
				|| (controlId == 24) || (controlId == 25)
				|| (controlId == 26) || (controlId == 27)
				|| (controlId == 28) || (controlId == 29)) {
			Intent intent = new Intent(getApplicationContext(), SubMenu.class);
			intent.putExtra("submenuheaderid", backHeaderID);
			intent.putExtra("submenucontrolid", Constants.DISEASE_SUB_MENU);
			startActivity(intent);
			finish();
		}

		else if ((controlId == 31) || (controlId == 32)
				|| (controlId == 33) || (controlId == 34)
				|| (controlId == 35) || (controlId == 36)
				|| (controlId == 37) || (controlId == 38)
				|| (controlId == 39) || (controlId == 40)
				|| (controlId == 41)) {
			Intent intent = new Intent(getApplicationContext(), SubMenu.class);
			intent.putExtra("submenuheaderid", backHeaderID);
			intent.putExtra("submenucontrolid",
					Constants.MICRO_NUTRIENTS_SUB_MENU);
			startActivity(intent);
			finish();
		}
	}
	
	  /**
	   * Returns true when any network reports CONNECTED; getAllNetworkInfo is deprecated on newer
	   * API levels.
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

	    private JLVideoAdMessages parseAndFillMessage(String jdl1_iniagead1, long created_time){    
	    	JLVideoAdMessages msg = null;  
	    	 try {
 	        	// The stored ad string must hold a '|' with a comma-separated record after it;
 	        	// with no '|' the [1] index throws and the catch turns the result into null.
 	        	String temp1 = jdl1_iniagead1.split( Pattern.quote("|"))[1];
 	        	String [] split2 = temp1.split(Pattern.quote(","));
 	        	msg = new JLVideoAdMessages();
 	        	//set data into the object
 	        	if (split2.length >=2) {
 	        	msg.setImageurl(split2[0]);
 	        	msg.setDiplayAd(split2[1]);
 	        	msg.setNumberofDays(Integer.parseInt(split2[2]));	        	
 	        	msg.setLinkUrl(split2[3]);
 	        	
 	        	long current_time1 = System.currentTimeMillis();
 	        	
 	        	
 	        	// Whole days elapsed since created_time, each step truncating toward zero.
 	        	// Example: a gap of 90,000,000 ms is 90,000 s, 1,500 min, 25 h, 1 day.
 	        	long diffTime = (current_time1 - created_time)/1000;
 	            long diffmins = diffTime/60;
 	            long diffhrs = diffmins/60;
 	            long diffdays = diffhrs/24;
 	            
 	        	
 	            // Daypassed is left at its default when the record has fewer than two fields,
 	            // since this block is skipped then.
 	            msg.setDaypassed(diffdays);
 	        	}
 	        	
	    	 } catch(Exception e) {
	    		//Not valid Ad message, return null
	    		 msg = null; 
	    	 }
	    	 
	    	 return msg;
	    }

	    public void ImageAdDisplay(String jdl1_iniagead1, long t1, int checkId, String check){    
	    	// An empty string is the preference default for "no ad saved", so nothing is parsed
	    	// and iv keeps its current visibility.
	    	if (jdl1_iniagead1  == null || jdl1_iniagead1.isEmpty()){
	           return;
	        }
	    	JLVideoAdMessages msg = parseAndFillMessage(jdl1_iniagead1, t1);
			
			// The ad shows only while the elapsed whole days stay below the configured day count,
			// so with a day count of 3 it shows on days 0, 1 and 2. The displayAd field must equal
			// the page's tag, case-insensitively, and controlId must match checkId.
			if (msg != null && isNetworkAvailable() && msg.getDaypassed() < msg.getNumberofDays() && msg.getDiplayAd().equalsIgnoreCase(check)&&controlId == checkId ) {
				iv.setVisibility(View.VISIBLE);
				 // Each call starts its own download, so when the all-tab ad and a page ad both
				 // pass, the two tasks race and whichever finishes last sets the image in iv.
				 new LoadImageTask(iv).execute(msg.getImageurl());
				 iv.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(msg.getLinkUrl()));
							startActivity(browserIntent);
							
						}
					});
			}else{
				// A page ad that fails its checks hides iv, even when the all-tab ad shown earlier
				// in populate() made it visible.
				iv.setVisibility(View.INVISIBLE);	
			}
		 }  
	    
	    public void ImageAdDisplayForAllTab(String jdl1_iniagead1, long t1, String check){    
	 	 
	    	if (jdl1_iniagead1  == null || jdl1_iniagead1.isEmpty()){
	      
	           return;
	        }
	        
	    	JLVideoAdMessages msg = parseAndFillMessage(jdl1_iniagead1, t1);
	    	
			// Same test as ImageAdDisplay but without the controlId check, so any page accepts an
			// all-tab record tagged "all".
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
	     * Downloads the ad image off the main thread and sets it on the given view; a failed load
	     * passes null, which clears the image.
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
	                try (InputStream in = new URL(imgUrl).openStream()) {
	                    bmp = BitmapFactory.decodeStream(in);
	                }
	            } catch (Exception e) {
	                Log.e(TAG, "failed to load image" + e.getMessage());
	            }
	            return bmp;
	        }

	        @Override
	        protected void onPostExecute(Bitmap bitmap) {
	            this.iv.setImageBitmap(bitmap);
	        }
	    }
	   
	    

	    private class InternalWebViewClient extends WebViewClient {

	        @Override
	        public boolean shouldOverrideUrlLoading(WebView view, String urlNewString) {
	            // Only tel: links are handed to the dialer; returning true for every URL keeps the
	            // WebView from loading any page itself.
	            if (urlNewString.indexOf("tel:") > -1) {
	                Intent dialNumber = new Intent(Intent.ACTION_DIAL, Uri.parse(urlNewString));
	                startActivity(dialNumber);
	            }
	           
	            return true;
	        }
	    }
	    
	 
	   
	   @Override
	   protected void onResume() {
			super.onResume();			
		
			   // aniMgr is assigned at the end of onCreate; if onCreate threw before that line,
			   // this call fails.
			   aniMgr.clearBanners();
			   if (controlId == 14){
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_D1");
				}else if (controlId == 15){
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_D2");
				}else if (controlId == 16){
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_D3");
				}else if (controlId == 17){
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_D4");
				}else if (controlId == 18){
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_D5");
				}else if (controlId == 19){
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_D6");
				}else if (controlId == 20){
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_D7");
				}else if (controlId == 21){
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_D8");
				}else if (controlId == 22){
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_D9");
				}else if (controlId == 23){
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_D10");
				}else if (controlId == 24){
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_D11");
				}else if (controlId == 25){
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_D12");
				}else if (controlId == 26){
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_D13");
				}else if (controlId == 27){
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_D14");
				}else if (controlId == 28){
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_D15");
				}else if (controlId == 29){
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_D16");
				}else if (controlId == 44) {
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_IN");
				}else if (controlId == 2) {
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_V1");
				}else if (controlId == 3) {
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_V2");
				}else if (controlId == 4) {
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_V3");
				}else if (controlId == 31) {
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_NI");
				}else if (controlId == 32) {
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_PH");
				}else if (controlId == 33) {
					// The key differs from the TRI_ pattern used by the others; it is passed as
					// written.
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TKRI_PO");
				}else if (controlId == 34) {
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_FE");
				}else if (controlId == 35) {
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_MG");
				}else if (controlId == 36) {
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_MN");
				}else if (controlId == 37) {
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_CA");
				}else if (controlId == 38) {
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_ZN");
				}else if (controlId == 39) {
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_CU");
				}else if (controlId == 40) {
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_BO");
				}else if (controlId == 41) {
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_SU");
				}else if (controlId == 45) {
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_IR");
				}else if (controlId == 46) {
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_HA");
				}else if (controlId == 47) {
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_TE");
				}else if (controlId == 48) {
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_WE");
				}else if (controlId == 42) {
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_SO");
				}else if (controlId == 43) {
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_PL");
				}else if (controlId == 49) {
					task =GetAdvTask.getInstance(getApplicationContext(),"TRI","TRI_TR");
				}
			// task stays null when controlId matches no branch above, so an unknown id throws
			// here.
			task.listner = aniMgr;
			task.sendHttpRequest();
			View TempLayout =(View)findViewById(R.id.add_layout);
			aniMgr.startAnimation(TempLayout);
						
		}
	   
	   
}

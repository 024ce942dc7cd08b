/*
 * Main menu screen: shows a grid of image buttons, sends each tap to another screen based on its
 * position, and starts a banner download and a pulsing text animation. onCreate copies the saved
 * language from "GRAPE_APP_PREF" into the static AppStaticData.languageSet before building the
 * views. Tapping the header switches the language, saves it and builds a new adapter, so the image
 * lists are fetched again. Each time the adapter binds a cell it reads an unread-message count
 * from a separate preferences file and shows it as a badge on position 16. Most taps start the
 * target activity with a header image id and a control id and then finish this one; positions 9
 * and 14 leave it open.
 */
package com.android.rice;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.ScaleAnimation;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrilio.telugurice.R;
import com.android.common.constants.AppStaticData;
import com.android.common.constants.Constants;
import com.readystatesoftware.viewbadger.BadgeView;

import java.io.File;
import java.util.ArrayList;

public class Home extends Activity {

	/**
	 * Acts as the listener for the banner request made in onCreate; onResume starts its animation,
	 * which relies on onCreate having set this field first.
	 */
	private AnimationManager aniMgr = null;
	/**
	 * Request code that case 14 passes to requestPermissions.
	 */
	int PERMISSION_ALL = 1;
	/**
	 * The order matters: case 14 checks CAMERA and WRITE_EXTERNAL_STORAGE by their indexes 3 and
	 * 2.
	 */
	String[] PERMISSIONS = { Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.READ_PHONE_STATE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE,
			Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE };

	static boolean isFirstAdv = true;
	Button button3Dots;
	/**
	 * Holds the child views of one grid cell and is stored as the cell's tag, so a recycled cell
	 * skips findViewById and keeps its BadgeView.
	 */
	public static class ViewHolder {
		public LinearLayout linearlayoutButton;
		public ImageView imageViewImage, imageViewText;
		public BadgeView badge;
	}

	/**
	 * Fetches both image id lists once, when it is constructed; setUpViews builds a new adapter,
	 * so the lists are fetched again after a language change.
	 */
	private class GridViewAdapter extends BaseAdapter {
		private ArrayList<Integer> listImageViewImage, listImageViewImageText;

		public GridViewAdapter() {
			listImageViewImage = AppStaticData.getHomePageButtonImageIds();
			listImageViewImageText = AppStaticData
					.getHomePageButtonTextImageIds();
		}

		@Override
		public int getCount() {
			// The count follows the button image list; getView reads the text list at the same
			// position, so that list must be at least as long.
			return listImageViewImage.size();
		}

		@Override
		public String getItem(int position) {
			// Returns the button image's resource id as a string.
			return listImageViewImage.get(position).toString();
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@SuppressWarnings("unused")
		@Override
		public View getView(final int pos, View convertView, ViewGroup parent) {
			View view;
			ViewHolder viewHolder;
			LayoutInflater inflater = getLayoutInflater();

			// A new cell is inflated, its children are looked up, and a badge is attached to its
			// image view; a recycled cell reuses the holder from its tag.
			if (convertView == null) {
				viewHolder = new ViewHolder();

				view = inflater.inflate(R.layout.gridview_element, null);
				viewHolder.linearlayoutButton = (LinearLayout) view
						.findViewById(R.id.linearlayout_menuitem);
				viewHolder.imageViewImage = (ImageView) view
						.findViewById(R.id.imageview_menuitem);
				viewHolder.imageViewText = (ImageView) view
						.findViewById(R.id.imageview_menuitem_text);
				// Uses the activity's context field, which onCreate sets before setUpViews
				// attaches this adapter.
				viewHolder.badge = new BadgeView(context,
						viewHolder.imageViewImage);
				viewHolder.badge.setBackgroundResource(R.drawable.badge);
				viewHolder.badge.setTextColor(Color.BLACK);
				viewHolder.badge.setGravity(Gravity.CENTER);
				view.setTag(viewHolder);
			} else {
				view = convertView;
				viewHolder = (ViewHolder) view.getTag();
			}

			viewHolder.imageViewImage.setImageResource(listImageViewImage
					.get(pos));
			viewHolder.imageViewText.setImageResource(listImageViewImageText
					.get(pos));

			// Read again on every bind, so a rebuilt grid shows the current count; a missing key
			// counts as 0.
			sharedpreferences = getSharedPreferences("Messagereceived", Context.MODE_PRIVATE);

			MessageNumber = sharedpreferences.getInt("MessageNumber", 0);

			// Position 16 opens the inbox in handleClickEvents. A count of 1 to 3 is shown as it
			// is, and 4 or more is capped at "3" (for example, 7 shows "3"); zero or a negative
			// count hides the badge.
			if (pos == 16) {
				if (MessageNumber > 0 && MessageNumber < 4) {

					viewHolder.badge.setText("" + MessageNumber);
					viewHolder.badge.show();
				} else if (MessageNumber >= 4) {
					viewHolder.badge.setText("3");
					viewHolder.badge.show();
				} else if (MessageNumber == 0) {
					viewHolder.badge.hide();

				} else {
					viewHolder.badge.hide();
				}

			} else {
				// A recycled cell may have been the inbox button.
				viewHolder.badge.hide();
			}
			// Set again on every bind, so a recycled cell reports the position it now shows, not
			// the one it was built for.
			viewHolder.linearlayoutButton
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The text image id is passed on and becomes the target screen's
							// header image.
							handleClickEvents(pos, listImageViewImageText
									.get(pos));
						}
					});
			return view;
		}
	}

	GridView gridView;
	SharedPreferences.Editor e;
	View viewHeader;
	Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The Android window feature has to be requested before setContentView below.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		pref = getApplicationContext().getSharedPreferences("GRAPE_APP_PREF",
				Context.MODE_PRIVATE);
		// A missing key defaults to KANNADA; the value is static, so other screens read the same
		// setting.
		AppStaticData.languageSet = pref.getInt("POM_APP_PREF_LANG", Constants.KANNADA);

		setContentView(R.layout.layout_home);
		// Assigned before the views are set up, because the adapter's badges and the share button
		// use it.
		context = this;
		initViews();
		setUpViews();

		// START ANIMATION
		aniMgr = AnimationManager.getInstance(this);
		// Old banners are cleared before the new request; the manager is set as the request's
		// listener and receives its result.
		aniMgr.clearBanners();
		GetAdvTask task = GetAdvTask.getInstance(getApplicationContext(),
				"TRI", "TRI_CSMS");
		task.listner = aniMgr;
		task.sendHttpRequest();

		final TextView myText = (TextView) findViewById(R.id.textView1);
		myText.bringToFront();

		// The first animation scales both axes from -1 (mirrored), through 0, to 1.15 over 15
		// seconds; the second reverses this. Neither sets a pivot, so both scale from the view's
		// top-left corner.
		final ScaleAnimation grow2big = new ScaleAnimation(-1, 1.15f, -1,
				1.15f);
		final ScaleAnimation grow2small = new ScaleAnimation(1.15f, -1, 1.15f,
				-1);
		grow2big.setDuration(15000);
		grow2small.setDuration(15000);
		myText.setAnimation(grow2big);
		grow2big.start();
		// Each animation's end starts the other, so the text grows and shrinks in a 30-second
		// cycle that never stops.
		grow2big.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				myText.setAnimation(grow2small);
				grow2small.start();
			}
		});
		grow2small.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				myText.setAnimation(grow2big);
				grow2big.start();
			}
		});
	}

	private void initViews() {
		viewHeader = findViewById(R.id.view_header);
		button3Dots = (Button) findViewById(R.id.button_3_dots);
		button3Dots.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				shareApp(context);
				
			}
		});

		viewHeader.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Switches only between ENGLISH and KANNADA; any other stored value is left as it
				// is but still saved.
				if (AppStaticData.languageSet == Constants.ENGLISH) {
					AppStaticData.languageSet = Constants.KANNADA;
				} else if (AppStaticData.languageSet == Constants.KANNADA) {
					AppStaticData.languageSet = Constants.ENGLISH;
				}
				// commit writes the value synchronously before setUpViews rebuilds the header and
				// grid for the new language.
				pref.edit()
						.putInt("POM_APP_PREF_LANG", AppStaticData.languageSet)
						.commit();
				setUpViews();
			}
		});

		gridView = (GridView) findViewById(R.id.gridview_home);

		dialog = new ProgressDialog(this);
	}

	private void setUpViews() {
		viewHeader.setBackgroundResource(AppStaticData.getHomeHeaderId());
		gridView.setAdapter(new GridViewAdapter());
	}

	ProgressDialog dialog;
	SharedPreferences pref;
	SharedPreferences sharedpreferences;
	int MessageNumber;

	/**
	 * Sends the tapped grid position to its screen; a position with no case does nothing.
	 */
	private void handleClickEvents(int pos, int textImageId) {
		Intent intent;

		switch (pos) {
		case 0:
			intent = new Intent(getApplicationContext(), VideoPlayer.class);
			intent.putExtra("videoplayerheaderid", textImageId);
			intent.putExtra("videoplayercontrolid", 44);
			startActivity(intent);
			finish();
			break;
		case 1:
			intent = new Intent(getApplicationContext(), SubMenu.class);
			intent.putExtra("submenuheaderid", textImageId);
			intent.putExtra("submenucontrolid", Constants.VARIETIES_SUB_MENU);
			startActivity(intent);
			finish();
			break;

		case 2:
			intent = new Intent(getApplicationContext(),
					EcommerceMainActivity.class);
			intent.putExtra("submenuheaderid", textImageId);
			intent.putExtra("submenucontrolid", Constants.ALLAPPS_SUBMENU);
			startActivity(intent);
			finish();
			break;

		case 3:
			intent = new Intent(getApplicationContext(), SubMenu.class);
			intent.putExtra("submenuheaderid", textImageId);
			intent.putExtra("submenucontrolid", Constants.PLANTATION_SUB_MENU);
			startActivity(intent);
			finish();
			break;
		case 4:
			intent = new Intent(getApplicationContext(), VideoPlayer.class);
			intent.putExtra("videoplayerheaderid", textImageId);
			intent.putExtra("videoplayercontrolid", Constants.IRRIGATION_VIDEO_PLAYER);
			startActivity(intent);
			finish();
			break;
		case 5:

			intent = new Intent(getApplicationContext(), SubMenu.class);
			intent.putExtra("submenuheaderid", textImageId);
			intent.putExtra("submenucontrolid", Constants.FERTILIZER_SUB_MENU);
			startActivity(intent);
			finish();
			break;
		case 6:
			intent = new Intent(getApplicationContext(), SubMenu.class);
			intent.putExtra("submenuheaderid", textImageId);
			intent.putExtra("submenucontrolid",
					Constants.MICRO_NUTRIENTS_SUB_MENU);
			startActivity(intent);
			finish();
			break;
		case 7:
			intent = new Intent(getApplicationContext(), SubMenu.class);
			intent.putExtra("submenuheaderid", textImageId);
			intent.putExtra("submenucontrolid", Constants.DISEASE_SUB_MENU);
			startActivity(intent);
			finish();
			break;
		case 8:
			intent = new Intent(getApplicationContext(), VideoPlayer.class);
			intent.putExtra("videoplayerheaderid", textImageId);
			intent.putExtra("videoplayercontrolid", Constants.HARVESTING_VIDEO_PLAYER);
			startActivity(intent);
			finish();
			break;

		case 9:
			// Opened without extras and without finishing, so Back from that screen returns here.
			intent = new Intent(getApplicationContext(), AgriBazaar.class);
			startActivity(intent);

			break;

		case 10:
			intent = new Intent(getApplicationContext(), ExpenceCaculator.class);
			intent.putExtra("submenuheaderid", textImageId);
			intent.putExtra("submenucontrolid",
					Constants.EXPENCE_TRACK_SUB_MENU);
			startActivity(intent);
			finish();
			break;

		case 11:
			intent = new Intent(getApplicationContext(), MainActivity1.class);
			intent.putExtra("submenuheaderid", textImageId);
			intent.putExtra("submenucontrolid", Constants.EXPENCE_SUB_MENU);
			startActivity(intent);
			finish();
			break;

		case 12:
			intent = new Intent(getApplicationContext(), SubMenu.class);
			intent.putExtra("submenuheaderid", textImageId);
			intent.putExtra("submenucontrolid", Constants.WEATHER_SUB_MENU);
			startActivity(intent);
			finish();
			break;
		case 13:
			intent = new Intent(getApplicationContext(), VideoPlayer.class);
			intent.putExtra("videoplayerheaderid", textImageId);
			intent.putExtra("videoplayercontrolid", 47);
			startActivity(intent);
			finish();
			break;

		case 14:
			// PERMISSIONS[3] is CAMERA and PERMISSIONS[2] WRITE_EXTERNAL_STORAGE; if both are
			// granted the camera is opened, otherwise all five permissions are asked for.
			if (ActivityCompat.checkSelfPermission(context, PERMISSIONS[3]) == PackageManager.PERMISSION_GRANTED
					&& ActivityCompat.checkSelfPermission(context, PERMISSIONS[2]) == PackageManager.PERMISSION_GRANTED) {
				StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
				StrictMode.setVmPolicy(builder.build());

				Intent cameraIntent = new Intent(
						MediaStore.ACTION_IMAGE_CAPTURE);
				File path = Environment
						.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
				// The file is named after the current time in milliseconds, giving "<millis>.jpg"
				// in the public Pictures folder.
				Uri imageUri = Uri.fromFile(new File(path,
						System.currentTimeMillis() + ".jpg"));

				cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

				Intent mediaScanIntent = new Intent(
						Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
				mediaScanIntent.setData(imageUri);
				sendBroadcast(mediaScanIntent);
				// The camera result comes back with request code 0.
				startActivityForResult(cameraIntent, 0);

			} else {
				// This branch only asks for all five permissions; the camera opens on a later tap,
				// once the check above passes.
				ActivityCompat.requestPermissions(this, PERMISSIONS,
						PERMISSION_ALL);

			}

			break;
		case 15:
			intent = new Intent(getApplicationContext(), MainActivity3.class);
			intent.putExtra("submenuheaderid", textImageId);
			intent.putExtra("submenucontrolid", Constants.EMAIL_SUB_MENU);
			startActivity(intent);
			finish();
			break;
		case 16:
			intent = new Intent(getApplicationContext(), R1InboxActivity.class);
			intent.putExtra("submenuheaderid", textImageId);
			intent.putExtra("submenucontrolid", Constants.INBOX_SUB_MENU);
			startActivity(intent);
			finish();
			break;
		}

		return;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Restarts the banner animation in add_layout on every resume, including the first one
		// after onCreate.
		View view = findViewById(R.id.add_layout);
		aniMgr.startAnimation(view);
	}

	/**
	 * Static so any screen can call it; it shares a plain-text message containing a store link
	 * built from this app's package name.
	 */
	public static void shareApp(Context context){
		final String appPackageName = context.getPackageName(); 
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out App: https://play.google.com/store/apps/details?id=" + appPackageName);
        sendIntent.setType("text/plain");
        context.startActivity(sendIntent);
	}
}

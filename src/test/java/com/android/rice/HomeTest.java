/*
 * Robolectric tests for the Home screen. They cover every grid button's target screen and extras,
 * the share button, the language toggle kept in preferences, the inbox badge count, the rotating
 * banners fetched from FarmServer and cached per screen, the photo button's permission and camera
 * flow, and the email screen. Helpers build a fresh Home, get a grid row's view from the adapter
 * and tap its menu item, returning the next started intent or null when nothing was started. The
 * banner tests start FarmServer and pump the main looper while background requests finish.
 */
package com.android.rice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.android.common.constants.AppStaticData;
import com.android.common.constants.Constants;
import com.renrilio.telugurice.R;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.phone.Phone;
import standin.server.FarmServer;

/** Home's grid, its banners and the product page, photo and email. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	Context context = RuntimeEnvironment.getApplication();

	/** The banner singletons outlive a test (they keep its activity and cached banners): start each test afresh. */
	@Before
	public void freshBannerSingletons() throws Exception {
		for (Class<?> c : new Class<?>[] { GetAdvTask.class, AnimationManager.class }) {
			// Reflection clears each class's private static instance field so that getInstance
			// builds a new one.
			Field f = c.getDeclaredField("instance");
			f.setAccessible(true);
			f.set(null, null);
		}
	}

	static Home home() {
		return Robolectric.buildActivity(Home.class).setup().get();
	}

	static View row(Home home, int pos) {
		GridView grid = home.findViewById(R.id.gridview_home);
		return grid.getAdapter().getView(pos, null, grid);
	}

	static Intent tap(Home home, int pos) {
		row(home, pos).findViewById(R.id.linearlayout_menuitem).performClick();
		return shadowOf(home).getNextStartedActivity();
	}

	@Test
	public void eachButtonOpensItsScreenAndShareGoesToThePhone() {
		// One entry per grid position: the expected screen and the control id it must receive. The
		// id is null where none is checked, and the entry at position 14, the photo button, is
		// null.
		Object[][] buttons = { { VideoPlayer.class, 44 }, { SubMenu.class, Constants.VARIETIES_SUB_MENU },
				{ EcommerceMainActivity.class, Constants.ALLAPPS_SUBMENU }, { SubMenu.class, Constants.PLANTATION_SUB_MENU },
				{ VideoPlayer.class, 45 }, { SubMenu.class, Constants.FERTILIZER_SUB_MENU },
				{ SubMenu.class, Constants.MICRO_NUTRIENTS_SUB_MENU }, { SubMenu.class, Constants.DISEASE_SUB_MENU },
				{ VideoPlayer.class, 46 }, { AgriBazaar.class, null },
				{ ExpenceCaculator.class, Constants.EXPENCE_TRACK_SUB_MENU }, { MainActivity1.class, Constants.EXPENCE_SUB_MENU },
				{ SubMenu.class, Constants.WEATHER_SUB_MENU }, { VideoPlayer.class, 47 }, null,
				{ MainActivity3.class, Constants.EMAIL_SUB_MENU }, { R1InboxActivity.class, Constants.INBOX_SUB_MENU } };
		// The grid must have exactly as many buttons as the table has entries, seventeen.
		assertEquals(buttons.length, ((GridView) home().findViewById(R.id.gridview_home)).getCount());
		for (int pos = 0; pos < buttons.length; pos++) {
			if (buttons[pos] == null) {
				continue; // the photo button: cameraAsksForPermissionsThenGetsAFile
			}
			Home home = home();
			Intent i = tap(home, pos);
			assertEquals(((Class<?>) buttons[pos][0]).getName(), i.getComponent().getClassName());
			// Extras are prefixed by the target: "videoplayercontrolid" and "videoplayerheaderid"
			// for VideoPlayer, "submenucontrolid" and "submenuheaderid" for every other screen.
			String key = buttons[pos][0] == VideoPlayer.class ? "videoplayer" : "submenu";
			if (buttons[pos][1] != null) {
				assertEquals(buttons[pos][1], i.getIntExtra(key + "controlid", -1));
				// The header id passed on is the button's own image id from AppStaticData at the
				// same position.
				assertEquals(AppStaticData.getHomePageButtonTextImageIds().get(pos).intValue(), i.getIntExtra(key + "headerid", -1));
			}
			// Home finishes itself for every button except position 9, the web portal, for which
			// Home stays open.
			assertEquals("button " + pos, pos != 9, home.isFinishing());
		}

		Home home = home();
		home.findViewById(R.id.button_3_dots).performClick();
		Intent share = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		// The share text must end with this package's id.
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + context.getPackageName()));
	}

	@Test
	public void headerTapTogglesTheLanguageAndTheNextLaunchKeepsIt() {
		// On a first Home, a header tap leaves the language at 0.
		home().findViewById(R.id.view_header).performClick();
		assertEquals(0, AppStaticData.languageSet);
		AppStaticData.languageSet = 1;
		home().findViewById(R.id.view_header).performClick(); // starts in the kept language 0
		assertEquals(1, AppStaticData.languageSet);
		// A later launch starts from the saved preference, not from the static field, and after
		// the second tap that preference holds 1.
		assertEquals(1, context.getSharedPreferences("GRAPE_APP_PREF", Context.MODE_PRIVATE).getInt("POM_APP_PREF_LANG", -1));
	}

	@Test
	public void inboxBadgeShowsTheUnreadCountUpToThree() {
		// Each pair is the stored unread count and the text shown. A value of -1 means the badge
		// must be hidden, and any count above 3 shows as 3.
		int[][] countShown = { { 0, -1 }, { 2, 2 }, { 3, 3 }, { 4, 3 }, { 9, 3 } };
		for (int[] c : countShown) {
			context.getSharedPreferences("Messagereceived", Context.MODE_PRIVATE).edit().putInt("MessageNumber", c[0]).commit();
			// Row 16 is the inbox button; its view holder keeps the badge.
			Home.ViewHolder holder = (Home.ViewHolder) row(home(), 16).getTag();
			assertEquals("count " + c[0], c[1] > 0, holder.badge.getVisibility() == View.VISIBLE);
			if (c[1] > 0) {
				assertEquals("" + c[1], holder.badge.getText().toString());
			}
		}
	}

	static Bitmap shown(Home home) {
		BitmapDrawable d = (BitmapDrawable) ((ImageView) home.findViewById(R.id.add_logo)).getDrawable();
		// Null when the banner ImageView has no drawable yet.
		return d == null ? null : d.getBitmap();
	}

	@Test
	public void bannersFadeInTurnAndATapOpensTheProductPage() throws Exception {
		FarmServer.start();
		context.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).edit().putString("state", "AndhraPradesh")
				.putString("district", "Guntur").putString("taluka", "Tenali").putString("version", "7").commit();
		Home home = home();
		// Waits up to ten seconds (100 × 100 ms) for two banners. Each round idles the main looper
		// so that results posted from background work are delivered.
		for (int i = 0; i < 100 && AnimationManager.getInstance(home).advertises.size() < 2; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100)); // fade in 1 s, shown 3 s, fade out 1 s
		Bitmap first = shown(home);
		assertEquals(480, first.getWidth()); // the server's banner image, 480 x 120
		View banner = home.findViewById(R.id.add_layout);
		banner.performClick();
		Intent enquiry = shadowOf(home).getNextStartedActivity();
		assertEquals(EnquiryActivity.class.getName(), enquiry.getComponent().getClassName());
		// Product id of the first banner shown, compared below with the second banner's.
		String id = enquiry.getStringExtra("product_id");

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
		// Five more seconds is one full cycle, so a different banner image must be showing.
		assertFalse(first.sameAs(shown(home)));
		banner.performClick();
		assertEquals(new HashSet<>(Arrays.asList("101", "202")), // the seed's TRI_CSMS banners
				new HashSet<>(Arrays.asList(id, shadowOf(home).getNextStartedActivity().getStringExtra("product_id"))));

		EnquiryActivity page = Robolectric.buildActivity(EnquiryActivity.class, enquiry).setup().get();
		// The page URL joins the product id with the saved state, district, taluka (sent as
		// block_name) and version.
		assertEquals("http://shop.example/ecom/Web/product/" + id + "?state_name=AndhraPradesh&district_name=Guntur&block_name=Tenali&version=7",
				shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
	}

	/**
	 * Space-separated ids of the banners now held, in list order; an empty list gives an empty
	 * string.
	 */
	static String bannerIds(AnimationManager shown) {
		StringBuilder ids = new StringBuilder();
		for (Banner b : shown.advertises) ids.append(b.getAdvId()).append(' ');
		return ids.toString().trim();
	}

	/**
	 * Runs up to 100 rounds of 50 ms, about five seconds. A condition that never holds, such as ()
	 * -> false, simply waits the full time so that pending work can finish.
	 */
	static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void eachScreenKeepsItsOwnBannersAndFailedOnesAreFetchedAgain() throws Exception {
		FarmServer.start();
		AnimationManager shown = AnimationManager.getInstance(context);
		// Both requests go out on the same AnimationManager before either reply is handled. Only
		// the later screen's banner, 301, must end up shown.
		for (String screen : new String[] { "TRI_CSMS", "TRI_IN" }) { // Home asks, then a slideshow before the answer
			shown.clearBanners();
			GetAdvTask task = GetAdvTask.getInstance(context, "TRI", screen);
			task.listner = shown;
			task.sendHttpRequest();
		}
		idleUntil(() -> false);
		assertEquals("301", bannerIds(shown));
		home(); // Home again: its two banners from the cache
		assertEquals(new HashSet<>(Arrays.asList("101", "202")), new HashSet<>(Arrays.asList(bannerIds(shown).split(" "))));

		shown.clearBanners();
		GetAdvTask disease = GetAdvTask.getInstance(context, "TRI", "TRI_D1");
		disease.sendHttpRequest();
		// Waits up to two seconds until work is queued on the main looper, the sign that the
		// banner list has arrived.
		for (int i = 0; i < 100 && shadowOf(Looper.getMainLooper()).isIdle(); i++) Thread.sleep(20); // the list is in
		FarmServer.stop(); // and its image fails
		idleUntil(() -> false);
		// With the image download failing, no banner is shown for that screen.
		assertEquals("", bannerIds(shown));
		FarmServer.start();
		// A new request for the same screen must fetch again rather than reuse the failed result.
		GetAdvTask.getInstance(context, "TRI", "TRI_D1").sendHttpRequest();
		idleUntil(() -> shown.advertises.size() > 0);
		assertEquals("202", bannerIds(shown));
	}

	@Test
	public void cameraAsksForPermissionsThenGetsAFile() {
		Home home = home();
		tap(home, 14);
		// The first tap requests five permissions at once.
		assertEquals(5, shadowOf(home).getLastRequestedPermission().requestedPermissions.length);

		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
		// Granting an unrelated permission is not enough: while camera and storage are still
		// denied, the tap starts no activity.
		assertNull(tap(home, 14)); // no camera without its permissions
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
				Manifest.permission.WRITE_EXTERNAL_STORAGE);
		Robolectric.setupContentProvider(Phone.MediaStore.class, "media"); // the phone's, scanning the file:// output
		Intent camera = tap(home, 14);
		// With both granted, the tap starts the camera. Its output is a file under Pictures named
		// by digits with a .jpg extension.
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		assertTrue(out.getPath(), out.getPath().matches(".*/Pictures/\\d+\\.jpg"));
	}

	@Test
	public void emailSendsTheTypedMessageAndRefusesAnEmptyOne() {
		// Position 15 opens the email screen, which is built here from the intent Home started.
		MainActivity3 email = Robolectric.buildActivity(MainActivity3.class, tap(home(), 15)).setup().get();
		email.findViewById(R.id.buttonSend).performClick();
		assertEquals("Please Enter the Message", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(email).getNextStartedActivity());

		((EditText) email.findViewById(R.id.editTextMessage)).setText("When is the urea offer on?");
		email.findViewById(R.id.buttonSend).performClick();
		Intent mail = shadowOf(email).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:info@farmsupplies.example", mail.getDataString());
		assertEquals("When is the urea offer on?", mail.getStringExtra(Intent.EXTRA_TEXT));
	}
}

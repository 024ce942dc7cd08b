/*
 * Drives JLMessagingService as Firebase would, then reads back what it leaves behind: the
 * MESSAGE_PREF store behind the inbox, the posted notification and its picture, the count badge on
 * Home's grid, and image ads on VideoPlayer pages. The static helpers are public so other tests
 * can reuse them. push() waits until the service stops itself, so each test asserts only after its
 * message has been fully handled.
 */
package com.jalsalio.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.rice.Home;
import com.android.rice.R1InboxActivity;
import com.android.rice.VideoPlayer;
import com.renrilio.telugurice.R;

import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.server.FarmServer;

/** Push messages counted, kept for the inbox and notified. */
@RunWith(RobolectricTestRunner.class)
public class JLMessagingServiceTest {

	public static final String IMAGES = "http://farmsupplies.example/images/";

	@Before
	public void server() {
		FarmServer.start();
	}

	/** Delivers a push as Firebase does (a service start whose extras are the data keys) and waits for it. */
	public static void push(String... keyValues) throws Exception {
		Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
		// Arguments come in key-then-value pairs, and an odd count throws
		// ArrayIndexOutOfBoundsException on the last key.
		for (int i = 0; i < keyValues.length; i += 2) intent.putExtra(keyValues[i], keyValues[i + 1]);
		// The loop after this line idles 20 ms at a time, with no limit, until the service calls
		// stopSelf.
		ServiceController<JLMessagingService> service = Robolectric.buildService(JLMessagingService.class, intent).create().startCommand(0, 1);
		while (!shadowOf(service.get()).isStoppedBySelf()) idle(20);
	}

	/**
	 * The sleep lets background threads make progress; the idle then runs whatever they posted to
	 * the main thread.
	 */
	public static void idle(long ms) throws InterruptedException {
		Thread.sleep(ms);
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("MESSAGE_PREF", Context.MODE_PRIVATE);
	}

	/** The screen Home's grid item opens, started as Home starts it. */
	public static <T extends Activity> T fromHome(int pos, Class<T> cls) {
		// A new Home is built on each call, so the grid reflects the current preferences.
		Home home = Robolectric.buildActivity(Home.class).setup().get();
		gridItem(home, pos).findViewById(R.id.linearlayout_menuitem).performClick();
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(cls.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(cls, next).setup().get();
	}

	static View gridItem(Home home, int pos) {
		GridView grid = home.findViewById(R.id.gridview_home);
		return grid.getAdapter().getView(pos, null, grid);
	}

	/** The inbox rows: title and whether the unread dot shows. */
	public static String rows(R1InboxActivity inbox) {
		// Always reads exactly three rows. For example, "C*;B*;A;" means C and B are unread and A
		// is read.
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < 3; i++) {
			View row = row(inbox, i);
			s.append(((TextView) row.findViewById(R.id.title)).getText())
					.append(row.findViewById(R.id.read_indicator).getVisibility() == View.VISIBLE ? "*" : "").append(';');
		}
		return s.toString();
	}

	public static View row(R1InboxActivity inbox, int pos) {
		ListView list = inbox.findViewById(R.id.list);
		return list.getAdapter().getView(pos, null, list);
	}

	@Test
	public void pushIsCountedKeptAndNotifiedOpeningTheInbox() throws Exception {
		push("messagetitle", "New seed", "messagedata", "BPT 5204 in stock", "messagetype", "2",
				"messageimageurl", IMAGES + "seed.png");

		// The newest message is stored under SAVED_MESSAGE_1 as title|data|type|image address|,
		// followed by further fields.
		assertTrue(prefs().getString("SAVED_MESSAGE_1", "").startsWith("New seed|BPT 5204 in stock|2|" + IMAGES + "seed.png|"));
		NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		Notification n = shadowOf(nm).getNotification(0);
		assertEquals("New seed", n.extras.getString(Notification.EXTRA_TITLE));
		// The notification's big picture is 200 px wide.
		assertEquals(200, ((Bitmap) n.extras.getParcelable(Notification.EXTRA_PICTURE)).getWidth());
		assertEquals(R1InboxActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());

		// Grid position 16 is the inbox item, and its badge shows the unread count.
		View icon = gridItem(Robolectric.buildActivity(Home.class).setup().get(), 16).findViewById(R.id.imageview_menuitem);
		TextView badge = (TextView) ((ViewGroup) icon.getParent()).getChildAt(1);
		assertEquals(View.VISIBLE, badge.getVisibility());
		assertEquals("1", badge.getText().toString());
	}

	@Test
	public void threeNewestKeptAndEachKeepsItsReadFlag() throws Exception {
		push("messagetitle", "A", "messagedata", "a", "messagetype", "1");
		R1InboxActivity inbox = fromHome(16, R1InboxActivity.class);
		// Tapping the row's alert marks A as read.
		row(inbox, 0).findViewById(R.id.alert).performClick();
		push("messagetitle", "B", "messagedata", "b", "messagetype", "1");
		push("messagetitle", "C", "messagedata", "c", "messagetype", "3", "messageimageurl", "http://farmsupplies.example/v.mp4");
		// Rows are listed newest first.
		assertEquals("C*;B*;A;", rows(fromHome(16, R1InboxActivity.class)));

		// Row 1 is B, and its imageButton1 also marks it as read.
		row(fromHome(16, R1InboxActivity.class), 1).findViewById(R.id.imageButton1).performClick();
		// The fourth push drops the oldest message, A; D, C and B keep their read flags.
		push("messagetitle", "D", "messagedata", "d", "messagetype", "4", "messageimageurl", IMAGES + "survey.png");
		assertEquals("D*;C*;B;", rows(fromHome(16, R1InboxActivity.class)));
	}

	static Bitmap picture() {
		NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		// Reads the picture of the notification posted with id 0, which each new notification
		// replaces.
		return (Bitmap) shadowOf(nm).getNotification(0).extras.getParcelable(Notification.EXTRA_PICTURE);
	}

	@Test
	public void anAdIsNotifiedWithItsOwnPictureAndATypeThreeWithoutImageIsKept() throws Exception {
		JLMessagingService service = Robolectric.buildService(JLMessagingService.class).create().get(); // one service, two messages
		Map<String, String> photo = new HashMap<>(Map.of("messagetitle", "Field", "messagedata", "f", "messagetype", "2",
				"messageimageurl", IMAGES + "banners/field.png"));
		// The RemoteMessage is built straight from the map, skipping the intent path that push()
		// uses.
		service.onMessageReceived(new RemoteMessage(null, photo));
		assertTrue(picture().getWidth() != 200); // the banner-sized photo
		// The same map gets a new type and image field, and that notification is expected to carry
		// the 200 px picture.
		photo.putAll(Map.of("messagetype", "5", "messageimageurl", IMAGES + "pump.png,4a"));
		service.onMessageReceived(new RemoteMessage(null, photo));
		assertEquals(200, picture().getWidth());

		push("messagetitle", "Clip", "messagedata", "Watch", "messagetype", "3");
		// With no image, the address slot holds the text null.
		assertTrue(prefs().getString("SAVED_MESSAGE_1", "").startsWith("Clip|Watch|3|null|"));
	}

	static ImageView ad(VideoPlayer page) throws Exception {
		ImageView iv = page.findViewById(R.id.iv);
		// Waits up to 100 × 50 ms while the ad view is visible but still empty, that is, until its
		// image arrives or the view is hidden.
		for (int i = 0; i < 100 && iv.getVisibility() == View.VISIBLE && iv.getDrawable() == null; i++) idle(50);
		return iv;
	}

	@Test
	public void imageAdShowsOnItsPageForItsDaysAndOpensItsLink() throws Exception {
		// Every clip reports 1000 ms with no preparation delay, so pages do not play for long.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// The image field packs four comma-separated values, with the link opened by a click last.
		push("messagetitle", "Sickles", "messagedata", "10% off", "messagetype", "5",
				"messageimageurl", IMAGES + "sickle.png,8a,3,http://farmsupplies.example/offer");
		push("messagetitle", "Pumps", "messagedata", "pumps", "messagetype", "5",
				"messageimageurl", IMAGES + "pump.png,4a,3,http://farmsupplies.example/pump");
		// Type 5 ads are not stored for the inbox.
		assertEquals("", prefs().getString("SAVED_MESSAGE_1", ""));

		VideoPlayer harvesting = fromHome(8, VideoPlayer.class);
		ImageView iv = ad(harvesting);
		assertEquals(View.VISIBLE, iv.getVisibility());
		assertEquals(200, ((BitmapDrawable) iv.getDrawable()).getBitmap().getWidth());
		iv.performClick();
		// Clicking the ad starts a view of its link.
		assertEquals("http://farmsupplies.example/offer", shadowOf(harvesting).getNextStartedActivity().getDataString());
		assertEquals(View.VISIBLE, ad(fromHome(4, VideoPlayer.class)).getVisibility());

		// Setting CURENT_TIME_HV 3 days back (3 × 86,400,000 = 259,200,000 ms) makes the ad hidden
		// on that same page.
		prefs().edit().putLong("CURENT_TIME_HV", System.currentTimeMillis() - 3 * 24 * 3600 * 1000L).commit();
		assertEquals(View.INVISIBLE, ad(fromHome(8, VideoPlayer.class)).getVisibility());
	}
}

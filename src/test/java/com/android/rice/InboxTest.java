/*
 * Checks the pushed-message inbox and the message screen under Robolectric. Messages are pushed
 * through shared helpers and the inbox is opened from Home. Each test then follows the intents a
 * screen starts and builds the next screen from them. The view helper opens the message screen
 * with one message type and link. For image types it waits for the loading dialog before the
 * checks read the image.
 */
package com.android.rice;

import static com.jalsalio.messaging.JLMessagingServiceTest.IMAGES;
import static com.jalsalio.messaging.JLMessagingServiceTest.fromHome;
import static com.jalsalio.messaging.JLMessagingServiceTest.idle;
import static com.jalsalio.messaging.JLMessagingServiceTest.prefs;
import static com.jalsalio.messaging.JLMessagingServiceTest.push;
import static com.jalsalio.messaging.JLMessagingServiceTest.row;
import static com.jalsalio.messaging.JLMessagingServiceTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.renrilio.telugurice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import standin.server.FarmServer;

/** The inbox and the message screen. */
@RunWith(RobolectricTestRunner.class)
public class InboxTest {

	/**
	 * Starts FarmServer before building the screen so that links under IMAGES can be fetched. The
	 * four extras are the title, body, type and link that the screen reads.
	 */
	static MessageViewActivity view(String type, String url) throws Exception {
		FarmServer.start();
		MessageViewActivity screen = Robolectric.buildActivity(MessageViewActivity.class, new Intent()
				.putExtra("messageviewtitle", "T").putExtra("messageviewdata", "Body")
				.putExtra("messageviewtype", type).putExtra("messageimageurl", url)).setup().get();
		// Only types "2" and "4" load an image behind a dialog. The loop checks the latest dialog
		// up to 100 times with idle(50) between checks. A load that never ends therefore lets the
		// test move on and fail on the image, rather than wait forever.
		for (int i = 0; i < 100 && ("2".equals(type) || "4".equals(type)) && ShadowDialog.getLatestDialog().isShowing(); i++) idle(50);
		return screen;
	}

	static int imageWidth(MessageViewActivity screen, int id) {
		// The casts hold only once the loaded bitmap is set on the view. The width read from it is
		// what the tests compare with 200.
		return ((BitmapDrawable) ((ImageView) screen.findViewById(id)).getDrawable()).getBitmap().getWidth();
	}

	@Test
	public void pushedMessagesShowInOrderAndOpeningOneMarksItRead() throws Exception {
		// Rain alert is pushed first and Seed second, so the newest-first inbox lists Seed at row
		// 0.
		push("messagetitle", "Rain alert", "messagedata", "Heavy rain on Friday", "messagetype", "1");
		push("messagetitle", "Seed", "messagedata", "BPT 5204 in stock", "messagetype", "1");
		R1InboxActivity inbox = fromHome(16, R1InboxActivity.class);
		// Opening the inbox sets the MessageNumber counter in the Messagereceived preferences to
		// 0. The -1 default would show that the key was never written.
		assertEquals(0, RuntimeEnvironment.getApplication().getSharedPreferences("Messagereceived", Context.MODE_PRIVATE).getInt("MessageNumber", -1));
		// A '*' after a title marks that message as unread.
		assertEquals("Seed*;Rain alert*;;", rows(inbox));

		// Tapping row 1, Rain alert, stores "true" under READ_INDICATE_2 and starts the message
		// screen for that message.
		row(inbox, 1).findViewById(R.id.alert).performClick();
		assertEquals("true", prefs().getString("READ_INDICATE_2", ""));
		Intent open = shadowOf(inbox).getNextStartedActivity();
		MessageViewActivity message = Robolectric.buildActivity(MessageViewActivity.class, open).setup().get();
		assertEquals("Heavy rain on Friday", ((TextView) message.findViewById(R.id.textviewerror)).getText().toString());
		message.findViewById(R.id.button_back_submenu).performClick();
		// Back from the message starts a new inbox. Rebuilt from that intent, it shows Rain alert
		// without its star, while Seed stays unread.
		assertEquals("Seed*;Rain alert;;", rows(Robolectric.buildActivity(R1InboxActivity.class, shadowOf(message).getNextStartedActivity()).setup().get()));

		// The share button of row 0 starts an ACTION_SEND whose text begins with the title and a
		// space.
		row(inbox, 0).findViewById(R.id.imageButton2).performClick();
		Intent share = shadowOf(inbox).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Seed "));
	}

	@Test
	public void eachMessageTypeHasItsView() throws Exception {
		// Type 2 shows the fetched image in iv.
		assertEquals(200, imageWidth(view("2", IMAGES + "a.png"), R.id.iv));

		// Type 4 shows the sliding layout, with its image in ivsurvey.
		MessageViewActivity survey = view("4", IMAGES + "s.png");
		assertEquals(View.VISIBLE, survey.findViewById(R.id.sliding_layout).getVisibility());
		assertEquals(200, imageWidth(survey, R.id.ivsurvey));

		// Type 3 sets the link as the video URI. The dialog stays up until the player reports it
		// is prepared, and then playback starts.
		VideoView video = view("3", "http://farmsupplies.example/v.mp4").findViewById(R.id.videoviewss);
		ShadowVideoView shadow = shadowOf(video);
		assertEquals("http://farmsupplies.example/v.mp4", shadow.getVideoURIString());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		shadow.getOnPreparedListener().onPrepared(new MediaPlayer());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());
		view("3", null); // no link: the wait ends at once
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// A link given as the text "null" still goes to the player, and the player's error
		// callback closes the dialog.
		shadowOf((VideoView) view("3", "null").findViewById(R.id.videoviewss)).getOnErrorListener().onError(new MediaPlayer(), MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
		assertFalse(ShadowDialog.getLatestDialog().isShowing()); // a link that does not play

		// Type 1 shows the body text, and a null type shows the failure text instead.
		assertEquals("Body", ((TextView) view("1", "null").findViewById(R.id.textviewerror)).getText().toString());
		assertEquals("Failed to load", ((TextView) view(null, null).findViewById(R.id.textviewerror)).getText().toString());
	}
}

/*
 * Plays the audio slideshows in VideoPlayer and ImageViewerMusic under Robolectric. Time moves by
 * idling the main looper for set durations rather than by waiting. Helpers shared from
 * LearningScreensTest open Home's menus, tap items and build the next screen, and slide() reads
 * which drawable resource an ImageView holds, so timed slides can be matched against
 * AppStaticData's lists. The tests check where a screen goes when its clip ends or a button is
 * pressed, and that the MediaPlayer reaches END once the activity is destroyed.
 */
package com.android.rice;

import static com.android.rice.LearningScreensTest.menu;
import static com.android.rice.LearningScreensTest.next;
import static com.android.rice.LearningScreensTest.open;
import static com.android.rice.LearningScreensTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.android.common.constants.AppStaticData;
import com.android.common.constants.Constants;
import com.renrilio.telugurice.R;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.phone.Media;

/** The audio slideshows and ImageViewerMusic. */
@RunWith(RobolectricTestRunner.class)
public class SlideshowTest {

	@Before
	public void clipsHaveTheirLength() {
		Media.install();
	}

	/**
	 * This works only for a BitmapDrawable. Robolectric's shadow bitmap remembers the resource it
	 * was decoded from, and that id is compared with AppStaticData's ids.
	 */
	static int slide(ImageView view) {
		return shadowOf(((BitmapDrawable) view.getDrawable()).getBitmap()).getCreatedFromResId();
	}

	/**
	 * Taps the item at pos and builds the VideoPlayer from the intent the menu started.
	 */
	static VideoPlayer video(SubMenu menu, int pos) {
		tap(menu, pos);
		return open(VideoPlayer.class, next(menu, VideoPlayer.class));
	}

	@Test
	public void diseaseVideoShowsEachSlideAtItsTimeThenReturnsToItsMenu() {
		// Home position 7 opens the disease submenu. Item 2 plays the clip whose slide and time
		// lists AppStaticData keeps under 3.
		SubMenu diseases = menu(7, Constants.DISEASE_SUB_MENU);
		VideoPlayer player = video(diseases, 2);
		ImageView view = player.findViewById(R.id.imageview_videoplayer);
		List<Integer> slides = AppStaticData.getNinthPageVideoImageIds(3);
		List<Float> times = AppStaticData.getNinthPageVideoAnimTime(3);
		int shown = 0;
		// the clip is 128 s; an animation runs to its end at once, so time moves in uneven steps
		for (int step = 0; step < 1400 && !player.isFinishing(); step++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			// Only the next expected slide is counted. A skipped slide is never matched, so the
			// final count of 9 would fail.
			if (shown + 1 < slides.size() && slide(view) == slides.get(shown + 1)) {
				shown++;
				// late is how far the audio had played past the slide's time. A slide due at 12.5
				// s and seen at 13,200 ms gives 700, which is inside the window of 0 to 4000 ms; a
				// slide shown early always fails.
				long late = player.mediaPlayer.getCurrentPosition() - (long) (times.get(shown) * 1000);
				assertTrue("slide " + shown + " shown " + late + " ms after its time", late >= 0 && late < 4000);
			}
		}
		// Nine changes after the first slide, which shows before the loop starts.
		assertEquals(9, shown);
		assertTrue(player.isFinishing());
		Intent back = next(player, SubMenu.class);
		assertEquals(Constants.DISEASE_SUB_MENU, back.getIntExtra("submenucontrolid", 0));
		// The return intent carries the submenu's control id and Home's header image for position
		// 7.
		assertEquals((int) AppStaticData.getHomePageButtonTextImageIds().get(7), back.getIntExtra("submenuheaderid", 0));
	}

	@Test
	public void playPauseBackAndHome() {
		SubMenu micro = menu(6, Constants.MICRO_NUTRIENTS_SUB_MENU);
		tap(micro, 0);
		// The controller is kept so the activity can be taken through pause, stop and destroy
		// further on.
		ActivityController<VideoPlayer> shown = Robolectric.buildActivity(VideoPlayer.class, next(micro, VideoPlayer.class)).setup();
		VideoPlayer player = shown.get();
		View controller = player.findViewById(R.id.button_controller_videoplayer);
		// Eight seconds of play give a position that can be checked for freezing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
		controller.performClick();
		assertFalse(player.mediaPlayer.isPlaying());
		assertEquals(R.drawable.bg_btn_play, shadowOf(controller.getBackground()).getCreatedFromResId());
		int at = player.mediaPlayer.getCurrentPosition();
		// While paused, 30 s of looper time must leave the position unchanged.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
		assertEquals(at, player.mediaPlayer.getCurrentPosition());
		// Tapping the slide image resumes playback, just as the controller does.
		player.findViewById(R.id.imageview_videoplayer).performClick();
		assertTrue(player.mediaPlayer.isPlaying());
		assertEquals(R.drawable.bg_btn_pause, shadowOf(controller.getBackground()).getCreatedFromResId());

		// The back button is hidden for menu clips, so back is exercised through onBackPressed.
		assertEquals(View.INVISIBLE, player.findViewById(R.id.button_back_videoplayer).getVisibility());
		player.onBackPressed();
		assertEquals(Constants.MICRO_NUTRIENTS_SUB_MENU, next(player, SubMenu.class).getIntExtra("submenucontrolid", 0));
		MediaPlayer audio = player.mediaPlayer;
		shown.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(audio).getState()); // released when the screen goes
		player = video(menu(6, Constants.MICRO_NUTRIENTS_SUB_MENU), 0);
		player.findViewById(R.id.button_home_videoplayer).performClick();
		next(player, Home.class);

		// Home's own pages (here "about", control 44) go back to Home
		player = open(VideoPlayer.class, new Intent().putExtra("videoplayercontrolid", 44));
		// The back button is used here, where the test expects it to take the page back to Home.
		player.findViewById(R.id.button_back_videoplayer).performClick();
		next(player, Home.class);
	}

	@Test
	public void everyPageHomeAndTheMenusOpenPlaysToItsEndAndReturns() {
		// For each Home page the test expects playback to the end and then a return to Home.
		for (int control : new int[] { 44, 45, 46, 47 }) {
			VideoPlayer player = open(VideoPlayer.class, new Intent().putExtra("videoplayercontrolid", control));
			// Whole seconds truncate the duration, so 2 extra seconds cover the remainder and the
			// finishing step: a 9,700 ms clip gets 9 + 2 = 11 s.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(player.mediaPlayer.getDuration() / 1000 + 2));
			assertTrue("control " + control, player.isFinishing());
			next(player, Home.class);
		}
		// Each row holds the Home position, the submenu control id and the number of items in that
		// submenu.
		int[][] menus = { { 1, Constants.VARIETIES_SUB_MENU, 2 }, { 3, Constants.PLANTATION_SUB_MENU, 4 },
				{ 7, Constants.DISEASE_SUB_MENU, 15 }, { 6, Constants.MICRO_NUTRIENTS_SUB_MENU, 11 } };
		for (int[] m : menus)
			for (int pos = 0; pos < m[2]; pos++) {
				VideoPlayer player = video(menu(m[0], m[1]), pos);
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(player.mediaPlayer.getDuration() / 1000 + 2));
				assertTrue("menu " + m[1] + " item " + pos, player.isFinishing());
				assertEquals(m[1], next(player, SubMenu.class).getIntExtra("submenucontrolid", 0));
			}
	}

	@Test
	public void imageViewerMusicPlaysItsAudioUnderItsImage() {
		// The extras name the audio, the image and the header that the screen shows.
		ActivityController<ImageViewerMusic> shown = Robolectric.buildActivity(ImageViewerMusic.class, new Intent()
				.putExtra("imageviewermusicmusicid", R.raw.firstpagevideokannada).putExtra("imageviewermusicimageid", R.drawable.bg_fifth_table_k)
				.putExtra("imageviewermusicheaderid", AppStaticData.getHomeHeaderId())).setup();
		ImageViewerMusic screen = shown.get();
		ImageView image = screen.findViewById(R.id.imageview_dialogvideoplayer);
		assertEquals(R.drawable.bg_fifth_table_k, shadowOf(image.getDrawable()).getCreatedFromResId());
		assertTrue(screen.mediaPlayer.isPlaying());
		// Tapping the image toggles playback: this tap pauses, and the next one resumes.
		image.performClick();
		assertFalse(screen.mediaPlayer.isPlaying());
		image.performClick();
		assertTrue(screen.mediaPlayer.isPlaying());
		screen.findViewById(R.id.button_back_dialogvideoplayer).performClick();
		assertTrue(screen.isFinishing());
		MediaPlayer audio = screen.mediaPlayer;
		// Destroying the screen must release its player, which then reaches END.
		shown.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(audio).getState());
	}
}

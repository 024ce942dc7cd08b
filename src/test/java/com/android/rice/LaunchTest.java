/*
 * Checks the launch path. The disclaimer screen leads to the splash screen, and the splash screen
 * routes to registration or to Home depending on what the preferences hold. Each test follows the
 * intent that a finished screen started. The splash check waits out the screen's timed step before
 * reading that intent.
 */
package com.android.rice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.renrilio.telugurice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The disclaimer and the splash screen's routing. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	/**
	 * Sleeps 3.3 s of real time, then idles the main looper so the splash screen's delayed routing
	 * has run. The assertion fails if the splash has not finished by then.
	 */
	private Intent splashTarget() throws InterruptedException {
		ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
		Thread.sleep(3300);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(splash.get().isFinishing());
		return shadowOf(splash.get()).getNextStartedActivity();
	}

	@Test
	public void continueLeadsToSplashThenNewFarmerToRegistration() throws Exception {
		Warning warning = Robolectric.buildActivity(Warning.class).setup().get();
		warning.findViewById(R.id.submitButton).performClick();
		assertEquals(SplashScreenActivity.class.getName(),
				shadowOf(warning).getNextStartedActivity().getComponent().getClassName());
		assertTrue(warning.isFinishing());
		// With no registration stored, the splash sends a new farmer to the Message registration
		// form.
		assertEquals(Message.class.getName(), splashTarget().getComponent().getClassName());
	}

	@Test
	public void registeredFarmerReachesHome() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Both the userregistered flag and a stored taluka are set before the splash runs, and
		// with them it routes to Home.
		context.getSharedPreferences("ag_watsup", Context.MODE_PRIVATE).edit().putBoolean("userregistered", true).commit();
		context.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).edit().putString("taluka", "Guntur").commit();
		assertEquals(Home.class.getName(), splashTarget().getComponent().getClassName());
	}

	@Test
	public void dontShowAgainSkipsTheDisclaimerNextTime() {
		Warning first = Robolectric.buildActivity(Warning.class).setup().get();
		((CheckBox) first.findViewById(R.id.cbShowPwd)).setChecked(true);
		// Checking the box alone starts the splash screen, with no tap on the button.
		assertEquals(SplashScreenActivity.class.getName(),
				shadowOf(first).getNextStartedActivity().getComponent().getClassName());

		// Only create() runs here. The stored choice makes the disclaimer finish itself and go
		// straight to the splash screen.
		Warning next = Robolectric.buildActivity(Warning.class).create().get();
		assertTrue(next.isFinishing());
		assertEquals(SplashScreenActivity.class.getName(),
				shadowOf(next).getNextStartedActivity().getComponent().getClassName());
	}
}

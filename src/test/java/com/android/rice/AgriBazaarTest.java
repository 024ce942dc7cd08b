/*
 * Robolectric tests for the web portal screen opened by Home's button at position 9. They cover
 * the page URL it builds from saved preferences, the location permissions it requests, how it
 * hands tel: links to the dialer, and its press-back-twice exit.
 */
package com.android.rice;

import static com.android.rice.ExpenceCaculatorTest.fromHome;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.renrilio.telugurice.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The web portal. */
@RunWith(RobolectricTestRunner.class)
public class AgriBazaarTest {

	@Test
	public void loadsThePageWithTheFarmersDetailsAndDialsOutside() {
		Context context = RuntimeEnvironment.getApplication();
		context.getSharedPreferences("ag_watsup", Context.MODE_PRIVATE).edit().putBoolean("userregistered", true).commit();
		// The preferences are written before the screen opens so that the URL it loads carries
		// them. The saved address appears as a URL parameter with its comma encoded as %2C.
		context.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).edit().putString("number", "9876543210")
				.putString("adreess", "Ravi,Tenali").putString("taluka", "Tenali").putString("district", "Guntur")
				.putString("state", "AndhraPradesh").putString("version", "1.0").commit();

		AgriBazaar portal = fromHome(9, AgriBazaar.class);
		WebView web = portal.findViewById(R.id.portalWebView);
		assertEquals("file:///android_asset/www/index.html?userregistered=true&usertype=seller&phone=9876543210"
				+ "&longitude=0&latitude=0&version=1.0&taluka=Tenali&district=Guntur&state=AndhraPradesh"
				+ "&address=Ravi%2CTenali&lang=tl&appcode=82", shadowOf(web).getLastLoadedUrl());
		assertArrayEquals(new String[] { Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION },
				shadowOf(portal).getLastRequestedPermission().requestedPermissions);

		// Returning true means the WebView does not load the tel: link itself; an ACTION_VIEW
		// intent with that URI is started instead.
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:9876543210"));
		Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, dial.getAction());
		assertEquals("tel:9876543210", dial.getDataString());
	}

	@Test
	public void backTwiceLeavesButNotTwoSecondsApart() {
		AgriBazaar portal = fromHome(9, AgriBazaar.class);
		portal.onBackPressed();
		assertEquals("click BACK again to exit AgriBazaar", ShadowToast.getTextOfLatestToast());
		// After 2.1 seconds the next press starts a new two-press window instead of exiting. Only
		// the third press, right after it, finishes the screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
		portal.onBackPressed();
		assertFalse(portal.isFinishing());
		portal.onBackPressed();
		assertTrue(portal.isFinishing());
	}
}

/*
 * Checks that a token refresh sends the farmer to FarmServer only once the registered flag is set,
 * with the stored address split into its fields and the new token attached.
 */
package com.jalsalio.messaging;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.iid.FirebaseInstanceId;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.FarmServer;

/** A token refresh re-sends a registered farmer over https with the new token. */
@RunWith(RobolectricTestRunner.class)
public class JLInstanceIdServiceTest {

	/** Delivers a refresh as the phone does; the server's farmers once one is there, or after 2 s. */
	private JSONArray refresh() throws Exception {
		// Starts the service with the refresh action, then polls up to 100 × 50 ms, idling the
		// main looper, until the server lists a farmer. A refresh that sends nothing therefore
		// takes about 5 s and returns an empty array.
		Robolectric.buildService(JLInstanceIdService.class, new Intent("com.google.firebase.INSTANCE_ID_EVENT"))
				.create().startCommand(0, 1);
		for (int i = 0; i < 100 && FarmServer.data().getJSONArray("farmers").length() == 0; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return FarmServer.data().getJSONArray("farmers");
	}

	@Test
	public void registeredFarmerIsResentWithTheNewToken() throws Exception {
		// The farmers list must start empty, or refresh() could not tell a send from no send.
		FarmServer.reset();
		FarmServer.start();
		Context app = RuntimeEnvironment.getApplication();
		app.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).edit().putString("number", "9876543210")
				.putString("adreess", "Ramesh Kumar,Raigir,Bhongir,Yadadri,Telangana").commit();
		// A token exists, but without the registered flag nothing may be sent.
		FirebaseInstanceId.getInstance().newToken();
		assertEquals("not registered: nothing sent", 0, refresh().length());

		app.getSharedPreferences("ag_watsup", Context.MODE_PRIVATE).edit().putBoolean("userregistered", true).commit();
		String token = FirebaseInstanceId.getInstance().newToken();
		JSONObject farmer = refresh().getJSONObject(0);
		// The five comma-separated address parts fill name, place, taluka, district and state in
		// order; crop and version are the fixed values the test expects.
		assertEquals("Ramesh Kumar|Raigir|Bhongir|Yadadri|Telangana|Rice|9876543210|TV4.4|" + token,
				String.join("|", farmer.getString("name"), farmer.getString("place"), farmer.getString("taluka"),
						farmer.getString("district"), farmer.getString("state"), farmer.getString("crop"),
						farmer.getString("number"), farmer.getString("version"), farmer.getString("tokenid")));
	}
}

/*
 * Checks the farmer registration form against FarmServer. It covers the typed inputs, the
 * cascading state, district and taluka pickers, and the order of the validation toasts. It also
 * checks the stored preferences and the upload the form sends after moving to Home. Each test
 * starts from a cleared server and a fresh form. Helpers type into fields, pick spinner items, tap
 * Continue, and wait for the upload's toast before reading what the server received.
 */
package com.android.rice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.firebase.iid.FirebaseInstanceId;
import com.renrilio.telugurice.R;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.FarmServer;

/** Farmer registration against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

	/**
	 * Built anew in setUp for each test.
	 */
	private Message form;

	@Before
	public void setUp() {
		// Clearing the server before starting it lets each test count only the farmers from its
		// own upload.
		FarmServer.reset();
		FarmServer.start();
		form = Robolectric.buildActivity(Message.class).setup().get();
	}

	private void pick(int spinner, String item) {
		Spinner s = form.findViewById(spinner);
		// If an item appears more than once, the last match is kept. If it is missing, the
		// assertion below fails.
		for (int i = 0; i < s.getCount(); i++) {
			if (item.equals(s.getItemAtPosition(i))) {
				s.setSelection(i);
			}
		}
		// Idling runs the selection listeners, which fill or reset the spinners below.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(item, s.getSelectedItem());
	}

	private void type(int field, String text) {
		((EditText) form.findViewById(field)).setText(text);
	}

	private String tapContinue() {
		form.findViewById(R.id.Continue).performClick();
		return ShadowToast.getTextOfLatestToast();
	}

	/** Waits for the upload's toast; the server's farmers then. */
	private JSONArray upload() throws Exception {
		// Records the toast shown before the upload answers, so the loop can wait until a
		// different one appears.
		String toast = ShadowToast.getTextOfLatestToast();
		// Polls up to 100 times, 50 ms apart, and then reads the server even if no new toast came.
		for (int i = 0; i < 100 && Objects.equals(toast, ShadowToast.getTextOfLatestToast()); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return FarmServer.data().getJSONArray("farmers");
	}

	@Test
	public void registrationReachesServerPreferencesAndHome() throws Exception {
		type(R.id.name, "Ramesh Kumar");
		type(R.id.place, "Raigir");
		pick(R.id.state, "Telangana");
		pick(R.id.district, "Yadadri");
		pick(R.id.taluka, "Bhongir");
		type(R.id.number, "9876543210");
		// Home is started and the form is finished at once, before the upload answers.
		tapContinue();
		assertEquals(Home.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
		assertTrue(form.isFinishing());

		JSONArray farmers = upload();
		assertEquals("Farmer Details successfully uploaded to server", ShadowToast.getTextOfLatestToast());
		assertEquals(1, farmers.length());
		JSONObject farmer = farmers.getJSONObject(0);
		// The server record joins the typed and picked fields with the crop Rice, the version
		// TV4.4 and the device's Firebase token.
		assertEquals("Ramesh Kumar|Raigir|Bhongir|Yadadri|Telangana|Rice|9876543210|TV4.4|"
						+ FirebaseInstanceId.getInstance().getToken(),
				String.join("|", farmer.getString("name"), farmer.getString("place"), farmer.getString("taluka"),
						farmer.getString("district"), farmer.getString("state"), farmer.getString("crop"),
						farmer.getString("number"), farmer.getString("version"), farmer.getString("tokenid")));

		SharedPreferences prefs = form.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE);
		// The address is stored as name, place, taluka, district and state, with taluka coming
		// before district.
		assertEquals("Ramesh Kumar,Raigir,Bhongir,Yadadri,Telangana", prefs.getString("adreess", null));
		assertEquals("Telangana|Yadadri|Bhongir|9876543210", prefs.getString("state", null) + "|"
				+ prefs.getString("district", null) + "|" + prefs.getString("taluka", null) + "|" + prefs.getString("number", null));
		assertTrue(form.getSharedPreferences("ag_watsup", Context.MODE_PRIVATE).getBoolean("userregistered", false));
	}

	/** Each check in turn, the cascade resetting the choices below it. */
	@Test
	public void eachInputCheckRefusesWithItsToast() {
		type(R.id.name, "Ram");
		// A three-letter name is refused, while the six-letter one below passes.
		assertEquals("Please Enter the valid  Name", tapContinue());
		type(R.id.name, "Ramesh");
		assertEquals("Please Select Your State ", tapContinue());
		pick(R.id.state, "AndhraPradesh");
		assertEquals("Please Select Your District", tapContinue());
		pick(R.id.district, "Guntur");
		assertEquals("Please Select Your Taluka", tapContinue());
		pick(R.id.taluka, "Tenali");
		assertEquals("Please Enter the valid  Place", tapContinue());
		type(R.id.place, "Kolakaluru");
		// Both nine digits and eleven digits are refused.
		type(R.id.number, "987654321");
		assertEquals("Please Enter the valid  Phone Number", tapContinue());
		type(R.id.number, "98765432100");
		assertEquals("Please Enter the valid  Phone Number", tapContinue());
		// Picking a new state clears the district, so the district check fails again.
		pick(R.id.state, "Telangana");
		assertEquals("Please Select Your District", tapContinue());
		// After the refusals, no screen was started and no registration flag was written.
		assertNull(shadowOf(form).getNextStartedActivity());
		assertFalse(form.getSharedPreferences("ag_watsup", Context.MODE_PRIVATE).getBoolean("userregistered", false));
	}

	@Test
	public void otherStateTakesTheTypedFields() throws Exception {
		// Choosing Other shows three typed fields for state, district and taluka. Their values go
		// to the preferences and to the server.
		pick(R.id.state, "Other");
		assertEquals(View.VISIBLE, form.findViewById(R.id.st).getVisibility());
		assertEquals(View.VISIBLE, form.findViewById(R.id.dist).getVisibility());
		assertEquals(View.VISIBLE, form.findViewById(R.id.tal).getVisibility());
		type(R.id.name, "Suresh");
		type(R.id.place, "Hampi");
		type(R.id.st, "Karnataka");
		type(R.id.dist, "Ballari");
		type(R.id.tal, "Hosapete");
		type(R.id.number, "9123456780");
		tapContinue();
		assertEquals("Suresh,Hampi,Hosapete,Ballari,Karnataka",
				form.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).getString("adreess", null));
		JSONObject farmer = upload().getJSONObject(0);
		assertEquals("Karnataka|Ballari|Hosapete", farmer.getString("state") + "|" + farmer.getString("district")
				+ "|" + farmer.getString("taluka"));
	}

	/** A name of spaces passes the form but not the registry; the keyboard's Go sends it too. */
	@Test
	public void refusedUploadToastsTheError() throws Exception {
		type(R.id.name, "    ");
		type(R.id.place, "Tenali");
		pick(R.id.state, "AndhraPradesh");
		pick(R.id.district, "Guntur");
		pick(R.id.taluka, "Tenali");
		type(R.id.number, "9876543210");
		((EditText) form.findViewById(R.id.number)).onEditorAction(EditorInfo.IME_ACTION_GO);
		assertEquals(Home.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
		// The form still moves to Home, but the server stores nothing and the error toast follows.
		assertEquals(0, upload().length());
		assertEquals("Error in uploading an farmer details: Please try later", ShadowToast.getTextOfLatestToast());
	}
}

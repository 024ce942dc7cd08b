/*
 * Robolectric tests for the expense tracker reached from Home's position 10, plus helpers that
 * other tests reuse. fromHome opens any screen through a Home grid tap, add enters one amount
 * through a head's prompt dialog, answer presses a dialog button, and text reads a TextView. The
 * tests check that each head adds to its own field and to the editText12 total, that entries
 * persist in the "MyPref" preferences, that bad amounts are refused and that clear-all empties
 * everything.
 */
package com.android.rice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.renrilio.telugurice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The expense tracker's eleven heads, the prompt, the total and clear-all. */
@RunWith(RobolectricTestRunner.class)
public class ExpenceCaculatorTest {

	/**
	 * BUTTONS[i] and FIELDS[i] belong to the same head, so the two arrays must keep the same order
	 * and length, eleven.
	 */
	static final int[] BUTTONS = { R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5,
			R.id.button6, R.id.button7, R.id.button8, R.id.button9, R.id.button10, R.id.button11 };
	static final int[] FIELDS = { R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4, R.id.editText5,
			R.id.editText6, R.id.editText7, R.id.editText8, R.id.editText9, R.id.editText10, R.id.editText11 };

	/** Taps the Home grid button at pos and opens the screen it starts. */
	static <T extends Activity> T fromHome(int pos, Class<T> screen) {
		Home home = Robolectric.buildActivity(Home.class).setup().get();
		GridView grid = home.findViewById(R.id.gridview_home);
		grid.getAdapter().getView(pos, null, grid).findViewById(R.id.linearlayout_menuitem).performClick();
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		// The screen is built from the captured intent, so it receives the same extras Home put
		// in.
		return Robolectric.buildActivity(screen, next).setup().get();
	}

	static void add(Activity tracker, int button, String amount) {
		tracker.findViewById(button).performClick();
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) prompt.findViewById(R.id.editTextDialogUserInput)).setText(amount);
		answer(prompt, AlertDialog.BUTTON_POSITIVE);
	}

	/** Presses a dialog button; the dialog hands the click on through the main looper. */
	static void answer(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void eachHeadAddsToItsTotalAndKeepsItForTheNextVisit() {
		ExpenceCaculator tracker = fromHome(10, ExpenceCaculator.class);
		// Head i gets i + 1, so the eleven heads hold 1 to 11, which sum to 66. The extra 100 on
		// head 1 makes it 101 and the total 66 + 100 = 166.
		for (int i = 0; i < 11; i++) add(tracker, BUTTONS[i], "" + (i + 1));
		add(tracker, R.id.button1, "100");
		assertEquals("101", text(tracker, R.id.editText1));
		assertEquals("166", text(tracker, R.id.editText12));

		// A fresh instance, not started from Home, must read the same values back from the
		// preferences.
		ExpenceCaculator next = Robolectric.buildActivity(ExpenceCaculator.class).setup().get();
		for (int i = 1; i < 11; i++) assertEquals("" + (i + 1), text(next, FIELDS[i]));
		assertEquals("166", text(next, R.id.editText12));
		assertEquals(166, next.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getInt("Countvalue", 0));
	}

	@Test
	public void emptyOrNonNumericAmountIsRefused() {
		ExpenceCaculator tracker = fromHome(10, ExpenceCaculator.class);
		// Two amounts are tried: an empty one and an eleven-digit one, which is larger than an int
		// can hold. Both must give the toast, write no "seedcost" key and leave head 2 at 0.
		for (String amount : new String[] { "", "99999999999" }) {
			// Cleared each round so that the toast check cannot pass on the previous round's
			// toast.
			ShadowToast.reset();
			add(tracker, R.id.button2, amount);
			assertEquals("Please Enter the Cost", ShadowToast.getTextOfLatestToast());
			assertFalse(tracker.getSharedPreferences("MyPref", Context.MODE_PRIVATE).contains("seedcost"));
			assertEquals("0", text(tracker, R.id.editText2));
		}
	}

	@Test
	public void clearAllAsksThenEmptiesEveryHead() {
		ExpenceCaculator tracker = fromHome(10, ExpenceCaculator.class);
		add(tracker, R.id.button3, "300");
		tracker.findViewById(R.id.imageView14).performClick();
		// Declining the confirmation keeps the 300 already entered.
		answer(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
		assertEquals("300", text(tracker, R.id.editText12));

		tracker.findViewById(R.id.imageView14).performClick();
		answer(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
		assertEquals("0", text(tracker, R.id.editText3));
		assertEquals("0", text(tracker, R.id.editText12));
		// A confirmed clear-all removes every key from "MyPref", not only the values shown in the
		// fields.
		assertEquals(0, tracker.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getAll().size());
	}
}

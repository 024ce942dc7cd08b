/*
 * Checks the profit calculator. Its cost, rate and quantity fields each have a seek bar. Revenue
 * is rate times quantity, and net is revenue minus cost. The first test fills the expense tracker
 * through shared helpers, so the calculator's cost starts from the tracker's total.
 */
package com.android.rice;

import static com.android.rice.ExpenceCaculatorTest.add;
import static com.android.rice.ExpenceCaculatorTest.fromHome;
import static com.android.rice.ExpenceCaculatorTest.text;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.SeekBar;

import com.renrilio.telugurice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The profit calculator, its cost taken from the expense tracker. */
@RunWith(RobolectricTestRunner.class)
public class MainActivity1Test {

	@Test
	public void expenseTotalAndTypedRateAndQuantityGiveRevenueAndNet() {
		ExpenceCaculator tracker = fromHome(10, ExpenceCaculator.class);
		// Expenses of 600 and 400 are added under two buttons, so the calculator opens with a cost
		// of 1000.
		add(tracker, R.id.button1, "600");
		add(tracker, R.id.button4, "400");

		MainActivity1 calc = fromHome(11, MainActivity1.class);
		assertEquals("1000", text(calc, R.id.editText1));
		((EditText) calc.findViewById(R.id.editText2)).setText("250");
		((EditText) calc.findViewById(R.id.editText3)).setText("40");
		// Revenue is 250 × 40 = 10000 and net is 10000 − 1000 = 9000.
		assertEquals("10000", text(calc, R.id.editText4));
		assertEquals("9000", text(calc, R.id.editText5));
	}

	@Test
	public void eachSeekBarMovesItsFieldAndTheResults() {
		MainActivity1 calc = fromHome(11, MainActivity1.class);
		((SeekBar) calc.findViewById(R.id.seekBar3)).setProgress(20);
		((SeekBar) calc.findViewById(R.id.seekBar2)).setProgress(100);
		// seekBar2 drives the rate and seekBar3 the quantity. With no expenses the cost is 0, so
		// revenue and net are both 100 × 20 = 2000.
		assertEquals("100", text(calc, R.id.editText2));
		assertEquals("20", text(calc, R.id.editText3));
		assertEquals("2000", text(calc, R.id.editText4));
		assertEquals("2000", text(calc, R.id.editText5));

		((SeekBar) calc.findViewById(R.id.seekBar1)).setProgress(1500);
		// seekBar1 drives the cost, giving a net of 2000 − 1500 = 500.
		assertEquals("1500", text(calc, R.id.editText1));
		assertEquals("500", text(calc, R.id.editText5));

		((SeekBar) calc.findViewById(R.id.seekBar3)).setProgress(10);
		// A quantity of 10 gives revenue of 1000 and a net of 1000 − 1500 = −500.
		assertEquals("1000", text(calc, R.id.editText4));
		assertEquals("-500", text(calc, R.id.editText5));

		// a cleared field stops the sums, and the bar still moves its own field
		((EditText) calc.findViewById(R.id.editText3)).setText("");
		((SeekBar) calc.findViewById(R.id.seekBar2)).setProgress(200);
		assertEquals("200", text(calc, R.id.editText2));
		// Revenue keeps its last value while the quantity is empty.
		assertEquals("1000", text(calc, R.id.editText4));
		((EditText) calc.findViewById(R.id.editText1)).setText("");
		((SeekBar) calc.findViewById(R.id.seekBar3)).setProgress(30);
		assertEquals("30", text(calc, R.id.editText3));
		// With the cost empty, revenue still updates to 200 × 30 = 6000, but net keeps −500.
		assertEquals("6000", text(calc, R.id.editText4));
		assertEquals("-500", text(calc, R.id.editText5));
	}
}

// Stand-in for the ElegantNumberButton library (com.cepheuen.elegantnumberbutton): a
// "- number +" quantity control. Own plain code, only the members the app calls.
package com.cepheuen.elegantnumberbutton.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The number starts at 1 and never goes below 1.
 */
public class ElegantNumberButton extends LinearLayout {

	private TextView numberView;
	private int number = 1;

	public ElegantNumberButton(Context context) {
		super(context);
		init(context);
	}

	public ElegantNumberButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		Button minus = new Button(context);
		minus.setText("-");
		numberView = new TextView(context);
		numberView.setGravity(Gravity.CENTER);
		numberView.setMinEms(2);
		Button plus = new Button(context);
		plus.setText("+");
		addView(minus);
		addView(numberView);
		addView(plus);
		minus.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				setValue(number - 1);
			}
		});
		plus.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				setValue(number + 1);
			}
		});
		setValue(1);
	}

	private void setValue(int value) {
		number = Math.max(1, value);
		numberView.setText(String.valueOf(number));
	}

	public void setNumber(String number) {
		setValue(Integer.parseInt(number.trim()));
	}

	public String getNumber() {
		return String.valueOf(number);
	}

}

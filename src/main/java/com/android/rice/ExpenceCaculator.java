/*
 * Keeps a running cost total for eleven farming expense categories in the "MyPref" shared
 * preferences and shows each amount, plus their sum, in read-only text fields. On creation the
 * activity reads the stored amounts, saves their sum under "Countvalue" and fills the fields. Each
 * category button passes its key and current amount to showAlert, whose prompt adds a typed
 * amount, saves it, then re-reads and redisplays every amount and the sum. Another button wipes
 * the whole preference file after a confirmation. The back button, the home button and the system
 * back key all start Home and finish this activity, and any pause finishes it too.
 */
package com.android.rice;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.renrilio.telugurice.R;
import com.android.common.constants.AppStaticData;
import com.android.common.constants.Constants;

public class ExpenceCaculator extends Activity {

	/**
	 * button1 to button11 open the add-cost prompt for the categories in the same order as t1 to
	 * t11, from landpreparation through other.
	 */
	ImageButton button1, button2, button3, button4, button5, button6, button7,
			button8, button9, button10, button11, mButton,mButton1;

	Button buttonHome, buttonBack;
	EditText userInput;
	SharedPreferences pref;
	AlertDialog.Builder alertDialogBuilder;
	DialogInterface dialog;
	Animation animation;
	Context context;
	/**
	 * Filled from intent extras in onCreate, with defaults used when the launching intent leaves
	 * an extra out.
	 */
	int headerResourceId, controlId, backHeaderId;
	/**
	 * t1 to t11 mirror the eleven stored category amounts in a fixed order; the total is written
	 * into the view with id editText12, which the code looks up by id each time it writes it.
	 */
	EditText t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t12;
	int b;
	View viewHeader;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,
				LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.layout_expencecalculator);
		// Any exception thrown while binding views or reading extras is caught here, and the
		// activity stays open with whatever was set up before the throw.
		try {
			context = this;
			initViews();
			Intent theIntent = getIntent();
			// The header background comes from this extra, so setUpViews must run after it is
			// read, as it does below.
			headerResourceId = theIntent.getIntExtra("submenuheaderid",
					AppStaticData.getHomeHeaderId());
			controlId = theIntent.getIntExtra("submenucontrolid",
					Constants.EXPENCE_TRACK_SUB_MENU);
			backHeaderId = theIntent.getIntExtra("submenubackid", 1);
			setUpViews();
		} catch (Exception e) {
			e.getMessage();

		}

	}

	private void setUpViews() {
		viewHeader.setBackgroundResource(headerResourceId);
	}

	// find the views by their ids and assign click listener wherever required
	private void initViews() {
		// initViews expects setContentView to have run already, since every lookup here reads the
		// inflated layout.
		viewHeader = findViewById(R.id.view_header_submenu);
		buttonBack = (Button) findViewById(R.id.button_back_submenu);
		buttonBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Starts Home directly rather than returning to whatever screen launched this one,
				// then finishes so this screen leaves the back stack.
				Intent theIntent = new Intent(getBaseContext(), Home.class);
				startActivity(theIntent);
				finish();
			}
		});
		buttonHome = (Button) findViewById(R.id.button_home_submenu);
		buttonHome.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent theIntent = new Intent(getBaseContext(), Home.class);
				startActivity(theIntent);
				finish();
			}
		});

		// Each amount field is disabled, unclickable and unfocusable, so its text changes only
		// through the prompt or the clear button, never by typing.
		t1 = (EditText) findViewById(R.id.editText1);
		t1.setEnabled(false);
		t1.setClickable(false);
		t1.setFocusable(false);

		t2 = (EditText) findViewById(R.id.editText2);
		t2.setEnabled(false);
		t2.setClickable(false);
		t2.setFocusable(false);

		t3 = (EditText) findViewById(R.id.editText3);
		t3.setEnabled(false);
		t3.setClickable(false);
		t3.setFocusable(false);

		t4 = (EditText) findViewById(R.id.editText4);
		t4.setEnabled(false);
		t4.setClickable(false);
		t4.setFocusable(false);

		t5 = (EditText) findViewById(R.id.editText5);
		t5.setEnabled(false);
		t5.setClickable(false);
		t5.setFocusable(false);

		t6 = (EditText) findViewById(R.id.editText6);
		t6.setEnabled(false);
		t6.setClickable(false);
		t6.setFocusable(false);

		t7 = (EditText) findViewById(R.id.editText7);
		t7.setEnabled(false);
		t7.setClickable(false);
		t7.setFocusable(false);

		t8 = (EditText) findViewById(R.id.editText8);
		t8.setEnabled(false);
		t8.setClickable(false);
		t8.setFocusable(false);

		t9 = (EditText) findViewById(R.id.editText9);
		t9.setEnabled(false);
		t9.setClickable(false);
		t9.setFocusable(false);

		t10 = (EditText) findViewById(R.id.editText10);
		t10.setEnabled(false);
		t10.setClickable(false);
		t10.setFocusable(false);

		t11 = (EditText) findViewById(R.id.editText11);
		t11.setEnabled(false);
		t11.setClickable(false);
		t11.setFocusable(false);

		EditText t12 = (EditText) findViewById(R.id.editText12);
		t12.setEnabled(false);
		t12.setClickable(false);

		t1.setFocusable(false);

		// Uses the application context so that this code, the button listeners and showAlert all
		// open the same "MyPref" file.
		SharedPreferences pref = getApplicationContext()
				.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();

		// Keys are case-sensitive, so "Irrigation" and "Weeding" must keep their capitals here and
		// in showAlert. A missing key, as on first run or after a clear, reads as 0.
		int landpreparation = pref.getInt("landpreparation", 0);
		int seedcost = pref.getInt("seedcost", 0);
		int plantingcost = pref.getInt("plantingcost", 0);
		int fertilizer = pref.getInt("fertilizer", 0);
		int irrigation = pref.getInt("Irrigation", 0);
		int weeding = pref.getInt("Weeding", 0);
		int presticides = pref.getInt("presticides", 0);
		int intercultivation = pref.getInt("intercultivation", 0);
		int harveting = pref.getInt("harveting", 0);
		int transport = pref.getInt("transport", 0);
		int other = pref.getInt("other", 0);

		// For example, landpreparation 500 and seedcost 300 with every other key absent give 800,
		// which is stored below and shown as the total.
		int count = landpreparation + seedcost + plantingcost + fertilizer
				+ irrigation + weeding + presticides + intercultivation
				+ harveting + transport + other;

		editor.putInt("Countvalue", count);
		// commit writes synchronously, so "Countvalue" is saved before the screen is filled.
		editor.commit(); // commit changes

		t1.setText("" + landpreparation);
		t2.setText("" + seedcost);
		t3.setText("" + plantingcost);
		t4.setText("" + fertilizer);
		t5.setText("" + irrigation);
		t6.setText("" + weeding);
		t7.setText("" + presticides);
		t8.setText("" + intercultivation);
		t9.setText("" + harveting);
		t10.setText("" + transport);
		t11.setText("" + other);
		t12.setText("" + count);

		button1 = (ImageButton) findViewById(R.id.button1);
		button2 = (ImageButton) findViewById(R.id.button2);
		button3 = (ImageButton) findViewById(R.id.button3);
		button4 = (ImageButton) findViewById(R.id.button4);
		button5 = (ImageButton) findViewById(R.id.button5);
		button6 = (ImageButton) findViewById(R.id.button6);
		button7 = (ImageButton) findViewById(R.id.button7);
		button8 = (ImageButton) findViewById(R.id.button8);
		button9 = (ImageButton) findViewById(R.id.button9);
		button10 = (ImageButton) findViewById(R.id.button10);
		button11 = (ImageButton) findViewById(R.id.button11);

		// Each listener reads the amount again at click time instead of using the locals above,
		// because earlier prompts may have changed it since onCreate.
		button1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				SharedPreferences pref = getApplicationContext()
						.getSharedPreferences("MyPref", Context.MODE_PRIVATE);

				int count = pref.getInt("landpreparation", 0);
				// Passes the current stored amount and the exact key spelling; showAlert adds the
				// typed value to this amount.
				showAlert(count, "landpreparation");
			}
		});

		button2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				SharedPreferences pref = getApplicationContext()
						.getSharedPreferences("MyPref", Context.MODE_PRIVATE);

				int count = pref.getInt("seedcost", 0);
				showAlert(count, "seedcost");

			}
		});

		button3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				SharedPreferences pref = getApplicationContext()
						.getSharedPreferences("MyPref", Context.MODE_PRIVATE);

				int count = pref.getInt("plantingcost", 0);
				showAlert(count, "plantingcost");

			}
		});

		button4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				SharedPreferences pref = getApplicationContext()
						.getSharedPreferences("MyPref", Context.MODE_PRIVATE);

				int count = pref.getInt("fertilizer", 0);
				showAlert(count, "fertilizer");

			}
		});

		button5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				SharedPreferences pref = getApplicationContext()
						.getSharedPreferences("MyPref", Context.MODE_PRIVATE);

				int count = pref.getInt("Irrigation", 0);
				showAlert(count, "Irrigation");

			}
		});

		button6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				SharedPreferences pref = getApplicationContext()
						.getSharedPreferences("MyPref", Context.MODE_PRIVATE);

				int count = pref.getInt("Weeding", 0);
				showAlert(count, "Weeding");
			}

		});

		button7.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				SharedPreferences pref = getApplicationContext()
						.getSharedPreferences("MyPref", Context.MODE_PRIVATE);

				int count = pref.getInt("presticides", 0);
				showAlert(count, "presticides");

			}
		});

		button8.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				SharedPreferences pref = getApplicationContext()
						.getSharedPreferences("MyPref", Context.MODE_PRIVATE);

				int count = pref.getInt("intercultivation", 0);
				showAlert(count, "intercultivation");

			}
		});

		button9.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				SharedPreferences pref = getApplicationContext()
						.getSharedPreferences("MyPref", Context.MODE_PRIVATE);

				int count = pref.getInt("harveting", 0);
				showAlert(count, "harveting");

			}
		});

		button10.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				SharedPreferences pref = getApplicationContext()
						.getSharedPreferences("MyPref", Context.MODE_PRIVATE);

				int count = pref.getInt("transport", 0);
				showAlert(count, "transport");

			}
		});

		button11.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				SharedPreferences pref = getApplicationContext()
						.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
				int count = pref.getInt("other", 0);
				showAlert(count, "other");

			}
		});

		// The clear-all button.
		ImageButton button = (ImageButton) findViewById(R.id.imageView14);

		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				AlertDialog.Builder alert = new AlertDialog.Builder(
						ExpenceCaculator.this);
				alert.setMessage("Are you sure clear All data");
				// The dialog can be dismissed with the back key or an outside tap, and "No" has an
				// empty handler, so neither path changes anything.
				alert.setCancelable(true).setPositiveButton("Yes",

				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface dialog,
							int whichButton) {

						dialog.cancel();

						// clear removes every key in "MyPref", including "Countvalue" and any
						// other key stored in that file, not only the eleven categories. After
						// this, each getInt falls back to 0.
						getApplicationContext()
								.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit()
								.clear().commit();
						Toast.makeText(getApplicationContext(),
								"All Data deleted ", Toast.LENGTH_LONG).show();

						EditText t12 = (EditText) findViewById(R.id.editText12);

						// The fields are set straight to "0" instead of being re-read, which
						// matches the 0 default each key now returns.
						t1.setText(""
								+ Integer.toString(0));

						t2.setText(""
								+ Integer.toString(0));

						t3.setText(""
								+ Integer.toString(0));

						t4.setText(""
								+ Integer.toString(0));

						t5.setText(""
								+ Integer.toString(0));

						t6.setText(""
								+ Integer.toString(0));

						t7.setText(""
								+ Integer.toString(0));

						t8.setText(""
								+ Integer.toString(0));

						t9.setText(""
								+ Integer.toString(0));

						t10.setText(""
								+ Integer.toString(0));

						t11.setText(""
								+ Integer.toString(0));

						t12.setText("" + Integer.toString(0));

					}

				});
				alert.setNegativeButton("No",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(final DialogInterface dialog,
									int whichButton) {

							}

						});
				alert.create().show();
			}

		});

	}

	/**
	 * Inflates the shared main menu resource; returning true lets it show.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public void onBackPressed() {
		// Like the header buttons, the system back key starts Home instead of popping to the
		// previous activity.
		Intent i = new Intent(getBaseContext(), Home.class);
		startActivity(i);
		finish();
	}

	@Override
	public void onPause() {

		// Any pause, such as another app coming to the front, ends this activity. The amounts
		// survive because they live in preferences, and the next onCreate rebuilds the screen from
		// them.
		finish();
		super.onPause();
	}

	/**
	 * Opens a prompt that adds an entered cost to category key. The amount a is the value stored
	 * for key when the button was pressed. On OK the addition is saved, and the eleven fields and
	 * the total t12 are refreshed.
	 */
	public void showAlert(final int a, final String key) {

		// Relies on the context field set in onCreate. userInput is replaced on every call and
		// read by the OK listener only when it is pressed.
		LayoutInflater li = LayoutInflater.from(context);
		View promptsView = li.inflate(R.layout.layout_prompt, null);
		alertDialogBuilder = new AlertDialog.Builder(context);
		alertDialogBuilder.setView(promptsView);
		userInput = (EditText) promptsView
				.findViewById(R.id.editTextDialogUserInput);

		alertDialogBuilder
				.setCancelable(false)
				.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								// get user input and set it to result
								// edit text

								SharedPreferences pref = getApplicationContext()
										.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
								SharedPreferences.Editor editor1 = pref.edit();

								// The total field is found again by id inside the listener because
								// the prompt's OK handler runs later, on the activity's views.
								EditText t12 = (EditText) findViewById(R.id.editText12);
								// An empty entry, or one that is not a number within the int
								// range, is rejected with a toast and nothing is stored.
								if (userInput.getText().toString()
										.equalsIgnoreCase("")) {

									Toast.makeText(getApplicationContext(),
											"Please Enter the Cost", Toast.LENGTH_LONG).show();
								} else try {

									// The key is chosen by matching key case-insensitively, but it
									// is then written under the exact spelling used here. Callers
									// must pass the same names that initViews reads, including
									// "Irrigation" and "Weeding" with capitals. A string that
									// matches none of the branches stores nothing, yet the totals
									// are still recomputed below.
									if (key.equalsIgnoreCase("landpreparation")) {
										// With a = 500 and input "250", this stores 750. Input
										// such as "abc", " 250" with a space, or a number outside
										// the int range makes parseInt throw before putInt, so
										// nothing is staged. A negative entry such as "-100"
										// parses and lowers the amount.
										editor1.putInt(
												"landpreparation",
												(a + Integer
														.parseInt(userInput
																.getText()
																.toString())));
									} else if (key
											.equalsIgnoreCase("seedcost")) {
										editor1.putInt(
												"seedcost",
												(a + Integer
														.parseInt(userInput
																.getText()
																.toString())));
									} else if (key
											.equalsIgnoreCase("plantingcost")) {
										editor1.putInt(
												"plantingcost",
												(a + Integer
														.parseInt(userInput
																.getText()
																.toString())));
									} else if (key
											.equalsIgnoreCase("fertilizer")) {
										editor1.putInt(
												"fertilizer",
												(a + Integer
														.parseInt(userInput
																.getText()
																.toString())));
									} else if (key
											.equalsIgnoreCase("Irrigation")) {
										editor1.putInt(
												"Irrigation",
												(a + Integer
														.parseInt(userInput
																.getText()
																.toString())));
									} else if (key.equalsIgnoreCase("Weeding")) {
										editor1.putInt(
												"Weeding",
												(a + Integer
														.parseInt(userInput
																.getText()
																.toString())));
									} else if (key
											.equalsIgnoreCase("presticides")) {
										editor1.putInt(
												"presticides",
												(a + Integer
														.parseInt(userInput
																.getText()
																.toString())));
									} else if (key
											.equalsIgnoreCase("intercultivation")) {
										editor1.putInt(
												"intercultivation",
												(a + Integer
														.parseInt(userInput
																.getText()
																.toString())));
									} else if (key.equalsIgnoreCase("harveting")) {
										editor1.putInt(
												"harveting",
												(a + Integer
														.parseInt(userInput
																.getText()
																.toString())));
									} else if (key.equalsIgnoreCase("transport")) {
										editor1.putInt(
												"transport",
												(a + Integer
														.parseInt(userInput
																.getText()
																.toString())));
									} else if (key.equalsIgnoreCase("other")) {
										editor1.putInt(
												"other",
												(a + Integer
														.parseInt(userInput
																.getText()
																.toString())));
									}

									// Committed before the reads below so that getInt returns the
									// new value for the edited key.
									editor1.commit(); // commit changes

									int landpreparation = pref.getInt(
											"landpreparation", 0);
									int seedcost = pref.getInt("seedcost", 0);
									int plantingcost = pref.getInt(
											"plantingcost", 0);
									int fertilizer = pref.getInt("fertilizer",
											0);
									int irrigation = pref.getInt("Irrigation",
											0);
									int weeding = pref.getInt("Weeding", 0);
									int presticides = pref.getInt(
											"presticides", 0);
									int intercultivation = pref.getInt(
											"intercultivation", 0);
									int harveting = pref.getInt("harveting", 0);
									int transport = pref.getInt("transport", 0);
									int other = pref.getInt("other", 0);

									// Recomputed from all eleven stored values, not by adding the
									// input to the old total. For example, landpreparation 750 and
									// seedcost 300 with the rest at 0 give 1050.
									int countvalue = landpreparation
											+ seedcost + plantingcost
											+ fertilizer + irrigation + weeding
											+ presticides + intercultivation
											+ harveting + transport + other;

									// A second commit stores the new total under "Countvalue", the
									// same key onCreate writes.
									editor1.putInt("Countvalue", countvalue);
									editor1.commit(); // commit changes

									// Every field is refreshed, not only the edited one, so the
									// screen matches the file after each addition.
									t1.setText("" + landpreparation);
									t2.setText("" + seedcost);
									t3.setText("" + plantingcost);
									t4.setText("" + fertilizer);
									t5.setText("" + irrigation);
									t6.setText("" + weeding);
									t7.setText("" + presticides);
									t8.setText("" + intercultivation);
									t9.setText("" + harveting);
									t10.setText("" + transport);
									t11.setText("" + other);

									t12.setText("" + countvalue);
								} catch (NumberFormatException e) {
									// Shows the same message as an empty entry, and the stored
									// amounts and fields stay as they were.
									Toast.makeText(getApplicationContext(),
											"Please Enter the Cost", Toast.LENGTH_LONG).show();
								}
							}
						})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								// Closes the prompt without touching the preferences or the
								// fields.
								dialog.cancel();
							}
						});

		AlertDialog alertDialog = alertDialogBuilder.create();

		// Set before show so the keyboard opens together with the prompt and the user can type at
		// once.
		alertDialog.getWindow()
				.setSoftInputMode(
						WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

		alertDialog.show();

	}
}

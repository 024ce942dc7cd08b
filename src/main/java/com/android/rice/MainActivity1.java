/*
 * Runs a fullscreen calculator where cost, rate and quantity each have a text field linked both
 * ways to a seek bar. Moving a bar writes its value into its paired field. The rate and quantity
 * bars then recompute revenue as rate times quantity in a disabled field. Every bar then sets
 * profit as revenue minus cost in a fifth field. Typing into one of the three fields parses the
 * text and moves its bar, which runs the same sums. The cost starts from the integer saved under
 * "Countvalue" in the "MyPref" preferences. The back button, home button and back key all open
 * Home and finish this screen.
 */
package com.android.rice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

import com.renrilio.telugurice.R;
import com.android.common.constants.AppStaticData;
import com.android.common.constants.Constants;

public class MainActivity1 extends Activity {

    Button buttonHome;

    Button buttonBack;

    Context context;

    View viewHeader;

    int headerResourceId;

    int controlId;

    int backHeaderId;

    /**
     * Starting text for the rate, quantity and revenue fields; the cost field starts from the
     * saved value instead.
     */
    int defaultValue = 0;

    int netProfit;

    int costInput;

    int rateInput;

    int quantityInput;

    /**
     * Scratch value shared by the listeners: the cost listener stores net profit here, while the
     * rate listener stores revenue here before subtracting cost into netProfit.
     */
    int profit;

    /**
     * Last integer parsed by a listener: the revenue text for the cost bar, or the quantity text
     * for the rate bar.
     */
    int inputValue;

    int revenue;

    int balance;

    int spare;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so the title bar is removed and
        // fullscreen is set first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main1);

        // Any exception while setting up views or reading extras is swallowed, and the remaining
        // steps are skipped; for example, a failure inside initViews means the header image is
        // never set.
        try {

            context = this;

            initViews();

            Intent intent = getIntent();

            // Defaults apply when the caller sent no extra: the home header image and the expense
            // submenu id.
            headerResourceId = intent.getIntExtra("submenuheaderid", AppStaticData.getHomeHeaderId());

            controlId = intent.getIntExtra("submenucontrolid", Constants.EXPENCE_SUB_MENU) ;

            backHeaderId = intent.getIntExtra("submenubackid", 1) ;

            setUpViews();

        }catch (Exception ex) {
        }

    }

    /**
     * Must run after initViews, which assigns viewHeader, and after headerResourceId has been read
     * from the intent.
     */
    private void setUpViews() {
        //Setting Header image based on the previous view selected
        viewHeader.setBackgroundResource(headerResourceId);
    }

    private void initViews() {

        viewHeader = findViewById(R.id.view_header_submenu);

        buttonBack = (Button) findViewById(R.id.button_back_submenu);
        buttonBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Back and home both return to Home rather than to whichever screen opened this
                // one.
                Intent backScreen = new Intent(getBaseContext(), Home.class);

                startActivity(backScreen);

                finish();
            }
        });

        buttonHome = (Button) findViewById(R.id.button_home_submenu);
        buttonHome.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent backScreen = new Intent(getBaseContext(), Home.class);

                startActivity(backScreen);

                finish();
            }
        });




        SharedPreferences Sprefs = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        // A missing key gives 0; nothing in this class writes the value back.
        final int Countvalue = Sprefs.getInt("Countvalue", 0);
        final EditText costText = (EditText) findViewById(R.id.editText1);
        // Set before the text watcher is attached further down, so this initial text does not
        // reach the seek bar through the watcher.
        costText.setText("" + Countvalue);


        final EditText rateText = (EditText) findViewById(R.id.editText2);
        rateText .setText("" + defaultValue);


        final EditText quantity = (EditText) findViewById(R.id.editText3);
        quantity.setText("" + defaultValue);


        final EditText revenueText = (EditText) findViewById(R.id.editText4);
        revenueText.setText("" + defaultValue);
        // Revenue is computed, not typed: the field is disabled and its text colour is forced to
        // black.
        revenueText.setEnabled(false);
        revenueText.setClickable(false);
        revenueText.setFocusable(false);
        revenueText.setTextColor(Color.BLACK);





        final SeekBar seekbar = (SeekBar) findViewById(R.id.seekBar1);

        // Cost range is 0 to 100000; a saved value outside that range leaves the bar unchanged
        // while the field still shows the saved number.
        seekbar.setMax(100000);

        if (Countvalue >= 0 && Countvalue <= 100000) {
            try {
                Log.e("", "Value set:" + Countvalue);
                // Progress is set before the listener is attached below, so no profit is computed
                // at startup; profit first appears after the first bar move or typed value.
                seekbar.setProgress(Countvalue);
            } catch (Exception e) {
                Log.e("", "Value set:" + Countvalue);
                e.printStackTrace();
            }
        }
        seekbar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

            public void onStopTrackingTouch(SeekBar seekBar) {


            }

            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                costText.setText("" + progress);

                final EditText profit = (EditText) findViewById(R.id.editText5);


                // Uses the revenue already shown rather than recomputing it; for example, revenue
                // 500 with the cost bar at 200 shows a profit of 300.
                inputValue = Integer.parseInt(revenueText.getText().toString());


                MainActivity1.this.profit = (inputValue) - progress;

                profit.setText("" + MainActivity1.this.profit);


            }
        });
        costText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {

                    // Typed cost moves the bar. Empty or non-integer text throws and is ignored,
                    // so the bar keeps its last position. A value above 100000 is clamped by the
                    // seek bar, and the listener then writes the clamped number back into the
                    // field.
                    seekbar.setProgress(Integer.parseInt(editable.toString()));


                    // Moves the cursor to the end, since the bar listener may just have replaced
                    // the text.
                    costText.setSelection(costText.getText().length());

                } catch (Exception e) {
                }
            }
        });






        final SeekBar Seekbar2 = (SeekBar) findViewById(R.id.seekBar2);

        // Rate range is 0 to 300; typed rates above that are clamped the same way as cost.
        Seekbar2.setMax(300);


        Seekbar2.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

            public void onStopTrackingTouch(SeekBar seekBar) {


            }

            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                rateText.setText("" + progress);

                final EditText revenueText = (EditText) findViewById(R.id.editText4);

                // An empty or non-numeric quantity or cost stops the sums at that field.
                try {
                inputValue = Integer.parseInt(quantity.getText().toString());


                // Revenue is rate times quantity: rate 20 and quantity 50 give 1000, and with a
                // cost of 300 the profit field then shows 700.
                MainActivity1.this.profit = progress * inputValue;

                revenueText.setText("" + MainActivity1.this.profit);

                // Calculating profit.

                final EditText profit = (EditText) findViewById(R.id.editText5);


                costInput = Integer.parseInt(costText.getText().toString());


                netProfit = MainActivity1.this.profit - costInput;

                profit.setText("" + netProfit);
                // Only this listener makes the profit field read-only, so it stays editable until
                // the rate bar first changes.
                profit.setEnabled(false);
                profit.setClickable(false);
                profit.setFocusable(false);
                profit.setTextColor(Color.BLACK);
                } catch (NumberFormatException e) {
                }

            }
        });
        rateText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {

                    Seekbar2.setProgress(Integer.parseInt(editable.toString()));

                    rateText.setSelection(rateText.getText().length());

                } catch (Exception ex) {
                }
            }
        });


        final SeekBar Seekbar3 = (SeekBar) findViewById(R.id.seekBar3);

        // Quantity range is 0 to 10000.
        Seekbar3.setMax(10000);

        Seekbar3.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                quantity.setText("" + progress);

                // Getting revenue
                final EditText revenueText = (EditText) findViewById(R.id.editText4);

                // An empty or non-numeric rate or cost stops the sums at that field.
                try {
                rateInput = Integer.parseInt(rateText.getText().toString());


                // Same sums as the rate listener with the roles swapped: revenue is this bar's
                // quantity times the rate text.
                revenue = progress * rateInput;

                revenueText.setText("" + revenue);

                // Calculating profit.

                final EditText profit = (EditText) findViewById(R.id.editText5);


                // Reads the cost field, so balance is revenue minus cost.
                quantityInput = Integer.parseInt(costText.getText().toString());


                balance = revenue - quantityInput;

                profit.setText("" + balance);
                } catch (NumberFormatException e) {
                }

            }
        });
        quantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {

                    // Typed quantity moves the bar; invalid text is ignored, as it is for cost and
                    // rate.
                    Seekbar3.setProgress(Integer.parseInt(editable.toString()));

                    quantity.setSelection(quantity.getText().length());

                } catch (Exception ex) {
                }
            }
        });
    }



    @Override
    public void onBackPressed() {


        // The back key behaves like the on-screen buttons.
        Intent backScreen = new Intent(getBaseContext(), Home.class);

        startActivity(backScreen);

        finish();
    }

    @Override
    public void onPause() {
        // Finishing on every pause also ends this screen when another activity covers it, so
        // entered values do not survive leaving it.
        this.finish();  // when click on home button it will finish activity
        super.onPause();
    }
}

/*
 * Calculator screen that turns an area and per-acre N, P and K targets into total kilograms of
 * three fertilizers, then returns to the fertilizer submenu. onCreate builds the views and reads
 * two header drawable ids from the launching intent, each defaulting to the home header. initViews
 * wires the back, home and calculate buttons. calculate reads the four fields, works out per-acre
 * amounts and multiplies them by the area. goBack is shared by the back button and the system back
 * key, and reopens SubMenu with the stored back header id.
 */
package com.android.rice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.renrilio.telugurice.R;
import com.android.common.constants.AppStaticData;
import com.android.common.constants.Constants;

/**
 * NPK calculator: from the area in acres and the N, P and K to apply in kg per acre, gives the
 * urea, DAP and MOP in kg for the whole area. The N that DAP brings is taken off the urea.
 */
public class Fertilizer extends Activity {

    /**
     * Drawable used as this screen's header background, read from the "fertilizerviewerheaderid"
     * extra.
     */
    int headerResourceId;
    /**
     * Read from the "fertilizerviewerbackid" extra and handed on by goBack as SubMenu's
     * "submenuheaderid".
     */
    int backHeaderId;

    Button buttonHome;

    Button buttonBack;

    View viewHeader;

    EditText area, nitrogen, phosphorus, potash;

    TextView urea, dap, mop;


    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The no-title feature has to be requested before setContentView; requesting a window
        // feature afterwards throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_fertilizer);

        try {

            initViews();

            Intent intent = getIntent();

            headerResourceId = intent.getIntExtra("fertilizerviewerheaderid", AppStaticData.getHomeHeaderId());

            backHeaderId = intent.getIntExtra("fertilizerviewerbackid", AppStaticData.getHomeHeaderId());

            viewHeader.setBackgroundResource(headerResourceId);

        }catch (Exception ex) {
        }

    }

    private void initViews() {
        viewHeader = findViewById(R.id.view_header_submenu);

        buttonBack = (Button) findViewById(R.id.button_back_submenu);
        buttonBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                goBack();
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

        area = (EditText) findViewById(R.id.editTextArea);
        nitrogen = (EditText) findViewById(R.id.editTextN);
        phosphorus = (EditText) findViewById(R.id.editTextP);
        potash = (EditText) findViewById(R.id.editTextK);

        urea = (TextView) findViewById(R.id.textUrea);
        dap = (TextView) findViewById(R.id.textDap);
        mop = (TextView) findViewById(R.id.textMop);

        Button calculate = (Button) findViewById(R.id.buttonCalculate);
        calculate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                calculate();
            }
        });
    }

    /**
     * If any of the four fields is empty, shows a toast and leaves the three results unchanged;
     * otherwise parses all four as doubles. Example: 2 acres with N 50, P 23 and K 30 gives DAP 23
     * / 0.46 = 50 kg/acre, urea (50 - 0.18 × 50) / 0.46 ≈ 89.13 kg/acre and MOP 30 / 0.60 = 50
     * kg/acre, shown as 178.26 kg, 100.00 kg and 100.00 kg.
     */
    private void calculate() {
        EditText[] fields = { area, nitrogen, phosphorus, potash };
        for (EditText field : fields) {
            if (field.getText().toString().equalsIgnoreCase("")) {
                Toast.makeText(getApplicationContext(), "Please Enter all the values", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        double acres = Double.parseDouble(area.getText().toString());
        double n = Double.parseDouble(nitrogen.getText().toString());
        double p = Double.parseDouble(phosphorus.getText().toString());
        double k = Double.parseDouble(potash.getText().toString());

        // Per acre: DAP (46% P2O5) for the P, its 18% N taken off the N that urea (46% N) gives,
        // MOP (60% K2O) for the K.
        double dapKg = p / 0.46;
        // Clamped at zero for when DAP alone brings more N than was asked for. For example, N 5
        // with P 46 gives DAP 100 kg carrying 18 kg of N, so urea shows 0.00 rather than a
        // negative amount.
        double ureaKg = Math.max(0, (n - 0.18 * dapKg) / 0.46);
        double mopKg = k / 0.60;

        // Only here are the per-acre amounts scaled by the area, formatted with two decimals.
        urea.setText(String.format("%.2f", ureaKg * acres) + " kg");
        dap.setText(String.format("%.2f", dapKg * acres) + " kg");
        mop.setText(String.format("%.2f", mopKg * acres) + " kg");
    }

    /**
     * Starts SubMenu in its fertilizer mode and finishes this screen, so it is not left on the
     * back stack.
     */
    private void goBack() {
        Intent intent = new Intent(getApplicationContext(), SubMenu.class);
        intent.putExtra("submenuheaderid", backHeaderId);
        intent.putExtra("submenucontrolid", Constants.FERTILIZER_SUB_MENU);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        goBack();
    }
}

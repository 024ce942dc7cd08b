/*
 * Shows live readings from the device's light and pressure sensors: the light level in lux, and an
 * altitude in feet derived from the pressure. Sensor listeners are built in initViews during
 * onCreate, registered in onResume and unregistered in onPause, so readings arrive only between
 * resume and pause. The header image, control id and back-navigation ids come from intent extras.
 * Back returns to the weather submenu with the passed header id, and home opens Home.
 */
package com.android.rice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.renrilio.telugurice.R;
import com.android.common.constants.AppStaticData;
import com.android.common.constants.Constants;

public class MainActivity6 extends Activity {

    GridView gridView;

    int headerId;
    int controlId;
    int subControlId;
    int backHeaderId;

    int backbackHeaderId;

    int headerResourceId;

    TextView pressureValue, lightValue, heightValue;

    private SensorManager mSensorManager;
    private Sensor mLight,mPressure;




    Button buttonHome;

    Button buttonBack;

    Context context;

    View viewHeader;


    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main6);

        try {

            context = this;

            initViews();

            Intent intent = getIntent();

            // Extras default to the home header and the weather sub-submenu id, which is the value
            // that hides the back button.
            headerResourceId = intent.getIntExtra("weatherviewerheaderid", AppStaticData.getHomeHeaderId());

            controlId = intent.getIntExtra("weatherviewercontrolid", Constants.WEATHER_SUB_SUBMENU);

            subControlId = intent.getIntExtra("weatherviewersubcontrolid", 1);

            backHeaderId = intent.getIntExtra("weatherviewerbackid", 1);

            backbackHeaderId = intent.getIntExtra("weatherviewerbackbackid", 1);

            setUpViews();

        }catch (Exception ex) {
        }

    }

    private void setUpViews() {
        viewHeader.setBackgroundResource(headerResourceId);

        // When opened with the sub-submenu id, including by default, the back button is hidden,
        // but the back key still returns to the submenu.
        if(controlId == Constants.WEATHER_SUB_SUBMENU) {

             buttonBack.setVisibility(View.INVISIBLE);
        }


    }

    private void initViews() {
        viewHeader = findViewById(R.id.view_header_submenu);

        buttonBack = (Button) findViewById(R.id.button_back_submenu);
        buttonBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Passes backHeaderId as the submenu's header and always asks for the weather
                // submenu.
                Intent backScreen = new Intent(getApplicationContext(), SubMenu.class);
                backScreen.putExtra("submenuheaderid", backHeaderId);
                backScreen.putExtra("submenucontrolid", Constants.WEATHER_SUB_MENU);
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





        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor returns null when the device has no sensor of that type.
        mLight = mSensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        mPressure = mSensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);



        LightListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent sensorEvent) {
                float lux = sensorEvent.values[0];

                // The view is looked up on every event; only the first event value, the light
                // level, is shown.
                lightValue = (TextView) findViewById(R.id.lightValue);
                lightValue.setText(lux + " lx");
            }

            @Override
            public final void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };

        PressureListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent sensorEvent) {
                double pressure = sensorEvent.values[0];
                // Barometric formula: pressure in hPa to altitude in feet
                double altitude = (1.0 - (Math.pow((pressure / 1013.25), 0.190284))) * 145366.45;
                // String.format without a locale uses the default locale, so the decimal separator
                // may be a comma; a reading of 1013.25 hPa gives 0.00 ft.
                String alt_text = String.format("%.2f", altitude);
                heightValue = (TextView) findViewById(R.id.heightValue);
                heightValue.setText(alt_text + " ft");
            }

            @Override
            public final void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };



    }

    private SensorEventListener LightListener;
    private SensorEventListener PressureListener;

    /**
     * Relies on onCreate having built both listeners and fetched the sensors before the first
     * resume.
     */
    protected void onResume() {
        super.onResume();
        mSensorManager.registerListener(LightListener, mLight, SensorManager.SENSOR_DELAY_NORMAL);
        mSensorManager.registerListener(PressureListener, mPressure, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering a listener detaches it from all its sensors, so no callbacks update the
        // views after the screen pauses.
        mSensorManager.unregisterListener(LightListener);
        mSensorManager.unregisterListener(PressureListener);
    }


    @Override
    public void onBackPressed() {

        Intent intent = new Intent(getApplicationContext(),SubMenu.class);
        intent.putExtra("submenuheaderid",backHeaderId);
        intent.putExtra("submenucontrolid",Constants.WEATHER_SUB_MENU);
        startActivity(intent);
        finish();
    }
}

/*
 * Email screen: both header buttons and the system back key return to Home and close this screen,
 * and Send hands the typed message to a mail app. The header background comes from the
 * "submenuheaderid" extra and defaults to the home header.
 */
package com.android.rice;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.renrilio.telugurice.R;
import com.android.common.constants.AppStaticData;

/**
 * Email screen: the message typed here is handed to the phone's mail app, addressed to the shop.
 */
public class MainActivity3 extends Activity {

    /**
     * Header drawable id; it is only used to set viewHeader's background in onCreate.
     */
    int headerResourceId;

    Button buttonHome;

    Button buttonBack;

    View viewHeader;

    EditText message;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView; requesting a window feature afterwards throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main3);

        try {

            initViews();

            headerResourceId = getIntent().getIntExtra("submenuheaderid", AppStaticData.getHomeHeaderId());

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
                goHome();
            }
        });

        buttonHome = (Button) findViewById(R.id.button_home_submenu);
        buttonHome.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                goHome();
            }
        });

        message = (EditText) findViewById(R.id.editTextMessage);

        Button send = (Button) findViewById(R.id.buttonSend);
        send.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String text = message.getText().toString();
                // Blank or whitespace-only input gets a toast and starts nothing. The check trims
                // the text, but the untrimmed text is what gets sent.
                if (text.trim().equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(), "Please Enter the Message", Toast.LENGTH_SHORT).show();
                    return;
                }
                // ACTION_SENDTO with a mailto URI limits the choice to apps that handle email. The
                // subject is the app name and the body is the typed message.
                Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:info@farmsupplies.example"));
                email.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                email.putExtra(Intent.EXTRA_TEXT, text);
                startActivity(email);
            }
        });
    }

    /**
     * Starts a new Home and finishes this screen, so this screen is not kept on the back stack.
     */
    private void goHome() {
        Intent intent = new Intent(getBaseContext(), Home.class);
        startActivity(intent);
        finish();
    }

    /**
     * The system back key behaves like the two header buttons.
     */
    @Override
    public void onBackPressed() {
        goHome();
    }
}

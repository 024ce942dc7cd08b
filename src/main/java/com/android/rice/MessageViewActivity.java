/*
 * Displays one inbox message whose kind arrives in the "messageviewtype" extra. Type "2" downloads
 * an image from the URL extra. Type "4" reveals a sliding panel and downloads a survey image. Type
 * "3" streams a video from that same URL extra. Any other non-empty type shows the message text,
 * and a missing or empty type shows "Failed to load". Image downloads go through LoadImageTask,
 * which uses the activity's single progress dialog, while the video path has its own dialog that
 * closes when playback is prepared or fails. Back and the back key open the inbox list; home opens
 * Home.
 */
package com.android.rice;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.renrilio.telugurice.R;
import com.android.common.constants.AppStaticData;
import com.android.common.constants.Constants;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.io.InputStream;
import java.net.URL;

public class MessageViewActivity extends Activity {

    private static final String TAG = "MessageViewActivity";

    Button buttonHome;

    Button buttonBack;

    Context context;

    View viewHeader;

    int headerResourceId;

    int controlId;

    int backHeaderId;

    ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_message_view);

        try {

            context = this;

            // Created before initViews, because initViews may start a LoadImageTask whose
            // onPreExecute shows this dialog.
            dialog = new ProgressDialog(MessageViewActivity.this);

            initViews();

            Intent intent = getIntent();

            // Defaults apply when the extra is absent: the home header image and the inbox submenu
            // id.
            headerResourceId = intent.getIntExtra("submenuheaderid", AppStaticData.getHomeHeaderId());

            controlId = intent.getIntExtra("submenucontrolid", Constants.INBOX_SUB_MENU) ;

            backHeaderId = intent.getIntExtra("submenubackid", 1) ;

            setUpViews();

        }catch (Exception ex) {
        }

    }

    private void setUpViews() {
        //Setting Header image based on the previous view selected
        viewHeader.setBackgroundResource(headerResourceId);
    }

    private void initViews() {

        viewHeader = findViewById(R.id.view_header_submenu);

        buttonBack = (Button) findViewById(R.id.button_back_submenu);
        buttonBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                Intent backScreen = new Intent(getBaseContext(), R1InboxActivity.class);
                startActivity(backScreen);
                finish();
            }
        });

        buttonHome = (Button) findViewById(R.id.button_home_submenu);
        buttonHome.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                Intent backScreen = new Intent(getBaseContext(), Home.class);

                startActivity(backScreen);

                finish();
            }
        });

        Intent intent = getIntent();
        // Type and content come from the same intent as the header extras, and any of them may be
        // null.
        final String messageviewtype = intent.getStringExtra("messageviewtype");
        String viewdata = intent.getStringExtra("messageviewdata");
        String imageUrl = intent.getStringExtra("messageimageurl");
        String title = intent.getStringExtra("messageviewtitle");

        if(null != messageviewtype && !messageviewtype.isEmpty()) {
            if (messageviewtype.equalsIgnoreCase("2"))
            {
                ImageView iv = (ImageView) findViewById(R.id.iv);
                iv.setVisibility(View.VISIBLE);
                // The download runs off the main thread; the view stays empty until onPostExecute
                // sets the bitmap.
                new LoadImageTask(iv).execute(imageUrl);
            }else if (messageviewtype.equalsIgnoreCase("4"))
            {
                // Type 4 shows both the sliding panel and a separate survey image view, loaded the
                // same way as type 2.
                SlidingUpPanelLayout up = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);
                up.setVisibility(View.VISIBLE);

                ImageView iv1 = (ImageView) findViewById(R.id.ivsurvey);
                iv1.setVisibility(View.VISIBLE);
                new LoadImageTask(iv1).execute(imageUrl);
            } else if (messageviewtype.equalsIgnoreCase("3"))
            {
                final VideoView videoView = (VideoView)findViewById(R.id.videoviewss);
                videoView.setVisibility(View.VISIBLE);

                // A separate non-cancelable dialog is used here so the player callbacks below can
                // close it.
                final ProgressDialog progressDialog = new ProgressDialog(MessageViewActivity.this);
                progressDialog.setTitle("Video Ads");
                progressDialog.setMessage("Loading video please wait");
                progressDialog.setIndeterminate(false);
                progressDialog.setCancelable(false);
                progressDialog.show();

                // Uri.parse throws on a null URL, which is caught here and closes the progress
                // dialog, as a video that cannot be played does.
                try {
                    MediaController mediaController = new MediaController(MessageViewActivity.this);
                    mediaController.setAnchorView(videoView);
                    Uri video = Uri.parse(imageUrl);
                    videoView.setMediaController(mediaController);
                    videoView.setVideoURI(video);
                } catch (Exception e)
                {
                    Log.e("Error", e.getMessage());
                    e.printStackTrace();
                    progressDialog.dismiss();
                }

                videoView.requestFocus();
                videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // Playback starts only once the player reports it is prepared, and the
                        // dialog closes at the same moment.
                        progressDialog.dismiss();
                        videoView.start();
                    }
                });
                videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        progressDialog.dismiss();
                        // Returning false leaves the error unhandled here, so VideoView's own
                        // error handling still runs.
                        return false;
                    }
                });
            }else if (messageviewtype != null) {
                // Any other type shows the raw message data as text.
                TextView txt = (TextView)findViewById(R.id.textviewerror);
                txt.setVisibility(View.VISIBLE);
                txt.setText(viewdata);
            }

        } else{
            TextView txt = (TextView)findViewById(R.id.textviewerror);
            txt.setVisibility(View.VISIBLE);
            txt.setText("Failed to load");
        }
    }

    /**
     * Loads one bitmap from a URL off the main thread into the given ImageView; it shows and
     * closes the activity's dialog field, so overlapping tasks would share one dialog.
     */
    private class LoadImageTask extends AsyncTask<String, Void, Bitmap> {

        ImageView iv;

        public LoadImageTask(ImageView iv)
        {
            this.iv = iv;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.setIndeterminate(true);
            dialog.setCancelable(false);
            dialog.setMessage("Loading Please Wait...");
            dialog.show();
        }

        @Override
        protected Bitmap doInBackground(String... params) {

            Bitmap bmp = null;
            // Only the first parameter is used; a null or malformed URL throws inside the try and
            // the task returns null.
            String urlStr = params[0];
            try {
                URL url = new URL(urlStr);
                // decodeStream returns null for data it cannot decode.
                try (InputStream in = url.openStream()) {
                    bmp = BitmapFactory.decodeStream(in);
                }
            } catch (Exception e) {
                Log.e(TAG, "failed to load image" + e.getMessage());
            }

            return bmp;
        }

        @Override
        protected void onPostExecute(Bitmap bmp) {
            // A null bitmap clears the image view, so a failed download leaves it blank once the
            // dialog closes.
            dialog.dismiss();
            iv.setImageBitmap(bmp);
        }
    }


    @Override
    public void onBackPressed() {
        // The back key returns to the inbox, like the back button.
        Intent backScreen = new Intent(getBaseContext(), R1InboxActivity.class);
        startActivity(backScreen);
        finish();
    }

}

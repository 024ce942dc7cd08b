/*
 * Opens a product enquiry page in a WebView for the "product_id" extra. The URL is a fixed base
 * plus the id and query parameters taken from stored preferences. A WebViewClient shows a progress
 * dialog when each page starts, closes it when the page finishes, and shows a toast on load
 * errors.
 */
package com.android.rice;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.renrilio.telugurice.R;

public class EnquiryActivity extends Activity {

    private String url = "http://shop.example/ecom/Web/product/";
    private WebView webView = null;
    private ProgressDialog progressView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_enquiry);
        Bundle bundle = getIntent().getExtras();
        String productId = bundle.getString("product_id");
        progressView = new ProgressDialog(this,AlertDialog.THEME_HOLO_DARK);
        SharedPreferences preferences = this.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        // Location values default to "other" and version to "NULL" when nothing is stored.
        String state = preferences.getString("state","other");
        String district = preferences.getString("district","other");
        String taluka = preferences.getString("taluka","other");
        String version = preferences.getString("version", "NULL");
        // Example: id "42" with no stored values gives base +
        // "42?state_name=other&district_name=other&block_name=other&version=NULL".
        String submitURL = this.url + productId + "?state_name=" + state +"&district_name=" + district + "&block_name="+ taluka + "&version=" + version;
        this.webView = (WebView) this.findViewById(R.id.webView);
        WebSettings webSettings = this.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Lets page scripts open windows without a user gesture.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.loadUrl(submitURL);
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The null check guards the dialog field used across page loads; the same dialog
                // is shown again for each page that starts.
                if (progressView != null) {
                    progressView.setTitle("Updating");
                    progressView.setMessage("Please wait");
                    progressView.show();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (progressView != null) {
                    progressView.dismiss();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Only shows a toast; the progress dialog is dismissed only in onPageFinished.
                Toast.makeText(getApplicationContext(),"Error ! Check Your Network Connection",Toast.LENGTH_SHORT).show();

            }
        });

    }
}

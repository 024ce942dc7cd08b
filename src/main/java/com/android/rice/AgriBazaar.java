/*
 * Full-screen activity that shows a bundled HTML page in an AdvancedWebView and passes the user's
 * stored profile values to it as query parameters. onCreate reads two preference files, builds the
 * page URL and hands it to setupWebView, which configures the web view and loads the page. While
 * the activity is resumed, a global layout listener watches the visible window height, shrinks the
 * web view to fit above the on-screen keyboard and sends synthetic key presses. The activity is
 * also the web view's listener: it opens failing URLs externally, and it needs two back presses
 * within two seconds to exit.
 */
package com.android.rice;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.renrilio.telugurice.R;

import im.delight.android.webview.AdvancedWebView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AgriBazaar extends Activity implements
		AdvancedWebView.Listener {
	private AdvancedWebView mWebView;
	boolean preventCaching = false;
	View contentView;
	private boolean mKeyboardVisible;
	SharedPreferences sharedpreferences;
	private RelativeLayout portalWebViewWrapper;
	int lastValue = 0;
	/**
	 * Detects the soft keyboard from the visible window frame and sets the web view's height to
	 * the visible bottom edge whenever the hidden height changes.
	 */
	private final ViewTreeObserver.OnGlobalLayoutListener mLayoutKeyboardVisibilityListener = new ViewTreeObserver.OnGlobalLayoutListener() {

		@Override
		public void onGlobalLayout() {
			Rect r = new Rect();
			//r will be populated with the coordinates of your view that area still visible.
			contentView.getWindowVisibleDisplayFrame(r);

			int heightDiff = contentView.getRootView().getHeight() - r.bottom;

			// Hidden height is the root view height minus the visible frame height; e.g. root 1920
			// with frame top 0 and bottom 1100 gives 820, which is above 300 and counts as the
			// keyboard showing, so the web view is set to 1100 high.
			int heightDiff2 = portalWebViewWrapper.getRootView().getHeight() - (r.bottom - r.top);
			// Layout passes that leave the hidden height unchanged are ignored, so the resize and
			// the key presses run once per change, not on every layout.
			if(lastValue==heightDiff2) return;
			if (heightDiff2 > 300) {
				lastValue = heightDiff2;
				Log.i("Screen Size Changed", "KeyBoard Displaying" + r.bottom);
				RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				lp.height = r.bottom;
				mWebView.setLayoutParams(lp);

				// After 200 ms a background thread sends a space key and then a delete key to the
				// focused element, which leaves its text unchanged; Instrumentation's synchronous
				// key injection may not be called from the main thread.
				new Thread(new Runnable() {

					@Override
					public void run() {
						try {
							Thread.sleep(200);
							Instrumentation inst = new Instrumentation();
							inst.sendKeyDownUpSync(KeyEvent.KEYCODE_SPACE);
							Thread.sleep(10);
							inst.sendKeyDownUpSync(KeyEvent.KEYCODE_DEL);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}

					}
				}).start();
			} else {

				// At 300 or below the keyboard counts as hidden, and the web view still takes the
				// visible bottom as its height, e.g. 1920 when nothing is covered.
				lastValue = heightDiff2;
				Log.i("Screen Size Changed", "KeyBoard not displaying" + r.bottom);

				RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				lp.height = r.bottom;
				mWebView.setLayoutParams(lp);
			}

		};
	};


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The no-title feature has to be requested before setContentView, which is why this comes
		// first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.agribazaar_webview);
		portalWebViewWrapper = (RelativeLayout) findViewById(R.id.portalWebViewWrapper);
		mWebView = (AdvancedWebView) findViewById(R.id.portalWebView);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		contentView = findViewById(R.id.portalWebViewWrapper);
		// Requests fine and coarse location with request code 0; the page's own geolocation
		// prompts are granted automatically in setupWebView.
		ActivityCompat.requestPermissions(AgriBazaar.this,
				new String[] { Manifest.permission.ACCESS_FINE_LOCATION,
						Manifest.permission.ACCESS_COARSE_LOCATION }, 0);

		// Makes this activity the AdvancedWebView listener, so the page and download callbacks
		// below receive its events.
		mWebView.setListener(AgriBazaar.this, AgriBazaar.this);

		// "ag_watsup" supplies only the registration flag; every other URL parameter comes from
		// the "PREFERENCE" file.
		sharedpreferences = getSharedPreferences("ag_watsup",
				Context.MODE_PRIVATE);

		SharedPreferences sp = this.getSharedPreferences("PREFERENCE", MODE_PRIVATE);
		// This log shows the URL without encoding, so it can differ from the loaded URL when a
		// value holds reserved characters.
		Log.d("AgriBazaar", "onCreate: "+sharedpreferences.getAll()+" "+sp.getAll());
		Log.d("AgriBazaar", "onCreate: file:///android_asset/www/index.html?userregistered="
				+ sharedpreferences.getBoolean("userregistered",
				false)
				+"&usertype="+sp.getString("usertype", "seller")
				+ "&phone="+sp.getString("number", "0")
				+ "&longitude="+sp.getString("longitude", "0")
				+ "&latitude="+sp.getString("latitude", "0")
				+ "&version="+sp.getString("version", "0")
				+ "&taluka="+sp.getString("taluka", "0")
				+ "&district="+sp.getString("district", "0")
				+ "&state="+sp.getString("state", "0")
				+ "&address="+sp.getString("adreess", "0")+
				"&lang="+sp.getString("lang","tl")+"&appcode="+ 82);
		// Profile values are appended to the page URL encoded; each missing key falls back to
		// "0", usertype to "seller" and lang to "tl". The address is read from the key "adreess".
		setupWebView("file:///android_asset/www/index.html?userregistered="
				+ sharedpreferences.getBoolean("userregistered",
				false)
				+"&usertype="+Uri.encode(sp.getString("usertype", "seller"))
				+ "&phone="+Uri.encode(sp.getString("number", "0"))
				+ "&longitude="+Uri.encode(sp.getString("longitude", "0"))
				+ "&latitude="+Uri.encode(sp.getString("latitude", "0"))
				+ "&version="+Uri.encode(sp.getString("version", "0"))
				+ "&taluka="+Uri.encode(sp.getString("taluka", "0"))
				+ "&district="+Uri.encode(sp.getString("district", "0"))
				+ "&state="+Uri.encode(sp.getString("state", "0"))
				+ "&address="+Uri.encode(sp.getString("adreess", "0"))+
				"&lang="+Uri.encode(sp.getString("lang","tl"))+"&appcode="+ 82);

	}

	/**
	 * Clears the cache and history, applies the settings and clients, then loads the given URL. A
	 * setting written twice keeps its last value, so built-in zoom controls end up disabled.
	 */
	private void setupWebView(String filename)
	{
		mWebView.clearCache(true);
		mWebView.clearHistory();
		mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		mWebView.getSettings().setBuiltInZoomControls(true);
		mWebView.getSettings().setJavaScriptEnabled(
				true);
		mWebView.getSettings().setGeolocationEnabled(true);
		mWebView.setWebChromeClient(new WebChromeClient(){
			@Override
			public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
				// Grants geolocation to every origin without prompting; the false argument means
				// the grant is not remembered, so each request comes back here.
				callback.invoke(origin, true, false);

			}
		});
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
				// A URL containing tel: or geo: anywhere goes to an external app through
				// ACTION_VIEW, and returning true keeps the web view from loading it; every other
				// URL gets the default handling.
				if (url.contains("tel:") || url.contains("geo:")) {
					final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					view.getContext().startActivity(intent);
					return true;
				}
				return super.shouldOverrideUrlLoading(view, url);
			}
		});
		mWebView.getSettings().setUseWideViewPort(true);
		mWebView.getSettings().setPluginState(
				WebSettings.PluginState.OFF);
		mWebView.getSettings().setLoadWithOverviewMode(true);
		mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
		mWebView.getSettings().setUseWideViewPort(true);
		mWebView.getSettings().setUserAgentString(
				"Android Mozilla/5.0 AppleWebKit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30");

		mWebView.getSettings().setAllowFileAccess(true);
		mWebView.getSettings().setAllowContentAccess(true);
		mWebView.getSettings().setSupportZoom(false);
		mWebView.getSettings().setBuiltInZoomControls(false);
		mWebView.getSettings().setDisplayZoomControls(false);
		mWebView.getSettings().setLayoutAlgorithm(
				WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

		mWebView.getSettings().setGeolocationDatabasePath(getFilesDir().getPath());
		mWebView.loadUrl(filename, preventCaching);

	}

	/**
	 * Reads a UTF-8 asset into one string with the line breaks removed, e.g. lines "a" and "b"
	 * become "ab"; an I/O failure is thrown as IOException.
	 */
	private String readAssetFile(String filename) throws IOException 
	{
		StringBuilder returnString = new StringBuilder();
		InputStream fIn = null;
		InputStreamReader isr = null;
		BufferedReader input = null;
		fIn = getAssets().open(filename);

		isr = new InputStreamReader(fIn, "UTF-8");
		input = new BufferedReader(isr);
		// Strip out line breaks
		String line = null;
		while ((line = input.readLine()) != null) 
		{
			returnString.append(line);
		}
		fIn.close();
		return returnString.toString();
	}
	/**
	 * Resumes the web view and attaches the keyboard listener, which onPause removes again, so
	 * layout changes are tracked only while the activity is in the foreground.
	 */
	@SuppressLint("NewApi") @Override
	protected void onResume() {
		super.onResume();
		mWebView.onResume();
		contentView.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutKeyboardVisibilityListener);

	}

	@SuppressLint("NewApi") @Override
	protected void onPause() {

		mWebView.onPause();

		super.onPause();
		// removeOnGlobalLayoutListener needs API 16, and the NewApi suppression silences lint's
		// API-level check for it.
		contentView.getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutKeyboardVisibilityListener);

	}
	@Override
	protected void onDestroy() {
		mWebView.onDestroy();
		super.onDestroy();
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
									Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Passes activity results on to the web view so it receives the results of activities it
		// started.
		mWebView.onActivityResult(requestCode, resultCode, intent);
	}

	@Override
	public void onBackPressed() {
		// The first press sets the flag and shows a toast. A second press within 2000 ms reaches
		// the default back handling; after 2000 ms the handler clears the flag and the next press
		// starts over.
		if (doubleBackToExitPressedOnce) {
			super.onBackPressed();
			return;
		}
		this.doubleBackToExitPressedOnce = true;
		Toast.makeText(this, "click BACK again to exit AgriBazaar",
				Toast.LENGTH_SHORT).show();

		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				doubleBackToExitPressedOnce = false;
			}
		}, 2000);
	}

	boolean doubleBackToExitPressedOnce = false;
	@Override
	public void onPageStarted(String url, Bitmap favicon) {
	}

	@Override
	public void onPageFinished(String url) {
	}

	@Override
	public void onPageError(int errorCode, String description, String failingUrl) {
		// On a load error the web view goes back one page, and the failing URL is opened with
		// ACTION_VIEW in whatever app handles it.
		mWebView.goBack();
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(failingUrl));
		startActivity(intent);
	}

	@Override
	public void onDownloadRequested(String url, String suggestedFilename,
									String mimeType, long contentLength, String contentDisposition,
									String userAgent) {
	}

	@Override
	public void onExternalPageRequest(String url) {
	}

}

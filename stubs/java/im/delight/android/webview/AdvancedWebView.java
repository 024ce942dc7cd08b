// Stand-in for the Android-AdvancedWebView library (im.delight.android.webview): a WebView that
// reports page start, finish and errors to a Listener. Own plain code, only the members the app
// calls.
package im.delight.android.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Its own WebViewClient tells the Listener of page start, finish and errors, and hands every
 * call on to the client the app sets with setWebViewClient. onResume and onPause are WebView's.
 */
public class AdvancedWebView extends WebView {

	/**
	 * This stub never calls onDownloadRequested or onExternalPageRequest, which the library does.
	 */
	public interface Listener {
		void onPageStarted(String url, Bitmap favicon);

		void onPageFinished(String url);

		void onPageError(int errorCode, String description, String failingUrl);

		void onDownloadRequested(String url, String suggestedFilename, String mimeType,
				long contentLength, String contentDisposition, String userAgent);

		void onExternalPageRequest(String url);
	}

	private Listener listener;
	private WebViewClient customClient;

	public AdvancedWebView(Context context) {
		super(context);
		init();
	}

	public AdvancedWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public AdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		super.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				if (listener != null) {
					listener.onPageStarted(url, favicon);
				}
				if (customClient != null) {
					customClient.onPageStarted(view, url, favicon);
				}
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				if (listener != null) {
					listener.onPageFinished(url);
				}
				if (customClient != null) {
					customClient.onPageFinished(view, url);
				}
			}

			// WebViewClient sends main-frame errors of the newer callback here too.
			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				if (listener != null) {
					listener.onPageError(errorCode, description, failingUrl);
				}
				if (customClient != null) {
					customClient.onReceivedError(view, errorCode, description, failingUrl);
				}
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (customClient != null) {
					return customClient.shouldOverrideUrlLoading(view, url);
				}
				return false;
			}
		});
	}

	public void setListener(Activity activity, Listener listener) {
		this.listener = listener;
	}

	@Override
	public void setWebViewClient(WebViewClient client) {
		customClient = client;
	}

	/**
	 * With preventCaching a timestamp parameter makes the URL new each time.
	 */
	public void loadUrl(String url, boolean preventCaching) {
		if (preventCaching) {
			url = url + (url.contains("?") ? "&" : "?") + "t=" + System.currentTimeMillis();
		}
		loadUrl(url);
	}

	public void onDestroy() {
		destroy();
	}

	/**
	 * Empty here, unlike the library, which hands a file chooser's result back to the page.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
	}

}

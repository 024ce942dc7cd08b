// Stand-in for Firebase Analytics (com.google.firebase.analytics): events are written to the log
// and to standard output instead of being sent. Own plain code, only the members the app calls.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {

	private static final String TAG = "FirebaseAnalytics";
	private static FirebaseAnalytics instance;

	private boolean collectionEnabled = true;

	public static synchronized FirebaseAnalytics getInstance(Context context) {
		if (instance == null) {
			instance = new FirebaseAnalytics();
		}
		return instance;
	}

	public void setAnalyticsCollectionEnabled(boolean enabled) {
		collectionEnabled = enabled;
	}

	public void setMinimumSessionDuration(long milliseconds) {
	}

	/**
	 * Ignored here; Firebase Analytics ends idle sessions after this timeout.
	 */
	public void setSessionTimeoutDuration(long milliseconds) {
	}

	public void logEvent(String name, Bundle params) {
		if (!collectionEnabled) {
			return;
		}
		StringBuilder sb = new StringBuilder("event ").append(name);
		if (params != null) {
			for (String key : params.keySet()) {
				sb.append(' ').append(key).append('=').append(params.get(key));
			}
		}
		Log.i(TAG, sb.toString());
		System.out.println(TAG + ": " + sb);
	}

}

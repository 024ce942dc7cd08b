// Stand-in for Firebase's FirebaseInstanceId (com.google.firebase.iid): this install's push
// token. Own plain code, only the members the app calls.
package com.google.firebase.iid;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The token is a random UUID made on first use and kept in the app's SharedPreferences
 * ("firebase_iid"), found through the running Application; without one it lives for the process.
 */
public class FirebaseInstanceId {

	private static final String PREFS = "firebase_iid";
	private static final String KEY_TOKEN = "token";
	private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

	private String token;

	public static FirebaseInstanceId getInstance() {
		return INSTANCE;
	}

	/**
	 * Never null here; the real getToken gives null until a token has been made.
	 */
	public synchronized String getToken() {
		if (token == null) {
			Application app = ActivityThread.currentApplication();
			SharedPreferences prefs = app == null ? null : app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
			token = prefs == null ? null : prefs.getString(KEY_TOKEN, null);
			if (token == null) {
				token = UUID.randomUUID().toString();
				if (prefs != null) {
					prefs.edit().putString(KEY_TOKEN, token).commit();
				}
			}
		}
		return token;
	}

	/** A token refresh (the phone's part): the kept token is dropped and a new one made. */
	public synchronized String newToken() {
		Application app = ActivityThread.currentApplication();
		if (app != null) {
			app.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(KEY_TOKEN).commit();
		}
		token = null;
		return getToken();
	}

}

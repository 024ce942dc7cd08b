// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (com.google.firebase.messaging):
// a Service that hands each push message to onMessageReceived. Own plain code, only the members
// the app calls.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

/**
 * Each start is one message: the extra "from" is the sender and the other String extras are the
 * data. onMessageReceived runs on a worker thread; the service then stops itself.
 */
public class FirebaseMessagingService extends Service {

	@Override
	public int onStartCommand(Intent intent, int flags, final int startId) {
		String from = null;
		Map<String, String> data = new HashMap<String, String>();
		Bundle extras = intent != null ? intent.getExtras() : null;
		if (extras != null) {
			for (String key : extras.keySet()) {
				Object value = extras.get(key);
				if ("from".equals(key)) {
					from = value == null ? null : value.toString();
				} else if (value instanceof String) {
					data.put(key, (String) value);
				}
			}
		}
		final RemoteMessage message = new RemoteMessage(from, data);
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					onMessageReceived(message);
				} finally {
					stopSelf(startId);
				}
			}
		}, "FirebaseMessagingService").start();
		return START_NOT_STICKY;
	}

	public void onMessageReceived(RemoteMessage remoteMessage) {
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

}

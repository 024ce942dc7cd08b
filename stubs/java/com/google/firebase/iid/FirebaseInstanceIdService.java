// Stand-in for Firebase's FirebaseInstanceIdService (com.google.firebase.iid): a Service told
// when the install's push token changes. Own plain code, only the members the app calls.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Each start calls onTokenRefresh on a worker thread; the service then stops itself.
 */
public class FirebaseInstanceIdService extends Service {

	@Override
	public int onStartCommand(Intent intent, int flags, final int startId) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					onTokenRefresh();
				} finally {
					stopSelf(startId);
				}
			}
		}, "FirebaseInstanceIdService").start();
		return START_NOT_STICKY;
	}

	public void onTokenRefresh() {
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

}

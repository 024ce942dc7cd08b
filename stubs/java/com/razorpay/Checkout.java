// Stand-in for the Razorpay Android checkout SDK's Checkout (com.razorpay): no payment is ever
// made; every checkout answers unpaid. Own plain code, only the members the app calls.
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/**
 * open posts onPaymentError(PAYMENT_CANCELED, "Payment Failed") to the activity, which must be a
 * PaymentResultListener, on the main thread. Nothing here calls onPaymentSuccess.
 */
public class Checkout {

	public static final int PAYMENT_CANCELED = 0;

	public static void preload(Context context) {
	}

	/**
	 * The options are ignored; no checkout screen opens.
	 */
	public void open(final Activity activity, JSONObject options) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				((PaymentResultListener) activity).onPaymentError(PAYMENT_CANCELED, "Payment Failed");
			}
		});
	}

}

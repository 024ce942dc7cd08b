// Stand-in for the Razorpay Android checkout SDK's PaymentResultListener (com.razorpay). Own plain
// code, only the members the app calls.
package com.razorpay;

public interface PaymentResultListener {

	void onPaymentSuccess(String razorpayPaymentId);

	void onPaymentError(int code, String response);

}

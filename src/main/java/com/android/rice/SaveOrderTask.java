/*
 * Posts order details to the e-commerce server's saveOrderDetails.php endpoint through one shared
 * Volley request queue. A single lazily created instance keeps the URL, the first context and the
 * queue. Callers set the public listner field, then call sendHttpRequest; the outcome is reported
 * to whatever listener is set when the response arrives.
 */
package com.android.rice;

import android.content.Context;
import android.util.Log;

import com.renrilio.telugurice.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SaveOrderTask {

	private static SaveOrderTask instance;
	
	private String URL = null;
	
	private Context cntx;
	
	public static String TAG = "SaveOrderTask";

	private RequestQueue myRequestQueue;
	
	/**
	 * The URL is the ecommerce_url string resource with "/saveOrderDetails.php" appended. The
	 * queue is created once here and reused by every request.
	 */
	private SaveOrderTask(Context context){
		this.URL = context.getResources().getString(R.string.ecommerce_url)+"/saveOrderDetails.php";
		this.cntx = context;
		this.myRequestQueue = Volley.newRequestQueue(context);
	}

	/**
	 * Only the context passed on the first call is used; later calls return the same instance and
	 * ignore their argument.
	 */
	public static SaveOrderTask getInstance(Context context){
		if(instance == null){
			instance = new SaveOrderTask(context);
		}
		return instance;
	}
	
	/**
	 * Sends the JSON as one form field named "orderDetails", holding its string form; a null
	 * object is sent as "null". The response body is passed to onOrderSaveSuccess, and any Volley
	 * error triggers onOrderSaveFailure, each only if listner is non-null at that moment.
	 */
	public void sendHttpRequest(final JSONObject orderDetails) {
		StringRequest myRequest = new StringRequest(Request.Method.POST,
				URL, new Response.Listener<String>() {

					@Override
					public void onResponse(String response) {
						Log.d("Response :", "***" + response);
						if(listner != null){
							listner.onOrderSaveSuccess(response);
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						Log.d("Response Error:", "***"
								+ error.getLocalizedMessage());
						if(listner != null){
							listner.onOrderSaveFailure();
						}
					}

				}) {
			@Override
			protected Map<String, String> getParams() {
				Map<String, String> params = new HashMap<String, String>();
				Log.d(TAG, "****" + orderDetails);
				params.put("orderDetails", String.valueOf(orderDetails));
				return params;
			}
		};

		myRequestQueue.add(myRequest);
	}
	
	/**
	 * Callback for the result of saving an order.
	 */
	public static interface SaveOrderListener{
		
		public void onOrderSaveSuccess(String response);
		public void onOrderSaveFailure();
	}
	
	/**
	 * Read when the response arrives, not when the request is sent, so replacing it redirects
	 * results of requests still in flight.
	 */
	public SaveOrderListener listner = null;
	
}

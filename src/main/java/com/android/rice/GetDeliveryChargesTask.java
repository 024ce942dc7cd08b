/*
 * Fetches the delivery charge for a crop and language and stores it, rounded to a whole number, in
 * the "PREFERENCE" preferences under "deliveryCharges". There is no callback: readers such as the
 * order screen pick up the stored value later and use their own fallback until one exists. One
 * shared instance keeps the base URL, and getInstance only updates the crop and language on later
 * calls.
 */
package com.android.rice;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.renrilio.telugurice.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

public class GetDeliveryChargesTask {
	
	 private static GetDeliveryChargesTask instance = null;
	 
	   public static String TAG = "UpdateDBAsyncTask";
	   private final String URL;
	   private Context cntx = null;
	   public BannerDownloadListner listner = null;
	   private String cropName;
	   private String lang;
	   

	   
	    private GetDeliveryChargesTask(Context cntx, String cropName, String lang) {
	        this.cntx = cntx;
	        this.cropName = cropName;
	        this.lang = lang;
            URL = cntx.getResources().getString(R.string.ecommerce_url) + "/getDeliveryChargesForApp.php?";
	    }

	   public static GetDeliveryChargesTask getInstance(Context cntx, String cropName, String lang) {
	        if (instance == null) {
	            instance = new GetDeliveryChargesTask(cntx, cropName, lang);
	        } else {
	            instance.cropName = cropName;
	            instance.lang = lang;
	        }
	        return instance;
	    }
	   
	  public void sendHttpRequest() {
	        // Each call creates its own request queue.
	        RequestQueue queue = Volley.newRequestQueue(cntx);
	        
	        String FULL_URL = URL + "cropName=" + cropName + "&lang=" + lang;
	        Log.d(TAG,"URL : "+FULL_URL);
	     
	        
	        	 
		        StringRequest stringRequest = new StringRequest(Request.Method.GET, FULL_URL,
		                new Response.Listener<String>() {
		                    @Override

							public void onResponse(String jsonResponse) {
		                        try {
		                        	 JSONObject replyObj = new JSONObject(jsonResponse);
		                        	 // The charge arrives as a string; "49.5" is stored as 50, and
		                        	 // "40" as 40.
		                        	 String deliveryCharges = replyObj.getString("charges");
       	                           SharedPreferences.Editor editor = cntx.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).edit();
                                   editor.putInt("deliveryCharges", (int) Math.round(Double.parseDouble(deliveryCharges)));
                                   // commit writes synchronously, so the new value is readable
                                   // once it returns.
                                   editor.commit();
		                        } catch (JSONException | NumberFormatException e) {
		                            Log.d("", "exception "+e.getLocalizedMessage());
		                          }
		                    }



		                },
		                new Response.ErrorListener() {
		                    @Override
		                    public void onErrorResponse(VolleyError error) {
		                        // A network error also keeps the earlier stored value.
		                        Log.d("Response Error:", "***");
		                    }
		                });
		        
		        queue.add(stringRequest);
	     
	        }
		     
	  }

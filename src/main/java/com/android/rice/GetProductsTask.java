/*
 * Fetches the products for one crop and category from a web endpoint and appends them to a list
 * the caller supplies. A single shared instance keeps the base URL and a Volley request queue,
 * both built from the first context it is given. Each getInstance call replaces the context, crop
 * prefix and category id, so a request uses whatever values the most recent getInstance call set.
 * sendHttpRequest reads language and location from preferences and sends a GET request. The
 * response is parsed into ProductDetails rows, and listner.onProductListDownloadFinish is then
 * called on success, on a parse failure or on a network error.
 */
package com.android.rice;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import com.renrilio.telugurice.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetProductsTask {
	
	/**
	 * Created on the first getInstance call and reused after that; its per-request fields are
	 * overwritten on every later call.
	 */
	private static GetProductsTask instance = null;
	/**
	 * Ends in "?" so query parameters can be appended directly; it is set only in the constructor,
	 * so it keeps the resource value read through the first context.
	 */
	private String URL = null ;
	public static String TAG = "GetCategoriesTask";
	private ArrayList<ProductDetails> products = new ArrayList<ProductDetails>();

	private Context cntx ;
	private String cropPrefix = null;
	private String catId = null;
	/**
	 * Built once from the first context; every request goes through this queue.
	 */
	private RequestQueue queue = null;
	
	private GetProductsTask(Context context,String cropPrefix,String catId){
		URL = context.getResources().getString(R.string.ecommerce_url)+"/getProductsForCategory.php?";
		cntx = context;
		queue = Volley.newRequestQueue(context);
		 this.cropPrefix = cropPrefix;
		 this.catId = catId;
	}
	
	/**
	 * Creates the instance only when none exists, but always overwrites context, crop prefix and
	 * category id, so two callers that alternate calls share whichever values were set last.
	 */
	public static GetProductsTask getInstance(Context context,String cropPrefix,String catId){
		if(instance == null ){
			instance = new GetProductsTask(context,cropPrefix,catId);
		}
		instance.cntx = context ;
		instance.cropPrefix = cropPrefix;
		instance.catId = catId;
		return instance;
	}

	/*
	 * lang specific
	 */
	
	public void sendHttpRequest(final ArrayList<ProductDetails> data) {
		// Language and location come from the "PREFERENCE" file; a missing key falls back to "ENG"
		// or "other".
		SharedPreferences pres = cntx.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE);
		String lang = pres.getString("E-LANG", "ENG");
		String state = pres.getString("state","other");
		String district = pres.getString("district","other");
		String block = pres.getString("taluka","other");
		
		
		// The farmer's location is encoded into the query string.
		String url = URL + "cropName="+cropPrefix+"&lang="+lang+"&catId="+catId+"&state="+Uri.encode(state)+"&district="+Uri.encode(district)+"&block="+Uri.encode(block);

		Log.e(TAG, "URL for fetching products : "+url);
		// With Volley's default delivery, both listeners below run on the main thread.
		StringRequest req = new StringRequest(Request.Method.GET, url,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						try {
							// Each array element must carry "mappingId", "discount" and a nested
							// "productDetails" object; a missing key throws, and the listener is
							// told with the rows parsed before it.
							JSONArray jsonArray = new JSONArray(response);
							// Rows are appended without clearing data, so anything already in the
							// list stays; an empty array adds nothing and still notifies the
							// listener.
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject obj = jsonArray.getJSONObject(i);
								JSONObject objD = obj
										.getJSONObject("productDetails");
								ProductDetails row = new ProductDetails();
								
								row.setMappingId(obj.getString("mappingId"));
								// getInt accepts a number or a numeric string here; any other
								// value throws and stops the loop.
								row.setDiscount(obj.getInt("discount"));
								
								
								row.setId(objD.getString("id"));
								row.setName(objD.getString("product_name"));
								row.setCost(objD.getString("product_price"));
								row.setBrand(objD.getString("product_brand"));
								row.setDescription(objD
										.getString("product_description"));

								row.setImg1(objD.getString("image1"));
								row.setImg2(objD.getString("image2"));
								row.setImg3(objD.getString("image3"));							
								// A row is added only after every field has been read, so a row
								// that fails partway never reaches the list.
								data.add(row);
							}
							if(listner != null){
								listner.onProductListDownloadFinish();
							}
						} catch (Exception e) {
							// A parse failure is logged at debug level with an empty tag and then
							// reported the same way as a finished download.
							Log.d("", "exception " + e.getLocalizedMessage());
							if(listner != null){
								listner.onProductListDownloadFinish();
							}
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						Log.d("Response Error:", "***");
						// The error path reports through the product callback too; the banner
						// callback would have the shop ask for the products again.
						if(listner != null)
							listner.onProductListDownloadFinish();
					}
				});
		queue.add(req);
	}

	/**
	 * Set by the caller before the response arrives; while it is null, results are appended
	 * without notification.
	 */
	public BannerDownloadListner listner = null;

}

/*
 * Loads the product categories for a crop and language from the ecommerce server and appends them
 * to a list the caller supplies. One shared instance keeps the queue and the base URL, and
 * getInstance only updates the crop and language on later calls. After success, a parse failure or
 * a network error alike, the listener's onImageDownloadFinish is called with null. The caller
 * therefore learns only that the request ended, not whether it worked.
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

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetCategoriesTask {

    private static GetCategoriesTask instance = null;

    public static String TAG = "GetCategoriesTask";
    private String URL = null;
    private ArrayList<ProductCategory> categories = new ArrayList<ProductCategory>();
    private Context cntx = null;
    private String cropPrefix = null;
    private String lang = null;
    public BannerDownloadListner listner = null;
    private RequestQueue queue = null;

    private GetCategoriesTask(Context cntx, String cropPrefix, String lang) {
        // The base URL comes from resources and is fixed when the instance is first built.
        URL = cntx.getResources().getString(R.string.ecommerce_url) + "/getCategoriesForApp.php?";
        this.cntx = cntx;
        this.queue = Volley.newRequestQueue(cntx);
        this.cropPrefix = cropPrefix;
        this.lang = lang;
    }

    public static GetCategoriesTask getInstance(Context cntx, String cropPrefix, String lang) {
        if (instance == null) {
            instance = new GetCategoriesTask(cntx, cropPrefix, lang);
        } else {
            instance.cropPrefix = cropPrefix;
            instance.lang = lang;
        }
        return instance;
    }

    /**
     * Adds to data without clearing it first, so clearing the list between requests is up to the
     * caller.
     */
    public void sendHttpRequest(final ArrayList<ProductCategory> data) {
        // Example: crop "rice" and lang "ENG" give
        // "…/getCategoriesForApp.php?cropName=rice&lang=ENG"; neither value is URL-encoded.
        String FULL_URL = URL + "cropName=" + cropPrefix + "&lang=" + lang;
        StringRequest stringRequest = new StringRequest(Request.Method.GET, FULL_URL,
                new Response.Listener<String>() {
                    @Override

                    public void onResponse(String jsonResponse) {
                        try {
                            JSONArray jsonArray = new JSONArray(jsonResponse);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObj = jsonArray.getJSONObject(i);
                                ProductCategory model = new ProductCategory();
                                // catId and catName are both required. A missing one throws and
                                // ends the loop, and the entries added before it stay in data.
                                model.setId(jsonObj.getString("catId"));
                                model.setName(jsonObj.getString("catName"));
                                data.add(model);
                            }
                            // The listener is optional; the categories are already in data before
                            // it is told.
                            if (listner != null) {
                                listner.onImageDownloadFinish(null);
                            }

                            Log.d(TAG,"**** jsonResponse :"+jsonArray);
                        } catch (Exception e) {
                            Log.d("", "exception " + e.getLocalizedMessage());
                            if (listner != null) {
                                listner.onImageDownloadFinish(null);
                            }
                        }
                    }


                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d("Response Error:", "***" + error.getLocalizedMessage());
                        if (listner != null) {
                            listner.onImageDownloadFinish(null);
                        }
                    }
                });

        queue.add(stringRequest);

    }


}

package com.android.rice;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public class GetAdvTask {
	
	 private static GetAdvTask instance = null;
	 
	   public static String TAG = "UpdateDBAsyncTask";
	   private final String URL = "http://farmsupplies.example/ecom/index.php/Web/getAllProducts?";
	   private Context cntx = null;
	   private ArrayList<Banner> banners = new ArrayList<Banner>();

	   private ArrayList<Bitmap> images = new ArrayList<Bitmap>();
	   public BannerDownloadListner listner = null;
	   public static int index = 0;
	   private String cropPrefix = null;
       private String screenPrefix = null;
	   
	   private HashMap<String, ArrayList<Banner>> cachedBanners = new HashMap<String, ArrayList<Banner>>();

	    private GetAdvTask(Context cntx, String cropPrefix, String screenPrefix) {
	        this.cntx = cntx;
	        this.cropPrefix = cropPrefix;
            this.screenPrefix = screenPrefix;
	    }

	   public static GetAdvTask getInstance(Context cntx, String cropPrefix, String screenPrefix) {
	        if (instance == null) {
	            instance = new GetAdvTask(cntx, cropPrefix, screenPrefix);
	        } else {
                instance.cropPrefix = cropPrefix;
	            instance.screenPrefix = screenPrefix;
	        }
	        return instance;
	    }
	   
	  public void sendHttpRequest() {
	        RequestQueue queue = Volley.newRequestQueue(cntx);
	        
	        SharedPreferences pref = cntx.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE);
            String state=pref.getString("state","other");
            String district=pref.getString("district", "other");
            String taluka=pref.getString("taluka","other");
	        String version = pref.getString("version", "NULL");
	        String FULL_URL=URL+"crop_slug="+cropPrefix+"&screen_name="+screenPrefix+
                    "&state_name="+state+"&district_name="+district+
                    "&block_name="+taluka+
                    "&version="+version;
	        
	        if(cachedBanners.containsKey(screenPrefix)){
	        	 ArrayList<Banner> advs = cachedBanners.get(screenPrefix);
	        	 for(Banner b:advs){
		        	 listner.onImageDownloadFinish(b);
		         }
	        } else {
		        StringRequest stringRequest = new StringRequest(Request.Method.GET, FULL_URL,
		                new Response.Listener<String>() {
		                    @Override

							public void onResponse(String jsonResponse) {
		                        try {
		                        	index = 0;
		                        	JSONArray jsonObjAdvs = new JSONArray(jsonResponse);
		                        	banners = ParserUtility.parseAdvDetailsForProduct(jsonObjAdvs);
		                        	cachedBanners.put(screenPrefix, new ArrayList<Banner>());
		                        	downloadImages(banners.get(index));
		                        } catch (Exception e) {
		                            Log.d("", "exception "+e.getLocalizedMessage());
		                          }
		                    }



		                },
		                new Response.ErrorListener() {
		                    @Override
		                    public void onErrorResponse(VolleyError error) {
		                        Log.d("Response Error:", "***");
		                    }
		                });
		        
		        queue.add(stringRequest);
	        }   
		        
		    }
	  
	  
	   // Banners are downloaded one after another; each finished image starts the next one.
	   private void downloadImages(final Banner b) {
		   if(b == null){
			   return;
		   }
           com.android.volley.RequestQueue queue = Volley.newRequestQueue(cntx);
           ImageRequest imageRequest = new ImageRequest(b.imgUrl,
                new Response.Listener<Bitmap>() {
                    @Override
                    public void onResponse(Bitmap response) {
                        if (response != null) {
                            images.add(response);
                            if (listner != null) {
                            	b.setImg(response);
                            	ArrayList<Banner> advs = cachedBanners.get(screenPrefix);
                            	
                            	if(advs == null){
                            		return;
                            	}
                            	
                            	advs.add(b);
	                        	cachedBanners.put(screenPrefix, advs);
                            	listner.onImageDownloadFinish(b);
                            	++index;
                            	if(banners.size() > index){
                            		if(banners!= null && banners.size() > index){
                            			downloadImages(banners.get(index));
                            		}
                            	}
                            	
                            }
                        }
                    }
                }, 0, 0, null,
                        new Response.ErrorListener() {
                            public void onErrorResponse(VolleyError error) {
                                Log.e("Image Error:", "****" + error.getMessage());
                            }
                        });
           queue.add(imageRequest);
 	   }
		
	  
}

/*
 * Fetches the banners for a crop and screen from a product endpoint, then downloads their images
 * one at a time and hands each finished banner to a listener. One shared instance holds the Volley
 * queue and a per-screen cache. getInstance updates that instance's crop and screen, and
 * sendHttpRequest uses the values current when it is called. A screen already in the cache is
 * answered from memory without a request, and on that path the listener is called with no null
 * check, so it must be set first.
 */
package com.android.rice;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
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
	
	 /**
	  * The single instance; later getInstance calls keep its first context and queue.
	  */
	 private static GetAdvTask instance = null;
	 
	   public static String TAG = "UpdateDBAsyncTask";
	   private final String URL = "http://farmsupplies.example/ecom/index.php/Web/getAllProducts?";
	   private Context cntx = null;
	   private ArrayList<Banner> banners = new ArrayList<Banner>();

	   /**
	    * Every downloaded bitmap is appended here and never removed.
	    */
	   private ArrayList<Bitmap> images = new ArrayList<Bitmap>();
	   public BannerDownloadListner listner = null;
	   /**
	    * Reset to 0 on each reply, so every chain starts at the first banner.
	    */
	   public static int index = 0;
	   private String cropPrefix = null;
       private String screenPrefix = null;
	   private RequestQueue queue = null;
	   
	   /**
	    * Banners whose images have arrived, keyed by screen name. An entry is created empty when a
	    * reply is parsed and grows as images finish.
	    */
	   private HashMap<String, ArrayList<Banner>> cachedBanners = new HashMap<String, ArrayList<Banner>>();

	    private GetAdvTask(Context cntx, String cropPrefix, String screenPrefix) {
	        this.cntx = cntx;
	        this.cropPrefix = cropPrefix;
            this.screenPrefix = screenPrefix;
	        this.queue = Volley.newRequestQueue(cntx);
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
	        // The screen of this request: the callbacks below keep to it if another screen asks
	        // in the meantime.
	        final String screen = screenPrefix;
	        
	        // Region and version come from preferences, as "other" or "NULL" when unset, and are
	        // URL-encoded; crop and screen are appended unencoded.
	        SharedPreferences pref = cntx.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE);
            String state=pref.getString("state","other");
            String district=pref.getString("district", "other");
            String taluka=pref.getString("taluka","other");
	        String version = pref.getString("version", "NULL");
	        String FULL_URL=URL+"crop_slug="+cropPrefix+"&screen_name="+screen+
                    "&state_name="+Uri.encode(state)+"&district_name="+Uri.encode(district)+
                    "&block_name="+Uri.encode(taluka)+
                    "&version="+Uri.encode(version);
	        
	        // A cached screen replays its stored banners to the listener synchronously. While a
	        // screen's images are still loading, only the ones finished so far are replayed.
	        if(cachedBanners.containsKey(screen)){
	        	 ArrayList<Banner> advs = cachedBanners.get(screen);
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
		                        	// Creating the entry before any image arrives marks the screen
		                        	// as cached, so a repeat request does not fetch the list again
		                        	// while images are still loading.
		                        	cachedBanners.put(screen, new ArrayList<Banner>());
		                        	downloadImages(banners.get(index), banners, screen);
		                        } catch (Exception e) {
		                            Log.d("", "exception "+e.getLocalizedMessage());
		                          }
		                    }



		                },
		                new Response.ErrorListener() {
		                    @Override
		                    public void onErrorResponse(VolleyError error) {
		                        // A failed list request leaves the screen uncached, so the next
		                        // call tries again.
		                        Log.d("Response Error:", "***");
		                    }
		                });
		        
		        queue.add(stringRequest);
	        }   
		        
		    }
	  
	  
	   // The banners of a screen are downloaded one after another; each finished or failed image
	   // starts the next one. A failed image takes the screen out of the cache, so that its next
	   // visit fetches them again; only the screen still showing is told of an image.
	   private void downloadImages(final Banner b, final ArrayList<Banner> chain, final String screen) {
		   // A null banner ends the chain.
		   if(b == null){
			   return;
		   }
           final Response.Listener<Bitmap> done = new Response.Listener<Bitmap>() {
                    @Override
                    public void onResponse(Bitmap response) {
                        if (response != null) {
                            images.add(response);
                            b.setImg(response);
                            // The entry may already be gone if an earlier image of this screen
                            // failed; the banner is then not cached.
                            ArrayList<Banner> advs = cachedBanners.get(screen);
                            if (advs != null) {
                            	advs.add(b);
                            }
                            // Only the screen most recently requested is told of the image.
                            if (listner != null && screen.equals(screenPrefix)) {
                            	listner.onImageDownloadFinish(b);
                            }
                        } else {
                            // Removing the entry makes the next request for this screen fetch the
                            // list again.
                            cachedBanners.remove(screen);
                        }
                        // The next banner is found by its position in the list. After banner 2 of
                        // 3 comes banner 3, and after the last one the chain stops.
                        int next = chain.indexOf(b) + 1;
                        if (chain.size() > next) {
                            downloadImages(chain.get(next), chain, screen);
                        }
                    }
                };
           // Max width and height of 0 mean Volley decodes the image at full size.
           ImageRequest imageRequest = new ImageRequest(b.imgUrl, done, 0, 0, null,
                        new Response.ErrorListener() {
                            public void onErrorResponse(VolleyError error) {
                                Log.e("Image Error:", "****" + error.getMessage());
                                // A failed image is handled like a null bitmap, so the chain still
                                // moves on.
                                done.onResponse(null);
                            }
                        });
           queue.add(imageRequest);
 	   }
		
	  
}

/*
 * Loads a user's earlier orders, looked up by mobile number, and passes them to a
 * PreviousOrdersListener. One shared instance keeps the queue, the base URL and a single result
 * list, and getInstance only updates the mobile number on later calls. Each reply is parsed into
 * PreviousOrder objects. The listener then gets onPreviousOrdersSuccess with the list, or
 * onPreviousOrdersFailure on a parse or network error.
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

public class GetPreviousOrdersTask {

    private static GetPreviousOrdersTask instance = null;

    public static String TAG = "GetPreviousOrdersTask";
    private String URL = null;
    /**
     * The listener receives this same list object; the next request clears and refills it, so a
     * caller that keeps the reference sees it change.
     */
    private ArrayList<PreviousOrder> data = new ArrayList<PreviousOrder>();
    private Context cntx = null;
    private String mobile = null;
    /**
     * Optional; with no listener set, results are parsed and then dropped.
     */
    public PreviousOrdersListener listner = null;
    private RequestQueue queue = null;

    private GetPreviousOrdersTask(Context cntx, String mobile) {
        URL = cntx.getResources().getString(R.string.ecommerce_url) + "/getPreviousOrdersForApp.php?";
        this.cntx = cntx;
        this.queue = Volley.newRequestQueue(cntx);
        this.mobile = mobile;
    }

    public static GetPreviousOrdersTask getInstance(Context cntx, String mobile) {
        if (instance == null) {
            instance = new GetPreviousOrdersTask(cntx, mobile);
        } else {
            instance.mobile = mobile;
        }
        return instance;
    }

    public void sendHttpRequest() {
        // Cleared at once, so the old results are gone before the reply arrives.
        data.clear();
        // Example: mobile "123" gives "…/getPreviousOrdersForApp.php?mobile=123", unencoded.
        String FULL_URL = URL + "mobile=" + mobile;
        StringRequest stringRequest = new StringRequest(Request.Method.GET, FULL_URL,
                new Response.Listener<String>() {
                    @Override

                    public void onResponse(String jsonResponse) {
                        try {
                            // Only this reply's orders, also when an earlier request answers too.
                            data.clear();
                            JSONArray jsonArray = new JSONArray(jsonResponse);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObj = jsonArray.getJSONObject(i);
                                PreviousOrder model = new PreviousOrder();
                                // Every key is required. One missing key fails the whole reply as
                                // onPreviousOrdersFailure, while data keeps the orders parsed
                                // before it.
                                model.setMobileNo(jsonObj.getString("mobileNo"));
                                model.setStatus(jsonObj.getString("status"));
                                model.setModeOfPayment(jsonObj.getString("modeOfPayment"));
                                model.setDeliveryAddress(jsonObj.getString("deliveryAddress"));
                                model.setDeliveryCharges(jsonObj.getString("deliveryCharges"));
                                model.setTotalCost(jsonObj.getString("totalCost"));
                                model.setOrderDate(jsonObj.getString("orderDate"));
                                model.setOrderNo(jsonObj.getString("orderNo"));
                                // Products are kept as a string, not parsed into objects.
                                model.setProductDetails(jsonObj.getString("products"));
                                data.add(model);
                            }
                            if (listner != null) {
                                listner.onPreviousOrdersSuccess(data);
                            }

                            Log.d(TAG,"**** jsonResponse :"+jsonResponse);
                        } catch (Exception e) {
                            Log.d("", "exception " + e.getLocalizedMessage());
                            if (listner != null) {
                                listner.onPreviousOrdersFailure();
                            }
                        }
                    }


                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d("Response Error:", "***" + error.getLocalizedMessage());
                        if (listner != null) {
                            listner.onPreviousOrdersFailure();
                        }
                    }
                });

        queue.add(stringRequest);

    }

    /**
     * Callbacks of one request; Volley delivers them on its response thread, which is the main
     * thread by default.
     */
    public interface PreviousOrdersListener {
        void onPreviousOrdersSuccess(ArrayList<PreviousOrder> data);
        void onPreviousOrdersFailure();
    }
}

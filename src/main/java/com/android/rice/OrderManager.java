/*
 * Keeps one shared cart of Order entries, stored as a JSON array in the app's private files
 * directory under order.json. getOrders empties the in-memory list and rebuilds it from the file.
 * addProduct, removeProduct and clearOrders change that list and then rewrite the whole file
 * through saveData. Because each save writes only what is in memory, stored entries not yet loaded
 * by getOrders are replaced by the next save.
 */
package com.android.rice;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderManager {

    /**
     * The same list instance is returned by getOrders, so callers hold a live view that later
     * loads and edits change.
     */
    private ArrayList<Order> orders = new ArrayList<>();
    /**
     * Used only to locate getFilesDir for reading and writing the cart file.
     */
    private Context cntx;
    private String fileName = "order.json";

    // Lazily created singleton, guarded by double-checked locking in getInstance
    private static volatile OrderManager mInstance = null;

    /**
     * Only the context from the first getInstance call is kept; later calls ignore their argument.
     */
    private OrderManager(Context ctx) {
        try {
            this.cntx = ctx;
        }catch(Exception e){}
    }

    public ArrayList<Order> getOrders() {
        // Cleared first so repeated loads replace the entries rather than append duplicates.
        orders.clear();

        String data = getData();
        // getData yields null when the file is missing or unreadable, so an empty list is
        // returned.
        if(data!= null){
            JSONArray jsonArr = null;
            try {
                jsonArr = new JSONArray(data);
                for(int i = 0; i < jsonArr.length(); i++){
                    JSONObject jsonObj = (JSONObject)jsonArr.get(i);

                    Order o = new Order();
                    o.setQuantity(jsonObj.getInt("quantity"));
                    o.setOrderDate(jsonObj.getString("orderDate"));
                    // productDetails was saved as a JSON string, not a nested object, so it is
                    // parsed a second time here.
                    o.setProduct(ProductDetails.getProductFromJson(new JSONObject(jsonObj.getString("productDetails"))));
                    orders.add(o);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return orders;
    }

    public void addProduct(Order order) {
        orders.add(order);

        saveData();
    }
    public void removeProduct(int index) {
        // Index refers to the position in the in-memory list, which matches the order the file was
        // written and read.
        orders.remove(index);

        saveData();
    }

    private void saveData() {
        try {
            // Every save rebuilds the full array, e.g. two orders become a two-element array
            // written in list order.
            JSONArray jsonArr = new JSONArray();
            for (Order obj : orders) {
                JSONObject json = new JSONObject();
                json.put("orderDate", obj.getOrderDate());
                json.put("quantity", obj.getQuantity());
                json.put("productDetails", obj.getProduct().getJsonString());

                jsonArr.put(json);
            }

            String jsonStr = jsonArr.toString();

            // FileWriter without the append flag truncates, so the file always holds exactly the
            // current list.
            FileWriter file = new FileWriter(cntx.getFilesDir().getPath() + "/" + fileName);
            file.write(jsonStr);
            file.flush();
            file.close();
        } catch (IOException e) {
            Log.e("TAG", "Error in Writing: " + e.getLocalizedMessage());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public void clearOrders() {
        orders.clear();

        saveData();
    }

    private String getData() {
        try {
            // Same path that saveData writes.
            File file = new File(cntx.getFilesDir().getPath() + "/" + fileName);
            FileInputStream stream = new FileInputStream(file);
            String jsonStr = null;
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            stream.close();
             jsonStr = new String(buffer);

            return jsonStr;
        } catch (IOException ex) {

            Log.e("TAG", "Error in Reading: " + ex.getLocalizedMessage());
            return null;
        }
    }

    /**
     * Double-checked locking; the volatile field keeps a half-built instance from being seen by
     * another thread.
     */
    public static OrderManager getInstance(Context ctx) {
        if (mInstance == null) {
            synchronized (OrderManager.class) {
                if (mInstance == null) {
                    mInstance = new OrderManager(ctx);
                } }
        }
        return mInstance;
    }


}

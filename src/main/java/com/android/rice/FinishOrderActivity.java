/*
 * Shows the shopping cart held by OrderManager, prices it, and turns it into an order on the
 * server. onCreate loads the cart into the list, starts a delivery-charge fetch whose result is
 * stored in the "PREFERENCE" preferences, and preloads the payment checkout. OnPlaceOrderClick
 * opens a confirmation dialog whose address field and total bill feed the later steps. The cash
 * and online buttons set modeOfPayment and either save at once or wait for onPaymentSuccess.
 * saveOrderOnServer builds the JSON order from preferences, the address field and the cart, and
 * onOrderSaveSuccess then empties the cart and shows the order number.
 */
package com.android.rice;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.renrilio.telugurice.R;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FinishOrderActivity extends Activity implements SaveOrderTask.SaveOrderListener, BannerDownloadListner, PaymentResultListener {

    /**
     * Delivery address text: first taken from the dialog's prefilled text, then read again from
     * addressTxt when the order is saved, so edits made in the dialog are the ones sent.
     */
    private String deliveryAdd;
    /**
     * Address field of the confirmation dialog; it is assigned only in OnPlaceOrderClick and read
     * by saveOrderOnServer, so that dialog must have been opened before an order is saved.
     */
    private EditText addressTxt;

    static String TAG = "FinishOrderActivity";
    private ListView listView = null;
    private OrderListAdaptor adaptor = null;
    /**
     * The cart as returned by OrderManager; it is also passed to the list adapter, and it is
     * cleared once an order is saved.
     */
    private ArrayList<Order> data = null;
    private String android_id = null;
    /**
     * Products total plus delivery charges, as text. It is computed when the confirmation dialog
     * opens, stays empty until then, and is sent as totalCost.
     */
    private String totalBillAmt = "";
    /**
     * Set by cashonDeliveryClick or onlinePaymentClick before the order is saved, and sent with
     * it.
     */
    private String modeOfPayment = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Fetches the delivery charge in the background and stores it under "deliveryCharges";
        // OnPlaceOrderClick reads that key and falls back to 100 until a value has been stored.
        GetDeliveryChargesTask chargesTask = GetDeliveryChargesTask.getInstance(getApplicationContext(),
                getString(R.string.crop_name), "ENG");
        chargesTask.sendHttpRequest();
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        android_id = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);

        OrderManager manager = OrderManager.getInstance(getApplicationContext());
        data = manager.getOrders();
        setContentView(R.layout.activity_finish_order);
        // Preloads the checkout library's resources before any payment starts.
        Checkout.preload(getApplicationContext());
        // The empty-cart text stays visible only when the cart holds no orders.
        if (data.size() > 0) {
            TextView tv = (TextView) findViewById(R.id.emptyTextView);
            tv.setVisibility(View.GONE);
        }

        TextView headerTextView = (TextView) findViewById(R.id.view_tableviewer_header);
        headerTextView.setText("Shopping Cart");
        listView = (ListView) findViewById(R.id.categoryList);
        adaptor = new OrderListAdaptor(this, data, this);
        listView.setAdapter(adaptor);
        displayTotalAmt();
    }

    /**
     * Refreshes the total line from the current cart. It runs after creation, on every listener
     * image callback, and after the cart is cleared, when it shows 0.0.
     */
    private void displayTotalAmt() {
        TextView totalAmtView = (TextView) findViewById(R.id.totalAmt);
        totalAmtView.setText(getString(R.string.totalAmt) + " " + getTotalAmount());
    }

    /**
     * Sums, over the cart, quantity times unit cost after the percentage discount. Example: cost
     * "200", discount 10, quantity 3 gives 3 × (200 − 20) = 540.0. A cost string that is not a
     * number throws NumberFormatException. The float arithmetic is added into a double total.
     */
    private double getTotalAmount() {
        double total = 0;
        for (Order o : data) {
            // discount is a percentage of the unit cost
            int discount = o.getProduct().getDiscount();
            // A zero or negative discount charges the full cost.
            if (discount > 0) {
                float cost = Float.parseFloat(o.getProduct().getCost());
                float discountAmount = cost * ((float) discount / 100);
                total += o.getQuantity() * (cost - discountAmount);
            } else {
                total += o.getQuantity() * Float.parseFloat(o.getProduct().getCost());
            }
        }
        return total;
    }

    public void OnBackBtnClick(View v) {
        // Closes the screen without clearing the cart.
        finish();
    }

    /**
     * Opens the order confirmation dialog, and does nothing for an empty cart. For a registered
     * user the address field is prefilled with the saved address, one comma-separated part per
     * line, then a blank line and the mobile number; otherwise it starts empty. It also fixes
     * totalBillAmt: products 540.0 plus charges 100 gives "640.0".
     */
    public void OnPlaceOrderClick(View v) {
        if (data.size() == 0) {
            return;
        }
        SharedPreferences sharedPref = getSharedPreferences("ag_watsup", Context.MODE_PRIVATE);
        SharedPreferences sharedPreferences = getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE);
        boolean isFarmerRegistered = sharedPref.getBoolean("userregistered", false);

        String addressWithMobile = "";
        String mobile = "";

        if (isFarmerRegistered) {
            String addressWithName = sharedPreferences.getString("adreess", "0");
            mobile = sharedPreferences.getString("number", "0");
            addressWithMobile = addressWithName.replace(",", "\n") + "\n\n" + mobile;
        }
        // Falls back to 100 until GetDeliveryChargesTask has stored a value.
        int deliveryCharges = sharedPreferences.getInt("deliveryCharges", 100);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.confirm_order_box, null);
        builder.setView(view);
        addressTxt = (EditText) view.findViewById(R.id.addressTxt);
        addressTxt.setText(addressWithMobile);
        // Captures the prefilled text only; later edits are picked up when saveOrderOnServer reads
        // the field again.
        deliveryAdd = addressTxt.getText().toString();
        mobile = sharedPreferences.getString("number", "");
        TextView deliveryChargesView = (TextView) view.findViewById(R.id.deliveryCharges);
        TextView productCostView = (TextView) view.findViewById(R.id.productsCost);
        TextView totalView = (TextView) view.findViewById(R.id.total);
        productCostView.setText("RS. " + getTotalAmount());
        deliveryChargesView.setText("RS. " + deliveryCharges);
        // Kept as text for the order payload; onlinePaymentClick works out its own amount from the
        // same two parts.
        totalBillAmt = "" + (getTotalAmount() + deliveryCharges);
        totalView.setText("RS. " + totalBillAmt);

        builder.setTitle("Order Details");
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void onProductListDownloadFinish() {

    }

    @Override
    public void onImageDownloadFinish(Banner b) {
        displayTotalAmt();
    }


    /**
     * Called by SaveOrderTask once the order is stored. It empties both the in-memory cart and the
     * stored one, refreshes the list and the total, then shows the order number.
     */
    @Override
    public void onOrderSaveSuccess(String orderNo) {
        data.clear();
        OrderManager orderManager = OrderManager.getInstance(getApplicationContext());
        orderManager.clearOrders();
        adaptor.notifyDataSetChanged();
        displayTotalAmt();
        displayOrderConfirmationAlert(orderNo);
    }

    /**
     * Nothing is shown on failure, and the cart is left as it is.
     */
    @Override
    public void onOrderSaveFailure() {

    }

    /**
     * The checkout calls this after a successful payment; an online order is saved only from here.
     */
    @Override
    public void onPaymentSuccess(String s) {
        Log.d(TAG, "onPaymentSuccess :" + s);
        saveOrderOnServer();
    }

    /**
     * Builds the order JSON and hands it to SaveOrderTask with this activity as listener, which
     * later gets onOrderSaveSuccess or onOrderSaveFailure. Name, mobile and region come from
     * preferences, and unset region keys are sent as "Default". An unregistered user only gets a
     * toast, and nothing is sent.
     */
    private void saveOrderOnServer() {
        SharedPreferences sharedPref = getSharedPreferences("ag_watsup", Context.MODE_PRIVATE);
        SharedPreferences sharedPreferences = getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE);
        boolean isFarmerRegistered = sharedPref.getBoolean("userregistered", false);
        String farmerName = "";
        String mobile = "";
        String state = "";
        String district = "";
        String taluka = "";
        if (isFarmerRegistered) {
            String addressWithName = sharedPreferences.getString("adreess", "0");
            // The name is the text before the first comma; "Name,Street,Town" gives "Name".
            farmerName = addressWithName.split(",")[0];
            addressWithName.replace(",", "\n");
            mobile = sharedPreferences.getString("number", "0");
            state = sharedPreferences.getString("state", "Default");
            district = sharedPreferences.getString("district", "Default");
            taluka = sharedPreferences.getString("taluka", "Default");

            // Same key and the same fallback of 100 as in OnPlaceOrderClick.
            int deliveryCharges = sharedPreferences.getInt("deliveryCharges", 100);
            try {
                JSONObject orderObject = new JSONObject();
                orderObject.put("farmerName", farmerName);
                orderObject.put("mobile", mobile);
                orderObject.put("state", state);
                orderObject.put("district", district);
                orderObject.put("block", taluka);
                // Read now, so edits made in the confirmation dialog are sent.
                deliveryAdd = addressTxt.getText().toString();
                orderObject.put("deliveryAdd", deliveryAdd);
                orderObject.put("deliveryCharges", "" + deliveryCharges);
                orderObject.put("totalCost", totalBillAmt);
                orderObject.put("modeOfPayment", modeOfPayment);
                JSONArray productArray = new JSONArray();
                // Each cart line is sent with its undiscounted price and its discount percentage,
                // not the discounted amount.
                for (Order order : data) {
                    JSONObject productObject = new JSONObject();
                    productObject.put("id", order.getProduct().getId());
                    productObject.put("quantity", order.getQuantity());
                    productObject.put("price", order.getProduct().getCost());
                    productObject.put("discount", order.getProduct().getDiscount());
                    productArray.put(productObject);
                }
                orderObject.put("products", productArray);

                SaveOrderTask saveOrderTask = SaveOrderTask.getInstance(getApplicationContext());
                // The listener is set before the request goes out so the reply reaches this
                // activity.
                saveOrderTask.listner = this;
                saveOrderTask.sendHttpRequest(orderObject);
            } catch (JSONException e) {

            }
        } else {
            Toast.makeText(this, "Please register to place an order", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows a failure message; both buttons only close it, and no order is saved.
     */
    @Override
    public void onPaymentError(int i, String s) {

        Log.d(TAG, "onPaymentError :" + s);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Sorry !, Payment Failed")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                })
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Shows the order number and thanks the user by the first comma-separated part of the saved
     * address, which is empty when no address is stored. OK closes the activity.
     */
    private void displayOrderConfirmationAlert(String orderNo) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.thanks_order_box, null);
        TextView orderNoTextView = (TextView) view.findViewById(R.id.txtOrderNo);
        orderNoTextView.setText("Order #" + orderNo);
        builder.setView(view);
        builder.setTitle("Order Confirmation");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                FinishOrderActivity.this.finish();
            }
        });
        SharedPreferences sharedPreferences = getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE);
        String addressWithName = sharedPreferences.getString("adreess", "");
        String farmerName = addressWithName.split(",")[0];
        String mobile = sharedPreferences.getString("number", "");
        TextView farmerNameView = (TextView) view.findViewById(R.id.txtFarmerName);
        farmerNameView.setText("Thank you " + farmerName);
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Opens the payment checkout for the products total plus delivery charges. The order itself is
     * saved only later, in onPaymentSuccess.
     */
    public void onlinePaymentClick(View view) {
        SharedPreferences sharedPreferences = getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE);
        String mobile = sharedPreferences.getString("number", "");
        int deliveryCharges = sharedPreferences.getInt("deliveryCharges", 100);
        final Activity activity = this;
        final Checkout co = new Checkout();
        // An unregistered farmer is told by saveOrderOnServer, and no payment is taken.
        if (!getSharedPreferences("ag_watsup", Context.MODE_PRIVATE).getBoolean("userregistered", false)) {
            saveOrderOnServer();
            return;
        }
        try {
            modeOfPayment = "Online Payment";
            JSONObject options = new JSONObject();
            options.put("name", "Example Farm Supplies");
            options.put("description", "");
            options.put("prefill.email", "info@farmsupplies.example");
            options.put("prefill.contact", mobile);
            options.put("currency", "INR");
            // amount is given in whole paise
            double totalPayment = getTotalAmount() + deliveryCharges;
            // Example: 540.0 plus 100 is 640.0, sent as 64000.
            options.put("amount", Math.round(totalPayment * 100));

            // The result comes back through onPaymentSuccess or onPaymentError on this activity.
            co.open(activity, options);
        } catch (Exception e) {
            // A failure to open the checkout is only logged; modeOfPayment stays set.
            Log.e(TAG, "Error in starting Razorpay Checkout", e);
        }
    }

    public void cashonDeliveryClick(View view) {
        // Saves at once, with no payment step.
        modeOfPayment = "Cash On Delivery";
        saveOrderOnServer();
    }
}

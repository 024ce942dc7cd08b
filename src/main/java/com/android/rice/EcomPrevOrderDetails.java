/*
 * Full-screen screen for one previous order. It takes a PreviousOrder parcel from the launching
 * intent, fills the summary text views, then adds one table row per product from the order's JSON
 * product list. Each row shows the product name and an image that Picasso loads asynchronously
 * into a 100 by 100 box with a placeholder. The back button and the back key both close the
 * screen.
 */
package com.android.rice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.renrilio.telugurice.R;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONObject;

public class EcomPrevOrderDetails extends Activity {

    private PreviousOrder selectedOrd = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_prev_order_details);

        Intent intent = getIntent();
        // The intent must carry extras holding a "SELECTED_PREV_ORD" parcel; without them the next
        // lines fail with a NullPointerException.
        Bundle extras = intent.getExtras();

        selectedOrd = (PreviousOrder) extras.getParcelable("SELECTED_PREV_ORD");

        TextView tableViewerHeader = (TextView) findViewById(R.id.view_tableviewer_header);
        tableViewerHeader.setText("Order Details : "+selectedOrd.getOrderNo());

        setupProductDetailsScreen();
    }

    public void setupProductDetailsScreen() {
        ((TextView) findViewById(R.id.txtOrderNo)).setText(selectedOrd.getOrderNo());
        ((TextView) findViewById(R.id.txtOrderDate)).setText(selectedOrd.getOrderDate());
        ((TextView) findViewById(R.id.txtOrderStatus)).setText(selectedOrd.getStatus());
        ((TextView) findViewById(R.id.txtPaymentMode)).setText(selectedOrd.getModeOfPayment());
        ((TextView) findViewById(R.id.txtDeliveryCharges)).setText(selectedOrd.getDeliveryCharges());
        ((TextView) findViewById(R.id.txtDeliveryAdd)).setText(selectedOrd.getDeliveryAddress());
        ((TextView) findViewById(R.id.txtTotalCost)).setText(selectedOrd.getTotalCost());

        TableLayout table = (TableLayout) findViewById(R.id.tableData);
        // Dynamic adding of table rows
        LayoutInflater inflater = this.getLayoutInflater();

        // Any parse error or missing key stops adding rows. Rows added before the error stay, and
        // nothing is reported.
        try {
            // Product details is a JSON array string of objects with "name" and "image" keys, e.g.
            // [{"name":"Rice","image":"rice.png"}].
            JSONArray productList  = new JSONArray(selectedOrd.getProductDetails());

            for (int i = 0; i < productList.length(); i++) {
                JSONObject product = (JSONObject) productList.get(i);
                // Each row is inflated fresh from prev_order_product and appended in array order.
                TableRow row = (TableRow) inflater.inflate(R.layout.prev_order_product, null);

                ImageView imageView = (ImageView) row.findViewById(R.id.imageView);
                TextView txtProductName = (TextView) row.findViewById(R.id.txtProductName);
                // Set column data
                txtProductName.setText(product.getString("name"));

                String imageUrl = product.getString("image");

                // Picasso shows the default icon until the image arrives, then scales the image to
                // fit inside 100x100 without cropping.
                Picasso.with(this).
                        load(imageUrl).
                        placeholder(getResources().getDrawable(R.drawable.default_icon)).
                        resize(100, 100).
                        centerInside().
                        into(imageView);

                table.addView(row);

            }
        } catch (Exception e) {

        }
    }

    /**
     * Finishes this activity, returning to the one below it.
     */
    public void OnBackBtnClick(View view) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}

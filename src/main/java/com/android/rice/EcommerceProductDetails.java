/*
 * Shows one product passed as the "SELECTED_PRD" parcelable extra. onCreate sets the header and
 * image and calls setupProductDetailsScreen, which sends a Volley GET for the product's mapping
 * id. The JSON reply fills a description WebView plus name, brand and price fields, and strikes
 * through the original price when a discount is given. A progress dialog opened at the end of
 * onCreate is closed on success, on a parse failure or on a network error. onClickBuyBtn opens a
 * quantity dialog whose save button adds an Order to OrderManager.
 */
package com.android.rice;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrilio.telugurice.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.cepheuen.elegantnumberbutton.view.ElegantNumberButton;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONObject;

public class EcommerceProductDetails extends Activity {

    private ProductDetails selectedPrd = null;
    private ProgressDialog busyIndicator = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_product_details);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // The launching intent must carry the product under "SELECTED_PRD"; every later step reads
        // selectedPrd.
        this.selectedPrd = (ProductDetails) extras.getParcelable("SELECTED_PRD");
        final TextView txt = (TextView) findViewById(R.id.view_tableviewer_header);
        txt.setText(this.selectedPrd.getName());
        // The request is queued before busyIndicator exists. Volley delivers responses on the main
        // thread, so they run after onCreate returns, when the dialog has been created.
        setupProductDetailsScreen();
        ImageView iconView = (ImageView) findViewById(R.id.imageView1);
        // Shows the default icon while img1 loads, then scales the image to fit inside 200x200.
        Picasso.with(this).load(selectedPrd.getImg1())
                .placeholder(getResources().getDrawable(R.drawable.default_icon))
                .resize(200, 200)
                .centerInside()
                .into(iconView);
        busyIndicator = new ProgressDialog(this);
        busyIndicator.setMessage("Please wait...");
        busyIndicator.setCancelable(false);
        busyIndicator.show();
    }

    public void setupProductDetailsScreen() {

        this.sendHttpRequest();

    }

    public void OnHomeBtnClick(View view) {
        Intent intent = new Intent(getBaseContext(), Home.class);
        startActivity(intent);
        finish();
    }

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


    public void sendHttpRequest() {
        // Builds a new request queue on each call.
        RequestQueue queue = Volley.newRequestQueue(this);
        String url = this.getResources().getString(R.string.ecommerce_url) + "/getProductsDetails.php?mappingId=" + this.selectedPrd.getMappingId();
        StringRequest request = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject json = new JSONObject(response);
                            WebView wv = (WebView) findViewById(R.id.prdwebView);
                            // JavaScript is enabled for the product description, which is wrapped
                            // in a minimal HTML page.
                            wv.getSettings().setJavaScriptEnabled(true);
                            wv.getSettings().setDefaultTextEncodingName("utf-8");
                            String html = "<!DOCTYPE html>\n<html>\n<body>" + json.getString("prdDesc") + "</body></html>";
                            wv.loadData(html, "text/html; charset=utf-8", "utf-8");

                            TextView nameVal = (TextView) findViewById(R.id.txtPrdNameVal);
                            TextView brandVal = (TextView) findViewById(R.id.txtPrdBrandVal);
                            TextView priceVal = (TextView) findViewById(R.id.txtProductCostVal);
                            nameVal.setText(json.getString("prdName"));
                            brandVal.setText(json.getString("prdBrand"));
                            // The plain price is set first and replaced below by the formatted
                            // version.
                            priceVal.setText(json.getString("prdPrice"));

                            // discount is a percentage. Example: prdPrice "200" and discount 10
                            // give 200 - 0.1 * 200 = 180.0, shown after the red original as "After
                            // 10% Discount".
                            int discount = json.getInt("discount");
                            if (discount > 0) {
                                // A non-numeric price throws here and is caught below, leaving the
                                // plain price already set.
                                float price = Float.parseFloat(json.getString("prdPrice"));
                                String strHTML = "<font color='red'>"+json.getString("prdPrice")+"&nbsp;&nbsp;</font>" +
                                        "<font size='14px' color='#92BE90'><b>" + (price-(discount/100.0f)*price) + "</b>" +
                                        "&nbsp;&nbsp; After "+ discount + "% Discount</font>";
                                priceVal.setText(Html.fromHtml(strHTML));
                                // Set again as SPANNABLE so the text can be cast to Spannable on
                                // the next line.
                                priceVal.setText(priceVal.getText(), TextView.BufferType.SPANNABLE);
                                Spannable spannable = (Spannable) priceVal.getText();
                                // The strike covers the price plus the two characters produced by
                                // the two &nbsp; entities. Example: "200" gives a span from 0 to
                                // 5.
                                spannable.setSpan(new StrikethroughSpan(), 0, json.getString("prdPrice").length() + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            } else {
                                String strHTML = "<font size='14px' color='#0E6655'><b>"+json.getString("prdPrice")+"</b>" +
                                        "&nbsp;&nbsp;</font>";
                                priceVal.setText(Html.fromHtml(strHTML));
                            }
                            busyIndicator.dismiss();
                        } catch (Exception ex) {
                            Log.d("","exception " + ex.getLocalizedMessage());
                            busyIndicator.dismiss();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("Response Error:", "***");
                busyIndicator.dismiss();
            }
        });
        queue.add(request);
    }

    public void onClickBuyBtn(View view) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater li = getLayoutInflater();
        final View dialogView = li.inflate(R.layout.buy_now_view, null);
        final ElegantNumberButton button = (ElegantNumberButton) dialogView.findViewById(R.id.quantityBtn);
        // The quantity picker starts at 1.
        button.setNumber("1");
        alertDialogBuilder.setView(dialogView);

        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        final Button saveBtn = (Button) dialogView.findViewById(R.id.saveBuyBtn);
        final Button finishBtn = (Button) dialogView.findViewById(R.id.finishOrderBtn);

        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ElegantNumberButton button = (ElegantNumberButton) dialogView.findViewById(R.id.quantityBtn);
                Log.d("BuyNow","saveBuyBtn = " + button.getNumber());
                Order order = new Order();
                Calendar calendar = Calendar.getInstance();
                // The order date is stored as text in the dd-MMM-yyyy pattern.
                SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy");
                order.setOrderDate(format.format(calendar.getTime()));
                // The quantity is read from the picker's text at save time.
                order.setQuantity(Integer.parseInt(button.getNumber()));
                order.setProduct(selectedPrd);
                // Orders are kept in the shared OrderManager, where the main screen's cart badge
                // and checkout button read them.
                OrderManager.getInstance(getApplicationContext()).addProduct(order);
                alertDialog.dismiss();
            }
        });

        finishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the dialog without saving an order.
                alertDialog.dismiss();
            }
        });

    }
}

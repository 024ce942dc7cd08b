/*
 * Draws one row per product with its name, price and image, and wires three click paths. The
 * add-to-cart button opens a quantity dialog whose save button builds an Order dated today and
 * appends it to the OrderManager singleton, which writes it to storage. That path then asks
 * EcommerceMainActivity to refresh its cart count, so the context must be that activity. The
 * details button and the image both open EcommerceProductDetails with the row's product.
 */
package com.android.rice;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrilio.telugurice.R;
import com.cepheuen.elegantnumberbutton.view.ElegantNumberButton;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class ProductsListAdaptor extends ArrayAdapter<ProductDetails> {

    Context mContext;
    private ArrayList<ProductDetails> dataSet;

    public ProductsListAdaptor(Context ctx, ArrayList<ProductDetails> data) {
        super(ctx, R.layout.product_list_item, data);
        this.mContext = ctx;
        this.dataSet = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.product_list_item, parent, false);

        final ProductDetails prd = dataSet.get(position);

        TextView txtView = (TextView) rowView.findViewById(R.id.productName);
        txtView.setText(prd.getName());

        txtView = (TextView) rowView.findViewById(R.id.productCost);

        // Discount is a whole percentage; zero or less shows the plain price.
        int disc = prd.getDiscount();
        if(disc > 0){
            // The cost is held as a string and parsed here; a non-numeric cost throws
            // NumberFormatException.
            float cost = Float.parseFloat(prd.getCost());
            // Worked example: cost 200 and discount 10 give 200 - 0.1 × 200 = 180.0, printed with
            // its float decimal.
            cost -= (disc/100.0f)*cost;
            // Builds the original price, two non-breaking spaces, then the bold reduced price and
            // the discount note.
            txtView.setText(Html.fromHtml("<font color='#7B241C'>" + prd.getCost() +
                    "&nbsp;&nbsp;</font><font size='14px' color='#0E6655'><b>" + cost + "</b>&nbsp;&nbsp;" + " After " + disc + "% Discount</font>"));

            // Re-setting the text as SPANNABLE lets the next line cast getText to Spannable.
            txtView.setText(
                    txtView.getText(), TextView.BufferType.SPANNABLE);
            Spannable spannable = (Spannable) txtView.getText();
            // Html.fromHtml turns each &nbsp; into one character, so length + 1 strikes the
            // original price plus one space, e.g. "200" gives range 0 to 4.
            spannable.setSpan(
                    new StrikethroughSpan(), 0, prd.getCost().length() + 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }else{
            txtView.setText(Html.fromHtml("<font size='14px' color='#0E6655'><b>" + prd.getCost() + "</b>&nbsp;&nbsp;</font>"));

        }


        Button btn = (Button) rowView.findViewById(R.id.addToCart);
        // The position is kept as a string tag and parsed back inside the shared click handler.
        btn.setTag(position + "");
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = Integer.parseInt(v.getTag().toString());
                Log.d("ProductsListAdaptor", "Item position :" + pos);
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                // Cast needs the adapter's context to be an Activity; any other context throws
                // ClassCastException.
                final Activity activity = (Activity) mContext;
                LayoutInflater inflater = activity.getLayoutInflater();
                final View dialogView = inflater.inflate(R.layout.buy_now_view, null);

                ElegantNumberButton quanBtn = (ElegantNumberButton) dialogView.findViewById(R.id.quantityBtn);
                // Each dialog starts at quantity 1.
                quanBtn.setNumber("1");

                builder.setView(dialogView);

                // The buttons belong to dialogView, so their listeners can be attached after show.
                final AlertDialog alertDialog = builder.create();
                alertDialog.show();
                final Button buyNowBtn = (Button) dialogView.findViewById(R.id.saveBuyBtn);
                final Button finishOrderBtn = (Button) dialogView.findViewById(R.id.finishOrderBtn);
                buyNowBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The quantity is read at click time so it reflects what the user picked.
                        ElegantNumberButton quanBtn = (ElegantNumberButton) dialogView.findViewById(R.id.quantityBtn);
                        Log.d("BuyNow", "saveBuyBtn = " + quanBtn.getNumber());

                        Order o = new Order();
                        Calendar cal = Calendar.getInstance();
                        // The date uses a day, abbreviated month and four-digit year, with month
                        // names in the default locale.
                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
                        o.setOrderDate(sdf.format(cal.getTime()));
                        // The picker's value is a string and is parsed to the int quantity.
                        o.setQuantity(Integer.parseInt(quanBtn.getNumber()));
                        // Stores this row's ProductDetails itself; saveData later serializes it
                        // with getJsonString.
                        o.setProduct(prd);

                        // The application context is passed, and the singleton keeps it only when
                        // this call creates it.
                        OrderManager.getInstance(mContext.getApplicationContext()).addProduct(o);
                        // After dismissal the activity is cast to EcommerceMainActivity to refresh
                        // the cart badge, so the adapter must sit in that activity.
                        alertDialog.dismiss();
                        ((EcommerceMainActivity)activity).updateCartCount();

                    }
                });
                finishOrderBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                         // Closes the dialog without creating an order.
                         alertDialog.dismiss();

                    }
                });
            }
        });

        // The details button and the image below open the same details screen for the tagged row.
        btn = (Button) rowView.findViewById(R.id.details);
        btn.setTag(position + "");
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = Integer.parseInt(v.getTag().toString());

                Log.d("ProductsListAdaptor", "Item position :" + pos);
                Intent intent = new Intent(mContext, EcommerceProductDetails.class);
                intent.putExtra("SELECTED_PRD", dataSet.get(pos));
                mContext.startActivity(intent);
            }
        });

        ImageView imgV = (ImageView) rowView.findViewById(R.id.imageView);
        imgV.setTag(position + "");
        imgV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = Integer.parseInt(v.getTag().toString());

                Log.d("ProductsListAdaptor", "Item position :" + pos);
                Intent intent = new Intent(mContext, EcommerceProductDetails.class);
                intent.putExtra("SELECTED_PRD", dataSet.get(pos));
                mContext.startActivity(intent);
            }
        });
        // Loads the product image with a placeholder shown until it arrives, then resizes it to
        // 100 × 100 pixels with centerInside so the whole image fits.
        Picasso.with(mContext)
                .load(prd.getImg1())
                .placeholder(mContext.getResources().getDrawable(R.drawable.default_icon))
                .resize(100, 100)
                .centerInside()
                .into(imgV);

        return rowView;
    }
}

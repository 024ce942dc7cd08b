/*
 * Builds cart rows for a list of orders, each showing the product name, quantity and a thumbnail
 * loaded by Picasso, plus buttons to remove the order or open the product's details. Each row's
 * list position is stored as a string tag on its buttons, parsed back on click and checked against
 * the current list size before use. Removal goes through the shared OrderManager, after which the
 * adapter redraws and the listener is called with a null argument.
 */
package com.android.rice;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrilio.telugurice.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class OrderListAdaptor extends ArrayAdapter<Order> {

    private ArrayList<Order> dataSet;
    Context mContext;
    BannerDownloadListner listner;

    /**
     * The list is kept for lookups in getView and the click handlers; the listener is called after
     * each removal.
     */
    public OrderListAdaptor(Context context, ArrayList<Order> data,BannerDownloadListner listner) {
        super(context, R.layout.order_cart_item, data);
        this.mContext=context;
        this.dataSet=data;
        this.listner=listner;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Get the data item for this position

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // convertView is not reused, so every call inflates a fresh row.
        View v = inflater.inflate(R.layout.order_cart_item, parent, false);

        Order order = dataSet.get(position);
        ProductDetails details = order.getProduct();
        TextView productName = (TextView) v.findViewById(R.id.productName);
        productName.setText(details.getName());


        TextView quantityView = (TextView) v.findViewById(R.id.prdQty);
        quantityView.setText("Qantity : "+order.getQuantity());

        Button removeFromCart = (Button) v.findViewById(R.id.removeFromCart);
        removeFromCart.setTag(""+position);
        removeFromCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = Integer.parseInt(v.getTag().toString());
                // Skips tags that point past the end, for example a row tagged 3 clicked after the
                // list shrank to three items.
                if (dataSet.size() > pos) {
                    // Removes the order by position through OrderManager, then redraws the list
                    // and notifies the listener with null.
                    OrderManager.getInstance(mContext.getApplicationContext()).removeProduct(pos);
                    OrderListAdaptor.this.notifyDataSetChanged();

                      listner.onImageDownloadFinish(null);
                }


            }
        });

        Button detailsButton = (Button) v.findViewById(R.id.detailsBtn);
        detailsButton.setTag(""+position);
        detailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = Integer.parseInt(v.getTag().toString());
                if (dataSet.size() > pos) {
                    Log.d("ProductsListAdaptor", "Item position :" + pos);
                    Intent intent = new Intent(mContext, EcommerceProductDetails.class);
                    // The product object itself goes into the extra, so ProductDetails must be
                    // Serializable or Parcelable for this call to compile.
                    intent.putExtra("SELECTED_PRD", dataSet.get(pos).getProduct());
                    mContext.startActivity(intent);
                }
            }
        });

        ImageView iv = (ImageView) v.findViewById(R.id.imageView);
        // The default icon shows while loading; the image is scaled to fit inside 100 by 100
        // pixels, keeping its aspect ratio.
        Picasso.with(mContext).load(details.getImg1()).placeholder(mContext.getResources().getDrawable(R.drawable.default_icon)).resize(100, 100).centerInside().into(iv);
        return v;
    }


}

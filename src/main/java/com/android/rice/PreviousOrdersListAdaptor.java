/*
 * Draws each PreviousOrder as a row with its number, date and status. Each row's details button
 * opens EcomPrevOrderDetails, passing that order as an extra.
 */
package com.android.rice;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.renrilio.telugurice.R;

import java.util.ArrayList;

public class PreviousOrdersListAdaptor extends ArrayAdapter<PreviousOrder> {

	Context mContext;
	private ArrayList<PreviousOrder> dataSet;

	public PreviousOrdersListAdaptor(Context ctx, ArrayList<PreviousOrder> data) {
		super(ctx, R.layout.order_cart_item, data);
		this.mContext = ctx;
		this.dataSet = data;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A fresh prev_order_item row is inflated on each call, so the layout given to super is
		// not what rows show.
		View rowView = inflater.inflate(R.layout.prev_order_item, parent, false);

		PreviousOrder prevOd = dataSet.get(position);

		TextView txtView = (TextView) rowView.findViewById(R.id.orderNo);
		txtView.setText(prevOd.getOrderNo());
		txtView = (TextView) rowView.findViewById(R.id.ordDate);
		txtView.setText(prevOd.getOrderDate());
		txtView = (TextView) rowView.findViewById(R.id.ordStatus);
		txtView.setText(prevOd.getStatus());

		Button btn = (Button) rowView.findViewById(R.id.detailsBtn);
		// The row position is stored as a string tag so the click handler can recover it, e.g. the
		// third row gets "2".
		btn.setTag(position + "");
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int pos = Integer.parseInt(v.getTag().toString());

				// Skips the launch if the list has shrunk since the row was drawn.
				if (dataSet.size() > pos) {
					Intent intent = new Intent(mContext, EcomPrevOrderDetails.class);
					intent.putExtra("SELECTED_PREV_ORD", dataSet.get(pos));
					mContext.startActivity(intent);
				}
			}
		});

		return rowView;
	}
}

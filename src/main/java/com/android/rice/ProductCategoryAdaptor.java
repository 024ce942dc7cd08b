/*
 * Lists category names and marks the row at selectedPosition with the selected cell color.
 */
package com.android.rice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.renrilio.telugurice.R;

import java.util.ArrayList;

public class ProductCategoryAdaptor extends ArrayAdapter<ProductCategory> {

	Context mContext;
	private ArrayList<ProductCategory> dataSet;
	/**
	 * Defaults to 0, so the first row is highlighted; a change shows only when rows are next
	 * drawn.
	 */
	public int selectedPosition = 0;
	
	public ProductCategoryAdaptor(Context ctx, ArrayList<ProductCategory> data) {
		super(ctx, R.layout.category_list_item, data);
		this.mContext = ctx;
		this.dataSet = data;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View rowView = inflater.inflate(R.layout.category_list_item, parent, false);
		// The title view id comes from the support library's resources, not the app's own R.
		TextView txtView = (TextView) rowView.findViewById(android.support.v4.R.id.title);
		txtView.setText(dataSet.get(position).getName());		
		// Each row is newly inflated, so unselected rows keep the layout's default background
		// without being reset.
		if (selectedPosition == position) {
			rowView.setBackgroundColor(mContext.getResources().getColor(R.color.selectedCellColor));
		}		
		return rowView;
	}
}

package com.android.common.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose height is forced to equal its measured width.
 */
public class CustomImageView extends ImageView{

	
	/**
	 * Constructor
	 * @param context
	 */
	public CustomImageView(Context context) {
		super(context);
	}

	/**
	 * Constructor
	 * @param context
	 * @param attrs
	 */
	public CustomImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Constructor
	 * @param context
	 * @param attrs
	 * @param defStyle
	 */
	public CustomImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Keep the view square, using the measured width for both sides
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// The width is used for both sides, so a height set in the layout is ignored.
		setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
	}

}

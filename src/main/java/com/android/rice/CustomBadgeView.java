package com.android.rice;

import android.content.Context;
import android.view.View;

import com.readystatesoftware.viewbadger.BadgeView;

/**
 * The shop's count badge over a button.
 */
public class CustomBadgeView extends BadgeView {

	/**
	 * Adds nothing to BadgeView. target is the view the badge is drawn over.
	 */
	public CustomBadgeView(Context context, View target) {
		super(context, target);
	}

}

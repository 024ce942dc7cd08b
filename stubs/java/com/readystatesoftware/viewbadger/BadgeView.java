// Stand-in for the android-viewbadger library (com.readystatesoftware.viewbadger): a small
// TextView shown over a corner of a target view. Own plain code, only the members the app calls.
package com.readystatesoftware.viewbadger;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * On creation the target is moved into a new FrameLayout that takes its place (and layout
 * parameters) in its parent; the badge sits in that frame over the target, hidden until show().
 */
public class BadgeView extends TextView {

	public static final int POSITION_TOP_LEFT = 1;
	public static final int POSITION_TOP_RIGHT = 2;

	private final View target;

	public BadgeView(Context context, View target) {
		super(context);
		this.target = target;
		float dp = context.getResources().getDisplayMetrics().density;
		int pad = (int) (4 * dp);
		setPadding(pad, 0, pad, 0);
		setTextColor(Color.WHITE);
		setTextSize(12);
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.RED);
		setVisibility(View.GONE);

		ViewParent parent = target.getParent();
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		if (parent instanceof ViewGroup && !(parent instanceof AdapterView)) {
			ViewGroup group = (ViewGroup) parent;
			int index = group.indexOfChild(target);
			ViewGroup.LayoutParams targetLp = target.getLayoutParams();
			group.removeView(target);
			FrameLayout container = new FrameLayout(context);
			group.addView(container, index, targetLp);
			container.addView(target, new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			container.addView(this, lp);
		} else {
			setLayoutParams(lp);
		}
		setBadgePosition(POSITION_TOP_RIGHT);
	}

	public void setBadgePosition(int position) {
		ViewGroup.LayoutParams lp = getLayoutParams();
		if (lp instanceof FrameLayout.LayoutParams) {
			((FrameLayout.LayoutParams) lp).gravity = Gravity.TOP
					| (position == POSITION_TOP_LEFT ? Gravity.LEFT : Gravity.RIGHT);
			setLayoutParams(lp);
		}
	}

	public void show() {
		// Stays above a raised target such as a floating action button.
		setElevation(target.getElevation() + target.getTranslationZ() + 1);
		setVisibility(View.VISIBLE);
	}

	public void hide() {
		setVisibility(View.GONE);
	}

}

/*
 * Hides or shows a view by sliding it horizontally by its own width over DURATION milliseconds, or
 * at once when immediate is true.
 */
package com.android.rice;

import android.content.Context;
import android.view.View;

/**
 * Slides a side panel out to the left (leaving it GONE) and back in.
 */
public class SlideAnimationUtil {

	private static final long DURATION = 300;

	public static void slideOutToLeft(Context context, final View view, boolean immediate) {
		view.animate().cancel();
		if (immediate) {
			view.setVisibility(View.GONE);
			return;
		}
		view.animate().translationX(-view.getWidth()).setDuration(DURATION).withEndAction(new Runnable() {
			@Override
			public void run() {
				view.setVisibility(View.GONE);
				view.setTranslationX(0);
			}
		});
	}

	public static void slideInFromLeft(Context context, View view, boolean immediate) {
		// Cancelling drops the end action of a slide-out still running, so it cannot set the view
		// GONE after this call has shown it.
		view.animate().cancel();
		view.setVisibility(View.VISIBLE);
		if (immediate) {
			view.setTranslationX(0);
			return;
		}
		view.setTranslationX(-view.getWidth());
		view.animate().translationX(0).setDuration(DURATION);
	}

}

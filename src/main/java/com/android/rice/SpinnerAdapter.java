package com.android.rice;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * The last item added is the hint: getCount leaves it out of the list, and
 * setSelection(getCount()) shows it in the closed spinner.
 */
public class SpinnerAdapter extends ArrayAdapter<String> {

	public SpinnerAdapter(Context context, int resource) {
		super(context, resource);
	}

	@Override
	public int getCount() {
		int count = super.getCount();
		// With 4 items added, 3 are listed, and index 3 is the hint. The guard keeps an empty
		// adapter at 0 rather than -1.
		return count > 0 ? count - 1 : count;
	}

}

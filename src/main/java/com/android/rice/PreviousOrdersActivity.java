/*
 * Shows a full-screen list of past orders that arrive in the launching intent under PREV_ORDERS.
 * The rows are drawn by PreviousOrdersListAdaptor, and the back handler closes the screen.
 */
package com.android.rice;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.renrilio.telugurice.R;

import java.util.ArrayList;

public class PreviousOrdersActivity extends Activity {

    static String TAG = "PreviousOrdersActivity";

    private ListView listView = null;

    private PreviousOrdersListAdaptor adaptor = null;
    private ArrayList<PreviousOrder> data = new ArrayList<PreviousOrder>();
    private String deliveryAdd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title feature must be requested before setContentView or Android rejects it.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_previous_orders);

        // Replaces the empty default list; getParcelableArrayListExtra gives null if the extra is
        // absent.
        data = getIntent().getParcelableArrayListExtra("PREV_ORDERS");

        TextView lbl = (TextView) findViewById(R.id.view_tableviewer_header);
        lbl.setText("My Recent Orders");

        listView = (ListView) findViewById(R.id.categoryList);

        lbl = (TextView) findViewById(R.id.emptyTextView);
        // The empty-state label is hidden whatever the number of orders.
        lbl.setVisibility(View.GONE);


        adaptor = new PreviousOrdersListAdaptor(this, data);
        listView.setAdapter(adaptor);

    }

    /**
     * Public with a single View parameter, the form Android requires for a handler named in a
     * layout's onClick attribute.
     */
    public void OnBackBtnClick(View v) {
        finish();
    }

}

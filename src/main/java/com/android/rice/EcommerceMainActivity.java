/*
 * Runs the main shopping screen: a slide-in category drawer, the product list of the chosen
 * category, and badges for cart size and previous orders. onCreate reads the language preference,
 * shows a blocking progress dialog and hands the shared data list to GetCategoriesTask. The task
 * reports back through onImageDownloadFinish, which builds the category adapter and asks
 * GetProductsTask for the first category's products. That reply arrives in
 * onProductListDownloadFinish, which fills the product list and closes the dialog. onResume
 * refreshes the cart badge from OrderManager and requests previous orders, which come back through
 * onPreviousOrdersSuccess.
 */
package com.android.rice;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.renrilio.telugurice.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener for both the category and product tasks (BannerDownloadListner) and for the
 * previous-orders task.
 */
public class EcommerceMainActivity extends Activity implements BannerDownloadListner, GetPreviousOrdersTask.PreviousOrdersListener {


    private ListView categoryList = null;
    private ProductCategoryAdaptor adaptor = null;
    /**
     * Category list handed by reference to GetCategoriesTask and read back when it reports; it is
     * cleared and reused, never replaced, after creation.
     */
    ArrayList<ProductCategory> data = null;
    /**
     * True while the category drawer is slid in; OnMenuClick and onCategorySelected flip it.
     */
    private boolean drawerState = false;
    private ProductCategory selectedCat = null;
    /**
     * Replaced by a fresh list before each product request, and read by
     * onProductListDownloadFinish.
     */
    private ArrayList<ProductDetails> productsData = null;
    private ListView productList = null;
    private ProductsListAdaptor prdListAdaptor = null;
    private CustomBadgeView badge = null;
    private CustomBadgeView ordersBadge = null;
    private ProgressDialog busyIndicator = null;
    /**
     * Starts empty so the orders button has a list to send before the first fetch succeeds.
     */
    private ArrayList<PreviousOrder> prevOrders = new ArrayList<PreviousOrder>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must exist before sendHttpRequest below receives it.
        data = new ArrayList<>();
        setContentView(R.layout.activity_ecommerce_main);
        SharedPreferences prefs = this.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        String lang = prefs.getString("E-LANG", "MAR");
        // Stores the default "MAR" only when the key is absent, so OnLangBtnClick always finds a
        // stored value; commit writes synchronously.
        if (!prefs.contains("E-LANG")) {
            editor.putString("E-LANG", "MAR");
            editor.commit();
        }
        TextView txt = findViewById(R.id.lang);
        // Only "MAR" and "ENG" change the label; any other stored value keeps the layout's text.
        if (lang.equalsIgnoreCase("MAR"))
            txt.setText(getResources().getString(R.string.marathi));
        else if (lang.equalsIgnoreCase("ENG"))
            txt.setText("English");

        // The dialog cannot be cancelled by the user; it is dismissed in
        // onProductListDownloadFinish, or in onImageDownloadFinish when no categories came back.
        busyIndicator = new ProgressDialog(this);
        busyIndicator.setMessage("Please wait...");
        busyIndicator.setCancelable(false);
        busyIndicator.show();


        GetCategoriesTask model = GetCategoriesTask.getInstance(getApplicationContext(),
                this.getString(R.string.crop_name), lang);
        // The listener is set before the request so the completion callback reaches this activity.
        model.listner = this;
        model.sendHttpRequest(data);

        categoryList = (ListView) findViewById(R.id.categoryList);
        // Starts with the drawer hidden, matching drawerState false.
        SlideAnimationUtil.slideOutToLeft(getApplicationContext(), categoryList, true);
        drawerState = false;
        productList = (ListView) findViewById(R.id.productList);

        FloatingActionButton floatingActionButton = findViewById(R.id.fab);
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checkout opens only when OrderManager holds at least one order; with an empty
                // cart the tap does nothing.
                if (OrderManager.getInstance(EcommerceMainActivity.this).getOrders().size() > 0) {
                    Intent intent = new Intent(EcommerceMainActivity.this,FinishOrderActivity.class);
                    startActivity(intent);
                }
            }
        });
        categoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                view.setSelected(true);
                // Records the row for the adapter's highlight; onCategorySelected calls
                // notifyDataSetChanged to redraw it.
                adaptor.selectedPosition = position;
                ProductCategory selectedCat = data.get(position);
                onCategorySelected(selectedCat);
                // Shows the dialog again until the new product list is delivered to
                // onProductListDownloadFinish.
                busyIndicator.show();
            }
        });
        setCartCount(floatingActionButton);

        FloatingActionButton previousOrders = findViewById(R.id.myOrders);
        setOrdersCount(previousOrders);
        previousOrders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EcommerceMainActivity.this,PreviousOrdersActivity.class);
                // Sends prevOrders as it is at click time, so it is empty until a fetch succeeds.
                intent.putParcelableArrayListExtra("PREV_ORDERS",prevOrders);
                startActivity(intent);
            }
        });
    }

    public void OnHomeBtnClick(View view) {
        Intent intent = new Intent(getBaseContext(), Home.class);
        startActivity(intent);
        finish();
    }

    /**
     * Toggles the stored language between "MAR" and "ENG", updates the label and reloads
     * categories. Example: stored "MAR" becomes "ENG", the label reads "English" and the request
     * uses "ENG". Any other stored value is left as is and categories reload in that language.
     */
    public void OnLangBtnClick(View view) {
        String lang = "";
        SharedPreferences prefs = this.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        lang = prefs.getString("E-LANG", "MAR");
        TextView txt = findViewById(R.id.lang);
        if (lang.equalsIgnoreCase("MAR")) {
            editor.putString("E-LANG", "ENG");
            editor.commit();
            txt.setText("English");
            lang = "ENG";
        } else if (lang.equalsIgnoreCase("ENG")) {
            editor.putString("E-LANG", "MAR");
            editor.commit();
            txt.setText(getResources().getString(R.string.marathi));
            lang = "MAR";
        }

        GetCategoriesTask model = GetCategoriesTask.getInstance(getApplicationContext(),
                this.getString(R.string.crop_name), lang);
        model.listner = this;
        // Empties the shared list before the task is handed it again.
        data.clear();
        model.sendHttpRequest(data);
    }

    /**
     * Slides the drawer out when drawerState is true, in otherwise, then flips the flag.
     */
    public void OnMenuClick(View view) {

        if (this.drawerState) {
            SlideAnimationUtil.slideOutToLeft(getApplicationContext(), categoryList, false);
        } else {
            SlideAnimationUtil.slideInFromLeft(getApplicationContext(), categoryList, false);
        }
        this.drawerState = !this.drawerState;

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Picks up orders added on the product details screen through OrderManager when returning
        // here.
        updateCartCount();
        SharedPreferences prefs = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        // Uses the mobile number stored under "number", or an empty string if none is stored; the
        // request is sent either way.
        String mob = prefs.getString("number", "");
        GetPreviousOrdersTask task = GetPreviousOrdersTask.getInstance(getApplicationContext(),mob);
        task.listner = this;
        task.sendHttpRequest();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Back always goes to Home and finishes this screen instead of returning to the previous
     * activity.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getBaseContext(), Home.class);
        startActivity(intent);
        finish();
    }

    /**
     * Called when the category task completes; the banner argument is not used. The adapter starts
     * with row 0 selected.
     */
    @Override
    public void onImageDownloadFinish(Banner banner) {
        final TextView emptyView = (TextView) findViewById(R.id.emptyTextView);
        adaptor = new ProductCategoryAdaptor(this, this.data);
        adaptor.selectedPosition = 0;
        if (this.data.size() == 0) {
            emptyView.setText("Please Check Your Internet Connection");
            emptyView.setVisibility(View.VISIBLE);
            // No product request follows an empty list, so the dialog must be closed here.
            busyIndicator.dismiss();
        } else {
            emptyView.setVisibility(View.GONE);
        }
        categoryList.setAdapter(adaptor);
        if(this.data.size() > 0) {
            // Loads the first category's products by default, matching selectedPosition 0; the
            // dialog stays up until they arrive.
            selectedCat = this.data.get(0);
            final TextView headerltxt = (TextView) findViewById(R.id.view_tableviewer_header);
            headerltxt.setText(this.selectedCat.getName());
            productsData = new ArrayList<ProductDetails>();
            GetProductsTask model = GetProductsTask.getInstance(getApplicationContext(),
                    this.getString(R.string.crop_name), selectedCat.getId());
            model.listner = this;
            model.sendHttpRequest(productsData);
        }
    }

    @Override
    public void onProductListDownloadFinish() {
        prdListAdaptor = new ProductsListAdaptor(this, productsData);
        final TextView emptyView = (TextView) findViewById(R.id.emptyTextView);
        if (this.productsData.size() == 0) {
            emptyView.setText("No Products Available. Please Check Your Internet Connection");
            emptyView.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the list's layout space while the message is shown.
            productList.setVisibility(View.INVISIBLE);
        } else {
            productList.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
        this.productList.setAdapter(prdListAdaptor);
        busyIndicator.dismiss();
    }

    public void onCategorySelected(ProductCategory cat) {

        // With a null category no request is sent, but the drawer is still closed and the flag
        // flipped.
        if (cat != null) {
            this.selectedCat = cat;
            final TextView headerltxt = (TextView) findViewById(R.id.view_tableviewer_header);
            headerltxt.setText(this.selectedCat.getName());
            productsData = new ArrayList<ProductDetails>();
            GetProductsTask model = GetProductsTask.getInstance(getApplicationContext(),
                    this.getString(R.string.crop_name), this.selectedCat.getId());
            model.listner = this;
            model.sendHttpRequest(productsData);
        }
        SlideAnimationUtil.slideOutToLeft(getApplicationContext(), categoryList, false);

        // Flips rather than sets the flag, so it is false afterwards only if it was true before
        // the call.
        this.drawerState = !this.drawerState;
        adaptor.notifyDataSetChanged();
    }

    private void setCartCount(View target) {

        // Badge anchored to the cart button, starting at "0" until updateCartCount runs.
        badge = new CustomBadgeView(this, target);
        badge.setBadgePosition(CustomBadgeView.POSITION_TOP_LEFT);
        badge.setText("0");
        badge.show();
    }

    public void updateCartCount() {
        List<Order> orders = OrderManager.getInstance(this).getOrders();
        int cnt = orders.size();
        // Guards calls made before setCartCount has created the badge.
        if (badge != null)
            badge.setText(cnt + "");
    }

    private void setOrdersCount(View target) {

        ordersBadge = new CustomBadgeView(this, target);
        ordersBadge.setBadgePosition(CustomBadgeView.POSITION_TOP_LEFT);
        ordersBadge.setText("0");
        ordersBadge.show();
    }

    public void updateOrdersCount() {
        int cnt = prevOrders.size();
        if (ordersBadge != null)
            ordersBadge.setText(cnt + "");
    }

    @Override
    public void onPreviousOrdersSuccess(ArrayList<PreviousOrder> prevOrders) {
        // Replaces the reference; the orders button reads the field at click time, so it sends the
        // new list.
        this.prevOrders = prevOrders;
        updateOrdersCount();
    }

    @Override
    public void onPreviousOrdersFailure() {

    }
}

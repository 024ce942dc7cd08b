/*
 * Lists the products of one category passed as the "SELECTED_CAT" extra. onCreate hands an empty
 * list to GetProductsTask and sets the header. The task's completion arrives in
 * onProductListDownloadFinish, which forwards to onImageDownloadFinish to build the adapter and
 * show either the list or an empty-state message.
 */
package com.android.rice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.renrilio.telugurice.R;

import java.util.ArrayList;

public class EcommerceProductsList extends Activity implements BannerDownloadListner {

    private ListView categoryList = null;
    private ProductsListAdaptor adaptor = null;
    /**
     * Filled by GetProductsTask, which receives this instance.
     */
    private ArrayList<ProductDetails> data = null;
    private ProductCategory selectedCat = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        data = new ArrayList<>();
        setContentView(R.layout.activity_products_list);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Requires the category under "SELECTED_CAT"; its id drives the request.
        this.selectedCat = (ProductCategory) extras.getParcelable("SELECTED_CAT");

        GetProductsTask model = GetProductsTask.getInstance(getApplicationContext(),
                this.getString(R.string.crop_name), this.selectedCat.getId());
        model.listner = this;
        model.sendHttpRequest(data);
        final TextView txt = (TextView) findViewById(R.id.view_tableviewer_header);
        txt.setText(this.selectedCat.getName());
        categoryList = (ListView) findViewById(R.id.categoryList);

    }

    public void OnHomeBtnClick(View view) {
        Intent intent = new Intent(getBaseContext(), Home.class);
        startActivity(intent);
        finish();
    }

    public void OnBackBtnClick(View view) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onImageDownloadFinish(Banner b) {
        adaptor = new ProductsListAdaptor(this, data);
        final TextView emptyView = (TextView) findViewById(R.id.emptyTextView);
        if (this.data.size() == 0) {
            emptyView.setText("No Products Available. Please Check Your Internet Connection");
            emptyView.setVisibility(View.VISIBLE);
            // With no products, the list is hidden but keeps its space, and the message shows in
            // its place.
            categoryList.setVisibility(View.INVISIBLE);
        } else {
            categoryList.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
        this.categoryList.setAdapter(adaptor);
    }

    @Override
    public void onProductListDownloadFinish() {
        // Reuses the rendering above, passing null for the unused banner.
        onImageDownloadFinish(null);
    }
}

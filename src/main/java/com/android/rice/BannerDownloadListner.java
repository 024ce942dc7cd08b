/*
 * Callbacks fired when a banner image download or product list download finishes.
 */
package com.android.rice;

public interface BannerDownloadListner {
    public void onImageDownloadFinish(Banner banner);

    public void onProductListDownloadFinish();
}

/*
 * Keeps a list of banner images and cycles them in one view without end: fade in, fade out, move
 * to the next banner, fade in again. A single instance holds the first Context it was given. The
 * current position is a static index shared by the display loop and the click handler. Banners
 * arrive through the download listener callbacks and can be cleared, which also resets the
 * position.
 */
package com.android.rice;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.renrilio.telugurice.R;

import java.util.ArrayList;

public class AnimationManager implements Animation.AnimationListener, BannerDownloadListner {

    private Animation animFadein;
    private Animation animFadeout;
    private View animatingView;
    public static int index = 0;
    public ArrayList<Banner> advertises = new ArrayList<Banner>();
    private Context cntx;


    private static AnimationManager instance = null;
    private AnimationManager(Context cntx) {
        this.cntx = cntx;
    }

    /**
     * Creates the single instance lazily; later calls return it and ignore their Context argument.
     */
    public static AnimationManager getInstance(Context cntx) {
        if (instance == null) {
            instance = new AnimationManager(cntx);
        }
        return instance;
    }

    public void addBanner(Banner banner) {
        advertises.add(banner);
    }

    /**
     * A null view keeps the view set earlier, so the first call needs a non-null view.
     */
    public void startAnimation(View v) {
        if (v != null) {
            animatingView = v;
        }
        animFadein = AnimationUtils.loadAnimation(
                cntx.getApplicationContext(), R.anim.fade_in);
        animFadeout = AnimationUtils.loadAnimation(
                cntx.getApplicationContext(), R.anim.fade_out);
        animFadein.setAnimationListener(this);
        animFadeout.setAnimationListener(this);
        updateAdvertiseView();
        animatingView.setVisibility(View.VISIBLE);
        animatingView.startAnimation(animFadein);

        animatingView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try {
                    // A click counts only while the view's alpha is above 0.8. It opens
                    // EnquiryActivity with the shown banner's id, and any failure, such as an
                    // empty list, is swallowed.
                    if (view.getAlpha() > 0.8)
                        if (cntx != null) {
                            Intent intent = new Intent(cntx, EnquiryActivity.class);
                            intent.putExtra("product_id", advertises.get(index).getAdvId());
                            cntx.startActivity(intent);
                        }
                } catch (Exception e) {
                }
            }
        });

    }

    public void onAnimationStart(Animation animation) {

    }

    /**
     * Chains the two fades; e.g. with 3 banners at index 2, fade-out ends, the index becomes 3,
     * updateAdvertiseView wraps it to 0 and banner 0 fades in.
     */
    public void onAnimationEnd(Animation animation) {
        if (animation == animFadein) {
            animatingView.startAnimation(animFadeout);
        } else if (animation == animFadeout) {
            index++;
            updateAdvertiseView();
            animatingView.startAnimation(animFadein);
        }

    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void updateAdvertiseView() {
        // With an empty list the index resets to 0 and the image is left unchanged.
        if (index >= advertises.size()) {
            index = 0;
        }
        if (index < advertises.size()) {
            ImageView adImage;
            Banner banner = advertises.get(index);
            adImage = (ImageView) animatingView.findViewById(R.id.add_logo);
            adImage.setImageBitmap(banner.getImg());

        }

    }

    public void clearBanners() {
        index = 0;
        advertises.clear();
    }

    @Override
    public void onProductListDownloadFinish() {

    }
    @Override
    public void onImageDownloadFinish(Banner banner) {
        // Null banners are skipped.
        if (banner != null) {
            addBanner(banner);
        }
    }

}

package com.android.common.utility;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * This class is to be used for loading a resized
 * bitmap from any resource into Bitmap.
 * 
 * This will  be helpful in conserving memory
 */
public class BitmapLoader {
	
	/**
	 * This method is used to retreive a scale
	 * value which is the amount by which
	 * bitmap will be resampled
	 * @param bitmapWidth
	 * @param bitmapHeight
	 * @param targetWidth
	 * @param targetHeight
	 * @return
	 */
	public static int getScale(int bitmapWidth, 
			int bitmapHeight, int targetWidth, int targetHeight){
		// Result is 1 when the image fits the target. Otherwise the scale is picked from the ratio
		// of the image's shorter side, which can round down to 0; a 0 decodes like 1, at full size.
		int scale=1;
		if(bitmapWidth>targetWidth || bitmapHeight>targetHeight){
			final float heightRatio=(float)bitmapHeight/(float)targetHeight;
			final float widthRatio = (float)bitmapWidth/(float)targetWidth;
			// Example: a 2000x1000 image with a 500x500 target is wider than tall, so the height
			// ratio 2.0 is used and the scale is 2. A target side of 0 makes the ratio infinite,
			// and Math.round turns that into Integer.MAX_VALUE.
			scale=bitmapWidth<bitmapHeight?Math.round(widthRatio):Math.round(heightRatio);
		}
		
		return scale;
	}
	
	/**
	 * This method is to generate the
	 * options with bitmap scalling information
	 * 
	 * @param res
	 * @param bitmapId
	 * @param targetWidth
	 * @param targetHeight
	 * @return
	 */
	public static BitmapFactory.Options getOptions(Resources res, int bitmapId,
			int targetWidth, int targetHeight){
		final BitmapFactory.Options options = new BitmapFactory.Options();
		// The first decode only reads the image size into outWidth and outHeight and builds no
		// pixels. That size is needed before inSampleSize can be set.
		options.inJustDecodeBounds=true;
		BitmapFactory.decodeResource(res, bitmapId, options);
		options.inSampleSize = getScale(options.outWidth, options.outHeight, targetWidth, targetHeight);
		// Must be reset, or the caller's decode would again return no bitmap.
		options.inJustDecodeBounds = false;
	
		return options;
	}
	
	
	/**
	 * This method will be used to return the bitmap
	 * which as to be loaded from a resource bitmap value
	 * and resized with targetWidth and targetHeight
	 * @param res
	 * @param bitmapId
	 * @param targetWidth
	 * @param targetHeight
	 * @return
	 */
	public static Bitmap loadBitmap(Resources res, int bitmapId,
			int targetWidth, int targetHeight){
		BitmapFactory.Options options = getOptions(res, bitmapId, targetWidth, targetHeight);
		// The resource is decoded a second time, now subsampled by inSampleSize.
		return BitmapFactory.decodeResource(res, bitmapId, options);
	}

}

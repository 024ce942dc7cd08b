package com.android.rice;

import android.graphics.Bitmap;

/**
 * One advertisement banner of a screen; imgUrl is read directly by GetAdvTask.
 */
public class Banner {

	String advId;
	String slug;
	/**
	 * slug, id and imgUrl have setters but no getters, so code outside this package can't read
	 * them back.
	 */
	String id;
	String imgUrl;
	/**
	 * Null until setImg is called.
	 */
	Bitmap img;

	public String getAdvId() {
		return advId;
	}

	public void setAdvId(String advId) {
		this.advId = advId;
	}

	public void setSlug(String slug) {
		this.slug = slug;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public Bitmap getImg() {
		return img;
	}

	public void setImg(Bitmap img) {
		this.img = img;
	}

}

/*
 * Parcelable pair of category id and name. writeToParcel writes id then name, and the Parcel
 * constructor reads them back in that same order, so the two must change together.
 */
package com.android.rice;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A shop category, passed between screens as the "SELECTED_CAT" extra.
 */
public class ProductCategory implements Parcelable {

	private String id;
	private String name;

	public ProductCategory() {
	}

	protected ProductCategory(Parcel in) {
		id = in.readString();
		name = in.readString();
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(name);
	}

	/**
	 * The static CREATOR is what the platform uses to rebuild a category from the extra's Parcel.
	 */
	public static final Creator<ProductCategory> CREATOR = new Creator<ProductCategory>() {
		@Override
		public ProductCategory createFromParcel(Parcel in) {
			return new ProductCategory(in);
		}

		@Override
		public ProductCategory[] newArray(int size) {
			return new ProductCategory[size];
		}
	};
}

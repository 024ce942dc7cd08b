/*
 * Value object for a product that travels in two forms: as a Parcel between screens, and as JSON
 * text built by getJsonString and parsed back by getProductFromJson. Both forms carry the same ten
 * fields. The Parcel form depends on field order and the JSON form on key names, so adding a field
 * means updating the writer and the reader of each form.
 */
package com.android.rice;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One shop product. cost is the price as text; discount is a percentage. The cart keeps products
 * as the text of getJsonString and reads them back with getProductFromJson.
 */
public class ProductDetails implements Parcelable {

	private String id;
	private String name;
	private String cost;
	private String brand;
	private String description;
	private String img1;
	private String img2;
	private String img3;
	private String mappingId;
	/**
	 * A whole-number percentage; it is 0 unless set, and also 0 when absent from the JSON.
	 */
	private int discount;

	public ProductDetails() {
	}

	/**
	 * Reads the nine strings and then the int in writeToParcel's order; a mismatch would shift
	 * every later field.
	 */
	protected ProductDetails(Parcel in) {
		id = in.readString();
		name = in.readString();
		cost = in.readString();
		brand = in.readString();
		description = in.readString();
		img1 = in.readString();
		img2 = in.readString();
		img3 = in.readString();
		mappingId = in.readString();
		discount = in.readInt();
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

	public String getCost() {
		return cost;
	}

	public void setCost(String cost) {
		this.cost = cost;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getImg1() {
		return img1;
	}

	public void setImg1(String img1) {
		this.img1 = img1;
	}

	public void setImg2(String img2) {
		this.img2 = img2;
	}

	public void setImg3(String img3) {
		this.img3 = img3;
	}

	public String getMappingId() {
		return mappingId;
	}

	public void setMappingId(String mappingId) {
		this.mappingId = mappingId;
	}

	public int getDiscount() {
		return discount;
	}

	public void setDiscount(int discount) {
		this.discount = discount;
	}

	/**
	 * A null field is left out of the text and comes back as null.
	 */
	public String getJsonString() {
		// These keys must match the ones read by getProductFromJson.
		JSONObject json = new JSONObject();
		try {
			json.put("id", id);
			json.put("name", name);
			json.put("cost", cost);
			json.put("brand", brand);
			json.put("description", description);
			json.put("img1", img1);
			json.put("img2", img2);
			json.put("img3", img3);
			json.put("mappingId", mappingId);
			json.put("discount", discount);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json.toString();
	}

	public static ProductDetails getProductFromJson(JSONObject json) {
		ProductDetails prd = new ProductDetails();
		// optString with a null fallback turns a missing key back into null, matching
		// getJsonString, which leaves null fields out.
		prd.id = json.optString("id", null);
		prd.name = json.optString("name", null);
		prd.cost = json.optString("cost", null);
		prd.brand = json.optString("brand", null);
		prd.description = json.optString("description", null);
		prd.img1 = json.optString("img1", null);
		prd.img2 = json.optString("img2", null);
		prd.img3 = json.optString("img3", null);
		prd.mappingId = json.optString("mappingId", null);
		// optInt gives 0 when the key is missing or not a number; a numeric string such as "15" is
		// read as 15.
		prd.discount = json.optInt("discount");
		return prd;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(name);
		dest.writeString(cost);
		dest.writeString(brand);
		dest.writeString(description);
		dest.writeString(img1);
		dest.writeString(img2);
		dest.writeString(img3);
		dest.writeString(mappingId);
		// The int goes last, after the nine strings, matching the Parcel constructor.
		dest.writeInt(discount);
	}

	public static final Creator<ProductDetails> CREATOR = new Creator<ProductDetails>() {
		@Override
		public ProductDetails createFromParcel(Parcel in) {
			return new ProductDetails(in);
		}

		@Override
		public ProductDetails[] newArray(int size) {
			return new ProductDetails[size];
		}
	};
}

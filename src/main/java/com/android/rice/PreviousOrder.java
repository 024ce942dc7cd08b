/*
 * Parcelable value object for a past order, with every field held as a string, so it can be passed
 * between screens in an intent. A Parcel is read back by position, so writeToParcel and the Parcel
 * constructor must keep the same nine fields in the same order. Adding a field means adding it at
 * the same place in both. CREATOR is the static field the platform looks up to rebuild the object.
 */
package com.android.rice;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One order the farmer placed earlier, as the server lists it; productDetails is the text of a
 * JSON array of the order's products.
 */
public class PreviousOrder implements Parcelable {

	private String mobileNo;
	private String status;
	private String modeOfPayment;
	private String deliveryAddress;
	private String deliveryCharges;
	private String totalCost;
	private String orderDate;
	private String orderNo;
	private String productDetails;

	/**
	 * No-arg constructor for filling an order through its setters; every field starts null.
	 */
	public PreviousOrder() {
	}

	/**
	 * Reads the fields in exactly the order writeToParcel wrote them; a field written as null
	 * comes back as null.
	 */
	protected PreviousOrder(Parcel in) {
		mobileNo = in.readString();
		status = in.readString();
		modeOfPayment = in.readString();
		deliveryAddress = in.readString();
		deliveryCharges = in.readString();
		totalCost = in.readString();
		orderDate = in.readString();
		orderNo = in.readString();
		productDetails = in.readString();
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getModeOfPayment() {
		return modeOfPayment;
	}

	public void setModeOfPayment(String modeOfPayment) {
		this.modeOfPayment = modeOfPayment;
	}

	public String getDeliveryAddress() {
		return deliveryAddress;
	}

	public void setDeliveryAddress(String deliveryAddress) {
		this.deliveryAddress = deliveryAddress;
	}

	public String getDeliveryCharges() {
		return deliveryCharges;
	}

	public void setDeliveryCharges(String deliveryCharges) {
		this.deliveryCharges = deliveryCharges;
	}

	public String getTotalCost() {
		return totalCost;
	}

	public void setTotalCost(String totalCost) {
		this.totalCost = totalCost;
	}

	public String getOrderDate() {
		return orderDate;
	}

	public void setOrderDate(String orderDate) {
		this.orderDate = orderDate;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getProductDetails() {
		return productDetails;
	}

	public void setProductDetails(String productDetails) {
		this.productDetails = productDetails;
	}

	/**
	 * No file descriptors are written, so no content flags are reported.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mobileNo);
		dest.writeString(status);
		dest.writeString(modeOfPayment);
		dest.writeString(deliveryAddress);
		dest.writeString(deliveryCharges);
		dest.writeString(totalCost);
		dest.writeString(orderDate);
		dest.writeString(orderNo);
		dest.writeString(productDetails);
	}

	/**
	 * Lets the platform rebuild orders, and arrays of them, from a Parcel.
	 */
	public static final Creator<PreviousOrder> CREATOR = new Creator<PreviousOrder>() {
		@Override
		public PreviousOrder createFromParcel(Parcel in) {
			return new PreviousOrder(in);
		}

		@Override
		public PreviousOrder[] newArray(int size) {
			return new PreviousOrder[size];
		}
	};
}

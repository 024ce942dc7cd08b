package com.android.rice;

/**
 * One cart line: a product, how many, and when it was added.
 */
public class Order {

	/**
	 * Holds text, and stays null until set.
	 */
	private String orderDate;
	/**
	 * 0 until set. product stays null until set.
	 */
	private int quantity;
	private ProductDetails product;

	public String getOrderDate() {
		return orderDate;
	}

	public void setOrderDate(String orderDate) {
		this.orderDate = orderDate;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public ProductDetails getProduct() {
		return product;
	}

	public void setProduct(ProductDetails product) {
		this.product = product;
	}

}

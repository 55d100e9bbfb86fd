/*
 * Holds one order item's ids, product name, image, SKU, price, IsComment flag and quantity. It
 * implements Serializable and has accessors only.
 */
package com.quavifen.chengxuan.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared; the runtime derives it from the fields, so changing them breaks
 * reading of earlier serialized copies.
 */
public class OrderCommentBean implements Serializable {
	private int OrderId;
	private int OrderItemId;
	private String ProductName;
	private String ProductImg;
	private String SkuName;
	private String ProductPrice;
	/**
	 * An int flag, not a boolean; an unset value reads 0.
	 */
	private int IsComment;
	private int Number;

	public int getOrderId() {
		return OrderId;
	}

	public void setOrderId(int OrderId) {
		this.OrderId = OrderId;
	}

	public int getOrderItemId() {
		return OrderItemId;
	}

	public void setOrderItemId(int OrderItemId) {
		this.OrderItemId = OrderItemId;
	}

	public int getIsComment() {
		return IsComment;
	}

	public void setIsComment(int IsComment) {
		this.IsComment = IsComment;
	}

	public String getProductName() {
		return ProductName;
	}

	public void setProductName(String ProductName) {
		this.ProductName = ProductName;
	}

	public int getNumber() {
		return Number;
	}

	public void setNumber(int Number) {
		this.Number = Number;
	}

	public String getProductImg() {
		return ProductImg;
	}

	public void setProductImg(String ProductImg) {
		this.ProductImg = ProductImg;
	}

	public String getProductPrice() {
		return ProductPrice;
	}

	public void setProductPrice(String ProductPrice) {
		this.ProductPrice = ProductPrice;
	}

	public String getSkuName() {
		return SkuName;
	}

	/**
	 * Assigns without this. because the lowercase parameter skuName differs from the field
	 * SkuName.
	 */
	public void setSkuName(String skuName) {
		SkuName = skuName;
	}
}

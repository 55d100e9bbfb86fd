/*
 * Holds one item's product name, image, SKU name, price, count, express name and express number as
 * independent mutable fields with no logic. Unset int fields read 0 and unset strings read null.
 */
package com.quavifen.chengxuan.bean;

public class LogisticsBean {
	private int LogisticId;
	private String ProductName;
	private String ProductImg;
	private int Number;
	private String SkuName;
	private String ExpressName;
	private String ExpressNo;
	/**
	 * ProductPrice stays a String, so no rounding happens here and parsing is left to the reader.
	 */
	private String ProductPrice;

	public String getProductPrice() {
		return ProductPrice;
	}

	/**
	 * Assigns without this. because the parameter productPrice differs in case from the field
	 * ProductPrice.
	 */
	public void setProductPrice(String productPrice) {
		ProductPrice = productPrice;
	}

	public int getLogisticId() {
		return LogisticId;
	}

	public void setLogisticId(int logisticId) {
		LogisticId = logisticId;
	}

	public String getProductName() {
		return ProductName;
	}

	public void setProductName(String ProductName) {
		this.ProductName = ProductName;
	}

	public String getProductImg() {
		return ProductImg;
	}

	public void setProductImg(String ProductImg) {
		this.ProductImg = ProductImg;
	}

	public int getNumber() {
		return Number;
	}

	public void setNumber(int Number) {
		this.Number = Number;
	}

	public String getSkuName() {
		return SkuName;
	}

	public void setSkuName(String SkuName) {
		this.SkuName = SkuName;
	}

	public String getExpressName() {
		return ExpressName;
	}

	public void setExpressName(String ExpressName) {
		this.ExpressName = ExpressName;
	}

	public String getExpressNo() {
		return ExpressNo;
	}

	public void setExpressNo(String ExpressNo) {
		this.ExpressNo = ExpressNo;
	}
}

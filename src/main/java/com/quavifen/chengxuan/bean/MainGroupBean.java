/*
 * Holds one product entry with its group price, cover, GroupNumber, RowIndex and ProductTypes, as
 * plain mutable fields. Id and ProductId are separate ints, so the entry's own Id is not the
 * product's id.
 */
package com.quavifen.chengxuan.bean;

public class MainGroupBean {
	private int Id;
	private int ProductId;
	private String ProductName;
	/**
	 * GroupPrice is a String, so it keeps whatever text was set and needs parsing before
	 * arithmetic.
	 */
	private String GroupPrice;
	private String ProductCover;
	private int GroupNumber;
	/**
	 * Only stored; nothing here keeps RowIndex unique or in order.
	 */
	private int RowIndex;
	private int ProductTypes;

	public int getProductTypes() {
		return ProductTypes;
	}

	public void setProductTypes(int productTypes) {
		ProductTypes = productTypes;
	}

	public int getId() {
		return Id;
	}

	public void setId(int Id) {
		this.Id = Id;
	}

	public int getProductId() {
		return ProductId;
	}

	public void setProductId(int ProductId) {
		this.ProductId = ProductId;
	}

	public String getProductName() {
		return ProductName;
	}

	public void setProductName(String ProductName) {
		this.ProductName = ProductName;
	}

	public String getGroupPrice() {
		return GroupPrice;
	}

	public void setGroupPrice(String GroupPrice) {
		this.GroupPrice = GroupPrice;
	}

	public String getProductCover() {
		return ProductCover;
	}

	public void setProductCover(String ProductCover) {
		this.ProductCover = ProductCover;
	}

	public int getGroupNumber() {
		return GroupNumber;
	}

	public void setGroupNumber(int GroupNumber) {
		this.GroupNumber = GroupNumber;
	}

	public int getRowIndex() {
		return RowIndex;
	}

	public void setRowIndex(int RowIndex) {
		this.RowIndex = RowIndex;
	}
}

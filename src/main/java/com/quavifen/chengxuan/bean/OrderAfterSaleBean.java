/*
 * Holds one order item in an after-sale record: product text fields, counts, order and item ids, a
 * service id, and the int codes Type, Status and ServiceType. It implements Serializable and has
 * no logic. Every int starts at 0 and every String at null.
 */
package com.quavifen.chengxuan.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the fields; changing any field
 * breaks reading of older serialized copies.
 */
public class OrderAfterSaleBean implements Serializable {
	private String ProductName; //商品名称
	private String ProductImg; //商品图片
	private String SkuName; //商品规格
	private String ProductPrice; //商品价格

	/**
	 * CloudNum, OffLineNum and Number are independent; nothing checks how they relate.
	 */
	private int CloudNum;
	private int OffLineNum;
	private int OrderId;
	/**
	 * Lowercase field, unlike OrderCommentBean's OrderItemId. The accessors are named
	 * getOrderItemId and setOrderItemId in both classes, so code using accessors sees one property
	 * name, while code reading field names sees two.
	 */
	private int orderItemId;
	private int ServiceId;
	private int Type;
	private int Number;
	private int Status;
	/**
	 * Type, Status and ServiceType are separate codes with no meanings defined here.
	 */
	private int ServiceType;

	public int getServiceType() {
		return ServiceType;
	}

	public void setServiceType(int serviceType) {
		ServiceType = serviceType;
	}

	public String getProductName() {
		return ProductName;
	}

	public void setProductName(String productName) {
		ProductName = productName;
	}

	public String getProductImg() {
		return ProductImg;
	}

	public void setProductImg(String productImg) {
		ProductImg = productImg;
	}

	public String getSkuName() {
		return SkuName;
	}

	public void setSkuName(String skuName) {
		SkuName = skuName;
	}

	public String getProductPrice() {
		return ProductPrice;
	}

	public void setProductPrice(String productPrice) {
		ProductPrice = productPrice;
	}

	public int getNumber() {
		return Number;
	}

	public void setNumber(int number) {
		Number = number;
	}

	public int getCloudNum() {
		return CloudNum;
	}

	public void setCloudNum(int CloudNum) {
		this.CloudNum = CloudNum;
	}

	public int getOffLineNum() {
		return OffLineNum;
	}

	public void setOffLineNum(int OffLineNum) {
		this.OffLineNum = OffLineNum;
	}

	public int getOrderId() {
		return OrderId;
	}

	public void setOrderId(int OrderId) {
		this.OrderId = OrderId;
	}

	public int getOrderItemId() {
		return orderItemId;
	}

	public void setOrderItemId(int orderItemId) {
		this.orderItemId = orderItemId;
	}

	public int getStatus() {
		return Status;
	}

	public void setStatus(int status) {
		Status = status;
	}

	public int getServiceId() {
		return ServiceId;
	}

	public void setServiceId(int ServiceId) {
		this.ServiceId = ServiceId;
	}

	public int getType() {
		return Type;
	}

	public void setType(int Type) {
		this.Type = Type;
	}
}

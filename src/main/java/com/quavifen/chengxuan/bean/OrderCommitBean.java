/*
 * Holds OrderId, OrderNo, an account balance, two pay flags, PayMethod, RealDiscount and Time,
 * with accessors only and no logic.
 */
package com.quavifen.chengxuan.bean;

public class OrderCommitBean {
	private int OrderId;
	private String OrderNo;
	private String AccountBalance;
	/**
	 * IsBalancePay is a String while IsCommissionPay is an int, so one flag is checked with equals
	 * on text and the other by comparing numbers.
	 */
	private String IsBalancePay;
	private int IsCommissionPay;
	private int PayMethod;
	/**
	 * RealDiscount and AccountBalance are Strings, so arithmetic on them needs parsing first.
	 */
	private String RealDiscount;
	private String Time;

	public int getIsCommissionPay() {
		return IsCommissionPay;
	}

	public void setIsCommissionPay(int isCommissionPay) {
		IsCommissionPay = isCommissionPay;
	}

	public int getPayMethod() {
		return PayMethod;
	}

	public void setPayMethod(int payMethod) {
		PayMethod = payMethod;
	}

	public String getIsBalancePay() {
		return IsBalancePay;
	}

	public void setIsBalancePay(String IsBalancePay) {
		this.IsBalancePay = IsBalancePay;
	}

	public String getAccountBalance() {
		return AccountBalance;
	}

	public void setAccountBalance(String AccountBalance) {
		this.AccountBalance = AccountBalance;
	}

	public int getOrderId() {
		return OrderId;
	}

	public void setOrderId(int OrderId) {
		this.OrderId = OrderId;
	}

	public String getOrderNo() {
		return OrderNo;
	}

	public void setOrderNo(String OrderNo) {
		this.OrderNo = OrderNo;
	}

	public String getRealDiscount() {
		return RealDiscount;
	}

	public void setRealDiscount(String realDiscount) {
		RealDiscount = realDiscount;
	}

	public String getTime() {
		return Time;
	}

	public void setTime(String time) {
		Time = time;
	}
}

/*
 * Holds a UserId and one int per category, from Commission and Community to Order and Install.
 * Each is read and written through its own accessor, with no logic linking them. Every int starts
 * at 0, so a category never set cannot be told apart from one set to 0.
 */
package com.quavifen.chengxuan.bean;

public class NoticeStateBean {
	/**
	 * UserId is the only String field; all the category values are ints.
	 */
	private String UserId;
	private int Commission;
	private int Community;
	private int Notice;
	private int Recharge;
	private int Activity;
	private int Withdrawal;
	private int User;
	private int Coupon;
	private int Order;
	private int Install;

	public int getInstall() {
		return Install;
	}

	public void setInstall(int install) {
		Install = install;
	}

	public String getUserId() {
		return UserId;
	}

	public void setUserId(String UserId) {
		this.UserId = UserId;
	}

	public int getCommission() {
		return Commission;
	}

	public void setCommission(int Commission) {
		this.Commission = Commission;
	}

	public int getCommunity() {
		return Community;
	}

	public void setCommunity(int Community) {
		this.Community = Community;
	}

	public int getNotice() {
		return Notice;
	}

	public void setNotice(int Notice) {
		this.Notice = Notice;
	}

	public int getRecharge() {
		return Recharge;
	}

	public void setRecharge(int Recharge) {
		this.Recharge = Recharge;
	}

	public int getActivity() {
		return Activity;
	}

	public void setActivity(int Activity) {
		this.Activity = Activity;
	}

	public int getWithdrawal() {
		return Withdrawal;
	}

	public void setWithdrawal(int Withdrawal) {
		this.Withdrawal = Withdrawal;
	}

	public int getUser() {
		return User;
	}

	public void setUser(int User) {
		this.User = User;
	}

	public int getCoupon() {
		return Coupon;
	}

	public void setCoupon(int Coupon) {
		this.Coupon = Coupon;
	}

	public int getOrder() {
		return Order;
	}

	public void setOrder(int Order) {
		this.Order = Order;
	}
}

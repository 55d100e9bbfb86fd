package com.quavifen.chengxuan.bean;

/**
 * Holds AccountCommission and MinQuota as doubles and FeeRate as a String, with plain accessors.
 */
public class MinQuota {
	private double AccountCommission;
	/**
	 * The field shares the class name. Doubles hold approximate values, so 0.1 + 0.2 yields
	 * 0.30000000000000004.
	 */
	private double MinQuota;
	private String FeeRate;

	public double getAccountCommission() {
		return AccountCommission;
	}

	public void setAccountCommission(double AccountCommission) {
		this.AccountCommission = AccountCommission;
	}

	public double getMinQuota() {
		return MinQuota;
	}

	public void setMinQuota(double MinQuota) {
		this.MinQuota = MinQuota;
	}

	public String getFeeRate() {
		return FeeRate;
	}

	public void setFeeRate(String feeRate) {
		FeeRate = feeRate;
	}
}

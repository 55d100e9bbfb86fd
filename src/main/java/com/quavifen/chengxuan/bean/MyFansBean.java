/*
 * Holds one user entry's icon, name, add time, UserIdCode, address, level name and VipLevel, as
 * mutable fields with no checks.
 */
package com.quavifen.chengxuan.bean;

public class MyFansBean {
	private String UserIcon;
	private String UserName;
	private String AddTime;
	/**
	 * An int, so it cannot hold a value over 2147483647, and any leading zeros are lost.
	 */
	private int UserIdCode;
	private String Address;
	private String LevelName;
	/**
	 * VipLevel and LevelName are set separately; nothing keeps them consistent.
	 */
	private int VipLevel;

	public int getVipLevel() {
		return VipLevel;
	}

	public void setVipLevel(int vipLevel) {
		VipLevel = vipLevel;
	}

	public String getUserIcon() {
		return UserIcon;
	}

	public void setUserIcon(String UserIcon) {
		this.UserIcon = UserIcon;
	}

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String UserName) {
		this.UserName = UserName;
	}

	public String getAddTime() {
		return AddTime;
	}

	public void setAddTime(String AddTime) {
		this.AddTime = AddTime;
	}

	public int getUserIdCode() {
		return UserIdCode;
	}

	public void setUserIdCode(int UserIdCode) {
		this.UserIdCode = UserIdCode;
	}

	public String getAddress() {
		return Address;
	}

	public void setAddress(String address) {
		Address = address;
	}

	public String getLevelName() {
		return LevelName;
	}

	public void setLevelName(String levelName) {
		LevelName = levelName;
	}
}

/*
 * Holds one open group's ids, GroupStatus, LackNum, IsJoin flag and EndTime, with plain accessors
 * and no checks.
 */
package com.quavifen.chengxuan.bean;

public class OpenGroupBean {
	private int OpenGroupId;
	private int GroupId;
	private int GroupStatus;
	/**
	 * Stored as given; nothing here derives LackNum from a count, and negative values are
	 * accepted.
	 */
	private int LackNum;
	private int IsJoin;
	/**
	 * EndTime is a String here, whereas MyGroupListBean holds it as a long.
	 */
	private String EndTime;

	public int getOpenGroupId() {
		return OpenGroupId;
	}

	public void setOpenGroupId(int OpenGroupId) {
		this.OpenGroupId = OpenGroupId;
	}

	public int getGroupId() {
		return GroupId;
	}

	public void setGroupId(int GroupId) {
		this.GroupId = GroupId;
	}

	public int getGroupStatus() {
		return GroupStatus;
	}

	public void setGroupStatus(int GroupStatus) {
		this.GroupStatus = GroupStatus;
	}

	public int getLackNum() {
		return LackNum;
	}

	public void setLackNum(int LackNum) {
		this.LackNum = LackNum;
	}

	public int getIsJoin() {
		return IsJoin;
	}

	public void setIsJoin(int IsJoin) {
		this.IsJoin = IsJoin;
	}

	public String getEndTime() {
		return EndTime;
	}

	public void setEndTime(String EndTime) {
		this.EndTime = EndTime;
	}
}

/*
 * Holds one notice's id, title, add time and photo, all as Strings with plain accessors and no
 * checks.
 */
package com.quavifen.chengxuan.bean;

public class NoticeList {
	/**
	 * NoticeId is a String, so ids compare as text and "10" sorts before "9".
	 */
	private String NoticeId;
	private String Title;
	private String AddTime;
	private String Photo;

	public String getPhoto() {
		return Photo;
	}

	public void setPhoto(String photo) {
		Photo = photo;
	}

	public String getAddTime() {
		return AddTime;
	}

	public void setAddTime(String addTime) {
		AddTime = addTime;
	}

	public String getNoticeId() {
		return NoticeId;
	}

	public void setNoticeId(String noticeId) {
		NoticeId = noticeId;
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String title) {
		Title = title;
	}
}

/*
 * Holds one message's id, type, title, body, creation date and read flag, with accessors and no
 * logic.
 */
package com.quavifen.chengxuan.bean;

public class MessageBean {
	private int MessageId;
	private int Type;
	private String Title;
	private String Body;
	/**
	 * The date stays a String, so sorting by it follows text order.
	 */
	private String CreateDate;
	/**
	 * IsRead is an int, not a boolean; an unset value reads 0.
	 */
	private int IsRead;

	public int getMessageId() {
		return MessageId;
	}

	public void setMessageId(int MessageId) {
		this.MessageId = MessageId;
	}

	public int getType() {
		return Type;
	}

	public void setType(int Type) {
		this.Type = Type;
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String Title) {
		this.Title = Title;
	}

	public String getBody() {
		return Body;
	}

	public void setBody(String Body) {
		this.Body = Body;
	}

	public String getCreateDate() {
		return CreateDate;
	}

	public void setCreateDate(String CreateDate) {
		this.CreateDate = CreateDate;
	}

	public int getIsRead() {
		return IsRead;
	}

	public void setIsRead(int IsRead) {
		this.IsRead = IsRead;
	}
}

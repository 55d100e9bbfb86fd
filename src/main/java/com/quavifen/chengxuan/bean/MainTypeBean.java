/*
 * Holds an Id, Name, Icon and SortId with accessors, plus one public selection flag.
 */
package com.quavifen.chengxuan.bean;

public class MainTypeBean {
	private int Id;
	private String Name;
	private String Icon;
	private int SortId;
	/**
	 * Public field with no accessor, read and written directly; it starts false on every new
	 * instance.
	 */
	public boolean isSelect;

	public int getId() {
		return Id;
	}

	public void setId(int id) {
		Id = id;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getIcon() {
		return Icon;
	}

	public void setIcon(String icon) {
		Icon = icon;
	}

	public int getSortId() {
		return SortId;
	}

	public void setSortId(int sortId) {
		SortId = sortId;
	}
}

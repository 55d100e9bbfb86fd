/*
 * Holds one banner's image path, link path, link type, relation id, sort value, types and keyword,
 * with accessors only. It implements Serializable, so instances can pass through Java
 * serialization.
 */
package com.quavifen.chengxuan.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape; adding or
 * renaming a field changes it and older serialized copies no longer read back.
 */
public class MainBannerBean implements Serializable {
	private int BannerId;
	private String ImgPath;
	private String LinkPath;
	private int LinkType;
	private int RelationId;
	/**
	 * Sort is only stored; nothing here orders banners by it.
	 */
	private int Sort;
	private int Types;
	private String Keyword;

	public String getKeyword() {
		return Keyword;
	}

	public void setKeyword(String keyword) {
		this.Keyword = keyword;
	}

	public int getTypes() {
		return Types;
	}

	public void setTypes(int types) {
		this.Types = types;
	}

	public int getBannerId() {
		return BannerId;
	}

	public void setBannerId(int BannerId) {
		this.BannerId = BannerId;
	}

	public String getImgPath() {
		return ImgPath;
	}

	public void setImgPath(String ImgPath) {
		this.ImgPath = ImgPath;
	}

	public String getLinkPath() {
		return LinkPath;
	}

	public void setLinkPath(String LinkPath) {
		this.LinkPath = LinkPath;
	}

	public int getLinkType() {
		return LinkType;
	}

	public void setLinkType(int LinkType) {
		this.LinkType = LinkType;
	}

	public int getRelationId() {
		return RelationId;
	}

	public void setRelationId(int RelationId) {
		this.RelationId = RelationId;
	}

	public int getSort() {
		return Sort;
	}

	public void setSort(int Sort) {
		this.Sort = Sort;
	}
}

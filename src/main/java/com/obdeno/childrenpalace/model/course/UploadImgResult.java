/*
 * Holds the two image path strings from an image upload, with plain accessors. No serialVersionUID
 * is declared, so Java computes a default one.
 */
package com.obdeno.childrenpalace.model.course;

import java.io.Serializable;

/**
 * 上传图片返回结果类
 */
public class UploadImgResult implements Serializable {

	private String allPicPath;
	private String picPath;

	public String getAllPicPath() {
		return allPicPath;
	}

	public void setAllPicPath(String allPicPath) {
		this.allPicPath = allPicPath;
	}

	public String getPicPath() {
		return picPath;
	}

	public void setPicPath(String picPath) {
		this.picPath = picPath;
	}

    
}

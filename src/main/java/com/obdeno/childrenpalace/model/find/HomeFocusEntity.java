/*
 * Holds one home carousel item on top of BaseModel: a key, an image path, a click address and a
 * type string. The accessors are plain, and the static getSerialversionuid only exposes the fixed
 * serial id.
 */
package com.obdeno.childrenpalace.model.find;

import com.obdeno.childrenpalace.model.base.BaseModel;

public class HomeFocusEntity extends BaseModel {

	/**
	 * Kept at 1L so that Java serialization still accepts stored forms after compatible field
	 * changes.
	 */
	private static final long serialVersionUID = 1L;

        /**
         * 主键ID
         */
        private String fkId;

        /**
         * 首页图片地址
         */
        private String homepicPath;

        /**
         * 首页图片点击地址
         */
        private String htmlUrl;

        /*
         *类型：1-课程 2-活动，其他类型待定
         */
        private String dataType;

        /**
         * dataType is not checked against the documented values, so any string is stored and
         * returned.
         */
        public String getDataType() {
            return dataType;
        }

        public void setDataType(String dataType) {
            this.dataType = dataType;
        }

        public String getFkId() {
        return fkId;
    }

    public void setFkId(String fkId) {
        this.fkId = fkId;
    }

    public String getHomepicPath() {
        return homepicPath;
    }

    public void setHomepicPath(String homepicPath) {
        this.homepicPath = homepicPath;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }

    public static long getSerialversionuid() {
		return serialVersionUID;
	}
}

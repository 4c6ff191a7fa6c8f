/*
 * Serializable holder of seven String fields, read and written through plain accessors that do no
 * checking, so each stays null until its setter runs; BaseModel supplies the inherited _key, _id
 * and _baseUserId.
 */
package com.obdeno.childrenpalace.model;

import com.obdeno.childrenpalace.model.base.BaseModel;

public class ChatUploadImg extends BaseModel {


    /**
     * Java serialization compares this value when reading a stored instance; changing it makes
     * earlier serialized copies fail to load.
     */
    private static final long serialVersionUID = 1L;
    private String picpath;//图片路径
    private String picid;
    private String fkid;

    /**
     * The qr-prefixed paths are separate fields from bigpicpath and smallpicpath; setting one pair
     * leaves the other untouched.
     */
    private String qrbigpicpath;
    private String qrsmallpicpath;

    private String bigpicpath;

    private String smallpicpath;

    public String getQrbigpicpath() {
        return qrbigpicpath;
    }

    public void setQrbigpicpath(String qrbigpicpath) {
        this.qrbigpicpath = qrbigpicpath;
    }

    public String getQrsmallpicpath() {
        return qrsmallpicpath;
    }

    public void setQrsmallpicpath(String qrsmallpicpath) {
        this.qrsmallpicpath = qrsmallpicpath;
    }

    public String getBigpicpath() {
        return bigpicpath;
    }

    public void setBigpicpath(String bigpicpath) {
        this.bigpicpath = bigpicpath;
    }

    public String getSmallpicpath() {
        return smallpicpath;
    }

    public void setSmallpicpath(String smallpicpath) {
        this.smallpicpath = smallpicpath;
    }

    /**
     * Static, so it is called on the class rather than an instance, and it always returns 1.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public String getPicpath() {
        return picpath;
    }

    public void setPicpath(String picpath) {
        this.picpath = picpath;
    }

    public String getPicid() {
        return picid;
    }

    public void setPicid(String picid) {
        this.picid = picid;
    }

    public String getFkid() {
        return fkid;
    }

    public void setFkid(String fkid) {
        this.fkid = fkid;
    }

}

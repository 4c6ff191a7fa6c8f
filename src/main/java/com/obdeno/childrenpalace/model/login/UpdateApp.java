/*
 * Describes an app upgrade record on top of BaseModel. It holds version details, a download path,
 * the device type, an upgrade flag and a remark, each with a plain accessor. Only curVersion is
 * numeric. Every other field is text and reads null until set.
 */
package com.obdeno.childrenpalace.model.login;

import com.obdeno.childrenpalace.model.base.BaseModel;

public class UpdateApp extends BaseModel {


    private String  createTime;
    private String  upPicPath;
    /**
     * curVersion is a primitive double, so it defaults to 0.0 when never set, not null. Also, 1.10
     * and 1.1 are the same double, so a version whose minor part ends in zero cannot be told apart
     * from its shorter form.
     */
    private double  curVersion;
    private String  deviceType;
    private String  downloadpath;
    private String  id;
    private String  remark;
    private String  upgradeFlag;
    private String  versionName;
    private String  versionPlug;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpPicPath() {
        return upPicPath;
    }

    public void setUpPicPath(String upPicPath) {
        this.upPicPath = upPicPath;
    }

    public double getCurVersion() {
        return curVersion;
    }

    /**
     * The value is stored as given, with no range or sign check.
     */
    public void setCurVersion(double curVersion) {
        this.curVersion = curVersion;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDownloadpath() {
        return downloadpath;
    }

    /**
     * The download path is returned exactly as stored, with no format check.
     */
    public void setDownloadpath(String downloadpath) {
        this.downloadpath = downloadpath;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUpgradeFlag() {
        return upgradeFlag;
    }

    /**
     * The flag is text with no value check here, so callers decide how each value is read.
     */
    public void setUpgradeFlag(String upgradeFlag) {
        this.upgradeFlag = upgradeFlag;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionPlug() {
        return versionPlug;
    }

    public void setVersionPlug(String versionPlug) {
        this.versionPlug = versionPlug;
    }
}

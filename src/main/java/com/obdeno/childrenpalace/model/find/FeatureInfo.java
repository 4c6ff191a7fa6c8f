/*
 * Describes one feature entry as seven strings with plain accessors and no validation, so each
 * value arrives and leaves exactly as set.
 */
package com.obdeno.childrenpalace.model.find;

public class FeatureInfo {

    /**
     * 主键ID
     */
    private String featrureId;

    /**
     * 特色项目名称
     */
    private String featureName;

    /**
     * 特色项目图片地址
     */
    private String picPath;

    /**
     * 链接地址
     */
    private String picLinkUrl;

    /**
     * 排序号
     */
    private String sortNum;

    /**
     * 类型 1 常规 2 自定义
     */
    private String featureType;

    /**
     * 对应类型编码
     */
    private String moduleCode;

    /**
     * The accessors keep the spelling featrureId. Renaming them changes the bean property name
     * that any name-based mapping sees.
     */
    public String getFeatrureId() {
        return featrureId;
    }

    public void setFeatrureId(String featrureId) {
        this.featrureId = featrureId;
    }

    public String getFeatureName() {
        return featureName;
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getPicLinkUrl() {
        return picLinkUrl;
    }

    public void setPicLinkUrl(String picLinkUrl) {
        this.picLinkUrl = picLinkUrl;
    }

    /**
     * sortNum is text, so a lexical sort puts "10" before "2". Parse it to a number before
     * ordering entries.
     */
    public String getSortNum() {
        return sortNum;
    }

    public void setSortNum(String sortNum) {
        this.sortNum = sortNum;
    }

    /**
     * The type arrives as text, so test it with equals against "1" or "2". Any other value passes
     * through unchecked.
     */
    public String getFeatureType() {
        return featureType;
    }

    public void setFeatureType(String featureType) {
        this.featureType = featureType;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }
}

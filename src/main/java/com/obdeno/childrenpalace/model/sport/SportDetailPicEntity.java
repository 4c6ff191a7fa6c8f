package com.obdeno.childrenpalace.model.sport;

import java.io.Serializable;

/**
 *
 * <p>
 * Title:SportDetailPicEntity
 * </p>
 * <p>
 * Description:活动轮播图
 * </p>
 */
public class SportDetailPicEntity implements Serializable {
    /**
     * 活动大图片路径
     */
    private String actBigPicPath;

    /**
     * @return the actBigPicPath
     */
    public String getActBigPicPath() {
        // Null until set. The path is stored and returned exactly as given, with no format check.
        return actBigPicPath;
    }

    /**
     * @param actBigPicPath
     *            the actBigPicPath to set
     */
    public void setActBigPicPath(String actBigPicPath) {
        this.actBigPicPath = actBigPicPath;
    }
}

package com.ralmerex.ruhu.modle;

import java.io.Serializable;

/**
 * 附件 (picture). For upload picName carries the base64 content; a download gives picPath
 * (relative to /hsms) and fullPath.
 */
public class FuJian implements Serializable {

    /**
     * picName is not a file name on upload but the base64 content, so it can be large.
     * Serializable lets TaskDetailsBean carry it in an Intent.
     */
    private String picName;
    private String picPath;
    private String fullPath;

    public String getPicName() {
        return picName;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getFullPath() {
        return fullPath;
    }

    public void setFullPath(String fullPath) {
        this.fullPath = fullPath;
    }
}

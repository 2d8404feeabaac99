/*
 * Holds one attachment's relative url, set and read through its plain accessors.
 */
package com.ralmerex.ruhu.maintenance;

/**
 * 维修工单的附件（签字、照片、录音、视频）：url 是相对 http://ip:port/hsms/ 的路径。
 */
public class Attachment {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

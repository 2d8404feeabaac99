package com.ralmerex.ruhu.chat;

/**
 * One chat message as the message list shows it. contentType 1 text, 2 picture, 3 voice; content
 * holds the text or the base64 data, url the file to fetch when content is empty. time is the send
 * time in seconds (DateHelper), sendTime the same as text.
 */
public class ChatEntity {

    private int contentType;
    /**
     * True when the sender id equals the logged-in user's id.
     */
    private boolean isSelf;
    private String senderName;
    private String content;
    private String url;
    private String sendTime;
    /**
     * The time is in seconds, not milliseconds. ChatNewActivity sets it to 0 when sendTime does
     * not parse as "yyyy-MM-dd HH:mm:ss".
     */
    private long time;

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public boolean getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(boolean isSelf) {
        this.isSelf = isSelf;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}

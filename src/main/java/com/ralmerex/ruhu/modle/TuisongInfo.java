/*
 * Holds one pushed chat message as plain fields with getters and setters. The only logic is
 * setFlag, which accepts any object and turns it into an int. Every other field is stored and
 * returned as given, so ints never set read 0 and strings read null.
 */
package com.ralmerex.ruhu.modle;

/**
 * A chat message push: flag 0 one-to-one, 1 group; contentType 1 text, 2 picture, 3 voice.
 */
public class TuisongInfo {

    /**
     * Because flag is an int, an instance whose flag was never set reports 0, the same value as a
     * one-to-one message.
     */
    private int flag;
    private int contentType;
    private String content;
    private String fileName;
    private int fromId;
    private String fromName;
    private int groupId;
    private String groupName;
    private int isRead;
    private String sendTime;
    private int toId;
    private String toName;

    public int getFlag() {
        return flag;
    }

    /**
     * 不是聊天消息的推送（如 PushInfo 的"#隐患整改"）也会按本类解析，其文字标记记为 -1。
     */
    public void setFlag(Object flag) {
        try {
            // String.valueOf turns the argument into text first, so an Integer 1 and the string
            // "1" both give 1, while null becomes "null" and fails to parse.
            this.flag = Integer.parseInt(String.valueOf(flag));
        } catch (NumberFormatException e) {
            // Any text that is not a plain decimal int lands here and stores -1: "1.0", " 1" with
            // a space, and "99999999999" (beyond int range) all do.
            this.flag = -1;
        }
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getFromId() {
        return fromId;
    }

    public void setFromId(int fromId) {
        this.fromId = fromId;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public int getToId() {
        return toId;
    }

    public void setToId(int toId) {
        this.toId = toId;
    }

    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }
}

package com.ralmerex.ruhu.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 聊天记录表：收到的每条聊天推送（modle.TuisongInfo）存一行。flag 0 私聊、1 群聊；contentType 1 文字、2 图片、3 语音。
 * XiaoXiMainActivity 按会话列出，chat.ChatNewActivity 显示一个会话的记录。
 */
@Entity
public class ChatjiluData {
    @Id(autoincrement = true)
    private Long id;
    private int flag;
    private int contentType;
    private String content;
    private String fileName;
    private int fromId;
    private String fromName;
    private int groupId;
    private String groupName;
    private String sendTime;
    private int toId;
    private String toName;

    @Generated(hash = 1460522532)
    public ChatjiluData(Long id, int flag, int contentType, String content, String fileName, int fromId, String fromName, int groupId, String groupName, String sendTime, int toId, String toName) {
        this.id = id;
        this.flag = flag;
        this.contentType = contentType;
        this.content = content;
        this.fileName = fileName;
        this.fromId = fromId;
        this.fromName = fromName;
        this.groupId = groupId;
        this.groupName = groupName;
        this.sendTime = sendTime;
        this.toId = toId;
        this.toName = toName;
    }

    @Generated(hash = 1965778992)
    public ChatjiluData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getFlag() {
        return this.flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getContentType() {
        return this.contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFileName() {
        return this.fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getFromId() {
        return this.fromId;
    }

    public void setFromId(int fromId) {
        this.fromId = fromId;
    }

    public String getFromName() {
        return this.fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public int getGroupId() {
        return this.groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getSendTime() {
        return this.sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public int getToId() {
        return this.toId;
    }

    public void setToId(int toId) {
        this.toId = toId;
    }

    public String getToName() {
        return this.toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }
}

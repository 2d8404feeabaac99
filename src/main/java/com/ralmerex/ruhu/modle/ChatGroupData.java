/*
 * Mutable bean with the same nine fields as ChatGroupInfo.DataBean, each behind a plain getter and
 * setter with no checks.
 */
package com.ralmerex.ruhu.modle;

import java.util.ArrayList;

/**
 * A chat group as the group list shows it.
 */
public class ChatGroupData {

    private int id;
    private String name;
    private String activeTime;
    private String createTime;
    private int createUserId;
    /**
     * isTop is a raw int; unset reads as 0.
     */
    private int isTop;
    /**
     * userIds is kept as one string and userList as objects. No setter here keeps them, or
     * userNumber, consistent with each other.
     */
    private String userIds;
    /**
     * Declared as ArrayList, which is Serializable where List is not, so together with the
     * Serializable ChatUser the whole list can go into an Intent extra as it is.
     */
    private ArrayList<ChatUser> userList;
    private int userNumber;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public String getUserIds() {
        return userIds;
    }

    public void setUserIds(String userIds) {
        this.userIds = userIds;
    }

    public ArrayList<ChatUser> getUserList() {
        return userList;
    }

    public void setUserList(ArrayList<ChatUser> userList) {
        this.userList = userList;
    }

    public int getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(int userNumber) {
        this.userNumber = userNumber;
    }
}

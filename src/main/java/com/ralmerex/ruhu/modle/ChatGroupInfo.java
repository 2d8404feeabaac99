/*
 * Reply wrapper with a numeric code, a message and a list of groups. Each group is a nested
 * DataBean with exactly the fields of ChatGroupData.
 */
package com.ralmerex.ruhu.modle;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of /hsms/chatgroup/list: the groups of a user.
 */
public class ChatGroupInfo {

    /**
     * A primitive int, so an unset code reads as 0.
     */
    private int code;
    private String msg;
    /**
     * data stays null until set, so check it before iterating.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so instances need no outer ChatGroupInfo object. Its fields match
     * ChatGroupData one for one, but nothing here converts between the two types.
     */
    public static class DataBean {

        private int id;
        private String name;
        private String activeTime;
        private String createTime;
        private int createUserId;
        private int isTop;
        private String userIds;
        /**
         * An ArrayList of Serializable ChatUser, so a DataBean's member list can also be put into
         * an Intent directly.
         */
        private ArrayList<ChatUser> userList;
        /**
         * userNumber is a stored value; getUserNumber returns it as set and does not count
         * userList.
         */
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
}

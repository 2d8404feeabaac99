/*
 * Wraps a server reply as a code and a list of DataBean entries, each holding an int id and a user
 * name.
 */
package com.ralmerex.ruhu.modle;

import java.util.List;

/**
 * Reply of user/listwithpower.do: the users that can be assigned.
 */
public class UserInfo {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The id is an int here but a String in UserData, so moving a user between the two needs a
         * conversion.
         */
        private int id;
        private String userName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}

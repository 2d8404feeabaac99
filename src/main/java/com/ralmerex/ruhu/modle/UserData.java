package com.ralmerex.ruhu.modle;

/**
 * A rectifier that can be chosen in the dispatch screen.
 */
public class UserData {

    /**
     * A String here, while UserInfo.DataBean holds its id as an int, so copying between them needs
     * a conversion.
     */
    private String id;
    private String userName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

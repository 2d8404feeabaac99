/*
 * Holds a List of FuJian with a getter and setter, and does not implement Serializable.
 */
package com.ralmerex.ruhu.modle;

import java.util.List;

public class FujianInfo {

    private List<FuJian> fjList;



    public List<FuJian> getFjList() {
        return fjList;
    }

    public void setFjList(List<FuJian> fjList) {
        this.fjList = fjList;
    }

}

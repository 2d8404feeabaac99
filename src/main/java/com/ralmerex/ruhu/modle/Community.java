/*
 * Holds one community's name and the list of its buildings as a plain bean; getBdList hands back
 * the stored list itself, not a copy, so a caller's changes to that list show up here.
 */
package com.ralmerex.ruhu.modle;

import java.util.List;

/**
 * One community of building/listwithcname.do: its name and its buildings.
 */
public class Community {

    private String communityName;
    private List<Building> bdList;

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public List<Building> getBdList() {
        return bdList;
    }

    public void setBdList(List<Building> bdList) {
        this.bdList = bdList;
    }
}

/*
 * Holds a list of ChaobiaoInfo.MrListBean like ChaobiaoInfo but does not implement Serializable;
 * the setter keeps the caller's list uncopied.
 */
package com.ralmerex.ruhu.modle;

import java.util.ArrayList;

public class Chaobiaotojson {

    private ArrayList<ChaobiaoInfo.MrListBean> mrList;

    public ArrayList<ChaobiaoInfo.MrListBean> getMrList() {
        return mrList;
    }

    public void setMrList(ArrayList<ChaobiaoInfo.MrListBean> mrList) {
        this.mrList = mrList;
    }

}

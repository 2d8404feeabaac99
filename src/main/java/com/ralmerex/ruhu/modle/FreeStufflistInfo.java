/*
 * Serializable holder for an ArrayList of CorrectionStuff; serializing a non-empty list succeeds
 * only if each element's runtime class is serializable.
 */
package com.ralmerex.ruhu.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class FreeStufflistInfo implements Serializable {

    private ArrayList<CorrectionStuff> freeStuffList;

    public ArrayList<CorrectionStuff> getFreeStuffList() {
        return freeStuffList;
    }

    public void setFreeStuffList(ArrayList<CorrectionStuff> freeStuffList) {
        this.freeStuffList = freeStuffList;
    }

}

/*
 * Serializable holder for an ArrayList of CorrectionStuff, shaped like FreeStufflistInfo but under
 * the property name nonFreeStuffList. The setter keeps the caller's list reference.
 */
package com.ralmerex.ruhu.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class NonFreeStuffListInfo implements Serializable {

    private ArrayList<CorrectionStuff> nonFreeStuffList;

    public ArrayList<CorrectionStuff> getNonFreeStuffList() {
        return nonFreeStuffList;
    }

    public void setNonFreeStuffList(ArrayList<CorrectionStuff> nonFreeStuffList) {
        this.nonFreeStuffList = nonFreeStuffList;
    }


}

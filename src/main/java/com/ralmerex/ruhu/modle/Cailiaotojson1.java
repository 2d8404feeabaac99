/*
 * Same shape as Cailiaotojson, but holds the FreeStuffList of CorrectionStuff entries instead.
 */
package com.ralmerex.ruhu.modle;

import java.util.List;

public class Cailiaotojson1 {
    List<CorrectionStuff> FreeStuffList ;

    public List<CorrectionStuff> getFreeStuffList() {
        return FreeStuffList;
    }

    public void setFreeStuffList(List<CorrectionStuff> freeStuffList) {
        FreeStuffList = freeStuffList;
    }
}

/*
 * Wraps a single list of CorrectionStuff entries, NonFreeStuffList, exposed through a plain getter
 * and setter.
 */
package com.ralmerex.ruhu.modle;

import java.util.List;

/**
 * 读取用料Json
 */

public class Cailiaotojson {
    List<CorrectionStuff> NonFreeStuffList ;

    public List<CorrectionStuff> getNonFreeStuffList() {
        return NonFreeStuffList;
    }

    public void setNonFreeStuffList(List<CorrectionStuff> nonFreeStuffList) {
        NonFreeStuffList = nonFreeStuffList;
    }
}

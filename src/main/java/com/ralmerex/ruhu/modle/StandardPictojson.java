/*
 * Holds a list of YinhuanTjInfo.FuJian, a different type from the unqualified FuJian used by
 * StandardPicsInfo.
 */
package com.ralmerex.ruhu.modle;

import java.util.List;

public class StandardPictojson {
    private List<YinhuanTjInfo.FuJian> standardPics;

    public List<YinhuanTjInfo.FuJian> getStandardPics() {
        return standardPics;
    }

    public void setStandardPics(List<YinhuanTjInfo.FuJian> standardPics) {
        this.standardPics = standardPics;
    }
}

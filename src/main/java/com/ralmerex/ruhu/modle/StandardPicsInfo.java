/*
 * Has the same shape as RelatedPicsInfo under the field name standardPics. Its serialization
 * succeeds only when each FuJian element is serializable too.
 */
package com.ralmerex.ruhu.modle;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 标准图片信息
 */
public class StandardPicsInfo implements Serializable {
    private ArrayList<FuJian> standardPics;

    public ArrayList<FuJian> getStandardPics() {
        return standardPics;
    }

    public void setStandardPics(ArrayList<FuJian> standardPics) {
        this.standardPics = standardPics;
    }

}

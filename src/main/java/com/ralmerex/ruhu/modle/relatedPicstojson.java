/*
 * Wraps one relatedPics list of YinhuanTjInfo.FuJian entries with a getter and setter; the list is
 * null until set and is returned as stored.
 */
package com.ralmerex.ruhu.modle;

import java.util.List;

public class relatedPicstojson {


    /**
     * relatedPics : [{"picName":"","picPath":""},{"picName":"","picPath":""}]
     */

    private List<YinhuanTjInfo.FuJian> relatedPics;

    public List<YinhuanTjInfo.FuJian> getRelatedPics() {
        return relatedPics;
    }

    public void setRelatedPics(List<YinhuanTjInfo.FuJian> relatedPics) {
        this.relatedPics = relatedPics;
    }
}

/*
 * Wraps one list of FuJian. Java serialization of it succeeds only if every list element is
 * serializable as well.
 */
package com.ralmerex.ruhu.modle;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 关联单信息
 */
public class RelatedPicsInfo implements Serializable {
    private ArrayList<FuJian> relatedPics;

    public ArrayList<FuJian> getRelatedPics() {
        return relatedPics;
    }

    public void setRelatedPics(ArrayList<FuJian> relatedPics) {
        this.relatedPics = relatedPics;
    }

}

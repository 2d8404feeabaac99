package com.ralmerex.ruhu.modle;

/**
 * An alarm brand of warnerbrand/list.
 */
public class BjqList {

    /**
     * The brand text is the only field read from each list entry.
     */
    private String brand;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }
}

package com.ralmerex.ruhu.modle;

/**
 * Weather reply; desc is "OK" when the call succeeded.
 */
public class TianqiData {

    /**
     * Null until set, so test it as "OK".equals(desc); desc.equals("OK") would throw a
     * NullPointerException when no desc was set.
     */
    private String desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}

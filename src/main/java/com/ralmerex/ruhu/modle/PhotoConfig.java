package com.ralmerex.ruhu.modle;

/**
 * One photo slot of securitytask/photoconfig: its label and whether it is required (1).
 */
public class PhotoConfig {

    private String name;
    /**
     * A missing key leaves required at 0, which reads the same as an explicit 0.
     */
    private int required;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRequired() {
        return required;
    }

    public void setRequired(int required) {
        this.required = required;
    }
}

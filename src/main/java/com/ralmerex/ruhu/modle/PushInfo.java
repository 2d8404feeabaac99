package com.ralmerex.ruhu.modle;

/**
 * A push payload {flag,id,data}: flag names the kind (#隐患整改 ...), id the record.
 */
public class PushInfo {

    private String flag;
    /**
     * id is kept as a String even for numeric record ids. Parse it before using it as a number.
     */
    private String id;
    private String data;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}

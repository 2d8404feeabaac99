package com.ralmerex.ruhu.modle;

/**
 * Cell identity codes are kept as raw strings and never validated here.
 */
public class SCell {
    //MCC移动国家码
    public String MCC;
    //MNC移动网络码
    public String MNC;
    //CID 基站小区ID
    public String CID;
    //LAC位置区域码
    public String LAC;
}

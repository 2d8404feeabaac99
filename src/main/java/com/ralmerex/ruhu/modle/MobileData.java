package com.ralmerex.ruhu.modle;

/**
 * 手机中的各项数据
 */
public class MobileData {

    public String IMEI;//imei号
    public String IMSI;//imsi 号
    public String SIMNUMBER;//sim卡号
    public String TELNUM;//当前手机号
    public String CURRENTTIME;//当前时间

    public String storage;//储存
    public String memory;//内存
    public String flow;  //流量
    public String phoneTypel;//手机型号
    public String OSVresion;//操作系统版本
    public String softVersion;//软件版本

    public String networkType;
}

/*
 * Holds three public string readings, each starting as "0" instead of null.
 */
package com.ralmerex.ruhu.modle;

public class SItude {
    //纬度
    public String latitude = "0";
    //经度
    public String longitude = "0";
    //卫星个数
    public String sateliteNum = "0";
}

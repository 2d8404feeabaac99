/*
 * Holds five nullable strings and lets Android pass them between components as a Parcelable.
 * writeToParcel writes the five strings in a fixed order. CREATOR rebuilds an instance through the
 * Parcel constructor, which reads them back in that same order. The no-argument constructor and
 * the setters build an instance by hand, and each field stays null until it is set.
 */
package com.ralmerex.ruhu.modle;

import android.os.Parcel;
import android.os.Parcelable;

public class PicBean implements Parcelable {
    public PicBean() {
    }

    /**
     * Reads the five strings in exactly the order writeToParcel writes them. Parcel values are
     * positional, so reordering one side without the other would shift each string into the wrong
     * field.
     */
    public PicBean(Parcel in) {
        ranqibiao64String = in.readString();
        biaodushu64String = in.readString();
        zaoju64String = in.readString();
        kehuPhoto64String = in.readString();
        other64String = in.readString();
    }

    /**
     * 燃气表
     */
    private String ranqibiao64String;

    /**
     * 燃气表读数
     */
    private String biaodushu64String;

    /**
     * 灶具
     */
    private String zaoju64String;

    /**
     * 客户照片
     */
    private String kehuPhoto64String;

    /**
     * 其余
     */
    private String other64String;


    public String getRanqibiao64String() {
        return ranqibiao64String;
    }

    public void setRanqibiao64String(String ranqibiao64String) {
        this.ranqibiao64String = ranqibiao64String;
    }

    public String getBiaodushu64String() {
        return biaodushu64String;
    }

    public void setBiaodushu64String(String biaodushu64String) {
        this.biaodushu64String = biaodushu64String;
    }

    public String getZaoju64String() {
        return zaoju64String;
    }

    public void setZaoju64String(String zaoju64String) {
        this.zaoju64String = zaoju64String;
    }

    public String getKehuPhoto64String() {
        return kehuPhoto64String;
    }

    public void setKehuPhoto64String(String kehuPhoto64String) {
        this.kehuPhoto64String = kehuPhoto64String;
    }

    public String getOther64String() {
        return other64String;
    }

    public void setOther64String(String other64String) {
        this.other64String = other64String;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field carries special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ranqibiao64String);
        dest.writeString(this.biaodushu64String);
        dest.writeString(this.zaoju64String);
        dest.writeString(this.kehuPhoto64String);
        dest.writeString(this.other64String);
    }


    /**
     * Android looks up this exact public static field to unparcel the class. newArray returns an
     * array of the given size holding only nulls.
     */
    public static final Parcelable.Creator<PicBean> CREATOR = new Parcelable.Creator<PicBean>() {
        @Override
        public PicBean createFromParcel(Parcel source) {
            return new PicBean(source);
        }

        @Override
        public PicBean[] newArray(int size) {
            return new PicBean[size];
        }
    };


}

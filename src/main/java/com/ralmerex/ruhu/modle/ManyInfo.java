/*
 * Mutable record of one device reading: an int id and otherwise String values, including the
 * coordinates and phone identifiers named in its own field comments. It can be built empty and
 * filled through setters, or built in one step through the seventeen-argument constructor. No
 * method validates or parses any String. Fields are declared in several places in the class body,
 * but all are plain private instance fields.
 */
package com.ralmerex.ruhu.modle;

public class ManyInfo {
    private int id;
    private String mLong ;//经度
    private String mLati;//纬度
    private String mImei;//IMEI号
    private String mTelnum;//手机号
    private String mSimnumber;//sim卡号
    private String mImsi;//IMSI号
    private String mTime;
    /**
     * Not a parameter of the full constructor, so it stays null until setSpeed is called.
     */
    private String speed;
     private String rad;
    /**
     * Also absent from the full constructor; null until setElectricity runs.
     */
    private String electricity;
    /**
     * Two fields in one declaration; neither is set by the full constructor, so both stay null
     * until their setters run.
     */
    private String gprsValue,gpsSwitch;

    public String getGprsValue() {
        return gprsValue;
    }

    public void setGprsValue(String gprsValue) {
        this.gprsValue = gprsValue;
    }

    public String getGpsSwitch() {
        return gpsSwitch;
    }

    public void setGpsSwitch(String gpsSwitch) {
        this.gpsSwitch = gpsSwitch;
    }

    public String getElectricity() {
        return electricity;
    }

    public void setElectricity(String electricity) {
        this.electricity = electricity;
    }

    public String getmCid() {
        return mCid;
    }

    public void setmCid(String mCid) {
        this.mCid = mCid;
    }

    public String getmLac() {
        return mLac;
    }

    public void setmLac(String mLac) {
        this.mLac = mLac;
    }

    public String getmMcc() {
        return mMcc;
    }

    public void setmMcc(String mMcc) {
        this.mMcc = mMcc;
    }

    public String getmMnc() {
        return mMnc;
    }

    public void setmMnc(String mMnc) {
        this.mMnc = mMnc;
    }

    public String getmLocation() {
        return mLocation;
    }

    public void setmLocation(String mLocation) {
        this.mLocation = mLocation;
    }

    /**
     * Declared after their accessors; Java fields are in scope throughout the class regardless of
     * where they appear.
     */
    private String mCid;
    private String mLac;
    private String mMcc;
    private String mMnc;
    private String mLocation;

    private  String mState; //定位状态
    private  String mSatelliteNum;
    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getRad() {
        return rad;
    }

    public void setRad(String rad) {
        this.rad = rad;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getmLong() {
        return mLong;
    }

    public void setmLong(String mLong) {
        this.mLong = mLong;
    }

    public String getmLati() {
        return mLati;
    }

    public void setmLati(String mLati) {
        this.mLati = mLati;
    }

    public String getmImei() {
        return mImei;
    }

    public void setmImei(String mImei) {
        this.mImei = mImei;
    }

    public String getmTelnum() {
        return mTelnum;
    }

    public void setmTelnum(String mTelnum) {
        this.mTelnum = mTelnum;
    }

    public String getmSimnumber() {
        return mSimnumber;
    }

    public void setmSimnumber(String mSimnumber) {
        this.mSimnumber = mSimnumber;
    }

    public String getmImsi() {
        return mImsi;
    }

    public void setmImsi(String mImsi) {
        this.mImsi = mImsi;
    }

    public String getmTime() {
        return mTime;
    }


    public void setmTime(String mTime) {
        this.mTime = mTime;
    }

  /**
   * Filled by the full constructor's second-to-last argument.
   */
  private  String source;

    public String getSource() {
        return source;
    }
    public void setSource(String source) {
        this.source = source;
    }

    public String getmState() {
        return mState;
    }

    public void setmState(String mState) {
        this.mState = mState;
    }

    /**
     * Assigns every field except speed, electricity, gprsValue and gpsSwitch, which keep null.
     * Every argument but id is a String passed by position, so swapping two, such as source and
     * rad at the end, compiles without error and stores each value in the other's field.
     */
    public ManyInfo(int id, String mLong, String mLati, String mImei, String mTelnum, String mSimnumber, String mImsi, String mTime, String mCid, String mLac, String mMcc, String mMnc, String mLocation, String mState,String mSatelliteNum, String source,String rad) {
        this.id = id;
        this.mLong=mLong;
        this.mLati=mLati;
        this.mImei=mImei;
        this.mTelnum=mTelnum;
        this.mSimnumber=mSimnumber;
        this.mImsi=mImsi;
        this.mTime=mTime;
        this.mCid=mCid;
        this.mLac=mLac;
        this.mMcc=mMcc;
        this.mMnc=mMnc;
        this.mLocation=mLocation;
        this.mState=mState;
        this.mSatelliteNum=mSatelliteNum;
        this.source=source;
        this.rad=rad;

    }
    /**
     * Leaves each String null and id 0; fields are then filled through the setters.
     */
    public ManyInfo() {
 
    }

    public String getmSatelliteNum() {
        return mSatelliteNum;
    }

    public void setmSatelliteNum(String mSatelliteNum) {
        this.mSatelliteNum = mSatelliteNum;
    }
}

/*
 * Mutable record with the same property names as ChaobiaoInfo.MrListBean minus id, but with
 * different types: taskId is long, cardTime and paidTime are Strings, and paidVolum is a double.
 * It does not implement Serializable. Every accessor reads or writes its field directly, with no
 * checks.
 */
package com.ralmerex.ruhu.modle;

public class MeterRecord {

    /**
     * As a long, a taskId such as 3000000000 fits here but exceeds the int range, top value
     * 2147483647, that MrListBean's taskId allows.
     */
    private long taskId;
    private String residentNo;
    private String lastCardTime;
    private double lastCardVolum;
    /**
     * A String here, whereas MrListBean holds cardTime as Object.
     */
    private String cardTime;
    private double cardVolum;
    private double lastLeftVolum;
    private double leftVolum;
    private String meterNo;
    /**
     * Copying this double into MrListBean's int paidVolum needs a cast that truncates; for example
     * 12.7 becomes 12.
     */
    private double paidVolum;
    private String paidTime;
    /**
     * Defaults to 0 when never set, so an unset status reads the same as an explicit 0.
     */
    private int status;

    public double getLastLeftVolum() {
        return lastLeftVolum;
    }

    public void setLastLeftVolum(double lastLeftVolum) {
        this.lastLeftVolum = lastLeftVolum;
    }

    public double getLeftVolum() {
        return leftVolum;
    }

    public void setLeftVolum(double leftVolum) {
        this.leftVolum = leftVolum;
    }

    public String getMeterNo() {
        return meterNo;
    }

    public void setMeterNo(String meterNo) {
        this.meterNo = meterNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public String getResidentNo() {
        return residentNo;
    }

    public void setResidentNo(String residentNo) {
        this.residentNo = residentNo;
    }

    public String getLastCardTime() {
        return lastCardTime;
    }

    public void setLastCardTime(String lastCardTime) {
        this.lastCardTime = lastCardTime;
    }

    public double getLastCardVolum() {
        return lastCardVolum;
    }

    public void setLastCardVolum(double lastCardVolum) {
        this.lastCardVolum = lastCardVolum;
    }

    public String getCardTime() {
        return cardTime;
    }

    public void setCardTime(String cardTime) {
        this.cardTime = cardTime;
    }

    public double getCardVolum() {
        return cardVolum;
    }

    public void setCardVolum(double cardVolum) {
        this.cardVolum = cardVolum;
    }

    public double getPaidVolum() {
        return paidVolum;
    }

    public void setPaidVolum(double paidVolum) {
        this.paidVolum = paidVolum;
    }

    public String getPaidTime() {
        return paidTime;
    }

    public void setPaidTime(String paidTime) {
        this.paidTime = paidTime;
    }
}

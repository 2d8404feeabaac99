/*
 * Carries one clock-in record as plain fields: the user id and imsi, the day, start and end times,
 * weather, mileage, time used, location and a status. Nothing is computed here, and whatever the
 * caller sets before serializing is exactly what gets sent.
 */
package com.ralmerex.ruhu.modle;

/**
 * The clock-in record sent as jsonStr to workattendance/startwork.do.
 */
public class Dakadata {

    /**
     * A primitive long, so an unset id is 0, while userId below is a boxed Long that stays null
     * until it is set.
     */
    private long id;
    private Long userId;
    private String imsi;
    /**
     * attendDate, startTime and endTime are separate Strings with no format or order check, so an
     * endTime earlier than startTime is stored as given.
     */
    private String attendDate;
    private String startTime;
    private String endTime;
    private String weather;
    /**
     * The four doubles (mileage, time consumed, longitude, latitude) default to 0.0, so a record
     * sent without a location carries 0.0, 0.0 rather than no value.
     */
    private double totalMileage;
    private double timeConsume;
    private double longitude;
    private double latitude;
    private String memo;
    /**
     * An int, so it reads 0 when the caller never sets it.
     */
    private int status;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getImsi() {
        return imsi;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public String getAttendDate() {
        return attendDate;
    }

    public void setAttendDate(String attendDate) {
        this.attendDate = attendDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public double getTotalMileage() {
        return totalMileage;
    }

    public void setTotalMileage(double totalMileage) {
        this.totalMileage = totalMileage;
    }

    public double getTimeConsume() {
        return timeConsume;
    }

    public void setTimeConsume(double timeConsume) {
        this.timeConsume = timeConsume;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

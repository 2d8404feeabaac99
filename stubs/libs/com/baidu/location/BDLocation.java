// Stand-in for the Baidu Location SDK (com.baidu.location.BDLocation), not served by any registry: there is
// no location device, so a run sets the values with the setters and hands the object in.
package com.baidu.location;

public class BDLocation {

    /** Location type of a GPS fix. */
    public static final int TypeGpsLocation = 61;

    private double latitude;
    private double longitude;
    private String addrStr;
    private String city;
    private int locType = TypeGpsLocation;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public void setAddrStr(String addrStr) {
        this.addrStr = addrStr;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }
}

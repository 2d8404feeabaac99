// Stand-in for the Baidu Location SDK's options (com.baidu.location.LocationClientOption), not served by any
// registry. With no location device the stand-in client reports the position handed in, so the options change
// nothing; they only take the calls the app makes.
package com.baidu.location;

public class LocationClientOption {

    public void setCoorType(String coorType) {
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
    }

    public void setOpenGps(boolean openGps) {
    }
}

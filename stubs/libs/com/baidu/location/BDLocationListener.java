// Stand-in for the Baidu Location SDK's listener (com.baidu.location.BDLocationListener), not served by any
// registry: LocationClient hands it the position found.
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}

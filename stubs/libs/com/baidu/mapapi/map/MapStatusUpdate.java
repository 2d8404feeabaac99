// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.MapStatusUpdate), not served by any registry:
// a change of the map's zoom level and/or centre.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {

    final Float zoom;
    final float zoomBy;
    final LatLng target;

    MapStatusUpdate(Float zoom, float zoomBy, LatLng target) {
        this.zoom = zoom;
        this.zoomBy = zoomBy;
        this.target = target;
    }
}

// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.OverlayOptions), not served by any registry:
// what BaiduMap.addOverlay turns into an overlay.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    abstract Overlay createOverlay();
}

// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.Overlay), not served by any registry:
// the base of what a BaiduMap holds (markers, lines).
package com.baidu.mapapi.map;

public abstract class Overlay {
}

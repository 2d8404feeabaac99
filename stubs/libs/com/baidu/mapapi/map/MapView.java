// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.MapView), not served by any registry: a plain
// FrameLayout usable from layouts that draws no map and holds the BaiduMap that keeps what the app puts on it.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final BaiduMap map = new BaiduMap();
    private boolean scaleControl;
    private boolean zoomControls;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showScaleControl(boolean show) {
        scaleControl = show;
    }

    public void showZoomControls(boolean show) {
        zoomControls = show;
    }

    public boolean isScaleControlShown() {
        return scaleControl;
    }

    public boolean isZoomControlsShown() {
        return zoomControls;
    }
}

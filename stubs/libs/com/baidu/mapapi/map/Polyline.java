// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.Polyline), not served by any registry:
// a line that keeps its width, colours and points.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class Polyline extends Overlay {

    private final int width;
    private final List<Integer> colors;
    private final List<LatLng> points;

    Polyline(int width, List<Integer> colors, List<LatLng> points) {
        this.width = width;
        this.colors = new ArrayList<>(colors);
        this.points = new ArrayList<>(points);
    }

    public int getWidth() {
        return width;
    }

    public List<Integer> getColorsValues() {
        return colors;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}

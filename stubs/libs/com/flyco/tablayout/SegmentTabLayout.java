// Stand-in for FlycoTabLayout (com.flyco.tablayout.SegmentTabLayout), not served by any registry: a tab row
// built from plain titles; see TabStrip.
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Arrays;

public class SegmentTabLayout extends TabStrip {

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(String[] titles, FragmentActivity fa, int containerViewId, ArrayList<Fragment> fragments) {
        // Empty titles pass here; the library throws.
        setTitles(Arrays.asList(titles));
        setFragments(fa, containerViewId, fragments);
    }
}

/*
 * Fills a fragment's tab layout and non-scrolling view pager from its root view, and clears both
 * fields again on unbind. findRequiredViewAsType throws when an id is absent or has the wrong
 * type, and names the field in its message.
 */
package com.ralmerex.ruhu.maintenance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.view.NoScrollViewPager;

public class FinishedFragment_ViewBinding implements Unbinder {
  private FinishedFragment target;

  @UiThread
  public FinishedFragment_ViewBinding(FinishedFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishedFragment target = this.target;
    // Target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}

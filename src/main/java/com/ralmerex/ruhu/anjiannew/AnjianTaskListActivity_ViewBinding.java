/*
 * Connects an AnjianTaskListActivity to its layout. The constructor finds the back button and the
 * segment tab bar, stores them in the activity's fields and sends back-button clicks to
 * onViewClicked. unbind later clears those fields and the click listener, and it may run only once
 * per binding.
 */
package com.ralmerex.ruhu.anjiannew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.ralmerex.ruhu.R;

public class AnjianTaskListActivity_ViewBinding implements Unbinder {
  private AnjianTaskListActivity target;

  private View titleBackView;

  @UiThread
  public AnjianTaskListActivity_ViewBinding(AnjianTaskListActivity target) {
    // Uses the window's decor view as the search root, so the lookup covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnjianTaskListActivity_ViewBinding(final AnjianTaskListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'mTitleBack' and method 'onViewClicked'");
    target.mTitleBack = Utils.castView(view, R.id.title_back, "field 'mTitleBack'", FrameLayout.class);
    titleBackView = view;
    // The debouncing listener ignores taps that come too close together, so a quick double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mActionBarTab = Utils.findRequiredViewAsType(source, R.id.action_bar_tab, "field 'mActionBarTab'", SegmentTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnjianTaskListActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBack = null;
    target.mActionBarTab = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}

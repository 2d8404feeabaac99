/*
 * Binds the three views of AnjianTaskListFragment from the inflated layout and clears them again
 * on unbind. unbind can run only once, and a second call throws.
 */
package com.ralmerex.ruhu.anjiannew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.ralmerex.ruhu.R;

public class AnjianTaskListFragment_ViewBinding implements Unbinder {
  private AnjianTaskListFragment target;

  @UiThread
  public AnjianTaskListFragment_ViewBinding(AnjianTaskListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // missing any of these ids fails at bind time rather than later.
    target.mUnfinishedTaskTab = Utils.findRequiredViewAsType(source, R.id.unfinished_task_tab, "field 'mUnfinishedTaskTab'", CommonTabLayout.class);
    target.mUnfinishedListSize = Utils.findRequiredViewAsType(source, R.id.unfinished_list_size, "field 'mUnfinishedListSize'", TextView.class);
    target.mFinishedListSize = Utils.findRequiredViewAsType(source, R.id.finished_list_size, "field 'mFinishedListSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnjianTaskListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUnfinishedTaskTab = null;
    target.mUnfinishedListSize = null;
    target.mFinishedListSize = null;
  }
}

/*
 * ButterKnife binding for AnjianFinishedTaskListFragment. The constructor looks up the tab layout,
 * the pager and the three badge views by id in the inflated view and assigns them to the target's
 * fields. unbind sets them back to null. findRequiredViewAsType fails with the quoted field name
 * when a view is missing or has a different type.
 */
package com.ralmerex.ruhu.anjiannew.finished;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.ralmerex.ruhu.R;

public class AnjianFinishedTaskListFragment_ViewBinding implements Unbinder {
  private AnjianFinishedTaskListFragment target;

  @UiThread
  public AnjianFinishedTaskListFragment_ViewBinding(AnjianFinishedTaskListFragment target,
      View source) {
    this.target = target;

    target.mFinishedTaskTab = Utils.findRequiredViewAsType(source, R.id.finished_task_tab, "field 'mFinishedTaskTab'", CommonTabLayout.class);
    target.mFinishedTaskViewPager = Utils.findRequiredViewAsType(source, R.id.finished_task_view_pager, "field 'mFinishedTaskViewPager'", ViewPager.class);
    target.normalNumTv = Utils.findRequiredViewAsType(source, R.id.tv_num_normal, "field 'normalNumTv'", TextView.class);
    target.notMeetNumTv = Utils.findRequiredViewAsType(source, R.id.tv_num_notmeet, "field 'notMeetNumTv'", TextView.class);
    target.refuseNumTv = Utils.findRequiredViewAsType(source, R.id.tv_num_refuse, "field 'refuseNumTv'", TextView.class);
  }

  /**
   * Clears target before nulling the fields, so a second unbind reaches the IllegalStateException
   * instead of silently doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    AnjianFinishedTaskListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFinishedTaskTab = null;
    target.mFinishedTaskViewPager = null;
    target.normalNumTv = null;
    target.notMeetNumTv = null;
    target.refuseNumTv = null;
  }
}

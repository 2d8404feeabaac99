/*
 * Copies three views from a fragment's root into its fields: the recycler list, the loading frame
 * and the content layout. Unbind sets all three back to null. A missing or wrongly typed view
 * makes findRequiredViewAsType throw with the field's name.
 */
package com.ralmerex.ruhu.maintenance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmerex.ruhu.R;

public class FinishedNormalFragment_ViewBinding implements Unbinder {
  private FinishedNormalFragment target;

  @UiThread
  public FinishedNormalFragment_ViewBinding(FinishedNormalFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", FrameLayout.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishedNormalFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLoading = null;
    target.mContentLayout = null;
  }
}

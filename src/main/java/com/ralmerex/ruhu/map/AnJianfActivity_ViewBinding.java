/*
 * Binds AnJianfActivity's tabTopback and anjianList from a root view and routes tab_topback clicks
 * to its onClick. Unbind clears both fields and the listener, and throws if called a second time.
 */
package com.ralmerex.ruhu.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmerex.ruhu.R;

public class AnJianfActivity_ViewBinding implements Unbinder {
  private AnJianfActivity target;

  private View view2131689666;

  @UiThread
  public AnJianfActivity_ViewBinding(AnJianfActivity target) {
    // Uses the window decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnJianfActivity_ViewBinding(final AnJianfActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if tab_topback is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tab_topback, "field 'tabTopback' and method 'onClick'");
    target.tabTopback = Utils.castView(view, R.id.tab_topback, "field 'tabTopback'", ImageView.class);
    view2131689666 = view;
    // The debouncing listener turns rapid repeated taps into a single onClick. The clicked view is
    // not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.anjianList = Utils.findRequiredViewAsType(source, R.id.anjian_list, "field 'anjianList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnJianfActivity target = this.target;
    // A second unbind ends here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTopback = null;
    target.anjianList = null;

    // Detaching the listener drops its captured reference to the activity.
    view2131689666.setOnClickListener(null);
    view2131689666 = null;
  }
}

/*
 * Binds a YinhuanfActivity layout: the back image is looked up by id, stored, and given a
 * debouncing listener that calls the activity's no-argument onClick. The list view is only stored.
 * unbind clears both fields and detaches the listener, and a second call throws.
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

public class YinhuanfActivity_ViewBinding implements Unbinder {
  private YinhuanfActivity target;

  private View tabTopbackView;

  @UiThread
  public YinhuanfActivity_ViewBinding(YinhuanfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YinhuanfActivity_ViewBinding(final YinhuanfActivity target, View source) {
    this.target = target;

    View view;
    // If tab_topback is missing or is not an ImageView, the lookup throws IllegalStateException
    // naming the field and method.
    view = Utils.findRequiredView(source, R.id.tab_topback, "field 'tabTopback' and method 'onClick'");
    target.tabTopback = Utils.castView(view, R.id.tab_topback, "field 'tabTopback'", ImageView.class);
    tabTopbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not forwarded, matching the handler's empty parameter list.
        target.onClick();
      }
    });
    target.anjianList = Utils.findRequiredViewAsType(source, R.id.anjian_list, "field 'anjianList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YinhuanfActivity target = this.target;
    // Because target is nulled on the first call, a repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTopback = null;
    target.anjianList = null;

    tabTopbackView.setOnClickListener(null);
    tabTopbackView = null;
  }
}

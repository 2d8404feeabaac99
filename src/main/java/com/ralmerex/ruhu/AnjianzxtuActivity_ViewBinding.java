/*
 * Binds the back button of AnjianzxtuActivity to its tabTopback field and sends clicks to the
 * activity's parameterless onClick(). unbind() clears the field, detaches the listener and rejects
 * a second call.
 */
package com.ralmerex.ruhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AnjianzxtuActivity_ViewBinding implements Unbinder {
  private AnjianzxtuActivity target;

  private View view2131689666;

  @UiThread
  public AnjianzxtuActivity_ViewBinding(AnjianzxtuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnjianzxtuActivity_ViewBinding(final AnjianzxtuActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tab_topback, "field 'tabTopback' and method 'onClick'");
    // castView fails if the view found under this id is not an ImageView.
    target.tabTopback = Utils.castView(view, R.id.tab_topback, "field 'tabTopback'", ImageView.class);
    view2131689666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view argument is dropped because the target method takes none.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnjianzxtuActivity target = this.target;
    // Second unbind() throws instead of clearing the listener twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTopback = null;

    view2131689666.setOnClickListener(null);
    view2131689666 = null;
  }
}

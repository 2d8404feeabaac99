/*
 * Binds the back icon, two spinners and a query button of AnjianzxActivity from a root view, and
 * sends clicks on the back icon and the button to the activity's onClick(View) through debouncing
 * listeners. unbind() releases the fields and listeners, and it may be called only once.
 */
package com.ralmerex.ruhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AnjianzxActivity_ViewBinding implements Unbinder {
  private AnjianzxActivity target;

  private View view2131689666;

  private View view2131690047;

  /**
   * The lookup starts at the decor view, so it needs the activity's content view to be set
   * already.
   */
  @UiThread
  public AnjianzxActivity_ViewBinding(AnjianzxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The spinners are only found and cast; the two clickable views are also kept here so their
   * listeners can be removed later, and a missing or mistyped id throws.
   */
  @UiThread
  public AnjianzxActivity_ViewBinding(final AnjianzxActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tab_topback, "field 'tabTopback' and method 'onClick'");
    target.tabTopback = Utils.castView(view, R.id.tab_topback, "field 'tabTopback'", ImageView.class);
    view2131689666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nian = Utils.findRequiredViewAsType(source, R.id.nian, "field 'nian'", Spinner.class);
    target.yue = Utils.findRequiredViewAsType(source, R.id.yue, "field 'yue'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.chaxun, "field 'chaxun' and method 'onClick'");
    target.chaxun = Utils.castView(view, R.id.chaxun, "field 'chaxun'", Button.class);
    view2131690047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws if the binding was already cleared; otherwise it nulls the four fields and detaches
   * both listeners, which captured the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    AnjianzxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTopback = null;
    target.nian = null;
    target.yue = null;
    target.chaxun = null;

    view2131689666.setOnClickListener(null);
    view2131689666 = null;
    view2131690047.setOnClickListener(null);
    view2131690047 = null;
  }
}

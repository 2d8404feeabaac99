/*
 * Binds an AnJianJUXixiCkActivity to its layout. The constructor looks up the back view and seven
 * display views by id and stores them in the activity's fields. It routes back-view clicks to the
 * activity's no-argument onClick. unbind nulls those fields and removes the listener, and a second
 * call throws.
 */
package com.ralmerex.ruhu.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmerex.ruhu.R;

public class AnJianJUXixiCkActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets this to null, which makes a repeated unbind throw.
   */
  private AnJianJUXixiCkActivity target;

  /**
   * Back view, kept so unbind can detach its listener.
   */
  private View view2131689666;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run.
   */
  @UiThread
  public AnJianJUXixiCkActivity_ViewBinding(AnJianJUXixiCkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnJianJUXixiCkActivity_ViewBinding(final AnJianJUXixiCkActivity target, View source) {
    this.target = target;

    View view;
    // Throws if tab_topback is missing or is not an ImageView; the description string names both
    // the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.tab_topback, "field 'tabTopback' and method 'onClick'");
    target.tabTopback = Utils.castView(view, R.id.tab_topback, "field 'tabTopback'", ImageView.class);
    view2131689666 = view;
    // The clicked view is not passed on because onClick takes no arguments; a click that arrives
    // while a previous one is still being handled is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Plain display views get only a lookup and cast, with no listener.
    target.xxHao = Utils.findRequiredViewAsType(source, R.id.xx_hao, "field 'xxHao'", TextView.class);
    target.xxMing = Utils.findRequiredViewAsType(source, R.id.xx_ming, "field 'xxMing'", TextView.class);
    target.xxDizhi = Utils.findRequiredViewAsType(source, R.id.xx_dizhi, "field 'xxDizhi'", TextView.class);
    target.xxIm1 = Utils.findRequiredViewAsType(source, R.id.xx_im1, "field 'xxIm1'", ImageView.class);
    target.xxIm2 = Utils.findRequiredViewAsType(source, R.id.xx_im2, "field 'xxIm2'", ImageView.class);
    target.xxAnjianren = Utils.findRequiredViewAsType(source, R.id.xx_anjianren, "field 'xxAnjianren'", TextView.class);
    target.xxTime = Utils.findRequiredViewAsType(source, R.id.xx_time, "field 'xxTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes a repeated call throw instead of
    // touching the views twice.
    AnJianJUXixiCkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTopback = null;
    target.xxHao = null;
    target.xxMing = null;
    target.xxDizhi = null;
    target.xxIm1 = null;
    target.xxIm2 = null;
    target.xxAnjianren = null;
    target.xxTime = null;

    // Removing the listener breaks its captured reference to the activity.
    view2131689666.setOnClickListener(null);
    view2131689666 = null;
  }
}

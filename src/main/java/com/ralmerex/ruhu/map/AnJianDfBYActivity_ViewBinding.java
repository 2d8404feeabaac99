/*
 * Connects an AnJianDfBYActivity to the views of its layout with Butter Knife. The constructor
 * looks up each required view by id, casts it and stores it in one of the activity's fields. It
 * also routes clicks on the back view and on the anew_anjian_layout frame to the activity's
 * onViewClicked. unbind reverses all of this by nulling every field and detaching both listeners,
 * and it may run only once per binding.
 */
package com.ralmerex.ruhu.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmerex.ruhu.R;

public class AnJianDfBYActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which is how a second unbind is detected.
   */
  private AnJianDfBYActivity target;

  /**
   * Back view, kept so unbind can remove the click listener it was given.
   */
  private View view2131689666;

  /**
   * Frame view, kept for the same reason as the back view.
   */
  private View view2131689795;

  /**
   * Searches from the window's decor view, so the activity must already have its content view set;
   * otherwise the required lookups below throw.
   */
  @UiThread
  public AnJianDfBYActivity_ViewBinding(AnJianDfBYActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it. Each lookup throws
   * IllegalStateException if the id is absent from source or the view has a different type.
   */
  @UiThread
  public AnJianDfBYActivity_ViewBinding(final AnJianDfBYActivity target, View source) {
    this.target = target;

    View view;
    // The back view is both a field and a click source, so it is fetched as a plain View, cast for
    // the field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.tab_topback, "field 'tabTopback' and method 'onViewClicked'");
    target.tabTopback = Utils.castView(view, R.id.tab_topback, "field 'tabTopback'", ImageView.class);
    view2131689666 = view;
    // The debouncing listener ignores a click that arrives while a previous one is still being
    // handled, so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views need just a lookup and a cast, which findRequiredViewAsType does in one
    // step.
    target.dfbyHao = Utils.findRequiredViewAsType(source, R.id.dfby_hao, "field 'dfbyHao'", TextView.class);
    target.dfbyMing = Utils.findRequiredViewAsType(source, R.id.dfby_ming, "field 'dfbyMing'", TextView.class);
    target.dfbyDizhi = Utils.findRequiredViewAsType(source, R.id.dfby_dizhi, "field 'dfbyDizhi'", TextView.class);
    target.dfbyIm1 = Utils.findRequiredViewAsType(source, R.id.dfby_im1, "field 'dfbyIm1'", ImageView.class);
    target.dfbyIm2 = Utils.findRequiredViewAsType(source, R.id.dfby_im2, "field 'dfbyIm2'", ImageView.class);
    target.dfbyAnjianren = Utils.findRequiredViewAsType(source, R.id.dfby_anjianren, "field 'dfbyAnjianren'", TextView.class);
    target.dfbyTime = Utils.findRequiredViewAsType(source, R.id.dfby_time, "field 'dfbyTime'", TextView.class);
    target.dfbyIm3 = Utils.findRequiredViewAsType(source, R.id.dfby_im3, "field 'dfbyIm3'", ImageView.class);
    target.dfbyIm4 = Utils.findRequiredViewAsType(source, R.id.dfby_im4, "field 'dfbyIm4'", ImageView.class);
    target.dfbyIm5 = Utils.findRequiredViewAsType(source, R.id.dfby_im5, "field 'dfbyIm5'", ImageView.class);
    target.beizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", TextView.class);
    target.beizhulay = Utils.findRequiredViewAsType(source, R.id.beizhulay, "field 'beizhulay'", LinearLayout.class);
    // This button is only stored in the activity; no click listener is set on it here.
    target.btDaofangbuyuckChongzhi = Utils.findRequiredViewAsType(source, R.id.bt_daofangbuyuck_chongzhi, "field 'btDaofangbuyuckChongzhi'", Button.class);
    // Wired the same way as the back view; both pass the clicked view to onViewClicked, so the
    // handler receives whichever of the two was tapped.
    view = Utils.findRequiredView(source, R.id.anew_anjian_layout, "field 'mAnewAnjianLayout' and method 'onViewClicked'");
    target.mAnewAnjianLayout = Utils.castView(view, R.id.anew_anjian_layout, "field 'mAnewAnjianLayout'", FrameLayout.class);
    view2131689795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws if called twice. Clearing this.target first marks the binding as cleared before any
   * view is touched.
   */
  @Override
  @CallSuper
  public void unbind() {
    AnJianDfBYActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree.
    target.tabTopback = null;
    target.dfbyHao = null;
    target.dfbyMing = null;
    target.dfbyDizhi = null;
    target.dfbyIm1 = null;
    target.dfbyIm2 = null;
    target.dfbyAnjianren = null;
    target.dfbyTime = null;
    target.dfbyIm3 = null;
    target.dfbyIm4 = null;
    target.dfbyIm5 = null;
    target.beizhu = null;
    target.beizhulay = null;
    target.btDaofangbuyuckChongzhi = null;
    target.mAnewAnjianLayout = null;

    // The listeners hold the activity through the captured parameter, so they are removed as well
    // as the stored views.
    view2131689666.setOnClickListener(null);
    view2131689666 = null;
    view2131689795.setOnClickListener(null);
    view2131689795 = null;
  }
}

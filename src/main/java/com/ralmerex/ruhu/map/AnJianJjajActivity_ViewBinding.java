/*
 * Binds an AnJianJjajActivity to its layout with Butter Knife. The constructor looks up the back
 * view, the text and image views, a button and a frame by id, and stores each in the activity's
 * fields. Clicks on the back view and the frame both go to the activity's onViewClicked with the
 * tapped view. unbind nulls every field and detaches both listeners, and it may run only once.
 */
package com.ralmerex.ruhu.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmerex.ruhu.R;

public class AnJianJjajActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets this to null, and a second unbind then throws.
   */
  private AnJianJjajActivity target;

  /**
   * Back view, kept so unbind can remove its listener.
   */
  private View view2131689666;

  /**
   * Frame view, kept for the same reason.
   */
  private View view2131689795;

  /**
   * Searches from the decor view, so this works only once the activity's content view is set.
   */
  @UiThread
  public AnJianJjajActivity_ViewBinding(AnJianJjajActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it. Each required lookup throws if its
   * id is absent or the view has a different type.
   */
  @UiThread
  public AnJianJjajActivity_ViewBinding(final AnJianJjajActivity target, View source) {
    this.target = target;

    View view;
    // The back view is fetched as a plain View so the same reference can be cast for the field and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tab_topback, "field 'tabTopback' and method 'onViewClicked'");
    target.tabTopback = Utils.castView(view, R.id.tab_topback, "field 'tabTopback'", ImageView.class);
    view2131689666 = view;
    // The debouncing listener ignores a click that arrives while the previous one is still being
    // handled, so a double tap triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display views need only a lookup and a cast, done together by findRequiredViewAsType.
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
    target.jjaj_tx = Utils.findRequiredViewAsType(source, R.id.jjaj_tx, "field 'jjaj_tx'", TextView.class);
    // The button is only stored; no listener is attached to it in this binding.
    target.btJujueanjianckChongzhi = Utils.findRequiredViewAsType(source, R.id.bt_jujueanjianck_chongzhi, "field 'btJujueanjianckChongzhi'", Button.class);
    // Shares onViewClicked with the back view; the handler gets the tapped view as its argument.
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
   * Clearing this.target first marks the binding as cleared, so a repeated call fails immediately
   * with IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    AnJianJjajActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views.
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
    target.jjaj_tx = null;
    target.btJujueanjianckChongzhi = null;
    target.mAnewAnjianLayout = null;

    // Each listener captured the activity, so detaching it removes that last link from the views
    // back to the activity.
    view2131689666.setOnClickListener(null);
    view2131689666 = null;
    view2131689795.setOnClickListener(null);
    view2131689795 = null;
  }
}

/*
 * Connects each annotated field of AnJianWubiaoZCActivity to its view in the inflated layout, and
 * routes clicks on the back arrow to the activity's onClick. The constructor does every lookup at
 * once and throws on the first view that is missing or has the wrong type, so the activity never
 * runs with some fields bound and others not. unbind undoes this: it nulls every field and
 * detaches the click listener, and it can run only once per instance.
 */
package com.ralmerex.ruhu.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.jsbridge.BridgeWebView;

public class AnJianWubiaoZCActivity_ViewBinding implements Unbinder {
  private AnJianWubiaoZCActivity target;

  private View tabTopbackView;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run or
   * the required lookups throw.
   */
  @UiThread
  public AnJianWubiaoZCActivity_ViewBinding(AnJianWubiaoZCActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnJianWubiaoZCActivity_ViewBinding(final AnJianWubiaoZCActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method when the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.tab_topback, "field 'tabTopback' and method 'onClick'");
    // castView throws IllegalStateException if the view found under this id is not an ImageView.
    target.tabTopback = Utils.castView(view, R.id.tab_topback, "field 'tabTopback'", ImageView.class);
    // The view is kept in a field only so that unbind can remove the listener afterwards.
    tabTopbackView = view;
    // The debouncing listener drops further clicks that arrive before it re-enables itself, so a
    // double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call, with the same
    // exceptions as the pair above.
    target.zcrhHao = Utils.findRequiredViewAsType(source, R.id.zcrh_hao, "field 'zcrhHao'", TextView.class);
    target.zcrhMing = Utils.findRequiredViewAsType(source, R.id.zcrh_ming, "field 'zcrhMing'", TextView.class);
    target.zcrhDizhi = Utils.findRequiredViewAsType(source, R.id.zcrh_dizhi, "field 'zcrhDizhi'", TextView.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'radio3'", RadioButton.class);
    target.txList = Utils.findRequiredViewAsType(source, R.id.tx_list, "field 'txList'", BridgeWebView.class);
    target.zcrhAnjianren = Utils.findRequiredViewAsType(source, R.id.zcrh_anjianren, "field 'zcrhAnjianren'", TextView.class);
    target.zcrhTime = Utils.findRequiredViewAsType(source, R.id.zcrh_time, "field 'zcrhTime'", TextView.class);
    target.zcrhQianz = Utils.findRequiredViewAsType(source, R.id.zcrh_qianz, "field 'zcrhQianz'", ImageView.class);
    target.lay = Utils.findRequiredViewAsType(source, R.id.lay, "field 'lay'", LinearLayout.class);
    target.zhuhbh = Utils.findRequiredViewAsType(source, R.id.zhuhbh, "field 'zhuhbh'", TextView.class);
    target.zb_sqcb = Utils.findRequiredViewAsType(source, R.id.zb_sqcb, "field 'zb_sqcb'", TextView.class);
    target.cb_sqds = Utils.findRequiredViewAsType(source, R.id.cb_sqds, "field 'cb_sqds'", TextView.class);
    target.zb_bqss = Utils.findRequiredViewAsType(source, R.id.zb_bqss, "field 'zb_bqss'", TextView.class);
    target.cbLay = Utils.findRequiredViewAsType(source, R.id.cb_lay, "field 'cbLay'", LinearLayout.class);
    target.xxIm1 = Utils.findRequiredViewAsType(source, R.id.xx_im1, "field 'xxIm1'", ImageView.class);
    target.xxIm2 = Utils.findRequiredViewAsType(source, R.id.xx_im2, "field 'xxIm2'", ImageView.class);
    target.xxIm3 = Utils.findRequiredViewAsType(source, R.id.xx_im3, "field 'xxIm3'", ImageView.class);
    target.xxIm4 = Utils.findRequiredViewAsType(source, R.id.xx_im4, "field 'xxIm4'", ImageView.class);
    target.xxIm5 = Utils.findRequiredViewAsType(source, R.id.xx_im5, "field 'xxIm5'", ImageView.class);
    target.scoll = Utils.findRequiredViewAsType(source, R.id.scoll, "field 'scoll'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnJianWubiaoZCActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields means that even a later failure still
    // leaves this binding marked as used.
    this.target = null;

    target.tabTopback = null;
    target.zcrhHao = null;
    target.zcrhMing = null;
    target.zcrhDizhi = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;
    target.txList = null;
    target.zcrhAnjianren = null;
    target.zcrhTime = null;
    target.zcrhQianz = null;
    target.lay = null;
    target.zhuhbh = null;
    target.zb_sqcb = null;
    target.cb_sqds = null;
    target.zb_bqss = null;
    target.cbLay = null;
    target.xxIm1 = null;
    target.xxIm2 = null;
    target.xxIm3 = null;
    target.xxIm4 = null;
    target.xxIm5 = null;
    target.scoll = null;

    // Detaching the listener stops a late click from calling onClick on an activity whose fields
    // are now null.
    tabTopbackView.setOnClickListener(null);
    tabTopbackView = null;
  }
}

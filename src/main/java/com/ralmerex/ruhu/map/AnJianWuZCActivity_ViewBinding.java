/*
 * Connects AnJianWuZCActivity to its layout. The constructor finds each bound view by id under a
 * root view, casts it to the field's type and stores it on the activity. It also gives the back
 * icon a debounced click listener that calls the activity's onClick. unbind undoes all of this by
 * nulling every field, detaching that listener and dropping the activity reference, so it may run
 * only once per instance.
 */
package com.ralmerex.ruhu.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.jsbridge.BridgeWebView;

public class AnJianWuZCActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null after unbind, which is how a second unbind is detected.
   */
  private AnJianWuZCActivity target;

  /**
   * Kept so unbind can remove the click listener from the back icon after the fields are cleared.
   */
  private View view2131689666;

  /**
   * Uses the window's decor view as the lookup root, so any view in the activity's content can be
   * found.
   */
  @UiThread
  public AnJianWuZCActivity_ViewBinding(AnJianWuZCActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnJianWuZCActivity_ViewBinding(final AnJianWuZCActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the message names both the field and the click
    // method that need it.
    view = Utils.findRequiredView(source, R.id.tab_topback, "field 'tabTopback' and method 'onClick'");
    target.tabTopback = Utils.castView(view, R.id.tab_topback, "field 'tabTopback'", ImageView.class);
    view2131689666 = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so one fast double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // findRequiredViewAsType finds and casts in one step, and throws if the view is missing or of
    // another type.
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
    target.mlistview = Utils.findRequiredViewAsType(source, R.id.mlistview, "field 'mlistview'", ListView.class);
  }

  /**
   * Releases the activity's views so they can be collected once the activity is gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    AnJianWuZCActivity target = this.target;
    // A second call finds target already null and fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.mlistview = null;

    // Detaches the listener so the back icon no longer holds a reference back to the activity.
    view2131689666.setOnClickListener(null);
    view2131689666 = null;
  }
}

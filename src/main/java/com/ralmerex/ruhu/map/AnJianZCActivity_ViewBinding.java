/*
 * Looks up the views of AnJianZCActivity's content in a root view, stores each one in a field of
 * that activity, and sends clicks on tab_topback to its onViewClicked. The constructor does all
 * the binding in one pass, and unbind undoes it. The target field is shared state between the two:
 * while it is non-null, the bindings are live. Once unbind sets it to null, a second unbind
 * throws.
 */
package com.ralmerex.ruhu.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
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

public class AnJianZCActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It stays set from construction until unbind, and null
   * here means the bindings were already cleared.
   */
  private AnJianZCActivity target;

  /**
   * Keeps the tab_topback view so that unbind can take its click listener off again. The field
   * name is kept as it stands.
   */
  private View view2131689666;

  @UiThread
  public AnJianZCActivity_ViewBinding(AnJianZCActivity target) {
    // Searches the whole window decor view. This only finds the views after the activity has set
    // its content view, so bind after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnJianZCActivity_ViewBinding(final AnJianZCActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if tab_topback is absent from source. The quoted text names the
    // field and method that need it and appears only in that error.
    view = Utils.findRequiredView(source, R.id.tab_topback, "field 'tabTopback' and method 'onViewClicked'");
    target.tabTopback = Utils.castView(view, R.id.tab_topback, "field 'tabTopback'", ImageView.class);
    view2131689666 = view;
    // ButterKnife's debouncing listener lets a burst of rapid taps reach onViewClicked once rather
    // than several times. The clicked view is passed along as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each findRequiredViewAsType call throws IllegalStateException when the id is missing or the
    // view is not of the given class. A layout change that drops or retypes any of these ids
    // therefore fails here, when the screen opens.
    target.zcrhHao = Utils.findRequiredViewAsType(source, R.id.zcrh_hao, "field 'zcrhHao'", TextView.class);
    target.zcrhMing = Utils.findRequiredViewAsType(source, R.id.zcrh_ming, "field 'zcrhMing'", TextView.class);
    target.zcrhDizhi = Utils.findRequiredViewAsType(source, R.id.zcrh_dizhi, "field 'zcrhDizhi'", TextView.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'radio3'", RadioButton.class);
    // Despite its field name, txList must be a BridgeWebView, not a list widget.
    target.txList = Utils.findRequiredViewAsType(source, R.id.tx_list, "field 'txList'", BridgeWebView.class);
    target.zcrhAnjianren = Utils.findRequiredViewAsType(source, R.id.zcrh_anjianren, "field 'zcrhAnjianren'", TextView.class);
    target.zcrhTime = Utils.findRequiredViewAsType(source, R.id.zcrh_time, "field 'zcrhTime'", TextView.class);
    target.zcrhQianz = Utils.findRequiredViewAsType(source, R.id.zcrh_qianz, "field 'zcrhQianz'", ImageView.class);
    target.lay = Utils.findRequiredViewAsType(source, R.id.lay, "field 'lay'", LinearLayout.class);
    target.listview1 = Utils.findRequiredViewAsType(source, R.id.listview1, "field 'listview1'", ListView.class);
    target.cbLay = Utils.findRequiredViewAsType(source, R.id.cb_lay, "field 'cbLay'", LinearLayout.class);
    target.dfbyIm1 = Utils.findRequiredViewAsType(source, R.id.dfby_im1, "field 'dfbyIm1'", ImageView.class);
    target.dfbyIm2 = Utils.findRequiredViewAsType(source, R.id.dfby_im2, "field 'dfbyIm2'", ImageView.class);
    target.dfbyIm3 = Utils.findRequiredViewAsType(source, R.id.dfby_im3, "field 'dfbyIm3'", ImageView.class);
    target.dfbyIm4 = Utils.findRequiredViewAsType(source, R.id.dfby_im4, "field 'dfbyIm4'", ImageView.class);
    target.dfbyIm5 = Utils.findRequiredViewAsType(source, R.id.dfby_im5, "field 'dfbyIm5'", ImageView.class);
    // The layout must contain a ScrollView with id scoll, spelled exactly that way.
    target.scoll = Utils.findRequiredViewAsType(source, R.id.scoll, "field 'scoll'", ScrollView.class);
    target.beizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", TextView.class);
    target.beizhulay = Utils.findRequiredViewAsType(source, R.id.beizhulay, "field 'beizhulay'", LinearLayout.class);
    // Bound only as a field; no click handler is attached to this button here.
    target.btAnjianxinxickChongzhi = Utils.findRequiredViewAsType(source, R.id.bt_anjianxinxick_chongzhi, "field 'btAnjianxinxickChongzhi'", Button.class);
    target.imgAnjianzcrhckRanqibiao = Utils.findRequiredViewAsType(source, R.id.img_anjianzcrhck_ranqibiao, "field 'imgAnjianzcrhckRanqibiao'", ImageView.class);
    target.imgAnjianzcrhckBiaodushu = Utils.findRequiredViewAsType(source, R.id.img_anjianzcrhck_biaodushu, "field 'imgAnjianzcrhckBiaodushu'", ImageView.class);
    target.imgAnjianzcrhckZaoju = Utils.findRequiredViewAsType(source, R.id.img_anjianzcrhck_zaoju, "field 'imgAnjianzcrhckZaoju'", ImageView.class);
    target.imgAnjianzcrhckKehuphoto = Utils.findRequiredViewAsType(source, R.id.img_anjianzcrhck_kehuphoto, "field 'imgAnjianzcrhckKehuphoto'", ImageView.class);
    target.imgAnjianzcrhckOther = Utils.findRequiredViewAsType(source, R.id.img_anjianzcrhck_other, "field 'imgAnjianzcrhckOther'", ImageView.class);
    target.linAnjianzcrhckFivephoto = Utils.findRequiredViewAsType(source, R.id.lin_anjianzcrhck_fivephoto, "field 'linAnjianzcrhckFivephoto'", LinearLayout.class);
    target.flAnjianzcrhckRanqibiao = Utils.findRequiredViewAsType(source, R.id.fl_anjianzcrhck_ranqibiao, "field 'flAnjianzcrhckRanqibiao'", FrameLayout.class);
    target.flAnjianzcrhckBiaodushu = Utils.findRequiredViewAsType(source, R.id.fl_anjianzcrhck_biaodushu, "field 'flAnjianzcrhckBiaodushu'", FrameLayout.class);
    target.flAnjianzcrhckZaoju = Utils.findRequiredViewAsType(source, R.id.fl_anjianzcrhck_zaoju, "field 'flAnjianzcrhckZaoju'", FrameLayout.class);
    target.flAnjianzcrhckKehuphoto = Utils.findRequiredViewAsType(source, R.id.fl_anjianzcrhck_kehuphoto, "field 'flAnjianzcrhckKehuphoto'", FrameLayout.class);
    target.flAnjianzcrhckOther = Utils.findRequiredViewAsType(source, R.id.fl_anjianzcrhck_other, "field 'flAnjianzcrhckOther'", FrameLayout.class);
    target.tvYinhuanContent = Utils.findRequiredViewAsType(source, R.id.tv_yinhuancontent, "field 'tvYinhuanContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing the field, so the rest of the method can still
    // null out the activity's views.
    AnJianZCActivity target = this.target;
    // Calling unbind twice lands here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field that the constructor set, so the activity no longer holds views after
    // unbinding. Any field added to the constructor needs a matching line here.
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
    target.listview1 = null;
    target.cbLay = null;
    target.dfbyIm1 = null;
    target.dfbyIm2 = null;
    target.dfbyIm3 = null;
    target.dfbyIm4 = null;
    target.dfbyIm5 = null;
    target.scoll = null;
    target.beizhu = null;
    target.beizhulay = null;
    target.btAnjianxinxickChongzhi = null;
    target.imgAnjianzcrhckRanqibiao = null;
    target.imgAnjianzcrhckBiaodushu = null;
    target.imgAnjianzcrhckZaoju = null;
    target.imgAnjianzcrhckKehuphoto = null;
    target.imgAnjianzcrhckOther = null;
    target.linAnjianzcrhckFivephoto = null;
    target.flAnjianzcrhckRanqibiao = null;
    target.flAnjianzcrhckBiaodushu = null;
    target.flAnjianzcrhckZaoju = null;
    target.flAnjianzcrhckKehuphoto = null;
    target.flAnjianzcrhckOther = null;
    target.tvYinhuanContent = null;

    // Removes the anonymous listener, which captures target, so the view no longer refers back to
    // the activity. Dropping the view reference then completes the cleanup.
    view2131689666.setOnClickListener(null);
    view2131689666 = null;
  }
}

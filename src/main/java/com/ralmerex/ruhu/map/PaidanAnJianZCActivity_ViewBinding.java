/*
 * Fills PaidanAnJianZCActivity's view fields from its layout and sends taps on twelve views to the
 * activity's click handlers, then undoes both in unbind. One constructor does all the binding, top
 * to bottom. Each id is looked up under the root view, cast to its widget type and stored on the
 * activity. For each tappable view, the raw View is also kept in this object so its listener can
 * be removed later. The activity may touch these fields only between construction and unbind, and
 * its layout must be set before construction, since any absent id stops binding with an error.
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

/**
 * ButterKnife binding for PaidanAnJianZCActivity (written by hand in the generated style, as the
 * app compiles without annotation processing). tab_topback goes to target.onClick(); the five
 * not-met pictures, the stamp and the five inspection photos go to target.onViewClicked(View).
 */
public class PaidanAnJianZCActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and a null here is how a
   * second unbind is detected.
   */
  private PaidanAnJianZCActivity target;

  /**
   * These twelve fields each keep one view that got a listener, so unbind can detach it even
   * though it has already nulled the activity's own fields by then.
   */
  private View tabTopbackView;
  private View imgAnjianzcrhckBiaodushuView;
  private View imgAnjianzcrhckRanqibiaoView;
  private View imgAnjianzcrhckZaojuView;
  private View imgAnjianzcrhckKehuphotoView;
  private View imgAnjianzcrhckOtherView;
  private View zcrhQianzView;
  private View dfbyIm1View;
  private View dfbyIm2View;
  private View dfbyIm3View;
  private View dfbyIm4View;
  private View dfbyIm5View;

  /**
   * For an activity, every id is searched under its window's decor view, so the content view has
   * to be in place first.
   */
  @UiThread
  public PaidanAnJianZCActivity_ViewBinding(PaidanAnJianZCActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root under which each id is searched. Every lookup is required, so the first id
   * that is absent or holds another widget type ends the constructor with an error, and fields
   * assigned before that point stay set.
   */
  @UiThread
  public PaidanAnJianZCActivity_ViewBinding(final PaidanAnJianZCActivity target, View source) {
    this.target = target;

    // This variable is reused for each tappable view and holds the found View between lookup, cast
    // and listener setup.
    View view;
    // The view is looked up untyped first so the same View can be cast into the field, remembered
    // in tabTopbackView and given a listener.
    view = Utils.findRequiredView(source, R.id.tab_topback, "field 'tabTopback' and method 'onClick'");
    target.tabTopback = Utils.castView(view, R.id.tab_topback, "field 'tabTopback'", ImageView.class);
    tabTopbackView = view;
    // The debouncing listener from ButterKnife drops a tap that arrives before the previous one
    // has been fully handled, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on here, because the activity's onClick takes no argument.
        target.onClick();
      }
    });
    // Views that only display data use the typed lookup, which finds and casts in one call. No
    // View is kept for them because no listener needs removing.
    target.zcrhTime = Utils.findRequiredViewAsType(source, R.id.zcrh_time, "field 'zcrhTime'", TextView.class);
    target.zcrhHao = Utils.findRequiredViewAsType(source, R.id.zcrh_hao, "field 'zcrhHao'", TextView.class);
    target.zcrhMing = Utils.findRequiredViewAsType(source, R.id.zcrh_ming, "field 'zcrhMing'", TextView.class);
    target.zcrhDizhi = Utils.findRequiredViewAsType(source, R.id.zcrh_dizhi, "field 'zcrhDizhi'", TextView.class);
    // From here on, the picture slots share one handler. onViewClicked receives the tapped view
    // p0, which is the only way it can tell these slots apart.
    view = Utils.findRequiredView(source, R.id.img_anjianzcrhck_biaodushu, "field 'imgAnjianzcrhckBiaodushu' and method 'onViewClicked'");
    target.imgAnjianzcrhckBiaodushu = Utils.castView(view, R.id.img_anjianzcrhck_biaodushu, "field 'imgAnjianzcrhckBiaodushu'", ImageView.class);
    imgAnjianzcrhckBiaodushuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_anjianzcrhck_ranqibiao, "field 'imgAnjianzcrhckRanqibiao' and method 'onViewClicked'");
    target.imgAnjianzcrhckRanqibiao = Utils.castView(view, R.id.img_anjianzcrhck_ranqibiao, "field 'imgAnjianzcrhckRanqibiao'", ImageView.class);
    imgAnjianzcrhckRanqibiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_anjianzcrhck_zaoju, "field 'imgAnjianzcrhckZaoju' and method 'onViewClicked'");
    target.imgAnjianzcrhckZaoju = Utils.castView(view, R.id.img_anjianzcrhck_zaoju, "field 'imgAnjianzcrhckZaoju'", ImageView.class);
    imgAnjianzcrhckZaojuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_anjianzcrhck_kehuphoto, "field 'imgAnjianzcrhckKehuphoto' and method 'onViewClicked'");
    target.imgAnjianzcrhckKehuphoto = Utils.castView(view, R.id.img_anjianzcrhck_kehuphoto, "field 'imgAnjianzcrhckKehuphoto'", ImageView.class);
    imgAnjianzcrhckKehuphotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_anjianzcrhck_other, "field 'imgAnjianzcrhckOther' and method 'onViewClicked'");
    target.imgAnjianzcrhckOther = Utils.castView(view, R.id.img_anjianzcrhck_other, "field 'imgAnjianzcrhckOther'", ImageView.class);
    imgAnjianzcrhckOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This text view sits between the picture slots and the zcrh_qianz image and gets no listener.
    target.zcrhAnjianren = Utils.findRequiredViewAsType(source, R.id.zcrh_anjianren, "field 'zcrhAnjianren'", TextView.class);
    // The zcrh_qianz image follows the same pattern and shares onViewClicked with the pictures, so
    // that handler has to cover its id as well.
    view = Utils.findRequiredView(source, R.id.zcrh_qianz, "field 'zcrhQianz' and method 'onViewClicked'");
    target.zcrhQianz = Utils.castView(view, R.id.zcrh_qianz, "field 'zcrhQianz'", ImageView.class);
    zcrhQianzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Containers and radio buttons are stored for the activity to read or change. This binding
    // routes no taps from them.
    target.scoll = Utils.findRequiredViewAsType(source, R.id.scoll, "field 'scoll'", ScrollView.class);
    target.lay = Utils.findRequiredViewAsType(source, R.id.lay, "field 'lay'", LinearLayout.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'radio3'", RadioButton.class);
    // dfby_im1 to dfby_im5 join the same onViewClicked, so eleven ids in all share that one
    // handler.
    view = Utils.findRequiredView(source, R.id.dfby_im1, "field 'dfbyIm1' and method 'onViewClicked'");
    target.dfbyIm1 = Utils.castView(view, R.id.dfby_im1, "field 'dfbyIm1'", ImageView.class);
    dfbyIm1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dfby_im2, "field 'dfbyIm2' and method 'onViewClicked'");
    target.dfbyIm2 = Utils.castView(view, R.id.dfby_im2, "field 'dfbyIm2'", ImageView.class);
    dfbyIm2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dfby_im3, "field 'dfbyIm3' and method 'onViewClicked'");
    target.dfbyIm3 = Utils.castView(view, R.id.dfby_im3, "field 'dfbyIm3'", ImageView.class);
    dfbyIm3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dfby_im4, "field 'dfbyIm4' and method 'onViewClicked'");
    target.dfbyIm4 = Utils.castView(view, R.id.dfby_im4, "field 'dfbyIm4'", ImageView.class);
    dfbyIm4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dfby_im5, "field 'dfbyIm5' and method 'onViewClicked'");
    target.dfbyIm5 = Utils.castView(view, R.id.dfby_im5, "field 'dfbyIm5'", ImageView.class);
    dfbyIm5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.beizhulay = Utils.findRequiredViewAsType(source, R.id.beizhulay, "field 'beizhulay'", LinearLayout.class);
    target.beizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", TextView.class);
    target.listview1 = Utils.findRequiredViewAsType(source, R.id.listview1, "field 'listview1'", ListView.class);
    target.cbLay = Utils.findRequiredViewAsType(source, R.id.cb_lay, "field 'cbLay'", LinearLayout.class);
    // The last lookup expects the BridgeWebView type, and a different widget under tx_list would
    // fail the cast.
    target.txList = Utils.findRequiredViewAsType(source, R.id.tx_list, "field 'txList'", BridgeWebView.class);
  }

  /**
   * Releases both sides of the binding. A second call throws, and a subclass that overrides this
   * has to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    PaidanAnJianZCActivity target = this.target;
    // This check runs before any field is touched, so a repeat call changes nothing before it
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding views of this layout, and any access to
    // them after this point gets null.
    target.tabTopback = null;
    target.zcrhTime = null;
    target.zcrhHao = null;
    target.zcrhMing = null;
    target.zcrhDizhi = null;
    target.imgAnjianzcrhckBiaodushu = null;
    target.imgAnjianzcrhckRanqibiao = null;
    target.imgAnjianzcrhckZaoju = null;
    target.imgAnjianzcrhckKehuphoto = null;
    target.imgAnjianzcrhckOther = null;
    target.zcrhAnjianren = null;
    target.zcrhQianz = null;
    target.scoll = null;
    target.lay = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;
    target.dfbyIm1 = null;
    target.dfbyIm2 = null;
    target.dfbyIm3 = null;
    target.dfbyIm4 = null;
    target.dfbyIm5 = null;
    target.beizhulay = null;
    target.beizhu = null;
    target.listview1 = null;
    target.cbLay = null;
    target.txList = null;

    // Each anonymous listener captured the activity, so removing it stops the view from holding
    // the activity after unbind. The kept View is then dropped as well.
    tabTopbackView.setOnClickListener(null);
    tabTopbackView = null;
    imgAnjianzcrhckBiaodushuView.setOnClickListener(null);
    imgAnjianzcrhckBiaodushuView = null;
    imgAnjianzcrhckRanqibiaoView.setOnClickListener(null);
    imgAnjianzcrhckRanqibiaoView = null;
    imgAnjianzcrhckZaojuView.setOnClickListener(null);
    imgAnjianzcrhckZaojuView = null;
    imgAnjianzcrhckKehuphotoView.setOnClickListener(null);
    imgAnjianzcrhckKehuphotoView = null;
    imgAnjianzcrhckOtherView.setOnClickListener(null);
    imgAnjianzcrhckOtherView = null;
    zcrhQianzView.setOnClickListener(null);
    zcrhQianzView = null;
    dfbyIm1View.setOnClickListener(null);
    dfbyIm1View = null;
    dfbyIm2View.setOnClickListener(null);
    dfbyIm2View = null;
    dfbyIm3View.setOnClickListener(null);
    dfbyIm3View = null;
    dfbyIm4View.setOnClickListener(null);
    dfbyIm4View = null;
    dfbyIm5View.setOnClickListener(null);
    dfbyIm5View = null;
  }
}

/*
 * Connects ShangchuanmainActivity to its layout. The constructor looks up each id under source,
 * which defaults to the window's decor view, and stores the view in the activity's fields. For
 * five clickable ids it also attaches a debounced listener that forwards to target.onClick. unbind
 * reverses this: it clears every field and listener and fails if called a second time.
 */
package com.ralmerex.ruhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShangchuanmainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; setting it to null marks the bindings as cleared.
   */
  private ShangchuanmainActivity target;

  /**
   * References to the clickable views are kept so that unbind can detach their listeners,
   * including rl_gas_rectify, which has no field in the activity.
   */
  private View tabTopbackView;

  private View tqLayout1View;

  private View tqLayout11View;

  private View tqLayout111View;

  private View rlGasRectifyView;

  @UiThread
  public ShangchuanmainActivity_ViewBinding(ShangchuanmainActivity target) {
    // With no explicit source, lookups search the whole window, starting at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShangchuanmainActivity_ViewBinding(final ShangchuanmainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.tab_topback, "field 'tabTopback' and method 'onClick'");
    target.tabTopback = Utils.castView(view, R.id.tab_topback, "field 'tabTopback'", ImageView.class);
    tabTopbackView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast together, and a view of the wrong type
    // throws.
    target.lay0 = Utils.findRequiredViewAsType(source, R.id.lay0, "field 'lay0'", LinearLayout.class);
    target.tqShi = Utils.findRequiredViewAsType(source, R.id.tq_shi, "field 'tqShi'", TextView.class);
    target.qtName = Utils.findRequiredViewAsType(source, R.id.qt_name, "field 'qtName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tq_layout1, "field 'tqLayout1' and method 'onClick'");
    target.tqLayout1 = Utils.castView(view, R.id.tq_layout1, "field 'tqLayout1'", RelativeLayout.class);
    tqLayout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tqJinr = Utils.findRequiredViewAsType(source, R.id.tq_jinr, "field 'tqJinr'", ImageView.class);
    target.lay1 = Utils.findRequiredViewAsType(source, R.id.lay1, "field 'lay1'", RelativeLayout.class);
    target.lay00 = Utils.findRequiredViewAsType(source, R.id.lay00, "field 'lay00'", LinearLayout.class);
    target.tqShi1 = Utils.findRequiredViewAsType(source, R.id.tq_shi1, "field 'tqShi1'", TextView.class);
    target.qtName1 = Utils.findRequiredViewAsType(source, R.id.qt_name1, "field 'qtName1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tq_layout11, "field 'tqLayout11' and method 'onClick'");
    target.tqLayout11 = Utils.castView(view, R.id.tq_layout11, "field 'tqLayout11'", RelativeLayout.class);
    tqLayout11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tqJinr1 = Utils.findRequiredViewAsType(source, R.id.tq_jinr1, "field 'tqJinr1'", ImageView.class);
    target.lay11 = Utils.findRequiredViewAsType(source, R.id.lay11, "field 'lay11'", RelativeLayout.class);
    target.lay000 = Utils.findRequiredViewAsType(source, R.id.lay000, "field 'lay000'", LinearLayout.class);
    target.tqShi11 = Utils.findRequiredViewAsType(source, R.id.tq_shi11, "field 'tqShi11'", TextView.class);
    target.qtName11 = Utils.findRequiredViewAsType(source, R.id.qt_name11, "field 'qtName11'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tq_layout111, "field 'tqLayout111' and method 'onClick'");
    target.tqLayout111 = Utils.castView(view, R.id.tq_layout111, "field 'tqLayout111'", RelativeLayout.class);
    tqLayout111View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tqJinr111 = Utils.findRequiredViewAsType(source, R.id.tq_jinr111, "field 'tqJinr111'", ImageView.class);
    target.lay111 = Utils.findRequiredViewAsType(source, R.id.lay111, "field 'lay111'", RelativeLayout.class);
    target.tabText = Utils.findRequiredViewAsType(source, R.id.tab_text, "field 'tabText'", TextView.class);
    // Only a listener is set here; no field is assigned, matching the id list in onClick.
    view = Utils.findRequiredView(source, R.id.rl_gas_rectify, "method 'onClick'");
    rlGasRectifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShangchuanmainActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tabTopback = null;
    target.lay0 = null;
    target.tqShi = null;
    target.qtName = null;
    target.tqLayout1 = null;
    target.tqJinr = null;
    target.lay1 = null;
    target.lay00 = null;
    target.tqShi1 = null;
    target.qtName1 = null;
    target.tqLayout11 = null;
    target.tqJinr1 = null;
    target.lay11 = null;
    target.lay000 = null;
    target.tqShi11 = null;
    target.qtName11 = null;
    target.tqLayout111 = null;
    target.tqJinr111 = null;
    target.lay111 = null;
    target.tabText = null;

    // Detaching the listeners matters because each anonymous listener holds target.
    tabTopbackView.setOnClickListener(null);
    tabTopbackView = null;
    tqLayout1View.setOnClickListener(null);
    tqLayout1View = null;
    tqLayout11View.setOnClickListener(null);
    tqLayout11View = null;
    tqLayout111View.setOnClickListener(null);
    tqLayout111View = null;
    rlGasRectifyView.setOnClickListener(null);
    rlGasRectifyView = null;
  }
}

/*
 * Finds the views of a YinhuancailiaoActivity layout by resource id, stores them in the activity's
 * fields, and routes taps on the back image and on the two buttons to the activity's
 * onClick(View). The one-argument constructor searches the window's decor view, so setContentView
 * must run before it. The two-argument form searches whatever root it is given. unbind reverses
 * the work: it nulls every field the constructor set and detaches the three listeners. It can run
 * only once per binding.
 */
package com.ralmerex.ruhu.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmerex.ruhu.R;

public class YinhuancailiaoActivity_ViewBinding implements Unbinder {
  private YinhuancailiaoActivity target;

  /**
   * These View fields hold the same objects as the matching activity fields, typed as plain View.
   * They are kept so that unbind can detach the click listeners after the activity fields are
   * cleared.
   */
  private View tabTopbackView;

  private View bt1View;

  private View bt2View;

  @UiThread
  public YinhuancailiaoActivity_ViewBinding(YinhuancailiaoActivity target) {
    // If no layout has been set yet, the decor view holds none of the ids, and the first required
    // lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YinhuancailiaoActivity_ViewBinding(final YinhuancailiaoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with the quoted text in its message when the
    // id is absent. castView fails the same way when the view is not an ImageView. Lookups run in
    // order, so fields assigned before a failing id stay set.
    view = Utils.findRequiredView(source, R.id.tab_topback, "field 'tabTopback' and method 'onClick'");
    target.tabTopback = Utils.castView(view, R.id.tab_topback, "field 'tabTopback'", ImageView.class);
    tabTopbackView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled.
    // The anonymous class captures target, so the view keeps the activity reachable until unbind
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBackLayout = Utils.findRequiredViewAsType(source, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    target.topText = Utils.findRequiredViewAsType(source, R.id.top_text, "field 'topText'", TextView.class);
    target.mTopbarLayout = Utils.findRequiredViewAsType(source, R.id.mTopbarLayout, "field 'mTopbarLayout'", RelativeLayout.class);
    // The layout id btn_search is stored in the field bt1, so the field name and the id differ.
    // Search for both names when changing the layout.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'bt1' and method 'onClick'");
    target.bt1 = Utils.castView(view, R.id.btn_search, "field 'bt1'", Button.class);
    bt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.im = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'im'", ImageView.class);
    target.relat1 = Utils.findRequiredViewAsType(source, R.id.rl_search_edit, "field 'relat1'", RelativeLayout.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl1'", RelativeLayout.class);
    target.listview3 = Utils.findRequiredViewAsType(source, R.id.listview3, "field 'listview3'", ListView.class);
    // All three clickable views share one handler, so onClick(View) has to tell them apart from
    // the view it receives, for example by its id.
    view = Utils.findRequiredView(source, R.id.bt2, "field 'bt2' and method 'onClick'");
    target.bt2 = Utils.castView(view, R.id.bt2, "field 'bt2'", Button.class);
    bt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.danweiJian = Utils.findRequiredViewAsType(source, R.id.danwei_jian, "field 'danweiJian'", TextView.class);
    target.danwei0 = Utils.findRequiredViewAsType(source, R.id.danwei_0, "field 'danwei0'", TextView.class);
    target.danweiYixuan = Utils.findRequiredViewAsType(source, R.id.danwei_yixuan, "field 'danweiYixuan'", TextView.class);
    target.edit2 = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'edit2'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YinhuancailiaoActivity target = this.target;
    // target doubles as the bound flag. Because it is nulled on the first call, a second unbind
    // throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTopback = null;
    target.mBackLayout = null;
    target.topText = null;
    target.mTopbarLayout = null;
    target.bt1 = null;
    target.im = null;
    target.relat1 = null;
    target.rl1 = null;
    target.listview3 = null;
    target.bt2 = null;
    target.danweiJian = null;
    target.danwei0 = null;
    target.danweiYixuan = null;
    target.edit2 = null;

    // Removing the listeners drops their captured reference to the activity. The View fields are
    // then nulled so that this object keeps no views either.
    tabTopbackView.setOnClickListener(null);
    tabTopbackView = null;
    bt1View.setOnClickListener(null);
    bt1View = null;
    bt2View.setOnClickListener(null);
    bt2View = null;
  }
}

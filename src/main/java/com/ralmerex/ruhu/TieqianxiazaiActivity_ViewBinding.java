/*
 * Connects a TieqianxiazaiActivity to its layout. Each required view is looked up by id under a
 * root view, cast to the expected type and stored in the activity's fields. Six of these views get
 * click listeners, and all of them forward to the activity's single onClick. The binding keeps the
 * activity and those six views so that unbind can later null the activity's fields and detach the
 * listeners. Construct it only after the activity's layout is inflated, and call unbind no more
 * than once.
 */
package com.ralmerex.ruhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmerex.ruhu.view.ExpandTabView;

public class TieqianxiazaiActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null here marks the binding as already released, which is how a second
   * unbind call is detected.
   */
  private TieqianxiazaiActivity target;

  /**
   * Kept only so unbind can remove the click listeners from the same view instances they were set
   * on. Views bound without a listener are not kept here.
   */
  private View tabTopbackView;
  private View image1View;
  private View image2View;
  private View expandTabViewView;
  private View bt1View;
  private View quanbuxiazaiView;

  @UiThread
  public TieqianxiazaiActivity_ViewBinding(TieqianxiazaiActivity target) {
    // Uses the window's decor view as the search root, so every id must be reachable from the
    // activity's whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TieqianxiazaiActivity_ViewBinding(final TieqianxiazaiActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws an exception naming the quoted field and method when the id is
    // not found. A layout missing any of these ids therefore stops binding at the first absent
    // one.
    view = Utils.findRequiredView(source, R.id.tab_topback, "field 'tabTopback' and method 'onClick'");
    target.tabTopback = Utils.castView(view, R.id.tab_topback, "field 'tabTopback'", ImageView.class);
    tabTopbackView = view;
    // The debouncing listener drops a repeated click that arrives before the previous click has
    // been handled. It passes the clicked view on, so onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These lookups find and cast in one call and attach no listener, so no view reference is kept
    // for them.
    target.hotcitylist = Utils.findRequiredViewAsType(source, R.id.rv_left_list, "field 'hotcitylist'", RecyclerView.class);
    target.allcitylist = Utils.findRequiredViewAsType(source, R.id.rv_right_list, "field 'allcitylist'", RecyclerView.class);
    target.citylistLayout = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'citylistLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_left_view, "field 'image1' and method 'onClick'");
    target.image1 = Utils.castView(view, R.id.img_left_view, "field 'image1'", ImageView.class);
    image1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right_view, "field 'image2' and method 'onClick'");
    target.image2 = Utils.castView(view, R.id.img_right_view, "field 'image2'", ImageView.class);
    image2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.etv_quyu, "field 'expandtabView' and method 'onClick'");
    target.expandtabView = Utils.castView(view, R.id.etv_quyu, "field 'expandtabView'", ExpandTabView.class);
    expandTabViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'bt1' and method 'onClick'");
    target.bt1 = Utils.castView(view, R.id.btn_search, "field 'bt1'", Button.class);
    bt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.im = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'im'", ImageView.class);
    target.edit2 = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'edit2'", EditText.class);
    target.relat1 = Utils.findRequiredViewAsType(source, R.id.rl_search_edit, "field 'relat1'", RelativeLayout.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.quanbu, "field 'quanbuxiazai' and method 'onClick'");
    target.quanbuxiazai = Utils.castView(view, R.id.quanbu, "field 'quanbuxiazai'", TextView.class);
    quanbuxiazaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.swpXiazaiShuaxin = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'swpXiazaiShuaxin'", SwipeRefreshLayout.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TieqianxiazaiActivity target = this.target;
    // Guards against a second unbind, because the activity reference has already been dropped by
    // the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding view references after its views are torn
    // down.
    target.tabTopback = null;
    target.hotcitylist = null;
    target.allcitylist = null;
    target.citylistLayout = null;
    target.image1 = null;
    target.image2 = null;
    target.expandtabView = null;
    target.bt1 = null;
    target.im = null;
    target.edit2 = null;
    target.relat1 = null;
    target.rl1 = null;
    target.quanbuxiazai = null;
    target.swpXiazaiShuaxin = null;
    target.fab = null;

    // Removing each listener releases the anonymous listener objects, each of which captures the
    // activity as target.
    tabTopbackView.setOnClickListener(null);
    tabTopbackView = null;
    image1View.setOnClickListener(null);
    image1View = null;
    image2View.setOnClickListener(null);
    image2View = null;
    expandTabViewView.setOnClickListener(null);
    expandTabViewView = null;
    bt1View.setOnClickListener(null);
    bt1View = null;
    quanbuxiazaiView.setOnClickListener(null);
    quanbuxiazaiView = null;
  }
}

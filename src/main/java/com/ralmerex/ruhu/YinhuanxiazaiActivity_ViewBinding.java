/*
 * Butter Knife view binding for YinhuanxiazaiActivity. The constructor looks up each required view
 * by id in the root, casts it and assigns it to an activity field whose name often differs from
 * the id. Six views (back, the two image views, the ExpandTabView, the search button and quanbu)
 * forward clicks to the activity's single onClick. unbind nulls the fields, detaches those six
 * listeners and throws if it is called twice.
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

public class YinhuanxiazaiActivity_ViewBinding implements Unbinder {
  private YinhuanxiazaiActivity target;

  private View tabTopbackView;

  private View image1View;

  private View image2View;

  private View etvQuyuView;

  private View btnSearchView;

  private View quanbuView;

  @UiThread
  public YinhuanxiazaiActivity_ViewBinding(YinhuanxiazaiActivity target) {
    // Looks up views under the decor view, which requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YinhuanxiazaiActivity_ViewBinding(final YinhuanxiazaiActivity target, View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException naming the field if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.tab_topback, "field 'tabTopback' and method 'onClick'");
    target.tabTopback = Utils.castView(view, R.id.tab_topback, "field 'tabTopback'", ImageView.class);
    tabTopbackView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables them, so a
    // double tap yields one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field names do not follow the ids here: rv_left_list is bound to hotcitylist and
    // rv_right_list to allcitylist.
    target.hotcitylist = Utils.findRequiredViewAsType(source, R.id.rv_left_list, "field 'hotcitylist'", RecyclerView.class);
    target.allcitylist = Utils.findRequiredViewAsType(source, R.id.rv_right_list, "field 'allcitylist'", RecyclerView.class);
    target.citylistLayout = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'citylistLayout'", LinearLayout.class);
    // img_left_view and img_right_view become image1 and image2, and both are clickable.
    view = Utils.findRequiredView(source, R.id.img_left_view, "field 'image1' and method 'onClick'");
    target.image1 = Utils.castView(view, R.id.img_left_view, "field 'image1'", ImageView.class);
    image1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right_view, "field 'image2' and method 'onClick'");
    target.image2 = Utils.castView(view, R.id.img_right_view, "field 'image2'", ImageView.class);
    image2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // castView checks the view against the custom ExpandTabView class and throws if the layout
    // declares another widget type at etv_quyu.
    view = Utils.findRequiredView(source, R.id.etv_quyu, "field 'expandtabView' and method 'onClick'");
    target.expandtabView = Utils.castView(view, R.id.etv_quyu, "field 'expandtabView'", ExpandTabView.class);
    etvQuyuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_search is bound as bt1; the search edit text and icon below are plain fields without
    // listeners.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'bt1' and method 'onClick'");
    target.bt1 = Utils.castView(view, R.id.btn_search, "field 'bt1'", Button.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.im = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'im'", ImageView.class);
    target.edit2 = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'edit2'", EditText.class);
    target.relat1 = Utils.findRequiredViewAsType(source, R.id.rl_search_edit, "field 'relat1'", RelativeLayout.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl1'", RelativeLayout.class);
    // The quanbu id is stored as quanbuxiazai and also forwards clicks to onClick.
    view = Utils.findRequiredView(source, R.id.quanbu, "field 'quanbuxiazai' and method 'onClick'");
    target.quanbuxiazai = Utils.castView(view, R.id.quanbu, "field 'quanbuxiazai'", TextView.class);
    quanbuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The refresh id becomes swpXiazaiShuaxin; its refresh listener has to be set by the activity,
    // not here.
    target.swpXiazaiShuaxin = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'swpXiazaiShuaxin'", SwipeRefreshLayout.class);
    // The floating action button is bound without a click listener.
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YinhuanxiazaiActivity target = this.target;
    // unbind may run once per binding; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer holds views once they are released.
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

    // Each of the six clickable views keeps a listener that captures target, so each listener is
    // detached before its reference is dropped.
    tabTopbackView.setOnClickListener(null);
    tabTopbackView = null;
    image1View.setOnClickListener(null);
    image1View = null;
    image2View.setOnClickListener(null);
    image2View = null;
    etvQuyuView.setOnClickListener(null);
    etvQuyuView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    quanbuView.setOnClickListener(null);
    quanbuView = null;
  }
}

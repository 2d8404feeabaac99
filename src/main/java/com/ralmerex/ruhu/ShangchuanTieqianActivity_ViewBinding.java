/*
 * Connects a layout's views to ShangchuanTieqianActivity: thirteen views are found by id under a
 * root view and stored in the activity's fields, and six of them get a debounced click listener
 * that forwards to the activity's single onClick. The six clickable views are also kept in this
 * binder, so unbind can clear their listeners once it has nulled the activity's fields. Bind on
 * the UI thread once the layout exists; unbind may run only once.
 */
package com.ralmerex.ruhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class ShangchuanTieqianActivity_ViewBinding implements Unbinder {
  private ShangchuanTieqianActivity target;

  private View viewTabTopback;

  private View viewImageLeft;

  private View viewImageRight;

  private View viewExpandtab;

  private View viewSearch;

  private View viewQuanbu;

  /**
   * Uses the window's decor view as the search root, which holds views only after the activity's
   * content has been set.
   */
  @UiThread
  public ShangchuanTieqianActivity_ViewBinding(ShangchuanTieqianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShangchuanTieqianActivity_ViewBinding(final ShangchuanTieqianActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing tab_topback makes findRequiredView throw an IllegalStateException naming the
    // field; a view of another class makes castView fail instead.
    view = Utils.findRequiredView(source, R.id.tab_topback, "field 'tabTopback' and method 'onClick'");
    target.tabTopback = Utils.castView(view, R.id.tab_topback, "field 'tabTopback'", ImageView.class);
    viewTabTopback = view;
    // The debounced listener drops a click that comes before its main-thread re-enable post has
    // run, so rapid taps call onClick once, and it refers to the final target parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views share this one handler, which must branch on the view it
        // receives.
        target.onClick(p0);
      }
    });
    // Typed lookups combine the find and the cast, failing the same way if the id is absent or the
    // class differs.
    target.hotcitylist = Utils.findRequiredViewAsType(source, R.id.rv_left_list, "field 'hotcitylist'", RecyclerView.class);
    target.allcitylist = Utils.findRequiredViewAsType(source, R.id.rv_right_list, "field 'allcitylist'", RecyclerView.class);
    target.citylistLayout = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'citylistLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_left_view, "field 'image1' and method 'onClick'");
    target.image1 = Utils.castView(view, R.id.img_left_view, "field 'image1'", ImageView.class);
    viewImageLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right_view, "field 'image2' and method 'onClick'");
    target.image2 = Utils.castView(view, R.id.img_right_view, "field 'image2'", ImageView.class);
    viewImageRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etv_quyu, "field 'expandtabView' and method 'onClick'");
    target.expandtabView = Utils.castView(view, R.id.etv_quyu, "field 'expandtabView'", ExpandTabView.class);
    viewExpandtab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'bt1' and method 'onClick'");
    target.bt1 = Utils.castView(view, R.id.btn_search, "field 'bt1'", Button.class);
    viewSearch = view;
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
    // quanbu is bound as a TextView yet also made clickable, so it is stored both on the activity
    // and in viewQuanbu.
    view = Utils.findRequiredView(source, R.id.quanbu, "field 'quanbuxiazai' and method 'onClick'");
    target.quanbuxiazai = Utils.castView(view, R.id.quanbu, "field 'quanbuxiazai'", TextView.class);
    viewQuanbu = view;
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
    ShangchuanTieqianActivity target = this.target;
    // Calling unbind a second time throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The thirteen activity fields are nulled so the activity keeps no references into the
    // released view tree.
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

    // Each clickable view is reached through the binder's own field, since the activity's copies
    // are already null; removing the listener ends the view's reference to the captured activity.
    viewTabTopback.setOnClickListener(null);
    viewTabTopback = null;
    viewImageLeft.setOnClickListener(null);
    viewImageLeft = null;
    viewImageRight.setOnClickListener(null);
    viewImageRight = null;
    viewExpandtab.setOnClickListener(null);
    viewExpandtab = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewQuanbu.setOnClickListener(null);
    viewQuanbu = null;
  }
}

/*
 * Connects a layout's views to ShangchuanGasYinhuanActivity: the two-argument constructor looks up
 * fifteen views by id under a root view, casts each into an activity field, and puts a debounced
 * click listener on seven of them, all forwarding to the activity's one onClick. The binder keeps
 * its own references to those seven clickable views so unbind can remove their listeners after it
 * has nulled the activity's fields. Build it once on the UI thread after the layout is in place,
 * and call unbind only once.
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
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmerex.ruhu.view.ExpandTabView;

public class ShangchuanGasYinhuanActivity_ViewBinding implements Unbinder {
  private ShangchuanGasYinhuanActivity target;

  private View viewTabTopback;

  private View viewImageLeft;

  private View viewImageRight;

  private View viewExpandtab;

  private View viewSearch;

  private View viewQuanbu;

  /**
   * This is the one clickable view with no matching activity field, so this reference is the only
   * way unbind can reach its listener.
   */
  private View viewUploadSearch;

  @UiThread
  public ShangchuanGasYinhuanActivity_ViewBinding(ShangchuanGasYinhuanActivity target) {
    // Lookups start from the window's decor view, so the activity's content view must already be
    // set or the first required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShangchuanGasYinhuanActivity_ViewBinding(final ShangchuanGasYinhuanActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description when no view with
    // the id exists under source; castView then fails if the view found is not an ImageView.
    view = Utils.findRequiredView(source, R.id.tab_topback, "field 'tabTopback' and method 'onClick'");
    target.tabTopback = Utils.castView(view, R.id.tab_topback, "field 'tabTopback'", ImageView.class);
    viewTabTopback = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable post has run on
    // the main thread, so a fast double tap reaches onClick once; the listener captures the final
    // target parameter, not this.target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click arrives at the same onClick, which has to tell the views apart from
        // the View passed in.
        target.onClick(p0);
      }
    });
    target.hotcitylist = Utils.findRequiredViewAsType(source, R.id.rv_left_list, "field 'hotcitylist'", RecyclerView.class);
    target.allcitylist = Utils.findRequiredViewAsType(source, R.id.rv_right_list, "field 'allcitylist'", RecyclerView.class);
    target.citylistLayout = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'citylistLayout'", LinearLayout.class);
    // The rg_shangchuan_top view must really be a RadioGroup in the layout, or this typed lookup
    // fails at bind time.
    target.rbTotal = Utils.findRequiredViewAsType(source, R.id.rg_shangchuan_top, "field 'rbTotal'", RadioGroup.class);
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
    view = Utils.findRequiredView(source, R.id.quanbu, "field 'quanbuxiazai' and method 'onClick'");
    target.quanbuxiazai = Utils.castView(view, R.id.quanbu, "field 'quanbuxiazai'", TextView.class);
    viewQuanbu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_upload_search, "field 'etSearch'", EditText.class);
    // Only a listener is attached here; nothing is assigned on the activity for this button.
    view = Utils.findRequiredView(source, R.id.btn_upload_search, "method 'onClick'");
    viewUploadSearch = view;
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
    ShangchuanGasYinhuanActivity target = this.target;
    // A second call throws instead of doing nothing, since the target reference is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so once this line has run any later call stops at the
    // check above.
    this.target = null;

    target.tabTopback = null;
    target.hotcitylist = null;
    target.allcitylist = null;
    target.citylistLayout = null;
    target.rbTotal = null;
    target.image1 = null;
    target.image2 = null;
    target.expandtabView = null;
    target.bt1 = null;
    target.im = null;
    target.edit2 = null;
    target.relat1 = null;
    target.rl1 = null;
    target.quanbuxiazai = null;
    target.etSearch = null;

    // Listeners are removed through the binder's own view references because the activity's fields
    // were nulled above; this also drops the views' hold on the listeners that capture the
    // activity.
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
    viewUploadSearch.setOnClickListener(null);
    viewUploadSearch = null;
  }
}

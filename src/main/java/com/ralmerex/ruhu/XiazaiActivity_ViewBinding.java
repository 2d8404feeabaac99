/*
 * Binds the views of an XiazaiActivity and routes their clicks. The constructor looks up each
 * required view by id under a root view, casts it to the field's type and stores it on the target.
 * Six of those views also get a debouncing click listener that forwards to target.onClick, and are
 * kept in fields here. unbind() later nulls the target's fields and removes those listeners.
 * unbind() may run only once per binding: a second call throws.
 */
package com.ralmerex.ruhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmerex.ruhu.view.ExpandTabView;

public class XiazaiActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind() clears it, and that is how a repeated unbind()
   * is detected.
   */
  private XiazaiActivity target;

  /**
   * The six clickable views are held here, not read back from the target, because unbind() nulls
   * the target's fields before it removes the listeners.
   */
  private View viewTabTopback;

  private View viewImage1;

  private View viewImage2;

  private View viewExpandtabView;

  private View viewBt1;

  private View viewQuanbuxiazai;

  @UiThread
  public XiazaiActivity_ViewBinding(XiazaiActivity target) {
    // The root is the window's decor view, so every bound id must exist somewhere in the
    // activity's content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiazaiActivity_ViewBinding(final XiazaiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source. The description string names
    // the field and method in that exception's message.
    view = Utils.findRequiredView(source, R.id.tab_topback, "field 'tabTopback' and method 'onClick'");
    // castView throws if the found view is not an ImageView, so a layout change to another widget
    // type fails at bind time rather than later.
    target.tabTopback = Utils.castView(view, R.id.tab_topback, "field 'tabTopback'", ImageView.class);
    viewTabTopback = view;
    // Butter Knife's debouncing listener ignores further clicks until the current one has been
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds and casts in one step
    // and needs no saved reference for unbind().
    target.hotcitylist = Utils.findRequiredViewAsType(source, R.id.rv_left_list, "field 'hotcitylist'", RecyclerView.class);
    target.allcitylist = Utils.findRequiredViewAsType(source, R.id.rv_right_list, "field 'allcitylist'", RecyclerView.class);
    target.citylistLayout = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'citylistLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_left_view, "field 'image1' and method 'onClick'");
    target.image1 = Utils.castView(view, R.id.img_left_view, "field 'image1'", ImageView.class);
    viewImage1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right_view, "field 'image2' and method 'onClick'");
    target.image2 = Utils.castView(view, R.id.img_right_view, "field 'image2'", ImageView.class);
    viewImage2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etv_quyu, "field 'expandtabView' and method 'onClick'");
    target.expandtabView = Utils.castView(view, R.id.etv_quyu, "field 'expandtabView'", ExpandTabView.class);
    viewExpandtabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'bt1' and method 'onClick'");
    target.bt1 = Utils.castView(view, R.id.btn_search, "field 'bt1'", Button.class);
    viewBt1 = view;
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
    viewQuanbuxiazai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.relAnjianxiazaiTop = Utils.findRequiredViewAsType(source, R.id.rel_anjianxiazai_top, "field 'relAnjianxiazaiTop'", RelativeLayout.class);
    target.swpXiazaiShuaxin = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'swpXiazaiShuaxin'", SwipeRefreshLayout.class);
    target.txtAnjianxiazaiShowprogress = Utils.findRequiredViewAsType(source, R.id.txt_anjianxiazai_showprogress, "field 'txtAnjianxiazaiShowprogress'", TextView.class);
    target.probarXiazaianjianProgress = Utils.findRequiredViewAsType(source, R.id.probar_xiazaianjian_progress, "field 'probarXiazaianjianProgress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiazaiActivity target = this.target;
    // Guards against unbinding twice or unbinding after the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a second call fails at the check above.
    this.target = null;

    // Nulling every bound field stops the activity from holding views after teardown.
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
    target.relAnjianxiazaiTop = null;
    target.swpXiazaiShuaxin = null;
    target.txtAnjianxiazaiShowprogress = null;
    target.probarXiazaianjianProgress = null;

    // The anonymous listeners capture target, so each is detached here to keep the views from
    // referring back to the activity.
    viewTabTopback.setOnClickListener(null);
    viewTabTopback = null;
    viewImage1.setOnClickListener(null);
    viewImage1 = null;
    viewImage2.setOnClickListener(null);
    viewImage2 = null;
    viewExpandtabView.setOnClickListener(null);
    viewExpandtabView = null;
    viewBt1.setOnClickListener(null);
    viewBt1 = null;
    viewQuanbuxiazai.setOnClickListener(null);
    viewQuanbuxiazai = null;
  }
}

/*
 * Binds the views of GasRectifyDownloadActivity's layout into the activity's fields and sends
 * clicks on six of them to the activity's single onClick method. The constructor looks up each
 * view by id under a root view, which by default is the window's decor view. It casts each view to
 * its field type. It keeps the clickable views in private fields. unbind may be called only once:
 * it nulls every bound field on the activity and detaches the click listeners it attached.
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

public class GasRectifyDownloadActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared, which makes a second unbind throw.
   */
  private GasRectifyDownloadActivity target;

  /**
   * These six fields keep only the views that got click listeners, so unbind can remove those
   * listeners without looking the views up again.
   */
  private View tabTopbackView;
  private View image1View;
  private View image2View;
  private View expandtabViewView;
  private View bt1View;
  private View quanbuxiazaiView;

  @UiThread
  public GasRectifyDownloadActivity_ViewBinding(GasRectifyDownloadActivity target) {
    // Binds against the decor view, so the activity's content view must already be set before this
    // runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GasRectifyDownloadActivity_ViewBinding(final GasRectifyDownloadActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string only appears in that
    // exception's message.
    view = Utils.findRequiredView(source, R.id.tab_topback, "field 'tabTopback' and method 'onClick'");
    target.tabTopback = Utils.castView(view, R.id.tab_topback, "field 'tabTopback'", ImageView.class);
    tabTopbackView = view;
    // Butter Knife's debouncing listener ignores further clicks until its reset is posted back to
    // the main thread, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views call the same onClick and pass the tapped view as its argument.
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast together; views bound this way get no
    // listener, so no View field is kept for them.
    target.recLeftList = Utils.findRequiredViewAsType(source, R.id.rv_left_list, "field 'recLeftList'", RecyclerView.class);
    target.recRightList = Utils.findRequiredViewAsType(source, R.id.rv_right_list, "field 'recRightList'", RecyclerView.class);
    target.recList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'recList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_left_view, "field 'image1' and method 'onClick'");
    target.imageLeft = Utils.castView(view, R.id.img_left_view, "field 'imageLeft'", ImageView.class);
    image1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right_view, "field 'image2' and method 'onClick'");
    target.imageRight = Utils.castView(view, R.id.img_right_view, "field 'imageRight'", ImageView.class);
    image2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etv_quyu, "field 'expandtabView' and method 'onClick'");
    target.etvQuyu = Utils.castView(view, R.id.etv_quyu, "field 'etvQuyu'", ExpandTabView.class);
    expandtabViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'bt1' and method 'onClick'");
    target.btSearch = Utils.castView(view, R.id.btn_search, "field 'btSearch'", Button.class);
    bt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rlSearchEdit = Utils.findRequiredViewAsType(source, R.id.rl_search_edit, "field 'rlSearchEdit'", RelativeLayout.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.quanbu, "field 'quanbuxiazai' and method 'onClick'");
    target.quanbuxiazai = Utils.castView(view, R.id.quanbu, "field 'quanbuxiazai'", TextView.class);
    quanbuxiazaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.swpXiazaiShuaxin = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'swpXiazaiShuaxin'", SwipeRefreshLayout.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GasRectifyDownloadActivity target = this.target;
    // Guards against a double unbind; the target is read into a local variable first so it can
    // still be cleared after the field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTopback = null;
    target.recLeftList = null;
    target.recRightList = null;
    target.recList = null;
    target.imageLeft = null;
    target.imageRight = null;
    target.etvQuyu = null;
    target.btSearch = null;
    target.imSearch = null;
    target.etSearch = null;
    target.rlSearchEdit = null;
    target.rlSearch = null;
    target.quanbuxiazai = null;
    target.swpXiazaiShuaxin = null;
    target.fab = null;

    // The anonymous listeners capture the final target, so removing them stops these views from
    // holding a reference to the activity.
    tabTopbackView.setOnClickListener(null);
    tabTopbackView = null;
    image1View.setOnClickListener(null);
    image1View = null;
    image2View.setOnClickListener(null);
    image2View = null;
    expandtabViewView.setOnClickListener(null);
    expandtabViewView = null;
    bt1View.setOnClickListener(null);
    bt1View = null;
    quanbuxiazaiView.setOnClickListener(null);
    quanbuxiazaiView = null;
  }
}

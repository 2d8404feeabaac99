/*
 * Connects a layout's views to ShangchuanYinhuanActivity: fifteen views are found by id under a
 * root view and cast into the activity's fields, and seven views get a debounced click listener
 * that forwards to the activity's single onClick. One of those seven, the upload search button,
 * gets a listener only and no activity field. The binder keeps all seven clickable views itself,
 * so unbind can strip their listeners after nulling the activity's fields. Bind on the UI thread
 * after the layout is set, and unbind at most once.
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

public class ShangchuanYinhuanActivity_ViewBinding implements Unbinder {
  private ShangchuanYinhuanActivity target;

  private View viewTabTopback;

  private View viewImageLeft;

  private View viewImageRight;

  private View viewExpandtab;

  private View viewSearch;

  private View viewQuanbu;

  /**
   * This view exists only here; the activity has no field for it, so unbind depends on this
   * reference to clear its listener.
   */
  private View viewUploadSearch;

  @UiThread
  public ShangchuanYinhuanActivity_ViewBinding(ShangchuanYinhuanActivity target) {
    // The decor view is the search root, so every id below must already be inflated under the
    // window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShangchuanYinhuanActivity_ViewBinding(final ShangchuanYinhuanActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException carrying this description if the id is
    // missing under source; castView fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.tab_topback, "field 'tabTopback' and method 'onClick'");
    target.tabTopback = Utils.castView(view, R.id.tab_topback, "field 'tabTopback'", ImageView.class);
    viewTabTopback = view;
    // The debounced listener ignores any click that comes before its re-enable post has run on the
    // main thread, so a double tap reaches onClick once; it captures the final target parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The seven clickable views all call this one method, which must tell them apart from the
        // View argument.
        target.onClick(p0);
      }
    });
    target.leftList = Utils.findRequiredViewAsType(source, R.id.rv_left_list, "field 'leftList'", RecyclerView.class);
    target.rightList = Utils.findRequiredViewAsType(source, R.id.rv_right_list, "field 'rightList'", RecyclerView.class);
    target.listLayout = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'listLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_left_view, "field 'leftImage' and method 'onClick'");
    target.leftImage = Utils.castView(view, R.id.img_left_view, "field 'leftImage'", ImageView.class);
    viewImageLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right_view, "field 'rightImage' and method 'onClick'");
    target.rightImage = Utils.castView(view, R.id.img_right_view, "field 'rightImage'", ImageView.class);
    viewImageRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rg_shangchuan_top must be a RadioGroup in the layout, or this typed lookup fails when the
    // activity is bound.
    target.topGroup = Utils.findRequiredViewAsType(source, R.id.rg_shangchuan_top, "field 'topGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.etv_quyu, "field 'expandtabView' and method 'onClick'");
    target.expandtabView = Utils.castView(view, R.id.etv_quyu, "field 'expandtabView'", ExpandTabView.class);
    viewExpandtab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'searchButton' and method 'onClick'");
    target.searchButton = Utils.castView(view, R.id.btn_search, "field 'searchButton'", Button.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchImage = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'searchImage'", ImageView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
    // et_upload_search is bound as a plain field with no listener, while its matching button below
    // gets a listener but no field.
    target.uploadSearchEdit = Utils.findRequiredViewAsType(source, R.id.et_upload_search, "field 'uploadSearchEdit'", EditText.class);
    target.searchEditLayout = Utils.findRequiredViewAsType(source, R.id.rl_search_edit, "field 'searchEditLayout'", RelativeLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'searchLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.quanbu, "field 'allDownloadText' and method 'onClick'");
    target.allDownloadText = Utils.castView(view, R.id.quanbu, "field 'allDownloadText'", TextView.class);
    viewQuanbu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description names only the method because no field receives this view.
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
    ShangchuanYinhuanActivity target = this.target;
    // A repeated call throws, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means even a call that fails partway leaves later calls
    // throwing at the check above.
    this.target = null;

    // Nulling the fifteen fields stops the activity from holding views that belong to the layout
    // being released.
    target.tabTopback = null;
    target.leftList = null;
    target.rightList = null;
    target.listLayout = null;
    target.leftImage = null;
    target.rightImage = null;
    target.topGroup = null;
    target.expandtabView = null;
    target.searchButton = null;
    target.searchImage = null;
    target.searchEdit = null;
    target.uploadSearchEdit = null;
    target.searchEditLayout = null;
    target.searchLayout = null;
    target.allDownloadText = null;

    // Listeners are cleared through the binder's cached views, because the activity's fields are
    // null by now and the upload search button never had one; this also releases the listeners'
    // hold on the activity.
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

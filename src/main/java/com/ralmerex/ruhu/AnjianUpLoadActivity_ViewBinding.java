/*
 * Binds the upload screen's widgets from its layout into the activity's fields and routes clicks
 * on seven of those widgets to the activity's single onClick method. The constructors look up each
 * required view by id, cast it to the field's type, and keep a private reference to every view
 * that received a listener. unbind reverses this by clearing the activity's fields and detaching
 * each stored listener. A constructor must run before the activity touches any bound field, and
 * unbind may run only once.
 */
package com.ralmerex.ruhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmerex.ruhu.view.ExpandTabView;

/**
 * Holds the bound activity and the clickable views together, so that unbind can find the listeners
 * it has to remove.
 */
public class AnjianUpLoadActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private AnjianUpLoadActivity target;

  /**
   * Each of the seven fields ending in View keeps a widget that got a click listener, so unbind
   * can detach it later.
   */
  private View tabTopbackView;

  private View image1View;

  private View image2View;

  private View expandtabViewView;

  private View quanbuView;

  private View fabView;

  private View btnSearchView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the first required lookup fails.
   */
  @UiThread
  public AnjianUpLoadActivity_ViewBinding(AnjianUpLoadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnjianUpLoadActivity_ViewBinding(final AnjianUpLoadActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent from the tree, findRequiredView throws an IllegalStateException that
    // includes this description string.
    view = Utils.findRequiredView(source, R.id.tab_topback, "field 'tabTopback' and method 'onClick'");
    // castView throws if the found widget is not an ImageView, so the field's declared type and
    // the layout have to agree.
    target.tabTopback = Utils.castView(view, R.id.tab_topback, "field 'tabTopback'", ImageView.class);
    tabTopbackView = view;
    // The listener calls target.onClick with the clicked view, so onClick has to tell the seven
    // sources apart, for example by view id. DebouncingOnClickListener drops extra clicks that
    // arrive before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; no reference is stored here
    // because no listener is attached.
    target.leftList = Utils.findRequiredViewAsType(source, R.id.rv_left_list, "field 'leftList'", RecyclerView.class);
    target.rightList = Utils.findRequiredViewAsType(source, R.id.rv_right_list, "field 'rightList'", RecyclerView.class);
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
    // The custom ExpandTabView is bound the same way as the platform widgets, and the cast fails
    // if the layout declares another class for this id.
    view = Utils.findRequiredView(source, R.id.etv_quyu, "field 'expandtabView' and method 'onClick'");
    target.expandtabView = Utils.castView(view, R.id.etv_quyu, "field 'expandtabView'", ExpandTabView.class);
    expandtabViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edit2 = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'edit2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.quanbu, "field 'quanbu' and method 'onClick'");
    target.quanbu = Utils.castView(view, R.id.quanbu, "field 'quanbu'", TextView.class);
    quanbuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnUploadSearch = Utils.findRequiredViewAsType(source, R.id.btn_upload_search, "field 'btnUploadSearch'", Button.class);
    target.etUploadSearch = Utils.findRequiredViewAsType(source, R.id.et_upload_search, "field 'etUploadSearch'", EditText.class);
    target.rbShangchuanZcrh = Utils.findRequiredViewAsType(source, R.id.rb_shangchuan_zcrh, "field 'rbShangchuanZcrh'", RadioButton.class);
    target.rbShangchuanDfby = Utils.findRequiredViewAsType(source, R.id.rb_shangchuan_dfby, "field 'rbShangchuanDfby'", RadioButton.class);
    target.rbShangchuanJjaj = Utils.findRequiredViewAsType(source, R.id.rb_shangchuan_jjaj, "field 'rbShangchuanJjaj'", RadioButton.class);
    target.rgShangchuanTop = Utils.findRequiredViewAsType(source, R.id.rg_shangchuan_top, "field 'rgShangchuanTop'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onClick'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.probarShangchuananjianProgress = Utils.findRequiredViewAsType(source, R.id.probar_shangchuananjian_progress, "field 'probarShangchuananjianProgress'", ProgressBar.class);
    target.txtShangchuananjianShowprogress = Utils.findRequiredViewAsType(source, R.id.txt_shangchuananjian_showprogress, "field 'txtShangchuananjianShowprogress'", TextView.class);
    // This id is bound only for its click handler, with no field on the activity, so btnSearchView
    // is the only reference to it.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClick'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * After this returns, every bound field on the activity is null, and code that still uses one
   * would hit a NullPointerException.
   */
  @Override
  @CallSuper
  public void unbind() {
    AnjianUpLoadActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields, so a later call fails at the check above.
    this.target = null;

    target.tabTopback = null;
    target.leftList = null;
    target.rightList = null;
    target.image1 = null;
    target.image2 = null;
    target.expandtabView = null;
    target.edit2 = null;
    target.quanbu = null;
    target.btnUploadSearch = null;
    target.etUploadSearch = null;
    target.rbShangchuanZcrh = null;
    target.rbShangchuanDfby = null;
    target.rbShangchuanJjaj = null;
    target.rgShangchuanTop = null;
    target.fab = null;
    target.probarShangchuananjianProgress = null;
    target.txtShangchuananjianShowprogress = null;

    // Each anonymous listener captures the activity, so detaching it stops the view from keeping
    // the activity reachable through its listener.
    tabTopbackView.setOnClickListener(null);
    tabTopbackView = null;
    image1View.setOnClickListener(null);
    image1View = null;
    image2View.setOnClickListener(null);
    image2View = null;
    expandtabViewView.setOnClickListener(null);
    expandtabViewView = null;
    quanbuView.setOnClickListener(null);
    quanbuView = null;
    fabView.setOnClickListener(null);
    fabView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}

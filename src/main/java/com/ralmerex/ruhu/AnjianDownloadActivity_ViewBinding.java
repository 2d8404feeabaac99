/*
 * Connects AnjianDownloadActivity's fields to views in its layout and sends clicks on six of them
 * to the activity's single onViewClicked(View) handler, which tells them apart by view id. The
 * constructor must run after the activity's content view is set, because every lookup is required
 * and fails if the id is absent. unbind() reverses the work: it clears the activity's fields and
 * detaches the click listeners, and it may run only once per binding.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmerex.ruhu.view.ExpandTabView;

public class AnjianDownloadActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind call is detected.
   */
  private AnjianDownloadActivity target;

  /**
   * Views that have click listeners are kept here so unbind() can detach the listeners even after
   * the activity's fields are cleared.
   */
  private View viewTabTopback;

  private View viewImgRightView;

  private View viewImgLeftView;

  private View viewQuanbu;

  private View viewBtnSearch;

  private View viewFab;

  @UiThread
  public AnjianDownloadActivity_ViewBinding(AnjianDownloadActivity target) {
    // With only an activity, the window's decor view is searched, so ids anywhere in the
    // activity's view tree can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnjianDownloadActivity_ViewBinding(final AnjianDownloadActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if R.id.tab_topback is missing from the
    // layout; the text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tab_topback, "field 'mTabTopback' and method 'onViewClicked'");
    // castView checks the found view against the field's declared type, here ImageView, and
    // reports a mismatch using the same description.
    target.mTabTopback = Utils.castView(view, R.id.tab_topback, "field 'mTabTopback'", ImageView.class);
    viewTabTopback = view;
    // DebouncingOnClickListener suppresses a second click that follows the first too quickly, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right_view, "field 'mImgWeixiazai' and method 'onViewClicked'");
    target.mImgWeixiazai = Utils.castView(view, R.id.img_right_view, "field 'mImgWeixiazai'", ImageView.class);
    viewImgRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_left_view, "field 'mImgYixiazai' and method 'onViewClicked'");
    target.mImgYixiazai = Utils.castView(view, R.id.img_left_view, "field 'mImgYixiazai'", ImageView.class);
    viewImgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quanbu, "field 'mQuanbuxiazai' and method 'onViewClicked'");
    target.mQuanbuxiazai = Utils.castView(view, R.id.quanbu, "field 'mQuanbuxiazai'", TextView.class);
    viewQuanbu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one step and are not kept in a local
    // field, since unbind() only needs to null the activity's reference.
    target.txtAnjianxiazaiShowprogress = Utils.findRequiredViewAsType(source, R.id.txt_anjianxiazai_showprogress, "field 'txtAnjianxiazaiShowprogress'", TextView.class);
    target.probarXiazaianjianProgress = Utils.findRequiredViewAsType(source, R.id.probar_xiazaianjian_progress, "field 'probarXiazaianjianProgress'", ProgressBar.class);
    target.mImgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'mImgSearch'", ImageView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onViewClicked'");
    target.mBtnSearch = Utils.castView(view, R.id.btn_search, "field 'mBtnSearch'", Button.class);
    viewBtnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two RecyclerViews take their ids from the left/right names while the fields use the
    // Yi/Wei names, so a search by field name will not reveal the layout id.
    target.mRvYiList = Utils.findRequiredViewAsType(source, R.id.rv_left_list, "field 'mRvYiList'", RecyclerView.class);
    target.mRvWeiList = Utils.findRequiredViewAsType(source, R.id.rv_right_list, "field 'mRvWeiList'", RecyclerView.class);
    target.mRlSearchEdit = Utils.findRequiredViewAsType(source, R.id.rl_search_edit, "field 'mRlSearchEdit'", RelativeLayout.class);
    target.mRlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'mRlSearch'", RelativeLayout.class);
    target.mLlList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'mLlList'", LinearLayout.class);
    target.mEtvQuyu = Utils.findRequiredViewAsType(source, R.id.etv_quyu, "field 'mEtvQuyu'", ExpandTabView.class);
    // The floating button follows the same pattern as the other clickable views and also reports
    // to onViewClicked.
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    viewFab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SwipeRefreshLayout.class);
    target.mRelAnjianxiazaiTop = Utils.findRequiredViewAsType(source, R.id.rel_anjianxiazai_top, "field 'mRelAnjianxiazaiTop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnjianDownloadActivity target = this.target;
    // A second unbind() fails fast instead of clearing listeners on views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the field reset so the binding no longer holds the activity.
    this.target = null;

    // Clearing the fields lets the activity's view tree be released once the activity is gone.
    target.mTabTopback = null;
    target.mImgWeixiazai = null;
    target.mImgYixiazai = null;
    target.mQuanbuxiazai = null;
    target.txtAnjianxiazaiShowprogress = null;
    target.probarXiazaianjianProgress = null;
    target.mImgSearch = null;
    target.mEtSearch = null;
    target.mBtnSearch = null;
    target.mRvYiList = null;
    target.mRvWeiList = null;
    target.mRlSearchEdit = null;
    target.mRlSearch = null;
    target.mLlList = null;
    target.mEtvQuyu = null;
    target.fab = null;
    target.mRefresh = null;
    target.mRelAnjianxiazaiTop = null;

    // Listeners hold the activity through the anonymous class, so each one is detached before its
    // view reference is dropped.
    viewTabTopback.setOnClickListener(null);
    viewTabTopback = null;
    viewImgRightView.setOnClickListener(null);
    viewImgRightView = null;
    viewImgLeftView.setOnClickListener(null);
    viewImgLeftView = null;
    viewQuanbu.setOnClickListener(null);
    viewQuanbu = null;
    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;
    viewFab.setOnClickListener(null);
    viewFab = null;
  }
}

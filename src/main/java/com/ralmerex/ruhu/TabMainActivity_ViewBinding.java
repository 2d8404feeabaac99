/*
 * Connects TabMainActivity to its layout. The constructor finds eight clickable tab views, stores
 * them in the activity's fields and attaches debounced listeners that forward to target.onClick.
 * It also stores six more views as fields only: two grids, a container, two buttons and a drawer.
 * unbind nulls all fourteen fields and detaches the eight listeners. Calling unbind a second time
 * throws.
 */
package com.ralmerex.ruhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TabMainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; a null value means unbind has already run.
   */
  private TabMainActivity target;

  /**
   * One reference per clickable view, kept only so that unbind can remove its listener.
   */
  private View tabTopbackView;

  private View tabDakaView;

  private View tabChakanView;

  private View tabTaskView;

  private View tabTjView;

  private View tabXiaoxiView;

  private View tabCheliangView;

  private View tabBaobiaoView;

  @UiThread
  public TabMainActivity_ViewBinding(TabMainActivity target) {
    // Defaults the lookup root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TabMainActivity_ViewBinding(final TabMainActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw with this description, which names both the field
    // and onClick.
    view = Utils.findRequiredView(source, R.id.tab_topback, "field 'tabTopback' and method 'onClick'");
    target.tabTopback = Utils.castView(view, R.id.tab_topback, "field 'tabTopback'", ImageView.class);
    tabTopbackView = view;
    // Each debounced listener ignores a repeat click until the current one has been handled, and
    // then passes the view to the activity's single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_daka, "field 'tabDaka' and method 'onClick'");
    target.tabDaka = Utils.castView(view, R.id.tab_daka, "field 'tabDaka'", LinearLayout.class);
    tabDakaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_chakan, "field 'tabChakan' and method 'onClick'");
    target.tabChakan = Utils.castView(view, R.id.tab_chakan, "field 'tabChakan'", LinearLayout.class);
    tabChakanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_task, "field 'tabTask' and method 'onClick'");
    target.tabTask = Utils.castView(view, R.id.tab_task, "field 'tabTask'", LinearLayout.class);
    tabTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_tj, "field 'tabTj' and method 'onClick'");
    target.tabTj = Utils.castView(view, R.id.tab_tj, "field 'tabTj'", LinearLayout.class);
    tabTjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_xiaoxi, "field 'tabXiaoxi' and method 'onClick'");
    target.tabXiaoxi = Utils.castView(view, R.id.tab_xiaoxi, "field 'tabXiaoxi'", LinearLayout.class);
    tabXiaoxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_cheliang, "field 'tabCheliang' and method 'onClick'");
    target.tabCheliang = Utils.castView(view, R.id.tab_cheliang, "field 'tabCheliang'", LinearLayout.class);
    tabCheliangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The activity field here is tab_baobiao, while the stored reference is tabBaobiaoView; both
    // point to the same view.
    view = Utils.findRequiredView(source, R.id.tab_baobiao, "field 'tab_baobiao' and method 'onClick'");
    target.tab_baobiao = Utils.castView(view, R.id.tab_baobiao, "field 'tab_baobiao'", LinearLayout.class);
    tabBaobiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the lookups only assign fields, and no listener is attached to these views.
    target.grid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'grid'", GridView.class);
    target.tabZhans = Utils.findRequiredViewAsType(source, R.id.tab_zhans, "field 'tabZhans'", LinearLayout.class);
    target.grid1 = Utils.findRequiredViewAsType(source, R.id.grid1, "field 'grid1'", GridView.class);
    // Neither button gets a click listener in this binder, so their clicks do not reach onClick
    // through it.
    target.btTabmainUpdatepassword = Utils.findRequiredViewAsType(source, R.id.bt_tabmain_updatepassword, "field 'btTabmainUpdatepassword'", Button.class);
    target.mLogoutBtn = Utils.findRequiredViewAsType(source, R.id.bt_tabmain_logout, "field 'mLogoutBtn'", Button.class);
    target.draTabmainCehua = Utils.findRequiredViewAsType(source, R.id.dra_tabmain_cehua, "field 'draTabmainCehua'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabMainActivity target = this.target;
    // Throws if the bindings were cleared by an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to all fourteen bound views.
    target.tabTopback = null;
    target.tabDaka = null;
    target.tabChakan = null;
    target.tabTask = null;
    target.tabTj = null;
    target.tabXiaoxi = null;
    target.tabCheliang = null;
    target.tab_baobiao = null;
    target.grid = null;
    target.tabZhans = null;
    target.grid1 = null;
    target.btTabmainUpdatepassword = null;
    target.mLogoutBtn = null;
    target.draTabmainCehua = null;

    // Removes the eight listeners, because each one holds a reference to target.
    tabTopbackView.setOnClickListener(null);
    tabTopbackView = null;
    tabDakaView.setOnClickListener(null);
    tabDakaView = null;
    tabChakanView.setOnClickListener(null);
    tabChakanView = null;
    tabTaskView.setOnClickListener(null);
    tabTaskView = null;
    tabTjView.setOnClickListener(null);
    tabTjView = null;
    tabXiaoxiView.setOnClickListener(null);
    tabXiaoxiView = null;
    tabCheliangView.setOnClickListener(null);
    tabCheliangView = null;
    tabBaobiaoView.setOnClickListener(null);
    tabBaobiaoView = null;
  }
}

/*
 * Binds the widgets of AnJianmainActivity's layout to the activity's fields and routes clicks on
 * sixteen of them to its onClick method, then undoes both on unbind. The constructor finds each id
 * under a source view, casts it to the field's declared type and stores it on the target. Views
 * that get a listener are also kept in this object's own fields. unbind clears the target
 * reference, the activity's fields and those listeners, and may run only once after construction.
 */
package com.ralmerex.ruhu.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.utils.LayoutRelative;
import com.ralmerex.ruhu.view.ExpandTabView;

/**
 * Implements Butter Knife's Unbinder, so the owner can hold one handle and release every binding
 * with a single unbind call.
 */
public class AnJianmainActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and cleared first in unbind, which is
   * how a second unbind call is detected.
   */
  private AnJianmainActivity target;

  /**
   * Each view field below keeps one view that received a click listener. This lets unbind detach
   * the listener even after the activity's own field for that view has been nulled.
   */
  private View view2131689774;

  private View view2131689849;

  private View view2131689853;

  private View view2131689847;

  private View view2131689941;

  private View view2131689942;

  private View view2131689959;

  private View view2131689960;

  private View view2131689961;

  private View view2131689965;

  private View view2131689966;

  private View view2131689968;

  private View view2131689970;

  private View view2131689971;

  private View view2131689972;

  private View view2131689973;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. The content view must already be set, or the required lookups fail.
   */
  @UiThread
  public AnJianmainActivity_ViewBinding(AnJianmainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. Butter Knife's Utils throws IllegalStateException, quoting the
   * description string, when an id is missing under source or the view is not of the requested
   * class. Must run on the UI thread.
   */
  @UiThread
  public AnJianmainActivity_ViewBinding(final AnJianmainActivity target, View source) {
    this.target = target;

    // Reused for each view that also gets a listener, since that view is needed both for the cast
    // and for saving into its view field.
    View view;
    view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onClick'");
    target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    view2131689774 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick. Every
    // listener here forwards the clicked view to the one target.onClick, which must tell the
    // sixteen sources apart by the view or its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by this listener, so the view keeps
        // the activity reachable until unbind removes the listener.
        target.onClick(p0);
      }
    });
    // Views bound with findRequiredViewAsType get no listener, so no reference to them is saved
    // here.
    target.mTopbarLayout = Utils.findRequiredViewAsType(source, R.id.mTopbarLayout, "field 'mTopbarLayout'", RelativeLayout.class);
    // mMapView is typed as the Baidu map SDK's MapView, so the layout must declare that class at
    // this id for the cast to succeed.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mMapView, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.tieqian_task, "field 'tieqianTask' and method 'onClick'");
    target.tieqianTask = Utils.castView(view, R.id.tieqian_task, "field 'tieqianTask'", ImageView.class);
    view2131689849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutSlideMenu = Utils.findRequiredViewAsType(source, R.id.layoutSlideMenu, "field 'layoutSlideMenu'", LayoutRelative.class);
    target.listMore = Utils.findRequiredViewAsType(source, R.id.listMore, "field 'listMore'", ExpandableListView.class);
    // The field name differs from the layout id here (mainLayout from lay1). The same holds for
    // leftLayout, image1, image2 and expandtabView, so search by id when changing the layout.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.lay1, "field 'mainLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.leftlay, "field 'leftLayout' and method 'onClick'");
    target.leftLayout = Utils.castView(view, R.id.leftlay, "field 'leftLayout'", LinearLayout.class);
    view2131689853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.top_text = Utils.findRequiredViewAsType(source, R.id.top_text, "field 'top_text'", TextView.class);
    target.tabTopback = Utils.findRequiredViewAsType(source, R.id.tab_topback, "field 'tabTopback'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.saoma, "field 'saoma' and method 'onClick'");
    target.saoma = Utils.castView(view, R.id.saoma, "field 'saoma'", ImageView.class);
    view2131689847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xxx01 = Utils.findRequiredViewAsType(source, R.id.xxx01, "field 'xxx01'", TextView.class);
    target.xxx02 = Utils.findRequiredViewAsType(source, R.id.xxx02, "field 'xxx02'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_left_view, "field 'image1' and method 'onClick'");
    target.image1 = Utils.castView(view, R.id.img_left_view, "field 'image1'", ImageView.class);
    view2131689941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right_view, "field 'image2' and method 'onClick'");
    target.image2 = Utils.castView(view, R.id.img_right_view, "field 'image2'", ImageView.class);
    view2131689942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.expandtabView = Utils.findRequiredViewAsType(source, R.id.etv_quyu, "field 'expandtabView'", ExpandTabView.class);
    view = Utils.findRequiredView(source, R.id.haaa1, "field 'haaa1' and method 'onClick'");
    // Radio buttons get a plain click listener rather than a RadioGroup check listener, so onClick
    // also fires when an already checked button is tapped again.
    target.haaa1 = Utils.castView(view, R.id.haaa1, "field 'haaa1'", RadioButton.class);
    view2131689959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hbbb1, "field 'hbbb1' and method 'onClick'");
    target.hbbb1 = Utils.castView(view, R.id.hbbb1, "field 'hbbb1'", RadioButton.class);
    view2131689960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hccc1, "field 'hccc1' and method 'onClick'");
    target.hccc1 = Utils.castView(view, R.id.hccc1, "field 'hccc1'", RadioButton.class);
    view2131689961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mainRadio1 = Utils.findRequiredViewAsType(source, R.id.main_radio1, "field 'mainRadio1'", RadioGroup.class);
    target.lay22 = Utils.findRequiredViewAsType(source, R.id.lay22, "field 'lay22'", LinearLayout.class);
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", ListView.class);
    target.anjianLay3 = Utils.findRequiredViewAsType(source, R.id.anjian_lay3, "field 'anjianLay3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.haaa, "field 'haaa' and method 'onClick'");
    target.haaa = Utils.castView(view, R.id.haaa, "field 'haaa'", RadioButton.class);
    view2131689965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hbbb, "field 'hbbb' and method 'onClick'");
    target.hbbb = Utils.castView(view, R.id.hbbb, "field 'hbbb'", RadioButton.class);
    view2131689966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hccc, "field 'hccc' and method 'onClick'");
    target.hccc = Utils.castView(view, R.id.hccc, "field 'hccc'", RadioButton.class);
    view2131689968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hddd, "field 'hddd' and method 'onClick'");
    target.hddd = Utils.castView(view, R.id.hddd, "field 'hddd'", RadioButton.class);
    view2131689970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cwch, "field 'cwch' and method 'onClick'");
    target.cwch = Utils.castView(view, R.id.cwch, "field 'cwch'", RadioButton.class);
    view2131689971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hnwg, "field 'hnwg' and method 'onClick'");
    target.hnwg = Utils.castView(view, R.id.hnwg, "field 'hnwg'", RadioButton.class);
    view2131689972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hnwb, "field 'hnwb' and method 'onClick'");
    target.hnwb = Utils.castView(view, R.id.hnwb, "field 'hnwb'", RadioButton.class);
    view2131689973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mainRadio and mainRadio1 are bound only as RadioGroup fields; the click handling sits on
    // their child buttons above.
    target.mainRadio = Utils.findRequiredViewAsType(source, R.id.main_radio, "field 'mainRadio'", RadioGroup.class);
    // This Button and the EditText below get no listener from this binding; only the sixteen views
    // given listeners above reach onClick.
    target.btAnjianliebiaoSousuo = Utils.findRequiredViewAsType(source, R.id.bt_anjianliebiao_sousuo, "field 'btAnjianliebiaoSousuo'", Button.class);
    target.edtAnjianliebiaoShuru = Utils.findRequiredViewAsType(source, R.id.edt_anjianliebiao_shuru, "field 'edtAnjianliebiaoShuru'", EditText.class);
    target.relAnjianliebiaoSousuo = Utils.findRequiredViewAsType(source, R.id.rel_anjianliebiao_sousuo, "field 'relAnjianliebiaoSousuo'", RelativeLayout.class);
    target.spAnjianmainArea = Utils.findRequiredViewAsType(source, R.id.sp_anjianmain_area, "field 'spAnjianmainArea'", Spinner.class);
    target.spAnjianmainBuild = Utils.findRequiredViewAsType(source, R.id.sp_anjianmain_build, "field 'spAnjianmainBuild'", Spinner.class);
    target.spAnjianmainDanyuan = Utils.findRequiredViewAsType(source, R.id.sp_anjianmain_danyuan, "field 'spAnjianmainDanyuan'", Spinner.class);
    target.linAnjianmainShowsp = Utils.findRequiredViewAsType(source, R.id.lin_anjianmain_showsp, "field 'linAnjianmainShowsp'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnJianmainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer holds its views. Reading any of them
    // after unbind yields null.
    target.mBackLayout = null;
    target.mTopbarLayout = null;
    target.mMapView = null;
    target.tieqianTask = null;
    target.layoutSlideMenu = null;
    target.listMore = null;
    target.mainLayout = null;
    target.leftLayout = null;
    target.top_text = null;
    target.tabTopback = null;
    target.saoma = null;
    target.xxx01 = null;
    target.xxx02 = null;
    target.image1 = null;
    target.image2 = null;
    target.expandtabView = null;
    target.haaa1 = null;
    target.hbbb1 = null;
    target.hccc1 = null;
    target.mainRadio1 = null;
    target.lay22 = null;
    target.list1 = null;
    target.anjianLay3 = null;
    target.haaa = null;
    target.hbbb = null;
    target.hccc = null;
    target.hddd = null;
    target.cwch = null;
    target.hnwg = null;
    target.hnwb = null;
    target.mainRadio = null;
    target.btAnjianliebiaoSousuo = null;
    target.edtAnjianliebiaoShuru = null;
    target.relAnjianliebiaoSousuo = null;
    target.spAnjianmainArea = null;
    target.spAnjianmainBuild = null;
    target.spAnjianmainDanyuan = null;
    target.linAnjianmainShowsp = null;

    // Removing each listener breaks the view-to-activity link held by the anonymous listener.
    // Setting the saved field to null then drops this object's own reference to the view.
    view2131689774.setOnClickListener(null);
    view2131689774 = null;
    view2131689849.setOnClickListener(null);
    view2131689849 = null;
    view2131689853.setOnClickListener(null);
    view2131689853 = null;
    view2131689847.setOnClickListener(null);
    view2131689847 = null;
    view2131689941.setOnClickListener(null);
    view2131689941 = null;
    view2131689942.setOnClickListener(null);
    view2131689942 = null;
    view2131689959.setOnClickListener(null);
    view2131689959 = null;
    view2131689960.setOnClickListener(null);
    view2131689960 = null;
    view2131689961.setOnClickListener(null);
    view2131689961 = null;
    view2131689965.setOnClickListener(null);
    view2131689965 = null;
    view2131689966.setOnClickListener(null);
    view2131689966 = null;
    view2131689968.setOnClickListener(null);
    view2131689968 = null;
    view2131689970.setOnClickListener(null);
    view2131689970 = null;
    view2131689971.setOnClickListener(null);
    view2131689971 = null;
    view2131689972.setOnClickListener(null);
    view2131689972 = null;
    view2131689973.setOnClickListener(null);
    view2131689973 = null;
  }
}

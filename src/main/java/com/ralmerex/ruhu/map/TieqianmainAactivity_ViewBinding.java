/*
 * Connects a TieqianmainAactivity to the views of its layout and sends clicks on the clickable
 * ones to the activity's onClick(View). The views include a map view, an expandable list, a slide
 * menu container and a tab row of radio buttons. The two-argument constructor finds each view by
 * id under a root view, casts it to the field's type and stores it on the activity. Each view that
 * gets a debouncing click listener is also kept in a private field here. unbind may run only once:
 * it drops the activity reference, nulls all the activity's view fields, and then removes the
 * listeners from the kept views.
 */
package com.ralmerex.ruhu.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.utils.LayoutRelative;
import com.ralmerex.ruhu.view.ExpandTabView;

/**
 * Lives as long as the activity's bindings. Construct it after the content layout exists, and
 * release the views through unbind.
 */
public class TieqianmainAactivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; unbind treats a null value here as a repeated call.
   */
  private TieqianmainAactivity target;

  /**
   * These 17 fields each hold one view that gets a click listener in the constructor, so unbind
   * can detach exactly those listeners and no others.
   */
  private View view2131689774;

  private View view2131689941;

  private View view2131689942;

  private View view2131689847;

  private View view2131689965;

  private View view2131689966;

  private View view2131689968;

  private View view2131689970;

  private View view2131689971;

  private View view2131689972;

  private View view2131689973;

  private View view2131690495;

  private View view2131690497;

  private View view2131690499;

  private View view2131690500;

  private View view2131689849;

  private View view2131689853;

  /**
   * Uses the window's decor view as the search root, so each id is looked up across the whole
   * window; the layout must already be inflated or the first required lookup throws.
   */
  @UiThread
  public TieqianmainAactivity_ViewBinding(TieqianmainAactivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are assigned in source order, and any missing id or wrong type throws at that point.
   * Fields bound before the failure stay set on the activity, and no binding object is returned.
   */
  @UiThread
  public TieqianmainAactivity_ViewBinding(final TieqianmainAactivity target, View source) {
    this.target = target;

    View view;
    // tab_topback is only stored here, with no listener, so taps on it do not reach onClick
    // through this binding. The clickable view wired next is mBackLayout.
    target.tabTopback = Utils.findRequiredViewAsType(source, R.id.tab_topback, "field 'tabTopback'", ImageView.class);
    // mBackLayout is a RelativeLayout, not a button, yet it gets the same debounced forwarding;
    // the v it passes is the layout itself.
    view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onClick'");
    target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    view2131689774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The id img_left_view fills the field image1, and img_right_view fills image2. The ids and
    // field names do not match, so search by id when renaming either.
    view = Utils.findRequiredView(source, R.id.img_left_view, "field 'image1' and method 'onClick'");
    target.image1 = Utils.castView(view, R.id.img_left_view, "field 'image1'", ImageView.class);
    view2131689941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right_view, "field 'image2' and method 'onClick'");
    target.image2 = Utils.castView(view, R.id.img_right_view, "field 'image2'", ImageView.class);
    view2131689942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.topText = Utils.findRequiredViewAsType(source, R.id.top_text, "field 'topText'", TextView.class);
    // saoma is an ImageView wired the same way, so its clicks also arrive at onClick(v) with the
    // image view as v.
    view = Utils.findRequiredView(source, R.id.saoma, "field 'saoma' and method 'onClick'");
    target.saoma = Utils.castView(view, R.id.saoma, "field 'saoma'", ImageView.class);
    view2131689847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTopbarLayout = Utils.findRequiredViewAsType(source, R.id.mTopbarLayout, "field 'mTopbarLayout'", RelativeLayout.class);
    // The custom types ExpandTabView, MapView and LayoutRelative go through the same checked cast
    // as platform widgets. A layout that declares another class under these ids makes the lookup
    // throw.
    target.expandtabView = Utils.findRequiredViewAsType(source, R.id.etv_quyu, "field 'expandtabView'", ExpandTabView.class);
    // The id list1 is stored in list111. The other binding in this package stores the same id in
    // lblist.
    target.list111 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list111'", ListView.class);
    target.anjianLay3 = Utils.findRequiredViewAsType(source, R.id.anjian_lay3, "field 'anjianLay3'", LinearLayout.class);
    // From here the tab row alternates: each RadioButton is bound and wired, then its lay
    // container is stored, from haaa with lay1 through hnw11 with lay11. The pairing is by
    // position only; nothing in this class links a button to its container.
    view = Utils.findRequiredView(source, R.id.haaa, "field 'haaa' and method 'onClick'");
    target.haaa = Utils.castView(view, R.id.haaa, "field 'haaa'", RadioButton.class);
    view2131689965 = view;
    // Each listener in this class calls only onClick(v), unlike the two-call handler in the other
    // binding, so the tapped view is all the activity receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lay1 = Utils.findRequiredViewAsType(source, R.id.lay1, "field 'lay1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.hbbb, "field 'hbbb' and method 'onClick'");
    target.hbbb = Utils.castView(view, R.id.hbbb, "field 'hbbb'", RadioButton.class);
    view2131689966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lay2 = Utils.findRequiredViewAsType(source, R.id.lay2, "field 'lay2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.hccc, "field 'hccc' and method 'onClick'");
    target.hccc = Utils.castView(view, R.id.hccc, "field 'hccc'", RadioButton.class);
    view2131689968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lay3 = Utils.findRequiredViewAsType(source, R.id.lay3, "field 'lay3'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.hddd, "field 'hddd' and method 'onClick'");
    target.hddd = Utils.castView(view, R.id.hddd, "field 'hddd'", RadioButton.class);
    view2131689970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lay4 = Utils.findRequiredViewAsType(source, R.id.lay4, "field 'lay4'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cwch, "field 'cwch' and method 'onClick'");
    target.cwch = Utils.castView(view, R.id.cwch, "field 'cwch'", RadioButton.class);
    view2131689971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lay5 = Utils.findRequiredViewAsType(source, R.id.lay5, "field 'lay5'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.hnwg, "field 'hnwg' and method 'onClick'");
    target.hnwg = Utils.castView(view, R.id.hnwg, "field 'hnwg'", RadioButton.class);
    view2131689972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lay6 = Utils.findRequiredViewAsType(source, R.id.lay6, "field 'lay6'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.hnwb, "field 'hnwb' and method 'onClick'");
    target.hnwb = Utils.castView(view, R.id.hnwb, "field 'hnwb'", RadioButton.class);
    view2131689973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lay7 = Utils.findRequiredViewAsType(source, R.id.lay7, "field 'lay7'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.hnw8, "field 'hnw8' and method 'onClick'");
    target.hnw8 = Utils.castView(view, R.id.hnw8, "field 'hnw8'", RadioButton.class);
    view2131690495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lay8 = Utils.findRequiredViewAsType(source, R.id.lay8, "field 'lay8'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.hnw9, "field 'hnw9' and method 'onClick'");
    target.hnw9 = Utils.castView(view, R.id.hnw9, "field 'hnw9'", RadioButton.class);
    view2131690497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lay9 = Utils.findRequiredViewAsType(source, R.id.lay9, "field 'lay9'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.hnw10, "field 'hnw10' and method 'onClick'");
    target.hnw10 = Utils.castView(view, R.id.hnw10, "field 'hnw10'", RadioButton.class);
    view2131690499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lay10 = Utils.findRequiredViewAsType(source, R.id.lay10, "field 'lay10'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.hnw11, "field 'hnw11' and method 'onClick'");
    target.hnw11 = Utils.castView(view, R.id.hnw11, "field 'hnw11'", RadioButton.class);
    view2131690500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lay11 = Utils.findRequiredViewAsType(source, R.id.lay11, "field 'lay11'", RelativeLayout.class);
    // mainRadio and the containers after it get no listener. lay0 is a LinearLayout while lay1 to
    // lay11 are RelativeLayouts, so a type change in the layout must be matched in the field.
    target.mainRadio = Utils.findRequiredViewAsType(source, R.id.main_radio, "field 'mainRadio'", RadioGroup.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mMapView, "field 'mMapView'", MapView.class);
    target.lay0 = Utils.findRequiredViewAsType(source, R.id.lay0, "field 'lay0'", LinearLayout.class);
    // tieqian_task and leftlay are the last two clickable views. leftlay is stored in the field
    // leftLayout, so the id and field name differ here too.
    view = Utils.findRequiredView(source, R.id.tieqian_task, "field 'tieqianTask' and method 'onClick'");
    target.tieqianTask = Utils.castView(view, R.id.tieqian_task, "field 'tieqianTask'", ImageView.class);
    view2131689849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.listMore = Utils.findRequiredViewAsType(source, R.id.listMore, "field 'listMore'", ExpandableListView.class);
    target.layoutSlideMenu = Utils.findRequiredViewAsType(source, R.id.layoutSlideMenu, "field 'layoutSlideMenu'", LayoutRelative.class);
    view = Utils.findRequiredView(source, R.id.leftlay, "field 'leftLayout' and method 'onClick'");
    target.leftLayout = Utils.castView(view, R.id.leftlay, "field 'leftLayout'", LinearLayout.class);
    view2131689853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // xxx01 and xxx02 are TextViews stored without listeners. Because they come last, a missing id
    // here throws only after every earlier field and listener is already set.
    target.xxx01 = Utils.findRequiredViewAsType(source, R.id.xxx01, "field 'xxx01'", TextView.class);
    target.xxx02 = Utils.findRequiredViewAsType(source, R.id.xxx02, "field 'xxx02'", TextView.class);
  }

  /**
   * Marked CallSuper, so a subclass that overrides it must call this version, or the views and
   * listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    TieqianmainAactivity target = this.target;
    // A second call finds target already null and throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so the binding counts as used even if a later step throws.
    this.target = null;

    // Nulls all 41 view fields in constructor order, so the activity no longer holds its MapView
    // or any other bound view.
    target.tabTopback = null;
    target.mBackLayout = null;
    target.image1 = null;
    target.image2 = null;
    target.topText = null;
    target.saoma = null;
    target.mTopbarLayout = null;
    target.expandtabView = null;
    target.list111 = null;
    target.anjianLay3 = null;
    target.haaa = null;
    target.lay1 = null;
    target.hbbb = null;
    target.lay2 = null;
    target.hccc = null;
    target.lay3 = null;
    target.hddd = null;
    target.lay4 = null;
    target.cwch = null;
    target.lay5 = null;
    target.hnwg = null;
    target.lay6 = null;
    target.hnwb = null;
    target.lay7 = null;
    target.hnw8 = null;
    target.lay8 = null;
    target.hnw9 = null;
    target.lay9 = null;
    target.hnw10 = null;
    target.lay10 = null;
    target.hnw11 = null;
    target.lay11 = null;
    target.mainRadio = null;
    target.mMapView = null;
    target.lay0 = null;
    target.tieqianTask = null;
    target.listMore = null;
    target.layoutSlideMenu = null;
    target.leftLayout = null;
    target.xxx01 = null;
    target.xxx02 = null;

    // Removes the listener from each of the 17 kept views before nulling the field. Each anonymous
    // listener captured the final target, so a listener left in place would keep the activity
    // reachable from its view.
    view2131689774.setOnClickListener(null);
    view2131689774 = null;
    view2131689941.setOnClickListener(null);
    view2131689941 = null;
    view2131689942.setOnClickListener(null);
    view2131689942 = null;
    view2131689847.setOnClickListener(null);
    view2131689847 = null;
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
    view2131690495.setOnClickListener(null);
    view2131690495 = null;
    view2131690497.setOnClickListener(null);
    view2131690497 = null;
    view2131690499.setOnClickListener(null);
    view2131690499 = null;
    view2131690500.setOnClickListener(null);
    view2131690500 = null;
    view2131689849.setOnClickListener(null);
    view2131689849 = null;
    view2131689853.setOnClickListener(null);
    view2131689853 = null;
  }
}

/*
 * Wires the layout of a YinhuanmainActivty screen to that activity's view fields and routes its
 * clicks to the activity's onClick. The constructor looks up each required view by resource id in
 * a source view, casts it to the field's declared type and stores it on the target. For the
 * clickable views it also attaches a debouncing listener that forwards the clicked view to
 * target.onClick, and keeps its own reference to that view. unbind reverses this once: it clears
 * the target's fields, detaches every listener it added and drops its own references, so the
 * binding must be created before use and unbound at most once.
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

public class YinhuanmainActivty_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private YinhuanmainActivty target;

  /**
   * Views that received a click listener, kept here only so unbind can remove those listeners
   * without going back through the target's fields, which it has already nulled by then.
   */
  private View mBackLayoutView;
  private View tieqianTaskView;
  private View leftLayoutView;
  private View image1View;
  private View image2View;
  private View haaaView;
  private View hbbbView;
  private View hcccView;
  private View hdddView;
  private View tvUseGasView;
  private View tvNormalView;

  @UiThread
  public YinhuanmainActivty_ViewBinding(YinhuanmainActivty target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups below will not find their ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YinhuanmainActivty_ViewBinding(final YinhuanmainActivty target, View source) {
    this.target = target;

    // One scratch variable is reused for each clickable view: it is found first, then cast into
    // the target field and cached in the matching field of this class.
    View view;
    // Butter Knife's findRequiredView throws IllegalStateException when the id is absent, and the
    // description string is the text used in that error.
    view = Utils.findRequiredView(source, R.id.mBackLayout, "field 'mBackLayout' and method 'onClick'");
    // castView throws if the found view is not a RelativeLayout, so a layout change of this view's
    // type must be matched by the field type.
    target.mBackLayout = Utils.castView(view, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    mBackLayoutView = view;
    // The anonymous listener captures target, so while it stays attached the view holds a
    // reference back to the activity. DebouncingOnClickListener drops extra clicks that arrive
    // while an earlier one is still being debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that only need a field and no click handling use findRequiredViewAsType, which does
    // the lookup and the cast in one call.
    target.mTopbarLayout = Utils.findRequiredViewAsType(source, R.id.mTopbarLayout, "field 'mTopbarLayout'", RelativeLayout.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mMapView, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.tieqian_task, "field 'tieqianTask' and method 'onClick'");
    target.tieqianTask = Utils.castView(view, R.id.tieqian_task, "field 'tieqianTask'", ImageView.class);
    tieqianTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutSlideMenu = Utils.findRequiredViewAsType(source, R.id.layoutSlideMenu, "field 'layoutSlideMenu'", LayoutRelative.class);
    target.listMore = Utils.findRequiredViewAsType(source, R.id.listMore, "field 'listMore'", ExpandableListView.class);
    // The field mainLayout is filled from id lay1; field and id names do not have to match, and
    // the id here is the one that must exist in the layout.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.lay1, "field 'mainLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.leftlay, "field 'leftLayout' and method 'onClick'");
    target.leftLayout = Utils.castView(view, R.id.leftlay, "field 'leftLayout'", LinearLayout.class);
    leftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.top_text = Utils.findRequiredViewAsType(source, R.id.top_text, "field 'top_text'", TextView.class);
    // tabTopback is bound here for lookup only, with no click listener, whereas the other
    // activity's binding makes the same id clickable.
    target.tabTopback = Utils.findRequiredViewAsType(source, R.id.tab_topback, "field 'tabTopback'", ImageView.class);
    target.saoma = Utils.findRequiredViewAsType(source, R.id.saoma, "field 'saoma'", ImageView.class);
    target.xxx01 = Utils.findRequiredViewAsType(source, R.id.xxx01, "field 'xxx01'", TextView.class);
    target.xxx02 = Utils.findRequiredViewAsType(source, R.id.xxx02, "field 'xxx02'", TextView.class);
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
    target.expandtabView = Utils.findRequiredViewAsType(source, R.id.etv_quyu, "field 'expandtabView'", ExpandTabView.class);
    // haaa1, hbbb1 and hccc1 get fields only; their clicks are not routed to onClick, unlike haaa
    // through hddd further down.
    target.haaa1 = Utils.findRequiredViewAsType(source, R.id.haaa1, "field 'haaa1'", RadioButton.class);
    target.hbbb1 = Utils.findRequiredViewAsType(source, R.id.hbbb1, "field 'hbbb1'", RadioButton.class);
    target.hccc1 = Utils.findRequiredViewAsType(source, R.id.hccc1, "field 'hccc1'", RadioButton.class);
    target.mainRadio1 = Utils.findRequiredViewAsType(source, R.id.main_radio1, "field 'mainRadio1'", RadioGroup.class);
    target.lay22 = Utils.findRequiredViewAsType(source, R.id.lay22, "field 'lay22'", LinearLayout.class);
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", ListView.class);
    target.anjianLay3 = Utils.findRequiredViewAsType(source, R.id.anjian_lay3, "field 'anjianLay3'", LinearLayout.class);
    // Every clickable view, this one included, forwards to the same target.onClick, so that method
    // has to tell the views apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.haaa, "field 'haaa' and method 'onClick'");
    target.haaa = Utils.castView(view, R.id.haaa, "field 'haaa'", RadioButton.class);
    haaaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hbbb, "field 'hbbb' and method 'onClick'");
    target.hbbb = Utils.castView(view, R.id.hbbb, "field 'hbbb'", RadioButton.class);
    hbbbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hccc, "field 'hccc' and method 'onClick'");
    target.hccc = Utils.castView(view, R.id.hccc, "field 'hccc'", RadioButton.class);
    hcccView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hddd, "field 'hddd' and method 'onClick'");
    target.hddd = Utils.castView(view, R.id.hddd, "field 'hddd'", RadioButton.class);
    hdddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cwch = Utils.findRequiredViewAsType(source, R.id.cwch, "field 'cwch'", RadioButton.class);
    target.hnwg = Utils.findRequiredViewAsType(source, R.id.hnwg, "field 'hnwg'", RadioButton.class);
    target.hnwb = Utils.findRequiredViewAsType(source, R.id.hnwb, "field 'hnwb'", RadioButton.class);
    target.mainRadio = Utils.findRequiredViewAsType(source, R.id.main_radio, "field 'mainRadio'", RadioGroup.class);
    target.l1 = Utils.findRequiredViewAsType(source, R.id.l1, "field 'l1'", RelativeLayout.class);
    target.l2 = Utils.findRequiredViewAsType(source, R.id.l2, "field 'l2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_use_gas, "field 'tvUseGas' and method 'onClick'");
    target.tvUseGas = Utils.castView(view, R.id.tv_use_gas, "field 'tvUseGas'", TextView.class);
    tvUseGasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_normal, "field 'tvNormal' and method 'onClick'");
    target.tvNormal = Utils.castView(view, R.id.tv_normal, "field 'tvNormal'", TextView.class);
    tvNormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // If any lookup above throws, the constructor stops there: fields and listeners set before
    // that point stay in place and nothing after it is bound.
    target.linAnjianmainShowsp = Utils.findRequiredViewAsType(source, R.id.lin_anjianmain_showsp, "field 'linAnjianmainShowsp'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first while the old target is still available
    // for nulling its view fields.
    YinhuanmainActivty target = this.target;
    // A second call finds target already null and throws instead of dereferencing the cached
    // views, which are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // @CallSuper means a subclass that overrides unbind must still call this method, or these
    // fields and listeners stay in place.
    this.target = null;

    // Nulls every field the constructor assigned, so the activity no longer holds the views after
    // unbind.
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
    target.l1 = null;
    target.l2 = null;
    target.tvUseGas = null;
    target.tvNormal = null;
    target.linAnjianmainShowsp = null;

    // Removing each listener breaks the link from the view back to the activity held by the
    // anonymous listener; the cached reference is then dropped as well.
    mBackLayoutView.setOnClickListener(null);
    mBackLayoutView = null;
    tieqianTaskView.setOnClickListener(null);
    tieqianTaskView = null;
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    image1View.setOnClickListener(null);
    image1View = null;
    image2View.setOnClickListener(null);
    image2View = null;
    haaaView.setOnClickListener(null);
    haaaView = null;
    hbbbView.setOnClickListener(null);
    hbbbView = null;
    hcccView.setOnClickListener(null);
    hcccView = null;
    hdddView.setOnClickListener(null);
    hdddView = null;
    tvUseGasView.setOnClickListener(null);
    tvUseGasView = null;
    tvNormalView.setOnClickListener(null);
    tvNormalView = null;
  }
}

/*
 * Connects a TieqianLbActivity to the views of its layout and sends their clicks back to it. The
 * two-argument constructor looks up each view by resource id under a root view and stores it in a
 * field of the activity. For each clickable view it also installs a debouncing listener that
 * forwards to the activity's onClick methods, and keeps that view in a private field here. unbind
 * reverses all of this: it drops the activity reference, nulls every view field on the activity,
 * and detaches the listeners from the kept views. It may run only once; a second call throws.
 */
package com.ralmerex.ruhu.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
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

import com.ralmerex.ruhu.R;

/**
 * Serves as the Unbinder for one activity instance. Create it after the layout exists, since every
 * lookup happens in the constructor, and call unbind once when the views should be released.
 */
public class TieqianLbActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; unbind treats a null value here as a repeated call.
   */
  private TieqianLbActivity target;

  /**
   * Each of these fields holds a view that was given a click listener, kept only so unbind can
   * remove that listener. Views bound without a listener are not kept here.
   */
  private View view2131689666;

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

  /**
   * Uses the window's decor view as the search root, so each id is looked up across the whole
   * activity window; the content must already be inflated or the required lookups throw.
   */
  @UiThread
  public TieqianLbActivity_ViewBinding(TieqianLbActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns fields in source order, and each required lookup throws if its id is missing or the
   * view has another type. A failure therefore leaves the fields before it set and the ones after
   * it unset, and no binding object is returned.
   */
  @UiThread
  public TieqianLbActivity_ViewBinding(final TieqianLbActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message when the lookup or the cast fails.
    view = Utils.findRequiredView(source, R.id.tab_topback, "field 'tabTopback', method 'onClick', and method 'onClick'");
    target.tabTopback = Utils.castView(view, R.id.tab_topback, "field 'tabTopback'", ImageView.class);
    view2131689666 = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still being
    // handled, so a fast double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This top button fires two handlers in a fixed order: the no-argument onClick first, then
        // onClick with the tapped view. Swapping or dropping either one changes what the activity
        // sees.
        target.onClick();
        target.onClick(v);
      }
    });
    target.topName = Utils.findRequiredViewAsType(source, R.id.top_name, "field 'topName'", TextView.class);
    target.RelativeLayout1 = Utils.findRequiredViewAsType(source, R.id.RelativeLayout1, "field 'RelativeLayout1'", RelativeLayout.class);
    // The layout id list1 goes into the field lblist; the id and the field name differ, so search
    // by id when renaming either.
    target.lblist = Utils.findRequiredViewAsType(source, R.id.list1, "field 'lblist'", ListView.class);
    target.anjianLay3 = Utils.findRequiredViewAsType(source, R.id.anjian_lay3, "field 'anjianLay3'", LinearLayout.class);
    // Each RadioButton from haaa through hnwb is stored on the activity and wired to onClick(v).
    // The handler receives the tapped button itself as v, so one method serves all of them and can
    // tell them apart by the view or its id.
    view = Utils.findRequiredView(source, R.id.haaa, "field 'haaa' and method 'onClick'");
    target.haaa = Utils.castView(view, R.id.haaa, "field 'haaa'", RadioButton.class);
    view2131689965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hbbb, "field 'hbbb' and method 'onClick'");
    target.hbbb = Utils.castView(view, R.id.hbbb, "field 'hbbb'", RadioButton.class);
    view2131689966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hccc, "field 'hccc' and method 'onClick'");
    target.hccc = Utils.castView(view, R.id.hccc, "field 'hccc'", RadioButton.class);
    view2131689968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hddd, "field 'hddd' and method 'onClick'");
    target.hddd = Utils.castView(view, R.id.hddd, "field 'hddd'", RadioButton.class);
    view2131689970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cwch, "field 'cwch' and method 'onClick'");
    target.cwch = Utils.castView(view, R.id.cwch, "field 'cwch'", RadioButton.class);
    view2131689971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hnwg, "field 'hnwg' and method 'onClick'");
    target.hnwg = Utils.castView(view, R.id.hnwg, "field 'hnwg'", RadioButton.class);
    view2131689972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hnwb, "field 'hnwb' and method 'onClick'");
    target.hnwb = Utils.castView(view, R.id.hnwb, "field 'hnwb'", RadioButton.class);
    view2131689973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The group and the container layouts below are only stored; they get no listener, so this
    // class keeps no field for them.
    target.mainRadio = Utils.findRequiredViewAsType(source, R.id.main_radio, "field 'mainRadio'", RadioGroup.class);
    target.tabhost = Utils.findRequiredViewAsType(source, R.id.tabhost, "field 'tabhost'", RelativeLayout.class);
    target.lay1 = Utils.findRequiredViewAsType(source, R.id.lay1, "field 'lay1'", RelativeLayout.class);
    target.lay2 = Utils.findRequiredViewAsType(source, R.id.lay2, "field 'lay2'", RelativeLayout.class);
    target.lay3 = Utils.findRequiredViewAsType(source, R.id.lay3, "field 'lay3'", RelativeLayout.class);
    target.lay4 = Utils.findRequiredViewAsType(source, R.id.lay4, "field 'lay4'", RelativeLayout.class);
    target.lay5 = Utils.findRequiredViewAsType(source, R.id.lay5, "field 'lay5'", RelativeLayout.class);
    target.lay6 = Utils.findRequiredViewAsType(source, R.id.lay6, "field 'lay6'", RelativeLayout.class);
    target.lay7 = Utils.findRequiredViewAsType(source, R.id.lay7, "field 'lay7'", RelativeLayout.class);
    // hnw8 to hnw11 follow the same pattern as the buttons above, each looked up just before its
    // matching lay container.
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
  }

  /**
   * Marked CallSuper, so a subclass that overrides it must call this version, or the activity
   * keeps its views and listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    TieqianLbActivity target = this.target;
    // A second call finds target already null and throws instead of touching fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the field work, so the binding counts as used even if a
    // later step throws.
    this.target = null;

    // Nulls each view field the constructor set, so the activity no longer holds its views after
    // unbinding.
    target.tabTopback = null;
    target.topName = null;
    target.RelativeLayout1 = null;
    target.lblist = null;
    target.anjianLay3 = null;
    target.haaa = null;
    target.hbbb = null;
    target.hccc = null;
    target.hddd = null;
    target.cwch = null;
    target.hnwg = null;
    target.hnwb = null;
    target.mainRadio = null;
    target.tabhost = null;
    target.lay1 = null;
    target.lay2 = null;
    target.lay3 = null;
    target.lay4 = null;
    target.lay5 = null;
    target.lay6 = null;
    target.lay7 = null;
    target.hnw8 = null;
    target.lay8 = null;
    target.hnw9 = null;
    target.lay9 = null;
    target.hnw10 = null;
    target.lay10 = null;
    target.hnw11 = null;
    target.lay11 = null;

    // Removing each listener breaks the link from the view to its anonymous listener, which
    // reaches the activity through the final target captured in the constructor. Each view field
    // is nulled right after its listener is removed.
    view2131689666.setOnClickListener(null);
    view2131689666 = null;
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
  }
}

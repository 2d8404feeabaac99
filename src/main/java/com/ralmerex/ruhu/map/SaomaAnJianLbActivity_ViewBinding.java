/*
 * Binds SaomaAnJianLbActivity's views by id and sends taps on eleven views, a back image and ten
 * radio buttons, to the activity's single onClick(View). The constructor searches the given root,
 * stores each widget in the activity's fields, and for tappable ones also keeps the View here.
 * unbind nulls the activity's fields first and then detaches each kept listener, and it may run
 * only once.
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
 * Holds the activity and the eleven views that carry listeners. The activity's other widgets are
 * only assigned, never remembered here.
 */
public class SaomaAnJianLbActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as already released.
   */
  private SaomaAnJianLbActivity target;

  /**
   * There is one field per tappable view, kept so unbind can call setOnClickListener(null) on it
   * after the activity's own fields are gone.
   */
  private View viewCwch;

  private View viewHnwg;

  private View viewHnwb;

  private View viewTabTopback;

  private View viewHaaa;

  private View viewHbbb;

  private View viewHccc;

  private View viewHddd;

  private View viewHaaa1;

  private View viewHbbb1;

  private View viewHccc1;

  /**
   * The window's decor view is the search root, so this constructor must run after the activity
   * has set its layout.
   */
  @UiThread
  public SaomaAnJianLbActivity_ViewBinding(SaomaAnJianLbActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is required. An absent id, or a widget of another type, ends construction with an
   * error whose text names the field given in the description string.
   */
  @UiThread
  public SaomaAnJianLbActivity_ViewBinding(final SaomaAnJianLbActivity target, View source) {
    this.target = target;

    View view;
    // cwch, hnwg and hnwb are radio buttons but are wired with a click listener, so a tap reaches
    // onClick(View) even when the button is already checked.
    view = Utils.findRequiredView(source, R.id.cwch, "field 'cwch' and method 'onClick'");
    target.cwch = Utils.castView(view, R.id.cwch, "field 'cwch'", RadioButton.class);
    viewCwch = view;
    // The listener is debounced, so a rapid second tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hnwg, "field 'hnwg' and method 'onClick'");
    target.hnwg = Utils.castView(view, R.id.hnwg, "field 'hnwg'", RadioButton.class);
    viewHnwg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hnwb, "field 'hnwb' and method 'onClick'");
    target.hnwb = Utils.castView(view, R.id.hnwb, "field 'hnwb'", RadioButton.class);
    viewHnwb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list and the title text are looked up typed in one step, because no listener is attached
    // to them.
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", ListView.class);
    // The back image goes to the same onClick(View) as the radio buttons, so that handler has to
    // tell it apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.tab_topback, "field 'tabTopback' and method 'onClick'");
    target.tabTopback = Utils.castView(view, R.id.tab_topback, "field 'tabTopback'", ImageView.class);
    viewTabTopback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.top_name = Utils.findRequiredViewAsType(source, R.id.top_name, "field 'top_name'", TextView.class);
    // haaa to hddd and haaa1 to hccc1 repeat the radio-button pattern, adding seven more ids to
    // the same handler.
    view = Utils.findRequiredView(source, R.id.haaa, "field 'haaa' and method 'onClick'");
    target.haaa = Utils.castView(view, R.id.haaa, "field 'haaa'", RadioButton.class);
    viewHaaa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hbbb, "field 'hbbb' and method 'onClick'");
    target.hbbb = Utils.castView(view, R.id.hbbb, "field 'hbbb'", RadioButton.class);
    viewHbbb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hccc, "field 'hccc' and method 'onClick'");
    target.hccc = Utils.castView(view, R.id.hccc, "field 'hccc'", RadioButton.class);
    viewHccc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hddd, "field 'hddd' and method 'onClick'");
    target.hddd = Utils.castView(view, R.id.hddd, "field 'hddd'", RadioButton.class);
    viewHddd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.haaa1, "field 'haaa1' and method 'onClick'");
    target.haaa1 = Utils.castView(view, R.id.haaa1, "field 'haaa1'", RadioButton.class);
    viewHaaa1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hbbb1, "field 'hbbb1' and method 'onClick'");
    target.hbbb1 = Utils.castView(view, R.id.hbbb1, "field 'hbbb1'", RadioButton.class);
    viewHbbb1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hccc1, "field 'hccc1' and method 'onClick'");
    target.hccc1 = Utils.castView(view, R.id.hccc1, "field 'hccc1'", RadioButton.class);
    viewHccc1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The containers and both radio groups are stored only. Taps on a group itself are not routed
    // here.
    target.tabhost = Utils.findRequiredViewAsType(source, R.id.tabhost, "field 'tabhost'", RelativeLayout.class);
    target.RelativeLayout1 = Utils.findRequiredViewAsType(source, R.id.RelativeLayout1, "field 'RelativeLayout1'", RelativeLayout.class);
    target.mainRadio1 = Utils.findRequiredViewAsType(source, R.id.main_radio1, "field 'mainRadio1'", RadioGroup.class);
    target.mainRadio = Utils.findRequiredViewAsType(source, R.id.main_radio, "field 'mainRadio'", RadioGroup.class);
    target.anjian_lay3 = Utils.findRequiredViewAsType(source, R.id.anjian_lay3, "field 'anjian_lay3'", LinearLayout.class);
    target.lay22 = Utils.findRequiredViewAsType(source, R.id.lay22, "field 'lay22'", LinearLayout.class);
  }

  /**
   * Releases the binding once. Calling it again throws IllegalStateException, and an override has
   * to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    SaomaAnJianLbActivity target = this.target;
    // The check comes before anything is cleared, so a repeat call leaves the fields as they are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity sees null in every bound field, so code running later
    // must not use them.
    target.cwch = null;
    target.hnwg = null;
    target.hnwb = null;
    target.list1 = null;
    target.tabTopback = null;
    target.top_name = null;
    target.haaa = null;
    target.hbbb = null;
    target.hccc = null;
    target.hddd = null;
    target.haaa1 = null;
    target.hbbb1 = null;
    target.hccc1 = null;
    target.tabhost = null;
    target.RelativeLayout1 = null;
    target.mainRadio1 = null;
    target.mainRadio = null;
    target.anjian_lay3 = null;
    target.lay22 = null;

    // Removing each listener drops the reference the anonymous listener held from the view to the
    // activity, and then the kept View is released.
    viewCwch.setOnClickListener(null);
    viewCwch = null;
    viewHnwg.setOnClickListener(null);
    viewHnwg = null;
    viewHnwb.setOnClickListener(null);
    viewHnwb = null;
    viewTabTopback.setOnClickListener(null);
    viewTabTopback = null;
    viewHaaa.setOnClickListener(null);
    viewHaaa = null;
    viewHbbb.setOnClickListener(null);
    viewHbbb = null;
    viewHccc.setOnClickListener(null);
    viewHccc = null;
    viewHddd.setOnClickListener(null);
    viewHddd = null;
    viewHaaa1.setOnClickListener(null);
    viewHaaa1 = null;
    viewHbbb1.setOnClickListener(null);
    viewHbbb1 = null;
    viewHccc1.setOnClickListener(null);
    viewHccc1 = null;
  }
}

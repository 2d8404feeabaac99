/*
 * Binds YinhuanLbActivity's views by id and sends taps on the back image and four radio buttons to
 * its onClick(View). The constructor fills the activity's fields from the root view and keeps the
 * five tappable views here. unbind nulls those fields, then removes the listeners, and may run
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
 * Written by hand in the generated style, from the class's @BindView fields and @OnClick ids.
 */
public class YinhuanLbActivity_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, which is what makes a second unbind throw.
   */
  private YinhuanLbActivity target;

  /**
   * One field per view that got a listener, kept so unbind can remove each listener.
   */
  private View viewTabTopback;

  private View viewHaaa;

  private View viewHbbb;

  private View viewHccc;

  private View viewHddd;

  /**
   * Ids are searched under the window's decor view, so the layout must be set before this runs.
   */
  @UiThread
  public YinhuanLbActivity_ViewBinding(YinhuanLbActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * An absent id, or a widget of another type, stops construction with an error naming the field
   * from the description string.
   */
  @UiThread
  public YinhuanLbActivity_ViewBinding(final YinhuanLbActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up untyped first, because the same View is both cast into the field and
    // kept for its listener.
    view = Utils.findRequiredView(source, R.id.tab_topback, "field 'tabTopback' and method 'onClick'");
    target.tabTopback = Utils.castView(view, R.id.tab_topback, "field 'tabTopback'", ImageView.class);
    viewTabTopback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // name and list1 need no listener, so the typed lookup finds and casts them in one call.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", ListView.class);
    // haaa to hddd all call the same onClick(View) as the back image, which has to tell them apart
    // by the view passed in.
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
    // The radio group and layouts are stored only, and taps on them are not routed here.
    target.mainRadio = Utils.findRequiredViewAsType(source, R.id.main_radio, "field 'mainRadio'", RadioGroup.class);
    target.anjian_lay3 = Utils.findRequiredViewAsType(source, R.id.anjian_lay3, "field 'anjian_lay3'", LinearLayout.class);
    target.RelativeLayout1 = Utils.findRequiredViewAsType(source, R.id.RelativeLayout1, "field 'RelativeLayout1'", RelativeLayout.class);
    target.tabhost = Utils.findRequiredViewAsType(source, R.id.tabhost, "field 'tabhost'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken because this.target is cleared before the activity's fields are
    // nulled.
    YinhuanLbActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTopback = null;
    target.name = null;
    target.list1 = null;
    target.haaa = null;
    target.hbbb = null;
    target.hccc = null;
    target.hddd = null;
    target.mainRadio = null;
    target.anjian_lay3 = null;
    target.RelativeLayout1 = null;
    target.tabhost = null;

    // Each anonymous listener captured the activity, so detaching it removes the view's path back
    // to the activity.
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
  }
}

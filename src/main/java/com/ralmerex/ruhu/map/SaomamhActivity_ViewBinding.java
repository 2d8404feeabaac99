/*
 * Connects SaomamhActivity's annotated view fields to the views in a layout and routes clicks on
 * the back arrow, search button and bt2 to its onClick. The constructor looks up each required
 * view by id, casts it to the field's type and fails with a message naming the field if the view
 * is absent. The three clickable views are kept in fields so their listeners can be removed later.
 * unbind nulls every bound field and detaches those listeners, and a second call throws.
 */
package com.ralmerex.ruhu.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmerex.ruhu.R;

public class SaomamhActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the bindings as already released.
   */
  private SaomamhActivity target;

  /**
   * Each of the three view fields keeps one clickable view so unbind can remove its listener.
   */
  private View view2131689666;

  private View view2131690433;

  private View view2131690437;

  @UiThread
  public SaomamhActivity_ViewBinding(SaomamhActivity target) {
    // Uses the window's decor view as the search root, so it only finds views once setContentView
    // has run, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaomamhActivity_ViewBinding(final SaomamhActivity target, View source) {
    this.target = target;

    View view;
    // Looks up the view and fails if it is missing. The description string names the field and
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.tab_topback, "field 'tabTopback' and method 'onClick'");
    target.tabTopback = Utils.castView(view, R.id.tab_topback, "field 'tabTopback'", ImageView.class);
    view2131689666 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onClick. The same
    // pattern is used for the search button and bt2.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBackLayout = Utils.findRequiredViewAsType(source, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    target.topText = Utils.findRequiredViewAsType(source, R.id.top_text, "field 'topText'", TextView.class);
    target.mTopbarLayout = Utils.findRequiredViewAsType(source, R.id.mTopbarLayout, "field 'mTopbarLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'bt1' and method 'onClick'");
    target.bt1 = Utils.castView(view, R.id.btn_search, "field 'bt1'", Button.class);
    view2131690433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.im = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'im'", ImageView.class);
    target.edit2 = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'edit2'", EditText.class);
    target.relat1 = Utils.findRequiredViewAsType(source, R.id.rl_search_edit, "field 'relat1'", RelativeLayout.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl1'", RelativeLayout.class);
    target.listview3 = Utils.findRequiredViewAsType(source, R.id.listview3, "field 'listview3'", ListView.class);
    view = Utils.findRequiredView(source, R.id.bt2, "field 'bt2' and method 'onClick'");
    target.bt2 = Utils.castView(view, R.id.bt2, "field 'bt2'", Button.class);
    view2131690437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.danweiJian = Utils.findRequiredViewAsType(source, R.id.danwei_jian, "field 'danweiJian'", TextView.class);
    target.danwei0 = Utils.findRequiredViewAsType(source, R.id.danwei_0, "field 'danwei0'", TextView.class);
    target.danweiYixuan = Utils.findRequiredViewAsType(source, R.id.danwei_yixuan, "field 'danweiYixuan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaomamhActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after release.
    target.tabTopback = null;
    target.mBackLayout = null;
    target.topText = null;
    target.mTopbarLayout = null;
    target.bt1 = null;
    target.im = null;
    target.edit2 = null;
    target.relat1 = null;
    target.rl1 = null;
    target.listview3 = null;
    target.bt2 = null;
    target.danweiJian = null;
    target.danwei0 = null;
    target.danweiYixuan = null;

    // Removing the listeners drops their references back to the activity.
    view2131689666.setOnClickListener(null);
    view2131689666 = null;
    view2131690433.setOnClickListener(null);
    view2131690433 = null;
    view2131690437.setOnClickListener(null);
    view2131690437 = null;
  }
}

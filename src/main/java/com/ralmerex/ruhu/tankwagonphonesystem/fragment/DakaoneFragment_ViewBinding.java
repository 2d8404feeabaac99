/*
 * Connects a DakaoneFragment's view fields to views found by id inside a source view, and sends
 * clicks on the qiandaolayout frame to the fragment's onClick. The constructor fills every field
 * and attaches a debouncing click listener. unbind undoes this by nulling each field and detaching
 * the listener, and it can succeed only once per binding.
 */
package com.ralmerex.ruhu.tankwagonphonesystem.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmerex.ruhu.R;

public class DakaoneFragment_ViewBinding implements Unbinder {
  private DakaoneFragment target;

  /**
   * Kept so unbind can detach the listener from the same view after the fragment's own field has
   * been nulled.
   */
  private View qiandaolayoutView;

  @UiThread
  public DakaoneFragment_ViewBinding(final DakaoneFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // text names the field in that error.
    target.renyuan = Utils.findRequiredViewAsType(source, R.id.renyuan, "field 'renyuan'", TextView.class);
    target.gonghao = Utils.findRequiredViewAsType(source, R.id.gonghao, "field 'gonghao'", TextView.class);
    target.name1 = Utils.findRequiredViewAsType(source, R.id.name, "field 'name1'", TextView.class);
    target.six = Utils.findRequiredViewAsType(source, R.id.six, "field 'six'", TextView.class);
    target.shenfen = Utils.findRequiredViewAsType(source, R.id.shenfen, "field 'shenfen'", TextView.class);
    target.lianxi = Utils.findRequiredViewAsType(source, R.id.lianxi, "field 'lianxi'", TextView.class);
    target.zhuzhi = Utils.findRequiredViewAsType(source, R.id.zhuzhi, "field 'zhuzhi'", TextView.class);
    target.qiandao0 = Utils.findRequiredViewAsType(source, R.id.qiandao0, "field 'qiandao0'", TextView.class);
    target.qiandao = Utils.findRequiredViewAsType(source, R.id.qiandao, "field 'qiandao'", TextView.class);
    // Looked up once as a plain View so the same instance can be cast into the field and also
    // given the click listener.
    View view = Utils.findRequiredView(source, R.id.qiandaolayout, "field 'qiandaolayout' and method 'onClick'");
    target.qiandaolayout = Utils.castView(view, R.id.qiandaolayout, "field 'qiandaolayout'", FrameLayout.class);
    qiandaolayoutView = view;
    // The debouncing listener ignores rapid repeat taps, so one double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DakaoneFragment target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.renyuan = null;
    target.gonghao = null;
    target.name1 = null;
    target.six = null;
    target.shenfen = null;
    target.lianxi = null;
    target.zhuzhi = null;
    target.qiandao0 = null;
    target.qiandao = null;
    target.qiandaolayout = null;

    // Detaching the listener releases the anonymous class's hold on the fragment.
    qiandaolayoutView.setOnClickListener(null);
    qiandaolayoutView = null;
  }
}

/*
 * Butter Knife view binding for YinhuanpaidanChakanActivity. The constructor looks up each
 * required view by id in the given root, casts it to the field's type and assigns it to the
 * activity. The tab_topback and anjiandan views also get click listeners that forward to the
 * activity's onClick. unbind clears those fields and listeners, and it may run only once per
 * binding.
 */
package com.ralmerex.ruhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class YinhuanpaidanChakanActivity_ViewBinding implements Unbinder {
  private YinhuanpaidanChakanActivity target;

  private View tabTopbackView;

  private View anjiandanView;

  @UiThread
  public YinhuanpaidanChakanActivity_ViewBinding(YinhuanpaidanChakanActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YinhuanpaidanChakanActivity_ViewBinding(final YinhuanpaidanChakanActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that names the field if the id is missing
    // from the layout, so a layout change fails here rather than later with a null.
    view = Utils.findRequiredView(source, R.id.tab_topback, "field 'tabTopback' and method 'onClick'");
    target.tabTopback = Utils.castView(view, R.id.tab_topback, "field 'tabTopback'", ImageView.class);
    // The raw view is kept only so unbind can detach its listener.
    tabTopbackView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yinhuanHuhao = Utils.findRequiredViewAsType(source, R.id.yinhuan_huhao, "field 'yinhuanHuhao'", TextView.class);
    target.yinhuanMing = Utils.findRequiredViewAsType(source, R.id.yinhuan_ming, "field 'yinhuanMing'", TextView.class);
    target.yinhuanDianhua1 = Utils.findRequiredViewAsType(source, R.id.yinhuan_dianhua1, "field 'yinhuanDianhua1'", TextView.class);
    target.yinhuanDianhua2 = Utils.findRequiredViewAsType(source, R.id.yinhuan_dianhua2, "field 'yinhuanDianhua2'", TextView.class);
    target.yinhuanDizhi = Utils.findRequiredViewAsType(source, R.id.yinhuan_dizhi, "field 'yinhuanDizhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.anjiandan, "field 'anjiandan' and method 'onClick'");
    // anjiandan is a TextView but is still clickable, because the listener is attached just below.
    target.anjiandan = Utils.castView(view, R.id.anjiandan, "field 'anjiandan'", TextView.class);
    anjiandanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.anjianren = Utils.findRequiredViewAsType(source, R.id.anjianren, "field 'anjianren'", TextView.class);
    target.yinhuanRiqi = Utils.findRequiredViewAsType(source, R.id.yinhuan_riqi, "field 'yinhuanRiqi'", TextView.class);
    target.yinhuanMiaoshu = Utils.findRequiredViewAsType(source, R.id.yinhuan_miaoshu, "field 'yinhuanMiaoshu'", TextView.class);
    target.zhenggairen = Utils.findRequiredViewAsType(source, R.id.zhenggairen, "field 'zhenggairen'", TextView.class);
    target.yinhuanZhenggaibianhao = Utils.findRequiredViewAsType(source, R.id.yinhuan_zhenggaibianhao, "field 'yinhuanZhenggaibianhao'", TextView.class);
    target.fengxian = Utils.findRequiredViewAsType(source, R.id.fengxian, "field 'fengxian'", TextView.class);
    target.beizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", TextView.class);
    // list11 is bound without a listener, so item clicks must be wired up by the activity itself.
    target.list11 = Utils.findRequiredViewAsType(source, R.id.list11, "field 'list11'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YinhuanpaidanChakanActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree after the activity has
    // finished with it.
    target.tabTopback = null;
    target.yinhuanHuhao = null;
    target.yinhuanMing = null;
    target.yinhuanDianhua1 = null;
    target.yinhuanDianhua2 = null;
    target.yinhuanDizhi = null;
    target.anjiandan = null;
    target.anjianren = null;
    target.yinhuanRiqi = null;
    target.yinhuanMiaoshu = null;
    target.zhenggairen = null;
    target.yinhuanZhenggaibianhao = null;
    target.fengxian = null;
    target.beizhu = null;
    target.list11 = null;

    // The anonymous listeners capture target, so removing them keeps the views from holding the
    // activity.
    tabTopbackView.setOnClickListener(null);
    tabTopbackView = null;
    anjiandanView.setOnClickListener(null);
    anjiandanView = null;
  }
}

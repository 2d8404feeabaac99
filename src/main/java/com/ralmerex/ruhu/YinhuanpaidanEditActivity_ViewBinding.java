/*
 * Butter Knife view binding for YinhuanpaidanEditActivity. The constructor looks up each required
 * view in the root, casts it and stores it on the activity. Four views (tab_topback, tjbutton,
 * hlbutton and chakanajiandan) forward clicks to the activity's single onClick. The layout shares
 * most ids with the view-only screen, but here beizhu is an EditText and there is also a
 * ScrollView. unbind releases the fields and listeners and throws if it is called twice.
 */
package com.ralmerex.ruhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class YinhuanpaidanEditActivity_ViewBinding implements Unbinder {
  private YinhuanpaidanEditActivity target;

  private View tabTopbackView;

  private View tjbuttonView;

  private View hlbuttonView;

  private View chakanajiandanView;

  @UiThread
  public YinhuanpaidanEditActivity_ViewBinding(YinhuanpaidanEditActivity target) {
    // The decor view is the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YinhuanpaidanEditActivity_ViewBinding(final YinhuanpaidanEditActivity target, View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException naming the field when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tab_topback, "field 'tabTopback' and method 'onClick'");
    target.tabTopback = Utils.castView(view, R.id.tab_topback, "field 'tabTopback'", ImageView.class);
    tabTopbackView = view;
    // Debouncing drops repeat clicks until the main thread re-enables clicks, so one tap fires
    // onClick once.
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
    target.anjianren = Utils.findRequiredViewAsType(source, R.id.anjianren, "field 'anjianren'", TextView.class);
    target.yinhuanRiqi = Utils.findRequiredViewAsType(source, R.id.yinhuan_riqi, "field 'yinhuanRiqi'", TextView.class);
    target.yinhuanMiaoshu = Utils.findRequiredViewAsType(source, R.id.yinhuan_miaoshu, "field 'yinhuanMiaoshu'", TextView.class);
    target.zhenggairen = Utils.findRequiredViewAsType(source, R.id.zhenggairen, "field 'zhenggairen'", TextView.class);
    target.yinhuanZhenggaibianhao = Utils.findRequiredViewAsType(source, R.id.yinhuan_zhenggaibianhao, "field 'yinhuanZhenggaibianhao'", TextView.class);
    target.fengxian = Utils.findRequiredViewAsType(source, R.id.fengxian, "field 'fengxian'", TextView.class);
    // Same id as on the view-only screen but bound as an EditText, so this layout must use an
    // editable field there or the cast check throws.
    target.beizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", EditText.class);
    target.list11 = Utils.findRequiredViewAsType(source, R.id.list11, "field 'list11'", ListView.class);
    // The scroll view is bound without a listener and is only available to the activity's own
    // code.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    // Both tjbutton and hlbutton route to the same onClick, which receives the clicked view and
    // has to tell them apart itself.
    view = Utils.findRequiredView(source, R.id.tjbutton, "field 'tjbutton' and method 'onClick'");
    target.tjbutton = Utils.castView(view, R.id.tjbutton, "field 'tjbutton'", Button.class);
    tjbuttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hlbutton, "field 'hlbutton' and method 'onClick'");
    target.hlbutton = Utils.castView(view, R.id.hlbutton, "field 'hlbutton'", Button.class);
    hlbuttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // chakanajiandan is a TextView and is clickable only through this listener.
    view = Utils.findRequiredView(source, R.id.chakanajiandan, "field 'chakanajiandan' and method 'onClick'");
    target.chakanajiandan = Utils.castView(view, R.id.chakanajiandan, "field 'chakanajiandan'", TextView.class);
    chakanajiandanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YinhuanpaidanEditActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already-nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in declaration order; each field bound above needs a matching line
    // here.
    target.tabTopback = null;
    target.yinhuanHuhao = null;
    target.yinhuanMing = null;
    target.yinhuanDianhua1 = null;
    target.yinhuanDianhua2 = null;
    target.yinhuanDizhi = null;
    target.anjianren = null;
    target.yinhuanRiqi = null;
    target.yinhuanMiaoshu = null;
    target.zhenggairen = null;
    target.yinhuanZhenggaibianhao = null;
    target.fengxian = null;
    target.beizhu = null;
    target.list11 = null;
    target.scroll = null;
    target.tjbutton = null;
    target.hlbutton = null;
    target.chakanajiandan = null;

    // Removing the listeners breaks the reference from each view back to the activity through the
    // captured target.
    tabTopbackView.setOnClickListener(null);
    tabTopbackView = null;
    tjbuttonView.setOnClickListener(null);
    tjbuttonView = null;
    hlbuttonView.setOnClickListener(null);
    hlbuttonView = null;
    chakanajiandanView.setOnClickListener(null);
    chakanajiandanView = null;
  }
}

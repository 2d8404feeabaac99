/*
 * Finds the views of an AnjianBiaojuqiActivity layout by id, assigns them to the activity's
 * fields, and forwards clicks on five of them to the activity's onClick: the lay2 layout, the
 * bjTime text, the top back image, and the rsqTj and rsqGb buttons. The other views, including the
 * spinners, edit texts, scroll view and ProcessImageView fields, are only looked up and typed. All
 * binding happens in the constructor. unbind may be called once; it clears the activity's fields
 * first and then detaches the five listeners through the references kept here.
 */
package com.ralmerex.ruhu.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.utils.ProcessImageView;

/**
 * Written by hand in the generated style: binds the @BindView fields of AnjianBiaojuqiActivity and routes
 * the clicks of its @OnClick views to target.onClick.
 */
public class AnjianBiaojuqiActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private AnjianBiaojuqiActivity target;

  /**
   * Kept as plain Views, separate from the target's fields, so the listeners can still be removed
   * after those fields are nulled.
   */
  private View tabTopbackView;

  private View lay2View;

  private View bjTimeView;

  private View rsqTjView;

  private View rsqGbView;

  @UiThread
  public AnjianBiaojuqiActivity_ViewBinding(AnjianBiaojuqiActivity target) {
    // Searches the whole window, so setContentView must already have run; otherwise the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnjianBiaojuqiActivity_ViewBinding(final AnjianBiaojuqiActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // missing or the view has another class. The first failure stops binding, leaving earlier
    // fields set and later ones untouched.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    // lay2 is both a field and a click source: the same View instance is cast to LinearLayout,
    // saved in lay2View and given a listener.
    view = Utils.findRequiredView(source, R.id.lay2, "field 'lay2' and method 'onClick'");
    target.lay2 = Utils.castView(view, R.id.lay2, "field 'lay2'", LinearLayout.class);
    lay2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lay3 = Utils.findRequiredViewAsType(source, R.id.lay3, "field 'lay3'", LinearLayout.class);
    target.bjPinpai = Utils.findRequiredViewAsType(source, R.id.bj_pinpai, "field 'bjPinpai'", EditText.class);
    target.bjChangjia = Utils.findRequiredViewAsType(source, R.id.bj_changjia, "field 'bjChangjia'", Spinner.class);
    target.bjXinghao = Utils.findRequiredViewAsType(source, R.id.bj_xinghao, "field 'bjXinghao'", EditText.class);
    target.bjAnzhuang = Utils.findRequiredViewAsType(source, R.id.bj_anzhuang, "field 'bjAnzhuang'", EditText.class);
    target.bjLeixing = Utils.findRequiredViewAsType(source, R.id.bj_leixing, "field 'bjLeixing'", Spinner.class);
    target.bjBiaojishu = Utils.findRequiredViewAsType(source, R.id.bj_biaojishu, "field 'bjBiaojishu'", EditText.class);
    target.bjFangxiang = Utils.findRequiredViewAsType(source, R.id.bj_fangxiang, "field 'bjFangxiang'", Spinner.class);
    target.bjZuihoudushu = Utils.findRequiredViewAsType(source, R.id.bj_zuihoudushu, "field 'bjZuihoudushu'", EditText.class);
    // bjTime is a TextView that responds to clicks; its clicks go to the same onClick as the
    // buttons and the back image.
    view = Utils.findRequiredView(source, R.id.bj_time, "field 'bjTime' and method 'onClick'");
    target.bjTime = Utils.castView(view, R.id.bj_time, "field 'bjTime'", TextView.class);
    bjTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bjYongqizhuangtai = Utils.findRequiredViewAsType(source, R.id.bj_yongqizhuangtai, "field 'bjYongqizhuangtai'", Spinner.class);
    target.bjYongqiliang = Utils.findRequiredViewAsType(source, R.id.bj_yongqiliang, "field 'bjYongqiliang'", EditText.class);
    target.bjBeizhu = Utils.findRequiredViewAsType(source, R.id.bj_beizhu, "field 'bjBeizhu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tab_topback, "field 'tabTopback' and method 'onClick'");
    target.tabTopback = Utils.castView(view, R.id.tab_topback, "field 'tabTopback'", ImageView.class);
    tabTopbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scoll = Utils.findRequiredViewAsType(source, R.id.scoll, "field 'scoll'", ScrollView.class);
    target.rsqprocessImageViewSingleOne = Utils.findRequiredViewAsType(source, R.id.rsqprocessImageView_single_one, "field 'rsqprocessImageViewSingleOne'", ProcessImageView.class);
    target.rsqsinglePicOne = Utils.findRequiredViewAsType(source, R.id.rsqsingle_pic_one, "field 'rsqsinglePicOne'", ImageView.class);
    target.rsqprocessImageViewSingleTwo = Utils.findRequiredViewAsType(source, R.id.rsqprocessImageView_single_two, "field 'rsqprocessImageViewSingleTwo'", ProcessImageView.class);
    target.rsqsinglePicTwo = Utils.findRequiredViewAsType(source, R.id.rsqsingle_pic_two, "field 'rsqsinglePicTwo'", ImageView.class);
    // rsqTj and rsqGb are bound the same way, so onClick receives them as p0 and has to
    // distinguish them by the view it gets.
    view = Utils.findRequiredView(source, R.id.rsq_tj, "field 'rsqTj' and method 'onClick'");
    target.rsqTj = Utils.castView(view, R.id.rsq_tj, "field 'rsqTj'", Button.class);
    rsqTjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rsq_gb, "field 'rsqGb' and method 'onClick'");
    target.rsqGb = Utils.castView(view, R.id.rsq_gb, "field 'rsqGb'", Button.class);
    rsqGbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lay1 = Utils.findRequiredViewAsType(source, R.id.lay1, "field 'lay1'", RelativeLayout.class);
    // view1 is stored as a plain View, so the only check is that the id is present.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AnjianBiaojuqiActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity can no longer reach these views, and code that runs later must not
    // use them.
    target.list = null;
    target.lay2 = null;
    target.lay3 = null;
    target.bjPinpai = null;
    target.bjChangjia = null;
    target.bjXinghao = null;
    target.bjAnzhuang = null;
    target.bjLeixing = null;
    target.bjBiaojishu = null;
    target.bjFangxiang = null;
    target.bjZuihoudushu = null;
    target.bjTime = null;
    target.bjYongqizhuangtai = null;
    target.bjYongqiliang = null;
    target.bjBeizhu = null;
    target.tabTopback = null;
    target.scoll = null;
    target.rsqprocessImageViewSingleOne = null;
    target.rsqsinglePicOne = null;
    target.rsqprocessImageViewSingleTwo = null;
    target.rsqsinglePicTwo = null;
    target.rsqTj = null;
    target.rsqGb = null;
    target.lay1 = null;
    target.view1 = null;

    // Listeners are removed in a different order from the one used for binding; each step is
    // independent, so the order has no effect. Removing them drops each view's reference to the
    // activity held by its anonymous listener.
    tabTopbackView.setOnClickListener(null);
    tabTopbackView = null;
    lay2View.setOnClickListener(null);
    lay2View = null;
    bjTimeView.setOnClickListener(null);
    bjTimeView = null;
    rsqTjView.setOnClickListener(null);
    rsqTjView = null;
    rsqGbView.setOnClickListener(null);
    rsqGbView = null;
  }
}

/*
 * Looks up 30 views of an AnjianBigualuActivity layout by id and stores them into the activity's
 * fields. It also wires 10 of those views to the activity's single onClick(View) handler through
 * debouncing listeners. All lookups happen in the constructor, so a layout without one of these
 * ids, or with the wrong view type, fails there with an IllegalStateException naming the field.
 * The clickable views are also kept in this binding's own fields, because unbind() needs them to
 * detach the listeners that capture the activity, after the activity's own fields are already
 * null.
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
 * Written by hand in the generated style: binds the @BindView fields of AnjianBigualuActivity and routes
 * the clicks of its @OnClick views to target.onClick.
 */
public class AnjianBigualuActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null in unbind(), which is how a repeated unbind() is
   * detected.
   */
  private AnjianBigualuActivity target;

  /**
   * Each of these View fields holds one clickable view so that unbind() can clear its listener.
   * The activity's typed field for the same view is nulled first, so it cannot be used for that.
   */
  private View tabTopbackView;

  private View lay2View;

  private View bgTjView;

  private View bgGbView;

  private View bgTimeView;

  private View singlePicOneView;

  private View singlePicTwoView;

  private View singlePicThreeView;

  private View singlePicFourView;

  private View singlePicFiveView;

  @UiThread
  public AnjianBigualuActivity_ViewBinding(AnjianBigualuActivity target) {
    // Uses the window's decor view as the search root. It must therefore run after setContentView
    // has inflated the layout, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnjianBigualuActivity_ViewBinding(final AnjianBigualuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when R.id.tab_topback is
    // absent from source. castView on the next line does the same when the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.tab_topback, "field 'tabTopback' and method 'onClick'");
    target.tabTopback = Utils.castView(view, R.id.tab_topback, "field 'tabTopback'", ImageView.class);
    tabTopbackView = view;
    // DebouncingOnClickListener uses one enabled flag shared by all its instances and re-enables
    // it on the next main-thread pass. A second tap on this or any other debounced view before
    // then is dropped. The handler receives the tapped view and has to tell the ten views apart,
    // presumably by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.lay1 = Utils.findRequiredViewAsType(source, R.id.lay1, "field 'lay1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bg_time, "field 'bgTime' and method 'onClick'");
    target.bgTime = Utils.castView(view, R.id.bg_time, "field 'bgTime'", TextView.class);
    bgTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.single_pic_one, "field 'singlePicOne' and method 'onClick'");
    target.singlePicOne = Utils.castView(view, R.id.single_pic_one, "field 'singlePicOne'", ImageView.class);
    singlePicOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ProcessImageView fields are plain lookups with no listener, so taps on them are not
    // routed to onClick.
    target.processImageViewSingleOne = Utils.findRequiredViewAsType(source, R.id.processImageView_single_one, "field 'processImageViewSingleOne'", ProcessImageView.class);
    view = Utils.findRequiredView(source, R.id.single_pic_two, "field 'singlePicTwo' and method 'onClick'");
    target.singlePicTwo = Utils.castView(view, R.id.single_pic_two, "field 'singlePicTwo'", ImageView.class);
    singlePicTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.processImageViewSingleTwo = Utils.findRequiredViewAsType(source, R.id.processImageView_single_two, "field 'processImageViewSingleTwo'", ProcessImageView.class);
    // view1 is bound as a plain View, so no type check is made for it.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    view = Utils.findRequiredView(source, R.id.lay2, "field 'lay2' and method 'onClick'");
    target.lay2 = Utils.castView(view, R.id.lay2, "field 'lay2'", LinearLayout.class);
    lay2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg_tj, "field 'bgTj' and method 'onClick'");
    target.bgTj = Utils.castView(view, R.id.bg_tj, "field 'bgTj'", Button.class);
    bgTjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.title_tv1, "field 'titleTv1'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.title_tv2, "field 'titleTv2'", TextView.class);
    target.bgPinpai = Utils.findRequiredViewAsType(source, R.id.bg_pinpai, "field 'bgPinpai'", EditText.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.title_tv3, "field 'titleTv3'", TextView.class);
    target.bgXinghao = Utils.findRequiredViewAsType(source, R.id.bg_xinghao, "field 'bgXinghao'", EditText.class);
    target.titleTv4 = Utils.findRequiredViewAsType(source, R.id.title_tv4, "field 'titleTv4'", TextView.class);
    target.titleTv5 = Utils.findRequiredViewAsType(source, R.id.title_tv5, "field 'titleTv5'", TextView.class);
    target.titleTv6 = Utils.findRequiredViewAsType(source, R.id.title_tv6, "field 'titleTv6'", TextView.class);
    target.bfHg = Utils.findRequiredViewAsType(source, R.id.bf_hg, "field 'bfHg'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.single_pic_three, "field 'singlePicThree' and method 'onClick'");
    target.singlePicThree = Utils.castView(view, R.id.single_pic_three, "field 'singlePicThree'", ImageView.class);
    singlePicThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.processImageViewSingleThree = Utils.findRequiredViewAsType(source, R.id.processImageView_single_three, "field 'processImageViewSingleThree'", ProcessImageView.class);
    view = Utils.findRequiredView(source, R.id.single_pic_four, "field 'singlePicFour' and method 'onClick'");
    target.singlePicFour = Utils.castView(view, R.id.single_pic_four, "field 'singlePicFour'", ImageView.class);
    singlePicFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.processImageViewSingleFour = Utils.findRequiredViewAsType(source, R.id.processImageView_single_four, "field 'processImageViewSingleFour'", ProcessImageView.class);
    view = Utils.findRequiredView(source, R.id.single_pic_five, "field 'singlePicFive' and method 'onClick'");
    target.singlePicFive = Utils.castView(view, R.id.single_pic_five, "field 'singlePicFive'", ImageView.class);
    singlePicFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.processImageViewSingleFive = Utils.findRequiredViewAsType(source, R.id.processImageView_single_five, "field 'processImageViewSingleFive'", ProcessImageView.class);
    view = Utils.findRequiredView(source, R.id.bg_gb, "field 'bgGb' and method 'onClick'");
    target.bgGb = Utils.castView(view, R.id.bg_gb, "field 'bgGb'", Button.class);
    bgGbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lay3 = Utils.findRequiredViewAsType(source, R.id.lay3, "field 'lay3'", LinearLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field. The rest of the method can still reach
    // the activity while this.target already marks the binding as cleared.
    AnjianBigualuActivity target = this.target;
    // A second unbind() throws here instead of failing later on a null dereference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 30 view fields so the activity no longer holds its views. Any code that reads
    // these fields after unbind() gets null.
    target.tabTopback = null;
    target.titleText = null;
    target.list = null;
    target.lay1 = null;
    target.bgTime = null;
    target.singlePicOne = null;
    target.processImageViewSingleOne = null;
    target.singlePicTwo = null;
    target.processImageViewSingleTwo = null;
    target.view1 = null;
    target.lay2 = null;
    target.bgTj = null;
    target.titleTv1 = null;
    target.titleTv2 = null;
    target.bgPinpai = null;
    target.titleTv3 = null;
    target.bgXinghao = null;
    target.titleTv4 = null;
    target.titleTv5 = null;
    target.titleTv6 = null;
    target.bfHg = null;
    target.singlePicThree = null;
    target.processImageViewSingleThree = null;
    target.singlePicFour = null;
    target.processImageViewSingleFour = null;
    target.singlePicFive = null;
    target.processImageViewSingleFive = null;
    target.bgGb = null;
    target.lay3 = null;
    target.scroll = null;

    // Removing each listener drops the reference its anonymous class holds to the activity, so the
    // views no longer keep the activity reachable. The order among the ten views does not matter.
    tabTopbackView.setOnClickListener(null);
    tabTopbackView = null;
    lay2View.setOnClickListener(null);
    lay2View = null;
    bgTjView.setOnClickListener(null);
    bgTjView = null;
    bgGbView.setOnClickListener(null);
    bgGbView = null;
    bgTimeView.setOnClickListener(null);
    bgTimeView = null;
    singlePicOneView.setOnClickListener(null);
    singlePicOneView = null;
    singlePicTwoView.setOnClickListener(null);
    singlePicTwoView = null;
    singlePicThreeView.setOnClickListener(null);
    singlePicThreeView = null;
    singlePicFourView.setOnClickListener(null);
    singlePicFourView = null;
    singlePicFiveView.setOnClickListener(null);
    singlePicFiveView = null;
  }
}

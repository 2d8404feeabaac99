/*
 * Binds the activity's views from a root view into the activity's fields and routes clicks on
 * twelve of them to the activity's single onClick(View). The constructor looks up each required
 * view, casts it to the field's declared type, and attaches a debouncing listener to the clickable
 * ones, keeping each clickable view in its own field. unbind() reverses all of this and is meant
 * to run once, after which this binding must not be reused.
 */
package com.ralmerex.ruhu;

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

import com.ralmerex.ruhu.utils.ProcessImageView;

/**
 * Holds the activity being bound and one reference per clickable view, so that unbind() can later
 * detach exactly the listeners the constructor attached.
 */
public class AnjianbaojingqiActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value marks the binding as already
   * released.
   */
  private AnjianbaojingqiActivity target;

  /**
   * Each field of this group keeps one clickable view found in the constructor; these references
   * exist only so unbind() can remove its listener, and they are used nowhere else.
   */
  private View view2131689666;

  private View view2131689668;

  private View view2131689672;

  private View view2131689676;

  private View view2131689682;

  private View view2131689684;

  private View view2131689692;

  private View view2131689693;

  private View view2131689686;

  private View view2131689688;

  private View view2131689690;

  private View view2131689680;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the activity has set its
   * content view, or the required lookups below find nothing and throw.
   */
  @UiThread
  public AnjianbaojingqiActivity_ViewBinding(AnjianbaojingqiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every view under source in a fixed order; if any required id is missing or has the
   * wrong type, Butter Knife throws an exception naming the field, and the fields assigned before
   * it stay set.
   */
  @UiThread
  public AnjianbaojingqiActivity_ViewBinding(final AnjianbaojingqiActivity target, View source) {
    this.target = target;

    // One local reused for every clickable view: it is found, cast into the target field, stored
    // in its own field, then given a listener, before the next lookup replaces it.
    View view;
    view = Utils.findRequiredView(source, R.id.tab_topback, "field 'tabTopback' and method 'onClick'");
    target.tabTopback = Utils.castView(view, R.id.tab_topback, "field 'tabTopback'", ImageView.class);
    view2131689666 = view;
    // The anonymous listener captures the final target parameter, not this.target, so it keeps a
    // reference to the activity until the listener is removed from the view in unbind().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are fetched and cast in one call and are not stored in this
    // binding, because there is no listener to remove later.
    target.lay1 = Utils.findRequiredViewAsType(source, R.id.lay1, "field 'lay1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.lay2, "field 'lay2' and method 'onClick'");
    target.lay2 = Utils.castView(view, R.id.lay2, "field 'lay2'", LinearLayout.class);
    view2131689668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This edit field also gets a click listener, so taps on it reach the same onClick(View) as
    // the buttons; the handler tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.bg_pinpai, "field 'bgPinpai' and method 'onClick'");
    target.bgPinpai = Utils.castView(view, R.id.bg_pinpai, "field 'bgPinpai'", EditText.class);
    view2131689672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bgXinghao = Utils.findRequiredViewAsType(source, R.id.bg_xinghao, "field 'bgXinghao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bg_time, "field 'bgTime' and method 'onClick'");
    target.bgTime = Utils.castView(view, R.id.bg_time, "field 'bgTime'", TextView.class);
    view2131689676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bfHg = Utils.findRequiredViewAsType(source, R.id.bf_hg, "field 'bfHg'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.single_pic_one, "field 'singlePicOne' and method 'onClick'");
    target.singlePicOne = Utils.castView(view, R.id.single_pic_one, "field 'singlePicOne'", ImageView.class);
    view2131689682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.processImageViewSingleOne = Utils.findRequiredViewAsType(source, R.id.processImageView_single_one, "field 'processImageViewSingleOne'", ProcessImageView.class);
    view = Utils.findRequiredView(source, R.id.single_pic_two, "field 'singlePicTwo' and method 'onClick'");
    target.singlePicTwo = Utils.castView(view, R.id.single_pic_two, "field 'singlePicTwo'", ImageView.class);
    view2131689684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.processImageViewSingleTwo = Utils.findRequiredViewAsType(source, R.id.processImageView_single_two, "field 'processImageViewSingleTwo'", ProcessImageView.class);
    view = Utils.findRequiredView(source, R.id.bg_tj, "field 'bgTj' and method 'onClick'");
    target.bgTj = Utils.castView(view, R.id.bg_tj, "field 'bgTj'", Button.class);
    view2131689692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg_gb, "field 'bgGb' and method 'onClick'");
    target.bgGb = Utils.castView(view, R.id.bg_gb, "field 'bgGb'", Button.class);
    view2131689693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View, so no cast takes place and any view type with this id is accepted.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.lay3 = Utils.findRequiredViewAsType(source, R.id.lay3, "field 'lay3'", LinearLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.title_tv1, "field 'titleTv1'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.title_tv2, "field 'titleTv2'", TextView.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.title_tv3, "field 'titleTv3'", TextView.class);
    target.titleTv4 = Utils.findRequiredViewAsType(source, R.id.title_tv4, "field 'titleTv4'", TextView.class);
    target.titleTv5 = Utils.findRequiredViewAsType(source, R.id.title_tv5, "field 'titleTv5'", TextView.class);
    target.titleTv6 = Utils.findRequiredViewAsType(source, R.id.title_tv6, "field 'titleTv6'", TextView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    // The picture views three to five are bound after the list and title views, and the order of
    // the fields in unbind() follows this same order.
    view = Utils.findRequiredView(source, R.id.single_pic_three, "field 'singlePicThree' and method 'onClick'");
    target.singlePicThree = Utils.castView(view, R.id.single_pic_three, "field 'singlePicThree'", ImageView.class);
    view2131689686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.processImageViewSingleThree = Utils.findRequiredViewAsType(source, R.id.processImageView_single_three, "field 'processImageViewSingleThree'", ProcessImageView.class);
    view = Utils.findRequiredView(source, R.id.single_pic_four, "field 'singlePicFour' and method 'onClick'");
    target.singlePicFour = Utils.castView(view, R.id.single_pic_four, "field 'singlePicFour'", ImageView.class);
    view2131689688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.processImageViewSingleFour = Utils.findRequiredViewAsType(source, R.id.processImageView_single_four, "field 'processImageViewSingleFour'", ProcessImageView.class);
    view = Utils.findRequiredView(source, R.id.single_pic_five, "field 'singlePicFive' and method 'onClick'");
    target.singlePicFive = Utils.castView(view, R.id.single_pic_five, "field 'singlePicFive'", ImageView.class);
    view2131689690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.processImageViewSingleFive = Utils.findRequiredViewAsType(source, R.id.processImageView_single_five, "field 'processImageViewSingleFive'", ProcessImageView.class);
    target.mBgShengchanchangjia = Utils.findRequiredViewAsType(source, R.id.bg_shengchanchangjia, "field 'mBgShengchanchangjia'", EditText.class);
    // Last lookup; once it succeeds, all 32 target fields and all 12 listener fields are set.
    view = Utils.findRequiredView(source, R.id.bg_shengchanriqi, "field 'mBgShengchanriqi' and method 'onClick'");
    target.mBgShengchanriqi = Utils.castView(view, R.id.bg_shengchanriqi, "field 'mBgShengchanriqi'", TextView.class);
    view2131689680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field set by the constructor, then detaches the twelve click listeners so the
   * views no longer hold the activity through them.
   */
  @Override
  @CallSuper
  public void unbind() {
    AnjianbaojingqiActivity target = this.target;
    // A second call fails here instead of calling setOnClickListener on fields that were already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so a call made during the teardown already sees the
    // binding as released.
    this.target = null;

    target.tabTopback = null;
    target.lay1 = null;
    target.lay2 = null;
    target.bgPinpai = null;
    target.bgXinghao = null;
    target.bgTime = null;
    target.bfHg = null;
    target.singlePicOne = null;
    target.processImageViewSingleOne = null;
    target.singlePicTwo = null;
    target.processImageViewSingleTwo = null;
    target.bgTj = null;
    target.bgGb = null;
    target.view1 = null;
    target.lay3 = null;
    target.list = null;
    target.titleText = null;
    target.titleTv1 = null;
    target.titleTv2 = null;
    target.titleTv3 = null;
    target.titleTv4 = null;
    target.titleTv5 = null;
    target.titleTv6 = null;
    target.scroll = null;
    target.singlePicThree = null;
    target.processImageViewSingleThree = null;
    target.singlePicFour = null;
    target.processImageViewSingleFour = null;
    target.singlePicFive = null;
    target.processImageViewSingleFive = null;
    target.mBgShengchanchangjia = null;
    target.mBgShengchanriqi = null;

    // Detaching matters more than nulling the field: each listener captured the activity, so
    // without this step a view that outlives the activity would still reach it.
    view2131689666.setOnClickListener(null);
    view2131689666 = null;
    view2131689668.setOnClickListener(null);
    view2131689668 = null;
    view2131689672.setOnClickListener(null);
    view2131689672 = null;
    view2131689676.setOnClickListener(null);
    view2131689676 = null;
    view2131689682.setOnClickListener(null);
    view2131689682 = null;
    view2131689684.setOnClickListener(null);
    view2131689684 = null;
    view2131689692.setOnClickListener(null);
    view2131689692 = null;
    view2131689693.setOnClickListener(null);
    view2131689693 = null;
    view2131689686.setOnClickListener(null);
    view2131689686 = null;
    view2131689688.setOnClickListener(null);
    view2131689688 = null;
    view2131689690.setOnClickListener(null);
    view2131689690 = null;
    view2131689680.setOnClickListener(null);
    view2131689680 = null;
  }
}

/*
 * Connects AnjianqieduanfaActivity to the widgets of its window and routes their clicks back to
 * it. The constructor finds each view by id and stores it in the activity's matching field. For
 * the clickable views it also installs a listener that forwards the click to the activity's single
 * onClick(View) method. Those clickable views are also kept in private fields of this object, so
 * unbind() can detach their listeners after clearing the activity's fields. Binding happens once,
 * in the constructor. unbind() may follow once, and a second call throws.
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

public class AnjianqieduanfaActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity that receives the views. It is nulled in unbind() to mark the binding as
   * cleared.
   */
  private AnjianqieduanfaActivity target;

  /**
   * Each private View field below holds one clickable view, only so its listener can be removed in
   * unbind(). They pair one to one with the setOnClickListener calls in the constructor.
   */
  private View view2131689666;

  private View view2131689668;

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
   * Uses the window's decor view as the search root. The activity's content must already be set on
   * the window, or the required lookups fail.
   */
  @UiThread
  public AnjianqieduanfaActivity_ViewBinding(AnjianqieduanfaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup searches source. A missing id or a view of another class throws
   * IllegalStateException naming the field; for clickable views the message also names the onClick
   * method.
   */
  @UiThread
  public AnjianqieduanfaActivity_ViewBinding(final AnjianqieduanfaActivity target, View source) {
    this.target = target;

    // A reused local that carries each clickable view through the lookup, the cast and the
    // listener setup.
    View view;
    // A clickable view takes three steps: find the raw view, cast it for the typed field, then
    // keep the raw reference here before wiring the listener.
    view = Utils.findRequiredView(source, R.id.tab_topback, "field 'tabTopback' and method 'onClick'");
    target.tabTopback = Utils.castView(view, R.id.tab_topback, "field 'tabTopback'", ImageView.class);
    view2131689666 = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    // The anonymous listener captures the final target, which is why unbind() later removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards here with itself as p0. onClick must therefore tell the
        // sources apart, for example by the view's id.
        target.onClick(p0);
      }
    });
    // A view without a click handler is bound in one call that does the lookup and the cast
    // together.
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
    target.bgPinpai = Utils.findRequiredViewAsType(source, R.id.bg_pinpai, "field 'bgPinpai'", EditText.class);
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
    // view1 is taken without a cast, so any View under that id passes.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.lay3 = Utils.findRequiredViewAsType(source, R.id.lay3, "field 'lay3'", LinearLayout.class);
    // The ListView and the title TextViews are bound for the activity's own code; no handler is
    // attached to them here.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleTv1 = Utils.findRequiredViewAsType(source, R.id.title_tv1, "field 'titleTv1'", TextView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.title_tv2, "field 'titleTv2'", TextView.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.title_tv3, "field 'titleTv3'", TextView.class);
    target.titleTv4 = Utils.findRequiredViewAsType(source, R.id.title_tv4, "field 'titleTv4'", TextView.class);
    target.titleTv5 = Utils.findRequiredViewAsType(source, R.id.title_tv5, "field 'titleTv5'", TextView.class);
    target.titleTv6 = Utils.findRequiredViewAsType(source, R.id.title_tv6, "field 'titleTv6'", TextView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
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
    // mBgShengchanriqi is the last clickable view wired. Its raw reference goes into the field
    // whose listener unbind() removes last.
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
   * Clears target before anything else. A second call then throws IllegalStateException instead of
   * touching views that were already released.
   */
  @Override
  @CallSuper
  public void unbind() {
    AnjianqieduanfaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its references to the window's views.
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

    // Detaching each listener breaks the path from the view back to the activity held inside the
    // anonymous listener; the stored reference is then dropped too. Each private view field
    // assigned in the constructor needs exactly this pair of lines here, since calling
    // setOnClickListener on an unset field would throw NullPointerException.
    view2131689666.setOnClickListener(null);
    view2131689666 = null;
    view2131689668.setOnClickListener(null);
    view2131689668 = null;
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

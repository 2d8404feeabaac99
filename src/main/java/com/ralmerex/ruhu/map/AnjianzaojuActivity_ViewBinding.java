/*
 * Connects an AnjianzaojuActivity to the widgets of its layout and later disconnects them. The
 * two-argument constructor looks up each view by resource id under a source view, casts it to the
 * field's widget type and assigns it into the activity's fields. Ten of those views also get a
 * click listener that forwards every click to the activity's single onClick method. The binding
 * keeps its own reference to each clickable view so that unbind can detach those listeners.
 * Construct it on the UI thread after the layout is set, and call unbind only once, since a second
 * call throws.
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
 * Implements Unbinder so the activity can hold this object and release all its bindings with one
 * unbind call when its views go away.
 */
public class AnjianzaojuActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private AnjianzaojuActivity target;

  /**
   * Each of these ten fields holds a view that was given a click listener. It is kept only so
   * unbind can clear that listener and drop the reference.
   */
  private View tabTopbackView;
  private View lay2View;
  private View bgTimeView;
  private View singlePicOneView;
  private View singlePicTwoView;
  private View bgGbView;
  private View singlePicThreeView;
  private View singlePicFourView;
  private View singlePicFiveView;
  private View bgTjView;

  @UiThread
  public AnjianzaojuActivity_ViewBinding(AnjianzaojuActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up relative to source, so any root that contains every listed id works, such
   * as the decor view passed by the other constructor.
   */
  @UiThread
  public AnjianzaojuActivity_ViewBinding(final AnjianzaojuActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It is first found as a plain View so that the same instance
    // can be cast into the target field and also kept in the matching field here.
    View view;
    // The quoted description is only used in the error raised when the id is missing or the view
    // has the wrong type. It does not affect a successful lookup.
    view = Utils.findRequiredView(source, R.id.tab_topback, "field 'tabTopback' and method 'onClick'");
    target.tabTopback = Utils.castView(view, R.id.tab_topback, "field 'tabTopback'", ImageView.class);
    tabTopbackView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // processed. Every listener here hands the clicked view to the same target.onClick, so that
    // method receives one of ten possible views and has to tell them apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views without a click handler are fetched and cast in one call. The binding does not keep
    // them, because there is no listener to remove later.
    target.lay1 = Utils.findRequiredViewAsType(source, R.id.lay1, "field 'lay1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.lay2, "field 'lay2' and method 'onClick'");
    target.lay2 = Utils.castView(view, R.id.lay2, "field 'lay2'", LinearLayout.class);
    lay2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.bgPinpai = Utils.findRequiredViewAsType(source, R.id.bg_pinpai, "field 'bgPinpai'", EditText.class);
    target.bgXinghao = Utils.findRequiredViewAsType(source, R.id.bg_xinghao, "field 'bgXinghao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bg_time, "field 'bgTime' and method 'onClick'");
    target.bgTime = Utils.castView(view, R.id.bg_time, "field 'bgTime'", TextView.class);
    bgTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.bfHg = Utils.findRequiredViewAsType(source, R.id.bf_hg, "field 'bfHg'", Spinner.class);
    target.protectSp = Utils.findRequiredViewAsType(source, R.id.sp_protect, "field 'protectSp'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.single_pic_one, "field 'singlePicOne' and method 'onClick'");
    target.singlePicOne = Utils.castView(view, R.id.single_pic_one, "field 'singlePicOne'", ImageView.class);
    singlePicOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.processImageViewSingleOne = Utils.findRequiredViewAsType(source, R.id.processImageView_single_one, "field 'processImageViewSingleOne'", ProcessImageView.class);
    view = Utils.findRequiredView(source, R.id.single_pic_two, "field 'singlePicTwo' and method 'onClick'");
    target.singlePicTwo = Utils.castView(view, R.id.single_pic_two, "field 'singlePicTwo'", ImageView.class);
    singlePicTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.processImageViewSingleTwo = Utils.findRequiredViewAsType(source, R.id.processImageView_single_two, "field 'processImageViewSingleTwo'", ProcessImageView.class);
    view = Utils.findRequiredView(source, R.id.bg_gb, "field 'bgGb' and method 'onClick'");
    target.bgGb = Utils.castView(view, R.id.bg_gb, "field 'bgGb'", Button.class);
    bgGbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // view1 is bound as a plain View with no cast, so any widget type at that id is accepted.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.lay3 = Utils.findRequiredViewAsType(source, R.id.lay3, "field 'lay3'", LinearLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.single_pic_three, "field 'singlePicThree' and method 'onClick'");
    target.singlePicThree = Utils.castView(view, R.id.single_pic_three, "field 'singlePicThree'", ImageView.class);
    singlePicThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.processImageViewSingleThree = Utils.findRequiredViewAsType(source, R.id.processImageView_single_three, "field 'processImageViewSingleThree'", ProcessImageView.class);
    view = Utils.findRequiredView(source, R.id.single_pic_four, "field 'singlePicFour' and method 'onClick'");
    target.singlePicFour = Utils.castView(view, R.id.single_pic_four, "field 'singlePicFour'", ImageView.class);
    singlePicFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.processImageViewSingleFour = Utils.findRequiredViewAsType(source, R.id.processImageView_single_four, "field 'processImageViewSingleFour'", ProcessImageView.class);
    view = Utils.findRequiredView(source, R.id.single_pic_five, "field 'singlePicFive' and method 'onClick'");
    target.singlePicFive = Utils.castView(view, R.id.single_pic_five, "field 'singlePicFive'", ImageView.class);
    singlePicFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.processImageViewSingleFive = Utils.findRequiredViewAsType(source, R.id.processImageView_single_five, "field 'processImageViewSingleFive'", ProcessImageView.class);
    view = Utils.findRequiredView(source, R.id.bg_tj, "field 'bgTj' and method 'onClick'");
    target.bgTj = Utils.castView(view, R.id.bg_tj, "field 'bgTj'", Button.class);
    bgTjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the activity to a local before clearing the field, so the method can still null the
    // activity's fields after this.target is already null.
    AnjianzaojuActivity target = this.target;
    // Throws instead of silently returning, so a double unbind surfaces as an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's widget fields lets the views be released even if the activity object
    // outlives its layout. Any later use of these fields in the activity will see null.
    target.tabTopback = null;
    target.lay1 = null;
    target.lay2 = null;
    target.bgPinpai = null;
    target.bgXinghao = null;
    target.bgTime = null;
    target.bfHg = null;
    target.protectSp = null;
    target.singlePicOne = null;
    target.processImageViewSingleOne = null;
    target.singlePicTwo = null;
    target.processImageViewSingleTwo = null;
    target.bgGb = null;
    target.view1 = null;
    target.lay3 = null;
    target.list = null;
    target.titleText = null;
    target.scroll = null;
    target.singlePicThree = null;
    target.processImageViewSingleThree = null;
    target.singlePicFour = null;
    target.processImageViewSingleFour = null;
    target.singlePicFive = null;
    target.processImageViewSingleFive = null;
    target.bgTj = null;

    // Listeners are removed from the views themselves because each anonymous listener holds the
    // activity. Leaving them would keep the activity reachable from any view that outlives it.
    tabTopbackView.setOnClickListener(null);
    tabTopbackView = null;
    lay2View.setOnClickListener(null);
    lay2View = null;
    bgTimeView.setOnClickListener(null);
    bgTimeView = null;
    singlePicOneView.setOnClickListener(null);
    singlePicOneView = null;
    singlePicTwoView.setOnClickListener(null);
    singlePicTwoView = null;
    bgGbView.setOnClickListener(null);
    bgGbView = null;
    singlePicThreeView.setOnClickListener(null);
    singlePicThreeView = null;
    singlePicFourView.setOnClickListener(null);
    singlePicFourView = null;
    singlePicFiveView.setOnClickListener(null);
    singlePicFiveView = null;
    bgTjView.setOnClickListener(null);
    bgTjView = null;
  }
}

/*
 * Binds the views of a YinhuanpaidanmainActivity screen to that activity's fields and sends clicks
 * on a few of them to its onClick. The constructor finds each required id in the source view,
 * casts it to the field type and assigns it; the clickable views also get a debouncing listener
 * that calls target.onClick and are cached here. unbind, allowed once, nulls the target's fields,
 * then detaches those listeners and clears the cache.
 */
package com.ralmerex.ruhu.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.utils.loadmore.PagingListView;
import com.ralmerex.ruhu.view.ExpandTabView;

public class YinhuanpaidanmainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private YinhuanpaidanmainActivity target;

  /**
   * The views that carry a listener from this binding, held only so unbind can detach them.
   */
  private View tabTopbackView;
  private View image1View;
  private View image2View;
  private View haaaView;
  private View hbbbView;

  @UiThread
  public YinhuanpaidanmainActivity_ViewBinding(YinhuanpaidanmainActivity target) {
    // Looks views up under the decor view, which holds the layout only after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YinhuanpaidanmainActivity_ViewBinding(final YinhuanpaidanmainActivity target, View source) {
    this.target = target;

    View view;
    // Here tabTopback is clickable and forwards to onClick, unlike in the other activity's
    // binding, which only looks it up.
    view = Utils.findRequiredView(source, R.id.tab_topback, "field 'tabTopback' and method 'onClick'");
    target.tabTopback = Utils.castView(view, R.id.tab_topback, "field 'tabTopback'", ImageView.class);
    tabTopbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mBackLayout is a plain lookup here, with no click listener.
    target.mBackLayout = Utils.findRequiredViewAsType(source, R.id.mBackLayout, "field 'mBackLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_left_view, "field 'image1' and method 'onClick'");
    target.image1 = Utils.castView(view, R.id.img_left_view, "field 'image1'", ImageView.class);
    image1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right_view, "field 'image2' and method 'onClick'");
    target.image2 = Utils.castView(view, R.id.img_right_view, "field 'image2'", ImageView.class);
    image2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTopbarLayout = Utils.findRequiredViewAsType(source, R.id.mTopbarLayout, "field 'mTopbarLayout'", RelativeLayout.class);
    target.expandtabView = Utils.findRequiredViewAsType(source, R.id.etv_quyu, "field 'expandtabView'", ExpandTabView.class);
    // castView inside this call throws if list1 in the layout is not a PagingListView, so the
    // layout must use that class for both list ids.
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", PagingListView.class);
    target.anjianLay3 = Utils.findRequiredViewAsType(source, R.id.anjian_lay3, "field 'anjianLay3'", LinearLayout.class);
    target.xxx01 = Utils.findRequiredViewAsType(source, R.id.xxx01, "field 'xxx01'", TextView.class);
    target.xxx02 = Utils.findRequiredViewAsType(source, R.id.xxx02, "field 'xxx02'", TextView.class);
    view = Utils.findRequiredView(source, R.id.haaa, "field 'haaa' and method 'onClick'");
    target.haaa = Utils.castView(view, R.id.haaa, "field 'haaa'", RadioButton.class);
    haaaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hbbb, "field 'hbbb' and method 'onClick'");
    target.hbbb = Utils.castView(view, R.id.hbbb, "field 'hbbb'", RadioButton.class);
    hbbbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mainRadio = Utils.findRequiredViewAsType(source, R.id.main_radio, "field 'mainRadio'", RadioGroup.class);
    target.lay11 = Utils.findRequiredViewAsType(source, R.id.lay11, "field 'lay11'", LinearLayout.class);
    target.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", PagingListView.class);
    // The three spinners are only located and stored; no listener is attached to them here.
    target.mAreaSpinner = Utils.findRequiredViewAsType(source, R.id.area_spinner, "field 'mAreaSpinner'", Spinner.class);
    target.mBuildSpinner = Utils.findRequiredViewAsType(source, R.id.build_spinner, "field 'mBuildSpinner'", Spinner.class);
    target.mUnitSpinner = Utils.findRequiredViewAsType(source, R.id.unit_spinner, "field 'mUnitSpinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YinhuanpaidanmainActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit null cached views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the nulling below so any later unbind fails at the check above.
    this.target = null;

    target.tabTopback = null;
    target.mBackLayout = null;
    target.image1 = null;
    target.image2 = null;
    target.mTopbarLayout = null;
    target.expandtabView = null;
    target.list1 = null;
    target.anjianLay3 = null;
    target.xxx01 = null;
    target.xxx02 = null;
    target.haaa = null;
    target.hbbb = null;
    target.mainRadio = null;
    target.lay11 = null;
    target.list2 = null;
    target.mAreaSpinner = null;
    target.mBuildSpinner = null;
    target.mUnitSpinner = null;

    // Detaching each listener drops the captured activity reference held by the view; the cached
    // view reference is then set to null too.
    tabTopbackView.setOnClickListener(null);
    tabTopbackView = null;
    image1View.setOnClickListener(null);
    image1View = null;
    image2View.setOnClickListener(null);
    image2View = null;
    haaaView.setOnClickListener(null);
    haaaView = null;
    hbbbView.setOnClickListener(null);
    hbbbView = null;
  }
}

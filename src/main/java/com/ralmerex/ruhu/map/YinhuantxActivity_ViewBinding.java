/*
 * Binds YinhuantxActivity's form views by id. Text views, check boxes, edit fields, lists and
 * radio buttons are stored on the activity. Nine views, the back image, five photo images, two add
 * labels and one button, send taps to onClick(View). Tappable views are also kept here, so unbind
 * can detach their listeners after nulling the activity's fields. The constructor must run after
 * the layout is set, since any absent id stops it, and the activity may use these fields only
 * until unbind.
 */
package com.ralmerex.ruhu.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmerex.ruhu.R;

/**
 * Written by hand in the generated style. The class's @OnClick lists numeric ids from another
 * build, so the clicks routed here are those of the views that onClick's switch names.
 */
public class YinhuantxActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, and a null here means the binding was already released.
   */
  private YinhuantxActivity target;

  /**
   * These nine fields each keep one view that got a listener. They are declared in a different
   * order from the constructor's lookups, and since each is cleared on its own, the order has no
   * effect.
   */
  private View viewTabTopback;

  private View viewYinhuanAdd1;

  private View viewYinhuanAdd2;

  private View viewYinhuanPhoto1;

  private View viewYinhuanPhoto2;

  private View viewYinhuanPhoto3;

  private View viewYinhuanPhoto4;

  private View viewYinhuanPhoto5;

  private View viewYinhuanTj;

  /**
   * The window's decor view is used as the search root.
   */
  @UiThread
  public YinhuantxActivity_ViewBinding(YinhuantxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required. The description string appears only in the error raised when an id is
   * absent or holds another widget type.
   */
  @UiThread
  public YinhuantxActivity_ViewBinding(final YinhuantxActivity target, View source) {
    this.target = target;

    View view;
    // The back image goes to the same onClick(View) as the form's other tappable views, so that
    // handler has to dispatch on the view it is given.
    view = Utils.findRequiredView(source, R.id.tab_topback, "field 'tabTopback' and method 'onClick'");
    target.tabTopback = Utils.castView(view, R.id.tab_topback, "field 'tabTopback'", ImageView.class);
    viewTabTopback = view;
    // The listener is debounced, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio group and the header text views get no listener, so each is found and cast in one
    // typed call.
    target.rgYinhuantxBottom = Utils.findRequiredViewAsType(source, R.id.rg_yinhuantx_bottom, "field 'rgYinhuantxBottom'", RadioGroup.class);
    target.yinhuanDanhao = Utils.findRequiredViewAsType(source, R.id.yinhuan_danhao, "field 'yinhuanDanhao'", TextView.class);
    target.yinhuanHuhao = Utils.findRequiredViewAsType(source, R.id.yinhuan_huhao, "field 'yinhuanHuhao'", TextView.class);
    target.yinhuanMing = Utils.findRequiredViewAsType(source, R.id.yinhuan_ming, "field 'yinhuanMing'", TextView.class);
    target.yinhuanDizhi = Utils.findRequiredViewAsType(source, R.id.yinhuan_dizhi, "field 'yinhuanDizhi'", TextView.class);
    target.yinhuanYij = Utils.findRequiredViewAsType(source, R.id.yinhuan_yij, "field 'yinhuanYij'", TextView.class);
    target.yinhuanYiji1 = Utils.findRequiredViewAsType(source, R.id.yinhuan_yiji1, "field 'yinhuanYiji1'", TextView.class);
    // The six check boxes are stored for the activity to use. This binding routes none of their
    // checked changes.
    target.yinhuanCbox1 = Utils.findRequiredViewAsType(source, R.id.yinhuan_cbox1, "field 'yinhuanCbox1'", CheckBox.class);
    target.yinhuanCbox2 = Utils.findRequiredViewAsType(source, R.id.yinhuan_cbox2, "field 'yinhuanCbox2'", CheckBox.class);
    target.yinhuanCbox3 = Utils.findRequiredViewAsType(source, R.id.yinhuan_cbox3, "field 'yinhuanCbox3'", CheckBox.class);
    target.yinhuanCbox4 = Utils.findRequiredViewAsType(source, R.id.yinhuan_cbox4, "field 'yinhuanCbox4'", CheckBox.class);
    target.yinhuanCboxl1 = Utils.findRequiredViewAsType(source, R.id.yinhuan_cboxl1, "field 'yinhuanCboxl1'", CheckBox.class);
    target.yinhuanCboxl2 = Utils.findRequiredViewAsType(source, R.id.yinhuan_cboxl2, "field 'yinhuanCboxl2'", CheckBox.class);
    // The five photo images follow. Each keeps its View here and calls onClick(View) with itself
    // as the argument.
    view = Utils.findRequiredView(source, R.id.yinhuan_photo1, "field 'yinhuanPhoto1' and method 'onClick'");
    target.yinhuanPhoto1 = Utils.castView(view, R.id.yinhuan_photo1, "field 'yinhuanPhoto1'", ImageView.class);
    viewYinhuanPhoto1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinhuan_photo2, "field 'yinhuanPhoto2' and method 'onClick'");
    target.yinhuanPhoto2 = Utils.castView(view, R.id.yinhuan_photo2, "field 'yinhuanPhoto2'", ImageView.class);
    viewYinhuanPhoto2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinhuan_photo3, "field 'yinhuanPhoto3' and method 'onClick'");
    target.yinhuanPhoto3 = Utils.castView(view, R.id.yinhuan_photo3, "field 'yinhuanPhoto3'", ImageView.class);
    viewYinhuanPhoto3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinhuan_photo4, "field 'yinhuanPhoto4' and method 'onClick'");
    target.yinhuanPhoto4 = Utils.castView(view, R.id.yinhuan_photo4, "field 'yinhuanPhoto4'", ImageView.class);
    viewYinhuanPhoto4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinhuan_photo5, "field 'yinhuanPhoto5' and method 'onClick'");
    target.yinhuanPhoto5 = Utils.castView(view, R.id.yinhuan_photo5, "field 'yinhuanPhoto5'", ImageView.class);
    viewYinhuanPhoto5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The edit fields beside the photos, and the chuli fields below them, are only stored. This
    // binding attaches no text listener to them.
    target.yinhuanPhotoed = Utils.findRequiredViewAsType(source, R.id.yinhuan_photoed, "field 'yinhuanPhotoed'", EditText.class);
    target.yinhuanPhoto2ed = Utils.findRequiredViewAsType(source, R.id.yinhuan_photo2ed, "field 'yinhuanPhoto2ed'", EditText.class);
    target.yinhuanPhoto3ed = Utils.findRequiredViewAsType(source, R.id.yinhuan_photo3ed, "field 'yinhuanPhoto3ed'", EditText.class);
    target.yinhuanPhoto4ed = Utils.findRequiredViewAsType(source, R.id.yinhuan_photo4ed, "field 'yinhuanPhoto4ed'", EditText.class);
    target.yinhuanPhoto5ed = Utils.findRequiredViewAsType(source, R.id.yinhuan_photo5ed, "field 'yinhuanPhoto5ed'", EditText.class);
    target.yinhuanChuli1 = Utils.findRequiredViewAsType(source, R.id.yinhuan_chuli1, "field 'yinhuanChuli1'", EditText.class);
    target.yinhuanTx1 = Utils.findRequiredViewAsType(source, R.id.yinhuan_tx1, "field 'yinhuanTx1'", TextView.class);
    target.yinhuanChuli2 = Utils.findRequiredViewAsType(source, R.id.yinhuan_chuli2, "field 'yinhuanChuli2'", EditText.class);
    // The add labels are TextViews but still tappable. They take the untyped-then-cast path
    // because the View must be kept for unbind.
    view = Utils.findRequiredView(source, R.id.yinhuan_add1, "field 'yinhuanAdd1' and method 'onClick'");
    target.yinhuanAdd1 = Utils.castView(view, R.id.yinhuan_add1, "field 'yinhuanAdd1'", TextView.class);
    viewYinhuanAdd1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yinhuanCail = Utils.findRequiredViewAsType(source, R.id.yinhuan_cail, "field 'yinhuanCail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yinhuan_add2, "field 'yinhuanAdd2' and method 'onClick'");
    target.yinhuanAdd2 = Utils.castView(view, R.id.yinhuan_add2, "field 'yinhuanAdd2'", TextView.class);
    viewYinhuanAdd2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both list views are stored as found. This binding sets no adapter or item listener on them.
    target.yinhuanList = Utils.findRequiredViewAsType(source, R.id.yinhuan_list, "field 'yinhuanList'", ListView.class);
    target.yinhuanList1 = Utils.findRequiredViewAsType(source, R.id.yinhuan_list1, "field 'yinhuanList1'", ListView.class);
    // The button is the last tappable view and the ninth to share onClick(View).
    view = Utils.findRequiredView(source, R.id.yinhuan_tj, "field 'yinhuanTj' and method 'onClick'");
    target.yinhuanTj = Utils.castView(view, R.id.yinhuan_tj, "field 'yinhuanTj'", Button.class);
    viewYinhuanTj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The scroll view and four radio buttons end the lookups. Unlike the back image and photo
    // views, these radio buttons get no click listener.
    target.scoll = Utils.findRequiredViewAsType(source, R.id.scoll, "field 'scoll'", ScrollView.class);
    target.yinhuanRabt1 = Utils.findRequiredViewAsType(source, R.id.yinhuan_rabt1, "field 'yinhuanRabt1'", RadioButton.class);
    target.yinhuanRabt2 = Utils.findRequiredViewAsType(source, R.id.yinhuan_rabt2, "field 'yinhuanRabt2'", RadioButton.class);
    target.yinhuanRabt4 = Utils.findRequiredViewAsType(source, R.id.yinhuan_rabt4, "field 'yinhuanRabt4'", RadioButton.class);
    target.yinhuanRabt5 = Utils.findRequiredViewAsType(source, R.id.yinhuan_rabt5, "field 'yinhuanRabt5'", RadioButton.class);
  }

  /**
   * Frees the binding once. A repeat call throws IllegalStateException, and an override has to
   * call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    YinhuantxActivity target = this.target;
    // The check comes before any field is touched, so a second call changes nothing before it
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field on the activity becomes null, so any later callback that touches them sees
    // null.
    target.tabTopback = null;
    target.rgYinhuantxBottom = null;
    target.yinhuanDanhao = null;
    target.yinhuanHuhao = null;
    target.yinhuanMing = null;
    target.yinhuanDizhi = null;
    target.yinhuanYij = null;
    target.yinhuanYiji1 = null;
    target.yinhuanCbox1 = null;
    target.yinhuanCbox2 = null;
    target.yinhuanCbox3 = null;
    target.yinhuanCbox4 = null;
    target.yinhuanCboxl1 = null;
    target.yinhuanCboxl2 = null;
    target.yinhuanPhoto1 = null;
    target.yinhuanPhoto2 = null;
    target.yinhuanPhoto3 = null;
    target.yinhuanPhoto4 = null;
    target.yinhuanPhoto5 = null;
    target.yinhuanPhotoed = null;
    target.yinhuanPhoto2ed = null;
    target.yinhuanPhoto3ed = null;
    target.yinhuanPhoto4ed = null;
    target.yinhuanPhoto5ed = null;
    target.yinhuanChuli1 = null;
    target.yinhuanTx1 = null;
    target.yinhuanChuli2 = null;
    target.yinhuanAdd1 = null;
    target.yinhuanCail = null;
    target.yinhuanAdd2 = null;
    target.yinhuanList = null;
    target.yinhuanList1 = null;
    target.yinhuanTj = null;
    target.scoll = null;
    target.yinhuanRabt1 = null;
    target.yinhuanRabt2 = null;
    target.yinhuanRabt4 = null;
    target.yinhuanRabt5 = null;

    // Removing each listener breaks the view-to-activity link held through the captured target,
    // and then the kept View is dropped.
    viewTabTopback.setOnClickListener(null);
    viewTabTopback = null;
    viewYinhuanAdd1.setOnClickListener(null);
    viewYinhuanAdd1 = null;
    viewYinhuanAdd2.setOnClickListener(null);
    viewYinhuanAdd2 = null;
    viewYinhuanPhoto1.setOnClickListener(null);
    viewYinhuanPhoto1 = null;
    viewYinhuanPhoto2.setOnClickListener(null);
    viewYinhuanPhoto2 = null;
    viewYinhuanPhoto3.setOnClickListener(null);
    viewYinhuanPhoto3 = null;
    viewYinhuanPhoto4.setOnClickListener(null);
    viewYinhuanPhoto4 = null;
    viewYinhuanPhoto5.setOnClickListener(null);
    viewYinhuanPhoto5 = null;
    viewYinhuanTj.setOnClickListener(null);
    viewYinhuanTj = null;
  }
}

/*
 * Connects PaidanYinhuanckActivity's fields to views found by id in a view tree, wires click
 * handling on twelve of them, and later undoes both. The constructor looks up each id with
 * ButterKnife's Utils helpers, which throw when a required view is missing or has the wrong class,
 * so a layout that lacks any of these ids fails at bind time rather than later. Every clickable
 * view gets a debouncing listener that forwards to the activity's single onClick, and is also kept
 * in a private field of this object. unbind clears the activity's fields, detaches those listeners
 * and can run only once per binding.
 */
package com.ralmerex.ruhu.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmerex.ruhu.R;

/**
 * One instance serves one activity for one layout; it holds the target until unbind, so callers
 * must keep the returned Unbinder to release the views.
 */
public class PaidanYinhuanckActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind also uses it as its "already unbound" flag.
   */
  private PaidanYinhuanckActivity target;

  /**
   * This field and the eleven like it below are written once in the constructor and read only in
   * unbind, which needs them to detach the listeners; views with no listener are not kept here.
   */
  private View view2131689666;

  private View view2131690595;

  private View view2131690596;

  private View view2131690597;

  private View view2131690598;

  private View view2131690599;

  private View view2131690600;

  private View view2131690603;

  private View view2131690604;

  private View view2131690620;

  private View view2131690621;

  private View view2131690622;

  @UiThread
  public PaidanYinhuanckActivity_ViewBinding(PaidanYinhuanckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaidanYinhuanckActivity_ViewBinding(PaidanYinhuanckActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is needed both for the cast into the field and for
    // attaching the listener.
    View view;
    // Throws if source has no view with this id; the description string goes into that exception's
    // message.
    view = Utils.findRequiredView(source, R.id.tab_topback, "field 'tabTopback' and method 'onClick'");
    // Throws if the found view is not an ImageView, so the field's declared type and the layout
    // must agree.
    target.tabTopback = Utils.castView(view, R.id.tab_topback, "field 'tabTopback'", ImageView.class);
    // Kept so unbind can remove the listener even after target.tabTopback has been set to null.
    view2131689666 = view;
    // ButterKnife's debouncing listener drops clicks that arrive before its posted reset runs, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, so the view keeps the activity reachable until
        // unbind detaches it; every clickable view in this class calls this same method, which
        // must tell them apart by the clicked view.
        target.onClick(p0);
      }
    });
    // Lookup and cast in one call; no listener is attached, so this view is held only through the
    // activity's field.
    target.yinhuanCkHuhao = Utils.findRequiredViewAsType(source, R.id.yinhuan_ck_huhao, "field 'yinhuanCkHuhao'", TextView.class);
    target.yinhuanCkMing = Utils.findRequiredViewAsType(source, R.id.yinhuan_ck_ming, "field 'yinhuanCkMing'", TextView.class);
    target.yinhuanCkDizhi = Utils.findRequiredViewAsType(source, R.id.yinhuan_ck_dizhi, "field 'yinhuanCkDizhi'", TextView.class);
    target.yinhuanCkYij = Utils.findRequiredViewAsType(source, R.id.yinhuan_ck_yij, "field 'yinhuanCkYij'", TextView.class);
    target.yinhuanCkYiji1 = Utils.findRequiredViewAsType(source, R.id.yinhuan_ck_yiji1, "field 'yinhuanCkYiji1'", TextView.class);
    target.yinhuanCkErji = Utils.findRequiredViewAsType(source, R.id.yinhuan_ck_erji, "field 'yinhuanCkErji'", TextView.class);
    target.yinhuanCkDanhao = Utils.findRequiredViewAsType(source, R.id.yinhuan_ck_danhao, "field 'yinhuanCkDanhao'", TextView.class);
    // A CheckBox toggles its checked state before its click listener runs, so onClick sees the new
    // state for this and the next five boxes.
    view = Utils.findRequiredView(source, R.id.yinhuan_ck_cbox1, "field 'yinhuanCkCbox1' and method 'onClick'");
    target.yinhuanCkCbox1 = Utils.castView(view, R.id.yinhuan_ck_cbox1, "field 'yinhuanCkCbox1'", CheckBox.class);
    view2131690595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinhuan_ck_cbox2, "field 'yinhuanCkCbox2' and method 'onClick'");
    target.yinhuanCkCbox2 = Utils.castView(view, R.id.yinhuan_ck_cbox2, "field 'yinhuanCkCbox2'", CheckBox.class);
    view2131690596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinhuan_ck_cbox3, "field 'yinhuanCkCbox3' and method 'onClick'");
    target.yinhuanCkCbox3 = Utils.castView(view, R.id.yinhuan_ck_cbox3, "field 'yinhuanCkCbox3'", CheckBox.class);
    view2131690597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinhuan_ck_cbox4, "field 'yinhuanCkCbox4' and method 'onClick'");
    target.yinhuanCkCbox4 = Utils.castView(view, R.id.yinhuan_ck_cbox4, "field 'yinhuanCkCbox4'", CheckBox.class);
    view2131690598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as the four boxes above, for the ids ending in l1 and l2.
    view = Utils.findRequiredView(source, R.id.yinhuan_ck_cboxl1, "field 'yinhuanCkCboxl1' and method 'onClick'");
    target.yinhuanCkCboxl1 = Utils.castView(view, R.id.yinhuan_ck_cboxl1, "field 'yinhuanCkCboxl1'", CheckBox.class);
    view2131690599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinhuan_ck_cboxl2, "field 'yinhuanCkCboxl2' and method 'onClick'");
    target.yinhuanCkCboxl2 = Utils.castView(view, R.id.yinhuan_ck_cboxl2, "field 'yinhuanCkCboxl2'", CheckBox.class);
    view2131690600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain text views between the check boxes and the radio buttons; no click handling.
    target.yinhuanCkChuli1 = Utils.findRequiredViewAsType(source, R.id.yinhuan_ck_chuli1, "field 'yinhuanCkChuli1'", TextView.class);
    target.yinhuanCkChuli2 = Utils.findRequiredViewAsType(source, R.id.yinhuan_ck_chuli2, "field 'yinhuanCkChuli2'", TextView.class);
    // Click listeners are used rather than check-change listeners, so onClick fires on a user tap
    // and not on a setChecked call from code; a RadioButton tap also runs its listener when the
    // button was already checked.
    view = Utils.findRequiredView(source, R.id.yinhuan_ck_rabt1, "field 'yinhuanCkRabt1' and method 'onClick'");
    target.yinhuanCkRabt1 = Utils.castView(view, R.id.yinhuan_ck_rabt1, "field 'yinhuanCkRabt1'", RadioButton.class);
    view2131690603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinhuan_ck_rabt2, "field 'yinhuanCkRabt2' and method 'onClick'");
    target.yinhuanCkRabt2 = Utils.castView(view, R.id.yinhuan_ck_rabt2, "field 'yinhuanCkRabt2'", RadioButton.class);
    view2131690604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yinhuanCkCail = Utils.findRequiredViewAsType(source, R.id.yinhuan_ck_cail, "field 'yinhuanCkCail'", TextView.class);
    // Two ListViews looked up here; their adapters are not set by this binding.
    target.yinhuanCkList = Utils.findRequiredViewAsType(source, R.id.yinhuan_ck_list, "field 'yinhuanCkList'", ListView.class);
    target.yinhuanCkList1 = Utils.findRequiredViewAsType(source, R.id.yinhuan_ck_list1, "field 'yinhuanCkList1'", ListView.class);
    target.yinhuanCkTx1 = Utils.findRequiredViewAsType(source, R.id.yinhuan_ck_tx1, "field 'yinhuanCkTx1'", TextView.class);
    target.yinhuanCkTx2 = Utils.findRequiredViewAsType(source, R.id.yinhuan_ck_tx2, "field 'yinhuanCkTx2'", TextView.class);
    // Five ImageView and EditText pairs follow, photo1 with photoed through photo5 with photo5ed;
    // none of them gets a listener.
    target.yinhuanCkPhoto1 = Utils.findRequiredViewAsType(source, R.id.yinhuan_ck_photo1, "field 'yinhuanCkPhoto1'", ImageView.class);
    target.yinhuanCkPhotoed = Utils.findRequiredViewAsType(source, R.id.yinhuan_ck_photoed, "field 'yinhuanCkPhotoed'", EditText.class);
    target.yinhuanCkPhoto2 = Utils.findRequiredViewAsType(source, R.id.yinhuan_ck_photo2, "field 'yinhuanCkPhoto2'", ImageView.class);
    target.yinhuanCkPhoto2ed = Utils.findRequiredViewAsType(source, R.id.yinhuan_ck_photo2ed, "field 'yinhuanCkPhoto2ed'", EditText.class);
    target.yinhuanCkPhoto3 = Utils.findRequiredViewAsType(source, R.id.yinhuan_ck_photo3, "field 'yinhuanCkPhoto3'", ImageView.class);
    target.yinhuanCkPhoto3ed = Utils.findRequiredViewAsType(source, R.id.yinhuan_ck_photo3ed, "field 'yinhuanCkPhoto3ed'", EditText.class);
    target.yinhuanCkPhoto4 = Utils.findRequiredViewAsType(source, R.id.yinhuan_ck_photo4, "field 'yinhuanCkPhoto4'", ImageView.class);
    target.yinhuanCkPhoto4ed = Utils.findRequiredViewAsType(source, R.id.yinhuan_ck_photo4ed, "field 'yinhuanCkPhoto4ed'", EditText.class);
    target.yinhuanCkPhoto5 = Utils.findRequiredViewAsType(source, R.id.yinhuan_ck_photo5, "field 'yinhuanCkPhoto5'", ImageView.class);
    target.yinhuanCkPhoto5ed = Utils.findRequiredViewAsType(source, R.id.yinhuan_ck_photo5ed, "field 'yinhuanCkPhoto5ed'", EditText.class);
    // The last three clickable radio buttons, bound the same way as yinhuanCkRabt1 and
    // yinhuanCkRabt2.
    view = Utils.findRequiredView(source, R.id.yinhuan_ck_rabt3, "field 'yinhuanCkRabt3' and method 'onClick'");
    target.yinhuanCkRabt3 = Utils.castView(view, R.id.yinhuan_ck_rabt3, "field 'yinhuanCkRabt3'", RadioButton.class);
    view2131690620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinhuan_ck_rabt4, "field 'yinhuanCkRabt4' and method 'onClick'");
    target.yinhuanCkRabt4 = Utils.castView(view, R.id.yinhuan_ck_rabt4, "field 'yinhuanCkRabt4'", RadioButton.class);
    view2131690621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinhuan_ck_rabt5, "field 'yinhuanCkRabt5' and method 'onClick'");
    target.yinhuanCkRabt5 = Utils.castView(view, R.id.yinhuan_ck_rabt5, "field 'yinhuanCkRabt5'", RadioButton.class);
    view2131690622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining fields are plain lookups of the listed types, ending with the ScrollView, two
    // LinearLayouts and three TextViews.
    target.jjajQianz = Utils.findRequiredViewAsType(source, R.id.jjaj_qianz, "field 'jjajQianz'", TextView.class);
    target.scoll = Utils.findRequiredViewAsType(source, R.id.scoll, "field 'scoll'", ScrollView.class);
    target.lay00 = Utils.findRequiredViewAsType(source, R.id.lay00, "field 'lay00'", LinearLayout.class);
    target.lay11 = Utils.findRequiredViewAsType(source, R.id.lay11, "field 'lay11'", LinearLayout.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy because the field is nulled on the next lines while the activity's fields still
    // have to be cleared.
    PaidanYinhuanckActivity target = this.target;
    // A second call throws IllegalStateException instead of failing later on the already-null
    // listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so this object stops holding the activity even while the following
    // steps run.
    this.target = null;

    // After this block the activity no longer holds any bound view, so code that reads these
    // fields after unbind gets null.
    target.tabTopback = null;
    target.yinhuanCkHuhao = null;
    target.yinhuanCkMing = null;
    target.yinhuanCkDizhi = null;
    target.yinhuanCkYij = null;
    target.yinhuanCkYiji1 = null;
    target.yinhuanCkErji = null;
    target.yinhuanCkDanhao = null;
    target.yinhuanCkCbox1 = null;
    target.yinhuanCkCbox2 = null;
    target.yinhuanCkCbox3 = null;
    target.yinhuanCkCbox4 = null;
    target.yinhuanCkCboxl1 = null;
    target.yinhuanCkCboxl2 = null;
    target.yinhuanCkChuli1 = null;
    target.yinhuanCkChuli2 = null;
    target.yinhuanCkRabt1 = null;
    target.yinhuanCkRabt2 = null;
    target.yinhuanCkCail = null;
    target.yinhuanCkList = null;
    target.yinhuanCkList1 = null;
    target.yinhuanCkTx1 = null;
    target.yinhuanCkTx2 = null;
    target.yinhuanCkPhoto1 = null;
    target.yinhuanCkPhotoed = null;
    target.yinhuanCkPhoto2 = null;
    target.yinhuanCkPhoto2ed = null;
    target.yinhuanCkPhoto3 = null;
    target.yinhuanCkPhoto3ed = null;
    target.yinhuanCkPhoto4 = null;
    target.yinhuanCkPhoto4ed = null;
    target.yinhuanCkPhoto5 = null;
    target.yinhuanCkPhoto5ed = null;
    target.yinhuanCkRabt3 = null;
    target.yinhuanCkRabt4 = null;
    target.yinhuanCkRabt5 = null;
    target.jjajQianz = null;
    target.scoll = null;
    target.lay00 = null;
    target.lay11 = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;

    // Removing each listener breaks the reference from the view back through the listener to the
    // activity, and stops a late tap from calling onClick on an unbound activity.
    view2131689666.setOnClickListener(null);
    view2131689666 = null;
    view2131690595.setOnClickListener(null);
    view2131690595 = null;
    view2131690596.setOnClickListener(null);
    view2131690596 = null;
    view2131690597.setOnClickListener(null);
    view2131690597 = null;
    view2131690598.setOnClickListener(null);
    view2131690598 = null;
    view2131690599.setOnClickListener(null);
    view2131690599 = null;
    view2131690600.setOnClickListener(null);
    view2131690600 = null;
    view2131690603.setOnClickListener(null);
    view2131690603 = null;
    view2131690604.setOnClickListener(null);
    view2131690604 = null;
    view2131690620.setOnClickListener(null);
    view2131690620 = null;
    view2131690621.setOnClickListener(null);
    view2131690621 = null;
    view2131690622.setOnClickListener(null);
    // Once this completes nothing in this object refers to the activity or its views.
    view2131690622 = null;
  }
}

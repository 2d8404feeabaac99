/*
 * Binds a YinhuanckActivity layout: it looks up over forty views by resource id and stores each in
 * an activity field. Twelve of them (the back image, six checkboxes and five radio buttons) get a
 * debouncing listener that forwards every tap to the single onClick(View). The rest, which are
 * text views, lists, image/edit-text pairs, a scroll view and layouts, are only assigned. The
 * constructor must run after the activity's content view is set. unbind clears every field,
 * detaches all twelve listeners, and throws if it is called twice.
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

public class YinhuanckActivity_ViewBinding implements Unbinder {
  private YinhuanckActivity target;

  /**
   * Each of these twelve View fields mirrors the activity field bound from the same id. They exist
   * only so unbind can reach the views to remove their click listeners.
   */
  private View tabTopbackView;

  private View cbox1View;

  private View cbox2View;

  private View cbox3View;

  private View cbox4View;

  private View cboxl1View;

  private View cboxl2View;

  private View rabt1View;

  private View rabt2View;

  private View rabt3View;

  private View rabt4View;

  private View rabt5View;

  @UiThread
  public YinhuanckActivity_ViewBinding(YinhuanckActivity target) {
    // Searching the decor view finds nothing unless setContentView has already run, so in that
    // case the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YinhuanckActivity_ViewBinding(final YinhuanckActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw IllegalStateException whose message quotes the
    // field and method. A view of the wrong class makes castView throw. Views are resolved in the
    // order written, so an error leaves the earlier fields assigned.
    view = Utils.findRequiredView(source, R.id.tab_topback, "field 'tabTopback' and method 'onClick'");
    target.tabTopback = Utils.castView(view, R.id.tab_topback, "field 'tabTopback'", ImageView.class);
    tabTopbackView = view;
    // Every listener captures target, so each listening view keeps the activity reachable until
    // unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These seven text views are only stored and have no click handling. Unlike the clickable
    // views, they need no separate View field.
    target.yinhuanCkHuhao = Utils.findRequiredViewAsType(source, R.id.yinhuan_ck_huhao, "field 'yinhuanCkHuhao'", TextView.class);
    target.yinhuanCkMing = Utils.findRequiredViewAsType(source, R.id.yinhuan_ck_ming, "field 'yinhuanCkMing'", TextView.class);
    target.yinhuanCkDizhi = Utils.findRequiredViewAsType(source, R.id.yinhuan_ck_dizhi, "field 'yinhuanCkDizhi'", TextView.class);
    target.yinhuanCkYij = Utils.findRequiredViewAsType(source, R.id.yinhuan_ck_yij, "field 'yinhuanCkYij'", TextView.class);
    target.yinhuanCkYiji1 = Utils.findRequiredViewAsType(source, R.id.yinhuan_ck_yiji1, "field 'yinhuanCkYiji1'", TextView.class);
    target.yinhuanCkErji = Utils.findRequiredViewAsType(source, R.id.yinhuan_ck_erji, "field 'yinhuanCkErji'", TextView.class);
    target.yinhuanCkDanhao = Utils.findRequiredViewAsType(source, R.id.yinhuan_ck_danhao, "field 'yinhuanCkDanhao'", TextView.class);
    // A CheckBox toggles its checked state inside performClick before the listener runs, so
    // onClick sees the new state. If the debouncer drops a quick second tap, the box still toggles
    // without onClick being called. The handler should therefore read isChecked rather than count
    // clicks.
    view = Utils.findRequiredView(source, R.id.yinhuan_ck_cbox1, "field 'yinhuanCkCbox1' and method 'onClick'");
    target.yinhuanCkCbox1 = Utils.castView(view, R.id.yinhuan_ck_cbox1, "field 'yinhuanCkCbox1'", CheckBox.class);
    cbox1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinhuan_ck_cbox2, "field 'yinhuanCkCbox2' and method 'onClick'");
    target.yinhuanCkCbox2 = Utils.castView(view, R.id.yinhuan_ck_cbox2, "field 'yinhuanCkCbox2'", CheckBox.class);
    cbox2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinhuan_ck_cbox3, "field 'yinhuanCkCbox3' and method 'onClick'");
    target.yinhuanCkCbox3 = Utils.castView(view, R.id.yinhuan_ck_cbox3, "field 'yinhuanCkCbox3'", CheckBox.class);
    cbox3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinhuan_ck_cbox4, "field 'yinhuanCkCbox4' and method 'onClick'");
    target.yinhuanCkCbox4 = Utils.castView(view, R.id.yinhuan_ck_cbox4, "field 'yinhuanCkCbox4'", CheckBox.class);
    cbox4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ids cboxl1 and cboxl2 differ from cbox1 and cbox2 only by the letter l. Keep each id
    // paired with its own field and View holder when editing.
    view = Utils.findRequiredView(source, R.id.yinhuan_ck_cboxl1, "field 'yinhuanCkCboxl1' and method 'onClick'");
    target.yinhuanCkCboxl1 = Utils.castView(view, R.id.yinhuan_ck_cboxl1, "field 'yinhuanCkCboxl1'", CheckBox.class);
    cboxl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinhuan_ck_cboxl2, "field 'yinhuanCkCboxl2' and method 'onClick'");
    target.yinhuanCkCboxl2 = Utils.castView(view, R.id.yinhuan_ck_cboxl2, "field 'yinhuanCkCboxl2'", CheckBox.class);
    cboxl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two chuli text views sit between the checkboxes and the first radio buttons only in the
    // order of lookup. They receive no listener.
    target.yinhuanCkChuli1 = Utils.findRequiredViewAsType(source, R.id.yinhuan_ck_chuli1, "field 'yinhuanCkChuli1'", TextView.class);
    target.yinhuanCkChuli2 = Utils.findRequiredViewAsType(source, R.id.yinhuan_ck_chuli2, "field 'yinhuanCkChuli2'", TextView.class);
    // A RadioButton becomes checked on click but is not unchecked by clicking it again. A tap on
    // an already checked button still reaches onClick with no change in state.
    view = Utils.findRequiredView(source, R.id.yinhuan_ck_rabt1, "field 'yinhuanCkRabt1' and method 'onClick'");
    target.yinhuanCkRabt1 = Utils.castView(view, R.id.yinhuan_ck_rabt1, "field 'yinhuanCkRabt1'", RadioButton.class);
    rabt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinhuan_ck_rabt2, "field 'yinhuanCkRabt2' and method 'onClick'");
    target.yinhuanCkRabt2 = Utils.castView(view, R.id.yinhuan_ck_rabt2, "field 'yinhuanCkRabt2'", RadioButton.class);
    rabt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text view cail and the two list views are stored for the activity to fill; binding
    // leaves their content untouched.
    target.yinhuanCkCail = Utils.findRequiredViewAsType(source, R.id.yinhuan_ck_cail, "field 'yinhuanCkCail'", TextView.class);
    target.yinhuanCkList = Utils.findRequiredViewAsType(source, R.id.yinhuan_ck_list, "field 'yinhuanCkList'", ListView.class);
    target.yinhuanCkList1 = Utils.findRequiredViewAsType(source, R.id.yinhuan_ck_list1, "field 'yinhuanCkList1'", ListView.class);
    target.yinhuanCkTx1 = Utils.findRequiredViewAsType(source, R.id.yinhuan_ck_tx1, "field 'yinhuanCkTx1'", TextView.class);
    target.yinhuanCkTx2 = Utils.findRequiredViewAsType(source, R.id.yinhuan_ck_tx2, "field 'yinhuanCkTx2'", TextView.class);
    // The five photo ImageViews are each bound together with an EditText under the same number
    // (photo1 is paired with photoed). Adding a sixth pair needs a field, a lookup here and a
    // null-out in unbind.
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
    // Radio buttons 3 to 5 are bound after the photo views, but they share the same handler as
    // buttons 1 and 2. onClick has to distinguish all five by the view it receives.
    view = Utils.findRequiredView(source, R.id.yinhuan_ck_rabt3, "field 'yinhuanCkRabt3' and method 'onClick'");
    target.yinhuanCkRabt3 = Utils.castView(view, R.id.yinhuan_ck_rabt3, "field 'yinhuanCkRabt3'", RadioButton.class);
    rabt3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinhuan_ck_rabt4, "field 'yinhuanCkRabt4' and method 'onClick'");
    target.yinhuanCkRabt4 = Utils.castView(view, R.id.yinhuan_ck_rabt4, "field 'yinhuanCkRabt4'", RadioButton.class);
    rabt4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinhuan_ck_rabt5, "field 'yinhuanCkRabt5' and method 'onClick'");
    target.yinhuanCkRabt5 = Utils.castView(view, R.id.yinhuan_ck_rabt5, "field 'yinhuanCkRabt5'", RadioButton.class);
    rabt5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining seven views are plain lookups. Their fields are cleared in unbind like all the
    // others.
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
    YinhuanckActivity target = this.target;
    // target serves as the bound flag. It is nulled on the first call, so a repeat call throws
    // instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is set to null here. A field added to the constructor
    // but left out of this list would keep its view alive after unbind.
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

    // Each of the twelve listeners is removed before its holder is nulled. This drops the captured
    // activity reference from the view, and each View field must still be non-null at this point.
    tabTopbackView.setOnClickListener(null);
    tabTopbackView = null;
    cbox1View.setOnClickListener(null);
    cbox1View = null;
    cbox2View.setOnClickListener(null);
    cbox2View = null;
    cbox3View.setOnClickListener(null);
    cbox3View = null;
    cbox4View.setOnClickListener(null);
    cbox4View = null;
    cboxl1View.setOnClickListener(null);
    cboxl1View = null;
    cboxl2View.setOnClickListener(null);
    cboxl2View = null;
    rabt1View.setOnClickListener(null);
    rabt1View = null;
    rabt2View.setOnClickListener(null);
    rabt2View = null;
    rabt3View.setOnClickListener(null);
    rabt3View = null;
    rabt4View.setOnClickListener(null);
    rabt4View = null;
    rabt5View.setOnClickListener(null);
    rabt5View = null;
  }
}

/*
 * Looks up the views of an AnJianTxActivity layout by id, stores each one in a field of that
 * activity, and gives 25 of them click listeners that forward to the activity's onClick or
 * onViewClicked. The constructor does every lookup and every wiring step in one pass, so the
 * layout must already be in place when it runs; a missing id or a view of an unexpected class
 * makes it throw. Each view that gets a listener is also kept in a field of this binder. unbind
 * may be called only once; it nulls the activity's fields and detaches those listeners through the
 * kept references.
 */
package com.ralmerex.ruhu.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.jsbridge.BridgeWebView;
import com.ralmerex.ruhu.utils.ProcessImageView;

public class AnJianTxActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It stays set until unbind, and null here is how unbind
   * tells that the bindings were already cleared.
   */
  private AnJianTxActivity target;

  /**
   * Each of these View fields holds a view that received a click listener in the constructor.
   * unbind uses them to remove that listener after the activity's own field has been set to null.
   * Views bound without a listener get no such field here.
   */
  private View view2131689666;

  private View view2131689768;

  private View view2131689665;

  private View view2131689668;

  private View view2131689670;

  private View view2131689682;

  private View view2131689684;

  private View view2131689686;

  private View view2131689688;

  private View view2131689690;

  private View view2131689905;

  private View view2131689919;

  private View view2131689922;

  private View view2131689920;

  private View view2131689923;

  private View view2131689921;

  private View view2131689759;

  private View view2131689764;

  private View view2131689766;

  private View view2131689887;

  private View view2131689769;

  private View view2131689925;

  private View view2131689926;

  private View view2131689924;

  private View view2131689918;

  /**
   * Binds against the activity's whole window, using the decor view as the root for every id
   * lookup in the two-argument constructor.
   */
  @UiThread
  public AnJianTxActivity_ViewBinding(AnJianTxActivity target) {
    // The views that setContentView adds exist only after that call, so this constructor must run
    // afterwards; otherwise the first required lookup fails and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnJianTxActivity_ViewBinding(final AnJianTxActivity target, View source) {
    // Assigned first, so unbind can later check whether this binding is still active.
    this.target = target;

    // One local is reused for every view that needs both a field on the activity and a listener,
    // because the same reference must also be saved in a binder field.
    View view;
    // Views that get listeners are found untyped and then cast in a separate step. This keeps a
    // plain View reference to save and wire. Views without listeners use findRequiredViewAsType,
    // which does both steps in one call.
    view = Utils.findRequiredView(source, R.id.tab_topback, "field 'tabTopback' and method 'onClick'");
    target.tabTopback = Utils.castView(view, R.id.tab_topback, "field 'tabTopback'", ImageView.class);
    view2131689666 = view;
    // DebouncingOnClickListener turns itself off when a click is handled and turns back on from a
    // message posted to the view. Its on/off flag is shared by every such listener, so a second
    // tap on any of these views before that message runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on unchanged, so onClick must tell views apart by their id.
        // Twenty-two of the wired views share this handler.
        target.onClick(p0);
      }
    });
    // A display-only lookup. The activity gets the view, but no listener is attached and the
    // binder keeps no reference to it.
    target.xxHao = Utils.findRequiredViewAsType(source, R.id.xx_hao, "field 'xxHao'", TextView.class);
    target.xxMing = Utils.findRequiredViewAsType(source, R.id.xx_ming, "field 'xxMing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xx_dizhi, "field 'xxDizhi' and method 'onClick'");
    target.xxDizhi = Utils.castView(view, R.id.xx_dizhi, "field 'xxDizhi'", TextView.class);
    view2131689768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // lay1 to lay3 are clickable LinearLayouts. lay4 to lay6 below get no listener, so taps on
    // them reach onClick only if the activity wires them itself.
    view = Utils.findRequiredView(source, R.id.lay1, "field 'lay1' and method 'onClick'");
    target.lay1 = Utils.castView(view, R.id.lay1, "field 'lay1'", LinearLayout.class);
    view2131689665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay2, "field 'lay2' and method 'onClick'");
    target.lay2 = Utils.castView(view, R.id.lay2, "field 'lay2'", LinearLayout.class);
    view2131689668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay3, "field 'lay3' and method 'onClick'");
    target.lay3 = Utils.castView(view, R.id.lay3, "field 'lay3'", LinearLayout.class);
    view2131689670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // radio4 to radio6 must be CheckBox instances in the layout. radio1 to radio3, further down,
    // are cast to ImageView instead. If the layout type of any of them changes, its lookup throws.
    target.radio4 = Utils.findRequiredViewAsType(source, R.id.radio4, "field 'radio4'", CheckBox.class);
    target.lay4 = Utils.findRequiredViewAsType(source, R.id.lay4, "field 'lay4'", LinearLayout.class);
    target.radio5 = Utils.findRequiredViewAsType(source, R.id.radio5, "field 'radio5'", CheckBox.class);
    target.lay5 = Utils.findRequiredViewAsType(source, R.id.lay5, "field 'lay5'", LinearLayout.class);
    target.radio6 = Utils.findRequiredViewAsType(source, R.id.radio6, "field 'radio6'", CheckBox.class);
    target.lay6 = Utils.findRequiredViewAsType(source, R.id.lay6, "field 'lay6'", LinearLayout.class);
    // The layout element must be a BridgeWebView or a subclass of it; a plain WebView fails the
    // class check.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", BridgeWebView.class);
    target.moban = Utils.findRequiredViewAsType(source, R.id.moban, "field 'moban'", LinearLayout.class);
    target.jjajTx = Utils.findRequiredViewAsType(source, R.id.jjaj_tx, "field 'jjajTx'", EditText.class);
    target.jujiely = Utils.findRequiredViewAsType(source, R.id.jujiely, "field 'jujiely'", LinearLayout.class);
    // Each of the five picture slots pairs a clickable ImageView with a ProcessImageView bound
    // right after it. Only the ImageView gets a listener, so onClick receives one of the five
    // single_pic ids.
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
    // The listener sits on a LinearLayout, not an image. A tap on any child that does not handle
    // clicks itself still reaches onClick with this layout as the view.
    view = Utils.findRequiredView(source, R.id.photo, "field 'photo' and method 'onClick'");
    target.photo = Utils.castView(view, R.id.photo, "field 'photo'", LinearLayout.class);
    view2131689905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xxAnjianren = Utils.findRequiredViewAsType(source, R.id.xx_anjianren, "field 'xxAnjianren'", TextView.class);
    target.xxTime = Utils.findRequiredViewAsType(source, R.id.xx_time, "field 'xxTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xx_qianz, "field 'xxQianz' and method 'onClick'");
    target.xxQianz = Utils.castView(view, R.id.xx_qianz, "field 'xxQianz'", TextView.class);
    view2131689919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // anjianTj, anjianZxtj and anjiantj are three separate buttons with their own ids and
    // listeners. onClick has to compare against the exact id to know which one was pressed.
    view = Utils.findRequiredView(source, R.id.anjian_tj, "field 'anjianTj' and method 'onClick'");
    target.anjianTj = Utils.castView(view, R.id.anjian_tj, "field 'anjianTj'", Button.class);
    view2131689922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scoll = Utils.findRequiredViewAsType(source, R.id.scoll, "field 'scoll'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.xx_q, "field 'xx_q' and method 'onClick'");
    target.xx_q = Utils.castView(view, R.id.xx_q, "field 'xx_q'", ImageView.class);
    view2131689920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cbLay = Utils.findRequiredViewAsType(source, R.id.cb_lay, "field 'cbLay'", LinearLayout.class);
    // recycler1 must be a ListView in the layout, whatever its name suggests; any other class
    // fails the check.
    target.recycler1 = Utils.findRequiredViewAsType(source, R.id.recycler1, "field 'recycler1'", ListView.class);
    target.beizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", EditText.class);
    target.beizhulay = Utils.findRequiredViewAsType(source, R.id.beizhulay, "field 'beizhulay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.anjian_zxtj, "field 'anjianZxtj' and method 'onClick'");
    target.anjianZxtj = Utils.castView(view, R.id.anjian_zxtj, "field 'anjianZxtj'", Button.class);
    view2131689923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // dianhua1 and dianhua2 are display-only. The clickable phone views are txtAnjiantxPhone1 and
    // txtAnjiantxPhone2 further down.
    target.dianhua1 = Utils.findRequiredViewAsType(source, R.id.dianhua1, "field 'dianhua1'", TextView.class);
    target.dianhua2 = Utils.findRequiredViewAsType(source, R.id.dianhua2, "field 'dianhua2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.anjiantj, "field 'anjiantj' and method 'onClick'");
    target.anjiantj = Utils.castView(view, R.id.anjiantj, "field 'anjiantj'", Button.class);
    view2131689921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gengduo, "field 'gengduo' and method 'onClick'");
    target.gengduo = Utils.castView(view, R.id.gengduo, "field 'gengduo'", TextView.class);
    view2131689759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike radio4 to radio6, these are plain ImageViews with no listener, so any checked state
    // has to be shown by the activity changing their images.
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", ImageView.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", ImageView.class);
    target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'radio3'", ImageView.class);
    // Two phone text views forward their taps to onClick, each under its own id.
    view = Utils.findRequiredView(source, R.id.txt_anjiantx_phone1, "field 'txtAnjiantxPhone1' and method 'onClick'");
    target.txtAnjiantxPhone1 = Utils.castView(view, R.id.txt_anjiantx_phone1, "field 'txtAnjiantxPhone1'", TextView.class);
    view2131689764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_anjiantx_phone2, "field 'txtAnjiantxPhone2' and method 'onClick'");
    target.txtAnjiantxPhone2 = Utils.castView(view, R.id.txt_anjiantx_phone2, "field 'txtAnjiantxPhone2'", TextView.class);
    view2131689766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A container and five images bound for display only. None of them has a listener here, unlike
    // the five single_pic image views above.
    target.linAnjiantxFivephoto = Utils.findRequiredViewAsType(source, R.id.lin_anjiantx_fivephoto, "field 'linAnjiantxFivephoto'", LinearLayout.class);
    target.imgAnjiantxRanqibiao = Utils.findRequiredViewAsType(source, R.id.img_anjiantx_ranqibiao, "field 'imgAnjiantxRanqibiao'", ImageView.class);
    target.imgAnjiantxBiaodushu = Utils.findRequiredViewAsType(source, R.id.img_anjiantx_biaodushu, "field 'imgAnjiantxBiaodushu'", ImageView.class);
    target.imgAnjiantxZaoju = Utils.findRequiredViewAsType(source, R.id.img_anjiantx_zaoju, "field 'imgAnjiantxZaoju'", ImageView.class);
    target.imgAnjiantxKehuphoto = Utils.findRequiredViewAsType(source, R.id.img_anjiantx_kehuphoto, "field 'imgAnjiantxKehuphoto'", ImageView.class);
    target.imgAnjiantxOther = Utils.findRequiredViewAsType(source, R.id.img_anjiantx_other, "field 'imgAnjiantxOther'", ImageView.class);
    target.txtAnjiantxYinhuantou = Utils.findRequiredViewAsType(source, R.id.txt_anjiantx_yinhuantou, "field 'txtAnjiantxYinhuantou'", TextView.class);
    target.txtAnjiantxChangedate = Utils.findRequiredViewAsType(source, R.id.txt_anjiantx_changedate, "field 'txtAnjiantxChangedate'", TextView.class);
    target.txtAnjiantxQijiangouqiliang = Utils.findRequiredViewAsType(source, R.id.txt_anjiantx_qijiangouqiliang, "field 'txtAnjiantxQijiangouqiliang'", TextView.class);
    // A FrameLayout that forwards taps to onClick under the last_anjian_layout id.
    view = Utils.findRequiredView(source, R.id.last_anjian_layout, "field 'mLastAnjianLayout' and method 'onClick'");
    target.mLastAnjianLayout = Utils.castView(view, R.id.last_anjian_layout, "field 'mLastAnjianLayout'", FrameLayout.class);
    view2131689887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mInner = Utils.findRequiredViewAsType(source, R.id.inner, "field 'mInner'", LinearLayout.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mLayout'", LinearLayout.class);
    // A clickable TextView. Its taps reach onClick with the floor_no_tx id.
    view = Utils.findRequiredView(source, R.id.floor_no_tx, "field 'mFloorNoTx' and method 'onClick'");
    target.mFloorNoTx = Utils.castView(view, R.id.floor_no_tx, "field 'mFloorNoTx'", TextView.class);
    view2131689769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two radio buttons and their group are bound without listeners, so any reaction to a
    // selection change has to be registered by the activity.
    target.mPostRadio = Utils.findRequiredViewAsType(source, R.id.post_radio, "field 'mPostRadio'", RadioButton.class);
    target.mCacheRadio = Utils.findRequiredViewAsType(source, R.id.cache_radio, "field 'mCacheRadio'", RadioButton.class);
    target.mIsDirRadioGroup = Utils.findRequiredViewAsType(source, R.id.is_dir_radio_group, "field 'mIsDirRadioGroup'", RadioGroup.class);
    // The field name does not match its id, txt_111. Lookup is by id only, so renaming the field
    // in the activity means changing both the assignment and the description here.
    target.tvBiaoQuanJing = Utils.findRequiredViewAsType(source, R.id.txt_111, "field 'tvBiaoQuanJing'", TextView.class);
    // These three FrameLayouts forward to onViewClicked instead of onClick. That method must
    // therefore handle cache_layout, post_layout and dialog_bg, and onClick never sees these ids.
    view = Utils.findRequiredView(source, R.id.cache_layout, "field 'mCacheLayout' and method 'onViewClicked'");
    target.mCacheLayout = Utils.castView(view, R.id.cache_layout, "field 'mCacheLayout'", FrameLayout.class);
    view2131689925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.post_layout, "field 'mPostLayout' and method 'onViewClicked'");
    target.mPostLayout = Utils.castView(view, R.id.post_layout, "field 'mPostLayout'", FrameLayout.class);
    view2131689926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A tap on the dialog background is also routed to onViewClicked, separately from the cache
    // and post layouts inside it.
    view = Utils.findRequiredView(source, R.id.dialog_bg, "field 'mDialogBg' and method 'onViewClicked'");
    target.mDialogBg = Utils.castView(view, R.id.dialog_bg, "field 'mDialogBg'", FrameLayout.class);
    view2131689924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last clickable view goes back to onClick. This handler and onViewClicked together
    // receive all 25 wired views.
    view = Utils.findRequiredView(source, R.id.lay11, "field 'lay11' and method 'onClick'");
    target.lay11 = Utils.castView(view, R.id.lay11, "field 'lay11'", LinearLayout.class);
    view2131689918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last four views are display-only. Once the constructor returns, every field that unbind
    // resets has been assigned.
    target.tvBiaodushu = Utils.findRequiredViewAsType(source, R.id.tv_biaodushu, "field 'tvBiaodushu'", TextView.class);
    target.tvZaojuquanjing = Utils.findRequiredViewAsType(source, R.id.tv_zaojuquanjing, "field 'tvZaojuquanjing'", TextView.class);
    target.tvKehu = Utils.findRequiredViewAsType(source, R.id.tv_kehu, "field 'tvKehu'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the activity stays reachable for the resets below after this.target has
    // been cleared.
    AnJianTxActivity target = this.target;
    // A second call throws instead of doing nothing, because the saved view fields are already
    // null and could not be detached again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets, so any later unbind call hits the check above.
    this.target = null;

    // Each activity field set in the constructor is reset. Activity code that runs after unbind
    // sees null and must not touch these views.
    target.tabTopback = null;
    target.xxHao = null;
    target.xxMing = null;
    target.xxDizhi = null;
    target.lay1 = null;
    target.lay2 = null;
    target.lay3 = null;
    target.radio4 = null;
    target.lay4 = null;
    target.radio5 = null;
    target.lay5 = null;
    target.radio6 = null;
    target.lay6 = null;
    target.webView = null;
    target.moban = null;
    target.jjajTx = null;
    target.jujiely = null;
    target.singlePicOne = null;
    target.processImageViewSingleOne = null;
    target.singlePicTwo = null;
    target.processImageViewSingleTwo = null;
    target.singlePicThree = null;
    target.processImageViewSingleThree = null;
    target.singlePicFour = null;
    target.processImageViewSingleFour = null;
    target.singlePicFive = null;
    target.processImageViewSingleFive = null;
    target.photo = null;
    target.xxAnjianren = null;
    target.xxTime = null;
    target.xxQianz = null;
    target.anjianTj = null;
    target.scoll = null;
    target.xx_q = null;
    target.cbLay = null;
    target.recycler1 = null;
    target.beizhu = null;
    target.beizhulay = null;
    target.anjianZxtj = null;
    target.dianhua1 = null;
    target.dianhua2 = null;
    target.anjiantj = null;
    target.gengduo = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;
    target.txtAnjiantxPhone1 = null;
    target.txtAnjiantxPhone2 = null;
    target.linAnjiantxFivephoto = null;
    target.imgAnjiantxRanqibiao = null;
    target.imgAnjiantxBiaodushu = null;
    target.imgAnjiantxZaoju = null;
    target.imgAnjiantxKehuphoto = null;
    target.imgAnjiantxOther = null;
    target.txtAnjiantxYinhuantou = null;
    target.txtAnjiantxChangedate = null;
    target.txtAnjiantxQijiangouqiliang = null;
    target.mLastAnjianLayout = null;
    target.mInner = null;
    target.mLayout = null;
    target.mFloorNoTx = null;
    target.mPostRadio = null;
    target.mCacheRadio = null;
    target.mIsDirRadioGroup = null;
    target.tvBiaoQuanJing = null;
    target.mCacheLayout = null;
    target.mPostLayout = null;
    target.mDialogBg = null;
    target.lay11 = null;
    target.tvBiaodushu = null;
    target.tvZaojuquanjing = null;
    target.tvKehu = null;
    target.tvOther = null;

    // Listeners are removed through the binder's own references, since the activity's fields are
    // already null. Each removed listener had captured the activity, so this also ends the views'
    // hold on it.
    view2131689666.setOnClickListener(null);
    view2131689666 = null;
    view2131689768.setOnClickListener(null);
    view2131689768 = null;
    view2131689665.setOnClickListener(null);
    view2131689665 = null;
    view2131689668.setOnClickListener(null);
    view2131689668 = null;
    view2131689670.setOnClickListener(null);
    view2131689670 = null;
    view2131689682.setOnClickListener(null);
    view2131689682 = null;
    view2131689684.setOnClickListener(null);
    view2131689684 = null;
    view2131689686.setOnClickListener(null);
    view2131689686 = null;
    view2131689688.setOnClickListener(null);
    view2131689688 = null;
    view2131689690.setOnClickListener(null);
    view2131689690 = null;
    view2131689905.setOnClickListener(null);
    view2131689905 = null;
    view2131689919.setOnClickListener(null);
    view2131689919 = null;
    view2131689922.setOnClickListener(null);
    view2131689922 = null;
    view2131689920.setOnClickListener(null);
    view2131689920 = null;
    view2131689923.setOnClickListener(null);
    view2131689923 = null;
    view2131689921.setOnClickListener(null);
    view2131689921 = null;
    view2131689759.setOnClickListener(null);
    view2131689759 = null;
    view2131689764.setOnClickListener(null);
    view2131689764 = null;
    view2131689766.setOnClickListener(null);
    view2131689766 = null;
    view2131689887.setOnClickListener(null);
    view2131689887 = null;
    view2131689769.setOnClickListener(null);
    view2131689769 = null;
    view2131689925.setOnClickListener(null);
    view2131689925 = null;
    view2131689926.setOnClickListener(null);
    view2131689926 = null;
    view2131689924.setOnClickListener(null);
    view2131689924 = null;
    // After the last pair, no binder field is set anymore. This instance cannot bind again, so a
    // new binder must be built to rebind the activity.
    view2131689918.setOnClickListener(null);
    view2131689918 = null;
  }
}

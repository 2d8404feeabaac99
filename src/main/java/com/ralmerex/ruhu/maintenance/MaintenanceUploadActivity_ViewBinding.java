/*
 * Binds the maintenance upload screen's views to the fields of a MaintenanceUploadActivity and
 * clears them again when asked. The constructor looks up every view by resource id, casts it to
 * the field's type and stores it on the activity. Fourteen of those views also get a click
 * listener, and every listener forwards to the activity's single onViewClicked method. Those
 * clickable views are also kept in this object's own fields, so that unbind can detach their
 * listeners after it nulls the activity fields. Once unbind has run, the binding cannot be used
 * again.
 */
package com.ralmerex.ruhu.maintenance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.jsbridge.BridgeWebView;

/**
 * Holds the activity and its clickable views between binding and unbind, and implements
 * ButterKnife's Unbinder so the caller can release them in one call.
 */
public class MaintenanceUploadActivity_ViewBinding implements Unbinder {
  /**
   * Null only after unbind, which is how a second unbind call is detected.
   */
  private MaintenanceUploadActivity target;

  /**
   * This field and the thirteen below it keep the views that got click listeners, so unbind can
   * remove exactly those listeners; the number in each name is used as it stands.
   */
  private View view2131689725;

  private View view2131689721;

  private View view2131689740;

  private View view2131689748;

  private View view2131689756;

  private View view2131689750;

  private View view2131689751;

  private View view2131689752;

  private View view2131689753;

  private View view2131689754;

  private View view2131689757;

  private View view2131689765;

  private View view2131689767;

  private View view2131689759;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole activity layout;
   * the content view must already be set, or the first required lookup throws.
   */
  @UiThread
  public MaintenanceUploadActivity_ViewBinding(MaintenanceUploadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills the target's fields in a fixed sequence, and the first id that is missing under source
   * or has the wrong type throws IllegalStateException, leaving the later fields unassigned. Each
   * listener captures the final target and passes the clicked view to onViewClicked, so that
   * method must tell the sources apart by view id.
   */
  @UiThread
  public MaintenanceUploadActivity_ViewBinding(final MaintenanceUploadActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'mTitleBack'", FrameLayout.class);
    target.mTaskNo = Utils.findRequiredViewAsType(source, R.id.task_no, "field 'mTaskNo'", TextView.class);
    target.mTaskName = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'mTaskName'", TextView.class);
    target.mRepairManName = Utils.findRequiredViewAsType(source, R.id.repair_man_name, "field 'mRepairManName'", TextView.class);
    // Each clickable view is found as a plain View first, so the same reference can be cast into
    // the target field, stored for unbind and given a listener; the description string only feeds
    // the exception message.
    view = Utils.findRequiredView(source, R.id.phone_number, "field 'mPhoneNumber' and method 'onViewClicked'");
    target.mPhoneNumber = Utils.castView(view, R.id.phone_number, "field 'mPhoneNumber'", TextView.class);
    view2131689725 = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable posted by the
    // previous accepted click has run, which blocks double taps from firing onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound under task_item and cast to BridgeWebView, so the layout must declare that id with
    // this class or a subclass of it.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.task_item, "field 'mWebView'", BridgeWebView.class);
    view = Utils.findRequiredView(source, R.id.maintain_upload, "field 'mMaintainUpload' and method 'onViewClicked'");
    target.mMaintainUpload = Utils.castView(view, R.id.maintain_upload, "field 'mMaintainUpload'", FrameLayout.class);
    view2131689721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three buttons and the group after them are only stored, with no listener here; any
    // reaction to a checked change has to be set up by the activity.
    target.mNormal = Utils.findRequiredViewAsType(source, R.id.normal, "field 'mNormal'", RadioButton.class);
    target.mUnmanned = Utils.findRequiredViewAsType(source, R.id.unmanned, "field 'mUnmanned'", RadioButton.class);
    target.mRepulse = Utils.findRequiredViewAsType(source, R.id.repulse, "field 'mRepulse'", RadioButton.class);
    target.mTaskStateRadioGroup = Utils.findRequiredViewAsType(source, R.id.task_state_radio_group, "field 'mTaskStateRadioGroup'", RadioGroup.class);
    target.mCustomerSignatureImage = Utils.findRequiredViewAsType(source, R.id.customer_signature_image, "field 'mCustomerSignatureImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.customer_signature_layout, "field 'mCustomerSignatureLayout' and method 'onViewClicked'");
    target.mCustomerSignatureLayout = Utils.castView(view, R.id.customer_signature_layout, "field 'mCustomerSignatureLayout'", RelativeLayout.class);
    view2131689740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for the result group: fields only, no click handling.
    target.mFinishedRadio = Utils.findRequiredViewAsType(source, R.id.finished_radio, "field 'mFinishedRadio'", RadioButton.class);
    target.mUnfinishedRadio = Utils.findRequiredViewAsType(source, R.id.unfinished_radio, "field 'mUnfinishedRadio'", RadioButton.class);
    target.mResultRadioGroup = Utils.findRequiredViewAsType(source, R.id.result_radio_group, "field 'mResultRadioGroup'", RadioGroup.class);
    target.mNormalLayout = Utils.findRequiredViewAsType(source, R.id.normal_layout, "field 'mNormalLayout'", LinearLayout.class);
    target.mProblemDesc = Utils.findRequiredViewAsType(source, R.id.problem_desc, "field 'mProblemDesc'", EditText.class);
    target.mElseLayout = Utils.findRequiredViewAsType(source, R.id.else_layout, "field 'mElseLayout'", LinearLayout.class);
    target.mMemoEdit = Utils.findRequiredViewAsType(source, R.id.memo_edit, "field 'mMemoEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_image, "field 'mAddImage' and method 'onViewClicked'");
    target.mAddImage = Utils.castView(view, R.id.add_image, "field 'mAddImage'", ImageView.class);
    view2131689748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImageRecycler = Utils.findRequiredViewAsType(source, R.id.imageRecycler, "field 'mImageRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_video, "field 'mAddVideo' and method 'onViewClicked'");
    target.mAddVideo = Utils.castView(view, R.id.add_video, "field 'mAddVideo'", ImageView.class);
    view2131689756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mSubmitTask is stored without a listener, unlike the record buttons after it, so its clicks
    // do not reach onViewClicked through this binding.
    target.mSubmitTask = Utils.findRequiredViewAsType(source, R.id.submit_task, "field 'mSubmitTask'", TextView.class);
    // The five task_record buttons all route to the same onViewClicked, so adding another button
    // means adding a case there as well as a block here.
    view = Utils.findRequiredView(source, R.id.task_record_start, "field 'mTaskRecordStart' and method 'onViewClicked'");
    target.mTaskRecordStart = Utils.castView(view, R.id.task_record_start, "field 'mTaskRecordStart'", Button.class);
    view2131689750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_record_over, "field 'mTaskRecordOver' and method 'onViewClicked'");
    target.mTaskRecordOver = Utils.castView(view, R.id.task_record_over, "field 'mTaskRecordOver'", Button.class);
    view2131689751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_record_play, "field 'mTaskRecordPlay' and method 'onViewClicked'");
    target.mTaskRecordPlay = Utils.castView(view, R.id.task_record_play, "field 'mTaskRecordPlay'", Button.class);
    view2131689752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_record_end_play, "field 'mTaskRecordEndPlay' and method 'onViewClicked'");
    target.mTaskRecordEndPlay = Utils.castView(view, R.id.task_record_end_play, "field 'mTaskRecordEndPlay'", Button.class);
    view2131689753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_record_delete, "field 'mTaskRecordDelete' and method 'onViewClicked'");
    target.mTaskRecordDelete = Utils.castView(view, R.id.task_record_delete, "field 'mTaskRecordDelete'", Button.class);
    view2131689754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_preview, "field 'mVideoPreview' and method 'onViewClicked'");
    target.mVideoPreview = Utils.castView(view, R.id.video_preview, "field 'mVideoPreview'", ImageView.class);
    view2131689757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups; xxHao and xxMing only receive references.
    target.xxHao = Utils.findRequiredViewAsType(source, R.id.xx_hao, "field 'xxHao'", TextView.class);
    target.xxMing = Utils.findRequiredViewAsType(source, R.id.xx_ming, "field 'xxMing'", TextView.class);
    // dianhua1 and dianhua2 each get their own stored view and listener, even though both lead to
    // the same handler.
    view = Utils.findRequiredView(source, R.id.dianhua1, "field 'dianhua1' and method 'onViewClicked'");
    target.dianhua1 = Utils.castView(view, R.id.dianhua1, "field 'dianhua1'", TextView.class);
    view2131689765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dianhua2, "field 'dianhua2' and method 'onViewClicked'");
    target.dianhua2 = Utils.castView(view, R.id.dianhua2, "field 'dianhua2'", TextView.class);
    view2131689767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xxDizhi = Utils.findRequiredViewAsType(source, R.id.xx_dizhi, "field 'xxDizhi'", TextView.class);
    target.floorNoTx = Utils.findRequiredViewAsType(source, R.id.floor_no_tx, "field 'floorNoTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gengduo, "field 'gengduo' and method 'onViewClicked'");
    target.gengduo = Utils.castView(view, R.id.gengduo, "field 'gengduo'", TextView.class);
    view2131689759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.taskAdvise = Utils.findRequiredViewAsType(source, R.id.task_advise, "field 'taskAdvise'", TextView.class);
    target.taskDesc = Utils.findRequiredViewAsType(source, R.id.task_desc, "field 'taskDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaintenanceUploadActivity target = this.target;
    // A second unbind, or one after a failed clear, is rejected instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views; any later use of
    // these fields in the activity throws NullPointerException.
    target.mTitleBack = null;
    target.mTaskNo = null;
    target.mTaskName = null;
    target.mRepairManName = null;
    target.mPhoneNumber = null;
    target.mWebView = null;
    target.mMaintainUpload = null;
    target.mNormal = null;
    target.mUnmanned = null;
    target.mRepulse = null;
    target.mTaskStateRadioGroup = null;
    target.mCustomerSignatureImage = null;
    target.mCustomerSignatureLayout = null;
    target.mFinishedRadio = null;
    target.mUnfinishedRadio = null;
    target.mResultRadioGroup = null;
    target.mNormalLayout = null;
    target.mProblemDesc = null;
    target.mElseLayout = null;
    target.mMemoEdit = null;
    target.mAddImage = null;
    target.mImageRecycler = null;
    target.mAddVideo = null;
    target.mSubmitTask = null;
    target.mTaskRecordStart = null;
    target.mTaskRecordOver = null;
    target.mTaskRecordPlay = null;
    target.mTaskRecordEndPlay = null;
    target.mTaskRecordDelete = null;
    target.mVideoPreview = null;
    target.xxHao = null;
    target.xxMing = null;
    target.dianhua1 = null;
    target.dianhua2 = null;
    target.xxDizhi = null;
    target.floorNoTx = null;
    target.gengduo = null;
    target.taskAdvise = null;
    target.taskDesc = null;

    // Each anonymous listener holds the target, so removing it from the view breaks the
    // view-to-activity reference; the stored view field is then nulled too.
    view2131689725.setOnClickListener(null);
    view2131689725 = null;
    view2131689721.setOnClickListener(null);
    view2131689721 = null;
    view2131689740.setOnClickListener(null);
    view2131689740 = null;
    view2131689748.setOnClickListener(null);
    view2131689748 = null;
    view2131689756.setOnClickListener(null);
    view2131689756 = null;
    view2131689750.setOnClickListener(null);
    view2131689750 = null;
    view2131689751.setOnClickListener(null);
    view2131689751 = null;
    view2131689752.setOnClickListener(null);
    view2131689752 = null;
    view2131689753.setOnClickListener(null);
    view2131689753 = null;
    view2131689754.setOnClickListener(null);
    view2131689754 = null;
    view2131689757.setOnClickListener(null);
    view2131689757 = null;
    view2131689765.setOnClickListener(null);
    view2131689765 = null;
    view2131689767.setOnClickListener(null);
    view2131689767 = null;
    view2131689759.setOnClickListener(null);
    view2131689759 = null;
  }
}

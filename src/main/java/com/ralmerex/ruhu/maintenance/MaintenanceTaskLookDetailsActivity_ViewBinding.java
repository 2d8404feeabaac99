/*
 * Finds every view of the repair mission detail screen by id, casts it to the declared widget type
 * and stores it in the activity's field, and sends clicks on four of them to the activity's single
 * onViewClicked handler. unbind undoes both steps: it clears every field and detaches the four
 * listeners, and may run only once.
 */
package com.ralmerex.ruhu.maintenance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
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

public class MaintenanceTaskLookDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as released.
   */
  private MaintenanceTaskLookDetailsActivity target;

  /**
   * The four clickable views are kept separately so unbind can still detach their listeners after
   * the activity's fields are nulled.
   */
  private View titleBackView;

  private View phoneNumberView;

  private View taskRecordPlayView;

  private View taskRecordEndPlayView;

  /**
   * Uses the window's decor view as the search root, so it must run after setContentView, and
   * every bound id must exist somewhere in the activity's window.
   */
  @UiThread
  public MaintenanceTaskLookDetailsActivity_ViewBinding(MaintenanceTaskLookDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaintenanceTaskLookDetailsActivity_ViewBinding(final MaintenanceTaskLookDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming this field and method in its message,
    // when the id is missing from the layout; castView throws the same way when the view is not
    // the declared class.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'mTitleBack' and method 'onViewClicked'");
    target.mTitleBack = Utils.castView(view, R.id.title_back, "field 'mTitleBack'", FrameLayout.class);
    titleBackView = view;
    // ButterKnife's debouncing listener ignores further debounced clicks until its posted reset
    // runs on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method with the clicked view, so onViewClicked has to
        // branch on the view's id.
        target.onViewClicked(p0);
      }
    });
    target.mTaskNo = Utils.findRequiredViewAsType(source, R.id.task_no, "field 'mTaskNo'", TextView.class);
    target.mTaskName = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'mTaskName'", TextView.class);
    target.mRepairManName = Utils.findRequiredViewAsType(source, R.id.repair_man_name, "field 'mRepairManName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_number, "field 'mPhoneNumber' and method 'onViewClicked'");
    target.mPhoneNumber = Utils.castView(view, R.id.phone_number, "field 'mPhoneNumber'", TextView.class);
    phoneNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNormal = Utils.findRequiredViewAsType(source, R.id.normal, "field 'mNormal'", RadioButton.class);
    target.mUnmanned = Utils.findRequiredViewAsType(source, R.id.unmanned, "field 'mUnmanned'", RadioButton.class);
    target.mRepulse = Utils.findRequiredViewAsType(source, R.id.repulse, "field 'mRepulse'", RadioButton.class);
    target.mQita = Utils.findRequiredViewAsType(source, R.id.qita, "field 'mQita'", RadioButton.class);
    target.mTaskStateRadioGroup = Utils.findRequiredViewAsType(source, R.id.task_state_radio_group, "field 'mTaskStateRadioGroup'", RadioGroup.class);
    // The id task_item is bound to mWebView, so the layout must declare that view as a
    // BridgeWebView or the cast fails.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.task_item, "field 'mWebView'", BridgeWebView.class);
    target.mNormalLayout = Utils.findRequiredViewAsType(source, R.id.normal_layout, "field 'mNormalLayout'", LinearLayout.class);
    // Declared as TextView, so an EditText placed at this id still binds, since EditText extends
    // TextView.
    target.mMemoEdit = Utils.findRequiredViewAsType(source, R.id.memo_edit, "field 'mMemoEdit'", TextView.class);
    // The start, over and delete recording buttons only get their fields set here; no click
    // listener is attached to them in this binding.
    target.mTaskRecordStart = Utils.findRequiredViewAsType(source, R.id.task_record_start, "field 'mTaskRecordStart'", Button.class);
    target.mTaskRecordOver = Utils.findRequiredViewAsType(source, R.id.task_record_over, "field 'mTaskRecordOver'", Button.class);
    view = Utils.findRequiredView(source, R.id.task_record_play, "field 'mTaskRecordPlay' and method 'onViewClicked'");
    target.mTaskRecordPlay = Utils.castView(view, R.id.task_record_play, "field 'mTaskRecordPlay'", Button.class);
    taskRecordPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_record_end_play, "field 'mTaskRecordEndPlay' and method 'onViewClicked'");
    target.mTaskRecordEndPlay = Utils.castView(view, R.id.task_record_end_play, "field 'mTaskRecordEndPlay'", Button.class);
    taskRecordEndPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTaskRecordDelete = Utils.findRequiredViewAsType(source, R.id.task_record_delete, "field 'mTaskRecordDelete'", Button.class);
    target.mProblemDesc = Utils.findRequiredViewAsType(source, R.id.problem_desc, "field 'mProblemDesc'", TextView.class);
    // Both result radios and their group are bound here; which one is checked is left entirely to
    // the activity.
    target.mUnfinishedRadio = Utils.findRequiredViewAsType(source, R.id.unfinished_radio, "field 'mUnfinishedRadio'", RadioButton.class);
    target.mFinishedRadio = Utils.findRequiredViewAsType(source, R.id.finished_radio, "field 'mFinishedRadio'", RadioButton.class);
    target.mResultRadioGroup = Utils.findRequiredViewAsType(source, R.id.result_radio_group, "field 'mResultRadioGroup'", RadioGroup.class);
    target.mAddImage = Utils.findRequiredViewAsType(source, R.id.add_image, "field 'mAddImage'", ImageView.class);
    target.mImageRecycler = Utils.findRequiredViewAsType(source, R.id.imageRecycler, "field 'mImageRecycler'", RecyclerView.class);
    target.mAddVideo = Utils.findRequiredViewAsType(source, R.id.add_video, "field 'mAddVideo'", ImageView.class);
    target.mVideoPreview = Utils.findRequiredViewAsType(source, R.id.video_preview, "field 'mVideoPreview'", ImageView.class);
    target.mCustomerSignatureImage = Utils.findRequiredViewAsType(source, R.id.customer_signature_image, "field 'mCustomerSignatureImage'", ImageView.class);
    target.mCustomerSignatureLayout = Utils.findRequiredViewAsType(source, R.id.customer_signature_layout, "field 'mCustomerSignatureLayout'", RelativeLayout.class);
    target.mElseLayout = Utils.findRequiredViewAsType(source, R.id.else_layout, "field 'mElseLayout'", LinearLayout.class);
    target.mMaintainUpload = Utils.findRequiredViewAsType(source, R.id.maintain_upload, "field 'mMaintainUpload'", FrameLayout.class);
    target.mSubmitTask = Utils.findRequiredViewAsType(source, R.id.submit_task, "field 'mSubmitTask'", TextView.class);
    // The last binding; if any earlier lookup throws, the constructor aborts part way and the
    // remaining fields stay null.
    target.rbUsePhone = Utils.findRequiredViewAsType(source, R.id.rb_use_phone, "field 'rbUsePhone'", RadioButton.class);
  }

  /**
   * Must be called at most once, on the UI thread; a second call throws because target is already
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MaintenanceTaskLookDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call fails at the check above instead of running
    // again.
    this.target = null;

    // Nulling every field drops the activity's references to its views, so they can be collected
    // once the activity is destroyed.
    target.mTitleBack = null;
    target.mTaskNo = null;
    target.mTaskName = null;
    target.mRepairManName = null;
    target.mPhoneNumber = null;
    target.mNormal = null;
    target.mUnmanned = null;
    target.mRepulse = null;
    target.mQita = null;
    target.mTaskStateRadioGroup = null;
    target.mWebView = null;
    target.mNormalLayout = null;
    target.mMemoEdit = null;
    target.mTaskRecordStart = null;
    target.mTaskRecordOver = null;
    target.mTaskRecordPlay = null;
    target.mTaskRecordEndPlay = null;
    target.mTaskRecordDelete = null;
    target.mProblemDesc = null;
    target.mUnfinishedRadio = null;
    target.mFinishedRadio = null;
    target.mResultRadioGroup = null;
    target.mAddImage = null;
    target.mImageRecycler = null;
    target.mAddVideo = null;
    target.mVideoPreview = null;
    target.mCustomerSignatureImage = null;
    target.mCustomerSignatureLayout = null;
    target.mElseLayout = null;
    target.mMaintainUpload = null;
    target.mSubmitTask = null;
    target.rbUsePhone = null;

    // Detaching the listeners matters because each anonymous listener captures the activity;
    // leaving them would keep it reachable from the views.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    phoneNumberView.setOnClickListener(null);
    phoneNumberView = null;
    taskRecordPlayView.setOnClickListener(null);
    taskRecordPlayView = null;
    taskRecordEndPlayView.setOnClickListener(null);
    taskRecordEndPlayView = null;
  }
}

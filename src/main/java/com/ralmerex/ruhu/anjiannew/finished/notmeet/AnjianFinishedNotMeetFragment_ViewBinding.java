/*
 * Butter Knife binding that fills the five view fields of AnjianFinishedNotMeetFragment from the
 * inflated root, and clears them again in unbind, which the fragment calls from onDestroyView.
 */
package com.ralmerex.ruhu.anjiannew.finished.notmeet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmerex.ruhu.R;

public class AnjianFinishedNotMeetFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind depends on this.
   */
  private AnjianFinishedNotMeetFragment target;

  @UiThread
  public AnjianFinishedNotMeetFragment_ViewBinding(AnjianFinishedNotMeetFragment target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is of the wrong class, naming the field
    // in the message.
    target.mAreaSpinner = Utils.findRequiredViewAsType(source, R.id.area_spinner, "field 'mAreaSpinner'", Spinner.class);
    target.mBuildSpinner = Utils.findRequiredViewAsType(source, R.id.build_spinner, "field 'mBuildSpinner'", Spinner.class);
    target.mUnitSpinner = Utils.findRequiredViewAsType(source, R.id.unit_spinner, "field 'mUnitSpinner'", Spinner.class);
    target.mResidentNameSearchEdit = Utils.findRequiredViewAsType(source, R.id.resident_name_search_edit, "field 'mResidentNameSearchEdit'", EditText.class);
    target.mTaskRecyclerView = Utils.findRequiredViewAsType(source, R.id.task_recycler_view, "field 'mTaskRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnjianFinishedNotMeetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind call throw rather than touch the
    // fragment again.
    this.target = null;

    target.mAreaSpinner = null;
    target.mBuildSpinner = null;
    target.mUnitSpinner = null;
    target.mResidentNameSearchEdit = null;
    target.mTaskRecyclerView = null;
  }
}

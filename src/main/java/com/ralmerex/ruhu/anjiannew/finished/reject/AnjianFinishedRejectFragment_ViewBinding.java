/*
 * Fills the fragment's five annotated view fields by looking up their ids in the inflated layout,
 * and sets them back to null on unbind. ButterKnife.bind in onCreateView returns an instance of
 * this class as the fragment's Unbinder.
 */
package com.ralmerex.ruhu.anjiannew.finished.reject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmerex.ruhu.R;

public class AnjianFinishedRejectFragment_ViewBinding implements Unbinder {
  private AnjianFinishedRejectFragment target;

  @UiThread
  public AnjianFinishedRejectFragment_ViewBinding(AnjianFinishedRejectFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the field if an id is missing or its
    // view has another type, so these fields never receive null.
    target.mAreaSpinner = Utils.findRequiredViewAsType(source, R.id.area_spinner, "field 'mAreaSpinner'", Spinner.class);
    target.mBuildSpinner = Utils.findRequiredViewAsType(source, R.id.build_spinner, "field 'mBuildSpinner'", Spinner.class);
    target.mUnitSpinner = Utils.findRequiredViewAsType(source, R.id.unit_spinner, "field 'mUnitSpinner'", Spinner.class);
    target.mResidentNameSearchEdit = Utils.findRequiredViewAsType(source, R.id.resident_name_search_edit, "field 'mResidentNameSearchEdit'", EditText.class);
    target.mTaskRecyclerView = Utils.findRequiredViewAsType(source, R.id.task_recycler_view, "field 'mTaskRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnjianFinishedRejectFragment target = this.target;
    // target is set to null before the fields are cleared, so a second unbind throws. The fragment
    // calls unbind once per view, in onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAreaSpinner = null;
    target.mBuildSpinner = null;
    target.mUnitSpinner = null;
    target.mResidentNameSearchEdit = null;
    target.mTaskRecyclerView = null;
  }
}

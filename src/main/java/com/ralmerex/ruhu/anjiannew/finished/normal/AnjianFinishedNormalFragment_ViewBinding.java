/*
 * Butter Knife binding for AnjianFinishedNormalFragment. The constructor looks up five views under
 * the given root by id and assigns them to the fragment's fields, and unbind later sets those same
 * fields back to null.
 */
package com.ralmerex.ruhu.anjiannew.finished.normal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmerex.ruhu.R;

public class AnjianFinishedNormalFragment_ViewBinding implements Unbinder {
  /**
   * Held only from construction until unbind; a null value marks the binding as already cleared.
   */
  private AnjianFinishedNormalFragment target;

  @UiThread
  public AnjianFinishedNormalFragment_ViewBinding(AnjianFinishedNormalFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another class, and the
    // quoted field name goes into that error message.
    target.mAreaSpinner = Utils.findRequiredViewAsType(source, R.id.area_spinner, "field 'mAreaSpinner'", Spinner.class);
    target.mBuildSpinner = Utils.findRequiredViewAsType(source, R.id.build_spinner, "field 'mBuildSpinner'", Spinner.class);
    target.mUnitSpinner = Utils.findRequiredViewAsType(source, R.id.unit_spinner, "field 'mUnitSpinner'", Spinner.class);
    target.mResidentNameSearchEdit = Utils.findRequiredViewAsType(source, R.id.resident_name_search_edit, "field 'mResidentNameSearchEdit'", EditText.class);
    target.mTaskRecyclerView = Utils.findRequiredViewAsType(source, R.id.task_recycler_view, "field 'mTaskRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnjianFinishedNormalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second unbind fails at the check above
    // instead of touching the fragment again.
    this.target = null;

    target.mAreaSpinner = null;
    target.mBuildSpinner = null;
    target.mUnitSpinner = null;
    target.mResidentNameSearchEdit = null;
    target.mTaskRecyclerView = null;
  }
}

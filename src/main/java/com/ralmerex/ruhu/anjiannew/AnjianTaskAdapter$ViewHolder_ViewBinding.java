/*
 * Fills the view fields of an AnjianTaskAdapter row holder from its item view, as ButterKnife.bind
 * in that holder expects, and clears them again on unbind. Each lookup checks that the view exists
 * and has the expected type.
 */
package com.ralmerex.ruhu.anjiannew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmerex.ruhu.R;

public class AnjianTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnjianTaskAdapter.ViewHolder target;

  @UiThread
  public AnjianTaskAdapter$ViewHolder_ViewBinding(AnjianTaskAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
    // missing from the layout or the view has another type.
    target.mTaskName = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'mTaskName'", TextView.class);
    target.mResidentName = Utils.findRequiredViewAsType(source, R.id.resident_name, "field 'mResidentName'", TextView.class);
    target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'mPhoneNumber'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
    target.mReIcon = Utils.findRequiredViewAsType(source, R.id.re_ico, "field 'mReIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnjianTaskAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws, so each binding can be undone
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTaskName = null;
    target.mResidentName = null;
    target.mPhoneNumber = null;
    target.mDate = null;
    target.mReIcon = null;
  }
}

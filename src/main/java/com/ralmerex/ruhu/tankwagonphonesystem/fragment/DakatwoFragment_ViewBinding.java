/*
 * Binds the ListView with id daka_list into the fragment's dakaList field when constructed, and
 * clears both that field and the stored target on unbind.
 */
package com.ralmerex.ruhu.tankwagonphonesystem.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmerex.ruhu.R;

public class DakatwoFragment_ViewBinding implements Unbinder {
  private DakatwoFragment target;

  @UiThread
  public DakatwoFragment_ViewBinding(DakatwoFragment target, View source) {
    this.target = target;

    target.dakaList = Utils.findRequiredViewAsType(source, R.id.daka_list, "field 'dakaList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DakatwoFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dakaList = null;
  }
}

/*
 * Binds the back icon, the four spinners, the text field and the query button of
 * AnjianyuanActivity from a root view. It routes clicks on the back icon and the query button to
 * the activity's onClick(View) through debouncing listeners. unbind() clears the fields and
 * detaches both listeners, and it may be called only once.
 */
package com.ralmerex.ruhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Keeps the target and the two clickable views so that unbind() can remove exactly the listeners
 * it added.
 */
public class AnjianyuanActivity_ViewBinding implements Unbinder {
  private AnjianyuanActivity target;

  private View view2131689666;

  private View view2131690047;

  /**
   * Uses the decor view as the lookup root, so the content view must already be set when this
   * runs.
   */
  @UiThread
  public AnjianyuanActivity_ViewBinding(AnjianyuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has the wrong type; spinners and the text
   * field get no listener here, because their selection listeners are set by the activity itself.
   */
  @UiThread
  public AnjianyuanActivity_ViewBinding(final AnjianyuanActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tab_topback, "field 'tabTopback' and method 'onClick'");
    target.tabTopback = Utils.castView(view, R.id.tab_topback, "field 'tabTopback'", ImageView.class);
    view2131689666 = view;
    // The listener holds the final target parameter, so the activity stays reachable from the view
    // until unbind() removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nian = Utils.findRequiredViewAsType(source, R.id.nian, "field 'nian'", Spinner.class);
    target.renyuan = Utils.findRequiredViewAsType(source, R.id.renyuan, "field 'renyuan'", Spinner.class);
    target.nian1 = Utils.findRequiredViewAsType(source, R.id.nian1, "field 'nian1'", Spinner.class);
    target.yue = Utils.findRequiredViewAsType(source, R.id.yue, "field 'yue'", Spinner.class);
    target.dizhi = Utils.findRequiredViewAsType(source, R.id.dizhi, "field 'dizhi'", EditText.class);
    view = Utils.findRequiredView(source, R.id.chaxun, "field 'chaxun' and method 'onClick'");
    target.chaxun = Utils.castView(view, R.id.chaxun, "field 'chaxun'", Button.class);
    view2131690047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Once this.target is null a second call throws, and the listener removal below runs only on the
   * first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    AnjianyuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTopback = null;
    target.nian = null;
    target.renyuan = null;
    target.nian1 = null;
    target.yue = null;
    target.dizhi = null;
    target.chaxun = null;

    view2131689666.setOnClickListener(null);
    view2131689666 = null;
    view2131690047.setOnClickListener(null);
    view2131690047 = null;
  }
}

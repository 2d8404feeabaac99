/*
 * Binds DrawActivity's drawing view, paint bar and four image buttons to its fields. Every button
 * click goes to the one onViewClicked method, which must tell the buttons apart by view. Each
 * clickable view is also kept in a field of its own, so unbind can remove its listener and null
 * every reference; after that the binding cannot be used again.
 */
package com.ralmerex.ruhu.brushes.draw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmerex.ruhu.R;

public class DrawActivity_ViewBinding implements Unbinder {
  private DrawActivity target;

  private View viewUndo;

  private View viewBrush;

  private View viewSave;

  private View viewColorPanel;

  @UiThread
  public DrawActivity_ViewBinding(DrawActivity target) {
    // With only the activity given, views are looked up in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrawActivity_ViewBinding(final DrawActivity target, View source) {
    this.target = target;

    View view;
    // These lookups throw when the id is missing from the layout or the view has another type, and
    // the message names the field.
    target.mDrawingView = Utils.findRequiredViewAsType(source, R.id.drawing_view, "field 'mDrawingView'", DrawingView.class);
    target.mPaintBar = Utils.findRequiredViewAsType(source, R.id.paint_bar, "field 'mPaintBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.undo, "field 'mUndo' and method 'onViewClicked'");
    target.mUndo = Utils.castView(view, R.id.undo, "field 'mUndo'", ImageButton.class);
    viewUndo = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted reset runs, so a quick
    // double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.brush, "field 'mBrush' and method 'onViewClicked'");
    target.mBrush = Utils.castView(view, R.id.brush, "field 'mBrush'", ImageButton.class);
    viewBrush = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "field 'mSave' and method 'onViewClicked'");
    target.mSave = Utils.castView(view, R.id.save, "field 'mSave'", ImageButton.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.color_panel, "field 'mColorPanel' and method 'onViewClicked'");
    target.mColorPanel = Utils.castView(view, R.id.color_panel, "field 'mColorPanel'", ImageButton.class);
    viewColorPanel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawActivity target = this.target;
    // A second unbind call throws here. target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawingView = null;
    target.mPaintBar = null;
    target.mUndo = null;
    target.mBrush = null;
    target.mSave = null;
    target.mColorPanel = null;

    // Listeners are removed so the button views no longer hold the activity through the click
    // callbacks.
    viewUndo.setOnClickListener(null);
    viewUndo = null;
    viewBrush.setOnClickListener(null);
    viewBrush = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewColorPanel.setOnClickListener(null);
    viewColorPanel = null;
  }
}

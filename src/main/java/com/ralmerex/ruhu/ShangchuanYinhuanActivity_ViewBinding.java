package com.ralmerex.ruhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmerex.ruhu.view.ExpandTabView;

/**
 * Binds the views and click handlers of ShangchuanYinhuanActivity; it holds the same fields as the
 * gas screen but assigns them in a different order.
 */
public class ShangchuanYinhuanActivity_ViewBinding implements Unbinder {
  private ShangchuanYinhuanActivity target;

  private View viewTabTopback;

  private View viewImageLeft;

  private View viewImageRight;

  private View viewExpandtab;

  private View viewSearch;

  private View viewQuanbu;

  private View viewUploadSearch;

  @UiThread
  public ShangchuanYinhuanActivity_ViewBinding(ShangchuanYinhuanActivity target) {
    // Looks up every id in the activity window, so the layout must already contain them all when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShangchuanYinhuanActivity_ViewBinding(final ShangchuanYinhuanActivity target,
      View source) {
    // Stored so unbind can clear the fields and detect that bindings were already cleared.
    this.target = target;

    View view;
    // The description string names the field and method in the exception thrown when the id is
    // missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.tab_topback, "field 'tabTopback' and method 'onClick'");
    target.tabTopback = Utils.castView(view, R.id.tab_topback, "field 'tabTopback'", ImageView.class);
    // The view is kept separately so its listener can be detached in unbind.
    viewTabTopback = view;
    // All clicks are routed to target.onClick, which must tell the views apart by id; the
    // debouncing listener suppresses rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hotcitylist = Utils.findRequiredViewAsType(source, R.id.rv_left_list, "field 'hotcitylist'", RecyclerView.class);
    target.allcitylist = Utils.findRequiredViewAsType(source, R.id.rv_right_list, "field 'allcitylist'", RecyclerView.class);
    target.citylistLayout = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'citylistLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_left_view, "field 'image1' and method 'onClick'");
    target.image1 = Utils.castView(view, R.id.img_left_view, "field 'image1'", ImageView.class);
    viewImageLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right_view, "field 'image2' and method 'onClick'");
    target.image2 = Utils.castView(view, R.id.img_right_view, "field 'image2'", ImageView.class);
    viewImageRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rbTotal = Utils.findRequiredViewAsType(source, R.id.rg_shangchuan_top, "field 'rbTotal'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.etv_quyu, "field 'expandtabView' and method 'onClick'");
    target.expandtabView = Utils.castView(view, R.id.etv_quyu, "field 'expandtabView'", ExpandTabView.class);
    viewExpandtab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'bt1' and method 'onClick'");
    target.bt1 = Utils.castView(view, R.id.btn_search, "field 'bt1'", Button.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.im = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'im'", ImageView.class);
    target.edit2 = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'edit2'", EditText.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_upload_search, "field 'etSearch'", EditText.class);
    target.relat1 = Utils.findRequiredViewAsType(source, R.id.rl_search_edit, "field 'relat1'", RelativeLayout.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.quanbu, "field 'quanbuxiazai' and method 'onClick'");
    target.quanbuxiazai = Utils.castView(view, R.id.quanbu, "field 'quanbuxiazai'", TextView.class);
    viewQuanbu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This button has no field on the target, so the only reference to it is viewUploadSearch.
    view = Utils.findRequiredView(source, R.id.btn_upload_search, "method 'onClick'");
    viewUploadSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShangchuanYinhuanActivity target = this.target;
    // unbind is single-use and throws on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTopback = null;
    target.hotcitylist = null;
    target.allcitylist = null;
    target.citylistLayout = null;
    target.image1 = null;
    target.image2 = null;
    target.rbTotal = null;
    target.expandtabView = null;
    target.bt1 = null;
    target.im = null;
    target.edit2 = null;
    target.etSearch = null;
    target.relat1 = null;
    target.rl1 = null;
    target.quanbuxiazai = null;

    // Listeners hold the target through their closures and are removed last so the destroyed
    // activity is not kept reachable.
    viewTabTopback.setOnClickListener(null);
    viewTabTopback = null;
    viewImageLeft.setOnClickListener(null);
    viewImageLeft = null;
    viewImageRight.setOnClickListener(null);
    viewImageRight = null;
    viewExpandtab.setOnClickListener(null);
    viewExpandtab = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewQuanbu.setOnClickListener(null);
    viewQuanbu = null;
    viewUploadSearch.setOnClickListener(null);
    viewUploadSearch = null;
  }
}

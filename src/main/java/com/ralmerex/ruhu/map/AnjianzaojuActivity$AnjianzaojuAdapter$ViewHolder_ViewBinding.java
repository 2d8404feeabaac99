/*
 * Fills a ViewHolder of the adapter nested in AnjianzaojuActivity with the widgets of one list
 * row, then lets them be released. The constructor resolves each child of the row view by id into
 * the holder's same-named field, including the spProtect Spinner and its tvProtect TextView.
 * unbind() clears those fields again in the same order. No click listeners are attached here, so
 * nothing besides the holder's fields needs undoing.
 */
package com.ralmerex.ruhu.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.utils.ProcessImageView;

/**
 * Implements ButterKnife's Unbinder. One instance serves one holder, and its unbind() can succeed
 * only once.
 */
public class AnjianzaojuActivity$AnjianzaojuAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); a null value means the bindings are gone.
   */
  private AnjianzaojuActivity.AnjianzaojuAdapter.ViewHolder target;

  /**
   * source is the inflated row. Every lookup is required: a missing id or a view of the wrong
   * class throws IllegalStateException carrying the quoted field name. The layout and the holder
   * must therefore agree on every id below.
   */
  @UiThread
  public AnjianzaojuActivity$AnjianzaojuAdapter$ViewHolder_ViewBinding(
      AnjianzaojuActivity.AnjianzaojuAdapter.ViewHolder target, View source) {
    this.target = target;

    target.shanchu = Utils.findRequiredViewAsType(source, R.id.shanchu, "field 'shanchu'", ImageView.class);
    target.xiugai = Utils.findRequiredViewAsType(source, R.id.xiugai, "field 'xiugai'", ImageView.class);
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.bgPinpai = Utils.findRequiredViewAsType(source, R.id.bg_pinpai, "field 'bgPinpai'", EditText.class);
    target.bgPinpai1 = Utils.findRequiredViewAsType(source, R.id.bg_pinpai1, "field 'bgPinpai1'", TextView.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    target.bgXinghao = Utils.findRequiredViewAsType(source, R.id.bg_xinghao, "field 'bgXinghao'", EditText.class);
    target.bgXinghao1 = Utils.findRequiredViewAsType(source, R.id.bg_xinghao1, "field 'bgXinghao1'", TextView.class);
    target.titleTv4 = Utils.findRequiredViewAsType(source, R.id.titleTv4, "field 'titleTv4'", TextView.class);
    target.bgTime = Utils.findRequiredViewAsType(source, R.id.bg_time, "field 'bgTime'", TextView.class);
    target.titleTv5 = Utils.findRequiredViewAsType(source, R.id.titleTv5, "field 'titleTv5'", TextView.class);
    target.bfHg = Utils.findRequiredViewAsType(source, R.id.bf_hg, "field 'bfHg'", Spinner.class);
    target.bfHg1 = Utils.findRequiredViewAsType(source, R.id.bf_hg1, "field 'bfHg1'", TextView.class);
    // spProtect and tvProtect pair a Spinner with a TextView, the same shape as the bfHg and bfHg1
    // pair just above.
    target.spProtect = Utils.findRequiredViewAsType(source, R.id.sp_protect, "field 'spProtect'", Spinner.class);
    target.tvProtect = Utils.findRequiredViewAsType(source, R.id.tv_protect, "field 'tvProtect'", TextView.class);
    target.titleTv6 = Utils.findRequiredViewAsType(source, R.id.titleTv6, "field 'titleTv6'", TextView.class);
    target.singlePicOne = Utils.findRequiredViewAsType(source, R.id.single_pic_one, "field 'singlePicOne'", ImageView.class);
    target.processImageViewSingleOne = Utils.findRequiredViewAsType(source, R.id.processImageView_single_one, "field 'processImageViewSingleOne'", ProcessImageView.class);
    target.singlePicTwo = Utils.findRequiredViewAsType(source, R.id.single_pic_two, "field 'singlePicTwo'", ImageView.class);
    target.processImageViewSingleTwo = Utils.findRequiredViewAsType(source, R.id.processImageView_single_two, "field 'processImageViewSingleTwo'", ProcessImageView.class);
    target.bgTj = Utils.findRequiredViewAsType(source, R.id.bg_tj, "field 'bgTj'", Button.class);
    target.bgGb = Utils.findRequiredViewAsType(source, R.id.bg_gb, "field 'bgGb'", Button.class);
    // view1 is bound as a plain View, with no type check.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.lay3 = Utils.findRequiredViewAsType(source, R.id.lay3, "field 'lay3'", LinearLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.singlePicThree = Utils.findRequiredViewAsType(source, R.id.single_pic_three, "field 'singlePicThree'", ImageView.class);
    target.singlePicfour = Utils.findRequiredViewAsType(source, R.id.single_pic_four, "field 'singlePicfour'", ImageView.class);
    target.singlePicfive = Utils.findRequiredViewAsType(source, R.id.single_pic_five, "field 'singlePicfive'", ImageView.class);
  }

  /**
   * Takes target into a local and nulls the field first. A second call then finds null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    AnjianzaojuActivity.AnjianzaojuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the row's widgets be collected even if the holder object is kept.
    target.shanchu = null;
    target.xiugai = null;
    target.titleTv2 = null;
    target.bgPinpai = null;
    target.bgPinpai1 = null;
    target.titleTv3 = null;
    target.bgXinghao = null;
    target.bgXinghao1 = null;
    target.titleTv4 = null;
    target.bgTime = null;
    target.titleTv5 = null;
    target.bfHg = null;
    target.bfHg1 = null;
    target.spProtect = null;
    target.tvProtect = null;
    target.titleTv6 = null;
    target.singlePicOne = null;
    target.processImageViewSingleOne = null;
    target.singlePicTwo = null;
    target.processImageViewSingleTwo = null;
    target.bgTj = null;
    target.bgGb = null;
    target.view1 = null;
    target.lay3 = null;
    target.tv = null;
    target.singlePicThree = null;
    target.singlePicfour = null;
    target.singlePicfive = null;
  }
}

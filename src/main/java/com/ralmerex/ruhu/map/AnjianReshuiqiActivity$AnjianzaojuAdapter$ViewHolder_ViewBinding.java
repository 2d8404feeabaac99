/*
 * Looks up the 26 views of one AnjianzaojuAdapter row by id and stores them into that row's
 * ViewHolder, without wiring any click listeners. unbind() nulls the same 26 fields and throws if
 * it is called a second time. There is no activity-based constructor, so the caller must pass the
 * inflated row view as source.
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
 * Written by hand in the generated style: binds the row holder of AnjianReshuiqiActivity.AnjianzaojuAdapter.
 */
public class AnjianReshuiqiActivity$AnjianzaojuAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The row holder being bound. It becomes null in unbind(), which is how a repeated unbind() is
   * detected.
   */
  private AnjianReshuiqiActivity.AnjianzaojuAdapter.ViewHolder target;

  @UiThread
  public AnjianReshuiqiActivity$AnjianzaojuAdapter$ViewHolder_ViewBinding(AnjianReshuiqiActivity.AnjianzaojuAdapter.ViewHolder target, View source) {
    this.target = target;

    // view1 is bound as a plain View, so no type check is made for it.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.bgPinpai1 = Utils.findRequiredViewAsType(source, R.id.bg_pinpai1, "field 'bgPinpai1'", TextView.class);
    target.bgPinpai = Utils.findRequiredViewAsType(source, R.id.bg_pinpai, "field 'bgPinpai'", EditText.class);
    target.bgXinghao = Utils.findRequiredViewAsType(source, R.id.bg_xinghao, "field 'bgXinghao'", EditText.class);
    target.bgXinghao1 = Utils.findRequiredViewAsType(source, R.id.bg_xinghao1, "field 'bgXinghao1'", TextView.class);
    target.bfHg = Utils.findRequiredViewAsType(source, R.id.bf_hg, "field 'bfHg'", Spinner.class);
    target.bfHg1 = Utils.findRequiredViewAsType(source, R.id.bf_hg1, "field 'bfHg1'", TextView.class);
    target.bgTime = Utils.findRequiredViewAsType(source, R.id.bg_time, "field 'bgTime'", TextView.class);
    // xiugai, shanchu and the picture views are only looked up here. Any click handling for them
    // has to be attached to the holder fields elsewhere.
    target.xiugai = Utils.findRequiredViewAsType(source, R.id.xiugai, "field 'xiugai'", ImageView.class);
    target.shanchu = Utils.findRequiredViewAsType(source, R.id.shanchu, "field 'shanchu'", ImageView.class);
    target.singlePicOne = Utils.findRequiredViewAsType(source, R.id.single_pic_one, "field 'singlePicOne'", ImageView.class);
    target.singlePicTwo = Utils.findRequiredViewAsType(source, R.id.single_pic_two, "field 'singlePicTwo'", ImageView.class);
    target.singlePicThree = Utils.findRequiredViewAsType(source, R.id.single_pic_three, "field 'singlePicThree'", ImageView.class);
    target.singlePicfour = Utils.findRequiredViewAsType(source, R.id.single_pic_four, "field 'singlePicfour'", ImageView.class);
    target.singlePicfive = Utils.findRequiredViewAsType(source, R.id.single_pic_five, "field 'singlePicfive'", ImageView.class);
    // Only two ProcessImageView fields exist in this row, one and two.
    target.processImageViewSingleOne = Utils.findRequiredViewAsType(source, R.id.processImageView_single_one, "field 'processImageViewSingleOne'", ProcessImageView.class);
    target.processImageViewSingleTwo = Utils.findRequiredViewAsType(source, R.id.processImageView_single_two, "field 'processImageViewSingleTwo'", ProcessImageView.class);
    target.bgTj = Utils.findRequiredViewAsType(source, R.id.bg_tj, "field 'bgTj'", Button.class);
    target.lay3 = Utils.findRequiredViewAsType(source, R.id.lay3, "field 'lay3'", LinearLayout.class);
    target.bgGb = Utils.findRequiredViewAsType(source, R.id.bg_gb, "field 'bgGb'", Button.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    // The title ids here are R.id.titleTv2 to R.id.titleTv6, not the R.id.title_tv* ids the
    // activity binding uses, so the row layout must define these exact names.
    target.titleTv2 = Utils.findRequiredViewAsType(source, R.id.titleTv2, "field 'titleTv2'", TextView.class);
    target.titleTv3 = Utils.findRequiredViewAsType(source, R.id.titleTv3, "field 'titleTv3'", TextView.class);
    target.titleTv4 = Utils.findRequiredViewAsType(source, R.id.titleTv4, "field 'titleTv4'", TextView.class);
    target.titleTv5 = Utils.findRequiredViewAsType(source, R.id.titleTv5, "field 'titleTv5'", TextView.class);
    target.titleTv6 = Utils.findRequiredViewAsType(source, R.id.titleTv6, "field 'titleTv6'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field, so the nulling below can still reach
    // the holder.
    AnjianReshuiqiActivity.AnjianzaojuAdapter.ViewHolder target = this.target;
    // A second unbind() throws here instead of failing later on a null dereference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any code that reads these holder fields after unbind() gets null.
    target.view1 = null;
    target.bgPinpai1 = null;
    target.bgPinpai = null;
    target.bgXinghao = null;
    target.bgXinghao1 = null;
    target.bfHg = null;
    target.bfHg1 = null;
    target.bgTime = null;
    target.xiugai = null;
    target.shanchu = null;
    target.singlePicOne = null;
    target.singlePicTwo = null;
    target.singlePicThree = null;
    target.singlePicfour = null;
    target.singlePicfive = null;
    target.processImageViewSingleOne = null;
    target.processImageViewSingleTwo = null;
    target.bgTj = null;
    target.lay3 = null;
    target.bgGb = null;
    target.tv = null;
    target.titleTv2 = null;
    target.titleTv3 = null;
    target.titleTv4 = null;
    target.titleTv5 = null;
    target.titleTv6 = null;
  }
}

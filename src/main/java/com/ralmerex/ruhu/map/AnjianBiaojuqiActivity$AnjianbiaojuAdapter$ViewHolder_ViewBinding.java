/*
 * Binds the views of one row layout to the fields of
 * AnjianBiaojuqiActivity.AnjianbiaojuAdapter.ViewHolder and clears them again on unbind. The
 * constructor finds each id under the supplied row view, casts it to the field's type and stores
 * it on the holder. No listeners are attached, so unbind only has to null fields, and it may run
 * at most once.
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
 * Holds only the target reference, since no click listeners are set and no views need to be
 * remembered for later cleanup.
 */
public class AnjianBiaojuqiActivity$AnjianbiaojuAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The adapter's nested ViewHolder. It is set in the constructor and nulled first in unbind so
   * that a repeated call can be detected.
   */
  private AnjianBiaojuqiActivity.AnjianbiaojuAdapter.ViewHolder target;

  /**
   * Only a constructor taking an explicit source exists. source should be the inflated row view,
   * and every id below must appear in it, or Utils throws IllegalStateException naming the field.
   */
  @UiThread
  public AnjianBiaojuqiActivity$AnjianbiaojuAdapter$ViewHolder_ViewBinding(
      AnjianBiaojuqiActivity.AnjianbiaojuAdapter.ViewHolder target, View source) {
    this.target = target;

    target.shanchu = Utils.findRequiredViewAsType(source, R.id.shanchu, "field 'shanchu'", ImageView.class);
    target.xiugai = Utils.findRequiredViewAsType(source, R.id.xiugai, "field 'xiugai'", ImageView.class);
    // Many ids come in pairs, such as bj_pinpai and bj_pinpai1: an input widget (EditText or
    // Spinner) and a TextView. Both members of each pair are required, so a row layout must
    // contain both.
    target.bjPinpai = Utils.findRequiredViewAsType(source, R.id.bj_pinpai, "field 'bjPinpai'", EditText.class);
    target.bjPinpai1 = Utils.findRequiredViewAsType(source, R.id.bj_pinpai1, "field 'bjPinpai1'", TextView.class);
    target.bjXinghao = Utils.findRequiredViewAsType(source, R.id.bj_xinghao, "field 'bjXinghao'", EditText.class);
    target.bjXinghao1 = Utils.findRequiredViewAsType(source, R.id.bj_xinghao1, "field 'bjXinghao1'", TextView.class);
    target.bjChangjia = Utils.findRequiredViewAsType(source, R.id.bj_changjia, "field 'bjChangjia'", Spinner.class);
    target.bjChangjia1 = Utils.findRequiredViewAsType(source, R.id.bj_changjia1, "field 'bjChangjia1'", TextView.class);
    target.bjLeixing = Utils.findRequiredViewAsType(source, R.id.bj_leixing, "field 'bjLeixing'", Spinner.class);
    target.bjLeixing1 = Utils.findRequiredViewAsType(source, R.id.bj_leixing1, "field 'bjLeixing1'", TextView.class);
    target.bjFangxiang = Utils.findRequiredViewAsType(source, R.id.bj_fangxiang, "field 'bjFangxiang'", Spinner.class);
    target.bjFangxiang1 = Utils.findRequiredViewAsType(source, R.id.bj_fangxiang1, "field 'bjFangxiang1'", TextView.class);
    // bjTime has no counterpart ending in 1 and is a TextView, unlike the other paired bj fields.
    target.bjTime = Utils.findRequiredViewAsType(source, R.id.bj_time, "field 'bjTime'", TextView.class);
    target.bjAnzhuang = Utils.findRequiredViewAsType(source, R.id.bj_anzhuang, "field 'bjAnzhuang'", EditText.class);
    target.bjAnzhuang1 = Utils.findRequiredViewAsType(source, R.id.bj_anzhuang1, "field 'bjAnzhuang1'", TextView.class);
    target.bjBiaojishu = Utils.findRequiredViewAsType(source, R.id.bj_biaojishu, "field 'bjBiaojishu'", EditText.class);
    target.bjBiaojishu1 = Utils.findRequiredViewAsType(source, R.id.bj_biaojishu1, "field 'bjBiaojishu1'", TextView.class);
    target.bjZuihoudushu = Utils.findRequiredViewAsType(source, R.id.bj_zuihoudushu, "field 'bjZuihoudushu'", EditText.class);
    target.bjZuihoudushu1 = Utils.findRequiredViewAsType(source, R.id.bj_zuihoudushu1, "field 'bjZuihoudushu1'", TextView.class);
    target.bjYongqiliang = Utils.findRequiredViewAsType(source, R.id.bj_yongqiliang, "field 'bjYongqiliang'", EditText.class);
    target.bjYongqiliang1 = Utils.findRequiredViewAsType(source, R.id.bj_yongqiliang1, "field 'bjYongqiliang1'", TextView.class);
    target.bjYongqizhuangtai = Utils.findRequiredViewAsType(source, R.id.bj_yongqizhuangtai, "field 'bjYongqizhuangtai'", Spinner.class);
    target.bjYongqizhuangtai1 = Utils.findRequiredViewAsType(source, R.id.bj_yongqizhuangtai1, "field 'bjYongqizhuangtai1'", TextView.class);
    target.bjBeizhu = Utils.findRequiredViewAsType(source, R.id.bj_beizhu, "field 'bjBeizhu'", EditText.class);
    target.bjBeizhu1 = Utils.findRequiredViewAsType(source, R.id.bj_beizhu1, "field 'bjBeizhu1'", TextView.class);
    target.rsqsinglePicOne = Utils.findRequiredViewAsType(source, R.id.rsqsingle_pic_one, "field 'rsqsinglePicOne'", ImageView.class);
    // ProcessImageView is this app's own view class, so the layout must use that class at this id
    // or the cast fails.
    target.rsqprocessImageViewSingleOne = Utils.findRequiredViewAsType(source, R.id.rsqprocessImageView_single_one, "field 'rsqprocessImageViewSingleOne'", ProcessImageView.class);
    target.rsqsinglePicTwo = Utils.findRequiredViewAsType(source, R.id.rsqsingle_pic_two, "field 'rsqsinglePicTwo'", ImageView.class);
    target.rsqprocessImageViewSingleTwo = Utils.findRequiredViewAsType(source, R.id.rsqprocessImageView_single_two, "field 'rsqprocessImageViewSingleTwo'", ProcessImageView.class);
    // rsqTj and rsqGb are Buttons bound without listeners; this binding attaches no click handling
    // to them.
    target.rsqTj = Utils.findRequiredViewAsType(source, R.id.rsq_tj, "field 'rsqTj'", Button.class);
    target.rsqGb = Utils.findRequiredViewAsType(source, R.id.rsq_gb, "field 'rsqGb'", Button.class);
    // view1 is kept as a plain View with no cast, so any widget type at this id is accepted.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.lay3 = Utils.findRequiredViewAsType(source, R.id.lay3, "field 'lay3'", LinearLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnjianBiaojuqiActivity.AnjianbiaojuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the row's views from the holder. No listeners need removal
    // because the constructor set none.
    target.shanchu = null;
    target.xiugai = null;
    target.bjPinpai = null;
    target.bjPinpai1 = null;
    target.bjXinghao = null;
    target.bjXinghao1 = null;
    target.bjChangjia = null;
    target.bjChangjia1 = null;
    target.bjLeixing = null;
    target.bjLeixing1 = null;
    target.bjFangxiang = null;
    target.bjFangxiang1 = null;
    target.bjTime = null;
    target.bjAnzhuang = null;
    target.bjAnzhuang1 = null;
    target.bjBiaojishu = null;
    target.bjBiaojishu1 = null;
    target.bjZuihoudushu = null;
    target.bjZuihoudushu1 = null;
    target.bjYongqiliang = null;
    target.bjYongqiliang1 = null;
    target.bjYongqizhuangtai = null;
    target.bjYongqizhuangtai1 = null;
    target.bjBeizhu = null;
    target.bjBeizhu1 = null;
    target.rsqsinglePicOne = null;
    target.rsqprocessImageViewSingleOne = null;
    target.rsqsinglePicTwo = null;
    target.rsqprocessImageViewSingleTwo = null;
    target.rsqTj = null;
    target.rsqGb = null;
    target.view1 = null;
    target.lay3 = null;
    target.tv = null;
  }
}

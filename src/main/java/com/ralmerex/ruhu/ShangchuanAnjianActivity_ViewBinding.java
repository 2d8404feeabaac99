/*
 * Binds ShangchuanAnjianActivity's view fields to the views of its layout and routes clicks to its
 * onClick. The constructor looks up each id under the given root, casts the view to the field's
 * type and stores it on the target. Six of the views also get a DebouncingOnClickListener that
 * forwards to target.onClick, and they are kept in private fields so unbind can detach those
 * listeners later. unbind may run only once: it clears every bound field and listener, and a
 * second call throws.
 */
package com.ralmerex.ruhu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmerex.ruhu.view.ExpandTabView;

public class ShangchuanAnjianActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private ShangchuanAnjianActivity target;
    /**
     * Each of these holds one clickable view bound below, kept only so unbind can remove its click
     * listener.
     */
    private View view2131624132;
    private View view2131624306;
    private View view2131624307;
    private View view2131624312;
    private View view2131624642;
    private View view2131624653;

    @UiThread
    public ShangchuanAnjianActivity_ViewBinding(ShangchuanAnjianActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // window; the layout must already be set or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or a view of the wrong type makes ButterKnife throw,
     * and the quoted field text appears in that error message.
     */
    @UiThread
    public ShangchuanAnjianActivity_ViewBinding(final ShangchuanAnjianActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tab_topback, "field 'tabTopback' and method 'onClick'");
        target.tabTopback = Utils.castView(view, R.id.tab_topback, "field 'tabTopback'", ImageView.class);
        view2131624132 = view;
        // Clicks pass through the debouncer before reaching target.onClick, which receives the
        // clicked view and has to tell the six sources apart itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views looked up with findRequiredViewAsType get only a field, with no click listener.
        target.hotcitylist = Utils.findRequiredViewAsType(source, R.id.hotcitylist, "field 'hotcitylist'", RecyclerView.class);
        target.allcitylist = Utils.findRequiredViewAsType(source, R.id.allcitylist, "field 'allcitylist'", RecyclerView.class);
        target.citylistLayout = Utils.findRequiredViewAsType(source, R.id.citylist_layout, "field 'citylistLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.image1, "field 'image1' and method 'onClick'");
        target.image1 = Utils.castView(view, R.id.image1, "field 'image1'", ImageView.class);
        view2131624306 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image2, "field 'image2' and method 'onClick'");
        target.image2 = Utils.castView(view, R.id.image2, "field 'image2'", ImageView.class);
        view2131624307 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.expandtab_view, "field 'expandtabView' and method 'onClick'");
        target.expandtabView = Utils.castView(view, R.id.expandtab_view, "field 'expandtabView'", ExpandTabView.class);
        view2131624312 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt1, "field 'bt1' and method 'onClick'");
        target.bt1 = Utils.castView(view, R.id.bt1, "field 'bt1'", Button.class);
        view2131624642 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.im = Utils.findRequiredViewAsType(source, R.id.im, "field 'im'", ImageView.class);
        target.edit2 = Utils.findRequiredViewAsType(source, R.id.edit2, "field 'edit2'", EditText.class);
        target.relat1 = Utils.findRequiredViewAsType(source, R.id.relat1, "field 'relat1'", RelativeLayout.class);
        target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
        // quanbuxiazai is a TextView but is still clickable through the shared onClick.
        view = Utils.findRequiredView(source, R.id.quanbuxiazai, "field 'quanbuxiazai' and method 'onClick'");
        target.quanbuxiazai = Utils.castView(view, R.id.quanbuxiazai, "field 'quanbuxiazai'", TextView.class);
        view2131624653 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // btAnjianshangchuanSousuo is a Button but gets no listener here.
        target.btAnjianshangchuanSousuo = Utils.findRequiredViewAsType(source, R.id.bt_anjianshangchuan_sousuo, "field 'btAnjianshangchuanSousuo'", Button.class);
        target.edtAnjianshangchuanShuru = Utils.findRequiredViewAsType(source, R.id.edt_anjianshangchuan_shuru, "field 'edtAnjianshangchuanShuru'", EditText.class);
        // The three radio buttons and their group are bound only as fields; selection changes are
        // not wired in this class.
        target.rbShangchuanZcrh = Utils.findRequiredViewAsType(source, R.id.rb_shangchuan_zcrh, "field 'rbShangchuanZcrh'", RadioButton.class);
        target.rbShangchuanDfby = Utils.findRequiredViewAsType(source, R.id.rb_shangchuan_dfby, "field 'rbShangchuanDfby'", RadioButton.class);
        target.rbShangchuanJjaj = Utils.findRequiredViewAsType(source, R.id.rb_shangchuan_jjaj, "field 'rbShangchuanJjaj'", RadioButton.class);
        target.rgShangchuanTop = Utils.findRequiredViewAsType(source, R.id.rg_shangchuan_top, "field 'rgShangchuanTop'", RadioGroup.class);
        target.probarShangchuananjianProgress = Utils.findRequiredViewAsType(source, R.id.probar_shangchuananjian_progress, "field 'probarShangchuananjianProgress'", ProgressBar.class);
        target.txtShangchuananjianShowprogress = Utils.findRequiredViewAsType(source, R.id.txt_shangchuananjian_showprogress, "field 'txtShangchuananjianShowprogress'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShangchuanAnjianActivity target = this.target;
        // target is read and nulled before anything else, so a second unbind throws instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views, so they are no longer
        // reachable through it after unbinding.
        target.tabTopback = null;
        target.hotcitylist = null;
        target.allcitylist = null;
        target.citylistLayout = null;
        target.image1 = null;
        target.image2 = null;
        target.expandtabView = null;
        target.bt1 = null;
        target.im = null;
        target.edit2 = null;
        target.relat1 = null;
        target.rl1 = null;
        target.quanbuxiazai = null;
        target.btAnjianshangchuanSousuo = null;
        target.edtAnjianshangchuanShuru = null;
        target.rbShangchuanZcrh = null;
        target.rbShangchuanDfby = null;
        target.rbShangchuanJjaj = null;
        target.rgShangchuanTop = null;
        target.probarShangchuananjianProgress = null;
        target.txtShangchuananjianShowprogress = null;

        // Each listener captures the target, so removing it stops the view from referring back to
        // the activity.
        view2131624132.setOnClickListener(null);
        view2131624132 = null;
        view2131624306.setOnClickListener(null);
        view2131624306 = null;
        view2131624307.setOnClickListener(null);
        view2131624307 = null;
        view2131624312.setOnClickListener(null);
        view2131624312 = null;
        view2131624642.setOnClickListener(null);
        view2131624642 = null;
        view2131624653.setOnClickListener(null);
        view2131624653 = null;
    }
}

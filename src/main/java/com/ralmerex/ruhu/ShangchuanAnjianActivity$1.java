/*
 * Turns a Quyueinfo response into the activity's selection data. When the code is 1, onNext
 * appends each community name to groups, puts that community's build numbers into children, and
 * records every build entry as an RHloufangData in lflist. It then builds ViewMiddle and ViewRight
 * from that data and calls initVaule and initListener. Any other code shows a failure toast.
 * onComplete refreshes all data and then dismisses the progress dialog.
 */
package com.ralmerex.ruhu;

import android.widget.Toast;

import com.ralmerex.ruhu.modle.Quyueinfo;
import com.ralmerex.ruhu.modle.RHloufangData;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.ralmerex.ruhu.view.ViewMiddle;
import com.ralmerex.ruhu.view.ViewRight;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.LinkedList;
import java.util.List;

class ShangchuanAnjianActivity$1 implements Observer<Quyueinfo> {
    final ShangchuanAnjianActivity this$0;

    ShangchuanAnjianActivity$1(ShangchuanAnjianActivity anjianActivity) {
        this.this$0 = anjianActivity;
    }

    public void onSubscribe(@NonNull Disposable d) {
        // The subscription joins the activity's shared mDisposable, so it can be disposed together
        // with the activity's other requests.
        this.this$0.mDisposable.add(d);
    }

    public void onNext(@NonNull Quyueinfo quyueinfo) {
        if (quyueinfo.getCode() == 1) {
            List<Quyueinfo.DataBean> mDataBean = quyueinfo.getData();
            int len = mDataBean.size();
            for (int i = 0; i < len; i++) {
                String name = mDataBean.get(i).getCommunityName();
                this.this$0.groups.add(name);
                LinkedList<String> tItem = new LinkedList<>();
                List<Quyueinfo.DataBean.BdListBean> mBdDataBean = mDataBean.get(i).getBdList();
                for (int j = 0; j < mBdDataBean.size(); j++) {
                    RHloufangData rHloufangData = new RHloufangData();
                    rHloufangData.setBuildNo(mBdDataBean.get(j).getBuildNo());
                    rHloufangData.setCommunityName(mBdDataBean.get(j).getCommunityName());
                    // Concatenating with an empty string turns the gid into text, for example 7
                    // becomes "7".
                    rHloufangData.setGid("" + mBdDataBean.get(j).getGid());
                    this.this$0.lflist.add(rHloufangData);
                    String buidno = mBdDataBean.get(j).getBuildNo();
                    tItem.add(buidno);
                }
                // The key is the loop index, so the second community's list goes under key 1.
                // groups is appended to and not cleared, so keys match positions in groups only if
                // groups was empty before this call.
                this.this$0.children.put(i, tItem);
            }
            // The views are created only after both loops, so they receive the complete groups and
            // children, and before initVaule and initListener are called.
            this.this$0.viewMiddle = new ViewMiddle(this.this$0, this.this$0.groups, this.this$0.children);
            this.this$0.viewRight = new ViewRight(this.this$0, this.this$0.groups);
            this.this$0.initVaule();
            this.this$0.initListener();
            return;
        }
        Toast.makeText(this.this$0, "访问失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * On error onComplete never runs, so the progress dialog is dismissed and a message shown here.
     */
    public void onError(@NonNull Throwable e) {
        ToSharedpreference.dismissProgressDialog();
        Toast.makeText(this.this$0, "访问失败", Toast.LENGTH_SHORT).show();
    }

    public void onComplete() {
        this.this$0.refreshAllData();
        ToSharedpreference.dismissProgressDialog();
    }
}

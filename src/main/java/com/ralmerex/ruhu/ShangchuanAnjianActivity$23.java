/*
 * Loads the download task list from a server reply and sorts its entries into the activity's two
 * task lists. The reply is parsed into binfo, and the list work is posted through runOnUiThread.
 * Tasks with download status 0 are copied into datalblist. Tasks with status 1 go into datalb1list
 * once a local query on their id reports whether download records exist. Tasks with any other
 * status are skipped. Afterwards the adapter chosen by sctype is notified, and the progress dialog
 * is closed on each path that ends the request.
 */
package com.ralmerex.ruhu;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.dao.XiazaidaoData;
import com.ralmerex.ruhu.modle.XiazailbData;
import com.ralmerex.ruhu.modle.XiazailbInfo;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.Call;

class ShangchuanAnjianActivity$23
        extends StringCallback {
    final ShangchuanAnjianActivity activity;

    ShangchuanAnjianActivity$23(ShangchuanAnjianActivity shangchuanAnjianActivity) {
        this.activity = shangchuanAnjianActivity;
    }

    public void onError(Call call, Exception e, int id) {
        // A failed request only closes the progress dialog, and both lists keep what they held.
        ToSharedpreference.dismissProgressDialog();
    }

    public void onResponse(String response, int id) {
        try {
            // binfo is an activity field, so the posted block reads whatever binfo holds when it
            // runs.
            this.activity.binfo = JSON.parseObject(response, XiazailbInfo.class);
            // The try covers only the parse and the posting. The block itself runs later, and
            // exceptions raised inside it do not reach the catch below.
            this.activity.runOnUiThread(() -> {
                // The code is compared as a number here. Any code other than 1 closes the dialog
                // and shows a failure toast without touching the lists.
                if (this.activity.binfo.getCode() == 1) {
                    List<XiazailbInfo.DataBean> list = this.activity.binfo.getData();
                    // Entries are appended, and nothing here clears datalblist or datalb1list, so
                    // a second reply adds its rows after the first.
                    for (int i = 0; i < list.size(); ++i) {
                        // The values are copied into final locals so the observer created for
                        // status 1 can read them after the loop has moved on.
                        final int id1 = list.get(i).getId();
                        final int downloadstatus = list.get(i).getDownloadstatus();
                        final int Residentid = list.get(i).getResidentid();
                        final String Residentname = list.get(i).getResidentname();
                        final String Residentno = list.get(i).getResidentno();
                        final String taskmonth = list.get(i).getTaskmonth();
                        switch (downloadstatus) {
                            case 0: {
                                XiazailbData c = new XiazailbData();
                                c.setId(id1);
                                c.setDownloadstatus(downloadstatus);
                                c.setTaskmonth(taskmonth);
                                c.setResidentid(Residentid);
                                c.setResidentname(Residentname);
                                c.setResidentno("" + Residentno);
                                // Progress starts at 0 for each copied entry.
                                c.setPross(0);
                                this.activity.datalblist.add(c);
                                break;
                            }
                            case 1: {
                                // Type 0 when the task already has local download records, otherwise 1
                                this.activity.queryidByid("" + id1).subscribe(new Observer<List<XiazaidaoData>>(){

                                    @Override
                                    public void onSubscribe(@NonNull Disposable d) {
                                        activity.mDisposable.add(d);
                                    }

                                    @Override
                                    public void onNext(@NonNull List<XiazaidaoData> xiazaidaoDatas) {
                                        // The entry is built only when the query emits, so a query
                                        // that emits nothing or fails adds no row for this task.
                                        XiazailbData c = new XiazailbData();
                                        c.setId(id1);
                                        c.setDownloadstatus(downloadstatus);
                                        c.setTaskmonth(taskmonth);
                                        c.setResidentid(Residentid);
                                        c.setResidentname(Residentname);
                                        c.setResidentno("" + Residentno);
                                        c.setPross(0);
                                        if (xiazaidaoDatas.size() > 0) {
                                            c.setType(0);
                                        } else {
                                            c.setType(1);
                                        }
                                        activity.datalb1list.add(c);
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {
                                    }

                                    @Override
                                    public void onComplete() {
                                    }
                                });
                                break;
                            }
                        }
                    }
                    // sctype picks which adapter is notified: 1 gives adaper1, and any other value
                    // gives adaper.
                    if (this.activity.sctype == 1) {
                        this.activity.adaper1.notifyDataSetChanged();
                    } else {
                        this.activity.adaper.notifyDataSetChanged();
                    }
                    ToSharedpreference.dismissProgressDialog();
                } else {
                    ToSharedpreference.dismissProgressDialog();
                    Toast.makeText(this.activity, "\u5931\u8d25", Toast.LENGTH_SHORT).show();
                }
            });
        }
        catch (Exception e) {
            // Reached when parsing fails, for instance on a reply that is not JSON; the progress
            // dialog is closed on this path as well.
            ToSharedpreference.dismissProgressDialog();
            Toast.makeText(this.activity, "\u65e0\u6570\u636e,\u8bf7\u5237\u65b0\u6570\u636e", Toast.LENGTH_SHORT).show();
        }
    }

}

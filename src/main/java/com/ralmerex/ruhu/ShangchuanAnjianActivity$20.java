/*
 * Handles the reply to an upload of one meter record whose fields are all captured as strings.
 * Only on code "1" does it store the result: it calls updateresidentId with the captured fields,
 * the literal "success" before ResidentNo, and the reply's data as the last argument. The
 * subscription is kept in mDisposable. Other codes and failed requests change nothing.
 */
package com.ralmerex.ruhu;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.modle.Info;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class ShangchuanAnjianActivity$20 extends StringCallback {
    final ShangchuanAnjianActivity activity;
    final String ID;
    final String MeterNo;
    final String MeterModel;
    final String MeterType;
    final String CorpId;
    final String MeterDirection;
    final String ChangeDate;
    final String ChangeUser;
    final String InitVolum;
    final String LastVolum;
    final String Status;
    final String LeftVolum;
    final String Memo;
    final String CorpName;
    final String ResidentNo;

    ShangchuanAnjianActivity$20(ShangchuanAnjianActivity shangchuanAnjianActivity, String ID, String MeterNo, String MeterModel, String MeterType, String CorpId, String MeterDirection, String ChangeDate, String ChangeUser, String InitVolum, String LastVolum, String Status, String LeftVolum, String Memo, String CorpName, String ResidentNo) {
        this.activity = shangchuanAnjianActivity;
        this.ID = ID;
        this.MeterNo = MeterNo;
        this.MeterModel = MeterModel;
        this.MeterType = MeterType;
        this.CorpId = CorpId;
        this.MeterDirection = MeterDirection;
        this.ChangeDate = ChangeDate;
        this.ChangeUser = ChangeUser;
        this.InitVolum = InitVolum;
        this.LastVolum = LastVolum;
        this.Status = Status;
        this.LeftVolum = LeftVolum;
        this.Memo = Memo;
        this.CorpName = CorpName;
        this.ResidentNo = ResidentNo;
    }

    public void onError(Call call, Exception e, int id) {
    }

    public void onResponse(String response, int id) {
        Info info = JSON.parseObject(response, Info.class);
        if (info.getCode().equals("1")) {
            String ID1 = info.getData();
            // MeterType and MeterDirection are converted to Integer here, so each must hold a
            // decimal integer. For example "2" becomes 2, while a value such as "abc" makes
            // Integer.valueOf throw NumberFormatException inside this callback.
            this.activity.mDisposable.add(this.activity.updateresidentId(this.ID, this.MeterNo, this.MeterModel, Integer.valueOf(this.MeterType), this.CorpId, Integer.valueOf(this.MeterDirection), this.ChangeDate, this.ChangeUser, this.InitVolum, this.LastVolum, this.Status, this.LeftVolum, this.Memo, this.CorpName, "success", this.ResidentNo, ID1).subscribe());
        }
    }
}

/*
 * Handles the reply to an upload of one meter record whose local id is id1 and whose server ID is
 * already known as ID2. Only on code "1" does it call updateresidentId with the captured values,
 * "success" before residentNo and ID2 last, keeping the subscription in mDisposable. Code "-1",
 * any other code and a failed request leave the record unchanged.
 */
package com.ralmerex.ruhu;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.modle.Info;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class ShangchuanAnjianActivity$21 extends StringCallback {
    final ShangchuanAnjianActivity activity;
    final String id1;
    final String MeterNo;
    final String MeterModel;
    /**
     * MeterType arrives as an int, unlike the string fields, and is passed straight through.
     */
    final int MeterType;
    /**
     * str fills the fifth argument unchanged, the position where ShangchuanAnjianActivity$20
     * passes CorpId.
     */
    final String str;
    /**
     * str2 is parsed with Integer.valueOf into the sixth argument, so it must be a decimal integer
     * string. For example "1" gives 1.
     */
    final String str2;
    final String date;
    final String ChangeUser;
    final String InitVolum;
    final String LastVolum;
    final String Status;
    final String LeftVolum;
    final String Memo;
    final String CorpName;
    final String residentNo;
    final String ID2;

    ShangchuanAnjianActivity$21(ShangchuanAnjianActivity shangchuanAnjianActivity, String id1, String MeterNo, String MeterModel, int MeterType, String str, String str2, String date, String ChangeUser, String InitVolum, String LastVolum, String Status, String LeftVolum, String Memo, String CorpName, String residentNo, String ID2) {
        this.activity = shangchuanAnjianActivity;
        this.id1 = id1;
        this.MeterNo = MeterNo;
        this.MeterModel = MeterModel;
        this.MeterType = MeterType;
        this.str = str;
        this.str2 = str2;
        this.date = date;
        this.ChangeUser = ChangeUser;
        this.InitVolum = InitVolum;
        this.LastVolum = LastVolum;
        this.Status = Status;
        this.LeftVolum = LeftVolum;
        this.Memo = Memo;
        this.CorpName = CorpName;
        this.residentNo = residentNo;
        this.ID2 = ID2;
    }

    public void onError(Call call, Exception e, int id) {
    }

    public void onResponse(String response, int id) {
        Info info = JSON.parseObject(response, Info.class);
        switch (info.getCode()) {
            case "1": {
                this.activity.mDisposable.add(this.activity.updateresidentId(this.id1, this.MeterNo, this.MeterModel, this.MeterType, this.str, Integer.valueOf(this.str2), this.date, this.ChangeUser, this.InitVolum, this.LastVolum, this.Status, this.LeftVolum, this.Memo, this.CorpName, "success", this.residentNo, this.ID2).subscribe());
                return;
            }
            case "-1": {
                return;
            }
        }
    }
}

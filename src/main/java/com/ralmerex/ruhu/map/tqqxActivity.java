/*
 * Shows one household taken from the launching Intent and sends a typed tag number for it.
 * onCreate copies each extra into a String field through extra and kong. Those fields are the
 * shared state that tijiao, baocun, updateData and fanhui read later, and the click listeners are
 * attached only after they are filled. A submit runs tijiao, whose HTTP callback calls updateData
 * when the reply has code "1" and baocun on any other reply or on a network error. Every reply or
 * error then ends in fanhui, which may relaunch the list and always finishes this screen.
 */
package com.ralmerex.ruhu.map;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.dao.ShangchuanTieqianData;
import com.ralmerex.ruhu.dao.ShangchuanTieqianDataDao;
import com.ralmerex.ruhu.dao.TieqianxiazaiData;
import com.ralmerex.ruhu.dao.TieqianxiazaiDataDao;
import com.ralmerex.ruhu.modle.Info;
import com.ralmerex.ruhu.utils.BaseActivity;
import com.ralmerex.ruhu.utils.BaseApplication;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 贴签：给一户录入标签号。
 * 提交 resident/filltaginfo.do，成功后把标签号写进离线贴签表（TieqianxiazaiData，tagFlag=1）；
 * 无网络或提交失败时存入上传管理（ShangchuanTieqianData，type "0" 待上传）。
 * 住户列表（TieqianLbActivity）打开本界面后就关闭了，所以返回时重新打开它。
 */
public class tqqxActivity extends BaseActivity {

    ImageView tabTopback;
    TextView tqqxResidentNo;
    TextView tqqxName;
    TextView tqqxAddress;
    TextView tqqxTagflag;
    EditText tqqxTagNum;
    Button tqqxTijiao;

    /**
     * Set once in onCreate. Each value is null when its key is absent, or text such as "12" when
     * the caller put an int.
     */
    String residentNo;
    String name;
    String address;
    String residentId;//住户id
    String tagflag;
    /**
     * Used only to prefill the input box; the value that is submitted is always read back from the
     * EditText.
     */
    String tagNum;
    String type;//"0" 从住户列表进入，"1" 从贴签主界面或扫码进入
    String gid;//楼房id
    /**
     * buildNo and name1 go into the pending upload record and also into the Intent that reopens
     * the list.
     */
    String buildNo;
    String name1;//小区名
    /**
     * Together with gid, decides in fanhui whether the list is reopened.
     */
    String unitNum;
    /**
     * Set by the submit callback to the parsed reply, or to null when the body could not be parsed
     * as Info.
     */
    Info info;
    TieqianxiazaiDataDao tieqianxiazai;//离线贴签的表
    ShangchuanTieqianDataDao tieqianshangcuan;//上传管理的表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tqqx_main);
        tabTopback = (ImageView) findViewById(R.id.tab_topback);
        tqqxResidentNo = (TextView) findViewById(R.id.tqqx_residentNo);
        tqqxName = (TextView) findViewById(R.id.tqqx_name);
        tqqxAddress = (TextView) findViewById(R.id.tqqx_address);
        tqqxTagflag = (TextView) findViewById(R.id.tqqx_tagflag);
        tqqxTagNum = (EditText) findViewById(R.id.tqqx_tagNum);
        tqqxTijiao = (Button) findViewById(R.id.tqqx_tijiao);
        // Both DAOs come from the application's DaoSession. They are set here before any click can
        // reach updateData or baocun.
        tieqianxiazai = BaseApplication.getInstances().getDaoSession().getTieqianxiazaiDataDao();
        tieqianshangcuan = BaseApplication.getInstances().getDaoSession().getShangchuanTieqianDataDao();

        // 各入口放 extras 的类型不一样（residentId、tagflag、gid 有的是 int 有的是 String），统一按文字读
        Intent in = getIntent();
        residentNo = extra(in, "residentNo");
        name = extra(in, "name");
        address = extra(in, "address");
        residentId = extra(in, "residentId");
        tagflag = extra(in, "tagflag");
        tagNum = extra(in, "tagNum");
        type = extra(in, "type");
        gid = extra(in, "gid");
        buildNo = extra(in, "buildNo");
        name1 = extra(in, "name1");
        unitNum = extra(in, "unitNum");
        Log.e("tqqx residentId", "" + residentId);

        tqqxResidentNo.setText("住户编号：" + kong(residentNo));
        tqqxName.setText("姓名：" + kong(name));
        tqqxAddress.setText("地址：" + kong(address));
        // Only the text "1" counts as tagged. An int extra 1, read as "1", shows the tagged label,
        // while null, "0" or any other value shows the untagged one.
        tqqxTagflag.setText("1".equals(tagflag) ? "已贴签" : "未贴签");
        tqqxTagNum.setText(kong(tagNum));

        tabTopback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The top back image also goes through fanhui, so it reopens the list the same way
                // the back key does.
                fanhui();
            }
        });
        tqqxTijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tijiao();
            }
        });
    }

    /**
     * 提交标签号
     */
    void tijiao() {
        // Leading and trailing spaces are dropped, so input made only of spaces counts as empty
        // and no request is sent.
        final String tag = tqqxTagNum.getText().toString().trim();
        if (TextUtils.isEmpty(tag)) {
            Toast.makeText(this, "请输入标签号", Toast.LENGTH_SHORT).show();
            return;
        }
        // tag and tagPerson are final so the anonymous callback can still use them when the reply
        // arrives.
        final String tagPerson = ToSharedpreference.getuserNameSharedPrefernces(this);
        // The dialog opened here is closed first in both callbacks, before anything else runs.
        ToSharedpreference.showProgressDialog(this);
        // Posts tagPerson, tagNum and residentId as form fields. The start of the URL is built
        // from two ToSharedpreference values, and a missing residentId goes out as an empty
        // string.
        OkHttpUtils
                .post()
                .url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms/app/resident/filltaginfo.do")
                .addParams("tagPerson", tagPerson)
                .addParams("tagNum", tag)
                .addParams("residentId", kong(residentId))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        // On a network failure the input is kept as a pending upload rather than
                        // lost, and then the screen closes.
                        baocun(tagPerson, tag);
                        Toast.makeText(tqqxActivity.this, "暂无网络,服务器连接失败,已将数据保存到上传管理中，请在有网络时提交！", Toast.LENGTH_LONG).show();
                        fanhui();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("filltaginfo返回值", response);
                        ToSharedpreference.dismissProgressDialog();
                        // A body that fastjson cannot parse throws. The exception is caught and
                        // info becomes null, which sends the reply to the failure branch below.
                        try {
                            info = JSON.parseObject(response, Info.class);
                        } catch (Exception e) {
                            info = null;
                        }
                        // Success needs a parsed reply whose getCode equals the text "1". For
                        // example, a reply with code "0" or a non-JSON error page is saved by
                        // baocun just like a network error.
                        if (info != null && "1".equals(info.getCode())) {
                            updateData(tag);
                            Toast.makeText(tqqxActivity.this, "贴签成功", Toast.LENGTH_SHORT).show();
                        } else {
                            baocun(tagPerson, tag);
                            Toast.makeText(tqqxActivity.this, "提交失败,已将数据保存到上传管理中", Toast.LENGTH_LONG).show();
                        }
                        // Runs after either branch, so the screen closes whether the tag was
                        // accepted or queued.
                        fanhui();
                    }
                });
    }

    /**
     * 贴签成功：离线贴签表里这户记上标签号，tagFlag=1
     */
    void updateData(String tag) {
        // Every row the query returns is updated. With no match the offline table stays unchanged,
        // and the success toast still shows.
        List<TieqianxiazaiData> list = tieqianxiazai.queryBuilder()
                .where(TieqianxiazaiDataDao.Properties.Gid.eq(kong(residentId))).list();
        for (TieqianxiazaiData data : list) {
            data.setTagNum(tag);
            data.setTagFlag(1);
            tieqianxiazai.update(data);
        }
    }

    /**
     * 存入上传管理，type "0" 待上传；这户已有待上传的记录时改那一条
     */
    void baocun(String tagPerson, String tag) {
        // Finds a pending (type "0") record with the same residentNo so that one household keeps a
        // single pending entry. If several match, only the first is rewritten.
        List<ShangchuanTieqianData> list = tieqianshangcuan.queryBuilder()
                .where(ShangchuanTieqianDataDao.Properties.ResidentNo.eq(kong(residentNo)),
                        ShangchuanTieqianDataDao.Properties.Type.eq("0")).list();
        ShangchuanTieqianData data = list.size() > 0 ? list.get(0) : new ShangchuanTieqianData();
        // Every field is overwritten from the current screen, so a second failed submit replaces
        // the earlier tag number; for example, pending "A01" becomes "A02".
        data.setResidentNo(kong(residentNo));
        data.setName(kong(name));
        data.setAddress(kong(address));
        data.setResidentId(kong(residentId));
        data.setBuildNo(kong(buildNo));
        data.setCommunityName(kong(name1));
        data.setTagPerson(tagPerson);
        data.setTagNum(tag);
        data.setType("0");
        // A row read back from the table has an id and is updated in place. An object whose id is
        // still null is inserted.
        if (data.getId() == null) {
            tieqianshangcuan.insert(data);
        } else {
            tieqianshangcuan.update(data);
        }
    }

    /**
     * 返回：有楼房和单元数时重新打开该楼的住户列表（它打开本界面时已关闭）
     */
    void fanhui() {
        // Both gid and unitNum must be non-empty after kong. Otherwise the screen just closes
        // without relaunching anything.
        if (!TextUtils.isEmpty(kong(gid)) && !TextUtils.isEmpty(kong(unitNum))) {
            Intent in = new Intent(this, TieqianLbActivity.class);
            // Each extra goes out as a String, whatever type the caller first used.
            in.putExtra("gid", gid);
            in.putExtra("buildNo", buildNo);
            // The estate name kept in name1 is sent under the key "name", not "name1".
            in.putExtra("name", name1);
            in.putExtra("unitNum", unitNum);
            startActivity(in);
        }
        // Runs in both cases, so this screen never stays below the relaunched list.
        finish();
    }

    @Override
    public void onBackPressed() {
        fanhui();
    }

    /**
     * Reads an extra of any type through Bundle.get and String.valueOf; for example, an int 25
     * becomes "25". A missing key, or an Intent with no extras bundle, gives null.
     */
    private static String extra(Intent in, String key) {
        Bundle extras = in.getExtras();
        Object value = extras == null ? null : extras.get(key);
        return value == null ? null : String.valueOf(value);
    }

    /**
     * 调用方用 "" + 拼出来的空值是文字 "null"，按空处理
     */
    private static String kong(String s) {
        // Returns the value unchanged unless it is null or "null", so callers can concatenate it
        // or set it as text without a null check.
        return s == null || "null".equals(s) ? "" : s;
    }
}

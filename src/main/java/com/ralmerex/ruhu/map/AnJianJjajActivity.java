package com.ralmerex.ruhu.map;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.anjiannew.AnjianTaskApi;
import com.ralmerex.ruhu.anjiannew.AnjianTaskUploadService;
import com.ralmerex.ruhu.dao.ShangchuanData;
import com.ralmerex.ruhu.dao.ShangchuanDataDao;
import com.ralmerex.ruhu.dao.XiazaidaoData;
import com.ralmerex.ruhu.dao.XiazaidaoDataDao;
import com.ralmerex.ruhu.event.Event;
import com.ralmerex.ruhu.modle.AnewTaskBean;
import com.ralmerex.ruhu.modle.ChaobiaoInfo;
import com.ralmerex.ruhu.utils.BaseActivity;
import com.ralmerex.ruhu.utils.BaseApplication;
import com.ralmerex.ruhu.utils.LogUtils;
import com.ralmerex.ruhu.utils.PhotoViewActivity;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Read-only screen for a refused inspection task. It shows the refusal reason, the resident's
 * details and up to five refusal photos. It can reset the task locally or ask the server to copy
 * it into a new task, then opens AnJianTxActivity on the result.
 */
public class AnJianJjajActivity extends BaseActivity {

    @BindView(R.id.tab_topback)
    ImageView tabTopback; //退出按钮
    @BindView(R.id.dfby_im1)
    ImageView dfbyIm1;
    @BindView(R.id.dfby_im2)
    ImageView dfbyIm2;
    @BindView(R.id.dfby_im3)
    ImageView dfbyIm3;
    @BindView(R.id.dfby_im4)
    ImageView dfbyIm4;
    @BindView(R.id.dfby_im5)
    ImageView dfbyIm5;
    String cardtime;
    String cardvolm;
    String LastCardTime;
    String LastCardVolum;
    String PaidTime;
    String PaidVolum;
    String ResidentNo;
    String TaskId;
    /**
     * 重置按钮
     */
    @BindView(R.id.bt_jujueanjianck_chongzhi)
    Button btJujueanjianckChongzhi;
    String id;
    String Id2;
    String phoneNumber1;
    String phoneNumber2;

    String planId;
    String planBuildId;
    String residentId;
    String buildId;
    String playUserId;
    String downloadStatus;
    String reason;
    String checkStatus;
    String reportTime;
    String templateId;
    String content;
    String reserveTime;
    String reserveStatus;
    String correctionStatus;
    String riskLevel;
    String playUserName;
    String planName;
    String templateName;
    String securityName;
    String planStatus;
    String residentNo;
    String residentName;
    String status;
    String address;
    String taskMonth;
    String gasStatus;
    String lastCheckDate;
    String troubleDesc;
    String troubleLevel;
    String response;
    String notMeetPics;
    @BindView(R.id.jjaj_tx)
    TextView jjaj_tx;
    @BindView(R.id.dfby_hao)
    TextView dfbyHao;
    @BindView(R.id.dfby_ming)
    TextView dfbyMing;
    @BindView(R.id.dfby_dizhi)
    TextView dfbyDizhi;
    @BindView(R.id.dfby_time)
    TextView dfbyTime;
    @BindView(R.id.dfby_anjianren)
    TextView dfbyAnjianren;
    @BindView(R.id.anew_anjian_layout)
    FrameLayout mAnewAnjianLayout;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    XiazaidaoDataDao xiazaiDao;
    /**
     * Holds the same value as id. It forms the preference key "isCopyTaskId" + id, whose stored
     * value marks this task as already copied.
     */
    String isCopyId;  //没有复制重新生成拒绝安检时的安检任务ID值
    ShangchuanDataDao shangChuanDataDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 这是拒绝安检查看界面Activity
        setContentView(R.layout.anjian_jujie_ck);
        ButterKnife.bind(this); //黄油刀
        // The "id" extra is required: isCopyId.equals(...) below dereferences it, so a missing id
        // fails in onCreate.
        Intent in = getIntent();
        // Safe to call before any tag is set, because the listeners read each ImageView's tag only
        // when it is clicked.
        setPhotoListener(); //图片点击监听放大的事件

        xiazaiDao = BaseApplication.getInstances()
                .getDaoSession().getXiazaidaoDataDao();

        shangChuanDataDao = BaseApplication.getInstances()
                .getDaoSession().getShangchuanDataDao();
        /**
         * 抄表段需要
         */
        cardtime = in.getStringExtra("CardTime");
        cardvolm = in.getStringExtra("CardVolum");
        LastCardTime = in.getStringExtra("LastCardTime");
        PaidTime = in.getStringExtra("PaidTime");
        id = in.getStringExtra("id");  //安检任务id
        Log.d("TAGTAG", "TaskId: " + id);

        // The "regenerate task" layout starts hidden and is shown only when the caller passes
        // "isComplete" with the literal value "isComplete".
        if ("isComplete".equals(in.getStringExtra("isComplete"))) {
            mAnewAnjianLayout.setVisibility(View.VISIBLE);
        }

        // This check must stay after the isComplete check. A task already copied (preference value
        // equal to its own id) keeps the layout hidden even when isComplete asked to show it.
        isCopyId = in.getStringExtra("id");
        if (isCopyId.equals(ToSharedpreference.get(this, "isCopyTaskId" + isCopyId))) {
            mAnewAnjianLayout.setVisibility(View.GONE);
        }

        planId = in.getStringExtra("planId");
        planBuildId = in.getStringExtra("planBuildId");
        residentId = in.getStringExtra("residentId");
        buildId = in.getStringExtra("buildId");
        playUserId = in.getStringExtra("playUserId");
        downloadStatus = in.getStringExtra("downloadStatus");
        reason = in.getStringExtra("reason");
        Log.i("拒绝安检查看界面里拒绝理由的值：  ", String.valueOf(reason));
        checkStatus = in.getStringExtra("checkStatus");
        reportTime = in.getStringExtra("reportTime");
        templateId = in.getStringExtra("templateId");
        content = in.getStringExtra("content");
        reserveTime = in.getStringExtra("reserveTime");
        reserveStatus = in.getStringExtra("reserveStatus");
        correctionStatus = in.getStringExtra("correctionStatus");
        riskLevel = in.getStringExtra("riskLevel");
        playUserName = in.getStringExtra("playUserName");
        planName = in.getStringExtra("planName");
        templateName = in.getStringExtra("templateName");
        securityName = in.getStringExtra("securityName");
        planStatus = in.getStringExtra("planStatus");
        residentNo = in.getStringExtra("residentNo");
        residentName = in.getStringExtra("residentName");
        phoneNumber1 = in.getStringExtra("phoneNumber1");
        phoneNumber2 = in.getStringExtra("phoneNumber2");

        status = in.getStringExtra("status");
        address = in.getStringExtra("address");
        taskMonth = in.getStringExtra("taskMonth");
        gasStatus = in.getStringExtra("gasStatus");
        lastCheckDate = in.getStringExtra("lastCheckDate");
        troubleDesc = in.getStringExtra("troubleDesc");
        troubleLevel = in.getStringExtra("troubleLevel");
        response = in.getStringExtra("response");
        notMeetPics = in.getStringExtra("notMeetPics");
        // The reset button is shown and wired only when "isButtonshow" is exactly "1". Any other
        // value, or no extra, leaves it without a listener.
        if (in.getStringExtra("isButtonshow") != null) {
            if (in.getStringExtra("isButtonshow").equals("1")) {
                btJujueanjianckChongzhi.setVisibility(View.VISIBLE);
                btJujueanjianckChongzhi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog's "确定" is set as the negative button and "取消" as the positive
                        // one. Only the labels decide what the user sees.
                        View view2 = LayoutInflater.from(AnJianJjajActivity.this).inflate(R.layout.view_chongzhi_dialog, null);
                        android.support.v7.app.AlertDialog.Builder dialog = new android.support.v7.app.AlertDialog.Builder(AnJianJjajActivity.this);
                        dialog.setView(view2);
                        dialog.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //查询
                                QueryBuilder<ShangchuanData> qb2 = shangChuanDataDao.queryBuilder();
                                List<ShangchuanData> listSangchuan = qb2.where(ShangchuanDataDao.Properties.Tastid.eq(in.getStringExtra("id")),
                                        ShangchuanDataDao.Properties.Userid.eq(ToSharedpreference.getidSharedPrefernces(AnJianJjajActivity.this))).list();
                                ShangchuanData shangChuanData = listSangchuan.isEmpty() ? null : listSangchuan.get(0);
                                if (shangChuanData != null) {
                                    shangChuanDataDao.delete(shangChuanData);
                                    Log.e("-shangchuanData-删除成功-", "---");
                                }
                                // Besides deleting the upload row, the task's cached answers in
                                // preferences are cleared so the reopened form starts empty.
                                ToSharedpreference.clearAnjianTaskCache(AnJianJjajActivity.this, id);
                                // Resets the downloaded task row to status 0 for this task and
                                // user. Here too get(0) requires a matching row.
                                QueryBuilder<XiazaidaoData> qb = xiazaiDao.queryBuilder();
                                List<XiazaidaoData> list2 = qb.where(XiazaidaoDataDao.Properties.Id.eq(in.getStringExtra("id")), XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(AnJianJjajActivity.this)))
                                        .list();
                                XiazaidaoData xiaZaiDaoData2 = list2.get(0);
                                xiaZaiDaoData2.setStatus(0);
                                // Drops this task id from AnjianTaskUploadService.idList. Ids are
                                // compared as strings, so numeric entries match the string id.
                                for (int i = 0; i < AnjianTaskUploadService.idList.size(); i++) {
                                    if (String.valueOf(AnjianTaskUploadService.idList.get(i)).equals(id)) {
                                        AnjianTaskUploadService.idList.remove(i);
                                    }

                                }
                                // The update comes after the idList pass; the row is then queried
                                // again, so the reset status is what the rebuilt Intent carries.
                                xiazaiDao.update(xiaZaiDaoData2);
                                QueryBuilder<XiazaidaoData> qbb = xiazaiDao.queryBuilder();
                                List<XiazaidaoData> list = qbb.where(XiazaidaoDataDao.Properties.Id.eq(in.getStringExtra("id")), XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(AnJianJjajActivity.this)))
                                        .list();
                                XiazaidaoData xiaZaiDaoData = list.get(0);
                                String response4 = xiaZaiDaoData.getMrList();
                                // The stored mrList must contain "[", or substring(0, -1) throws.
                                // The text before the first "[" tells which of two stored shapes
                                // it has.
                                String ss = response4.substring(0, response4.indexOf("["));

                                String response3;
                                // Both shapes end up as the same JSON. Stored `":[{...}]` gives
                                // `{"mrList":[{...}]}`. Stored `[{...}]` has an empty prefix and
                                // gets `":` added, which gives the same result.
                                if (ss.equals("\":")) {
                                    response3 = "{\"mrList" + response4 + "}";
                                } else {
                                    response3 = "{\"mrList\":" + response4 + "}";
                                }

                                Log.e("----抄表前---", response4);
                                Log.e("----抄表---", response3);
                                ChaobiaoInfo cbinfo = JSON.parseObject(response3, ChaobiaoInfo.class);
                                ArrayList<ChaobiaoInfo.MrListBean> response = cbinfo.getMrList();
                                Intent in1 = new Intent(AnJianJjajActivity.this, AnJianTxActivity.class);
                                // The reset path sends a single space for the meter-card extras,
                                // while redirectTask sends empty strings.
                                in1.putExtra("CardTime", " ");
                                in1.putExtra("CardVolum", " ");
                                in1.putExtra("LastCardTime", " ");
                                in1.putExtra("PaidTime", " ");
                                in1.putExtra("data", response);
                                in1.putExtra("id", id);
                                // Numeric fields are concatenated with "" so every extra is a
                                // String. A null boxed value becomes the text "null".
                                in1.putExtra("planId", xiaZaiDaoData.getPlanId() + "");
                                in1.putExtra("planBuildId", xiaZaiDaoData.getPlanBuildId() + "");
                                in1.putExtra("residentId", xiaZaiDaoData.getResidentId() + "");
                                in1.putExtra("buildId", xiaZaiDaoData.getBuildId() + "");
                                in1.putExtra("playUserId", xiaZaiDaoData.getPlayUserId() + "");
                                in1.putExtra("downloadStatus", xiaZaiDaoData.getDownloadStatus() + "");
                                in1.putExtra("reason", reason);
                                in1.putExtra("checkStatus", xiaZaiDaoData.getCheckStatus() + "");
                                in1.putExtra("reportTime", xiaZaiDaoData.getReportTime());
                                in1.putExtra("templateId", xiaZaiDaoData.getTemplateId() + "");
                                in1.putExtra("content", xiaZaiDaoData.getContent());
                                in1.putExtra("reserveTime", xiaZaiDaoData.getReserveTime());
                                in1.putExtra("reserveStatus", xiaZaiDaoData.getReserveStatus() + "");
                                in1.putExtra("correctionStatus", xiaZaiDaoData.getCorrectionStatus() + "");
                                in1.putExtra("riskLevel", xiaZaiDaoData.getRiskLevel() + "");
                                in1.putExtra("playUserName", xiaZaiDaoData.getPlayUserName());
                                in1.putExtra("planName", xiaZaiDaoData.getPlanName());
                                in1.putExtra("templateName", xiaZaiDaoData.getTemplateName());
                                in1.putExtra("securityName", xiaZaiDaoData.getSecurityName());
                                in1.putExtra("planStatus", xiaZaiDaoData.getPlanStatus() + "");
                                in1.putExtra("residentNo", xiaZaiDaoData.getResidentNo());
                                in1.putExtra("residentName", xiaZaiDaoData.getResidentName());
                                in1.putExtra("phoneNumber1", xiaZaiDaoData.getPhoneNumber1());
                                in1.putExtra("phoneNumber2", xiaZaiDaoData.getPhoneNumber2());
                                in1.putExtra("status", xiaZaiDaoData.getStatus() + "");
                                in1.putExtra("address", xiaZaiDaoData.getAddress());
                                in1.putExtra("taskMonth", xiaZaiDaoData.getTaskMonth());
                                in1.putExtra("gasStatus", xiaZaiDaoData.getGasStatus() + "");
                                in1.putExtra("lastCheckDate", xiaZaiDaoData.getLastCheckDate());
                                in1.putExtra("troubleDesc", xiaZaiDaoData.getTroubleDesc());
                                in1.putExtra("troubleLevel", xiaZaiDaoData.getTroubleLevel() + "");
                                String response1 = xiaZaiDaoData.getItemsJson();
                                in1.putExtra("response", response1);
                                // type "1" is sent on both paths that open AnJianTxActivity from
                                // this screen.
                                in1.putExtra("type", "1");
                                in1.putExtra("buildName", xiaZaiDaoData.getBuildName());
                                in1.putExtra("communityName", xiaZaiDaoData.getCommunityName());
                                startActivity(in1);
                                // Finishing here means Back from the form does not return to the
                                // reset state of this screen.
                                finish();
                            }
                        });
                        dialog.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                return;

                            }
                        });
                        dialog.create().show();
                    }
                });

            }
        }

        //现将返回的路径分组
        if (notMeetPics != null) {
            // A non-null notMeetPics means local file paths are used and the server is not asked.
            // The paths are comma-separated, up to five.
            Log.e("路径", notMeetPics);
            String[] sud = notMeetPics.split(",");
            // Each ImageView gets the path as its tag, so a click can open the full image. Five or
            // more parts, or "" (which splits into one empty part), follow the switch as written.
            // Six or more parts match no case, so nothing is shown.
            switch (sud.length) {
                case 1:
                    if (sud[0] != null) {
                        // getLoacalBitmap returns null for a missing file, which leaves the view
                        // without an image, but the tag is still set.
                        Bitmap ime1 = getLoacalBitmap(sud[0]); //从本地取图片(在cdcard中获取)  //
                        dfbyIm1.setTag(sud[0]);
                        dfbyIm1.setImageBitmap(ime1); //设置Bitmap
                    }
                    break;

                case 2:
                    if (sud[0] != null) {
                        Bitmap ime1 = getLoacalBitmap(sud[0]); //从本地取图片(在cdcard中获取)  //
                        dfbyIm1.setTag(sud[0]);
                        dfbyIm1.setImageBitmap(ime1); //设置Bitmap
                    }
                    if (sud[1] != null) {
                        Bitmap ime1 = getLoacalBitmap(sud[1]); //从本地取图片(在cdcard中获取)  //
                        dfbyIm2.setTag(sud[1]);
                        dfbyIm2.setImageBitmap(ime1); //设置Bitmap
                    }
                    break;
                case 3:
                    if (sud[0] != null) {
                        Bitmap ime1 = getLoacalBitmap(sud[0]); //从本地取图片(在cdcard中获取)  //
                        dfbyIm1.setTag(sud[0]);
                        dfbyIm1.setImageBitmap(ime1); //设置Bitmap
                    }
                    if (sud[1] != null) {
                        Bitmap ime1 = getLoacalBitmap(sud[1]); //从本地取图片(在cdcard中获取)  //
                        dfbyIm2.setTag(sud[1]);
                        dfbyIm2.setImageBitmap(ime1); //设置Bitmap
                    }
                    if (sud[2] != null) {
                        Bitmap ime1 = getLoacalBitmap(sud[2]); //从本地取图片(在cdcard中获取)  //
                        dfbyIm3.setTag(sud[2]);
                        dfbyIm3.setImageBitmap(ime1); //设置Bitmap
                    }
                    break;
                case 4:
                    if (sud[0] != null) {
                        Bitmap ime1 = getLoacalBitmap(sud[0]); //从本地取图片(在cdcard中获取)  //
                        dfbyIm1.setTag(sud[0]);
                        dfbyIm1.setImageBitmap(ime1); //设置Bitmap
                    }
                    if (sud[1] != null) {
                        Bitmap ime1 = getLoacalBitmap(sud[1]); //从本地取图片(在cdcard中获取)  //
                        dfbyIm2.setTag(sud[1]);
                        dfbyIm2.setImageBitmap(ime1); //设置Bitmap
                    }
                    if (sud[2] != null) {
                        Bitmap ime1 = getLoacalBitmap(sud[2]); //从本地取图片(在cdcard中获取)  //
                        dfbyIm3.setTag(sud[2]);
                        dfbyIm3.setImageBitmap(ime1); //设置Bitmap
                    }
                    if (sud[3] != null) {
                        Bitmap ime1 = getLoacalBitmap(sud[3]); //从本地取图片(在cdcard中获取)  //
                        dfbyIm4.setTag(sud[3]);
                        dfbyIm4.setImageBitmap(ime1); //设置Bitmap
                    }
                    break;
                case 5:
                    if (sud[0] != null) {
                        Bitmap ime1 = getLoacalBitmap(sud[0]); //从本地取图片(在cdcard中获取)  //
                        dfbyIm1.setTag(sud[0]);
                        dfbyIm1.setImageBitmap(ime1); //设置Bitmap
                    }
                    if (sud[1] != null) {
                        Bitmap ime1 = getLoacalBitmap(sud[1]); //从本地取图片(在cdcard中获取)  //
                        dfbyIm2.setTag(sud[1]);
                        dfbyIm2.setImageBitmap(ime1); //设置Bitmap
                    }
                    if (sud[2] != null) {
                        Bitmap ime1 = getLoacalBitmap(sud[2]); //从本地取图片(在cdcard中获取)  //
                        dfbyIm3.setTag(sud[2]);
                        dfbyIm3.setImageBitmap(ime1); //设置Bitmap
                    }
                    if (sud[3] != null) {
                        Bitmap ime1 = getLoacalBitmap(sud[3]); //从本地取图片(在cdcard中获取)  //
                        dfbyIm4.setTag(sud[3]);
                        dfbyIm4.setImageBitmap(ime1); //设置Bitmap
                    }
                    if (sud[4] != null) {
                        Bitmap ime1 = getLoacalBitmap(sud[4]); //从本地取图片(在cdcard中获取)  //
                        dfbyIm5.setTag(sud[4]);
                        dfbyIm5.setImageBitmap(ime1); //设置Bitmap
                    }
                    break;
                default:
                    break;
            }
        } else {
            //请求的参数为 materialId:安检任务id   alias: 'SecurityTask_NotMeet'
            OkHttpUtils.get()
                    .url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms/app/fujian/getpic.do")
                    .addParams("materialId", id)
                    .addParams("alias", "SecurityTask_NotMeet")
                    .build()
                    .execute(new StringCallback() {
                        // A failed request is ignored, so the image views stay empty and clicks
                        // show "暂无图片".
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            LogUtils.LogShitou("拒绝安检返回数据:   ", response);
                            try {
                                JSONObject obj = new JSONObject(response);
                                // getJSONArray throws JSONException when "data" is missing. That
                                // is caught below, so no picture is shown.
                                JSONArray array = obj.getJSONArray("data");  //json 里面的[] 数组形
                                List<String> picData = new ArrayList<>();  //创建一个集合  存放请求返回数组里面的值
                                if (array != null) {
                                    if (array.length() > 0) {  //判断返回的集合里是否有数据
                                        for (int j = 0; j < array.length(); j++) { //array.length() 数组的长度
                                            JSONObject obj1 = array.getJSONObject(j); //获取到每一个的jsonobject数据
                                            String picPath = obj1.getString("picPath"); //根据key值获取到每个元素的值
                                            picData.add(picPath); //调用集合的add方法添加元素
                                        }
                                        if (picData.size() == 1) {
                                            Picasso.with(AnJianJjajActivity.this).load("http://" + ToSharedpreference.getId(AnJianJjajActivity.this) + ":" + ToSharedpreference.getDk(AnJianJjajActivity.this) + "/hsms" + picData.get(0)).into(dfbyIm1);
                                            dfbyIm1.setTag("http://" + ToSharedpreference.getId(AnJianJjajActivity.this) + ":" + ToSharedpreference.getDk(AnJianJjajActivity.this) + "/hsms" + picData.get(0));
                                        }
                                        if (picData.size() == 2) {
                                            Picasso.with(AnJianJjajActivity.this).load("http://" + ToSharedpreference.getId(AnJianJjajActivity.this) + ":" + ToSharedpreference.getDk(AnJianJjajActivity.this) + "/hsms" + picData.get(0)).into(dfbyIm1);
                                            Picasso.with(AnJianJjajActivity.this).load("http://" + ToSharedpreference.getId(AnJianJjajActivity.this) + ":" + ToSharedpreference.getDk(AnJianJjajActivity.this) + "/hsms" + picData.get(1)).into(dfbyIm2);
                                            dfbyIm1.setTag("http://" + ToSharedpreference.getId(AnJianJjajActivity.this) + ":" + ToSharedpreference.getDk(AnJianJjajActivity.this) + "/hsms" + picData.get(0));
                                            dfbyIm2.setTag("http://" + ToSharedpreference.getId(AnJianJjajActivity.this) + ":" + ToSharedpreference.getDk(AnJianJjajActivity.this) + "/hsms" + picData.get(1));
                                        }
                                        if (picData.size() == 3) {
                                            Picasso.with(AnJianJjajActivity.this).load("http://" + ToSharedpreference.getId(AnJianJjajActivity.this) + ":" + ToSharedpreference.getDk(AnJianJjajActivity.this) + "/hsms" + picData.get(0)).into(dfbyIm1);
                                            Picasso.with(AnJianJjajActivity.this).load("http://" + ToSharedpreference.getId(AnJianJjajActivity.this) + ":" + ToSharedpreference.getDk(AnJianJjajActivity.this) + "/hsms" + picData.get(1)).into(dfbyIm2);
                                            Picasso.with(AnJianJjajActivity.this).load("http://" + ToSharedpreference.getId(AnJianJjajActivity.this) + ":" + ToSharedpreference.getDk(AnJianJjajActivity.this) + "/hsms" + picData.get(2)).into(dfbyIm3);
                                            dfbyIm1.setTag("http://" + ToSharedpreference.getId(AnJianJjajActivity.this) + ":" + ToSharedpreference.getDk(AnJianJjajActivity.this) + "/hsms" + picData.get(0));
                                            dfbyIm2.setTag("http://" + ToSharedpreference.getId(AnJianJjajActivity.this) + ":" + ToSharedpreference.getDk(AnJianJjajActivity.this) + "/hsms" + picData.get(1));
                                            dfbyIm3.setTag("http://" + ToSharedpreference.getId(AnJianJjajActivity.this) + ":" + ToSharedpreference.getDk(AnJianJjajActivity.this) + "/hsms" + picData.get(2));
                                        }
                                        if (picData.size() == 4) {
                                            Picasso.with(AnJianJjajActivity.this).load("http://" + ToSharedpreference.getId(AnJianJjajActivity.this) + ":" + ToSharedpreference.getDk(AnJianJjajActivity.this) + "/hsms" + picData.get(0)).into(dfbyIm1);
                                            Picasso.with(AnJianJjajActivity.this).load("http://" + ToSharedpreference.getId(AnJianJjajActivity.this) + ":" + ToSharedpreference.getDk(AnJianJjajActivity.this) + "/hsms" + picData.get(1)).into(dfbyIm2);
                                            Picasso.with(AnJianJjajActivity.this).load("http://" + ToSharedpreference.getId(AnJianJjajActivity.this) + ":" + ToSharedpreference.getDk(AnJianJjajActivity.this) + "/hsms" + picData.get(2)).into(dfbyIm3);
                                            Picasso.with(AnJianJjajActivity.this).load("http://" + ToSharedpreference.getId(AnJianJjajActivity.this) + ":" + ToSharedpreference.getDk(AnJianJjajActivity.this) + "/hsms" + picData.get(3)).into(dfbyIm4);
                                            dfbyIm1.setTag("http://" + ToSharedpreference.getId(AnJianJjajActivity.this) + ":" + ToSharedpreference.getDk(AnJianJjajActivity.this) + "/hsms" + picData.get(0));
                                            dfbyIm2.setTag("http://" + ToSharedpreference.getId(AnJianJjajActivity.this) + ":" + ToSharedpreference.getDk(AnJianJjajActivity.this) + "/hsms" + picData.get(1));
                                            dfbyIm3.setTag("http://" + ToSharedpreference.getId(AnJianJjajActivity.this) + ":" + ToSharedpreference.getDk(AnJianJjajActivity.this) + "/hsms" + picData.get(2));
                                            dfbyIm4.setTag("http://" + ToSharedpreference.getId(AnJianJjajActivity.this) + ":" + ToSharedpreference.getDk(AnJianJjajActivity.this) + "/hsms" + picData.get(3));
                                        }
                                        // Only counts from one to five are handled. More than five
                                        // pictures match no branch and none are loaded.
                                        if (picData.size() == 5) {
                                            Picasso.with(AnJianJjajActivity.this).load("http://" + ToSharedpreference.getId(AnJianJjajActivity.this) + ":" + ToSharedpreference.getDk(AnJianJjajActivity.this) + "/hsms" + picData.get(0)).into(dfbyIm1);
                                            Picasso.with(AnJianJjajActivity.this).load("http://" + ToSharedpreference.getId(AnJianJjajActivity.this) + ":" + ToSharedpreference.getDk(AnJianJjajActivity.this) + "/hsms" + picData.get(1)).into(dfbyIm2);
                                            Picasso.with(AnJianJjajActivity.this).load("http://" + ToSharedpreference.getId(AnJianJjajActivity.this) + ":" + ToSharedpreference.getDk(AnJianJjajActivity.this) + "/hsms" + picData.get(2)).into(dfbyIm3);
                                            Picasso.with(AnJianJjajActivity.this).load("http://" + ToSharedpreference.getId(AnJianJjajActivity.this) + ":" + ToSharedpreference.getDk(AnJianJjajActivity.this) + "/hsms" + picData.get(3)).into(dfbyIm4);
                                            Picasso.with(AnJianJjajActivity.this).load("http://" + ToSharedpreference.getId(AnJianJjajActivity.this) + ":" + ToSharedpreference.getDk(AnJianJjajActivity.this) + "/hsms" + picData.get(4)).into(dfbyIm5);

                                            dfbyIm1.setTag("http://" + ToSharedpreference.getId(AnJianJjajActivity.this) + ":" + ToSharedpreference.getDk(AnJianJjajActivity.this) + "/hsms" + picData.get(0));
                                            dfbyIm2.setTag("http://" + ToSharedpreference.getId(AnJianJjajActivity.this) + ":" + ToSharedpreference.getDk(AnJianJjajActivity.this) + "/hsms" + picData.get(1));
                                            dfbyIm3.setTag("http://" + ToSharedpreference.getId(AnJianJjajActivity.this) + ":" + ToSharedpreference.getDk(AnJianJjajActivity.this) + "/hsms" + picData.get(2));
                                            dfbyIm4.setTag("http://" + ToSharedpreference.getId(AnJianJjajActivity.this) + ":" + ToSharedpreference.getDk(AnJianJjajActivity.this) + "/hsms" + picData.get(3));
                                            dfbyIm5.setTag("http://" + ToSharedpreference.getId(AnJianJjajActivity.this) + ":" + ToSharedpreference.getDk(AnJianJjajActivity.this) + "/hsms" + picData.get(4));

                                        }
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });

        }

        // The literal "null" is treated like a missing reason, because copied tasks store reason
        // as data.getReason() + "", which turns null into "null".
        if (reason == null || "null".equals(reason)) {
            jjaj_tx.setText("无拒接理由");
        } else {
            jjaj_tx.setText(reason);
        }
        dfbyHao.setText(residentNo);
        dfbyMing.setText(residentName);
        dfbyDizhi.setText(address);
        dfbyTime.setText(reportTime);
        dfbyAnjianren.setText(playUserName);
    }


    /**
     * 根据本地路径得到Bitmap
     *
     * @param url
     * @return
     */
    public static Bitmap getLoacalBitmap(String url) {
        try {
            FileInputStream fis = new FileInputStream(url);
            return BitmapFactory.decodeStream(fis);  ///把流转化为Bitmap图片

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 使用ThumbnailUtils来创建缩略图， 这个类包含在Android SDK中 需要朝这个函数传入一个本地路径
     *
     * @param imagePath
     * @param width
     * @param height
     * @return
     */
    private Bitmap getImageThumbnail(String imagePath, int width, int height) {
        Bitmap bitmap = null;
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // 获取这个图片的宽和高，注意此处的bitmap为null
        bitmap = BitmapFactory.decodeFile(imagePath, options);
        options.inJustDecodeBounds = false; // 设为 false
        // 计算缩放比,重新创建实现Bitmap进行加载，以减轻消耗
        int h = options.outHeight;
        int w = options.outWidth;
        // The smaller of the two ratios is used, so the decoded image stays at least as large as
        // the target on both sides. Example: 4000x3000 to 200x200 gives 20 and 15, so be = 15.
        int beWidth = w / width;
        int beHeight = h / height;
        int be;
        if (beWidth < beHeight) {
            be = beWidth;
        } else {
            be = beHeight;
        }
        // An image smaller than the target gives a ratio of 0 (integer division), which is raised
        // to 1 to decode at full size.
        if (be <= 0) {
            be = 1;
        }
        options.inSampleSize = be;
        // 重新读入图片，读取缩放后的bitmap，首先需要压缩bitmap到指定大小
        bitmap = BitmapFactory.decodeFile(imagePath, options);
        // 利用ThumbnailUtils来创建缩略图，这里要指定要缩放哪个Bitmap对象
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height,
                ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        // 这里的bitmap是处理后的bitmap
        return bitmap;
    }

    /**
     * 图片点击监听放大的事件
     */

    private void setPhotoListener() {
        dfbyIm1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String picpath = (String) dfbyIm1.getTag();
                if (picpath != null) {
                    Intent intent = new Intent(AnJianJjajActivity.this, PhotoViewActivity.class);
                    intent.putExtra("picpathurl", picpath);
                    startActivity(intent);
                } else {
                    Toast.makeText(AnJianJjajActivity.this, "暂无图片", Toast.LENGTH_SHORT).show();
                }
            }
        });
        dfbyIm2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String picpath = (String) dfbyIm2.getTag();
                if (picpath != null) {
                    Intent intent = new Intent(AnJianJjajActivity.this, PhotoViewActivity.class);
                    intent.putExtra("picpathurl", picpath);
                    startActivity(intent);
                } else {
                    Toast.makeText(AnJianJjajActivity.this, "暂无图片", Toast.LENGTH_SHORT).show();
                }
            }
        });
        dfbyIm3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String picpath = (String) dfbyIm3.getTag();
                if (picpath != null) {
                    Intent intent = new Intent(AnJianJjajActivity.this, PhotoViewActivity.class);
                    intent.putExtra("picpathurl", picpath);
                    startActivity(intent);
                } else {
                    Toast.makeText(AnJianJjajActivity.this, "暂无图片", Toast.LENGTH_SHORT).show();
                }
            }
        });
        dfbyIm4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String picpath = (String) dfbyIm4.getTag();
                if (picpath != null) {
                    Intent intent = new Intent(AnJianJjajActivity.this, PhotoViewActivity.class);
                    intent.putExtra("picpathurl", picpath);
                    startActivity(intent);
                } else {
                    Toast.makeText(AnJianJjajActivity.this, "暂无图片", Toast.LENGTH_SHORT).show();
                }
            }
        });
        dfbyIm5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String picpath = (String) dfbyIm5.getTag();
                if (picpath != null) {
                    Intent intent = new Intent(AnJianJjajActivity.this, PhotoViewActivity.class);
                    intent.putExtra("picpathurl", picpath);
                    startActivity(intent);
                } else {
                    Toast.makeText(AnJianJjajActivity.this, "暂无图片", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 返回的重写监听事件
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Only the first key-down finishes, so holding Back does not call finish
                // repeatedly. Returning false still lets the default handling run.
                if (event.getRepeatCount() == 0) {
                    finish();
                }
                break;
        }
        return false;
    }

    @OnClick({R.id.tab_topback, R.id.anew_anjian_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_topback:
                finish();
                break;
            // The progress dialog shown here is dismissed on every failure path of onCreateTask,
            // and after the insert on success.
            case R.id.anew_anjian_layout:
                Toast.makeText(this, "正在生成新的安检任务...", Toast.LENGTH_SHORT).show();
                ToSharedpreference.showProgressDialog(this);
                onCreateTask(id);
                break;
        }
    }

    //--------重新生成更改的的安检任务Id------
    private void onCreateTask(String taskId) {

        if (!"".equals(taskId)) {

            OkHttpUtils.get()
                    .url("http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms/app/securitytask/copytask.do")
                    .addParams("taskId", taskId)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            showDismissDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.d("TAGTAG", "生成新的安检任务: " + response);
                            AnewTaskBean anewTaskBean = JSON.parseObject(response, AnewTaskBean.class);
                            // Only code 1 counts as success. Any other code, or a body parsed to
                            // null, shows the failure toast.
                            if (anewTaskBean != null && anewTaskBean.getCode() == 1) {
                                Log.d("TAGTAG", "正在生成新的安检任务...");
                                AnewTaskBean.DataBean data = anewTaskBean.getData();
                                String itemsJson = data.getItemsJson();
                                // The copied task's items are wrapped in a {data, code, msg}
                                // envelope before being stored as itemsJson.
                                String itemsJsona = " {\"data\":" + itemsJson + ",\"code\":1,\"msg\":\"获取最新的版本记录成功\"}";
                                XiazaidaoData c = new XiazaidaoData();//插入数据库
                                c.setId((long) data.getId());
                                c.setIscopy(data.getIscopy());
                                c.setPlanId(data.getPlanId());
                                c.setPlanBuildId(data.getPlanBuildId());
                                c.setResidentId(data.getResidentId());
                                c.setBuildId(data.getBuildId());
                                c.setPlayUserId(data.getPlayUserId());
                                c.setTaskMonth(data.getTaskMonth());
                                c.setStatus(data.getStatus());
                                c.setDownloadStatus(data.getDownloadStatus());
                                // The + "" on these fields stores a null value as the text "null",
                                // not as null.
                                c.setReason(data.getReason() + "");
                                c.setCheckStatus(data.getCheckStatus());
                                c.setReportTime(data.getReportTime() + "");
                                c.setMemo(data.getMemo() + "");
                                c.setTemplateId(data.getTemplateId());
                                c.setContent(data.getContent());
                                c.setReserveTime(data.getReserveTime() + "");
                                c.setReserveStatus(data.getReserveStatus());
                                c.setCorrectionStatus(data.getCorrectionStatus());
                                c.setRiskLevel(data.getRiskLevel());
                                c.setPlayUserName(data.getPlayUserName() + "");
                                c.setPlanName(data.getPlanName());
                                c.setTemplateName(data.getTemplateName());
                                c.setSecurityName(data.getSecurityName());
                                c.setPlanStatus(data.getPlanStatus());
                                c.setResidentNo(data.getResidentNo());
                                c.setResidentName(data.getResidentName());
                                c.setAddress(data.getAddress());
                                c.setPhoneNumber1(data.getPhoneNumber1());
                                c.setPhoneNumber2(data.getPhoneNumber2());
                                c.setGasStatus(data.getGasStatus());
                                c.setLastCheckDate(data.getLastCheckDate() + "");
                                c.setTroubleDesc(data.getTroubleDesc() + "");
                                c.setTroubleLevel(data.getTroubleLevel());
                                c.setCommunityName(data.getCommunityName() + "");
                                c.setCommunityId(data.getCommunityId());
                                c.setMrList(data.getMrList() + "");
                                c.setItemsJson(itemsJsona);
                                c.setBuildName(data.getBuildName() + "");
                                c.setChangeDate(data.getChangeDate());
                                c.setUnitNo(data.getUnitNo() + "");

                                // This is an insert, not insertOrReplace. A row already holding
                                // the new id makes greenDAO throw here, before the copy marker is
                                // saved.
                                xiazaiDao.insert(c);   //插入到数据库

                                Log.d("TAGTAG", "新的安检任务生成完毕...");
                                ToSharedpreference.dismissProgressDialog();
                                // Saving id under "isCopyTaskId" + id is the marker onCreate
                                // checks to keep the regenerate button hidden next time.
                                ToSharedpreference.save(AnJianJjajActivity.this, "isCopyTaskId" + isCopyId, isCopyId);
                                // Event 20001 carries the new task's id as a string for EventBus
                                // subscribers.
                                EventBus.getDefault().post(new Event(20001, c.getId() + ""));
                                Toast.makeText(AnJianJjajActivity.this, "重新生成任务成功!", Toast.LENGTH_SHORT).show();
                                mAnewAnjianLayout.setVisibility(View.GONE);

                                // The new task is opened from the server copy found by id, not
                                // from the row just inserted.
                                redirectTask(String.valueOf(data.getId()));
                            } else {
                                showDismissDialog();
                            }
                        }
                    });
        }

    }

    /**
     * Looks up the task by id and takes the first result, then looks it up again by that result's
     * id to parse its mrList. Both queries need at least one row. Both subscriptions are kept in
     * mCompositeDisposable so onDestroy can clear them.
     */
    private void redirectTask(String taskId) {
        mCompositeDisposable.add(AnjianTaskApi.getInstance().searchByTaskId(taskId)
                .map(list -> list.get(0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(data -> {
                    mCompositeDisposable.add(AnjianTaskApi.getInstance().searchByTaskId("" + data.getId())
                            .map(list -> {
                                String mrList = list.get(0).getMrList();
                                // Same mrList normalisation as in the reset path. The string must
                                // contain "[", and both stored shapes become {"mrList":[...]}.
                                String substring = mrList.substring(0, mrList.indexOf("["));
                                String response;
                                if ("\":".equals(substring)) {
                                    response = "{\"mrList" + mrList + "}";
                                } else {
                                    response = "{\"mrList\":" + mrList + "}";
                                }
                                ChaobiaoInfo cbinfo = JSON.parseObject(response, ChaobiaoInfo.class);
                                return cbinfo.getMrList();
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(bindToLifecycle())
                            .subscribe(mr -> {
                                Intent in;
                                in = new Intent(this, AnJianTxActivity.class);
                                // This path sends empty strings for the meter-card extras, and
                                // also floorNo, which the reset path does not send.
                                in.putExtra("CardTime", "");
                                in.putExtra("CardVolum", "");
                                in.putExtra("LastCardTime", "");
                                in.putExtra("PaidTime", "");
                                in.putExtra("floorNo", data.getFloorNo());
                                in.putExtra("data", mr);
                                in.putExtra("id", data.getId() + "");
                                in.putExtra("planId", data.getPlanId() + "");
                                in.putExtra("planBuildId", data.getPlanBuildId() + "");
                                in.putExtra("residentId", data.getResidentId() + "");
                                in.putExtra("buildId", data.getBuildId() + "");
                                in.putExtra("playUserId", data.getPlayUserId() + "");
                                in.putExtra("downloadStatus", data.getDownloadStatus() + "");
                                in.putExtra("reason", data.getReason());
                                in.putExtra("checkStatus", data.getCheckStatus() + "");
                                in.putExtra("reportTime", data.getReportTime());
                                in.putExtra("templateId", data.getTemplateId() + "");
                                in.putExtra("content", data.getContent());
                                in.putExtra("reserveTime", data.getReserveTime());
                                in.putExtra("reserveStatus", data.getReserveStatus() + "");
                                in.putExtra("correctionStatus", data.getCorrectionStatus() + "");
                                in.putExtra("riskLevel", data.getRiskLevel() + "");
                                in.putExtra("playUserName", data.getPlayUserName());
                                in.putExtra("planName", data.getPlanName());
                                in.putExtra("templateName", data.getTemplateName());
                                in.putExtra("securityName", data.getSecurityName());
                                in.putExtra("planStatus", data.getPlanStatus() + "");
                                in.putExtra("residentNo", data.getResidentNo());
                                in.putExtra("residentName", data.getResidentName());
                                in.putExtra("phoneNumber1", data.getPhoneNumber1());
                                in.putExtra("phoneNumber2", data.getPhoneNumber2());
                                in.putExtra("status", data.getStatus() + "");
                                in.putExtra("address", data.getAddress());
                                in.putExtra("taskMonth", data.getTaskMonth());
                                in.putExtra("gasStatus", data.getGasStatus() + "");
                                in.putExtra("lastCheckDate", data.getLastCheckDate());
                                in.putExtra("troubleDesc", data.getTroubleDesc());
                                in.putExtra("troubleLevel", data.getTroubleLevel() + "");
                                in.putExtra("response", data.getItemsJson()); //安检项json
                                in.putExtra("type", "1");
                                in.putExtra("buildName", data.getBuildName());
                                in.putExtra("communityName", data.getCommunityName());
                                // FLAG_ACTIVITY_NEW_TASK is added only on this path. The reset
                                // path starts the form without it.
                                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(in);
                                finish();
                            }, throwable -> Log.e("TAGTAG", "redirectTask", throwable)));
                }, throwable -> Log.e("TAGTAG", "redirectTask", throwable)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears pending lookups so their callbacks do not start an activity after this one is
        // gone.
        mCompositeDisposable.clear();
    }

    private void showDismissDialog() {
        ToSharedpreference.dismissProgressDialog();
        Toast.makeText(this, "生成安检任务失败!", Toast.LENGTH_SHORT).show();
    }
}

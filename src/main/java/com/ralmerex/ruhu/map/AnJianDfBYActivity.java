/*
 * Shows a security-inspection task whose resident was not met and offers two follow-ups. Resident
 * details, memo and time come straight from intent extras; photos come from a comma-separated list
 * of local paths or, when that extra is absent, from the server's attachment endpoint, and each
 * image's tag records its source for the zoom viewer. Reset deletes the task's upload records and
 * cache, sets the local row back to status 0, removes it from the upload service's pending ids and
 * opens the fill-in screen. Copy asks the server for a new task, stores it locally, marks the old
 * id as copied, posts an event and opens the new task.
 */
package com.ralmerex.ruhu.map;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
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
import com.ralmerex.ruhu.utils.PhotoViewActivity;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 到访不遇查看界面：显示住户信息、备注和到访不遇照片（本地路径 notMeetPics，没有时向服务器取），
 * 可重置任务（本地状态改为 0 后重新填写），或让服务器复制出一个新任务重新安检。与拒绝安检查看界面 AnJianJjajActivity 相同。
 */
public class AnJianDfBYActivity extends BaseActivity {

    @BindView(R.id.tab_topback)
    ImageView tabTopback;
    @BindView(R.id.dfby_hao)
    TextView dfbyHao;
    @BindView(R.id.dfby_ming)
    TextView dfbyMing;
    @BindView(R.id.dfby_dizhi)
    TextView dfbyDizhi;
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
    @BindView(R.id.dfby_anjianren)
    TextView dfbyAnjianren;
    @BindView(R.id.dfby_time)
    TextView dfbyTime;
    @BindView(R.id.beizhu)
    TextView beizhu;
    @BindView(R.id.beizhulay)
    LinearLayout beizhulay;
    /**
     * 重置按钮
     */
    @BindView(R.id.bt_daofangbuyuck_chongzhi)
    Button btDaofangbuyuckChongzhi;
    @BindView(R.id.anew_anjian_layout)
    FrameLayout mAnewAnjianLayout;

    /**
     * Task id from the intent; it keys the server calls, both local table queries and the copy
     * marker in preferences, and is null if the extra is missing.
     */
    String id;  //安检任务id
    /**
     * Null means fetch photos from the server; an empty string means none are shown and no request
     * is made.
     */
    String notMeetPics;
    /**
     * Five fixed slots: photos beyond the fifth, local or remote, are not shown.
     */
    private ImageView[] dfbyIms;
    private XiazaidaoDataDao xiazaiDao;
    private ShangchuanDataDao shangChuanDataDao;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anjian_dfby_ck);
        ButterKnife.bind(this);
        // Built after ButterKnife.bind, since the fields are null before it; setPhotoListener and
        // both photo loaders index into this array.
        dfbyIms = new ImageView[]{dfbyIm1, dfbyIm2, dfbyIm3, dfbyIm4, dfbyIm5};
        setPhotoListener();
        xiazaiDao = BaseApplication.getInstances().getDaoSession().getXiazaidaoDataDao();
        shangChuanDataDao = BaseApplication.getInstances().getDaoSession().getShangchuanDataDao();

        Intent in = getIntent();
        id = in.getStringExtra("id");
        //安检完成的任务才能重新生成，已复制过的不再显示
        if ("isComplete".equals(in.getStringExtra("isComplete"))) {
            mAnewAnjianLayout.setVisibility(View.VISIBLE);
        }
        // The marker stores the task id under a key built from it, e.g. id 57 gives key
        // isCopyTaskId57 holding 57, written by onCreateTask after a successful copy.
        if (id != null && id.equals(ToSharedpreference.get(this, "isCopyTaskId" + id))) {
            mAnewAnjianLayout.setVisibility(View.GONE);
        }
        // The reset button stays hidden unless the extra isButtonshow is exactly 1.
        if ("1".equals(in.getStringExtra("isButtonshow"))) {
            btDaofangbuyuckChongzhi.setVisibility(View.VISIBLE);
            btDaofangbuyuckChongzhi.setOnClickListener(v -> showResetDialog());
        }

        dfbyHao.setText(in.getStringExtra("residentNo"));
        dfbyMing.setText(in.getStringExtra("residentName"));
        dfbyDizhi.setText(in.getStringExtra("address"));
        dfbyTime.setText(in.getStringExtra("reportTime"));
        dfbyAnjianren.setText(in.getStringExtra("playUserName"));
        String memo = in.getStringExtra("memo");
        // The literal text null is treated as empty because values stored by concatenation, like
        // c.setMemo(data.getMemo() + "") below, turn a null memo into that text.
        if (TextUtils.isEmpty(memo) || "null".equals(memo)) {
            beizhu.setText("无备注");
        } else {
            beizhu.setText(memo);
        }

        notMeetPics = in.getStringExtra("notMeetPics");
        if (notMeetPics != null) {
            //本地照片路径，逗号分隔，最多5张
            String[] paths = notMeetPics.split(",");
            for (int i = 0; i < paths.length && i < dfbyIms.length; i++) {
                if (!"".equals(paths[i])) {
                    Glide.with(this).load(new File(paths[i])).into(dfbyIms[i]);
                    // The tag records where the photo came from; an untagged slot makes the click
                    // listener show the no-photo toast.
                    dfbyIms[i].setTag(paths[i]);
                }
            }
        } else {
            getNotMeetPics();
        }
    }

    /**
     * 请求的参数为 materialId:安检任务id   alias: 'SecurityTask_NotMeet'
     */
    private void getNotMeetPics() {
        // Host and port come from saved settings; each returned picPath is appended to this base
        // as-is to form the photo URL.
        String baseUrl = "http://" + ToSharedpreference.getId(this) + ":" + ToSharedpreference.getDk(this) + "/hsms";
        OkHttpUtils.get()
                .url(baseUrl + "/app/fujian/getpic.do")
                .addParams("materialId", id)
                .addParams("alias", "SecurityTask_NotMeet")
                .build()
                .execute(new StringCallback() {
                    // Network failures are ignored, leaving every slot untagged.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("到访不遇照片", response);
                        try {
                            // A response without a data array throws JSONException, which is
                            // caught and printed, so nothing is shown; otherwise photos fill slots
                            // in server order, at most five.
                            JSONArray array = new JSONObject(response).getJSONArray("data");
                            for (int j = 0; j < array.length() && j < dfbyIms.length; j++) {
                                String picUrl = baseUrl + array.getJSONObject(j).getString("picPath");
                                Picasso.with(AnJianDfBYActivity.this).load(picUrl).into(dfbyIms[j]);
                                // Tagging the full URL makes the click listener pass it as
                                // picpathurl rather than picpath.
                                dfbyIms[j].setTag(picUrl);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 图片点击放大
     */
    private void setPhotoListener() {
        for (ImageView im : dfbyIms) {
            im.setOnClickListener(v -> {
                String picpath = (String) v.getTag();
                if (picpath == null) {
                    Toast.makeText(AnJianDfBYActivity.this, "暂无图片", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(AnJianDfBYActivity.this, PhotoViewActivity.class);
                // An http prefix marks a server URL and selects the picpathurl extra; anything
                // else is treated as a local file path.
                intent.putExtra(picpath.startsWith("http") ? "picpathurl" : "picpath", picpath);
                startActivity(intent);
            });
        }
    }

    /**
     * 重置：删除上传管理中的记录和缓存，本地任务状态改为 0，重新打开安检填写
     */
    private void showResetDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.view_chongzhi_dialog, null);
        // The 确定 label is on the negative button and runs resetTask; the positive button, labelled
        // 取消, only closes the dialog.
        new AlertDialog.Builder(this)
                .setView(view)
                .setNegativeButton("确定", (dialog, which) -> resetTask())
                .setPositiveButton("取消", (dialog, which) -> {
                })
                .create().show();
    }

    private void resetTask() {
        // Upload records are matched on both task id and the current user id, so other users'
        // records for the same task are kept.
        List<ShangchuanData> listShangchuan = shangChuanDataDao.queryBuilder()
                .where(ShangchuanDataDao.Properties.Tastid.eq(id),
                        ShangchuanDataDao.Properties.Userid.eq(ToSharedpreference.getidSharedPrefernces(this)))
                .list();
        for (ShangchuanData data : listShangchuan) {
            shangChuanDataDao.delete(data);
        }
        // Upload records and cache are cleared before the local task is looked up, so they are
        // gone even when the lookup below finds nothing and returns.
        ToSharedpreference.clearAnjianTaskCache(this, id);
        List<XiazaidaoData> list = xiazaiDao.queryBuilder()
                .where(XiazaidaoDataDao.Properties.Id.eq(id),
                        XiazaidaoDataDao.Properties.PlayUserId.eq(ToSharedpreference.getidSharedPrefernces(this)))
                .list();
        if (list.isEmpty()) {
            Toast.makeText(this, "本地没有该任务", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the first matching row is reset and opened.
        XiazaidaoData task = list.get(0);
        task.setStatus(0);
        // Walks backwards so removing an entry does not shift entries not yet checked; comparing
        // String.valueOf of each entry with id removes every copy of this task from the upload
        // service's shared static list.
        for (int i = AnjianTaskUploadService.idList.size() - 1; i >= 0; i--) {
            if (String.valueOf(AnjianTaskUploadService.idList.get(i)).equals(id)) {
                AnjianTaskUploadService.idList.remove(i);
            }
        }
        // Saves status 0 before openTask reads the same object and finishes this screen.
        xiazaiDao.update(task);
        openTask(task);
    }

    @OnClick({R.id.tab_topback, R.id.anew_anjian_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_topback:
                finish();
                break;
            case R.id.anew_anjian_layout:
                Toast.makeText(this, "正在生成新的安检任务...", Toast.LENGTH_SHORT).show();
                // The progress dialog opened here is closed on each path the callback takes: error
                // and bad response through showDismissDialog, success just after the insert.
                ToSharedpreference.showProgressDialog(this);
                onCreateTask(id);
                break;
        }
    }

    //--------重新生成安检任务------
    private void onCreateTask(String taskId) {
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
                        AnewTaskBean anewTaskBean = JSON.parseObject(response, AnewTaskBean.class);
                        // A null bean, a code other than 1 or a missing data all count as failure.
                        if (anewTaskBean == null || anewTaskBean.getCode() != 1 || anewTaskBean.getData() == null) {
                            showDismissDialog();
                            return;
                        }
                        AnewTaskBean.DataBean data = anewTaskBean.getData();
                        // Wraps the copied items in the same envelope as a template response, e.g.
                        // an itemsJson of [...] becomes {"data":[...],"code":1,"msg":...};
                        // openTask later passes it to the fill-in screen as the response extra.
                        String itemsJsona = " {\"data\":" + data.getItemsJson() + ",\"code\":1,\"msg\":\"获取最新的版本记录成功\"}";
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
                        // Concatenating with "" turns a null into the text null in the stored row,
                        // which is why onCreate tests the memo for that text and openTask tests
                        // mrList for a bracket.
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
                        xiazaiDao.insert(c);   //插入到数据库

                        // The dialog closes before the marker is saved; in the save below, the
                        // callback's int parameter id shadows the field, so the task id is reached
                        // through AnJianDfBYActivity.this and the marker records the old task's
                        // id, not the new one.
                        ToSharedpreference.dismissProgressDialog();
                        //记下已复制，下次不再显示重新生成
                        ToSharedpreference.save(AnJianDfBYActivity.this, "isCopyTaskId" + AnJianDfBYActivity.this.id,
                                AnJianDfBYActivity.this.id);
                        // Event code 20001 carries the new task's id as a string.
                        EventBus.getDefault().post(new Event(20001, c.getId() + ""));
                        Toast.makeText(AnJianDfBYActivity.this, "重新生成任务成功!", Toast.LENGTH_SHORT).show();
                        mAnewAnjianLayout.setVisibility(View.GONE);
                        // Reloads the inserted row by its new id through AnjianTaskApi rather than
                        // opening c directly.
                        redirectTask(String.valueOf(data.getId()));
                    }
                });
    }

    /**
     * 从本地库取出新任务，打开安检填写
     */
    private void redirectTask(String taskId) {
        // The query runs on the io scheduler and delivers on the main thread; bindToLifecycle and
        // the disposable container both end it with the activity. An empty result opens nothing
        // and an error is only logged.
        mCompositeDisposable.add(AnjianTaskApi.getInstance().searchByTaskId(taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(list -> {
                    if (!list.isEmpty()) {
                        openTask(list.get(0));
                    }
                }, throwable -> Log.e("TAGTAG", "redirectTask", throwable)));
    }

    private void openTask(XiazaidaoData data) {
        //抄表数据存成 ":[...] 或 [...] 两种形式
        String mrList = data.getMrList();
        ArrayList<ChaobiaoInfo.MrListBean> mr = new ArrayList<>();
        // Two stored forms reach the same JSON: ":[{..}] gives {"mrList":[{..}]} through the first
        // branch, and [{..}] gets the key and colon added; null or the text null has no bracket
        // and leaves the list empty.
        if (mrList != null && mrList.contains("[")) {
            String response = mrList.startsWith("\":") ? "{\"mrList" + mrList + "}" : "{\"mrList\":" + mrList + "}";
            ChaobiaoInfo cbinfo = JSON.parseObject(response, ChaobiaoInfo.class);
            if (cbinfo != null && cbinfo.getMrList() != null) {
                mr = cbinfo.getMrList();
            }
        }
        // The card extras are sent as empty strings and type is fixed at 1; numeric fields travel
        // as strings through + "".
        Intent in = new Intent(this, AnJianTxActivity.class);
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
        startActivity(in);
        // Finishing after starting means going back from the fill-in screen skips this view.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposes a pending redirectTask query so its callback cannot open a task after
        // destruction.
        mCompositeDisposable.clear();
    }

    /**
     * Shared by the network-error and bad-response paths of the copy request.
     */
    private void showDismissDialog() {
        ToSharedpreference.dismissProgressDialog();
        Toast.makeText(this, "生成安检任务失败!", Toast.LENGTH_SHORT).show();
    }
}

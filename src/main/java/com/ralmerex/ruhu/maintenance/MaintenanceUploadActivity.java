/*
 * Lets a worker report the outcome of one repair task, identified by the "id" intent extra.
 * onCreate loads the task with findById4am, fills the header views, passes the task's repair
 * standard into a bridged web page, and separately marks the task as read. The user then picks a
 * status and a result, and can record audio, add up to five photos, a customer signature and one
 * video; each pick returns through onActivityResult and is kept in a path field. On upload,
 * submitTask first asks the web page for its filled-in data through the "resultData" handler. Only
 * inside that callback does it post a multipart form with the task JSON and whichever files are
 * present. The loaded task bean and the file fields are shared state across these steps, so
 * submission needs the details request to have succeeded first.
 */
package com.ralmerex.ruhu.maintenance;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.czt.mp3recorder.MP3Recorder;
import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.anjiannew.AnjianTaskUtils;
import com.ralmerex.ruhu.brushes.draw.DrawActivity;
import com.ralmerex.ruhu.jsbridge.BridgeWebView;
import com.ralmerex.ruhu.jsbridge.BridgeWebViewClient;
import com.ralmerex.ruhu.jsbridge.DefaultHandler;
import com.ralmerex.ruhu.utils.AddPopWindow;
import com.ralmerex.ruhu.utils.BitmapUtils;
import com.ralmerex.ruhu.utils.SelectPicPopup;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * 维修任务上传界面
 */

@RuntimePermissions
public class MaintenanceUploadActivity extends AppCompatActivity {
    private static final String TAG = MaintenanceUploadActivity.class.getSimpleName();
    /**
     * Task returned by findById4am; it stays null until that request parses. submitTask edits and
     * reposts this same object, and the gengduo popup reads its resident data.
     */
    private MaintenanceTaskDetailsEntity.DataBean maintenanceTaskBean;
    @BindView(R.id.title_back)
    FrameLayout mTitleBack;
    @BindView(R.id.unmanned)
    RadioButton mUnmanned;
    @BindView(R.id.repulse)
    RadioButton mRepulse;
    @BindView(R.id.task_item)
    BridgeWebView mWebView;
    @BindView(R.id.task_state_radio_group)
    RadioGroup mTaskStateRadioGroup;
    @BindView(R.id.task_name)
    TextView mTaskName;
    @BindView(R.id.repair_man_name)
    TextView mRepairManName;
    @BindView(R.id.phone_number)
    TextView mPhoneNumber;
    @BindView(R.id.task_record_start)
    Button mTaskRecordStart;
    @BindView(R.id.task_record_over)
    Button mTaskRecordOver;
    @BindView(R.id.task_record_play)
    Button mTaskRecordPlay;
    @BindView(R.id.task_record_end_play)
    Button mTaskRecordEndPlay;
    @BindView(R.id.task_record_delete)
    Button mTaskRecordDelete;
    @BindView(R.id.memo_edit)
    EditText mMemoEdit;
    @BindView(R.id.add_image)
    ImageView mAddImage;
    @BindView(R.id.add_video)
    ImageView mAddVideo;
    @BindView(R.id.imageRecycler)
    RecyclerView mImageRecycler;
    @BindView(R.id.video_preview)
    ImageView mVideoPreview;
    @BindView(R.id.maintain_upload)
    FrameLayout mMaintainUpload;
    @BindView(R.id.normal)
    RadioButton mNormal;
    @BindView(R.id.submit_task)
    TextView mSubmitTask;
    @BindView(R.id.customer_signature_image)
    ImageView mCustomerSignatureImage;
    @BindView(R.id.customer_signature_layout)
    RelativeLayout mCustomerSignatureLayout;
    @BindView(R.id.normal_layout)
    LinearLayout mNormalLayout;
    @BindView(R.id.else_layout)
    LinearLayout mElseLayout;
    @BindView(R.id.task_no)
    TextView mTaskNo;
    @BindView(R.id.problem_desc)
    EditText mProblemDesc;
    @BindView(R.id.finished_radio)
    RadioButton mFinishedRadio;
    @BindView(R.id.unfinished_radio)
    RadioButton mUnfinishedRadio;
    @BindView(R.id.result_radio_group)
    RadioGroup mResultRadioGroup;
    @BindView(R.id.xx_hao)
    TextView xxHao;
    @BindView(R.id.xx_ming)
    TextView xxMing;
    @BindView(R.id.dianhua1)
    TextView dianhua1;
    @BindView(R.id.dianhua2)
    TextView dianhua2;
    @BindView(R.id.xx_dizhi)
    TextView xxDizhi;
    @BindView(R.id.floor_no_tx)
    TextView floorNoTx;
    @BindView(R.id.task_desc)
    TextView taskDesc;
    @BindView(R.id.task_advise)
    TextView taskAdvise;
    @BindView(R.id.gengduo)
    TextView gengduo;
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Built over imagePaths; the code changes imagePaths directly and then calls the adapter's
     * notify methods itself.
     */
    private ImageAdapter mImageAdapter = new ImageAdapter(imagePaths, 0);
    /**
     * Status code sent as the task status. Value 1 is the normal status, matching mNormal being
     * checked at start; it is the only status that requires a signature and sends the web page's
     * repair standard. The other radio buttons set 2, 3, 4 or 7.
     */
    private int mTaskState = 1;
    /**
     * Result code sent with the task: 1 when finished_radio is chosen, 0 for unfinished_radio.
     */
    private int mFinishedState = 1;
    /**
     * Non-null only between stopping a recording and deleting it; submitTask attaches the sound
     * file only while this is set.
     */
    private File recordFile;
    /**
     * Set when the video screen returns a file name. While it is set, submitTask uploads it and
     * takeVideo asks before recording again.
     */
    private File videoFile;
    /**
     * Replaced on each record start by a recorder that writes into rhaj/audioCache, and set to
     * null once stopped.
     */
    private MP3Recorder mRecorder = new MP3Recorder(new File(Environment.getExternalStorageDirectory(), "repair_test.mp3"));//录音
    /**
     * Released in onDestroy, on end-play and on delete; a new player is created for each playback.
     */
    private MediaPlayer mPlayer = new MediaPlayer();
    /**
     * Stays null until the first recording starts. The stop, play, delete and upload steps all
     * read it.
     */
    private String recordFilePath = null;
    private String videoFilePath;
    /**
     * These request codes tell onActivityResult which picker the result comes from.
     */
    private static final int ADD_IMAGE_REQUEST = 0x65;
    private static final int CUSTOMER_SIGNTURE = 0x66;
    private static final int ADD_VIDEO_REQUEST = 0x67;

    /**
     * Views must be bound before any of them is touched. The progress dialog shown here is
     * dismissed only by the task-details callbacks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance_upload);
        ButterKnife.bind(this);
        ToSharedpreference.showProgressDialog(MaintenanceUploadActivity.this);
        // Recording starts in its idle state. The click handler switches the other record buttons
        // through hideRecordBtns.
        mTaskRecordStart.setVisibility(View.VISIBLE);
        initRadioGroupListener();
        getTaskDetails();
        initImageRecyclerView();
        hasRead();
    }

    /**
     * Sends a GET to read4am with the same task id. The reply and any error are only logged, so
     * the screen never depends on this call.
     */
    private void hasRead() {

        OkHttpUtils
                .get()
                .url("http://" + ToSharedpreference.getId(MaintenanceUploadActivity.this) + ":" + ToSharedpreference.getDk(MaintenanceUploadActivity.this) + "/hsms/app/repairmission/read4am")
                .addParams("id", getIntent().getStringExtra("id"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("onError", e.getMessage() + "");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("已读response", response + "");

                    }
                });

    }

    /**
     * The default buttons are checked before the listeners are attached, so the listeners do not
     * fire for them. mTaskState and mFinishedState therefore keep their starting value of 1, which
     * matches these defaults.
     */
    private void initRadioGroupListener() {
        mNormal.setChecked(true);
        mFinishedRadio.setChecked(true);
        // Only the normal status shows mNormalLayout. Every other status hides it, and mElseLayout
        // is hidden in every case.
        mTaskStateRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.normal:
                    mNormalLayout.setVisibility(View.VISIBLE);
                    mElseLayout.setVisibility(View.GONE);
                    mTaskState = 1;
                    break;
                case R.id.unmanned:
                    mNormalLayout.setVisibility(View.GONE);
                    mElseLayout.setVisibility(View.GONE);
                    mTaskState = 2;
                    break;
                case R.id.rb_use_phone:
                    mNormalLayout.setVisibility(View.GONE);
                    mElseLayout.setVisibility(View.GONE);
                    mTaskState = 7;
                    break;
                case R.id.repulse:
                    mNormalLayout.setVisibility(View.GONE);
                    mElseLayout.setVisibility(View.GONE);
                    mTaskState = 3;
                    break;
                case R.id.qita:
                    mNormalLayout.setVisibility(View.GONE);
                    mElseLayout.setVisibility(View.GONE);
                    mTaskState = 4;
                    break;
            }
        });
        // Maps the result radio buttons onto the 1/0 result code sent in submitTask.
        mResultRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.finished_radio:
                    mFinishedState = 1;
                    break;
                case R.id.unfinished_radio:
                    mFinishedState = 0;
                    break;
            }

        });
    }

    /**
     * The player may hold a decoder even after playback ends, so it is released here before the
     * activity goes away.
     */
    @Override
    protected void onDestroy() {
        if (null != mPlayer) {
            mPlayer.release();
            mPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Fetches the task by the "id" extra and parses it with Gson into
     * MaintenanceTaskDetailsEntity. It copies the repair info into the text views and, when a
     * repair standard exists, wraps it in TaskItemEntity as JSON for the web page. Both callbacks
     * dismiss the dialog.
     */
    private void getTaskDetails() {
        ToSharedpreference.showProgressDialog(MaintenanceUploadActivity.this);
        OkHttpUtils
                .get()
                .url("http://" + ToSharedpreference.getId(MaintenanceUploadActivity.this) + ":" + ToSharedpreference.getDk(MaintenanceUploadActivity.this) + "/hsms/app/repairmission/findById4am")
                .addParams("id", getIntent().getStringExtra("id"))
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        Toast.makeText(MaintenanceUploadActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        maintenanceTaskBean = new Gson().fromJson(response, MaintenanceTaskDetailsEntity.class).getData();
                        // When getData() is null, nothing is filled in and the bean stays null, so
                        // a later upload only dismisses its dialog.
                        if (maintenanceTaskBean != null) {
                            MaintenanceTaskDetailsEntity.DataBean.RepairInfoBean repairInfo = maintenanceTaskBean.getRepairInfo();
                            if (maintenanceTaskBean.getMissionNo() != null) {
                                mTaskNo.setText(maintenanceTaskBean.getMissionNo());
                            }
                            if (repairInfo != null) {
                                mTaskName.setText(repairInfo.getName());
                                mRepairManName.setText(repairInfo.getReportPerson());
                                mPhoneNumber.setText(repairInfo.getPhone());
                                xxHao.setText(repairInfo.getResidentNo());
                                xxMing.setText(repairInfo.getResidentName());
                                dianhua1.setText(repairInfo.getPhoneNumber1());
                                dianhua2.setText(repairInfo.getPhoneNumber2());
                                xxDizhi.setText(repairInfo.getAddress());
                                floorNoTx.setText(repairInfo.getFloorNo());
                                taskDesc.setText(repairInfo.getMissionDesc());
                            }
                            // The web page is set up only for tasks that carry a repair standard;
                            // without one, the page receives no item data.
                            if (maintenanceTaskBean.getRepairStandard() != null) {
                                TaskItemEntity entity = new TaskItemEntity(maintenanceTaskBean.getRepairStandard());
                                initWebView(new Gson().toJson(entity));
                            }
                        }
                        ToSharedpreference.dismissProgressDialog();

                    }
                });
    }

    /**
     * Called from a network callback, so the bridge setup is posted to the UI thread. The page is
     * loaded and the handlers registered before messages are sent. itemJson is passed through
     * Gson.toJson again, so the page receives a quoted JSON string: {"a":1} arrives as
     * "{\"a\":1}".
     */
    private void initWebView(String itemJson) {
        Log.e(TAG, "initWebView: itemJson:  " + itemJson);
        runOnUiThread(() -> {
            //init data
            // 实例化DefaultHandler, 进行对传回数据进行处理
            mWebView.setDefaultHandler(new DefaultHandler());
            // 处理js调用java逻辑
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.setWebViewClient(new MyWebViewClient(mWebView));
            //加载需要显示的网页
            mWebView.loadUrl("file:///android_asset/test(2)(3)(2).html");
            // The page can call submitFromWeb, which always answers with the same fixed greeting.
            mWebView.registerHandler("submitFromWeb", (data, function) -> function.onCallBack("你好你好，见到你很高兴"));
            //send initial message
            mWebView.callHandler("isCache", "0", data -> {
            });
            mWebView.callHandler("functionInJs", new Gson().toJson(itemJson), data -> {
            });
            mWebView.send("++++++++++++++++++++++++++++++++++++");
        });
    }

    /**
     * Shows the chosen photos in a horizontal row. Removing a photo also refreshes the items after
     * it so their positions stay correct: with three photos, removing position 0 calls
     * notifyItemRangeChanged(0, 2).
     */
    private void initImageRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mImageRecycler.setLayoutManager(layoutManager);
        mImageRecycler.setAdapter(mImageAdapter);
        mImageAdapter.setImageOnRemoveListener((position) -> {
            imagePaths.remove(position);
            mImageAdapter.notifyItemRemoved(position);
            mImageAdapter.notifyItemRangeChanged(position, imagePaths.size() - position);
        });
    }

    /**
     * Handles all clickable views on the form. The annotation lists raw ids, while the switch
     * compares against R.id constants, so a view reacts only when its id is both listed here and
     * matched by a case.
     */
    @OnClick({2131689759, 2131689725, 2131689765, 2131689767, 2131689740, 2131689748, 2131689756, 2131689721,
            2131689750, 2131689751, 2131689752, 2131689753, 2131689754, 2131689757
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.maintain_upload:
                // A signature is demanded only for status 1; statuses 2, 3, 4 and 7 upload without
                // one. customerImagePath changes only when the signature screen returns.
                if ("".equals(customerImagePath) && mTaskState != 2 && mTaskState != 3 && mTaskState != 4 && mTaskState != 7) {
                    Toast.makeText(MaintenanceUploadActivity.this, "需要提交客户签字", Toast.LENGTH_SHORT).show();
                } else {
                    submitTask();
                }

                break;
            // Opens the drawing screen in type "1" mode; the signature path comes back under
            // CUSTOMER_SIGNTURE.
            case R.id.customer_signature_layout:
                Intent in2 = new Intent(MaintenanceUploadActivity.this, DrawActivity.class);
                in2.putExtra("type", "1");
                startActivityForResult(in2, CUSTOMER_SIGNTURE);
                break;
            case R.id.add_image:
                // The five-photo limit is checked against imagePaths before the picker opens. The
                // web view is hidden while picking, and onActivityResult shows it again.
                if (imagePaths.size() < 5) {
                    mWebView.setVisibility(View.INVISIBLE);
                    Intent intent1 = new Intent(MaintenanceUploadActivity.this, SelectPicPopup.class);
                    intent1.putExtra("one_level", 0);
                    intent1.putExtra("pic", "carousel_pic");
                    intent1.putExtra("no", 1024);
                    startActivityForResult(intent1, ADD_IMAGE_REQUEST);
                } else {
                    Toast.makeText(MaintenanceUploadActivity.this, "最多只能拍摄5张照片", Toast.LENGTH_SHORT).show();
                }
                break;
            // Recording state: only the stop button stays visible. Each start writes to the same
            // file in rhaj/audioCache that customRecordPath names, so a new recording replaces the
            // last one.
            case R.id.task_record_start:
                recordFilePath = customRecordPath("Maintenance_Record");
                hideRecordBtns();
                mTaskRecordOver.setVisibility(View.VISIBLE);
                mRecorder = new MP3Recorder(new File(Environment.getExternalStorageDirectory() + "/rhaj/audioCache", "repair_test.mp3"));
                try {
                    mRecorder.start();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            // Stops and drops the recorder, then sets recordFile, which marks the recording for
            // upload. Play and delete become available.
            case R.id.task_record_over:
                hideRecordBtns();
                mTaskRecordPlay.setVisibility(View.VISIBLE);
                mTaskRecordDelete.setVisibility(View.VISIBLE);
                if (mRecorder != null) {
                    mRecorder.stop();
                    mRecorder = null;
                }
                recordFile = new File(recordFilePath);
                if (!recordFile.exists())
                    recordFile.mkdir();
                break;
            // Plays the recording with a new player. When playback finishes on its own, the
            // completion listener swaps end-play back to play. A failed load is only logged.
            case R.id.task_record_play:
                hideRecordBtns();
                mTaskRecordEndPlay.setVisibility(View.VISIBLE);
                mPlayer = new MediaPlayer();
                try {
                    mPlayer.setDataSource(recordFilePath);
                    mPlayer.prepare();
                    mPlayer.start();
                    mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mTaskRecordPlay.setVisibility(View.VISIBLE);
                            mTaskRecordEndPlay.setVisibility(View.GONE);
                        }
                    });
                } catch (IOException e) {
                    Log.e("", "播放失败");
                }

                break;
            // Stopping playback releases the player and returns to the recorded state with play
            // and delete shown.
            case R.id.task_record_end_play:
                if (mPlayer != null) {
                    hideRecordBtns();
                    mPlayer.release();
                    mPlayer = null;
                    mTaskRecordEndPlay.setVisibility(View.GONE);
                    mTaskRecordPlay.setVisibility(View.VISIBLE);
                    mTaskRecordDelete.setVisibility(View.VISIBLE);
                }
                break;
            // Returns to the idle state. Clearing recordFile stops submitTask from attaching a
            // sound file, and the file on disk is deleted with a toast for success or failure.
            case R.id.task_record_delete:
                hideRecordBtns();
                mTaskRecordStart.setVisibility(View.VISIBLE);
                if (mPlayer != null) {
                    mPlayer.release();
                    mPlayer = null;
                }
                recordFile = null;
                File file = new File(recordFilePath);
                if (file.exists()) {
                    boolean delete = file.delete();
                    if (delete) {
                        Toast.makeText(MaintenanceUploadActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MaintenanceUploadActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // The permissions dispatcher checks CAMERA and runs takeVideo once it is granted. When
            // a rationale is needed, showWhy runs first.
            case R.id.add_video:
                mWebView.setVisibility(View.INVISIBLE);
                MaintenanceUploadActivityPermissionsDispatcher.takeVideoWithCheck(MaintenanceUploadActivity.this);
                break;
            // Opens the video through a FileProvider content URI with read permission granted to
            // the viewer. When no app can play it, the click is ignored.
            case R.id.video_preview:
                if (videoFilePath == null || "".equals(videoFilePath)) {
                    break;
                }
                Intent videoIntent = new Intent(Intent.ACTION_VIEW);
                videoIntent.setDataAndType(FileProvider.getUriForFile(this, "com.ralmerex.ruhu.fileprovider", new File(videoFilePath)), "video/*");
                videoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    startActivity(videoIntent);
                } catch (ActivityNotFoundException e) {
                    // 没有可播放视频的应用
                }
                break;

            // Opens the extra-actions popup with the resident id and number. This needs the task
            // details to have loaded with repair info.
            case R.id.gengduo:
                if (maintenanceTaskBean == null || maintenanceTaskBean.getRepairInfo() == null) {
                    break;
                }
                AddPopWindow addPopWindow = new AddPopWindow(this, String.valueOf(maintenanceTaskBean.getRepairInfo().getResidentId()), maintenanceTaskBean.getRepairInfo().getResidentNo());
                addPopWindow.showPopupWindow(gengduo);
                break;
        }
    }

    /**
     * The whole upload runs inside the bridge callback, after the page returns its data. Nothing
     * is sent if the task bean is null or the page returns an empty string; in that case only the
     * dialog is dismissed.
     */
    private void submitTask() {
        ToSharedpreference.showProgressDialog(MaintenanceUploadActivity.this);

        mWebView.callHandler("resultData", "0", data -> {
            if (maintenanceTaskBean != null && !"".equals(data)) {
                MaintenanceTaskDetailsEntity.DataBean.RepairStandardBean repairStandardBean = new Gson().fromJson(data, MaintenanceTaskDetailsEntity.DataBean.RepairStandardBean.class);
                maintenanceTaskBean.setMemo(mMemoEdit.getText().toString());
                maintenanceTaskBean.setStatus(mTaskState);
                maintenanceTaskBean.setResult(mFinishedState);
                maintenanceTaskBean.setProblemDesc(mProblemDesc.getText().toString());
                PostFormBuilder postFormBuilder = OkHttpUtils
                        .post()
                        .url("http://" + ToSharedpreference.getId(MaintenanceUploadActivity.this) + ":" + ToSharedpreference.getDk(MaintenanceUploadActivity.this) + "/hsms/app/repairmission/execute4am");
                // Status 1 sends the repair standard parsed from the page, plus the signature when
                // present. The other statuses clear both repairStandard and repairInfo on the
                // shared bean before it is serialised.
                if (mTaskState == 1) {
                    maintenanceTaskBean.setRepairStandard(repairStandardBean);
                    if (!"".equals(customerImagePath)) {
                        // The part name is the signature's full path. addTimeWatermark rewrites
                        // that same file before it is attached.
                        postFormBuilder.addFile("file", customerImagePath, addTimeWatermark(customerImagePath));
                    }

                } else {
                    maintenanceTaskBean.setRepairStandard(null);
                    maintenanceTaskBean.setRepairInfo(null);
                }
                String json = new Gson().toJson(maintenanceTaskBean);
                Log.e(TAG, "submitTask: " + json);
                // The task data travels as a single jsonStr form field next to the file parts.
                postFormBuilder.addParams("jsonStr", json);

                if (imagePaths.size() > 0) {
                    // Each photo becomes its own picFile part and is watermarked in place first.
                    // Five photos give five parts with the same name.
                    for (String path : imagePaths) {
                        postFormBuilder.addFile("picFile", path, addTimeWatermark(path));
                    }
                }
                if (recordFile != null) {
                    postFormBuilder.addFile("soundFile", recordFilePath, recordFile);
                }
                if (videoFile != null) {
                    postFormBuilder.addFile("videoFile", videoFilePath, videoFile);
                }
                // On success the activity finishes; on failure it stays open with its inputs kept,
                // so the user can try again.
                postFormBuilder.build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        ToSharedpreference.dismissProgressDialog();
                        Toast.makeText(MaintenanceUploadActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ToSharedpreference.dismissProgressDialog();
                        Toast.makeText(MaintenanceUploadActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });

            } else {
                ToSharedpreference.dismissProgressDialog();
            }
        });
    }

    /**
     * Decodes the image, draws it onto a white background in a mutable ARGB_8888 copy, and adds
     * AnjianTaskUtils' time flag in yellow. It then writes the result as a JPEG at quality 100
     * over the original path. It returns a File for that path even when the write fails, in which
     * case the error is only logged.
     */
    private File addTimeWatermark(String path) {
        Bitmap image = null;
        if (path != null & !"".equals(path)) {
            image = BitmapUtils.getBitmap(path);
        }
        File file = null;
        if (path != null) {
            file = new File(path);
            Bitmap outB = image.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(outB);
            // JPEG has no alpha channel, so the white fill decides what transparent pixels become
            // before the image is redrawn over it.
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(image, 0, 0, null);

            Bitmap bitmap = AnjianTaskUtils.addTimeFlagColor(outB,
                    Color.YELLOW);
            try {
                BufferedOutputStream bos = new BufferedOutputStream(
                        new FileOutputStream(file));
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
                bos.close();
            } catch (IOException e) {
                Log.e("bitmap->file error", e.getMessage() + "");
            }
        }
        return file;
    }

    //webview的代理类
    class MyWebViewClient extends BridgeWebViewClient {

        /**
         * Only passes the bridge view to BridgeWebViewClient so bridge messages are handled; both
         * page callbacks just call super.
         */
        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

    }

    /**
     * 隐藏所有录音按钮
     */
    private void hideRecordBtns() {
        // Each record-state change hides all five buttons first and then shows only those for the
        // new state: start when idle, stop while recording, play and delete once recorded,
        // end-play while playing.
        mTaskRecordStart.setVisibility(View.GONE);
        mTaskRecordOver.setVisibility(View.GONE);
        mTaskRecordPlay.setVisibility(View.GONE);
        mTaskRecordEndPlay.setVisibility(View.GONE);
        mTaskRecordDelete.setVisibility(View.GONE);
    }

    /**
     * Filled by the signature result. It is both the value the upload check tests and the file
     * name of the signature part.
     */
    private String customerImagePath = "";

    /**
     * When an earlier video still exists, the user must confirm first. Confirming deletes the file
     * and clears videoFilePath before the recorder opens; cancelling keeps the old video.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    public void takeVideo() {
        Intent intent = new Intent(MaintenanceUploadActivity.this, VideoActivity.class);
        if (videoFile != null && videoFile.exists()) {
            if (videoFile.exists()) {
                new AlertDialog.Builder(MaintenanceUploadActivity.this).setTitle("重新拍摄会删除之前视频确定继续操作吗?")
                        .setPositiveButton("确定", (dialog, which) -> {
                            videoFilePath = "";
                            videoFile.delete();
                            startActivityForResult(intent, ADD_VIDEO_REQUEST);
                        })
                        .setNegativeButton("取消", (dialog, which) -> {
                        }).setCancelable(true).show();
            }
        } else {
            startActivityForResult(intent, ADD_VIDEO_REQUEST);
        }
    }

    //当权限被拒绝时会触发
    @OnShowRationale(Manifest.permission.CAMERA)
    void showWhy(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setMessage("录制视频")
                .setPositiveButton("授予权限", (dialog, which) -> request.proceed())
                .show();
    }

    @Override
    //注意：这个方法必须得重写
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //使用 PermissionsDispatcher 添加如下添加这个方法
        MaintenanceUploadActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Shown again first, because the image and video pickers hid it and a cancelled pick still
        // lands here.
        mWebView.setVisibility(View.VISIBLE);
        if (data != null) {
            // Results without data are ignored, so a cancelled picker changes nothing except the
            // web view's visibility.
            if (resultCode == RESULT_OK || resultCode == 411) {
                switch (requestCode) {
                    case ADD_IMAGE_REQUEST:
                        String imagePath = data.getStringExtra("ImagePath");//图片存储的绝对路径
                        // New photos go to the end of the list, so the inserted index is size
                        // minus one: the third photo notifies position 2.
                        imagePaths.add(imagePath);
                        mImageAdapter.notifyItemInserted(imagePaths.size() - 1);
                        break;
                    case CUSTOMER_SIGNTURE:
                        // A new signature replaces any earlier path, and Glide shows it in the
                        // signature slot.
                        customerImagePath = data.getStringExtra("ImagePath");
                        Glide.with(this).load(customerImagePath).into(mCustomerSignatureImage);
                        break;
                    case ADD_VIDEO_REQUEST:
                        videoFilePath = data.getStringExtra("fileName");
                        // The video recorder sends the path back under "fileName"; a thumbnail is
                        // made only when the name is not empty.
                        videoFile = new File(videoFilePath);
                        if (!videoFile.exists()) {
                            videoFile.mkdir();
                        }
                        if (!"".equals(videoFilePath)) {
                            mVideoPreview.setImageBitmap(ThumbnailUtils.createVideoThumbnail(videoFilePath, 2));
                        }
                        break;
                }
                mWebView.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * 自定义录音路径
     */
    public String customRecordPath(String recordPath) {
        // Creates the rhaj/audioCache directory under external storage when it is missing. It
        // returns the same repair_test.mp3 path in that directory on every call.
        String path = Environment.getExternalStorageDirectory().getPath() + "/rhaj/audioCache";

        File file = new File(path);

        if (!file.exists()) {
            file.mkdirs();
        }

        String fileName = path + "/" + "repair" + "_test" + ".mp3";
        return fileName;
    }


}

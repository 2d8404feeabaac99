/*
 * Shows a maintenance task read-only. onCreate starts getTaskDetails, which fetches the task by
 * the "id" intent extra and fills the bound views from the Gson-parsed reply. The same reply sets
 * the shared fields soundUrl, videoUrl and videoPath. Click handlers later read those fields to
 * play the recording through mPlayer, open PlayVideoWebActivity, or download the video in
 * playVideo. The repair standard items go to a bundled HTML page in the bridge web view through
 * initWebView, and every state radio the reply checks is made unclickable.
 */
package com.ralmerex.ruhu.maintenance;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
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
import com.ralmerex.ruhu.PlayVideoWebActivity;
import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.jsbridge.BridgeWebView;
import com.ralmerex.ruhu.jsbridge.BridgeWebViewClient;
import com.ralmerex.ruhu.jsbridge.DefaultHandler;
import com.ralmerex.ruhu.utils.BaseActivity;
import com.ralmerex.ruhu.utils.PhotoViewActivity;
import com.ralmerex.ruhu.utils.ToSharedpreference;
import com.google.gson.Gson;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MaintenanceTaskLookDetailsActivity extends BaseActivity {

    private static final String TAG = MaintenanceTaskLookDetailsActivity.class.getSimpleName();
    @BindView(R.id.title_back)
    FrameLayout              mTitleBack;
    @BindView(R.id.task_no)
    TextView                 mTaskNo;
    @BindView(R.id.task_name)
    TextView                 mTaskName;
    @BindView(R.id.repair_man_name)
    TextView                 mRepairManName;
    @BindView(R.id.phone_number)
    TextView                 mPhoneNumber;
    @BindView(R.id.normal)
    RadioButton              mNormal;
    @BindView(R.id.unmanned)
    RadioButton              mUnmanned;
    @BindView(R.id.repulse)
    RadioButton              mRepulse;
    @BindView(R.id.qita)
    RadioButton              mQita;
    @BindView(R.id.task_state_radio_group)
    RadioGroup               mTaskStateRadioGroup;
    @BindView(R.id.task_item)
    BridgeWebView             mWebView;
    @BindView(R.id.normal_layout)
    LinearLayout             mNormalLayout;
    @BindView(R.id.memo_edit)
    TextView                 mMemoEdit;
    @BindView(R.id.task_record_start)
    Button                   mTaskRecordStart;
    @BindView(R.id.task_record_over)
    Button                   mTaskRecordOver;
    @BindView(R.id.task_record_play)
    Button                   mTaskRecordPlay;
    @BindView(R.id.task_record_end_play)
    Button                   mTaskRecordEndPlay;
    @BindView(R.id.task_record_delete)
    Button                   mTaskRecordDelete;
    @BindView(R.id.problem_desc)
    TextView                 mProblemDesc;
    @BindView(R.id.unfinished_radio)
    RadioButton              mUnfinishedRadio;
    @BindView(R.id.finished_radio)
    RadioButton              mFinishedRadio;
    @BindView(R.id.result_radio_group)
    RadioGroup               mResultRadioGroup;
    @BindView(R.id.add_image)
    ImageView                mAddImage;
    @BindView(R.id.imageRecycler)
    RecyclerView             mImageRecycler;
    @BindView(R.id.add_video)
    ImageView                mAddVideo;
    @BindView(R.id.video_preview)
    ImageView                mVideoPreview;
    @BindView(R.id.customer_signature_image)
    ImageView                mCustomerSignatureImage;
    @BindView(R.id.customer_signature_layout)
    RelativeLayout           mCustomerSignatureLayout;
    @BindView(R.id.else_layout)
    LinearLayout             mElseLayout;
    @BindView(R.id.maintain_upload)
    FrameLayout              mMaintainUpload;
    @BindView(R.id.submit_task)
    TextView                 mSubmitTask;
    @BindView(R.id.rb_use_phone)
    RadioButton rbUsePhone;


    /**
     * Player for the sound recording. Each play tap with a usable soundUrl creates a new one, and
     * it is released and nulled in onDestroy and by the end-play button.
     */
    private MediaPlayer mPlayer;
    /**
     * Absolute URL of the first sound attachment, built from baseUrl. It stays null when the task
     * has no sound, and then a play tap builds no player.
     */
    private String      soundUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance_task_look_details);
        // The reply handler writes to bound views, so those writes rely on the bind on the next
        // line having completed before the reply is handled.
        getTaskDetails();
        ButterKnife.bind(this);
        // Registered by hand alongside the ButterKnife bindings. videoUrl is set only after
        // getTaskDetails has parsed a video attachment, so a tap before that, or on a task with no
        // video, does nothing.
        findViewById(R.id.add_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(videoUrl + ">>>>>>>>", "videoUrl: " + videoUrl);
                if (videoUrl != null) {
                    Log.e(TAG, "视频: " + videoUrl);
                    Intent intent = new Intent(MaintenanceTaskLookDetailsActivity.this, PlayVideoWebActivity.class);
                    intent.putExtra("video_url", videoUrl);
                    startActivity(intent);
                }
            }
        });
    }



    @Override
    protected void onDestroy() {
        // Releases the player if one is still held, so no MediaPlayer outlives the activity.
        if (null != mPlayer) {
            mPlayer.release();
            mPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Loads the task from findById4am using the intent's "id" and populates the screen. The
     * progress dialog is shown first and is dismissed on both the error path and the response
     * path.
     */
    private void getTaskDetails() {
        Log.e(TAG, "getTaskDetails: id: " + getIntent().getStringExtra("id"));
        // The value from getId becomes the host and the value from getDk the port. Each
        // attachment's relative url is later appended after /hsms/ to form the address Glide, the
        // recycler and the players load from.
        final String baseUrl = "http://"
                + ToSharedpreference.getId(this)
                + ":"
                + ToSharedpreference.getDk(this)
                + "/hsms/";
        ToSharedpreference.showProgressDialog(MaintenanceTaskLookDetailsActivity.this);
        // Same host and port as baseUrl, with the detail endpoint appended.
        OkHttpUtils
                .get()
                .url("http://"
                        + ToSharedpreference.getId(this)
                        + ":"
                        + ToSharedpreference.getDk(this)
                        + "/hsms/app/repairmission/findById4am")
                .addParams("id", getIntent().getStringExtra("id"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the dialog is hidden and a toast is shown. Every field stays
                        // empty and no attachment URL is set.
                        ToSharedpreference.dismissProgressDialog();
                        Toast.makeText(MaintenanceTaskLookDetailsActivity.this, "获取数据失败", Toast
                                .LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Parses the whole reply into the entity and keeps its data part. A null
                        // data leaves every view untouched, but the dialog is still dismissed at
                        // the end.
                        MaintenanceTaskDetailsEntity.DataBean maintenanceTaskBean =
                                new Gson().fromJson(response, MaintenanceTaskDetailsEntity.class)
                                        .getData();

                        if (null != maintenanceTaskBean) {

                            MaintenanceTaskDetailsEntity.DataBean.RepairInfoBean repairInfo =
                                    maintenanceTaskBean.getRepairInfo();
                            if (maintenanceTaskBean.getMissionNo() != null) {
                                mTaskNo.setText(maintenanceTaskBean.getMissionNo());
                            }
                            if (repairInfo != null) {
                                mTaskName.setText(repairInfo.getName());
                                mRepairManName.setText(repairInfo.getReportPerson());
                                // The phone number is wrapped in <u> so it renders underlined. The
                                // phone_number click handler reads this visible text back as the
                                // number to call.
                                mPhoneNumber.setText(Html.fromHtml("<u>" + repairInfo.getPhone
                                        ()
                                                + "</u>"));
                            }

                            // 根据任务状态选中对应选项，并禁止修改
                            switch (maintenanceTaskBean.getStatus()) {
                                // Every handled status checks one radio and locks all five. Status
                                // 1 is the only one that keeps mNormalLayout and mElseLayout
                                // visible. Any status other than 1, 2, 3, 4 or 7 leaves all radios
                                // unchecked and clickable.
                                case 1:
                                    mNormal.setChecked(true);
                                    mNormal.setClickable(false);
                                    mUnmanned.setClickable(false);
                                    mRepulse.setClickable(false);
                                    mQita.setClickable(false);
                                    rbUsePhone.setClickable(false);
                                    break;
                                // Statuses 2, 3, 4 and 7 differ only in which radio is checked,
                                // and each of them also hides both detail layouts.
                                case 2:
                                    mUnmanned.setChecked(true);
                                    mNormal.setClickable(false);
                                    mUnmanned.setClickable(false);
                                    mRepulse.setClickable(false);
                                    mQita.setClickable(false);
                                    rbUsePhone.setClickable(false);
                                    mNormalLayout.setVisibility(View.GONE);
                                    mElseLayout.setVisibility(View.GONE);
                                    break;
                                case 3:
                                    mRepulse.setChecked(true);
                                    mNormal.setClickable(false);
                                    mUnmanned.setClickable(false);
                                    mRepulse.setClickable(false);
                                    mQita.setClickable(false);
                                    rbUsePhone.setClickable(false);
                                    mNormalLayout.setVisibility(View.GONE);
                                    mElseLayout.setVisibility(View.GONE);
                                    break;
                                case 4:
                                    mQita.setChecked(true);
                                    mRepulse.setClickable(false);
                                    mNormal.setClickable(false);
                                    mUnmanned.setClickable(false);
                                    mQita.setClickable(false);
                                    rbUsePhone.setClickable(false);
                                    mNormalLayout.setVisibility(View.GONE);
                                    mElseLayout.setVisibility(View.GONE);
                                    break;
                                case 7:
                                    rbUsePhone.setChecked(true);
                                    mRepulse.setClickable(false);
                                    mNormal.setClickable(false);
                                    mUnmanned.setClickable(false);
                                    mQita.setClickable(false);
                                    rbUsePhone.setClickable(false);
                                    mNormalLayout.setVisibility(View.GONE);
                                    mElseLayout.setVisibility(View.GONE);
                                    break;

                            }

                            // The web view is set up only when a repair standard exists. The
                            // standard is wrapped in TaskItemEntity and serialized to JSON for
                            // initWebView.
                            if (null != maintenanceTaskBean.getRepairStandard()) {
                                TaskItemEntity entity = new TaskItemEntity(maintenanceTaskBean
                                        .getRepairStandard());
                                initWebView(new Gson().toJson(entity));
                            }
                            mMemoEdit.setText(maintenanceTaskBean.getMemo());
                            mProblemDesc.setText(maintenanceTaskBean.getProblemDesc());
                            // Result 0 checks unfinished and result 1 checks finished, and both
                            // lock the two radios. Any other value leaves both unchecked and
                            // clickable.
                            switch (maintenanceTaskBean.getResult()) {
                                case 0:
                                    mUnfinishedRadio.setChecked(true);
                                    mUnfinishedRadio.setClickable(false);
                                    mFinishedRadio.setClickable(false);
                                    break;
                                case 1:
                                    mFinishedRadio.setChecked(true);
                                    mUnfinishedRadio.setClickable(false);
                                    mFinishedRadio.setClickable(false);
                                    break;
                            }

                            Attachment scratchPic = maintenanceTaskBean.getScratchPic();
                            // The signature image is loaded only when a scratch picture exists and
                            // its url is not the empty string. Tapping the image opens
                            // PhotoViewActivity with the same absolute url.
                            if (null != scratchPic && !"".equals(scratchPic.getUrl())) {
                                // Declared final so the click listener below can capture it.
                                final String url = scratchPic.getUrl();

                                Glide.with(MaintenanceTaskLookDetailsActivity.this)
                                        .load(baseUrl + url)
                                        .into(mCustomerSignatureImage);

                                mCustomerSignatureImage.setOnClickListener(new View
                                        .OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent
                                                (MaintenanceTaskLookDetailsActivity.this,
                                                        PhotoViewActivity.class);
                                        intent.putExtra("picpathurl", baseUrl + url);
                                        startActivity(intent);
                                    }
                                });
                            }

                            List<Attachment> picList = maintenanceTaskBean.getPicList();
                            // Each picture attachment becomes an absolute url for the adapter, and
                            // the recycler scrolls horizontally. With no pictures, the recycler
                            // gets neither a layout manager nor an adapter.
                            if (picList.size() > 0) {
                                List<String> pics = new ArrayList<>();
                                for (Attachment attachment : picList) {
                                    pics.add(baseUrl + attachment.getUrl());
                                }
                                LinearLayoutManager layoutManager = new LinearLayoutManager
                                        (MaintenanceTaskLookDetailsActivity.this, LinearLayoutManager.HORIZONTAL, false);
                                mImageRecycler.setLayoutManager(layoutManager);
                                mImageRecycler.setAdapter(new ImageAdapter(pics, 1));
                            }

                            List<Attachment> soundList = maintenanceTaskBean.getSoundList();
                            // Only the first sound attachment is used, and the play button is made
                            // visible here.
                            if (soundList.size() > 0) {
                                soundUrl = baseUrl + soundList.get(0).getUrl();
                                mTaskRecordPlay.setVisibility(View.VISIBLE);
                            }

                            List<Attachment> videoList = maintenanceTaskBean.getVideoList();
                            // Only the first video is kept. videoUrl is the absolute address,
                            // while videoPath is the second slash-separated segment of the
                            // relative url: "video/a.mp4" splits into "video" and "a.mp4" and
                            // keeps "a.mp4". playVideo uses videoPath as the file name on external
                            // storage.
                            if (videoList.size() > 0) {
                                videoUrl = (baseUrl + videoList.get(0).getUrl());
                                videoPath = videoList.get(0).getUrl().split("/")[1];
                            }

                        }

                        // Runs on every successful reply, including one whose data is null.
                        ToSharedpreference.dismissProgressDialog();

                    }
                });
    }

    /**
     * Wraps its work in runOnUiThread because it touches the web view. It loads the bundled
     * checkResult.html and talks to it through the JS bridge.
     */
    private void initWebView(final String itemJson) {
        Log.e(TAG, "initWebView: itemJson:  " + itemJson);
        runOnUiThread(() -> {
            mWebView.setDefaultHandler(new DefaultHandler());
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.setWebViewClient(new MyWebViewClient(mWebView));
            // The page load is requested first, and the handler registration and calls below
            // follow immediately without waiting for onPageFinished. functionInJs receives
            // itemJson passed through Gson a second time, so the page gets it as a quoted JSON
            // string rather than a JSON object.
            mWebView.loadUrl("file:///android_asset/checkResult.html");

            // 注册hanlder
            mWebView.registerHandler("submitFromWeb",
                    (data, function) -> function.onCallBack("你好你好，见到你很高兴"));

            // 调用js中的isCache
            mWebView.callHandler("isCache", "0", data -> {
            });

            // 调用js中的functionInJs并传递数据
            mWebView.callHandler("functionInJs", new Gson().toJson(itemJson), data -> {
            });

            // Sends a plain message over the bridge without naming a handler.
            mWebView.send("++++++++++++++++++++++++++++++++++++");

        });

    }

    /**
     * PLAY and STOP are the two values current takes. current starts at 1, which is STOP, so the
     * first play tap flips it to PLAY.
     */
    private int PLAY = 0;  //播放
    private int STOP = 1;  //停止
    int current = 1;//设置播放暂停状态

    /**
     * Handles back navigation, dialing, and the two playback buttons bound through ButterKnife.
     */
    @OnClick({R.id.title_back, R.id.phone_number,R.id.task_record_play,R.id.task_record_end_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                onBackPressed();
                break;
            case R.id.phone_number:
                // ACTION_CALL places the call directly instead of opening the dialer, and Android
                // requires the CALL_PHONE permission for it. toString drops the underline span and
                // leaves the plain number text.
                Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + mPhoneNumber.getText().toString()));
                startActivity(intent);
                break;
            // Toggles on current. From STOP, a tap sets PLAY and builds a player, and onPrepared
            // starts it and turns the button red with 停止播放. From PLAY, a tap sets STOP, resets the
            // button and releases the old player. It then still builds a new player, whose
            // onPrepared sees STOP and stops it.
            case R.id.task_record_play:     //播放
                mTaskRecordEndPlay.setVisibility(View.GONE);
                if (current == PLAY) {
                    current = STOP;
                    mTaskRecordPlay.setBackgroundResource(R.color.lvse);
                    mTaskRecordPlay.setText("录音试听");
                    mPlayer.release();
                }else {
                    current = PLAY;
                }
                // A null or empty soundUrl skips player creation, leaving only the state flip
                // above.
                if (null != soundUrl && !soundUrl.equals("")) {
                    mTaskRecordEndPlay.setVisibility(View.GONE);
                    Uri myUri1 = Uri.parse(soundUrl);
                    try {
                        mPlayer = new MediaPlayer();
                        mPlayer.setDataSource(this, myUri1);
                        // prepareAsync returns at once, and the start-or-stop choice is made in
                        // onPrepared. That choice uses current as it stands when preparation
                        // finishes, so a tap during buffering changes the outcome.
                        mPlayer.prepareAsync();
                        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {       //播放准备的监听
                            @Override
                            public void onPrepared(MediaPlayer mediaPlayer) {
                                if (current == PLAY) {
                                    mediaPlayer.start();
                                    mTaskRecordPlay.setBackgroundColor(Color.RED);
                                    mTaskRecordPlay.setText("停止播放");
                                } else {
                                    mediaPlayer.stop();
                                    mTaskRecordPlay.setBackgroundResource(R.color.lvse);
                                    mTaskRecordPlay.setText("录音试听");
                                }

                            }
                        });
                        // Buffering progress is received but not acted on.
                        mPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                            @Override
                            public void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {

                            }
                        });
                    } catch (Exception e) {
                        // Appending "" turns a null exception message into the text "null", so the
                        // log call always gets a String.
                        Log.e("录音Exception>>>>", e.getMessage() + "");
                        mPlayer.release();
                    }
                }
                break;
            case R.id.task_record_end_play:     //结束播放
                // The player is nulled after release so later checks see that no player exists,
                // and current goes back to STOP so the next play tap starts a new player.
                if (null != mPlayer) {
                    mPlayer.release();
                    mPlayer = null;
                    current = STOP;
                }
                break;
        }
    }

    /**
     * Adds nothing beyond BridgeWebViewClient. Both overrides only call super and are the places
     * to hook page start and page finish.
     */
    class MyWebViewClient extends BridgeWebViewClient {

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
     * Both are set from the first video attachment in getTaskDetails. videoPath is the local file
     * name and videoUrl is the absolute address used for download and playback.
     */
    private String videoPath;
    private String videoUrl;

    @SuppressWarnings("unused")
    private void playVideo() {
        showLoading(true);
        String path = Environment.getExternalStorageDirectory() + "/" + videoPath;
        final String savePath = path;
        File cacheFile = new File(savePath);
        // A zero-length file at the save path is deleted, and this call ends there. In every other
        // case, including an existing non-empty file, a download to the same path is started.
        if (cacheFile.exists() && cacheFile.length() <= 0) {
            cacheFile.delete();
        } else {
            FileDownloader.getImpl().create(videoUrl).setPath(savePath).setListener(new
                    FileDownloadLargeFileListener() {
                // pending, paused and warn are left empty. Only progress, completion and error
                // change what the user sees.
                @Override
                protected void pending(BaseDownloadTask task, long soFarBytes, long
                        totalBytes) {

                }

                @Override
                protected void progress(BaseDownloadTask task, long soFarBytes, long
                        totalBytes) {
                    // Each progress callback logs and toasts soFarBytes/totalBytes. For example,
                    // 524288/2097152 means a quarter of the file has arrived.
                    Log.e(TAG, "视频下载进度: " + soFarBytes + "/" + totalBytes);
                    Toast.makeText(MaintenanceTaskLookDetailsActivity.this, "视频下载进度: " + soFarBytes +
                            "/" + totalBytes, Toast.LENGTH_SHORT).show();
                }

                @Override
                protected void paused(BaseDownloadTask task, long soFarBytes, long
                        totalBytes) {

                }

                @Override
                protected void completed(BaseDownloadTask task) {
                    // Hides the loading indicator before handing the downloaded file to a viewer
                    // app.
                    showLoading(false);

                    Uri uri = Uri.parse("file://" + savePath);
                    Intent videoIntent = new Intent(Intent.ACTION_VIEW);
                    videoIntent.setDataAndType(uri, "video/*");
                    try {
                        startActivity(videoIntent);
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(MaintenanceTaskLookDetailsActivity.this,
                                "播放视频失败", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                protected void error(BaseDownloadTask task, Throwable e) {
                    // A failed download hides the loading indicator and shows a toast. No viewer
                    // is started.
                    showLoading(false);
                    Toast.makeText(MaintenanceTaskLookDetailsActivity.this,
                            "下载视频失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                protected void warn(BaseDownloadTask task) {

                }
            }).start();
        }
    }
}

// Stand-in for the video recorder: recording needs a camera, which this build has no driver for. So this is a
// plain screen with one button: the first tap starts "recording", the second stops it and returns the file, which
// the screen creates itself under rhaj/videoCache (an MP4 header with no frames).
package com.ralmerex.ruhu.maintenance;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.utils.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 拍摄维修视频，结果以 extra "fileName"（视频文件的绝对路径）返回给 MaintenanceUploadActivity。
 */
public class VideoActivity extends BaseActivity {

    /**
     * Set by the first tap and cleared by the second. It is false again even when saving fails.
     */
    private boolean mRecording = false;
    private Button mRecordButton;
    private TextView mStateText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        mRecordButton = (Button) findViewById(R.id.video_record);
        mStateText = (TextView) findViewById(R.id.video_state);
        findViewById(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving this way sets no result, so the caller receives RESULT_CANCELED.
                finish();
            }
        });
        mRecordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mRecording) {
                    mRecording = true;
                    mRecordButton.setText("停止录制");
                    mStateText.setText("正在录制…");
                } else {
                    mRecording = false;
                    // The flag is already cleared, so after a failed save the next tap starts
                    // recording again.
                    finishRecord();
                }
            }
        });
    }

    private void finishRecord() {
        File video;
        try {
            video = createVideoFile();
        } catch (IOException e) {
            Toast.makeText(this, "视频保存失败", Toast.LENGTH_SHORT).show();
            mRecordButton.setText("开始录制");
            mStateText.setText("");
            return;
        }
        Intent intent = new Intent();
        // The caller reads the absolute path from the "fileName" extra.
        intent.putExtra("fileName", video.getAbsolutePath());
        setResult(RESULT_OK, intent);
        finish();
    }

    private File createVideoFile() throws IOException {
        // The mkdirs result is not checked. If the folder cannot be made, the FileOutputStream
        // below throws FileNotFoundException, and finishRecord shows the failure toast.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/rhaj/videoCache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Each save gets a new file named by millisecond time. Earlier files in the folder are
        // left in place.
        File video = new File(dir, "repair_" + System.currentTimeMillis() + ".mp4");
        // ftyp 盒：isom，兼容 isom/mp41
        byte[] ftyp = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
                'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
        FileOutputStream out = new FileOutputStream(video);
        try {
            out.write(ftyp);
        } finally {
            out.close();
        }
        return video;
    }
}

/*
 * Scans one QR code like SaomaActivity and returns it with result code 1, adding the "type" string
 * it was launched with. The type is read from the starting intent in onCreate and put unchanged
 * next to the scanned text, so the caller gets back what it passed in. onResume requests portrait
 * orientation before the base class resumes. On a result the camera and detection are started
 * again before finish, and the camera is stopped in onDestroy, which runs after finish.
 */
package com.ralmerex.ruhu.map;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.utils.BaseActivity;

public class SaomaduoyActivity extends BaseActivity implements QRCodeView.Delegate {
    ZXingView mQRCodeView;
    ImageView tab_topback;
    /**
     * Holds the launching intent's "type" extra; null when the caller did not supply one, and then
     * returned as null.
     */
    String type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.saoma_main);
        type = getIntent().getStringExtra("type");
        mQRCodeView = (ZXingView) findViewById(R.id.zxingview);
        tab_topback=(ImageView) findViewById(R.id.tab_topback);
        tab_topback.setOnClickListener(
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v) {
                        SaomaduoyActivity.this.finish();
                    }
                }
        );
        // Detection starts before the delegate is assigned on the next line.
        mQRCodeView.startSpot();
        mQRCodeView.setDelegate(this);
    }

    @Override
    protected void onResume() {
        // Only when the requested orientation differs is portrait requested, since a change of
        // orientation can recreate the activity.
        int currentOrientation = this.getRequestedOrientation();  //获取屏幕方向
        //ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:竖屏
        if(currentOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onResume();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        Log.e("result",result);
        Intent mIntent = new Intent();
        mIntent.putExtra("result",result);
        // Echoes the launch value so the result carries both the scanned text and the caller's own
        // tag.
        mIntent.putExtra("type", type);
        setResult(1, mIntent);

        mQRCodeView.startCamera();
        mQRCodeView.startSpot();

        // setResult was called above, so finishing delivers code 1 with both extras to the caller.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the camera whether the activity ends by a scan result or by the back arrow.
        mQRCodeView.stopCamera();
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    /**
     * Camera-open failures are ignored here: no message is shown and no result is set.
     */
    @Override
    public void onScanQRCodeOpenCameraError() {
    }

}

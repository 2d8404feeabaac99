/*
 * Scans one QR code with a ZXingView and returns its text to the activity that launched it.
 * onCreate sets this activity as the scanner's delegate and starts detection; a decoded result
 * goes to onScanQRCodeSuccess, which vibrates, logs it, sets result code 1 with the text under the
 * extra "result", stops the scanner and finishes. Leaving by the back arrow sets no result.
 */
package com.ralmerex.ruhu.map;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.ralmerex.ruhu.R;
import com.ralmerex.ruhu.utils.BaseActivity;

public class SaomaActivity extends BaseActivity implements QRCodeView.Delegate {
    ZXingView mQRCodeView;
    ImageView tab_topback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.saoma_main);

        mQRCodeView = (ZXingView) findViewById(R.id.zxingview);
        tab_topback=(ImageView) findViewById(R.id.tab_topback);
        tab_topback.setOnClickListener(
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v) {
                        // Finishing here sets no result, so the caller receives RESULT_CANCELED
                        // with no data.
                        SaomaActivity.this.finish();
                    }
                }
        );
        // The delegate is set before detection starts, so the first decoded code already has a
        // receiver.
        mQRCodeView.setDelegate(this);
        mQRCodeView.startSpot();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        Log.e("result",result);
        Intent mIntent = new Intent();
        mIntent.putExtra("result",result);
        // Code 1 is neither RESULT_OK (-1) nor RESULT_CANCELED (0), so the caller has to check for
        // 1 itself.
        setResult(1, mIntent);

        // Scanning and the camera are stopped just before finish, so the activity closes right
        // after the first result.
        mQRCodeView.stopSpot();
        mQRCodeView.stopCamera();

        finish();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 milliseconds as feedback for a successful scan.
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Only a short toast is shown; the activity stays open until the user leaves it.
        Toast.makeText(this," 处理打开相机出错", Toast.LENGTH_SHORT).show();
    }

}

// Stand-in for BGAQRCode-Android (cn.bingoogolapple.qrcode.core.QRCodeView), not served by any registry.
// There is no camera: a run hands in the scanned text with handScanResult, which reaches the delegate while
// spotting is on.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }

    private Delegate mDelegate;
    private boolean mSpotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /**
     * Empty here; the library's startCamera opens the camera preview.
     */
    public void startCamera() {
    }

    public void startSpot() {
        mSpotting = true;
    }

    public void stopSpot() {
        mSpotting = false;
    }

    public void stopCamera() {
        stopSpot();
    }

    /** Hands in a scanned text, as the camera would; returns whether a delegate received it. */
    public boolean handScanResult(String result) {
        if (!mSpotting || mDelegate == null) {
            return false;
        }
        mDelegate.onScanQRCodeSuccess(result);
        return true;
    }
}

// The project's own generated code: PermissionsDispatcher (permissionsdispatcher-processor) makes this class from
// @RuntimePermissions / @NeedsPermission(CAMERA) / @OnShowRationale(CAMERA) in MaintenanceUploadActivity. The build
// runs with -proc:none and only the annotation jar is at hand, so it is written here by hand in the generated form,
// with the library's PermissionUtils checks done on ContextCompat / ActivityCompat (support-v4).
package com.ralmerex.ruhu.maintenance;

import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;

/**
 * Gates MaintenanceUploadActivity.takeVideo behind the CAMERA permission: takeVideoWithCheck runs
 * it directly when granted, otherwise shows the activity's rationale or asks the system, and the
 * activity must forward its onRequestPermissionsResult here so a later grant still reaches
 * takeVideo.
 */
final class MaintenanceUploadActivityPermissionsDispatcher {
  /**
   * Request code 0 ties requestPermissions to the matching case below; any other request in the
   * same activity needs a different code.
   */
  private static final int REQUEST_TAKEVIDEO = 0;

  private static final String[] PERMISSION_TAKEVIDEO = new String[] {"android.permission.CAMERA"};

  private MaintenanceUploadActivityPermissionsDispatcher() {
  }

  static void takeVideoWithCheck(MaintenanceUploadActivity target) {
    if (hasSelfPermissions(target, PERMISSION_TAKEVIDEO)) {
      target.takeVideo();
    } else {
      // The rationale path waits for the user: showWhy receives a request object whose proceed
      // issues the same system request.
      if (shouldShowRequestPermissionRationale(target, PERMISSION_TAKEVIDEO)) {
        target.showWhy(new TakeVideoPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_TAKEVIDEO, REQUEST_TAKEVIDEO);
      }
    }
  }

  static void onRequestPermissionsResult(MaintenanceUploadActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TAKEVIDEO:
      // A denial, or an empty result array from an interrupted request, does nothing: takeVideo is
      // simply not called.
      if (verifyPermissions(grantResults)) {
        target.takeVideo();
      }
      break;
      default:
      break;
    }
  }

  private static boolean hasSelfPermissions(MaintenanceUploadActivity target, String... permissions) {
    for (String permission : permissions) {
      if (ContextCompat.checkSelfPermission(target, permission) != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return true;
  }

  private static boolean shouldShowRequestPermissionRationale(MaintenanceUploadActivity target,
      String... permissions) {
    for (String permission : permissions) {
      if (ActivityCompat.shouldShowRequestPermissionRationale(target, permission)) {
        return true;
      }
    }
    return false;
  }

  private static boolean verifyPermissions(int... grantResults) {
    // Empty results count as not granted, since Android delivers them when the request interaction
    // is cancelled.
    if (grantResults.length == 0) {
      return false;
    }
    for (int result : grantResults) {
      if (result != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return true;
  }

  private static final class TakeVideoPermissionRequest implements PermissionRequest {
    /**
     * Weak so a rationale dialog outliving the activity does not keep it alive; proceed does
     * nothing once it is gone.
     */
    private final WeakReference<MaintenanceUploadActivity> weakTarget;

    private TakeVideoPermissionRequest(MaintenanceUploadActivity target) {
      this.weakTarget = new WeakReference<MaintenanceUploadActivity>(target);
    }

    @Override
    public void proceed() {
      MaintenanceUploadActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_TAKEVIDEO, REQUEST_TAKEVIDEO);
    }

    /**
     * Empty, so declining the rationale leaves takeVideo uncalled and shows nothing.
     */
    @Override
    public void cancel() {
    }
  }
}

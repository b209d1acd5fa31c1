/*
 * Runs a transparent screen whose only job is to obtain one group of runtime permissions and hand
 * RESULT_OK or RESULT_CANCELED back to the caller. The caller passes an int under
 * "permission_key", and setupForm forwards it to ensurePermission. If everything is already
 * granted, the screen finishes at once with RESULT_OK. Otherwise the system prompt is started and
 * the answer arrives later in onRequestPermissionsResult, which picks the result from the grant
 * array and may first show a denial alert. A key other than the four handled codes requests
 * nothing and leaves the screen open with no result set.
 */
package mobile.banking.activity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import mob.banking.android.R;

import mobile.banking.util.DialogUtil;

public class PermissionActivity extends BaseActivity {

    @Override
    public final String getActivityTitle() {
        return "";
    }

    @Override
    public final int getEnterTransition() {
        return R.anim.animation_enter_vertically;
    }

    @Override
    public final int getExitTransition() {
        return R.anim.animation_leave_vertically;
    }

    @Override
    public final boolean checkSessionNull() {
        return false;
    }

    @Override
    public final boolean hasOkCommand() {
        return false;
    }

    @Override
    public final void initForm() {
        setContentView(R.layout.activity_transparent);
    }

    @Override
    public final void setupForm() {
        super.setupForm();
        // With no "permission_key" extra, nothing is requested and the activity stays open without
        // a result. The four branches below differ only in the code they pass on.
        if (getIntent().getExtras().containsKey("permission_key")) {
            int permissionKey = getIntent().getExtras().getInt("permission_key", 0);
            if (permissionKey == 1303) {
                // True means every needed permission is already held, so the screen closes right
                // away. False means a system prompt was started, and the outcome is handled in
                // onRequestPermissionsResult instead.
                if (ensurePermission(1303)) {
                    try {
                        setResult(Activity.RESULT_OK);
                        finish();
                    } catch (Exception e) {
                        e.getMessage();
                        dismissDialog(true);
                    }
                }
            } else if (permissionKey == 1304) {
                if (ensurePermission(1304)) {
                    try {
                        setResult(Activity.RESULT_OK);
                        finish();
                    } catch (Exception e) {
                        e.getMessage();
                        dismissDialog(true);
                    }
                }
            } else if (permissionKey == 1302) {
                if (ensurePermission(1302)) {
                    try {
                        setResult(Activity.RESULT_OK);
                        finish();
                    } catch (Exception e) {
                        e.getMessage();
                        dismissDialog(true);
                    }
                }
            } else if (permissionKey == 1307) {
                if (ensurePermission(1307)) {
                    try {
                        setResult(Activity.RESULT_OK);
                        finish();
                    } catch (Exception e) {
                        e.getMessage();
                        dismissDialog(true);
                    }
                }
            }
        }
    }

    // request codes: 1302 camera, 1303 SMS, 1304 phone call, 1307 external storage
    public final boolean ensurePermission(int permissionKey) {
        // Returns true only when every permission mapped to the key is granted. Otherwise it calls
        // requestPermissions with the key itself as the request code, so
        // onRequestPermissionsResult can switch on it, and returns false. An unknown key or a
        // thrown exception also yields false but requests nothing.
        try {
            if (permissionKey == 1303) {
                int SEND_SMS_permissiionCheck = checkSelfPermission(Manifest.permission.SEND_SMS);
                int RECEIVE_SMS_permissiionCheck = checkSelfPermission(Manifest.permission.RECEIVE_SMS);
                // If either SMS permission is missing, both are requested in one prompt, and the
                // result path then requires both to be granted.
                if (SEND_SMS_permissiionCheck != PackageManager.PERMISSION_GRANTED || RECEIVE_SMS_permissiionCheck != PackageManager.PERMISSION_GRANTED) {
                    String[] permissions = new String[2];
                    permissions[0] = Manifest.permission.SEND_SMS;
                    permissions[1] = Manifest.permission.RECEIVE_SMS;
                    requestPermissions(permissions, 1303);
                    return false;
                } else {
                    return true;
                }
            } else if (permissionKey == 1304) {
                int CALL_PHONE_permissiionCheck = checkSelfPermission(Manifest.permission.CALL_PHONE);
                if (CALL_PHONE_permissiionCheck != PackageManager.PERMISSION_GRANTED) {
                    String[] permissions = new String[1];
                    permissions[0] = Manifest.permission.CALL_PHONE;
                    requestPermissions(permissions, 1304);
                    return false;
                } else {
                    return true;
                }
            } else if (permissionKey == 1302) {
                int CAMERA_permissiionCheck = checkSelfPermission(Manifest.permission.CAMERA);
                if (CAMERA_permissiionCheck != PackageManager.PERMISSION_GRANTED) {
                    String[] permissions = new String[1];
                    permissions[0] = Manifest.permission.CAMERA;
                    requestPermissions(permissions, 1302);
                    return false;
                } else {
                    return true;
                }
            } else if (permissionKey == 1307) {
                int WRITE_EXTERNAL_STORAGE_permissionCheck = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (WRITE_EXTERNAL_STORAGE_permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    String[] permissions = new String[1];
                    permissions[0] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                    requestPermissions(permissions, 1307);
                    return false;
                } else {
                    return true;
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return false;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every requested entry must be granted for success, so for the SMS pair, granting only
        // one of the two returns RESULT_CANCELED.
        boolean permissionAllow = permissions.length > 0;
        // An empty permissions array, which the system delivers when a request is interrupted,
        // leaves permissionAllow false and counts as a denial. Otherwise a single non-granted
        // entry is enough to fail.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                permissionAllow = false;
            }
        }
        // On success the method returns before dismissDialog. A request code outside the four
        // handled ones leaves the activity open.
        if (permissionAllow) {
            switch (requestCode) {
                case 1303:
                case 1307:
                case 1304:
                case 1302:
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;
            }
            return;
        } else {
            // After a denial, shouldShowRequestPermissionRationale returns false when the user has
            // chosen not to be asked again, so the explaining alert appears only then. An ordinary
            // denial cancels without an alert, and either way the caller gets RESULT_CANCELED.
            switch (requestCode) {
                case 1303:
                    // For the SMS pair, the alert shows only when neither permission would get a
                    // rationale.
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.SEND_SMS) &&
                            !shouldShowRequestPermissionRationale(Manifest.permission.RECEIVE_SMS)) {
                        DialogUtil.showAlertDialog(this, 1, getString(R.string.accessSMSPermissionDeny));
                    }
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                    break;
                case 1304:
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {
                        DialogUtil.showAlertDialog(this, 1, getString(R.string.accessPhonePermissionDeny));
                    }
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                    break;
                case 1302:
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        DialogUtil.showAlertDialog(this, 1, getString(R.string.accessCameraBillCardPermissionDeny));
                    }
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                    break;
                case 1307:
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        DialogUtil.showAlertDialog(this, 1, getString(R.string.accessWriteExternalStoragePermissionDeny));
                    }
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                    break;
            }
        }
        // Reached only on the denial path, including unmatched request codes, because the success
        // branch has already returned.
        dismissDialog(true);
    }

}

/*
 * Runnable that opens PermissionActivity for a result from the static BaseActivity.lastActivity,
 * passing requestCode both as the "permission_key" extra and as the request code. Exceptions,
 * including the one a null lastActivity causes, are swallowed.
 */
package mobile.banking.activity;

import android.content.Intent;

public final class PermissionLaunchTask implements Runnable {
    public final int requestCode;

    public PermissionLaunchTask(int requestCode) {
        this.requestCode = requestCode;
    }

    @Override
    public final void run() {
        int requestCode = this.requestCode;
        try {
            Intent intent = new Intent(BaseActivity.lastActivity, PermissionActivity.class);
            intent.putExtra("permission_key", requestCode);
            BaseActivity.lastActivity.startActivityForResult(intent, requestCode);
            BaseActivity.lastActivity.getClass();
        } catch (Exception e) {
            e.getMessage();
        }
    }
}

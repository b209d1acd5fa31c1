/*
 * One click listener serves the add-bill screen, and kind decides what a click does. Kind 0 shows
 * a popup with two scan options, and each option is itself an AddBillClickListener of kind 1 or 2.
 * Kind 1 opens the in-app barcode scanner once the camera permission is granted. Any other kind
 * asks an external app through the SCAN intent and shows a scanner-not-found dialog when that
 * fails.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;

import mob.banking.android.R;
import mobile.banking.adapter.ActionItem;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogUtil;

public final class AddBillClickListener implements View.OnClickListener {
    /**
     * Values: 0 opens the option popup, 1 starts the in-app scanner, and anything else uses the
     * external scanner.
     */
    public final int kind;
    public final AddBillActivity activity;

    public AddBillClickListener(AddBillActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ArrayList actions = new ArrayList();
                int zBarcodeIcon = R.drawable.feature_camera;
                int zBarcodeRes = R.string.bill_scan_1;
                AddBillActivity activity = this.activity;
                String zBarcodeText = activity.getString(zBarcodeRes);
                // The first popup item reuses this class with kind 1, and the second item uses
                // kind 2, which falls to the default branch.
                AddBillClickListener onClick = new AddBillClickListener(activity, 1);
                actions.add(new ActionItem(zBarcodeIcon, zBarcodeText, onClick));
                int zxBarcodeIcon = R.drawable.feature_camera;
                String zxBarcodeText = activity.getString(R.string.bill_scan_2);
                AddBillClickListener onClick2 = new AddBillClickListener(activity, 2);
                actions.add(new ActionItem(zxBarcodeIcon, zxBarcodeText, onClick2));
                AppUtils.showPopupList(activity, view, actions);
                return;
            }
            case 1: {
                AddBillActivity activity = this.activity;

                try {
                    // Without the camera permission, the click only requests it with request code
                    // 1302; the scanner is not started during this click.
                    if (activity.checkSelfPermission("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                        try {
                            // The scan result comes back to the activity under request code 1.
                            activity.startActivityForResult(new Intent(activity, ScanBarcodeActivity.class), 1);
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    } else {
                        String permission = "android.permission.CAMERA";
                        activity.requestPermissions(new String[]{permission}, 1302);
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                return;
            }
            default: {
                ComponentActivity activity = this.activity;
                try {
                    // If no installed app handles this action, startActivityForResult throws, and
                    // the catch shows the scanner-not-found dialog instead. A result from an app
                    // comes back under request code 0.
                    activity.startActivityForResult(new Intent("com.google.zxing.client.android.SCAN"), 0);
                } catch (Exception e) {
                    e.getMessage();
                    DialogUtil.showScannerNotFound(activity);
                }
            }
        }
    }
}

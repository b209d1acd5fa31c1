/*
 * Base for screens that read a QR code, either from the camera through ScanBarcodeActivity or from
 * an image picked in the gallery. Both routes end in handleScanResult, which pauses the scanner
 * and passes a text that is not empty to the subclass's onCodeScanned. A gallery image that cannot
 * be opened or decoded shows errorQRCodeDecode. An exception from onCodeScanned finishes the
 * screen with RESULT_CANCELED.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import java.io.FileNotFoundException;
import java.io.InputStream;

import mob.banking.android.R;
import mobile.banking.util.AppHelper;
import scanner.ScanException;

public abstract class QrCodeScanBaseActivity extends ScanBarcodeActivity {
    public TextView galleryTextView;

    /**
     * Receives each scanned text that is not empty, after the scanner is paused; an exception
     * thrown here ends the screen through finishWithFailure.
     */
    public abstract void onCodeScanned(String str);

    @Override
    public final String getStatusText() {
        return getString(R.string.QRCodeHint);
    }

    @Override
    public final void initForm() {
        super.initForm();
        TextView textViewGallery = (TextView) findViewById(R.id.textViewGallery);
        this.galleryTextView = textViewGallery;
        textViewGallery.setVisibility(View.VISIBLE);
        // Mode 21 of ActionClickListener2 starts the gallery pick that returns with
        // request code 1109.
        this.galleryTextView.setOnClickListener(new ActionClickListener2(this, 21));
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        try {
            super.onActivityResult(i, i2, intent);
            // Only a successful pick for request code 1109 that has data is read; every other
            // result is left to the superclass call above.
            if (i == 1109 && intent != null && i2 == Activity.RESULT_OK) {
                try {
                    Uri data = intent.getData();
                    String str;
                    // try-with-resources closes the stream after the bitmap is decoded. A null
                    // text from decodeQrCode leads to the error below instead of handleScanResult.
                    try (InputStream inputStream = getContentResolver().openInputStream(data)) {
                        str = AppHelper.decodeQrCode(BitmapFactory.decodeStream(inputStream));
                    }
                    if (str != null) {
                        handleScanResult(str);
                        return;
                    }
                    showError(getString(R.string.errorQRCodeDecode));
                } catch (FileNotFoundException e) {
                    e.getMessage();
                    showError(getString(R.string.errorQRCodeDecode));
                } catch (Exception e3) {
                    e3.getMessage();
                    showError(getString(R.string.errorQRCodeDecode));
                }
            }
        } catch (Exception e2) {
            e2.getMessage();
        }
    }

    @Override
    public final void handleScanResult(String str) {
        try {
            // The scanner is paused before the subclass runs, while a null or empty text leaves
            // the scanner running and does nothing.
            if (AppHelper.isNotNullOrEmpty(str)) {
                pauseScanner();
                onCodeScanned(str);
            }
        } catch (ScanException e) {
            e.getMessage();
            finishWithFailure();
        } catch (Exception e2) {
            e2.getMessage();
            finishWithFailure();
        }
    }

    public final void finishWithFailure() {
        try {
            Intent intent = new Intent();
            // The result Intent pairs RESULT_CANCELED with SCAN_RESULT set to FAILED.
            setResult(Activity.RESULT_CANCELED, intent);
            intent.putExtra("SCAN_RESULT", "FAILED");
            finish();
        } catch (Exception e) {
            e.getMessage();
        }
    }
}

/*
 * Adds a gallery option to a barcode scanner screen, so a QR code can be read from a stored image
 * as well as from the camera. Both paths end in handleScanResult: camera results come from the
 * base scanner, and gallery images are decoded to text in onActivityResult. A non-empty result
 * pauses the scanner and goes to the subclass's handleSuccessScanResult. Any exception there
 * cancels the screen through handleFailed.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonSyntaxException;

import java.io.FileNotFoundException;
import java.io.InputStream;

import mob.banking.android.R;

import mobile.banking.util.Log;
import mobile.banking.util.AppHelper;
import mobile.banking.util.ValidationUtil;

public abstract class QRScanBarcodeActivity extends ScanBarcodeActivity {

    protected TextView textViewGallery;

    @Override
    public void initForm() {
        super.initForm();
        textViewGallery = findViewById(R.id.textViewGallery);
        textViewGallery.setVisibility(View.VISIBLE);
        // The picker is launched with request code 1109, the same code onActivityResult checks to
        // recognise the picked image.
        textViewGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_PICK);
                    startActivityForResult(intent, 1109);
                } catch (Exception e) {
                    Log.e(getClass().getSimpleName() + ":onClick textViewGallery", e.getClass().getName() + ": " + e.getMessage());
                }
            }
        });
    }

    @Override
    public String getStatusText() {
        return getString(R.string.QRCodeHint);
    }

    @Override
    public void handleScanResult(String scanResult) {
        try {
            // Null or empty results are ignored and the scanner keeps running.
            if (ValidationUtil.hasValidValue(scanResult)) {
                // The scanner is paused before the subclass handles the text, so no second scan
                // arrives while it works.
                pauseScanner();
                handleSuccessScanResult(scanResult);
            }
        } catch (JsonSyntaxException e) {
            Log.e(getClass().getSimpleName() + "handleScanResult1", e.getClass().getName() + ": " + e.getMessage());
            handleFailed();
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + "handleScanResult2", e.getClass().getName() + ": " + e.getMessage());
            handleFailed();
        }
    }

    abstract void handleSuccessScanResult(String scanResult);


    /**
     * Ends the screen with RESULT_CANCELED; an exception while doing so is only logged.
     */
    protected void handleFailed() {
        try {
            Intent returnIntent = new Intent();
            setResult(RESULT_CANCELED, returnIntent);
            returnIntent.putExtra("SCAN_RESULT", "FAILED");
            finish();
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // super runs first so the base scanner still sees results for its own request codes.
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == 1109) {
                // A cancelled pick can come back with no Intent, and nothing is done then.
                if (data == null)
                    return;
                if (resultCode == RESULT_OK) {
                    try {
                        Uri imageUri = data.getData();
                        Bitmap yourSelectedImage;
                        // try-with-resources closes the image stream once the bitmap is decoded.
                        try (InputStream imageStream = getContentResolver().openInputStream(imageUri)) {
                            yourSelectedImage = BitmapFactory.decodeStream(imageStream);
                        }

                        String encodeResult = AppHelper.decodeQrCode(yourSelectedImage);
                        // A null result means no QR code was read from the image, so an error
                        // message is shown instead of calling handleScanResult.
                        if (encodeResult != null)
                            handleScanResult(encodeResult);
                        else
                            showError(getString(R.string.errorQRCodeDecode));
                    } catch (FileNotFoundException e) {
                        // If the picked image cannot be opened, the error is only logged and the
                        // user sees no message.
                        Log.e(getClass().getSimpleName() + "onActivityResult2", e.getClass().getName() + ": " + e.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + ":onActivityResult1", e.getClass().getName() + ": " + e.getMessage());
        }
    }
}

/*
 * Camera screen that scans a cheque barcode and returns it as a key and value pair. Strings given
 * to handleScanResult are split at 13 characters, and both parts and their join are checked with a
 * mod-11 check digit. On success it pauses the scanner, returns a ScanResult under SCAN_RESULT
 * with RESULT_OK and finishes. Invalid scans are ignored and the screen stays open, while onPause
 * and onResume stop and restart decoding with the activity.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import app.banking.model.ScanResult;

import mob.banking.android.R;

import mobile.banking.util.AppHelper;

public class ScanBarcodeActivity extends BaseActivity {



    public DecoratedBarcodeView barcodeView;
    public ImageView torchButton;

    /**
     * A mod-11 check with weights 2 to 7, cycling, applied leftward from the digit before the
     * last. The last character is the check digit, and a remainder of 0 or 1 means check digit 0.
     * Example "124": 2×2 + 1×3 = 7, 7 % 11 = 7, 11 − 7 = 4, which matches the final 4. An empty
     * string throws, and a single character passes only if it is '0'.
     */
    public static boolean isValidChecksum(String ean) {
        char chars[] = ean.toCharArray();
        int sum = 0;
        int multiplier = 2;
        for (int idx = chars.length - 2; idx >= 0; idx--) {
            sum += ((int) chars[idx] - '0') * multiplier;
            multiplier++;
            if (multiplier == 8)
                multiplier = 2;
        }
        int mod = sum % 11;
        int check = (mod < 2) ? 0 : 11 - mod;
        return check == ((int) chars[chars.length - 1] - '0');
    }

    public String getStatusText() {
        return "";
    }

    @Override
    public final String getActivityTitle() {
        return "";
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
    public final int getEnterTransition() {
        return R.anim.animation_enter_vertically;
    }

    @Override
    public final int getExitTransition() {
        return R.anim.animation_leave_vertically;
    }

    @Override
    public void initForm() {
        try {
            torchButton = findViewById(R.id.imageViewTorch);
            torchButton.setOnClickListener(this);

            barcodeView = findViewById(R.id.dbv_barcode);
            barcodeView.setStatusText(getStatusText());
            barcodeView.decodeContinuous(new ScanBarcodeResultListener(this));
            barcodeView.setTorchListener(new ScanBarcodeResultListener(this));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v == torchButton) {
            // A null tag or "0" turns the torch on, and "1" turns it off. This method reads the
            // tag but never sets it.
            if (torchButton.getTag() == null || torchButton.getTag().toString().equals("0")) {
                barcodeView.setTorchOn();
            } else if (torchButton.getTag().toString().equals("1")) {
                barcodeView.setTorchOff();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            // The layout is set before super.onCreate, so the views already exist during base
            // creation.
            setContentView(R.layout.activity_barcode_scanner);
            super.onCreate(savedInstanceState);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public final void pauseScanner() {
        try {
            barcodeView.getBarcodeView().pause();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        pauseScanner();
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // Restarts decoding unless the view is in the activated state. Errors here are
            // swallowed.
            if (!barcodeView.isActivated())
                barcodeView.getBarcodeView().resume();
        } catch (Exception e) {
            try {
                e.getMessage();
            } catch (Exception ex) {
                ex.getMessage();
            }
        }
   }

    public void handleScanResult(String result) {
        try {
            Intent returnIntent = new Intent();
            String firstPart = null;
            String secondPart = null;

            // The input needs more than 13 characters. Both parts go through Long, which drops
            // leading zeros and throws on non-digits; that exception is caught and leaves the
            // screen open.
            if (result != null && !AppHelper.isBlank(result) && result.length() > 13) {
                firstPart = new Long(result.substring(0, 13)).toString();
                secondPart = new Long(result.substring(13)).toString();
                if (isValidChecksum(firstPart)) {
                    // Three checks must pass: the first part, the second part without its last
                    // character, and the whole joined string. Each uses its own last character as
                    // the check digit.
                    if (isValidChecksum(secondPart.substring(0, secondPart.length() - 1)) &&
                            isValidChecksum(firstPart + secondPart)) {
                        pauseScanner();
                        ScanResult scanResult = new ScanResult();
                        scanResult.key = firstPart;
                        scanResult.value = secondPart;
                        returnIntent.putExtra("SCAN_RESULT", scanResult);
                        setResult(RESULT_OK, returnIntent);
                        finish();
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

}

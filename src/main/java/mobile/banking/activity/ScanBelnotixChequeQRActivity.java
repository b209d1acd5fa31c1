/*
 * Accepts scanned text only when it contains a line of exactly sixteen digits, and returns those
 * digits to the caller under the SCAN_RESULT extra. Any other text ends the activity through
 * finishWithFailure.
 */
package mobile.banking.activity;

import android.content.Intent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ScanBelnotixChequeQRActivity extends QrCodeScanBaseActivity {

    @Override
    public final void onCodeScanned(String rawText) {

        try {

            // The lookarounds reject any non-line-terminator character on either side of the
            // digits. So "1234567890123456" matches, while "x1234567890123456" or a
            // seventeen-digit run does not.
            Pattern pattern = Pattern
                    .compile("(?<!.)\\d{16}(?!.)");
            Matcher m = pattern
                    .matcher(rawText);

            if (m.find()) {

                Intent returnIntent = new Intent();
                returnIntent.putExtra("SCAN_RESULT", m.group());

                setResult(RESULT_OK, returnIntent);
                finish();

            } else
                ScanBelnotixChequeQRActivity.this.finishWithFailure();

        } catch (Exception e) {
            e.getMessage();
        }
    }
}

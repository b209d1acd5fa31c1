/*
 * Reads a bill barcode as two numbers, the first thirteen characters and the rest, and accepts it
 * only when three mod-11 checks through isValidChecksum pass. An accepted scan pauses the scanner
 * and returns both parts in a ScanResult under SCAN_RESULT, then finishes. A scan that fails the
 * checks, is too short or is not numeric never calls finish, so the activity stays open.
 */
package mobile.banking.activity;

import android.content.Intent;

import mob.banking.android.R;

import mobile.banking.util.AppHelper;

import app.banking.model.ScanResult;

public class ScanBillBarcodeActivity extends ScanBarcodeActivity {

    // Mod-11 check digit: weights 2..7 from the right, last digit is the check digit
    public static boolean isValidChecksum(String input) {

        // Worked example for "12343": the digits before the check, read from the right, give
        // 4*2+3*3+2*4+1*5 = 30, 30 % 11 = 8, 11 - 8 = 3, which equals the last digit. Remainders 0
        // and 1 map to 0. Input must be a non-empty string of ASCII digits; an empty string throws
        // on c[-1].
        char[] c = input.toCharArray();
        int checksum = c[c.length - 1] - 48;//last char
        int check = 0;

        int mul = 2;
        for (int i = (c.length - 2); i >= 0; i--) {

            check += (c[i] - 48) * mul;
            mul++;

            if (mul == 8)
                mul = 2;
        }

        check = check % 11;

        if (check < 2)
            check = 0;
        else
            check = 11 - check;

        return check == checksum;
    }

    @Override
    public final String getStatusText() {
        return getString(R.string.barCodeHint);
    }

    @Override
    public final void handleScanResult(String rawText) {

        try {
            Intent returnIntent = new Intent();


            if (rawText != null && !AppHelper.isBlank(rawText) && rawText.length() > 13) {

                // Going through Long drops leading zeros, so "0000012345678" becomes "12345678". A
                // non-numeric slice throws NumberFormatException, which the catch below absorbs.
                String firstPart = new Long(rawText.substring(0, 13)).toString();
                String secondPart = new Long(rawText.substring(13)).toString();

                // The second part carries two check digits. The one before its last covers the
                // second part's own leading digits, and its last one covers the first and second
                // parts joined.
                if (isValidChecksum(firstPart) && isValidChecksum(secondPart.substring(0, secondPart.length() - 1))
                        && isValidChecksum(firstPart.concat(secondPart))) {

                    pauseScanner();

                    ScanResult result = new ScanResult();
                    result.key = firstPart;
                    result.value = secondPart;
                    returnIntent.putExtra("SCAN_RESULT", result);

                    setResult(RESULT_OK, returnIntent);
                    finish();


                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}

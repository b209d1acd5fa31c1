/*
 * Turns scanned card-transfer text into a CardTransferQrResult. The text is decrypted with
 * AppHelper.decryptDesBase64 and parsed as JSON with Gson, then its description is decoded. The
 * object is returned under SCAN_RESULT before the activity finishes.
 */
package mobile.banking.activity;

import android.content.Intent;

import app.codec.base64.Base64Codec;

import encoding.Base64Util;

import com.google.gson.Gson;

import mobile.banking.util.AppHelper;

import app.banking.model.CardTransferQrResult;

public class ScanCardTransferQRCodeActivity extends QrCodeScanBaseActivity {

    @Override
    public final void onCodeScanned(String content) {

        Gson jsonDecoder = new Gson();
        CardTransferQrResult data = jsonDecoder.fromJson(AppHelper.decryptDesBase64(content), CardTransferQrResult.class);

        String d = data.getDescription();

        // A null or empty description is kept as is; any other value passes through
        // Base64Codec.decode and then Base64Util.decode.
        if (d != null && d.length() > 0) {
            d = Base64Util.decode(Base64Codec.decode(d));
        }

        data.setDescription(d);


        Intent returnIntent = new Intent();

        returnIntent.putExtra("SCAN_RESULT", data);

        setResult(RESULT_OK, returnIntent);
        finish();

    }


}

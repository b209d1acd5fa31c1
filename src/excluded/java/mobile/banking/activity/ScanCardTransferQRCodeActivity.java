package mobile.banking.activity;

import android.content.Intent;

import app.codec.base64.Base64Codec;

import encoding.Base64Util;

import json.JsonDecoder;

import mobile.banking.util.AppHelper;

import app.banking.model.CardTransferQrResult;

public class ScanCardTransferQRCodeActivity extends QrCodeScanBaseActivity {

    @Override
    public final void onCodeScanned(String content) {

        JsonDecoder jsonDecoder = new JsonDecoder();
        CardTransferQrResult data = (CardTransferQrResult) jsonDecoder.decode(CardTransferQrResult.class, AppHelper.decryptDesBase64(content));

        String d = data.getContent();

        if (d != null && d.length() > 0) {
            d = Base64Util.decode(Base64Codec.decodeBase64(d));
        }

        data.setContent(d);


        Intent returnIntent = new Intent();

        returnIntent.putExtra("SCAN_RESULT", data);

        setResult(RESULT_OK, returnIntent);
        finish();

    }


}

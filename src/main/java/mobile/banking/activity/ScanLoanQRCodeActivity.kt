/*
 * Handles a scanned QR payload: it is decoded by AppHelper.decryptDesBase64 and parsed as JSON
 * into a nullable QRCodeLoanModel. It is accepted only when bc is "70" or "070" and t is "loan";
 * the model then goes back as SCAN_RESULT with RESULT_OK and the activity finishes.
 */
package mobile.banking.activity

import android.content.Intent
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import mob.banking.android.R
import mobile.banking.util.AppHelper
import mobile.core.model.loan.QRCodeLoanModel

class ScanLoanQRCodeActivity : QrCodeScanBaseActivity() {

    override fun onCodeScanned(result: String) {
        val decryptedCode = AppHelper.decryptDesBase64(result)
        decryptedCode?.let {
            val qrCodeLoanModel = Json.decodeFromString(QRCodeLoanModel.serializer().nullable, it)
            // A null decrypt result, a JSON null, or any other bc or t value all fall through to
            // the error message below.
            if ((qrCodeLoanModel?.bc == "70" || qrCodeLoanModel?.bc == "070") && qrCodeLoanModel?.t == "loan"){
                val data = Intent()
                data.putExtra("SCAN_RESULT", qrCodeLoanModel)
                setResult(RESULT_OK, data)
                finish()
                // return keeps the error dialog from showing after a successful result.
                return
            }
        }
        showMessage(
            getString(R.string.error),
            getString(R.string.QRCodeError),
            false,
            true,
            false,
            false,
            getString(R.string.cmd_Ok),
            ActivityTaskRunnable(this, 12)
        )
    }
}

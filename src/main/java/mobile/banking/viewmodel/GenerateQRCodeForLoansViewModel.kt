/*
 * Holds the QRCodeLoanModel that callers fill in and checks its am field, returning whether it
 * passes along with the alert text to show; qrResult and qrMessage are channels for observers.
 */
package mobile.banking.viewmodel

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import livedata.ResultLiveData
import mob.banking.android.R
import mobile.core.model.loan.QRCodeLoanModel

@StabilityInferred(parameters = 0)
class GenerateQRCodeForLoansViewModel(application: Application) : BaseViewModel(application) {
    // live data
    val qrResult = ResultLiveData<Any?>()
    @JvmField
    var loanModel: QRCodeLoanModel? = QRCodeLoanModel()
    val qrMessage = ResultLiveData<Any?>()

    /**
     * Checks run in order. A null model, or a null or empty am, gives loan_Alert9. The exact text
     * "0" gives loan_Alert8. Any other text, even "00", passes with a null message. An exception
     * gives message_CodeUnknown.
     */
    fun validateAmount(): Pair<Boolean, String?> {
        try {
            if (loanModel?.am.isNullOrEmpty()) {
                return Pair(false, getString(R.string.loan_Alert9))
            }
            if (loanModel?.am == "0") {
                return Pair(false, getString(R.string.loan_Alert8))
            }
        } catch (e: Exception) {
            e.message
            return Pair(false, getString(R.string.message_CodeUnknown))
        }
        return Pair(true, null)
    }
}

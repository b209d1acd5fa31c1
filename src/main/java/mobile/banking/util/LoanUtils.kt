package mobile.banking.util

import android.content.Context
import banking.auth.BillPaymentType
import mobile.core.model.notebook.LannoRaDomainEntity as OtherLoanDomainEntity
import mobile.banking.entity.QuotaRecord
import mobile.banking.interfaces.IFingerPrintServiceCallback
import mobile.banking.viewmodel.CoroutineUtils
import mobile.banking.viewmodel.EnumEntriesHelper

object LoanUtils {

    /**
     * Converts an old [LoanBook] into an [OtherLoanDomainEntity].
     * Returns null when the input is null or the conversion fails.
     * @param lannoRa LoanBook
     * @return OtherLoanDomainEntity?
     */
    fun convertOldLannoRa(lannoRa: QuotaRecord?): OtherLoanDomainEntity? {
        return try {
            // A null input yields null without logging, while a failure during conversion is
            // logged and also yields null.
            if (lannoRa == null) null
            else {
                // The old record carries no server id, so mbsId is always left null (as CardUtils' old
                // destination-card converter does); the loan number is rewritten with English digits.
                OtherLoanDomainEntity(
                    mbsId = null,
                    order = lannoRa.order,
                    loanNumber = PersianUtil.convertToEnglishNumber(lannoRa.loanNumber),
                    loanName = lannoRa.name
                )
            }
        } catch (e: Exception) {
            Log.e("convertOldLannoRa", e.message)
            null
        }
    }

    /**
     * Asks for the fingerprint activation of installment payment when it applies (as the installment
     * details' pay button does), else lets the payment go on at once: [onResult] gets true to go on.
     */
    fun isAllowedToPayInstallment(context: Context, onResult: (Boolean) -> Any?) {
        val callback = IsAllowedToPayInstallmentCallback(onResult)
        IFingerPrintServiceCallback.instance = callback
        val paymentType = BillPaymentType.PayInstalment
        if (EnumEntriesHelper.isOperationAllowed(paymentType)) {
            CoroutineUtils.startFingerprintLoginActivity(context, paymentType, callback)
        } else {
            callback.onErrorReceived(null)
        }
    }

}

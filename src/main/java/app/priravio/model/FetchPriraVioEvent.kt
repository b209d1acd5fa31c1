package app.priravio.model

import loan.event.StateEvent

data class FetchPriraVio(
    @JvmField
    val beneficiaryNationalCode: String?,
) : StateEvent {

    override fun getMessage(): String {
        // Persian message shown when fetching beneficiary agent deposits fails.
        return "خطا در دریافت لیست سپرده های ذینفع به عنوان نماینده"
    }

    override fun getDetail(): String {
        return "FetchPriraVio"
    }

    /**
     * Always true, so an error of this event counts as recoverable.
     */
    override fun isRecoverable(): Boolean = true
}

package app.registration

import loan.event.StateEvent

data class TelroNixMobileRegisterInquiry(
    val mobileNumber: String?,
    val nationalCode: String?,
) : StateEvent {
    override fun getDetail(): String = "TelroNixMobileRegisterInquiry"

    /**
     * Always true: a failed inquiry may be retried.
     */
    override fun isRecoverable(): Boolean = true

    override fun getMessage(): String {
        return "خطا در استعلام شماره موبایل و کد ملی"
    }
}

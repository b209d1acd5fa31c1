package app.registration

import loan.event.StateEvent

data class TelroNixMobileRegisterInquiry(
    val mobileNumber: String?,
    val nationalCode: String?,
) : StateEvent {
    override val eventName = "TelroNixMobileRegisterInquiry"

    /**
     * Marks this inquiry as needing a logged-in session before it runs.
     */
    override val isLoginRequired = true

    override fun getErrorMessage(): String {
        return "خطا در استعلام شماره موبایل و کد ملی"
    }
}

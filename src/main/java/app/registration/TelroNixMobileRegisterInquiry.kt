package app.registration

import loan.event.StateEvent

data class TelroNixMobileRegisterInquiry(
    val mobileNumber: String?,
    val nationalCode: String?,
) : StateEvent {
    override fun getDetail(): String = "TelroNixMobileRegisterInquiry"

    /**
     * The state the inquiry's flow starts with (ShahkarAuthenticationViewModel.submit's onStart): no
     * view state (each view state makes the screen navigate), no message, and no event, so the
     * inquiry keeps running (the button stays loading) until its result arrives.
     */
    fun toViewStateMapper(): loan.event.DataState = loan.event.DataState(null, null, null)

    /**
     * Always true: a failed inquiry may be retried.
     */
    override fun isRecoverable(): Boolean = true

    override fun getMessage(): String {
        return "خطا در استعلام شماره موبایل و کد ملی"
    }
}

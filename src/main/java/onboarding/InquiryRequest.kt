package onboarding

/**
 * The onboarding inquiry conversion.AlertCacheStore.inquire sends: the national code and mobile number its zone
 * check (zoneinquiry.ZoneInquiryCall) checks before the register call (service.RegisterCall) sends them.
 */
data class InquiryRequest(
    val nationalCode: String?,
    val mobileNumber: String?,
)

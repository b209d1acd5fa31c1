package mobile.banking.presentation.account.register.enums

/**
 * The register flow's input steps in stepper order; id is the step's index in the stepper and title
 * its label. The first three are the steps of an existing customer, a new customer also gets the
 * last three.
 */
enum class NeobankRegistrationStep(val id: Int, val title: String) {
    INFORMATION(0, "کد\u200cملی و شماره موبایل"),
    NATIONAL_CARD_ID(1, "سریال کارت ملی"),
    CAPTURE_FACE_VIDEO(2, "ویدئوی احراز هویت"),
    IDENTIFY_INFORMATION(3, "اطلاعات هویتی"),
    ADDRESS(4, "آدرس"),
    SIGN(5, "امضا"),
}

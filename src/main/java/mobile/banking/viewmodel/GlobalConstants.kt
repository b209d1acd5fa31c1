package mobile.banking.viewmodel

/**
 * Status codes the authentication screens report for known server messages.
 */
object GlobalConstants {
    const val STATUS_CODE_838 = "838"
    const val STATUS_CODE_839 = "839"
}

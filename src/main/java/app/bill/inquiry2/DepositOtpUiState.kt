package app.bill.inquiry2

import androidx.compose.ui.text.AnnotatedString

/**
 * State of the deposit OTP step; defaults describe an idle screen with no messages.
 */
data class DepositOtpUiState(
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val successMessage: AnnotatedString? = null,
    @JvmField
    val shouldStartTimer: Boolean = false,
    /** The OTP dialog's title and message (pelmelia ScreenContentLambda 14); nothing fills them yet. */
    val title: String? = null,
    val message: String? = null,
) {
    companion object {
        /**
         * Same as the no-argument constructor, since isLoading is already false by default.
         */
        val DEFAULT = DepositOtpUiState(
            isLoading = false,
        )
    }
}

/*
 * Holds one composable lambda that draws the cheque owner status inquiry screen with blank text
 * fields, a default customer type, a false flag and four callbacks that do nothing.
 */
package mobile.banking.presentation.cheque.inquiry.ownerstatus.ui.inquiry

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import app.compose.chequeowner.ChequeOwnerStatusInquiryScreen
import mobile.core.model.general.CustomerTypeResponseDomainEntity

/**
 * The lambda is an internal var, so code in the same module can replace it.
 */
object ComposableSingletonsChequeOwnerStatusInquiryRouteKt {

    /**
     * Renders the inquiry screen with empty values and no-op callbacks.
     */
    internal var lambda_1: @Composable () -> Unit = {
        ChequeOwnerStatusInquiryScreen(
            TextFieldValue(),
            CustomerTypeResponseDomainEntity(),
            TextFieldValue(),
            false,
            { },
            { },
            { },
            { },
        )
    }
}

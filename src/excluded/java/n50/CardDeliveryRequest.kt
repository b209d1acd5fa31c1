package n50

import androidx.compose.ui.text.input.TextFieldValue
import mobile.banking.entity.Deposit

/**
 * The form of the issued-card delivery screen (IssueCardDeliveryRequestViewModel.addressState): the
 * card to deliver, the address and postal code (filled from the customer details when they
 * arrive) and the deposit the commission is taken from.
 */
data class CardDeliveryRequest(
    val cardNumber: String?,
    val address: TextFieldValue = TextFieldValue(),
    val postalCode: TextFieldValue = TextFieldValue(),
    val commissionDeposit: Deposit? = null,
)

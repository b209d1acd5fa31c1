/*
 * Holds a card delivery request's card number and commission deposit, plus editable address and
 * postal code fields that both start empty.
 */
package carddelivery

import androidx.compose.ui.text.input.TextFieldValue
import mobile.banking.entity.Deposit

data class IssueCardDeliveryRequestUiModel(
    val cardNumber: String?,
    val commissionDeposit: Deposit?,
    val address: TextFieldValue = TextFieldValue(),
    val postalCode: TextFieldValue = TextFieldValue()
)

/*
 * Holds the delivery request form state: an optional card number plus editable address and
 * postal-code fields.
 */
package mobile.banking.presentation.card.issue.delivery.model

import androidx.compose.ui.text.input.TextFieldValue

data class IssueCardDeliveryRequestUiModel(
    val cardNumber: String?,
    val address: TextFieldValue = TextFieldValue(),
    val postalCode: TextFieldValue = TextFieldValue(),
)

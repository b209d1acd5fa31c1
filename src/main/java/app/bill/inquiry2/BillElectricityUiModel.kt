/*
 * Immutable screen state for an electricity bill inquiry: the typed bill id and its suggestions,
 * the chosen card or deposit source, the payment type and the inquiry result.
 */
package app.bill.inquiry2

import androidx.compose.ui.text.input.TextFieldValue
import app.electricity.inquiry.ElectricityInquiryResponse
import mobile.banking.entity.Deposit
import mobile.banking.entity.EncryptedRecord2

data class BillElectricityUiModel(
    val billId: TextFieldValue = TextFieldValue(text = ""),
    val billIdSuggestionList: List<String>?,
    val isSourceSelectable: Boolean = false,
    val paymentType: Int?,
    val card: EncryptedRecord2?,
    val deposit: Deposit?,
    val inquiryResponse: ElectricityInquiryResponse?

)

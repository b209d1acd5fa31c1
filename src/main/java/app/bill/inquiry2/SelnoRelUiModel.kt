package app.bill.inquiry2

import androidx.compose.ui.text.input.TextFieldValue
import app.bill.inquiry.InquiryBillByIdResponse
import mobile.banking.entity.Deposit
import mobile.banking.entity.EncryptedRecord2
import mobile.banking.util.DialogUtil

data class SelnoRelUiModel(
    val billId: TextFieldValue = TextFieldValue(text = ""),
    val paymentId: TextFieldValue = TextFieldValue(text = ""),
    val billIdSuggestionList: List<String>?,
    val isSourceSelectable: Boolean = false,
    val paymentType: Int?,
    val card: EncryptedRecord2?,
    val deposit: Deposit?,
    val inquiryResponse: InquiryBillByIdResponse?
){
    val isInputValid:Boolean
    get() = DialogUtil.isBillValid(billId.text,paymentId.text)
            && (card != null || deposit != null)

    /** The payment kind the bill payment screen is opened with (the slot the inquiry route fills with it). */
    val organizationId: Int?
        get() = paymentType
}

package galnovik

import androidx.compose.ui.text.input.TextFieldValue
import mobile.core.model.cheque.reminder.PelmeLiaType
import mobile.core.model.general.BankModelResponseDomainItem

/**
 * Filter form state; null type, bank or dates mean no selection, and TextFieldValue fields keep
 * the cursor and selection along with the text.
 */
data class PelmeLiaFilterUiModel(
    val pelmeLiaType: PelmeLiaType?,
    val fromAmount: TextFieldValue,
    val toAmount: TextFieldValue,
    val belnotixId: TextFieldValue,
    val bank: BankModelResponseDomainItem?,
    val fromCollectionDate: String?,
    val toCollectionDate: String?,
    val opponentName: TextFieldValue,
    // Sheet flags and the picked inquirer the filter screen (app.ui.sheet.PelmeLiaFilterRoute) keeps
    // in the form: each sheet closes by clearing its flag; nothing opens them from the form yet.
    val inquirerItem: String? = null,
    val shouldShowInquirersItems: Boolean = false,
    val shouldShowChequeStatusItems: Boolean = false,
    val shouldShowFromDatePicker: Boolean = false,
    val shouldShowToDatePicker: Boolean = false,
)

package chequereminderfilter

import androidx.compose.ui.text.input.TextFieldValue
import mobile.core.model.cheque.reminder.PelmeLiaType
import mobile.core.model.general.BankModelResponseDomainItem

/** The cheque reminder filter form as ActionLambda2 kind 16 reads it: texts are the entered fields. */
data class PelmeLiaFilterForm(
    val type: PelmeLiaType? = null,
    val fromDate: TextFieldValue = TextFieldValue(),
    val toDate: TextFieldValue = TextFieldValue(),
    val chequeNumber: TextFieldValue = TextFieldValue(),
    val bank: BankModelResponseDomainItem? = null,
    val fromAmount: String? = null,
    val toAmount: String? = null,
    val description: TextFieldValue = TextFieldValue(),
)

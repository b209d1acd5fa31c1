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
    val opponentName: TextFieldValue
)

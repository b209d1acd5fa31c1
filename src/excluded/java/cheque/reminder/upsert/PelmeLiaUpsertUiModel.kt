package cheque.reminder.upsert

import androidx.compose.ui.text.input.TextFieldValue
import mobile.core.model.cheque.reminder.PelmeLiaType
import mobile.core.model.general.BankModelResponseDomainItem

/**
 * Text inputs are held as TextFieldValue to keep cursor and selection; nullable fields stay null
 * until chosen.
 */
data class PelmeLiaUpsertUiModel(
    val id: Long?,
    val nationalId: String?,
    val scheduleId: Long?,
    val pelmeLiaType: PelmeLiaType?,
    val amount: TextFieldValue,
    val belnotixId: TextFieldValue,
    val bank: BankModelResponseDomainItem?,
    val collectionDate: String?,
    val opponentName: TextFieldValue,
    val description: TextFieldValue,
)

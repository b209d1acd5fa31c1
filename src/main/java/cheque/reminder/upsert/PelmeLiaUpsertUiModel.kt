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
{
    /**
     * The form can go on once the reminder's type and bank are chosen and the cheque id and amount
     * are filled (the collection date is optional, as its field says).
     */
    val isValid: Boolean
        get() = pelmeLiaType != null && bank != null && belnotixId.text.isNotBlank() && amount.text.isNotBlank()

    /** The filled form as the reminder the time screen takes (NavActionHandler 23 hands it on when the form is accepted). */
    fun toDomainItem() = mobile.core.model.cheque.reminder.PelmeLiaResponseDomainItem(
        id, nationalId, scheduleId, pelmeLiaType, amount.text, belnotixId.text, bank, collectionDate, opponentName.text,
        description.text
    )
}

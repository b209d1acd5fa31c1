package app.galnovik

import app.network.errormapping.PersianDateUtils
import mobile.banking.util.DialogUtil
import mobile.core.model.cheque.reminder.PelmeLiaType
import app.pelmelia.PelmeLiaUpsertRequestDomainEntity as PelmeLiaUpsertRequest
import mobile.banking.util.StringUtils
import app.cheque.reminder4.PelmeLiaUpdateRequestApiEntity

class PelmeLiaAddCall(
    private val repository: PelmeLiaRepository,
    private val reminderEntity: PelmeLiaUpsertRequest,
) {
    /**
     * Every field goes through forbidden-character replacement before sending. A null reminder
     * type gives a null incoming flag, not false. An amount that fails to parse as a Long becomes null
     * instead of throwing. The bank code is also normalized after replacement.
     */
    suspend operator fun invoke() = repository.apiDataSource.updateReminder(
        PelmeLiaUpdateRequestApiEntity(
            id = reminderEntity.id,
            incoming = reminderEntity.pelmeLiaType?.let {
                it == PelmeLiaType.Receive
            },
            amount = DialogUtil.replaceForbidenCharacters(reminderEntity.amount)?.toLongOrNull(),
            belnotixId = DialogUtil.replaceForbidenCharacters(reminderEntity.belnotixId),
            bankCode = DialogUtil.replaceForbidenCharacters(reminderEntity.bank?.code)?.let { StringUtils.normalize(it) },
            collectionDate = reminderEntity.collectionDate?.let {
                val collectionDate: String = DialogUtil.replaceForbidenCharacters(it)
                // Converts the Persian collection date to an ISO timestamp; the date is skipped
                // entirely when no collection date was given.
                PersianDateUtils.persianToIsoWithTime(collectionDate, false, false, null, null)
            },
            opponentName = DialogUtil.replaceForbidenCharacters(reminderEntity.opponentName),
            description = DialogUtil.replaceForbidenCharacters(reminderEntity.description),
        ),
    )
}

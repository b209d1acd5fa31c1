/*
 * Posts an add-time request for one reminder and maps each returned item to a domain item with the
 * time response mapper. The whole result is null when addTimeReminder returns null.
 */
package app.galnovik

import app.cheque.mapper.PelmeLiaTimeResponseItemMapper
import app.cheque4.PelmeLiaAddTimeRequestApiEntity
import app.network.errormapping.PersianDateUtils
import mobile.banking.util.DialogUtil
import reminder.ReminderInfo

class LoadRemindersLambda(
    private val repository: PelmeLiaRepository,
    private val entity: ReminderInfo
) {
    suspend operator fun invoke() =
        repository.apiDataSource.addTimeReminder(
            PelmeLiaAddTimeRequestApiEntity(
                reminderId = entity.id,
                timestamps = entity.date?.let {
                    // With no date, timestamps stays null. Otherwise the cleaned date, hour and
                    // minute are formatted with a divider, and listOfNotNull leaves the list empty
                    // if formatDate returns null.
                    listOfNotNull(
                        PersianDateUtils.formatDate(
                            date = DialogUtil.replaceForbidenCharacters(it),
                            withDivider = true,
                            false,
                            hour = DialogUtil.replaceForbidenCharacters(entity.hour),
                            minute = DialogUtil.replaceForbidenCharacters(entity.minute)
                        )
                    )
                }
            )
        )?.map {
            PelmeLiaTimeResponseItemMapper.toDomain(it)
        }
}

/*
 * Builds an add request from an upsert entity and returns what addReminder gives back. Every text
 * field first passes through replaceForbidenCharacters, and every date passes through
 * PersianDateUtils.formatDate.
 */
package app.galnovik

import app.cheque3.PelmeLiaAddRequestApiEntity
import app.pelmelia.PelmeLiaUpsertRequestDomainEntity as PelmeLiaUpsertRequest
import app.network.errormapping.PersianDateUtils
import mobile.banking.util.StringUtils
import mobile.banking.util.DialogUtil
import mobile.core.model.cheque.reminder.PelmeLiaType
import cheque.PelmeLiaTimeResponseDomainItem

class SaveReminderLambda(
    private val repository: PelmeLiaRepository,
    private val entity: PelmeLiaUpsertRequest
) {
    /**
     * incoming is null when no type is set, true for Receive and false for any other type. amount
     * becomes null when the cleaned text is not a whole number that fits a Long.
     */
    suspend operator fun invoke() =
        repository.apiDataSource.addReminder(
            PelmeLiaAddRequestApiEntity(
                incoming = entity.pelmeLiaType?.let { it == PelmeLiaType.Receive },
                amount = DialogUtil.replaceForbidenCharacters(entity.amount)?.toLongOrNull(),
                belnotixId = DialogUtil.replaceForbidenCharacters(entity.belnotixId),
                bankCode = DialogUtil.replaceForbidenCharacters(entity.bank?.code)?.let { StringUtils.normalize(it) },
                collectionDate = entity.collectionDate?.let {
                    // The collection date is formatted without a divider and with no hour or
                    // minute.
                    PersianDateUtils.formatDate(
                        DialogUtil.replaceForbidenCharacters(it),
                        withDivider = false,
                        false,
                        null,
                        null
                    )
                },
                opponentName = DialogUtil.replaceForbidenCharacters(entity.opponentName),
                description = DialogUtil.replaceForbidenCharacters(entity.description),
                times = entity.times?.mapNotNull {
                    // Each element of times must be a PelmeLiaTimeResponseDomainItem or the cast
                    // throws. mapNotNull drops any entry whose cleaned time or formatted result is
                    // null.
                    DialogUtil.replaceForbidenCharacters((it as PelmeLiaTimeResponseDomainItem).time)
                        ?.split(' ')?.let {
                            // The time is split at a space into a date part and a clock part. For
                            // "d 08:30", date is "d", hour is "08" and minute is "30". Without a
                            // clock part, hour and minute are null.
                            val timeArray = it.elementAtOrNull(1)?.split(':')
                            when {
                                it.elementAtOrNull(0) != null -> {
                                    PersianDateUtils.formatDate(
                                        date = it.elementAt(0),
                                        withDivider = true,
                                        false,
                                        hour = timeArray?.elementAtOrNull(0),
                                        minute = timeArray?.elementAtOrNull(1)
                                    )
                                }

                                else -> null
                            }
                        }
                }
            )
        )
}

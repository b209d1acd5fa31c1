package app.cheque.mapper

import cheque.PelmeLiaTimeResponseDomainItem
import cheque.reminder.PelmeLiaTimeResponseApiItem
import app.network.errormapping.PersianDateUtils
import mobile.core.model.cheque.reminder.PelmeLiaTimeType

/**
 * Mapper for the cheque reminder time items that the DI graph builds and PelmeLiaRepository holds;
 * the add-time and details loaders map each returned time through [toDomain].
 */
class PelmeLiaTimeResponseItemMapper {
    companion object {
        /**
         * Id and schedule id are carried over. The server's time (Gregorian ISO) is shown as the times
         * the screen adds itself, "yyyy/MM/dd HH:mm" in the Persian calendar (its row splits it on the
         * space, and an added time is checked against these for a duplicate). The numeric status is
         * the place of the time's type in PelmeLiaTimeType (0, EDITABLE: a time still to come); any
         * other code (a time already reminded at) has no type, and its row offers no delete.
         */
        fun toDomain(item: PelmeLiaTimeResponseApiItem): PelmeLiaTimeResponseDomainItem =
            PelmeLiaTimeResponseDomainItem(
                id = item.id,
                scheduleId = item.scheduleId,
                time = item.time?.let { PersianDateUtils.formatDateTime(0, it, true)?.substringBeforeLast(':') ?: it },
                status = item.status?.let { PelmeLiaTimeType.values().getOrNull(it) },
            )
    }
}

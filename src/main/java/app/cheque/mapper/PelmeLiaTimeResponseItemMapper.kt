package app.cheque.mapper

import cheque.PelmeLiaTimeResponseDomainItem
import cheque.reminder.PelmeLiaTimeResponseApiItem

/**
 * Mapper for the cheque reminder time items that the DI graph builds and PelmeLiaRepository holds;
 * the add-time and details loaders map each returned time through [toDomain].
 */
class PelmeLiaTimeResponseItemMapper {
    companion object {
        /**
         * Id, schedule id and time are carried over. The server's numeric status is not mapped:
         * which code stands for PelmeLiaTimeType.EDITABLE is not told, so it stays null.
         */
        fun toDomain(item: PelmeLiaTimeResponseApiItem): PelmeLiaTimeResponseDomainItem =
            PelmeLiaTimeResponseDomainItem(
                id = item.id,
                scheduleId = item.scheduleId,
                time = item.time,
                status = null,
            )
    }
}

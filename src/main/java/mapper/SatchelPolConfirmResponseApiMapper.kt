package mapper

import app.payment.api.TorlaRoConfirmResponseApiEntity
import mobile.banking.data.util.DateUtil
import mobile.core.model.transfer.deposit.tosheba.TorlaRoConfirmResponseDomainEntity

/** Turns the satchel Pol confirm reply into its domain entity (as the satchel Paya one does). */
class SatchelPolConfirmResponseApiMapper {

    internal fun mapToDomainEntity(entity: TorlaRoConfirmResponseApiEntity): TorlaRoConfirmResponseDomainEntity =
        TorlaRoConfirmResponseDomainEntity(
            date = entity.timestamp?.let { DateUtil.convertLongTimestampToPersianFormattedStringDate(it) },
            clientRequestId = entity.clientRequestId,
            referenceNumber = entity.referenceNumber,
            lastOperationDoneTime = entity.lastOperationDoneTime,
            isAddToSatchelSuccess = entity.isAddToSatchelSuccess,
            addToSatchelMessage = entity.addToSatchelMessage,
            isSignDocumentSuccess = entity.isSignDocumentSuccess,
            signDocumentMessage = entity.signDocumentMessage,
        )
}

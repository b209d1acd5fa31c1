/*
 * Converts the server's reply to an add-to-notebook request into the domain entity. The epoch
 * timestamp becomes a Persian-formatted date string, and the client request id and each per-card
 * result are copied across.
 */
package mobile.banking.data.card.common.api.mapper

import app.zaltano.AddSourceCardResponseApiEntity
import card.domain.AddSourceCardResponseDomainEntity
import card.domain.AddSourceCardResponseDomainModel
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper

class AddSourceCardResponseApiMapper  : EntityMapper<AddSourceCardResponseApiEntity, AddSourceCardResponseDomainEntity> {
    override fun mapFromEntity(entity: AddSourceCardResponseApiEntity): AddSourceCardResponseDomainEntity? {
        return AddSourceCardResponseDomainEntity(
            date = entity.timestamp?.let {
                // The conversion runs only when timestamp is non-null, and date stays null
                // otherwise.
                DateUtil.convertLongTimestampToPersianFormattedStringDate(
                    it
                )
            },
            clientRequestId = entity.clientRequestId,
            result = entity.result?.map {
                // A null element in result still produces a model with every field null. A null
                // result list leaves result null, and a present list is copied into a mutable
                // list.
                AddSourceCardResponseDomainModel(
                    cardNumber = it?.cardNumber,
                    maskedCardNumber = it?.maskedCardNumber,
                    errorCode = it?.errorCode,
                    success = it?.success,
                    errorMessage = it?.errorMessage,
                    notebookId = it?.notebookId
                )
            }?.toMutableList()
        )
    }

    override fun mapToEntity(domainEntity: AddSourceCardResponseDomainEntity): AddSourceCardResponseApiEntity?  = null

}

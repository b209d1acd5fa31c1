/*
 * Converts the reply to a delete-card request into its domain entity, keeping only the formatted
 * timestamp and the client request id.
 */
package mobile.banking.data.card.common.api.mapper

import app.zaltano.DeleteSourceCardResponseApiEntity
import mobile.core.model.card.common.DeleteSourceCardResponseDomainEntity
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper

class DeleteSourceCardResponseApiMapper  : EntityMapper<DeleteSourceCardResponseApiEntity?,DeleteSourceCardResponseDomainEntity?> {
    /**
     * Even a null entity yields a non-null DeleteSourceCardResponseDomainEntity, with both date
     * and clientRequestId null.
     */
    override fun mapFromEntity(entity: DeleteSourceCardResponseApiEntity?): DeleteSourceCardResponseDomainEntity? {
        return DeleteSourceCardResponseDomainEntity(
            date = entity?.timestamp?.let {
                // DateUtil formats the timestamp only when one is present.
                DateUtil.convertLongTimestampToPersianFormattedStringDate(
                    it
                )
            },
            clientRequestId = entity?.clientRequestId,
        )
    }

    override fun mapToEntity(domainEntity: DeleteSourceCardResponseDomainEntity?): DeleteSourceCardResponseApiEntity? = null
}

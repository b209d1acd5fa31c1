package app.shebatransfer

import app.payment.api.TaldeTroReasonApiEntity
import mobile.banking.data.util.EntityMapper
import mobile.core.model.transfer.deposit.tosheba.TaldeTroReasonDomainEntity

/**
 * Converts a transfer reason (a centralBankTransferDetails entry): the wire key desc is the
 * domain description.
 */
class TaldeTroReasonMapper : EntityMapper<TaldeTroReasonApiEntity, TaldeTroReasonDomainEntity> {
    override fun mapFromEntity(entity: TaldeTroReasonApiEntity): TaldeTroReasonDomainEntity =
        TaldeTroReasonDomainEntity(type = entity.type, description = entity.desc)

    override fun mapToEntity(domainEntity: TaldeTroReasonDomainEntity): TaldeTroReasonApiEntity =
        TaldeTroReasonApiEntity(type = domainEntity.type, desc = domainEntity.description)
}

/*
 * Turns the API statement list response into the domain response. The timestamp becomes a
 * Persian-formatted date string, the client request id is copied, and each invoice row goes
 * through the injected item mapper.
 */
package mobile.banking.data.invoice.deposit.api.mappers

import javax.inject.Inject
import app.deposit.invoice.TelreVanListResponseApiEntity
import mobile.core.model.invoice.deposit.TelreVanListResponseDomainEntity
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper

class TelreVanListResponseMapper @Inject constructor(
    private val telreVanItemMapper: TelreVanItemMapper
) : EntityMapper<TelreVanListResponseApiEntity, TelreVanListResponseDomainEntity> {

    /**
     * A null timestamp or a null list stays null. An empty list maps to an empty ArrayList, and
     * rows keep their original order.
     */
    override fun mapFromEntity(entity: TelreVanListResponseApiEntity): TelreVanListResponseDomainEntity {
        with(entity) {
            return TelreVanListResponseDomainEntity(
                date = timestamp?.let {
                    DateUtil.convertLongTimestampToPersianFormattedStringDate(it)
                },
                clientRequestId = clientRequestId,
                invoiceList = invoiceList?.mapTo(ArrayList()) { telreVanItemMapper.mapFromEntity(it) }
            )
        }
    }

    override fun mapToEntity(domainEntity: TelreVanListResponseDomainEntity): TelreVanListResponseApiEntity? {
        return null
    }

}

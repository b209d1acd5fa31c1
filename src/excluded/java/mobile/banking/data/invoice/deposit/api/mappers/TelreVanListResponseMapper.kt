package mobile.banking.data.invoice.deposit.api.mappers

import javax.inject.Inject
import mobile.banking.data.invoice.deposit.api.model.DepositInvoiceListResponseApiEntity
import mobile.banking.data.invoice.deposit.model.DepositInvoiceListResponseDomainEntity
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper

class TelreVanListResponseMapper @Inject constructor(
    private val telreVanItemMapper: TelreVanItemMapper
) : EntityMapper<DepositInvoiceListResponseApiEntity, DepositInvoiceListResponseDomainEntity> {

    /**
     * The timestamp is turned into a Persian formatted date string; each invoice row goes through
     * the item mapper.
     */
    override fun mapFromEntity(entity: DepositInvoiceListResponseApiEntity): DepositInvoiceListResponseDomainEntity {
        with(entity) {
            return DepositInvoiceListResponseDomainEntity(
                timestamp = timestamp?.let {
                    DateUtil.convertLongTimestampToPersianFormattedStringDate(it)
                },
                clientRequestId = clientRequestId,
                invoiceList = invoiceList?.map { telreVanItemMapper.mapFromEntity(it) }
            )
        }
    }

    /**
     * Responses are only read, so this direction always returns null.
     */
    override fun mapToEntity(domainEntity: DepositInvoiceListResponseDomainEntity): DepositInvoiceListResponseApiEntity? {
        return null
    }

}

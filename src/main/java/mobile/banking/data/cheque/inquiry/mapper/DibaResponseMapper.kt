/*
 * Converts a Diba inquiry response into its domain form, turning the timestamp into a Persian
 * formatted date string and mapping the nested account-owner statuses through the injected
 * AccountOwnerInquiryStatusMapper; the reverse mapping returns null.
 */
package mobile.banking.data.cheque.inquiry.mapper

import javax.inject.Inject

import app.cheque.api.DibaResponseApiEntity
import mobile.core.model.cheque.inquiry.LansaNexByCreditDomainEntity
import mobile.core.model.cheque.inquiry.DibaResponseDomainEntity
import mobile.banking.data.util.DateUtil
import mobile.banking.data.util.EntityMapper

class DibaResponseMapper @Inject constructor(
    private val accountStatusMapper: AccountOwnerInquiryStatusMapper
) : EntityMapper<DibaResponseApiEntity, DibaResponseDomainEntity> {
    /**
     * Missing parts stay null instead of failing: no timestamp gives a null date, no
     * lansaNexStatus gives a null nested entity, and a null entry in the owner status list stays a
     * null entry, so the list keeps its length and order.
     */
    override fun mapFromEntity(entity: DibaResponseApiEntity): DibaResponseDomainEntity =
        DibaResponseDomainEntity(
            trackId = entity.trackId,
            belnotixId = entity.belnotixId,
            clientRequestId = entity.clientRequestId,
            date = entity.timestamp?.toLong()
                ?.let { DateUtil.convertLongTimestampToPersianFormattedStringDate(it) },
            lansaNexStatus = entity.lansaNexStatus?.let { inquiry ->
                LansaNexByCreditDomainEntity(
                bankName = inquiry.bankName,
                bankCode = inquiry.bankCode,
                branchCode = inquiry.branchCode,
                iban = inquiry.iban,
                accountOwnerInquiryStatus = inquiry.accountOwnerInquiryStatus?.map { accountOwnerInquiryStatusApiEntity ->
                    accountOwnerInquiryStatusApiEntity?.let { accountStatusMapper.mapFromEntity(it) }
                }
            ) }
        )

    override fun mapToEntity(domainEntity: DibaResponseDomainEntity): DibaResponseApiEntity? {
        return null
    }
}

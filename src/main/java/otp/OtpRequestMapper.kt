/*
 * Maps an OTP transfer domain entity to its API request, copying ids and endpoints and reducing
 * trxType to its number, which is null if trxType is null.
 */
package otp

import mobile.banking.util.DialogUtil
import mobile.core.model.transfer.deposit.common.OTPTransferRequestDomainEntity
import api.otp.OTPTransferRequestApiEntity as OtpRequestModel
import mobile.banking.util.StringUtils

object OtpRequestMapper {
    /**
     * A missing or unparsable amount becomes null through toLongOrNull.
     */
    fun toRequestModel(domainEntity: OTPTransferRequestDomainEntity): OtpRequestModel =
        OtpRequestModel(
            trxType = domainEntity.trxType?.trxTypeNumber,
            amount = DialogUtil.convertToEnglishNumber(domainEntity.amount)?.let { StringUtils.removeCommas(it) }?.toLongOrNull(),
            transferId = domainEntity.transferId,
            source = domainEntity.source,
            destination = domainEntity.destination
        )
}

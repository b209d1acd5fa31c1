package otp

import mobile.banking.util.DialogUtil
import mobile.core.model.transfer.deposit.common.OTPTransferRequestDomainEntity
import api.otp.OTPTransferRequestApiEntity as OtpRequestModel
import text.StringUtils2

object OtpRequestMapper {
    fun toRequestModel(domainEntity: OTPTransferRequestDomainEntity): OtpRequestModel =
        OtpRequestModel(
            trxType = domainEntity.trxType?.trxTypeNumber,
            amount = DialogUtil.cleanAmount(domainEntity.amount)?.let { StringUtils2.parseLongOrNull(it) },
            transferId = domainEntity.transferId,
            source = domainEntity.source,
            destination = domainEntity.destination
        )
}

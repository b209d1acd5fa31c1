/*
 * Maps an OTP transfer API response to its domain entity; mobileNumber and clientRequestId are
 * copied, while a present timestamp is turned into a Long and formatted by PersianDateUtils, and
 * an absent one stays null.
 */
package otp

import app.network.errormapping.PersianDateUtils
import mobile.core.model.transfer.deposit.common.OTPTransferResponseDomainEntity
import api.otp.OTPTransferResponseApiEntity as OtpResponseModel

object OtpResponseMapper {
    fun toResponseEntity(entity: OtpResponseModel): OTPTransferResponseDomainEntity =
        OTPTransferResponseDomainEntity(
            mobileNumber = entity.mobileNumber,
            timestamp = entity.timestamp?.let { PersianDateUtils.formatTimestamp(it.toLong(), " ") },
            clientRequestId = entity.clientRequestId
        )
}

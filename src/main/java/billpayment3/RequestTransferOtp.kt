package billpayment3

import mobile.core.model.transfer.deposit.common.OTPTransferRequestDomainEntity
import otp.OtpRequestMapper
import otp.OtpResponseMapper

class RequestTransferOtp(
    private val repository: BillPaymentRepository,
    private val request: OTPTransferRequestDomainEntity
) {
    /**
     * The request headers and mapped request are passed to getTransferOTP, and its response is
     * mapped to a domain entity.
     */
    suspend operator fun invoke() = OtpResponseMapper.toResponseEntity(
        repository.serviceProvider.otpWebService
            .getTransferOTP(repository.serviceProvider.buildHeaders(), OtpRequestMapper.toRequestModel(request))
    )
}

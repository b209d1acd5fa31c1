package billpayment3

import mobile.core.model.transfer.deposit.common.OTPTransferRequestDomainEntity

class RequestTransferOtp(
    private val repository: BillPaymentRepository,
    private val request: OTPTransferRequestDomainEntity
) {
    /**
     * The customer number and mapped request are passed to getTransferOTP, and its response is
     * mapped to a domain entity.
     */
    suspend operator fun invoke() = repository.otpTransferResultMapper.toDomainEntity(
        repository.otpTransferResponseMapper.repository
            .getTransferOTP(repository.otpTransferResponseMapper.customerNumber(), repository.otpTransferRequestMapper.toRequestModel(request))
    )
}

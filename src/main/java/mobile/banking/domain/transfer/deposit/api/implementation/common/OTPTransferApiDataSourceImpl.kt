/*
 * Implements the OTP transfer data source by handing each call to an injected
 * TaldeTroOTPApiService. It passes the headers and request through unchanged and returns the
 * service's result as is. Nothing here catches errors, so any exception the service throws reaches
 * the caller.
 */
package mobile.banking.domain.transfer.deposit.api.implementation.common

import javax.inject.Inject

import mobile.banking.data.transfer.deposit.api.abstraction.common.TaldeTroOTPApiService
import mobile.core.model.transfer.deposit.common.OTPTransferRequestDomainEntity
import mobile.core.model.transfer.deposit.common.OTPTransferResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PolOTPTransferRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PolOTPTransferResponseDomainEntity
import mobile.banking.domain.transfer.deposit.api.abstraction.common.OTPTransferApiDataSource

/**
 * The service comes in through constructor injection, so the dependency graph must be able to
 * provide a TaldeTroOTPApiService.
 */
class OTPTransferApiDataSourceImpl @Inject constructor(private val service: TaldeTroOTPApiService) :
    OTPTransferApiDataSource {
    override suspend fun getTransferOTP(
        headers: Map<String, String>,
        request: OTPTransferRequestDomainEntity
    ): OTPTransferResponseDomainEntity {
        return service.getTransferOTP(headers, request)
    }

    override suspend fun getPolTransferOTP(
        headers: Map<String, String>,
        request: PolOTPTransferRequestDomainEntity
    ): PolOTPTransferResponseDomainEntity {
        return service.getPolTransferOTP(headers, request)
    }


}

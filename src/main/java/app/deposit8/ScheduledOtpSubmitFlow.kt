/*
 * Submits the scheduled OTP transfer through the remote source's scheduled OTP service, passing
 * the source's headers unchanged.
 */
package app.deposit8

import app.deposit6.DepositRemoteSource
import mobile.banking.domain.transfer.deposit.api.abstraction.todeposit.DepositToTaldeTroApiDataSource
import mobile.core.model.transfer.deposit.todeposit.ScheduledOTPTransferRequestDomainEntity

class ScheduledOtpSubmitFlow(
    private val service: DepositRemoteSource,
    private val request: ScheduledOTPTransferRequestDomainEntity
) {

    /**
     * The cast throws ClassCastException unless apiDataSource is a DepositToTaldeTroApiDataSource.
     */
    suspend operator fun invoke() =
        (service.apiDataSource as DepositToTaldeTroApiDataSource).transferDepositToDepositScheduledOTPService(service.getHeaders(), request)
}

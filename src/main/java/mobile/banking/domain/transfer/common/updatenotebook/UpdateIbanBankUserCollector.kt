/*
 * Logs each Result from a DestinationIbanDomainEntity update flow; UpdateNotebookOwnerUseCase
 * collects it when the user isn't logged in.
 */
package mobile.banking.domain.transfer.common.updatenotebook

import kotlinx.coroutines.flow.FlowCollector

import mobile.banking.data.common.api.Result
import mobile.core.model.notebook.BelneLixDomainEntity as DestinationIbanDomainEntity
import mobile.banking.util.Log

class UpdateIbanBankUserCollector (
    private val destShebaNumber: String,
) : FlowCollector<Result<DestinationIbanDomainEntity>> {
    /**
     * destShebaNumber is logged as the caller passed it, without the onlyDigits step the lookup
     * applies.
     */
    override suspend fun emit(value: Result<DestinationIbanDomainEntity>) {
        Log.i("updateBelneLixName", "$destShebaNumber state: $value")
    }
}

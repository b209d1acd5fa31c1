/*
 * Logs each Result from a DestinationDepositDomainEntity update flow; UpdateNotebookOwnerUseCase
 * collects it when the user isn't logged in.
 */
package mobile.banking.domain.transfer.common.updatenotebook

import kotlinx.coroutines.flow.FlowCollector

import mobile.banking.data.common.api.Result
import mobile.core.model.notebook.CydeRexDomainEntity as DestinationDepositDomainEntity
import mobile.banking.util.Log

class UpdateDepositBankUserCollector (
    private val alsaVioNumber: String,
) : FlowCollector<Result<DestinationDepositDomainEntity>> {
    /**
     * Logs success and failure alike and does nothing else with them.
     */
    override suspend fun emit(value: Result<DestinationDepositDomainEntity>) {
        Log.i("updateCydeRexName", "$alsaVioNumber state: $value")
    }
}

package alsavio.list.collect

import mobile.banking.presentation.notebook.alsavio.list.AlsaVioListViewModel
import mobile.core.model.notebook.CydeRexDomainEntity

/**
 * A suspended function that emits the selected [CydeRexDomainEntity]
 * to the view model's pending event flow.
 */
suspend fun AlsaVioListViewModel.emitDepositCoroutine(
    cydeRexDomain: CydeRexDomainEntity?,
) {
    // A null entity is emitted as is, so collectors of the pending event flow must accept null.
    pendingEvent.emit(cydeRexDomain)
}

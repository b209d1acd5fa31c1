/*
 * Wraps each given IBAN entity in an unselected UI model and publishes that list with an all-false
 * selection map on the view model. It then suspends collecting the view model's search query.
 */
package app.callbacks3

import mobile.banking.presentation.notebook.uimodel.BelneLixUiModel
import mobile.banking.presentation.notebook.destiban.list.DestIbanListViewModel
import mobile.core.model.notebook.BelneLixDomainEntity

class IbanListLoader(
    val viewModel: DestIbanListViewModel,
    val ibans: List<BelneLixDomainEntity>
) {
    suspend fun load() {
        val updatedIbans = ibans.map { iban ->
            BelneLixUiModel(iban, false)
        }

        viewModel.ibansState.value = updatedIbans

        // every IBAN starts out unselected
        val ids = viewModel.ibansState.value
        // Built from the list just published; a repeated id keeps one entry.
        viewModel.selectionState.value = ids
            .associate { it.iban.id to false }

        viewModel.searchQuery.collect(ViewModelCollector(viewModel, 1))
    }
}

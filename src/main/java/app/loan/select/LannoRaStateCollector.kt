package app.loan.select

import mobile.banking.presentation.notebook.lannora.select.SelectLannoRaViewModel

class LannoRaStateCollector(private val viewModel: SelectLannoRaViewModel) {
    suspend operator fun invoke() {
        // Suspends for as long as the search field keeps emitting, handing each text to
        // SelectLannoRaCollector's search kind.
        viewModel.searchField.collect(SelectLannoRaCollector(viewModel, 1))
    }
}

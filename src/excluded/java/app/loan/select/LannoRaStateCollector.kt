package app.loan.select

import mobile.banking.presentation.notebook.lannora.select.SelectLannoRaViewModel

class LannoRaStateCollector(private val viewModel: SelectLannoRaViewModel) {
    suspend operator fun invoke() {
        // Suspends for as long as the events flow keeps emitting, handing each one to
        // SelectFlowCollector.
        viewModel.events.collect(SelectFlowCollector(viewModel))
    }
}

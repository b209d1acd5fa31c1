package app.data.loaders

suspend fun CollectEventsEffect(viewModel: DepositSelectViewModel) {
    // Collecting a shared flow never completes normally
    viewModel.searchQueryFlow.collect {
        // Runs a search for every query the flow emits, in order.
        viewModel.filterDeposits(it.text)
    }
}

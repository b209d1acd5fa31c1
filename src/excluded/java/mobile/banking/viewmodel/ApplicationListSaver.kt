package mobile.banking.viewmodel

suspend fun ApplicationListSaver(viewModel: ApplicationViewModel, apps: ArrayList<Any>) {
    // Balances are fetched for every app in the given list.
    viewModel.fetchBalances(apps)
}

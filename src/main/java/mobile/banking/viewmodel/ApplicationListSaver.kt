/*
 * Passes the given list of strings straight to the view model's fetchBalances.
 */
package mobile.banking.viewmodel

suspend fun ApplicationListSaver(viewModel: ApplicationViewModel, apps: ArrayList<String>) {
    viewModel.fetchBalances(apps)
}

/*
 * Runs loadCustomerCards for the store through CoroutineHelper.withContext on the store's scope.
 */
package app.card.flow2

import mobile.banking.viewmodel.CoroutineHelper as ActivityResultHelper

internal suspend fun cardSyncLaunch(viewModel: SourceCardStore) {
    ActivityResultHelper.withContext(viewModel.scope) { loadCustomerCards(viewModel) }
}

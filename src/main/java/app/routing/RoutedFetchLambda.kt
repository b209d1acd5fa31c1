/*
 * Fetches IBANs for the action's items and feeds each result through a RoutedCollector into this
 * collector.
 */
package app.routing

import belnelix.action.IbanAction
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.util.AppUtils

private suspend fun FlowCollector<Any?>.RoutedFetchLambda(
    repositories: UserRepositories,
    source: IbanAction,
) {
    val items = source.items
    // Logged-out users fetch from the bank repository tagged 1, logged-in users from the payment
    // repository tagged 0.
    if (!AppUtils.isLoggedIn()) {
        repositories.bankUserRepository.fetchIbans(items)
            .collect(RoutedCollector(this, repositories, source, 1))
    } else {
        repositories.paymentUserRepository.fetchIbans(items)
            .collect(RoutedCollector(this, repositories, source, 0))
    }
}

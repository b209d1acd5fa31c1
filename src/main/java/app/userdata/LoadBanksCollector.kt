/*
 * Deletes the request's cards from the repository that matches the login state and forwards each
 * mapped result to the collector.
 */
package app.userdata

import app.destinationcard.events.DestinationCardRequest
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.util.AppUtils

class LoadBanksCollector(
    private val repository: BankPaymentRepositories,
    private val request: DestinationCardRequest
) {

    /**
     * Logged-in users go to the payment-user repository with kind 0, and others go to the
     * bank-user repository with kind 1.
     */
    suspend operator fun invoke(collector : FlowCollector<Any?>) {
        if (AppUtils.isLoggedIn()){
            repository.paymentUserRepository.deleteCards(
                request.cards
            ).collect(MappingCollector(collector,repository,request, kind = 0))

        }else{
            repository.bankUserRepository.deleteCards(request.cards)
                .collect(MappingCollector(collector,repository,request, kind = 1))
        }
    }
}

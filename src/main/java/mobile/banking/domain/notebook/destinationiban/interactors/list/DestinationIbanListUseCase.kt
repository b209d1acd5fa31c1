package mobile.banking.domain.notebook.destinationiban.interactors.list

import iban.IbanService
import javax.inject.Inject
import javax.inject.Named

/**
 * use case to read the saved IBANs: logged out they come from the payment-user store; logged in
 * from the bank-user one, the first time through executor, which runs the payment-user migration
 * (app.cardsync2.RoutingFlowOrchestrator, OnlineIbanListLoader).
 */
class DestinationIbanListUseCase @Inject constructor(
    @Named("bank_user") val onlineRepository: IbanService,
    @Named("payment_user") val offlineRepository: IbanService,
    val executor: Any,
)

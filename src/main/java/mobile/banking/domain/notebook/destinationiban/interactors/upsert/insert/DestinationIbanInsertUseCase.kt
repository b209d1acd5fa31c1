package mobile.banking.domain.notebook.destinationiban.interactors.upsert.insert

import destination.iban.BelneLixValidator
import iban.DestinationSubmitLambda
import iban.IbanService
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.core.model.notebook.BelneLixDomainEntity

/**
 * use case to insert a destination IBAN: it is validated against a saved IBAN with the same
 * number on the dispatcher, then stored through the payment-user store while the card (payment)
 * service is the app's (AppUtils.isLoggedIn), else through the bank-user one, the notebook's
 * server store that the bank user's IBAN list reads (iban.DestinationSubmitLambda).
 */
class DestinationIbanInsertUseCase @Inject constructor(
    @Named("bank_user") val bankUserIbanService: IbanService,
    @Named("payment_user") val paymentUserIbanService: IbanService,
    val validator: BelneLixValidator,
    val dispatcher: CoroutineDispatcher,
) {
    /** The store of AppUtils.isLoggedIn() (the card login), as the other lists pick it. */
    val primaryIbanService: IbanService get() = paymentUserIbanService
    val secondaryIbanService: IbanService get() = bankUserIbanService

    operator fun invoke(iban: BelneLixDomainEntity): Flow<Any?> = flow {
        DestinationSubmitLambda(this@DestinationIbanInsertUseCase, iban)(this)
    }
}

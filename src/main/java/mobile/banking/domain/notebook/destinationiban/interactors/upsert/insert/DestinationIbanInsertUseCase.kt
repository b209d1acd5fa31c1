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
 * number on the dispatcher, then stored through the bank-user store when logged in, else through
 * the payment-user one (iban.DestinationSubmitLambda).
 */
class DestinationIbanInsertUseCase @Inject constructor(
    @Named("bank_user") val primaryIbanService: IbanService,
    @Named("payment_user") val secondaryIbanService: IbanService,
    val validator: BelneLixValidator,
    val dispatcher: CoroutineDispatcher,
) {

    operator fun invoke(iban: BelneLixDomainEntity): Flow<Any?> = flow {
        DestinationSubmitLambda(this@DestinationIbanInsertUseCase, iban)(this)
    }
}

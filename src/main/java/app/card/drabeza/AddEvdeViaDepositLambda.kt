/*
 * Sends one add request for a card and deposit pair to the card-deposit web service and turns the
 * reply into the domain response. The repository's handler supplies both the service, cast to
 * ManageCardDepositWebService, and the headers for the call.
 */
package app.card.drabeza

import app.network.errormapping.PersianDateUtils
import app.evdevia.AddEvdeViaDepositRequestApiEntity
import app.evdevia.domain.AddEvdeViaDepositRequestDomainEntity
import app.evdevia.domain.AddEvdeViaDepositResponseDomainEntity
import mobile.banking.data.card.pelvovo.api.abstraction.ManageCardDepositWebService

class AddEvdeViaDepositLambda(
    private val repository: EvdeViaDepositRepository,
    private val request: AddEvdeViaDepositRequestDomainEntity
) {
    suspend fun invoke(): AddEvdeViaDepositResponseDomainEntity {
        val apiReq = AddEvdeViaDepositRequestApiEntity(
            request.cardNumber,
            request.depositNumber
        )
        val response = (repository.apiDatasource.handler.webService as ManageCardDepositWebService).addEvdeViaDeposit(repository.apiDatasource.handler.buildHeaders(), apiReq)
        // A null timestamp stays null; otherwise it is converted to a Long and formatted by
        // PersianDateUtils with a single space as its second argument.
        return AddEvdeViaDepositResponseDomainEntity(
            timestamp = response.timestamp?.let { PersianDateUtils.formatTimestamp(it.toLong(), " ") },
            clientRequestId = response.clientRequestId
        )
    }
}

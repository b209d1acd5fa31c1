/*
 * Sends one remove request for a card and deposit pair to the card-deposit web service and turns
 * the reply into the domain response. The repository's handler supplies both the service, cast to
 * ManageCardDepositWebService, and the call's headers.
 */
package app.card.drabeza

import app.network.errormapping.PersianDateUtils
import app.evdevia.RemoveEvdeViaDepositRequestApiEntity
import app.evdevia.domain.RemoveEvdeViaDepositRequestDomainEntity
import app.evdevia.domain.RemoveEvdeViaDepositResponseDomainEntity
import mobile.banking.data.card.pelvovo.api.abstraction.ManageCardDepositWebService

class RemoveEvdeViaDepositLambda(
    private val repository: EvdeViaDepositRepository,
    private val request: RemoveEvdeViaDepositRequestDomainEntity
) {
    suspend fun invoke(): RemoveEvdeViaDepositResponseDomainEntity {
        val apiReq = RemoveEvdeViaDepositRequestApiEntity(
            request.cardNumber,
            request.depositNumber
        )
        val response = (repository.apiDatasource.handler.webService as ManageCardDepositWebService).removeEvdeViaDeposit(repository.apiDatasource.handler.buildHeaders(), apiReq)
        // A null timestamp stays null; otherwise it is converted to a Long and formatted by
        // PersianDateUtils with a single space as its second argument, the same way as for an add.
        return RemoveEvdeViaDepositResponseDomainEntity(
            timestamp = response.timestamp?.let { PersianDateUtils.formatTimestamp(it.toLong(), " ") },
            clientRequestId = response.clientRequestId
        )
    }
}

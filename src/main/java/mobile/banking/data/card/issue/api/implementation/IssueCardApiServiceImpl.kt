/*
 * Forwards each card-issuing call to IssueCardWebService and adds the headers from
 * BaseRetrofitRequest.getHeaders() to every request. getServiceType decides how those headers are
 * built. Every method is a suspend function that returns the web service's result directly, with
 * no mapping or error handling here. issueNewCard builds its own request body, while the other
 * calls pass the caller's entity through unchanged.
 */
package mobile.banking.data.card.issue.api.implementation

import javax.inject.Inject

import mobile.banking.data.card.issue.api.abstraction.IssueCardApiService
import mobile.banking.data.card.issue.api.abstraction.IssueCardWebService
import app.card.IssueCardActivationRequestApiEntity
import app.card.IssueCardActivationResponseApiEntity
import app.card.IssueCardDeliveryRequestApiEntity
import app.card.IssueCardPhysicallyCardListResponseApiEntity
import app.card.IssueNewCardRequestApiEntity
import app.card.IssueNewCardResponseApiEntity
import mobile.banking.rest.BaseRetrofitRequest
import mobile.banking.rest.ServiceKind as ServiceCallType
import mobile.banking.rest.ServiceKind

class IssueCardApiServiceImpl @Inject constructor(
    private val issueCardWebService: IssueCardWebService
) :
    BaseRetrofitRequest(), IssueCardApiService {

    override suspend fun issueNewCard(depositNumber: String?, publicKey: String): IssueNewCardResponseApiEntity {
        // The caller supplies only depositNumber and publicKey, and branchCode and
        // depositNumberForCommission are always sent as null.
        return issueCardWebService.issueNewCard(getHeaders(), IssueNewCardRequestApiEntity(depositNumber, publicKey, branchCode = null, depositNumberForCommission = null))
    }

    override suspend fun requestCardDelivery(
        issueCardDeliveryRequestApiEntity: IssueCardDeliveryRequestApiEntity
    ): Any {
        // The return type is Any, so callers get the web service's result without a typed
        // response.
        return issueCardWebService.requestCardDelivery(getHeaders(), issueCardDeliveryRequestApiEntity)
    }

    override suspend fun physicallyIssuedCardList(): IssueCardPhysicallyCardListResponseApiEntity {
        return issueCardWebService.physicallyIssuedCardList(getHeaders())
    }

    override suspend fun activateCard(
        issueCardActivationRequestApiEntity: IssueCardActivationRequestApiEntity
    ): IssueCardActivationResponseApiEntity {
        return issueCardWebService.activateCard(getHeaders(), issueCardActivationRequestApiEntity)
    }

    /**
     * Tells BaseRetrofitRequest which service type these calls belong to, so getHeaders() is built
     * for ServiceKind.mobileBank.
     */
    override fun getServiceType(): ServiceKind {
        return ServiceKind.mobileBank
    }

}

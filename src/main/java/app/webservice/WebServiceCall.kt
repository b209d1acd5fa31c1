/*
 * Binds one of many REST service interfaces to a numeric service id, and reports a ServiceKind as
 * this RestRequests implementation, derived from that id and the current login or session-lock
 * state. Each typed constructor stores the service object in the untyped webService field and
 * fixes serviceId, while the Int constructor sets only the id. The fetch methods cast webService
 * back to the interface they need, call it with headers from buildHeaders(), and mostly unwrap one
 * field of the response. A caller must therefore build the instance with the service that matches
 * the method it calls. getCardList also reads and writes the card list cached in SessionState.
 */
package app.webservice

import app.card.IssueCardPhysicalStateRequestApiEntity
import java.io.Serializable
import kotlin.coroutines.cancellation.CancellationException
import mobile.banking.data.card.issue.api.abstraction.IssueCardWebService
import mobile.banking.data.card.pelvovo.api.abstraction.ManageCardDepositWebService
import mobile.banking.data.deposit.open.api.abstraction.OpenDepositWebService
import mobile.banking.data.general.api.abstraction.GeneralWebService
import mobile.banking.data.invoice.deposit.api.abstraction.TelreVanApiService
import app.loan.api.LoanInstallmentListRequest
import mobile.banking.data.loan.api.abstraction.LoanWebService
import mobile.banking.data.notebook.destinationcard.api.abstraction.DestinationCardWebService
import mobile.banking.data.notebook.belnelix.api.abstraction.BelneLixWebService
import mobile.banking.data.prelogin.api.abstraction.PreLoginWebService
import mobile.banking.data.satchel.api.abstraction.SatchelWebService
import mobile.banking.data.transfer.deposit.api.abstraction.tosheba.TorlaRoTransferWebService
import mobile.banking.rest.RestRequests
import mobile.banking.rest.ServiceKind
import mobile.banking.rest.service.apiService.BrokerApiService
import mobile.banking.rest.service.apiService.CardListOtpApiService
import mobile.banking.rest.service.apiService.CardPaymentApiService
import mobile.banking.rest.service.apiService.ChakadBaseApiService
import mobile.banking.rest.service.apiService.ChangeMobileNumberApiService
import mobile.banking.rest.service.apiService.ChangePinCardApiService
import mobile.banking.rest.service.apiService.ChequeAgentApiService
import mobile.banking.rest.service.apiService.DigitalCertificateApiService
import mobile.banking.rest.service.apiService.DigitalChequeCashingApiService
import mobile.banking.rest.service.apiService.DigitalChequeRevokeApiService
import mobile.banking.rest.service.apiService.DigitalChequeSatchelApiService
import mobile.banking.rest.service.apiService.HtmlApiService
import mobile.banking.rest.service.apiService.NewFeaturesApiService
import mobile.banking.rest.service.apiService.PichakChequeConfirmApiService
import mobile.banking.rest.service.apiService.SamatApiService
import mobile.banking.rest.service.apiService.TransferChainApiService
import mobile.banking.session.SessionState
import mobile.banking.util.AppUtils

/**
 * Wraps a single web service and picks the service kind its requests are sent with.
 */
class WebServiceCall : RestRequests {

    /**
     * Every constructor assigns this, so the LOAN initializer is always overwritten, and nothing
     * else in the class changes it after construction.
     */
    private var serviceId = Service.LOAN
    /**
     * Holds the object passed to a typed constructor and stays null after the Int constructor, so
     * on such an instance the casts in the fetch methods throw and only serviceCallType is usable.
     * Reassigning it from outside does not change serviceId, so the reported kind keeps following
     * the original id.
     */
    var webService: Any? = null

    /**
     * Used when only the service kind is needed. An id with no branch in serviceCallType, for
     * example 30, falls to the else branch and reports mobileBank.
     */
    constructor(serviceId: Int) {
        this.serviceId = serviceId
    }

    /**
     * Each typed constructor pairs one interface with one id, and that pairing must match the cast
     * in the method that uses it: fetchLoanList, for example, casts to LoanWebService.
     */
    constructor(webService: LoanWebService) {
        this.webService = webService
        this.serviceId = Service.LOAN
    }

    constructor(webService: IssueCardWebService) {
        this.webService = webService
        this.serviceId = Service.ISSUE_CARD
    }

    constructor(webService: PreLoginWebService) {
        this.webService = webService
        this.serviceId = Service.PRE_LOGIN
    }

    constructor(webService: OpenDepositWebService) {
        this.webService = webService
        this.serviceId = Service.OPEN_DEPOSIT
    }

    constructor(webService: TorlaRoTransferWebService) {
        this.webService = webService
        this.serviceId = Service.SATCHEL_TRANSFER
    }


    constructor(webService: TelreVanApiService) {
        this.webService = webService
        this.serviceId = Service.DEPOSIT_INVOICE_SERVICE
    }

    constructor(webService: NewFeaturesApiService) {
        this.webService = webService
        this.serviceId = Service.NEW_FEATURES_SERVICE
    }

    constructor(webService: PichakChequeConfirmApiService) {
        this.webService = webService
        this.serviceId = Service.PISHCHEQUE_CONFIRM_SERVICE
    }

    constructor(webService: SamatApiService) {
        this.webService = webService
        this.serviceId = Service.SAMAT_SERVICE
    }

    constructor(webService: TransferChainApiService) {
        this.webService = webService
        this.serviceId = Service.TRANSFER_CHAIN_SERVICE
    }

    /**
     * The service type here is the one fetchDestinationIbans casts to.
     */
    constructor(webService: BelneLixWebService) {
        this.webService = webService
        this.serviceId = Service.DESTINATION_IBAN_SERVICE
    }

    constructor(webService: SatchelWebService) {
        this.webService = webService
        this.serviceId = Service.SATCHEL
    }

    constructor(webService: BrokerApiService) {
        this.webService = webService
        this.serviceId = Service.BROKER_SERVICE
    }

    constructor(webService: ChakadBaseApiService) {
        this.webService = webService
        this.serviceId = Service.CHAKAD_SERVICE
    }

    constructor(webService: CardPaymentApiService) {
        this.webService = webService
        this.serviceId = Service.CARD_PAYMENT_SERVICE
    }

    constructor(webService: ChangeMobileNumberApiService) {
        this.webService = webService
        this.serviceId = Service.CHANGE_MOBILE_NUMBER_SERVICE
    }

    constructor(webService: ChangePinCardApiService) {
        this.webService = webService
        this.serviceId = Service.CHANGE_PIN_CARD_SERVICE
    }

    constructor(webService: ChequeAgentApiService) {
        this.webService = webService
        this.serviceId = Service.CHEQUE_AGENT_SERVICE
    }

    constructor(webService: DigitalCertificateApiService) {
        this.webService = webService
        this.serviceId = Service.DIGITAL_CERTIFICATE_SERVICE
    }

    constructor(webService: DigitalChequeCashingApiService) {
        this.webService = webService
        this.serviceId = Service.DIGITAL_CHEQUE_CASHING_SERVICE
    }

    constructor(webService: DigitalChequeRevokeApiService) {
        this.webService = webService
        this.serviceId = Service.DIGITAL_CHEQUE_REVOKE_SERVICE
    }

    constructor(webService: DigitalChequeSatchelApiService) {
        this.webService = webService
        this.serviceId = Service.DIGITAL_CHEQUE_SATCHEL_SERVICE
    }

    constructor(webService: HtmlApiService) {
        this.webService = webService
        this.serviceId = Service.HTML_SERVICE
    }

    constructor(webService: ManageCardDepositWebService) {
        this.webService = webService
        this.serviceId = Service.MANAGE_CARD_DEPOSIT_WEB_SERVICE
    }

    constructor(webService: DestinationCardWebService) {
        this.webService = webService
        this.serviceId = Service.DESTINATION_CARD_WEB_SERVICE
    }

    /**
     * getCardList casts to this type when the card cache is empty.
     */
    constructor(webService: CardListOtpApiService) {
        this.webService = webService
        this.serviceId = Service.CARD_LIST_OTP
    }

    constructor(webService: GeneralWebService) {
        this.webService = webService
        this.serviceId = Service.GENERAL_WEB_SERVICE
    }

    /**
     * Computed on every read rather than stored, so the login-dependent branches can give a
     * different kind for the same instance once the user logs in or out or the session lock
     * changes.
     */
    override val serviceCallType: ServiceKind
        get() = when (serviceId) {
            // Example: a loan call made while AppUtils.isLoggedIn() is true reports cardService,
            // and the same call before login reports depositService.
            Service.LOAN -> {
                if (AppUtils.isLoggedIn())
                    ServiceKind.cardService
                else
                    ServiceKind.depositService
            }

            // Pre-login services report preLogin whatever the login state.
            Service.PRE_LOGIN,
            Service.NEW_FEATURES_SERVICE,
            -> ServiceKind.preLogin

            // This whole group reports depositService without checking login or session state.
            Service.DEPOSIT_INVOICE_SERVICE,
            Service.SAMAT_SERVICE,
            Service.TRANSFER_CHAIN_SERVICE,
            Service.CHANGE_MOBILE_NUMBER_SERVICE,
            Service.CHEQUE_AGENT_SERVICE,
            Service.CHAKAD_SERVICE,
            Service.PISHCHEQUE_CONFIRM_SERVICE,
            Service.DIGITAL_CERTIFICATE_SERVICE,
            Service.DIGITAL_CHEQUE_CASHING_SERVICE,
            Service.DIGITAL_CHEQUE_REVOKE_SERVICE,
            Service.DIGITAL_CHEQUE_SATCHEL_SERVICE,
            Service.BROKER_SERVICE,
            // ids that are only set through the Int constructor
            11, 16, 19,
            -> ServiceKind.depositService

            // This group always reports mobileBank, whatever the login or session state.
            Service.ISSUE_CARD,
            Service.OPEN_DEPOSIT,
            Service.SATCHEL_TRANSFER,
            Service.SATCHEL,
            Service.DESTINATION_IBAN_SERVICE,
            Service.DESTINATION_CARD_WEB_SERVICE,
            Service.MANAGE_CARD_DEPOSIT_WEB_SERVICE,
            -> ServiceKind.mobileBank

            // Same login split as LOAN: cardService when logged in, depositService otherwise.
            Service.CHANGE_PIN_CARD_SERVICE,
            Service.CARD_PAYMENT_SERVICE,
            Service.CARD_LIST_OTP,
            -> {
                if (AppUtils.isLoggedIn())
                    ServiceKind.cardService
                else
                    ServiceKind.depositService
            }

            // Unlike the card group above, a logged-out HTML call reports mobileBank rather than
            // depositService.
            Service.HTML_SERVICE -> {
                if (AppUtils.isLoggedIn())
                    ServiceKind.cardService
                else
                    ServiceKind.mobileBank
            }

            // This ignores login state. Only the session lock decides between mobileBank and
            // evraBex.
            Service.GENERAL_WEB_SERVICE -> if (SessionState.isSessionLocked) ServiceKind.mobileBank else ServiceKind.evraBex
            else -> ServiceKind.mobileBank
        }

    // Returns the cached card list when present, otherwise fetches and caches it; null on failure.
    suspend fun getCardList(): Serializable? =
        try {
            // An empty cached list counts as missing, so it triggers a network fetch just as null
            // does.
            if (SessionState.selectedItems.isNullOrEmpty()) {
                (webService as CardListOtpApiService).listOfCards(this.buildHeaders())
                    .let {
                        // Stored in the shared SessionState, so later getCardList calls on any
                        // instance return this list without a request until
                        // SessionState.selectedItems is set to null or emptied.
                        SessionState.selectedItems = it.cardList
                        it.cardList
                    }
            } else {
                // No request is made and no headers are built on this path.
                SessionState.selectedItems
            }
        } catch (e: Exception) {
            // Rethrowing keeps coroutine cancellation working. Any other exception, including a
            // ClassCastException when webService is not a CardListOtpApiService, becomes a null
            // result.
            if (e is CancellationException) throw e
            e.message
            null
        }.also { it.toString() }

    /**
     * Unlike getCardList, the fetch methods from here on catch nothing, so exceptions from the
     * cast or the call reach the caller. This one returns only the resultData field.
     */
    suspend fun fetchHamyariDeposits() =
        (webService as LoanWebService).getHamyariDeposits(this.buildHeaders()).resultData

    /**
     * Returns only the loans field of the response.
     */
    suspend fun fetchLoanList() =
        (webService as LoanWebService).getLoanList(this.buildHeaders()).loans

    /**
     * Returns the whole response rather than one field, and passes the request through unchanged.
     */
    suspend fun installmentList(request: LoanInstallmentListRequest) =
        (webService as LoanWebService).installmentList(this.buildHeaders(), request)

    /**
     * The card numbers are wrapped in the request entity as given, and only the cardsInformation
     * field of the reply is returned.
     */
    suspend fun inquirePhysicalCardState(cardNumbers: List<String>) =
        (webService as IssueCardWebService).inquiryPhysicalCardState(
            this.buildHeaders(),
            IssueCardPhysicalStateRequestApiEntity(cardNumbers)
        ).cardsInformation

    /**
     * Returns only the ibanList field. It needs an instance built with BelneLixWebService.
     */
    suspend fun fetchDestinationIbans() =
        (webService as BelneLixWebService).getBelneLixList(this.buildHeaders()).ibanList

    /**
     * Returns only the cardList field. This list is not stored in SessionState, unlike the one in
     * getCardList.
     */
    suspend fun fetchDestinationCards() =
        (webService as DestinationCardWebService).getDestinationCardList(this.buildHeaders()).cardList

    /**
     * Returns only the alerts field. It needs the PreLoginWebService constructor, which also makes
     * serviceCallType report preLogin.
     */
    suspend fun fetchScreenAlerts() =
        (webService as PreLoginWebService).getScreenAlerts(this.buildHeaders()).alerts

    /** A new paging source of the digital-cheque satchel list (the list fragment's pager factory), with this call's headers. */
    fun getDigitalChequeSatchelList() =
        mobile.banking.viewmodel.DigitalChequeMiroVioSource(webService as DigitalChequeSatchelApiService, this.buildHeaders())

    /**
     * Ids 11, 16 and 19 have no constant here. A new id must also get a branch in serviceCallType,
     * or it falls into the else branch and reports mobileBank.
     */
    private object Service {
        const val LOAN = 0
        const val OPEN_DEPOSIT = 1
        const val SATCHEL_TRANSFER = 2
        const val ISSUE_CARD = 3
        const val PRE_LOGIN = 4
        const val CHAKAD_SERVICE = 5
        const val BROKER_SERVICE = 6
        const val CARD_PAYMENT_SERVICE = 7
        const val CHANGE_MOBILE_NUMBER_SERVICE = 8
        const val CHANGE_PIN_CARD_SERVICE = 9
        const val CHEQUE_AGENT_SERVICE = 10
        const val DIGITAL_CERTIFICATE_SERVICE = 12
        const val DIGITAL_CHEQUE_CASHING_SERVICE = 13
        const val DIGITAL_CHEQUE_REVOKE_SERVICE = 14
        const val DIGITAL_CHEQUE_SATCHEL_SERVICE = 15
        const val CARD_LIST_OTP = 17
        const val HTML_SERVICE = 18
        const val PISHCHEQUE_CONFIRM_SERVICE = 20
        const val DEPOSIT_INVOICE_SERVICE = 21
        const val NEW_FEATURES_SERVICE = 22
        const val SAMAT_SERVICE = 23
        const val TRANSFER_CHAIN_SERVICE = 24
        const val DESTINATION_IBAN_SERVICE = 25
        const val SATCHEL = 26
        const val GENERAL_WEB_SERVICE = 27
        const val DESTINATION_CARD_WEB_SERVICE = 28
        const val MANAGE_CARD_DEPOSIT_WEB_SERVICE = 29
    }
}

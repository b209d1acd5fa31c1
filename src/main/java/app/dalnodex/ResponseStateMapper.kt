/*
 * Turns the outcome of a suspended call into a DataState that carries a response message, a view
 * state and the request that started the call. The integer tag picks the screen family, and each
 * overridden hook switches on it. mapData handles a returned payload, mapError an error entity,
 * mapEmpty a call with nothing to map, and networkError a network failure. Each hook either builds
 * that tag's state or defers to SuspendResultMapper. Most branches cast request, and often data,
 * to one concrete type, so a tag paired with a different request type throws ClassCastException
 * instead of mapping. The suppression lets the file reach declarations whose visibility would
 * otherwise block access.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.dalnodex

import app.error.model.SealedMarker
import app.network.result.SuspendResultMapper
import app.card.api.ReportsCleared
import app.card.api.ReportsError
import app.card.api.ReportsIdle
import app.card.api.ReportsLoading
import app.card.api.FetchSuccess
import app.card.api.EmptyList
import app.card.api.FetchStateEvent
import app.card.api.DeleteStateEvent
import app.card.api.DibaResultSection
import cardactivation.CardStatus
import cardactivation.IssueCardActivationIdle as ActivationIdle
import cardactivation.ActivationLoading
import cardactivation.PhysicalCardIdle
import cardactivation.CardRefreshRequest
import cardactivation.ErrorState
import cardactivation.LoadingState
import cardactivation.ActivateCardStateEvent
import cardactivation.ActivateCardSuccess
import cardactivation.CardSelectionInput
import cardactivation.ResendActivationCodeSuccess
import cardactivation.GetPhysicalCardListSuccess
import app.card.repository.CardRepositoryIdle
import app.card.repository.LoanInstallmentLoadState as LoanInstallmentIdle
import app.card.repository.Success as LoanInstallmentSuccess
import app.card.repository.LoanInstallmentEmpty
import app.card.repository.FetchStateEvent as LoanInstallmentFetchStateEvent
import app.card.repository.ChangeSelectionStateEvent
import app.card.store.CardStoreIdle
import app.card.store.CardStoreLoading
import app.card.store.Success as InstallmentSuccess
import app.card.store.PridaVikConfirmStateEvent
import app.card.state.CardEnrollmentLoading
import app.card.state.CardReactivationEnrollmentError
import app.card.state.CardReactivationEnrollmentSuccess
import app.card.state.CardRegisterEnrollmentError
import app.card.state.CardRegisterEnrollmentSuccess
import app.card.state.SourceCardReactivationEnrollmentStateEvent
import app.card.state.SourceCardRegisterEnrollmentStateEvent
import app.cardscan.state.ScanCardFailure
import app.cardscan.state.ScanCardIdle
import app.cardscan.state.Loading as ScanCardLoading
import app.cardscan.state.Success as ScanCardSuccess
import app.cardstate.ZaltanoEnrollment
import app.cardstate.ZaltanoIdle
import app.cardstate.ZaltanoLoading
import app.deposit.open.OpenDepositWithInterest
import app.deposit.open.OpenDepositWithoutInterest
import app.deposit.open.OpenDepositRequestEvent
import app.deposit.open.OpenDepositSuccess
import app.deposit.open.ConfigSuccess
import app.deposit.open.ErrorState as OpenDepositErrorState
import app.deposit.open.LoadingState as OpenDepositLoadingState
import app.deposit.model2.InquiryLoanEvent
import app.deposit.model2.InquiryLoanInfoEvent
import app.deposit.model2.LoanInquirySavedState
import app.deposit.model2.LoanInquirySuccess
import app.deposit.model2.LannoRaIdle
import app.deposit.model2.LoanInquiryIdle
import app.deposit.model2.ScreenHost
import app.deposit.model2.DestIbanListScreen
import pridavik.DebtIdle
import pridavik.DebtLoading
import pridavik.DebtSuccess
import pridavik.InquiryDebtStateEvent as DebtRequestEvent
import app.notebook.search2.CardTransferDependencies
import app.notebook.search2.NotebookSearchIdle
import app.notebook.search2.LannoRaInquirySuccessState
import app.notebook.search2.InquiryLoanEvent as InquiryLoanEventBase
import app.delivery.CustomerDetailsIdle
import app.delivery.CustomerDetailsLoading
import app.delivery.CustomerDetailsEmpty
import app.delivery.CustomerDetailsReady
import app.delivery.CustomerDetailsDone
import app.delivery.CustomerDetailsError
import app.delivery.GetCustomerDetailSuccess
import app.delivery.DeliveryRequestStateEvent
import app.report.result.ReportIdle
import app.report.result.ReportLoading
import app.report.result.Success
import app.report.result.ReportResultEvent
import app.loan.events.DownloadContractIdle
import app.loan.events.DownloadContractError
import app.loan.events.DownloadContractStateEvent
import app.loan.events.DownloadContractSuccess
import app.loan.events.LoanListIdle
import app.loan.events.LoanListLoading
import app.loan.events.LoanListEmpty
import app.loan.events.LoanListSuccess
import app.loan.events.FetchStateEvent as LoanFetchStateEvent
import loan.model.LoanPayInstallmentResponse
import loan.model.SettlementFilter
import app.simcard.charge.TorviToResponseDomainEntity as TorviToResponseEntity
import app.customer.CustomerDetailResponseDomainEntity
import mobile.banking.domain.account.register.interactors.inquirystate.state.TelroNixWaitingStateEvent.TelroNixCreateUser as CreateUserStateEvent
import app.state.CreateUserSuccess
import app.user.ErrorViewState
import app.user.IdleViewState
import mobile.banking.data.account.register.model.create_user_without_customer.NeoRegisterCreateUserWithoutCustomerResponseDomainEntity as CreateUserResponseDomainEntity
import card.issue.pin.IssueCardSecondPinResponseDomainEntity
import secondpin.IssueCardSecondPinIdle
import secondpin.IssueCardSecondPinLoading
import issuecard.secondpin.Success as IssueCardSecondPinSuccess
import issuecard.secondpin.IssueCardSecondPinStateEvent
import mobile.banking.data.card.issue.model.IssueCardPhysicallyCardListResponseDomainEntity
import option.DepositOptions
import deposit.response.OpenDepositResponse
import app.billpayment.domain.PayBillWithDepositResponseDomainEntity
import bill.payment.PaySpecialOrganizationResponseDomainEntity
import billpayment.PayBillWithDepositEvent
import billpayment.PaySpecialOrganizationBillEvent
import billpayment.PayWithDepositError
import billpayment.PaySpecialOrganizationError
import billpayment.PayWithDepositSuccess
import billpayment.PaySpecialOrganizationSuccess
import billpayment.BillPaymentIdle
import billpayment.BillPaymentLoading
import transfer.ceiling.result.StateEvent
import transfer.ceiling.result.SelfTransferCeilingSuccess
import transfer.ceiling.result.OtherTransferCeilingSuccess
import transfer.ceiling.result.SelfTransferCeilingError
import transfer.ceiling.result.OtherTransferCeilingError
import transfer.ceiling.result.SelfTransferCeilingIdle
import transfer.ceiling.result.OtherTransferCeilingIdle
import transfer.ceiling.result.SelfCeiling as SelfTransferEvent
import loan.event.EmptyMessage
import loan.event.CardListCategory
import loan.event.DataState
import loan.event.ResultKind
import loan.event.ResponseStateMessage
import loan.event.Response2
import loan.event.StateEvent as LoanStateEvent
import loan.event.DefaultMessage
import loan.event.DepositInquirySubmitAction
import loan.event.NoneState
import mobile.banking.application.MobileApplication
import mobile.banking.data.card.scan.model.CardScanResponseDomainEntity
import mobile.banking.data.card.zaltano.model.ZaltanoCardEnrollmentResponseDomainEntity
import mobile.banking.data.card.zaltano.model.ZaltanoReactivationResponseDomainEntity
import mobile.banking.data.transfer.common.ceiling.model.TransferTransactionCeilingResponseDomainEntity
import mobile.banking.domain.cheque.inquiry.diba.interactor.state.DibaInquiryViewState
import mobile.core.model.card.issue.IssueCardActivationResponseDomainEntity
import mobile.core.model.cheque.inquiry.DibaResponseDomainEntity
import mobile.core.model.common.CachedErrorResponseDomainEntity
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.loan.LoanRemainingDebtResponseDomainEntity
import mobile.core.model.loan.LoanResponseDomainItem
import mobile.core.model.notebook.LannoRaDomainEntity

// The tag selects which request type's view states this mapper produces.
class ResponseStateMapper(
    gateway: SealedMarker,
    val request: LoanStateEvent,
    val tag: Int
) : SuspendResultMapper<DataState>(gateway, request) {

    /** lansanex.LansaNexFlow's form: the Diba inquiry's reply mapped for its state event (tag 18, as k2_2.i maps it). */
    constructor(result: SealedMarker, parcelResponseMapper: LoanStateEvent) : this(result, parcelResponseMapper, 18)

    /** [map]'s state; a result that maps to none is an empty state of [request]. */
    suspend fun mapResult(): DataState = map() as DataState? ?: DataState(null, null, request)

    /**
     * Chooses the message category for error results by tag. For example, tag 1 gives EmptyMessage
     * and tag 14 gives CardListCategory.INSTANCE. Tag 5, or any tag outside both lists, keeps the
     * inherited choice.
     */
    override fun errorMessageType(): ResultKind {
        return when (tag) {
            // Tags 0, 1 and 2 are the second-PIN and two loan-inquiry screens, and they use
            // EmptyMessage.
            0, 1, 2 -> EmptyMessage
            // This list includes tag 7, which has no branch of its own in mapError and so reaches
            // super.mapError with this category.
            6, 7, 8, 14, 16, 21, 22, 23, 26 -> CardListCategory.INSTANCE
            else -> super.errorMessageType()
        }
    }

    /**
     * Each branch lets the inherited handleError build the DataState and then replaces only its
     * viewState inside apply. When handleError returns null, the safe call skips apply and the
     * branch returns null. Tags 7, 18, 19 and 25 and any unlisted tag have no branch here and
     * defer to super.mapError.
     */
    override suspend fun mapError(error: ErrorResponseDomainEntity?): DataState? = when (tag) {
        0 -> handleError(error)?.apply { viewState = IssueCardSecondPinIdle }
        1 -> handleError(error)?.apply { viewState = LannoRaIdle }
        2 -> handleError(error)?.apply { viewState = CardTransferDependencies }
        3 -> handleError(error)?.apply { viewState = ScreenHost }
        4 -> handleError(error)?.apply { viewState = ErrorViewState }
        // Tag 5 keeps handleError's message fields but swaps in fixed text through copy. This
        // happens only when a response is present, so a DataState with no response keeps a null
        // message.
        5 -> handleError(error)?.apply {
            viewState = ReportsIdle
            responseStateMessage?.response?.let {
                responseStateMessage = ResponseStateMessage(it.copy(message = "خطا در حذف گزارش واگذاری چک"))
            }
        }
        6 -> handleError(error)?.apply { viewState = DibaResultSection }
        8 -> handleError(error)?.apply { viewState = CardRepositoryIdle }
        9 -> handleError(error)?.apply { viewState = CardStoreIdle }
        // This uses let, not ?.let, so the block runs even when the safe cast fails. In that case
        // it is null and the error state gets a null cacheId, while handleError still receives the
        // original error.
        10 -> (error as? CachedErrorResponseDomainEntity).let {
            handleError(error)?.apply {
                // An error of uncertain type replaces whatever message handleError produced with a
                // fixed notice shown as DefaultMessage. Any other error keeps handleError's
                // message unchanged.
                if (error?.isUncertainErrorType() == true) {
                    responseStateMessage = ResponseStateMessage(
                        Response2(
                            message = "وضعیت تراکنش قبلی شما نامشخص می\u200cباشد، لطفا از طریق گردش حساب، وضعیت تراکنش را پیگیری کنید.",
                            uiComponentType = DefaultMessage,
                            messageType = DepositInquirySubmitAction.INSTANCE
                        )
                    )
                }
                // The cacheId comes only from a CachedErrorResponseDomainEntity. A plain
                // ErrorResponseDomainEntity yields PayWithDepositError(null).
                viewState = PayWithDepositError(it?.cacheId)
            }
        }
        // This mirrors tag 10 for special-organization bill payment, with the same uncertain-error
        // notice and the same cacheId rule.
        11 -> (error as? CachedErrorResponseDomainEntity).let {
            handleError(error)?.apply {
                if (error?.isUncertainErrorType() == true) {
                    responseStateMessage = ResponseStateMessage(
                        Response2(
                            message = "وضعیت تراکنش قبلی شما نامشخص می\u200cباشد، لطفا از طریق گردش حساب، وضعیت تراکنش را پیگیری کنید.",
                            uiComponentType = DefaultMessage,
                            messageType = DepositInquirySubmitAction.INSTANCE
                        )
                    )
                }
                // As with tag 10, a null cacheId results when the error is not a cached error
                // entity.
                viewState = PaySpecialOrganizationError(it?.cacheId)
            }
        }
        12 -> handleError(error)?.apply { viewState = ActivationIdle }
        13 -> handleError(error)?.apply { viewState = CardStatus }
        14 -> handleError(error)?.apply { viewState = ErrorState }
        15 -> handleError(error)?.apply { viewState = ScanCardIdle }
        16 -> handleError(error)?.apply { viewState = OpenDepositErrorState }
        17 -> handleError(error)?.apply {
            // The request's runtime type picks the self or other transfer-ceiling error. Any
            // StateEvent that is not SelfTransferEvent counts as "other".
            viewState = if (request is SelfTransferEvent) SelfTransferCeilingError else OtherTransferCeilingError
        }
        20 -> handleError(error)?.apply { viewState = DownloadContractIdle }
        21 -> handleError(error)?.apply { viewState = LoanListIdle }
        22 -> handleError(error)?.apply { viewState = DebtIdle }
        23 -> handleError(error)?.apply { viewState = CustomerDetailsIdle }
        24 -> handleError(error)?.apply { viewState = CustomerDetailsReady }
        26 -> handleError(error)?.apply { viewState = ReportIdle }
        27 -> handleError(error)?.apply { viewState = ZaltanoLoading }
        28 -> handleError(error)?.apply {
            // The cast throws if request is not a reactivation event. A null card number leaves
            // viewState null rather than building an error state.
            viewState = with(request as SourceCardReactivationEnrollmentStateEvent) {
                card.cardNumber?.let { CardReactivationEnrollmentError(it) }
            }
        }
        29 -> handleError(error)?.apply {
            // This matches tag 28 for the register flow. A missing card number again yields a null
            // viewState on a non-null DataState.
            viewState = with(request as SourceCardRegisterEnrollmentStateEvent) {
                card.cardNumber?.let { CardRegisterEnrollmentError(it) }
            }
        }
        else -> super.mapError(error)
    }

    /**
     * Each branch asks the inherited handleMessage with a null message for a base DataState and
     * then sets the tag's view state. A null base skips apply and returns null. Tags 7, 18, 19 and
     * 25 and any unlisted tag defer to super.mapEmpty.
     */
    override suspend fun mapEmpty(): DataState? = when (tag) {
        0 -> handleMessage(null)?.apply { viewState = IssueCardSecondPinLoading }
        1 -> handleMessage(null)?.apply { viewState = LoanInquiryIdle }
        2 -> handleMessage(null)?.apply { viewState = NotebookSearchIdle }
        3 -> handleMessage(null)?.apply { viewState = DestIbanListScreen }
        4 -> handleMessage(null)?.apply { viewState = IdleViewState }
        5 -> handleMessage(null)?.apply { viewState = ReportsLoading }
        6 -> handleMessage(null)?.apply { viewState = ReportsError }
        8 -> handleMessage(null)?.apply { viewState = LoanInstallmentIdle }
        9 -> handleMessage(null)?.apply { viewState = CardStoreLoading }
        10 -> handleMessage(null)?.apply { viewState = BillPaymentIdle }
        11 -> handleMessage(null)?.apply { viewState = BillPaymentLoading }
        12 -> handleMessage(null)?.apply { viewState = ActivationLoading }
        13 -> handleMessage(null)?.apply { viewState = PhysicalCardIdle }
        14 -> handleMessage(null)?.apply { viewState = LoadingState }
        15 -> handleMessage(null)?.apply {
            // Tag 15 carries the bitmap from the request into the loading state, so request must
            // be a ScanCardFailure here or the cast throws.
            viewState = ScanCardLoading((request as ScanCardFailure).bitmap)
        }
        16 -> handleMessage(null)?.apply { viewState = OpenDepositLoadingState }
        17 -> handleMessage(null)?.apply {
            // This uses the same self-or-other split as the error branch, producing the idle
            // variants instead.
            viewState = if (request is SelfTransferEvent) SelfTransferCeilingIdle else OtherTransferCeilingIdle
        }
        20 -> handleMessage(null)?.apply { viewState = DownloadContractError }
        21 -> handleMessage(null)?.apply { viewState = LoanListLoading }
        22 -> handleMessage(null)?.apply { viewState = DebtLoading }
        23 -> handleMessage(null)?.apply { viewState = CustomerDetailsLoading }
        24 -> handleMessage(null)?.apply { viewState = CustomerDetailsEmpty }
        26 -> handleMessage(null)?.apply { viewState = ReportLoading }
        27 -> handleMessage(null)?.apply { viewState = ZaltanoIdle }
        28 -> handleMessage(null)?.apply {
            viewState = with(request as SourceCardReactivationEnrollmentStateEvent) {
                // Unlike the error branches, this passes card.cardNumber even when it is null, so
                // an empty result always gets a loading state for tags 28 and 29.
                CardEnrollmentLoading(card.cardNumber)
            }
        }
        29 -> handleMessage(null)?.apply {
            viewState = with(request as SourceCardRegisterEnrollmentStateEvent) {
                CardEnrollmentLoading(card.cardNumber)
            }
        }
        else -> super.mapEmpty()
    }

    /**
     * This works like mapError, but the base state comes from super.networkError(), so no error
     * entity or cacheId is available. Tag 17 has no branch here, so a network failure on a
     * transfer-ceiling request keeps whatever view state the base gives it.
     */
    override suspend fun networkError(): DataState? = when (tag) {
        0 -> super.networkError()?.apply { viewState = IssueCardSecondPinIdle }
        1 -> super.networkError()?.apply { viewState = LannoRaIdle }
        2 -> super.networkError()?.apply { viewState = CardTransferDependencies }
        3 -> super.networkError()?.apply { viewState = ScreenHost }
        4 -> super.networkError()?.apply { viewState = ErrorViewState }
        5 -> super.networkError()?.apply { viewState = ReportsIdle }
        6 -> super.networkError()?.apply { viewState = DibaResultSection }
        8 -> super.networkError()?.apply { viewState = CardRepositoryIdle }
        9 -> super.networkError()?.apply { viewState = CardStoreIdle }
        // With no error entity, the payment error states for tags 10 and 11 always carry a null
        // cacheId.
        10 -> super.networkError()?.apply { viewState = PayWithDepositError(null) }
        11 -> super.networkError()?.apply { viewState = PaySpecialOrganizationError(null) }
        12 -> super.networkError()?.apply { viewState = ActivationIdle }
        13 -> super.networkError()?.apply { viewState = CardStatus }
        14 -> super.networkError()?.apply { viewState = ErrorState }
        15 -> super.networkError()?.apply { viewState = ScanCardIdle }
        16 -> super.networkError()?.apply { viewState = OpenDepositErrorState }
        20 -> super.networkError()?.apply { viewState = DownloadContractIdle }
        21 -> super.networkError()?.apply { viewState = LoanListIdle }
        22 -> super.networkError()?.apply { viewState = DebtIdle }
        23 -> super.networkError()?.apply { viewState = CustomerDetailsIdle }
        24 -> super.networkError()?.apply { viewState = CustomerDetailsReady }
        26 -> super.networkError()?.apply { viewState = ReportIdle }
        27 -> super.networkError()?.apply { viewState = ZaltanoLoading }
        // A null card number again leaves viewState null, as in mapError's tag 28.
        28 -> super.networkError()?.apply {
            viewState = with(request as SourceCardReactivationEnrollmentStateEvent) {
                card.cardNumber?.let { CardReactivationEnrollmentError(it) }
            }
        }
        29 -> super.networkError()?.apply {
            viewState = with(request as SourceCardRegisterEnrollmentStateEvent) {
                card.cardNumber?.let { CardRegisterEnrollmentError(it) }
            }
        }
        else -> super.networkError()
    }

    /**
     * Each branch wraps the payload in a tag-specific success state and builds DataState(message,
     * state, request). Most branches use a null message text with CardListCategory.INSTANCE.
     * Non-null casts such as data as ByteArray throw on a null payload, while the nullable casts
     * for tags 4, 10, 11, 18, 19, 22, 23 and 25 accept one. Any tag not listed, not just 29, lands
     * in the final else branch.
     */
    override suspend fun mapData(data: Any?): DataState? = when (tag) {
        // Tag 0 casts data without ?, so a null second-PIN response throws instead of producing a
        // state.
        0 -> IssueCardSecondPinSuccess(data as IssueCardSecondPinResponseDomainEntity)
            .let { DataState(ResponseStateMessage(Response2(message = null, uiComponentType = CardListCategory.INSTANCE, messageType = DepositInquirySubmitAction.INSTANCE)), it, request as IssueCardSecondPinStateEvent) }
        // Tags 1 and 2 ignore data and build the success state from the loan carried by the
        // request.
        1 -> LoanInquirySuccess((request as InquiryLoanEvent).loan)
            .let { DataState(ResponseStateMessage(Response2(message = null, uiComponentType = CardListCategory.INSTANCE, messageType = DepositInquirySubmitAction.INSTANCE)), it, request as InquiryLoanEvent) }
        2 -> LannoRaInquirySuccessState((request as InquiryLoanEventBase).loan)
            .let { DataState(ResponseStateMessage(Response2(message = null, uiComponentType = CardListCategory.INSTANCE, messageType = DepositInquirySubmitAction.INSTANCE)), it, request as InquiryLoanEventBase) }
        // Tag 3 combines the returned entity with the request's saveLoan value.
        3 -> LoanInquirySavedState(data as LannoRaDomainEntity, (request as InquiryLoanInfoEvent).saveLoan)
            .let { DataState(ResponseStateMessage(Response2(message = null, uiComponentType = CardListCategory.INSTANCE, messageType = DepositInquirySubmitAction.INSTANCE)), it, request as InquiryLoanInfoEvent) }
        // Tag 4 reads username through a safe call, so a null response still yields
        // CreateUserSuccess(null) along with the fixed success text.
        4 -> CreateUserSuccess((data as CreateUserResponseDomainEntity?)?.username)
            .let { DataState(ResponseStateMessage(Response2(message = "نام\u200cکاربری شما با موفقیت ایجاد شد.", uiComponentType = EmptyMessage, messageType = DepositInquirySubmitAction.INSTANCE)), it, request as CreateUserStateEvent) }
        // Tag 5 treats data as a count. For example, 3 gives ReportsCleared, while 0, a negative
        // number or null gives ReportsIdle.
        5 -> (data as Int?)
            .let { if (it != null && it > 0) ReportsCleared else ReportsIdle }
            .let { DataState(ResponseStateMessage(Response2(message = null, uiComponentType = CardListCategory.INSTANCE, messageType = DepositInquirySubmitAction.INSTANCE)), it, request as DeleteStateEvent) }
        // A non-empty list gives FetchSuccess, and null or an empty list gives EmptyList. The !!
        // cannot throw because the check has already excluded null.
        6 -> (data as List<Any>?)
            .let { if (it.isNullOrEmpty().not()) FetchSuccess(it!!) else EmptyList }
            .let { DataState(ResponseStateMessage(Response2(message = null, uiComponentType = CardListCategory.INSTANCE, messageType = DepositInquirySubmitAction.INSTANCE)), it, request as FetchStateEvent) }
        // Tags 7 and 8 map the installment list the same way (non-empty gives success, null or
        // empty gives LoanInstallmentEmpty) and differ only in the request type they cast to.
        7 -> (data as List<mobile.core.model.loan.LoanInstallmentResponseDomainEntity>?)
            .let { if (it.isNullOrEmpty().not()) LoanInstallmentSuccess(it!!) else LoanInstallmentEmpty }
            .let { DataState(ResponseStateMessage(Response2(message = null, uiComponentType = CardListCategory.INSTANCE, messageType = DepositInquirySubmitAction.INSTANCE)), it, request as ChangeSelectionStateEvent) }
        8 -> (data as List<mobile.core.model.loan.LoanInstallmentResponseDomainEntity>?)
            .let { if (it.isNullOrEmpty().not()) LoanInstallmentSuccess(it!!) else LoanInstallmentEmpty }
            .let { DataState(ResponseStateMessage(Response2(message = null, uiComponentType = CardListCategory.INSTANCE, messageType = DepositInquirySubmitAction.INSTANCE)), it, request as LoanInstallmentFetchStateEvent) }
        // Tag 9 needs a non-null payment response and pairs it with a fixed DefaultMessage success
        // text.
        9 -> InstallmentSuccess(data as LoanPayInstallmentResponse)
            .let { DataState(ResponseStateMessage(Response2(message = "تسویه یکجا با موفقیت انجام شد.", uiComponentType = DefaultMessage, messageType = DepositInquirySubmitAction.INSTANCE)), it, request as PridaVikConfirmStateEvent) }
        // Tags 10 and 11 accept a null response and still report success with the same fixed text.
        10 -> PayWithDepositSuccess(data as PayBillWithDepositResponseDomainEntity?)
            .let { DataState(ResponseStateMessage(Response2(message = "قبض با موفقیت پرداخت شد.", uiComponentType = DefaultMessage, messageType = DepositInquirySubmitAction.INSTANCE)), it, request as PayBillWithDepositEvent) }
        11 -> PaySpecialOrganizationSuccess(data as PaySpecialOrganizationResponseDomainEntity?)
            .let { DataState(ResponseStateMessage(Response2(message = "قبض با موفقیت پرداخت شد.", uiComponentType = DefaultMessage, messageType = DepositInquirySubmitAction.INSTANCE)), it, request as PaySpecialOrganizationBillEvent) }
        12 -> ActivateCardSuccess(data as IssueCardActivationResponseDomainEntity)
            .let { DataState(ResponseStateMessage(Response2(message = null, uiComponentType = CardListCategory.INSTANCE, messageType = DepositInquirySubmitAction.INSTANCE)), it, request as ActivateCardStateEvent) }
        // Tag 13 ignores data. The card number comes from the request, which must be a
        // CardSelectionInput.
        13 -> ResendActivationCodeSuccess((request as CardSelectionInput).cardNumber)
            .let { DataState(ResponseStateMessage(Response2(message = "کد فعال\u200cسازی با موفقیت ارسال شد.", uiComponentType = DefaultMessage, messageType = DepositInquirySubmitAction.INSTANCE)), it, request as CardSelectionInput) }
        14 -> GetPhysicalCardListSuccess(data as IssueCardPhysicallyCardListResponseDomainEntity)
            .let { DataState(ResponseStateMessage(Response2(message = null, uiComponentType = CardListCategory.INSTANCE, messageType = DepositInquirySubmitAction.INSTANCE)), it, request as CardRefreshRequest) }
        // Tag 15 pairs the scan result with the request cast to ScanCardFailure, the same type
        // mapEmpty reads the bitmap from.
        15 -> ScanCardSuccess(data as CardScanResponseDomainEntity)
            .let { DataState(ResponseStateMessage(Response2(message = null, uiComponentType = CardListCategory.INSTANCE, messageType = DepositInquirySubmitAction.INSTANCE)), it, request as ScanCardFailure) }
        // Tags 16, 22 and 23 use the None message type (NoneState), while the rest use
        // DepositInquirySubmitAction.INSTANCE.
        16 -> ConfigSuccess(data as DepositOptions)
            .let { DataState(ResponseStateMessage(Response2(message = null, uiComponentType = CardListCategory.INSTANCE, messageType = NoneState.INSTANCE)), it, request as OpenDepositRequestEvent) }
        // Tag 17 picks the success type from the request's runtime type and casts data to the
        // ceiling entity either way. The request is passed on without a further cast.
        17 -> (request as StateEvent)
            .let { if (it is SelfTransferEvent) SelfTransferCeilingSuccess(data as TransferTransactionCeilingResponseDomainEntity) else OtherTransferCeilingSuccess(data as TransferTransactionCeilingResponseDomainEntity) }
            .let { DataState(ResponseStateMessage(Response2(message = null, uiComponentType = CardListCategory.INSTANCE, messageType = DepositInquirySubmitAction.INSTANCE)), it, request) }
        // Tag 18 accepts a null Diba response and keeps request as given.
        18 -> DibaInquiryViewState(data as DibaResponseDomainEntity?)
            .let { DataState(ResponseStateMessage(Response2(message = "", uiComponentType = CardListCategory.INSTANCE, messageType = DepositInquirySubmitAction.INSTANCE)), it, request) }
        // Tag 19 calls MobileApplication.AppViewModel.clearState(null) after building the success
        // state and before wrapping it. The call runs on every successful mapping for this tag,
        // even if the later request cast then throws.
        19 -> OpenDepositSuccess(data as OpenDepositResponse?)
            .also { MobileApplication.AppViewModel.clearState(null) }
            .let { DataState(ResponseStateMessage(Response2(message = "افتتاح سپرده شما با موفقیت انجام شد.", uiComponentType = EmptyMessage, messageType = DepositInquirySubmitAction.INSTANCE)), it, request as OpenDepositWithInterest) }
        // Tag 20 expects the raw contract bytes, and a null payload throws at the cast.
        20 -> DownloadContractSuccess(data as ByteArray)
            .let { DataState(ResponseStateMessage(Response2(message = null, uiComponentType = CardListCategory.INSTANCE, messageType = DepositInquirySubmitAction.INSTANCE)), it, request as DownloadContractStateEvent) }
        // Tag 21 filters by the request's fetchType before deciding between success and empty. For
        // example, with three loans whose isPaid values are true, false and null, Settled keeps
        // one and Unsettled keeps one. Only All keeps the null one.
        21 -> (data as List<LoanResponseDomainItem>?)
            .let { base ->
                when ((request as LoanFetchStateEvent).fetchType) {
                    SettlementFilter.Settled -> base?.filter { it.isPaid == true }
                    SettlementFilter.Unsettled -> base?.filter { it.isPaid == false }
                    // This when has no else, so it compiles only because these three cases cover
                    // every SettlementFilter value.
                    SettlementFilter.All -> base
                }
            }
            .let { if (!it.isNullOrEmpty()) LoanListSuccess(it!!) else LoanListEmpty }
            .let { DataState(ResponseStateMessage(Response2(message = null, uiComponentType = CardListCategory.INSTANCE, messageType = DepositInquirySubmitAction.INSTANCE)), it, request as LoanFetchStateEvent) }
        // Tags 22 and 23 accept a null response, and as the earlier note says they use
        // NoneState.INSTANCE as the message type.
        22 -> DebtSuccess(data as LoanRemainingDebtResponseDomainEntity?)
            .let { DataState(ResponseStateMessage(Response2(message = null, uiComponentType = CardListCategory.INSTANCE, messageType = NoneState.INSTANCE)), it, request as DebtRequestEvent) }
        23 -> GetCustomerDetailSuccess(data as CustomerDetailResponseDomainEntity?)
            .let { DataState(ResponseStateMessage(Response2(message = null, uiComponentType = CardListCategory.INSTANCE, messageType = NoneState.INSTANCE)), it, request as CustomerDetailsError) }
        // Tag 24 ignores data entirely. Any successful delivery request yields CustomerDetailsDone
        // with a fixed DefaultMessage text.
        24 -> CustomerDetailsDone.let {
            DataState(
                ResponseStateMessage(
                    Response2(
                        message = "کاربر گرامی، کارت فیزیکی به آدرس ثبت شده شما ارسال خواهد شد، همچنین می\u200cتوانید از خدمات کارت خود استفاده کنید.",
                        uiComponentType = DefaultMessage,
                        messageType = DepositInquirySubmitAction.INSTANCE
                    )
                ), it, request as DeliveryRequestStateEvent
            )
        }
        // Tag 25 matches tag 19, including the clearState(null) side effect, but requires an
        // OpenDepositWithoutInterest request.
        25 -> OpenDepositSuccess(data as OpenDepositResponse?)
            .also { MobileApplication.AppViewModel.clearState(null) }
            .let { DataState(ResponseStateMessage(Response2(message = "افتتاح سپرده شما با موفقیت انجام شد.", uiComponentType = EmptyMessage, messageType = DepositInquirySubmitAction.INSTANCE)), it, request as OpenDepositWithoutInterest) }
        // Tag 26 needs a non-null response of the imported TorviToResponseEntity type.
        26 -> Success(data as TorviToResponseEntity)
            .let { DataState(ResponseStateMessage(Response2(message = null, uiComponentType = CardListCategory.INSTANCE, messageType = DepositInquirySubmitAction.INSTANCE)), it, request as ReportResultEvent) }
        // Tag 27 passes request through uncast, so any request type is accepted here.
        27 -> ZaltanoEnrollment(data as ZaltanoCardEnrollmentResponseDomainEntity)
            .let { DataState(ResponseStateMessage(Response2(message = "", uiComponentType = CardListCategory.INSTANCE, messageType = DepositInquirySubmitAction.INSTANCE)), it, request) }
        // Tag 28 pairs the reactivation response with the request's card. The else branch does the
        // same for registration with an enrollment response.
        28 -> CardReactivationEnrollmentSuccess(data as ZaltanoReactivationResponseDomainEntity, (request as SourceCardReactivationEnrollmentStateEvent).card, false)
            .let { DataState(ResponseStateMessage(Response2(message = "", uiComponentType = CardListCategory.INSTANCE, messageType = DepositInquirySubmitAction.INSTANCE)), it, request as SourceCardReactivationEnrollmentStateEvent) }
        else -> CardRegisterEnrollmentSuccess(data as ZaltanoCardEnrollmentResponseDomainEntity, (request as SourceCardRegisterEnrollmentStateEvent).card, false)
            .let { DataState(ResponseStateMessage(Response2(message = "", uiComponentType = CardListCategory.INSTANCE, messageType = DepositInquirySubmitAction.INSTANCE)), it, request as SourceCardRegisterEnrollmentStateEvent) }
    }
}

/*
 * Turns the outcomes of many different requests into DataState values for the screens that sent
 * them, with one integer kind choosing the request type. ResponseMapper extends
 * SuspendResultMapper and overrides four hooks. mapData builds a complete DataState from the
 * returned data. mapEmpty, networkError and mapError instead take the DataState produced by the
 * base class and replace only its viewState with a kind-specific state; a few delete errors also
 * replace the message. Both source and kind are fixed at construction and read by every hook, so
 * each kind must be paired with the source event type that its branches cast to. getResult runs
 * the inherited map() and falls back to a bare state of source when that yields null.
 */
package app.zaltano.provisioning

import app.bill.events.BillGeneratorEvent
import app.bill.generator.BillGeneratorInquiryEmpty
import app.bill.generator.BillGeneratorInquiryFailed
import app.bill.events.BillGeneratorInquirySuccess
import app.bill.generator.BillStructureInquiryEmpty
import app.bill.events.BillStructureInquiryEvent
import app.bill.generator.BillStructureInquiryFailed
import app.bill.events.BillStructureInquirySuccess
import app.selnorel.BillCode as SelnoRelEmpty
import app.selnorel.BillSuccessCode as SelnoRelFailed
import app.selnorel.InquiryBillErrorState as SelnoRelStateEvent
import app.selnorel.InquiryBillSuccess as SelnoRelSuccess
import bill.payment.BillGeneratorResponseDomainEntity as BillGeneratorResponseEntity
import app.bill.inquiry.InquiryBillByIdResponse as SelnoRelResponseEntity
import bill.payment.SpecialOrganizationBillStructure as BillStructureResponseEntity
import app.bill.BillReportDeleteEmpty
import app.bill.ReportStateIdle as BillReportDeleteFailed
import app.bill.ClearSearchEvent as BillReportDeleted
import app.bill.FetchSuccessStateEvent as RenvoLix
import app.bill.ReportResultState.Empty as RenvoLixEmpty
import app.bill.ReportResultState.Error as RenvoLixFailed
import app.bill.ReportResultState.Other as RenvoLixNoResponse
import app.bill.DeleteReportStateEvent as DeleteBillReportStateEvent
import app.bill.FetchReportStateEvent as FetchBillReportStateEvent
import app.cardissue.IssueCard
import app.cardissue.IssueNewCardRequestViewState
import app.model.InquiryCardNameStateEvent
import app.model.InquiryCardOwnerResult
import evdanor.TitleStateText as OwnerNameFound
import app.charge.report.ChargeReportDeleteEmpty
import reportlist.ReportListIdle as ChargeReportDeleteFailed
import reportlist.SearchCleared as ChargeReportDeleted
import app.simcard.report.FetchSuccess as ChargeReportList
import app.simcard.report.ChargeListEmpty as ChargeReportListEmpty
import app.simcard.report.ChargeListError as ChargeReportListFailed
import app.simcard.report.ChargeListLoading as ChargeReportListNoResponse
import app.simcard.report.DeleteStateEvent as DeleteChargeReportStateEvent
import app.simcard.report.FetchStateEvent as FetchChargeReportStateEvent
import app.simcard.report.SimCardStateEvent
import mobile.banking.domain.cheque.inquiry.ownerstatus.interactor.state.InquiryChequeOwnerStatusStateEvent
import mobile.banking.domain.cheque.inquiry.ownerstatus.interactor.state.InquiryChequeOwnerStatusViewState.SuccessInquiry
import app.cheque.reminder.PelmeLiaDeleteEmpty
import app.cheque.reminder.PelmeLiaDeleteFailed
import app.cheque.reminder.PelmeLiaList
import app.cheque.reminder.PelmeLiaListEmpty
import app.cheque.reminder.DeletePelmeLiaStateEvent
import app.bridge.ChannelBridge.Pending as PelmeLiaDetailsEmpty
import app.bridge.ChannelBridge.Failure as PelmeLiaDetailsFailed
import app.bridge.PelmeLiaDetailsSuccess
import app.bridge.FetchPelmeLiaDetailsEvent
import pelmelia.PelmeLiaDetails as PelmeLiaDetailsEntity
import app.user.IdleViewState as InquiryEmpty
import app.user.ErrorViewState as InquiryFailed
import mobile.banking.domain.account.register.interactors.inquirystate.state.TelroNixWaitingStateEvent.TelroNixStateInquiry as InquiryStateEvent
import app.state.StateInquirySuccess
import app.ixtazo.TelroNixInquiryResultWithStatusDomainEntity as InquiryResponseEntity
import internet.purchase.ZaltaRexPurchaseResponseDomainEntity as ZaltaRexPurchaseResponseEntity
import internet.packages.FetchZaltaRexListEvent
import internet.packages.FetchZaltaRexListSuccess
import internet.packages.ListErrorEvent as ZaltaRexListFailed
import internet.packages.ListLoadingEvent as ZaltaRexListNoResponse
import internet.packages.ListEmptyEvent
import app.card.service.PurchaseStateEvent as ZaltaRexPurchaseStateEvent
import app.internet.purchase.InternetPurchaseEmpty
import app.internet.purchase.InternetPurchaseFailed
import app.card.service.PurchaseSuccess as InternetPurchaseSuccess
import app.loan.installment.InstallmentAmountEmpty
import app.loan.installment.InstallmentAmountFailed
import payevent.FetchInstallmentsEvent as InstallmentAmountStateEvent
import payevent.PayInstallmentEvent as InstallmentInfoStateEvent
import payevent.AmountChanged as InstallmentInfoSuccess
import app.lorvilix.PayInstallmentSuccess as InstallmentPayment
import app.loan.installment.InstallmentPaymentEmpty
import app.loan.installment.InstallmentPaymentFailed
import payevent.PaySatchelInstallmentEvent as PayStateEvent
import app.card.repository.Success as InstallmentList
import app.card.repository.LoanInstallmentEmpty as InstallmentListEmpty
import app.card.repository.CardRepositoryIdle as InstallmentListFailed
import app.card.repository.FetchStateEvent as InstallmentListStateEvent
import loan.model.LoanPayInstallmentResponse as LoanResponseEntity
import app.events.DeleteEvent as DeleteInstallmentReportStateEvent
import app.events.FetchEvent as FetchInstallmentReportStateEvent
import app.loan.report.InstallmentReportDeleteEmpty
import app.events.ListEventSource as InstallmentReportDeleteFailed
import app.events.ResetSearch as InstallmentReportDeleted
import app.events.FetchSuccessEvent as InstallmentReportList
import app.events.EventSource.Empty as InstallmentReportListEmpty
import app.events.EventSource.Error as InstallmentReportListFailed
import app.events.EventSource.Other as InstallmentReportListNoResponse
import app.error.model.SealedMarker
import inquiry.TelroNixInquiryResult
import inquiry.TelroNixInquiryResult as TelroNixInquiryResponseEntity
import app.evrabex.register.TelroNixInquiryViewState
import app.network.result.SuspendResultMapper
import app.notebook.search2.DeleteLoadingState as NotebookDeleteEmpty
import app.notebook.search2.NotebookDeleteEvent
import app.notebook.search2.DeleteErrorState as NotebookDeleteFailed
import app.notebook.search2.DeleteSuccessState as NotebookDeleteSuccess
import app.registration.TelroNixShahkarMobileInquiryViewState
import app.registration.TelroNixMobileRegisterInquiry
import domain.neo.register.TelroNixVerifyOTPResponseDomainEntity as VerifyOtpResponseEntity
import telronix.RegisterOtpError
import telronix.TelroNixInquiryBirthday
import telronix.RegisterOtpResult
import shahkarotp.RegisterOtpIdle as ResendOtpFailed
import telronix.ResendOTPSuccess as ResendOtpSuccess
import shahkarotp.VerifyOtpIdle as VerifyOtpEmpty
import shahkarotp.VerifyOtpError as VerifyOtpFailed
import telronix.VerifyOTPSuccess as VerifyOtpSuccess
import app.card.state.CardEnrollmentEmptyState
import app.card.state.CardReactivationEnrollmentErrorResult as CardEnrollmentErrorResult
import app.card.state.CardRegisterEnrollmentErrorResult as CardEnrollmentState
import app.card.state.CardReactivationEnrollmentStateEvent
import app.card.state.CardReactivationSuccessResult
import app.card.state.CardRegisterEnrollmentStateEvent
import app.card.state.CardRegisterSuccessResult
import loan.event.DataState
import loan.event.DefaultMessage as DialogUiComponent
import app.state.InlineUiComponent
import loan.event.DepositInquirySubmitAction
import loan.event.CardListCategory
import loan.event.Response2
import loan.event.ResultKind
import loan.event.ResponseStateMessage
import loan.event.NoneState
import loan.event.StateEvent
import loan.event.EmptyMessage as ToastUiComponent
import wallet.events.WalletChargeConfirmStateEvent
import wallet.events.WalletChargeConnectionFailed
import wallet.events.WalletChargeFailed
import wallet.events.WalletChargeSuccess
import mobile.banking.data.card.zaltano.model.ZaltanoCardEnrollmentResponseDomainEntity
import mobile.banking.data.card.zaltano.model.ZaltanoReactivationResponseDomainEntity
import mobile.banking.data.wallet.model.WalletChargeResponseDomainEntity
import mobile.core.model.card.inquiryname.InquiryCardOwnerNameResponseDomainEntity
import mobile.core.model.card.issue.IssueNewCardResponseDomainEntity
import mobile.core.model.cheque.inquiry.ChequeOwnerStatusResponseDomainEntity
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.loan.LoanInstallmentResponseDomainEntity
import event.BillGeneratorSubmitAction

/**
 * One mapper class serves every request type, and the kind and the source are read together in
 * each branch. Each branch casts source to one event type, so pairing a kind with any other event
 * makes that branch throw ClassCastException. marker and source are passed straight to
 * SuspendResultMapper, and its default DataState values are what the empty and error hooks start
 * from. The same kind number must mean the same request in all four hooks and in errorMessageType.
 */
class ResponseMapper(
    marker: SealedMarker,
    val source: StateEvent,
    /** Selects which state event this mapper serves and how its results are mapped. */
    val kind: Int,
) : SuspendResultMapper<DataState>(marker, source) {

    /**
     * Chooses how error messages are presented for each kind. Kind 0 uses DialogUiComponent and
     * kind 18 uses InlineUiComponent. The listed kinds use CardListCategory.INSTANCE, and every
     * kind not named here keeps the base class's choice. For example, kind 10 is not listed, so it
     * falls through to super.errorMessageType(). A new kind that needs a different presentation
     * has to be added to this when.
     */
    override fun errorMessageType(): ResultKind = when (kind) {
        0 -> DialogUiComponent
        2, 3, 7, 8, 12, 15, 19, 22, 24, 26, 29 -> CardListCategory.INSTANCE
        18 -> InlineUiComponent
        else -> super.errorMessageType()
    }

    /** The mapped state as the resend's collector takes it (app.state.continuation.LoginFlow): an empty map is a state of [source] alone. */
    suspend fun getResult(): DataState = map() as DataState? ?: DataState(null, null, source)

    /** A cheque reminder confirm screen's success state (kinds 31 to 34), no message shown. */
    private fun reminderConfirmState(state: cheque.reminder.event.PelmeLiaState) = DataState(
        responseStateMessage = ResponseStateMessage(
            Response2(message = null, uiComponentType = CardListCategory.INSTANCE, messageType = DepositInquirySubmitAction.INSTANCE)
        ),
        viewState = state,
        stateEvent = source,
    )

    /**
     * The suppression covers the generic list casts of kinds 7, 12, 15, 22, 26 and 34. Because
     * generic types are erased at run time, those casts check only that data is a List (or null),
     * not the type of its elements. A wrong element type therefore fails only where an element is
     * first read as the expected type.
     */
    @Suppress("UNCHECKED_CAST")
    final override suspend fun mapData(data: Any?): DataState? {
        // Each branch returns a whole new DataState built from data and source, and none of them
        // calls the base class's mapData. Casts with a non-null type (kinds 0, 1, 4, 5, 11, 13,
        // 21, 22 and 24) throw on null data. Nullable casts let null reach the view state. Data of
        // the wrong runtime class throws at the cast in either case.
        return when (kind) {
            0 -> { // CardRegisterEnrollmentStateEvent
                // The success view state takes a non-null result, so null data throws here.
                val result = data as ZaltanoCardEnrollmentResponseDomainEntity
                // The event is cast before the DataState is built because the success state needs
                // its card. The view state pairs the enrollment response with the card carried by
                // the request event, not with anything read from the response.
                val event = source as CardRegisterEnrollmentStateEvent
                DataState(
                    responseStateMessage = ResponseStateMessage(
                        Response2(
                            message = "",
                            uiComponentType = CardListCategory.INSTANCE,
                            messageType = DepositInquirySubmitAction.INSTANCE,
                        )
                    ),
                    viewState = CardRegisterSuccessResult(
                        zaltanoCardEnrollmentResponseDomainEntity = result,
                        card = event.card
                    ),
                    stateEvent = event,
                )
            }
            1 -> { // CardReactivationEnrollmentStateEvent
                // Non-null, as in kind 0.
                val result = data as ZaltanoReactivationResponseDomainEntity
                // This is the same pairing as kind 0: the reactivation response is combined with
                // the card of the reactivation event. The event is also reused as stateEvent, so
                // the collector receives the same event object that was passed in as source.
                val event = source as CardReactivationEnrollmentStateEvent
                DataState(
                    responseStateMessage = ResponseStateMessage(
                        Response2(
                            message = "",
                            uiComponentType = CardListCategory.INSTANCE,
                            messageType = DepositInquirySubmitAction.INSTANCE,
                        )
                    ),
                    viewState = CardReactivationSuccessResult(
                        zaltanoReactivationResponseDomainEntity = result,
                        card = event.card
                    ),
                    stateEvent = event,
                )
            }
            // Kind 2 wraps whatever the inquiry returns in SelnoRelSuccess. The source must be a
            // SelnoRelStateEvent, or the stateEvent cast throws. An empty response becomes
            // SelnoRelEmpty in mapEmpty, and both failure hooks set SelnoRelFailed.
            2 -> {
                // Null data is allowed and is passed through to SelnoRelSuccess.
                val result = data as SelnoRelResponseEntity?
                DataState(
                    responseStateMessage = ResponseStateMessage(
                        Response2(
                            message = null,
                            uiComponentType = CardListCategory.INSTANCE,
                            messageType = DepositInquirySubmitAction.INSTANCE,
                        )
                    ),
                    viewState = SelnoRelSuccess(result),
                    stateEvent = source as SelnoRelStateEvent
                )
            }
            3 -> {
                // The cast to List<*> accepts any element type, so FetchZaltaRexListSuccess
                // receives the list exactly as returned, with its order and elements untouched.
                val list = data as List<*>?
                DataState(
                    responseStateMessage = ResponseStateMessage(
                        Response2(
                            message = null,
                            uiComponentType = CardListCategory.INSTANCE,
                            messageType = DepositInquirySubmitAction.INSTANCE,
                        )
                    ),
                    viewState = when {
                        // A null list and an empty list both map to ListEmptyEvent. A missing
                        // response is handled separately in mapEmpty as
                        // ZaltaRexListNoResponse.
                        list.isNullOrEmpty() -> ListEmptyEvent
                        else -> FetchZaltaRexListSuccess(list)
                    },
                    stateEvent = source as FetchZaltaRexListEvent
                )
            }
            4 -> { // InstallmentInfoStateEvent
                // Kind 4 is the deposit payment, kind 5 the satchel payment (its answer is a
                // registered request); success carries the paid-from deposit and the stored report row.
                // This cast is non-null, so null data throws here instead of reaching
                // InstallmentPayment.
                val result = data as LoanResponseEntity
                // The success message is a fixed toast text. The view state keeps only
                // sourceDepositNumber and id from the response, so no other field of
                // LoanResponseEntity reaches the screen. Both failure hooks map kinds 4 and 5 to
                // InstallmentPaymentFailed, and an empty response maps to InstallmentPaymentEmpty.
                DataState(
                    responseStateMessage = ResponseStateMessage(
                        Response2(
                            message = "پرداخت قسط با موفقیت انجام شد.",
                            uiComponentType = ToastUiComponent,
                            messageType = DepositInquirySubmitAction.INSTANCE,
                        )
                    ),
                    viewState = InstallmentPayment(result.sourceDepositNumber, result.id),
                    stateEvent = source as InstallmentInfoStateEvent
                )
            }
            5 -> { // PayStateEvent
                // Kind 5 builds the same InstallmentPayment state as kind 4. It differs only in
                // its toast text and in the event type cast for stateEvent. Null data throws on
                // this non-null cast, just as in kind 4.
                val result = data as LoanResponseEntity
                DataState(
                    responseStateMessage = ResponseStateMessage(
                        Response2(
                            message = "درخواست با موفقیت ثبت شد.",
                            uiComponentType = ToastUiComponent,
                            messageType = DepositInquirySubmitAction.INSTANCE,
                        )
                    ),
                    viewState = InstallmentPayment(result.sourceDepositNumber, result.id),
                    stateEvent = source as PayStateEvent
                )
            }
            6 -> {
                // Kind 6 reads data as a count, and any positive number means the delete took
                // effect. For example, 1 maps to ChargeReportDeleted, while 0, a negative number
                // or null map to ChargeReportDeleteFailed. That failure state is also the one
                // networkError and mapError set for this kind.
                val result = data as Int?
                DataState(
                    responseStateMessage = ResponseStateMessage(
                        Response2(
                            message = null,
                            uiComponentType = CardListCategory.INSTANCE,
                            messageType = DepositInquirySubmitAction.INSTANCE,
                        )
                    ),
                    viewState = if (result != null && result > 0) {
                        ChargeReportDeleted
                    } else {
                        ChargeReportDeleteFailed
                    },
                    stateEvent = source as DeleteChargeReportStateEvent
                )
            }
            7 -> {
                // Null and empty lists both give ChargeReportListEmpty. A missing response is a
                // different state, ChargeReportListNoResponse, set in mapEmpty, so "no rows" and
                // "no answer" reach the screen as distinct states.
                val result = data as List<app.simcard.charge.TorviToResponseDomainEntity>?
                DataState(
                    responseStateMessage = ResponseStateMessage(
                        Response2(
                            message = null,
                            uiComponentType = CardListCategory.INSTANCE,
                            messageType = DepositInquirySubmitAction.INSTANCE,
                        )
                    ),
                    viewState = if (result.isNullOrEmpty()) {
                        ChargeReportListEmpty
                    } else {
                        ChargeReportList(result)
                    },
                    stateEvent = source as FetchChargeReportStateEvent
                )
            }
            8 -> { // SimCardStateEvent
                // Kind 8 ignores data entirely and sets a null view state, so only the message and
                // the SimCardStateEvent reach the collector. It has no branch in mapEmpty,
                // networkError or mapError either, so those hooks return the base class results
                // unchanged.
                DataState(
                    responseStateMessage = ResponseStateMessage(
                        Response2(
                            message = null,
                            uiComponentType = CardListCategory.INSTANCE,
                            messageType = DepositInquirySubmitAction.INSTANCE,
                        )
                    ),
                    viewState = null,
                    stateEvent = source as SimCardStateEvent
                )
            }
            9 -> {
                // Kind 9 passes the inquiry result, null included, into StateInquirySuccess. Its
                // other outcomes are InquiryEmpty for an empty response and InquiryFailed for both
                // network and server errors.
                val result = data as InquiryResponseEntity?
                DataState(
                    responseStateMessage = ResponseStateMessage(
                        Response2(
                            message = null,
                            uiComponentType = CardListCategory.INSTANCE,
                            messageType = DepositInquirySubmitAction.INSTANCE,
                        )
                    ),
                    viewState = StateInquirySuccess(result),
                    stateEvent = source as InquiryStateEvent
                )
            }
            10 -> {
                // Kind 10 wraps the issue response, possibly null, in
                // IssueNewCardRequestViewState. It has no branch in the other three hooks, so
                // empty and error results keep whatever view state the base class sets.
                val result = data as IssueNewCardResponseDomainEntity?
                DataState(
                    responseStateMessage = ResponseStateMessage(
                        Response2(
                            message = null,
                            uiComponentType = CardListCategory.INSTANCE,
                            messageType = DepositInquirySubmitAction.INSTANCE,
                        )
                    ),
                    viewState = IssueNewCardRequestViewState(issueNewCardResponse = result),
                    stateEvent = source as IssueCard
                )
            }
            11 -> {
                // The non-null cast means kind 11 expects a response body on success. Like kind
                // 10, it has no empty or error branches of its own.
                val result = data as ChequeOwnerStatusResponseDomainEntity
                DataState(
                    responseStateMessage = ResponseStateMessage(
                        Response2(
                            message = null,
                            uiComponentType = CardListCategory.INSTANCE,
                            messageType = DepositInquirySubmitAction.INSTANCE,
                        )
                    ),
                    viewState = SuccessInquiry(result),
                    stateEvent = source as InquiryChequeOwnerStatusStateEvent
                )
            }
            12 -> {
                // The cast lets a null list through, in which case the sum below is skipped and
                // total stays null.
                val result = data as List<LoanInstallmentResponseDomainEntity>?
                // Only selected installments count towards the total
                val total = result?.sumOf {
                    if (it.isSelected) it.remainInstallmentAmount ?: 0L else 0L
                }
                // This state uses NoneState as its message type. So do kinds 18 and the else
                // branch, while the other kinds use DepositInquirySubmitAction or, for kind 17,
                // BillGeneratorSubmitAction.
                DataState(
                    responseStateMessage = ResponseStateMessage(
                        Response2(
                            message = null,
                            uiComponentType = CardListCategory.INSTANCE,
                            messageType = NoneState.INSTANCE,
                        )
                    ),
                    viewState = InstallmentInfoSuccess(total),
                    stateEvent = source as InstallmentAmountStateEvent
                )
            }
            13 -> {
                // Kind 13 casts data inline with a non-null type, so null data throws while the
                // view state is being built. Its empty case is left to the base class. Network
                // errors get WalletChargeConnectionFailed and server errors get
                // WalletChargeFailed, which makes it the only kind whose two failure hooks set
                // different states.
                DataState(
                    responseStateMessage = ResponseStateMessage(
                        Response2(
                            message = "",
                            uiComponentType = CardListCategory.INSTANCE,
                            messageType = DepositInquirySubmitAction.INSTANCE,
                        )
                    ),
                    viewState = WalletChargeSuccess(walletChargeResponseDomainEntity = data as WalletChargeResponseDomainEntity),
                    stateEvent = source as WalletChargeConfirmStateEvent
                )
            }
            14 -> {
                // Kind 14 follows the same count rule as kind 6. For example, 3 gives
                // BillReportDeleted, while 0 or null gives BillReportDeleteFailed, which is also
                // the failure state in networkError and mapError.
                val result = data as Int?
                DataState(
                    responseStateMessage = ResponseStateMessage(
                        Response2(
                            message = null,
                            uiComponentType = CardListCategory.INSTANCE,
                            messageType = DepositInquirySubmitAction.INSTANCE,
                        )
                    ),
                    viewState = if (result != null && result > 0) {
                        BillReportDeleted
                    } else {
                        BillReportDeleteFailed
                    },
                    stateEvent = source as DeleteBillReportStateEvent
                )
            }
            15 -> {
                // The report list reaches RenvoLix unchanged. The same list type of the failure
                // hooks' RenvoLixFailed covers both network and server errors.
                val result = data as List<bill.payment.BillPaymentReportDomainEntity>?
                DataState(
                    responseStateMessage = ResponseStateMessage(
                        Response2(
                            message = null,
                            uiComponentType = CardListCategory.INSTANCE,
                            messageType = DepositInquirySubmitAction.INSTANCE,
                        )
                    ),
                    viewState = when {
                        // Null and empty lists both give RenvoLixEmpty. A missing response
                        // gives RenvoLixNoResponse in mapEmpty.
                        result.isNullOrEmpty() -> RenvoLixEmpty
                        else -> RenvoLix(result)
                    },
                    stateEvent = source as FetchBillReportStateEvent
                )
            }
            16 -> {
                // Kind 16 passes the birthday inquiry result, null included, into
                // TelroNixInquiryViewState. It has no branch in mapEmpty, networkError or
                // mapError, and it is not listed in errorMessageType.
                val result = data as TelroNixInquiryResponseEntity?
                DataState(
                    responseStateMessage = ResponseStateMessage(
                        Response2(
                            message = null,
                            uiComponentType = CardListCategory.INSTANCE,
                            messageType = DepositInquirySubmitAction.INSTANCE,
                        )
                    ),
                    viewState = TelroNixInquiryViewState(result),
                    stateEvent = source as TelroNixInquiryBirthday
                )
            }
            17 -> {
                // Kind 17 is the only branch whose message type is BillGeneratorSubmitAction. Its
                // two failure hooks copy the base error message text into
                // BillGeneratorInquiryFailed, and an empty response becomes
                // BillGeneratorInquiryEmpty.
                val result = data as BillGeneratorResponseEntity?
                DataState(
                    responseStateMessage = ResponseStateMessage(
                        Response2(
                            message = null,
                            uiComponentType = CardListCategory.INSTANCE,
                            messageType = BillGeneratorSubmitAction,
                        )
                    ),
                    viewState = BillGeneratorInquirySuccess(result),
                    stateEvent = source as BillGeneratorEvent
                )
            }
            18 -> {
                // Kind 18 wraps the bill structure, possibly null, in BillStructureInquirySuccess.
                // errorMessageType gives this kind InlineUiComponent, and its failures set
                // BillStructureInquiryFailed.
                val result = data as BillStructureResponseEntity?
                DataState(
                    responseStateMessage = ResponseStateMessage(
                        Response2(
                            message = null,
                            uiComponentType = CardListCategory.INSTANCE,
                            messageType = NoneState.INSTANCE,
                        )
                    ),
                    viewState = BillStructureInquirySuccess(result),
                    stateEvent = source as BillStructureInquiryEvent
                )
            }
            19 -> {
                val result = data as List<*>?
                val event = source as DeletePelmeLiaStateEvent
                DataState(
                    responseStateMessage = ResponseStateMessage(
                        Response2(
                            message = "عملیات حذف یادآور چک با موفقیت انجام شد.",
                            uiComponentType = ToastUiComponent,
                            messageType = DepositInquirySubmitAction.INSTANCE,
                        )
                    ),
                    viewState = when {
                        // The empty state is shown only when both the returned list and the
                        // event's filter are empty. With a filter set, an empty result still maps
                        // to PelmeLiaList, so a filtered search that finds nothing does not
                        // switch to the empty screen.
                        result.isNullOrEmpty() && event.filter.isNullOrEmpty() -> PelmeLiaListEmpty
                        else -> PelmeLiaList(result)
                    },
                    stateEvent = event
                )
            }
            20 -> {
                // Kind 20 reads data as a nullable Long for ResendOtpSuccess, and anything else
                // throws at this cast. Its source is a RegisterOtpError event, the same type that
                // kind 21 uses. Its failures map to ResendOtpFailed, and an empty response keeps
                // the base state because kind 20 has no mapEmpty branch.
                DataState(
                    responseStateMessage = ResponseStateMessage(
                        Response2(
                            message = "",
                            uiComponentType = CardListCategory.INSTANCE,
                            messageType = DepositInquirySubmitAction.INSTANCE,
                        )
                    ),
                    viewState = ResendOtpSuccess(data as Long?),
                    stateEvent = source as RegisterOtpError
                )
            }
            21 -> {
                // Kind 21 requires a body, and the success state carries the whole
                // VerifyOtpResponseEntity. An empty response maps to VerifyOtpEmpty and failures
                // map to VerifyOtpFailed.
                val result = data as VerifyOtpResponseEntity
                // Evaluated but not used
                result.customerExist == true
                DataState(
                    responseStateMessage = ResponseStateMessage(
                        Response2(
                            message = null,
                            uiComponentType = CardListCategory.INSTANCE,
                            messageType = DepositInquirySubmitAction.INSTANCE,
                        )
                    ),
                    viewState = VerifyOtpSuccess(result),
                    stateEvent = source as RegisterOtpError
                )
            }
            22 -> {
                // map() hands mapData non-null data only.
                val result = data as List<LoanInstallmentResponseDomainEntity>
                // An empty list reaches InstallmentList as is. Only a missing response gives
                // InstallmentListEmpty, which is set in mapEmpty.
                DataState(
                    responseStateMessage = ResponseStateMessage(
                        Response2(
                            message = null,
                            uiComponentType = CardListCategory.INSTANCE,
                            messageType = DepositInquirySubmitAction.INSTANCE,
                        )
                    ),
                    viewState = InstallmentList(result),
                    stateEvent = source as InstallmentListStateEvent
                )
            }
            23 -> {
                val result = data as InquiryCardOwnerNameResponseDomainEntity?
                val event = source as InquiryCardNameStateEvent
                // The item is never changed in place. Every state this kind produces, in mapData,
                // mapEmpty or the error hooks, either reuses the event's item or builds a copy of
                // it.
                val item = event.item
                val ownerName = result?.ownerName
                DataState(
                    responseStateMessage = ResponseStateMessage(
                        Response2(
                            message = null,
                            uiComponentType = CardListCategory.INSTANCE,
                            messageType = DepositInquirySubmitAction.INSTANCE,
                        )
                    ),
                    viewState = when {
                        // Worked example: an ownerName of null, "" or "  " returns the item as
                        // submitted. An ownerName of "A" returns a copy whose titleState is
                        // OwnerNameFound("A"). Together with mapEmpty's OwnerNameFound(null) and
                        // the error hooks' unchanged item, this gives three distinguishable
                        // outcomes for the same card.
                        ownerName.isNullOrBlank() -> InquiryCardOwnerResult(item)
                        else -> InquiryCardOwnerResult(
                            item.copy(titleState = OwnerNameFound(ownerName))
                        )
                    },
                    stateEvent = event
                )
            }
            24 -> {
                // Kind 24 requires a body and hands the whole purchase response to
                // InternetPurchaseSuccess. An empty response maps to InternetPurchaseEmpty and
                // failures map to InternetPurchaseFailed.
                val result = data as ZaltaRexPurchaseResponseEntity
                DataState(
                    responseStateMessage = ResponseStateMessage(
                        Response2(
                            message = null,
                            uiComponentType = CardListCategory.INSTANCE,
                            messageType = DepositInquirySubmitAction.INSTANCE,
                        )
                    ),
                    viewState = InternetPurchaseSuccess(result),
                    stateEvent = source as ZaltaRexPurchaseStateEvent
                )
            }
            25 -> {
                // Kind 25 follows the same count rule as kinds 6 and 14: a positive count gives
                // InstallmentReportDeleted, and zero, a negative count or null gives
                // InstallmentReportDeleteFailed.
                val result = data as Int?
                DataState(
                    responseStateMessage = ResponseStateMessage(
                        Response2(
                            message = null,
                            uiComponentType = CardListCategory.INSTANCE,
                            messageType = DepositInquirySubmitAction.INSTANCE,
                        )
                    ),
                    viewState = if (result != null && result > 0) {
                        InstallmentReportDeleted
                    } else {
                        InstallmentReportDeleteFailed
                    },
                    stateEvent = source as DeleteInstallmentReportStateEvent
                )
            }
            26 -> {
                // This uses the same null-or-empty rule as kinds 7 and 15. A missing response is
                // instead InstallmentReportListNoResponse, set in mapEmpty.
                val result = data as List<loan.model.LoanPayInstallmentResponse>?
                DataState(
                    responseStateMessage = ResponseStateMessage(
                        Response2(message = null, uiComponentType = CardListCategory.INSTANCE, messageType = DepositInquirySubmitAction.INSTANCE)
                    ),
                    viewState = if (result.isNullOrEmpty()) {
                        InstallmentReportListEmpty
                    } else {
                        InstallmentReportList(result)
                    },
                    stateEvent = source as FetchInstallmentReportStateEvent,
                )
            }
            27 -> { // NotebookDeleteEvent
                // Kind 27 ignores data and builds every outcome from the event's
                // notebookDomainEntity. The success, empty and failure states all carry that same
                // entity, so each one names the notebook the delete was for.
                val event = source as NotebookDeleteEvent
                DataState(
                    responseStateMessage = ResponseStateMessage(
                        Response2(message = null, uiComponentType = CardListCategory.INSTANCE, messageType = DepositInquirySubmitAction.INSTANCE)
                    ),
                    viewState = NotebookDeleteSuccess(event.notebookDomainEntity),
                    stateEvent = event,
                )
            }
            // Kind 28 has no branch in mapEmpty, networkError or mapError, and it is not listed in
            // errorMessageType, so all its non-success results come from the base class.
            28 -> { // TelroNixMobileRegisterInquiry
                // Here data is read as a nullable Long: the OTP expiry time of the mobile inquiry.
                DataState(
                    responseStateMessage = ResponseStateMessage(
                        Response2(
                            message = "",
                            uiComponentType = CardListCategory.INSTANCE,
                            messageType = DepositInquirySubmitAction.INSTANCE,
                        )
                    ),
                    viewState = TelroNixShahkarMobileInquiryViewState(data as Long?),
                    stateEvent = source as TelroNixMobileRegisterInquiry
                )
            }
            30 -> { // the cheque reminder list's delete (pelmelia.DeleteStateEvent)
                // The deleted reminder's id comes from the event; the delete answers no body.
                val event = source as pelmelia.DeleteStateEvent
                // Kind 30 ignores data and has no branch in the other hooks, so its empty and
                // error results are the base class states.
                DataState(
                    responseStateMessage = ResponseStateMessage(
                        Response2(message = null, uiComponentType = CardListCategory.INSTANCE, messageType = DepositInquirySubmitAction.INSTANCE)
                    ),
                    viewState = pelmelia.DeleteSuccess(event.id),
                    stateEvent = event,
                )
            }
            // The reminder confirm screen's answers (ItemDeleteCallback 23 to 26); each success state is the one
            // PelmeLiaUpsertConfirmViewModel.onViewStateChanged takes.
            31 -> { // AddTimeConfirmStateEvent: the added times (built locally for a new reminder, else the server's)
                val event = source as cheque.reminder.event.AddTimeConfirmStateEvent
                val added = (data as List<*>?).orEmpty().map {
                    it as? cheque.PelmeLiaTimeResponseDomainItem
                        ?: app.cheque.mapper.PelmeLiaTimeResponseItemMapper.toDomain(it as cheque.reminder.PelmeLiaTimeResponseApiItem)
                }
                reminderConfirmState(cheque.reminder.event.AddTimeSuccessState(event.currentTimes + added))
            }
            32 -> { // DeleteTimeConfirmStateEvent: the deleted times are the event's
                // Kind 32 ignores data. The success state lists exactly the time ids carried by
                // the event.
                val event = source as cheque.reminder.event.DeleteTimeConfirmStateEvent
                reminderConfirmState(cheque.reminder.event.DeleteTimeSuccessState(event.timeIds))
            }
            // Kind 33 accepts only a Long or null as data; anything else throws at this cast.
            33 -> reminderConfirmState(cheque.reminder.event.UpsertConfirmSuccessState(data as Long?)) // the saved reminder's id
            // Null details, or details whose times are null, give a null time list. The element
            // type of times is not checked by this cast.
            34 -> reminderConfirmState(cheque.reminder.event.GetDetailsSuccessState((data as pelmelia.PelmeLiaDetails?)?.times as List<cheque.PelmeLiaTimeResponseDomainItem>?))
            else -> { // FetchPelmeLiaDetailsEvent
                // Every kind not matched above lands here, so any unlisted kind is treated as a
                // cheque reminder details request and must come with a
                // FetchPelmeLiaDetailsEvent source.
                val result = data as PelmeLiaDetailsEntity?
                DataState(
                    responseStateMessage = ResponseStateMessage(
                        Response2(
                            message = null,
                            uiComponentType = CardListCategory.INSTANCE,
                            messageType = NoneState.INSTANCE,
                        )
                    ),
                    viewState = PelmeLiaDetailsSuccess(result),
                    stateEvent = source as FetchPelmeLiaDetailsEvent,
                )
            }
        }
    }

    /**
     * Every branch starts from super.mapEmpty() and only swaps viewState. When the base class
     * returns null, the ?. assignment is skipped and null is returned. Kinds with no branch here
     * (8, 10, 11, 16, 20, 28 and 30 to 34) return the base result as it is, and kind 13 does the
     * same explicitly.
     */
    override suspend fun mapEmpty(): DataState? {
        return when (kind) {
            // Kinds 0 and 1 share CardEnrollmentEmptyState, although their error states differ.
            0, 1 -> {
                val result = super.mapEmpty()
                result?.viewState = CardEnrollmentEmptyState
                result
            }
            2 -> {
                val result = super.mapEmpty()
                result?.viewState = SelnoRelEmpty
                result
            }
            3 -> {
                // For the list kinds 3, 7, 15 and 26, this hook sets a "no response" state. That
                // state is separate from the empty-list state that mapData sets for a null or
                // empty list.
                val result = super.mapEmpty()
                result?.viewState = ZaltaRexListNoResponse
                result
            }
            4, 5 -> {
                val result = super.mapEmpty()
                result?.viewState = InstallmentPaymentEmpty
                result
            }
            6 -> {
                val result = super.mapEmpty()
                result?.viewState = ChargeReportDeleteEmpty
                result
            }
            7 -> {
                val result = super.mapEmpty()
                result?.viewState = ChargeReportListNoResponse
                result
            }
            9 -> {
                val result = super.mapEmpty()
                result?.viewState = InquiryEmpty
                result
            }
            12 -> {
                val result = super.mapEmpty()
                result?.viewState = InstallmentAmountEmpty
                result
            }
            // Kind 13 keeps the base view state unchanged when the response is empty.
            13 -> super.mapEmpty()
            14 -> {
                val result = super.mapEmpty()
                result?.viewState = BillReportDeleteEmpty
                result
            }
            15 -> {
                val result = super.mapEmpty()
                result?.viewState = RenvoLixNoResponse
                result
            }
            17 -> {
                val result = super.mapEmpty()
                result?.viewState = BillGeneratorInquiryEmpty
                result
            }
            18 -> {
                val result = super.mapEmpty()
                result?.viewState = BillStructureInquiryEmpty
                result
            }
            19 -> {
                val result = super.mapEmpty()
                result?.viewState = PelmeLiaDeleteEmpty
                result
            }
            21 -> {
                val result = super.mapEmpty()
                result?.viewState = VerifyOtpEmpty
                result
            }
            22 -> {
                val result = super.mapEmpty()
                // Unlike the other list kinds, kind 22 maps a missing response to its empty-list
                // state, InstallmentListEmpty.
                result?.viewState = InstallmentListEmpty
                result
            }
            23 -> {
                val result = super.mapEmpty()
                val event = source as InquiryCardNameStateEvent
                // An empty response marks the card item explicitly with a name-less title (unknown). A
                // network or server error instead returns the item unchanged, so the UI can tell
                // "no name" apart from "lookup failed".
                result?.viewState = InquiryCardOwnerResult(
                    event.item.copy(titleState = OwnerNameFound(null))
                )
                result
            }
            24 -> {
                val result = super.mapEmpty()
                result?.viewState = InternetPurchaseEmpty
                result
            }
            25 -> {
                val result = super.mapEmpty()
                result?.viewState = InstallmentReportDeleteEmpty
                result
            }
            26 -> {
                val result = super.mapEmpty()
                result?.viewState = InstallmentReportListNoResponse
                result
            }
            27 -> {
                val result = super.mapEmpty()
                val event = source as NotebookDeleteEvent
                // The empty state keeps the event's notebook entity, as the success and failure
                // states of kind 27 do.
                result?.viewState = NotebookDeleteEmpty(event.notebookDomainEntity)
                result
            }
            29 -> {
                val result = super.mapEmpty()
                // Kind 29 reaches mapData only through the else branch, which expects a
                // FetchPelmeLiaDetailsEvent source. This branch does not cast source, so the empty
                // state is set whatever the source is.
                result?.viewState = PelmeLiaDetailsEmpty
                result
            }
            else -> super.mapEmpty()
        }
    }

    /**
     * This hook follows the same pattern as mapEmpty, applied to super.networkError(). Kinds with
     * no branch here return the base result unchanged. For every branched kind except 13, the
     * state set here matches the one set in mapError.
     */
    override suspend fun networkError(): DataState? {
        return when (kind) {
            0 -> {
                val result = super.networkError()
                result?.viewState = CardEnrollmentState
                result
            }
            1 -> {
                val result = super.networkError()
                // If the event's card has no cardNumber, let yields null and viewState becomes
                // null, replacing whatever the base class set. With a number, viewState becomes
                // CardEnrollmentErrorResult for that number.
                result?.viewState = (source as CardReactivationEnrollmentStateEvent).card.cardNumber?.let {
                    CardEnrollmentErrorResult(it)
                }
                result
            }
            2 -> {
                val result = super.networkError()
                result?.viewState = SelnoRelFailed
                result
            }
            3 -> {
                val result = super.networkError()
                result?.viewState = ZaltaRexListFailed
                result
            }
            4, 5 -> {
                val result = super.networkError()
                result?.viewState = InstallmentPaymentFailed
                result
            }
            6 -> {
                val result = super.networkError()
                result?.viewState = ChargeReportDeleteFailed
                result
            }
            7 -> {
                val result = super.networkError()
                result?.viewState = ChargeReportListFailed
                result
            }
            9 -> {
                val result = super.networkError()
                result?.viewState = InquiryFailed
                result
            }
            12 -> {
                val result = super.networkError()
                result?.viewState = InstallmentAmountFailed
                result
            }
            13 -> {
                val result = super.networkError()
                result?.viewState = WalletChargeConnectionFailed
                result
            }
            14 -> {
                val result = super.networkError()
                result?.viewState = BillReportDeleteFailed
                result
            }
            15 -> {
                val result = super.networkError()
                result?.viewState = RenvoLixFailed
                result
            }
            17 -> {
                val result = super.networkError()
                // The failure state carries the message text of the response that
                // super.networkError() built. A missing response or message gives a null text.
                result?.viewState = BillGeneratorInquiryFailed(result?.responseStateMessage?.response?.message)
                result
            }
            18 -> {
                val result = super.networkError()
                result?.viewState = BillStructureInquiryFailed
                result
            }
            19 -> {
                val result = super.networkError()
                result?.viewState = PelmeLiaDeleteFailed
                result
            }
            20 -> {
                val result = super.networkError()
                result?.viewState = ResendOtpFailed
                result
            }
            21 -> {
                val result = super.networkError()
                result?.viewState = VerifyOtpFailed
                result
            }
            22 -> {
                val result = super.networkError()
                result?.viewState = InstallmentListFailed
                result
            }
            23 -> {
                val result = super.networkError()
                val event = source as InquiryCardNameStateEvent
                // On a network failure the item is passed back as it was, with no owner-name
                // marker. Compare the name-less title set in mapEmpty.
                result?.viewState = InquiryCardOwnerResult(event.item)
                result
            }
            24 -> {
                val result = super.networkError()
                result?.viewState = InternetPurchaseFailed
                result
            }
            25 -> {
                val result = super.networkError()
                result?.viewState = InstallmentReportDeleteFailed
                result
            }
            26 -> {
                val result = super.networkError()
                result?.viewState = InstallmentReportListFailed
                result
            }
            27 -> {
                val result = super.networkError()
                val event = source as NotebookDeleteEvent
                result?.viewState = NotebookDeleteFailed(event.notebookDomainEntity)
                result
            }
            29 -> {
                val result = super.networkError()
                result?.viewState = PelmeLiaDetailsFailed
                result
            }
            else -> super.networkError()
        }
    }

    /**
     * The server's error entity is passed unchanged to super.mapError, which builds the message,
     * and each branch then sets the view state. Kinds 6, 14 and 25 additionally replace the
     * message text with a fixed one. All other kinds keep the base message.
     */
    override suspend fun mapError(entity: ErrorResponseDomainEntity?): DataState? {
        return when (kind) {
            0 -> { // CardRegisterEnrollmentStateEvent
                val result = super.mapError(entity)
                result?.viewState = CardEnrollmentState
                result
            }
            1 -> { // CardReactivationEnrollmentStateEvent
                val result = super.mapError(entity)
                result?.viewState = (source as CardReactivationEnrollmentStateEvent).card.cardNumber?.let {
                    CardEnrollmentErrorResult(it)
                }
                result
            }
            2 -> {
                val result = super.mapError(entity)
                result?.viewState = SelnoRelFailed
                result
            }
            3 -> {
                val result = super.mapError(entity)
                result?.viewState = ZaltaRexListFailed
                result
            }
            4, 5 -> {
                val result = super.mapError(entity)
                result?.viewState = InstallmentPaymentFailed
                result
            }
            6 -> {
                val result = super.mapError(entity)
                result?.viewState = ChargeReportDeleteFailed
                // Worked example: if the base response has some message and other fields set,
                // updated is a copy with the fixed text and the same other fields. If result, its
                // responseStateMessage or its response is null, updated is null and nothing is
                // replaced. Only this hook replaces the text; networkError for kind 6 keeps the
                // base message.
                val updated = result?.responseStateMessage?.response?.copy(message = "خطا در حذف گزارش خرید شارژ")
                if (result != null && updated != null) {
                    // The replaced response keeps every field of the default error response except
                    // message, which becomes this operation's fixed message. The null check
                    // keeps a missing response missing instead of creating one.
                    result.responseStateMessage = if (result.responseStateMessage != null) ResponseStateMessage(updated) else null
                }
                result
            }
            7 -> {
                val result = super.mapError(entity)
                result?.viewState = ChargeReportListFailed
                result
            }
            9 -> {
                val result = super.mapError(entity)
                result?.viewState = InquiryFailed
                result
            }
            12 -> {
                val result = super.mapError(entity)
                result?.viewState = InstallmentAmountFailed
                result
            }
            13 -> {
                val result = super.mapError(entity)
                result?.viewState = WalletChargeFailed
                result
            }
            14 -> {
                val result = super.mapError(entity)
                result?.viewState = BillReportDeleteFailed
                // This is the same replacement as kind 6, using the bill report's fixed text.
                // Inside the if, responseStateMessage is already non-null, because updated was
                // derived from it.
                val updated = result?.responseStateMessage?.response?.copy(message = "خطا در حذف گزارش قبض")
                if (result != null && updated != null) {
                    result.responseStateMessage = if (result.responseStateMessage != null) ResponseStateMessage(updated) else null
                }
                result
            }
            15 -> {
                val result = super.mapError(entity)
                result?.viewState = RenvoLixFailed
                result
            }
            17 -> {
                val result = super.mapError(entity)
                result?.viewState = BillGeneratorInquiryFailed(result?.responseStateMessage?.response?.message)
                result
            }
            18 -> {
                val result = super.mapError(entity)
                result?.viewState = BillStructureInquiryFailed
                result
            }
            19 -> {
                val result = super.mapError(entity)
                result?.viewState = PelmeLiaDeleteFailed
                result
            }
            20 -> {
                val result = super.mapError(entity)
                result?.viewState = ResendOtpFailed
                result
            }
            21 -> {
                val result = super.mapError(entity)
                result?.viewState = VerifyOtpFailed
                result
            }
            22 -> {
                val result = super.mapError(entity)
                result?.viewState = InstallmentListFailed
                result
            }
            23 -> {
                val result = super.mapError(entity)
                val event = source as InquiryCardNameStateEvent
                // The item is returned exactly as it was, the same as in networkError. This
                // differs from mapEmpty, which sets a name-less title.
                result?.viewState = InquiryCardOwnerResult(event.item)
                result
            }
            24 -> {
                val result = super.mapError(entity)
                result?.viewState = InternetPurchaseFailed
                result
            }
            25 -> {
                val result = super.mapError(entity)
                result?.viewState = InstallmentReportDeleteFailed
                // This is the same message replacement as kinds 6 and 14, using the installment
                // report's fixed text. The view state is the same one networkError sets for kind
                // 25.
                val updated = result?.responseStateMessage?.response?.copy(message = "خطا در حذف گزارش پرداخت قسط")
                if (result != null && updated != null) {
                    result.responseStateMessage = if (result.responseStateMessage != null) ResponseStateMessage(updated) else null
                }
                result
            }
            26 -> {
                val result = super.mapError(entity)
                result?.viewState = InstallmentReportListFailed
                result
            }
            27 -> {
                val result = super.mapError(entity)
                val event = source as NotebookDeleteEvent
                // The failure state keeps the notebook entity from the event, just as networkError
                // does for this kind.
                result?.viewState = NotebookDeleteFailed(event.notebookDomainEntity)
                result
            }
            29 -> {
                val result = super.mapError(entity)
                // As in mapEmpty, kind 29 sets its state here without casting source.
                result?.viewState = PelmeLiaDetailsFailed
                result
            }
            else -> super.mapError(entity)
        }
    }
}

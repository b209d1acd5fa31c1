/*
 * Turns the outcome of a request into a DataState for one screen, using the integer kind to pick
 * the branch in every overridden hook. Each hook switches on kind: the error, empty and
 * network-failure hooks build a state and then overwrite its viewState with a kind-specific
 * marker, while mapData casts the payload and wraps it in a screen-specific view state. Kinds with
 * no case fall back to the SuspendResultMapper behaviour, except in mapData, where every unlisted
 * kind, including 10, takes the loan-submission branch. Each built DataState pairs a
 * ResponseStateMessage with a view state and the triggering event.
 */
package mobile.banking.action

import app.priravio.model.EmptyListState
import loan.event.ResultKind
import app.priravio.model.ListItemsSource
import app.priravio.model.NonEmptyListState
import app.priravio.model.SuccessCode
import app.bill.inquiry.InquiryBillByIdResponse
import app.selnorel.BillCode
import app.selnorel.BillSuccessCode
import app.selnorel.InquiryBillErrorState
import app.selnorel.InquiryBillSuccess
import app.card.issue.Success as PelviVioSuccess
import app.card.issue.TransferCode
import app.card.issue.TransferSuccessCode
import card.issue.pin.PelviVioResponseDomainEntity
import app.cheque.deposit.LorviNixDomainEntity as LorviNixEntity
import app.loanrequest.model.DownloadContractSuccess
import app.loanrequest.model.ImageCode
import app.deposit.model.DepositListAssignmentResponseDomainEntity
import app.deposit.model.DepositListByAgentResponseDomainEntity
import app.bill.electricity.InquiryEvent as BillElectricityInquiryEvent
import app.bill.electricity.Success as BillElectricityInquirySuccess
import app.bill.electricity.PaymentCode
import app.bill.electricity.PaymentSuccessCode
import app.electricity.inquiry.ElectricityInquiryResponse
import app.error.model.SealedMarker
import inquiry.TelroNixInquiryResult
import loan.model.LoanRequestApplyLoanResponse
import app.loanrequest.ErrorCode
import app.loanrequest.ErrorSource
import app.loanrequest.SubmitLoanSuccess
import mobile.banking.util.DialogUtil
import mobile.core.model.common.ErrorResponseDomainEntity
import app.evrabex.register.TelroNixInquiryViewState
import mobile.banking.domain.account.register.interactors.createuserwithcustomer.state.TelroNixCreateUserWithCustomerViewState as RegisterUserViewState
import app.report.CardCode
import app.report.CardSuccessCode
import app.report.ReportSuccess
import app.network.result.SuspendResultMapper
import loan.event.CardListCategory
import loan.event.DataState
import loan.event.DefaultMessage
import loan.event.EmptyMessage
import loan.event.DepositInquirySubmitAction
import loan.event.Response2
import loan.event.ResponseStateMessage
import loan.event.StateEvent
import mobile.banking.data.account.register.model.createuserwithcustomer.NeoRegisterCreateUserWithCustomerResponseDomainEntity as UserSource

// Maps request results to view states; [kind] selects the screen-specific behaviour.
class ActionHandler(
    marker: SealedMarker,
    private val source: StateEvent,
    private val kind: Int
) : SuspendResultMapper<DataState>(marker, source) {

    /**
     * The cheque deposit lists' form (app.cheque.flow): the kind follows the event, the beneficiary agent's list
     * (FetchPriraVio) kind 3, the reminder's assignment list kind 2.
     */
    constructor(response: SealedMarker, action: StateEvent) :
        this(response, action, if (action is app.priravio.model.FetchPriraVio) 3 else 2)

    /**
     * Only kinds 6 and 9 change the message type; for example, kind 9 yields
     * CardListCategory.INSTANCE, and kinds 0 to 5, 7, 8 and 10 keep the base result.
     */
    override fun errorMessageType(): ResultKind = when (kind) {
        6 -> EmptyMessage
        9 -> CardListCategory.INSTANCE
        else -> super.errorMessageType()
    }

    /**
     * handleError builds the state and the safe call sets viewState only when that state is
     * non-null. A null result passes through unchanged, so the caller sees no marker. Kinds 0, 4,
     * 5 and 7 defer entirely to the base mapping.
     */
    override suspend fun mapError(entity: ErrorResponseDomainEntity?): DataState? = when (kind) {
        1 -> handleError(entity)?.also { it.viewState = PaymentSuccessCode }
        2, 3 -> handleError(entity)?.also { it.viewState = SuccessCode }
        6 -> handleError(entity)?.also { it.viewState = TransferSuccessCode }
        8 -> handleError(entity)?.also { it.viewState = BillSuccessCode }
        9 -> handleError(entity)?.also { it.viewState = CardSuccessCode }
        10 -> handleError(entity)?.also { it.viewState = ErrorCode }
        else -> super.mapError(entity)
    }

    /**
     * There is no case for kinds 2 and 3, so the deposit-list screens get the base empty handling.
     * The other cases pass null, so the message is built without any text of its own.
     */
    override suspend fun mapEmpty(): DataState? = when (kind) {
        1 -> handleMessage(null)?.also { it.viewState = PaymentCode }
        6 -> handleMessage(null)?.also { it.viewState = TransferCode }
        8 -> handleMessage(null)?.also { it.viewState = BillCode }
        9 -> handleMessage(null)?.also { it.viewState = CardCode }
        10 -> handleMessage(null)?.also { it.viewState = ErrorSource }
        else -> super.mapEmpty()
    }

    /**
     * The kinds and markers here match mapError one for one, so a server error and a network
     * failure leave the screen in the same view state. For example, kind 8 ends in BillSuccessCode
     * either way.
     */
    override suspend fun networkError(): DataState? = when (kind) {
        1 -> super.networkError()?.also { it.viewState = PaymentSuccessCode }
        2, 3 -> super.networkError()?.also { it.viewState = SuccessCode }
        6 -> super.networkError()?.also { it.viewState = TransferSuccessCode }
        8 -> super.networkError()?.also { it.viewState = BillSuccessCode }
        9 -> super.networkError()?.also { it.viewState = CardSuccessCode }
        10 -> super.networkError()?.also { it.viewState = ErrorCode }
        else -> super.networkError()
    }

    /**
     * Each branch casts data to the type its kind expects. A payload of another type throws
     * ClassCastException instead of returning null.
     */
    override suspend fun mapData(data: Any?): DataState? = when (kind) {
        0 -> (data as TelroNixInquiryResult).let { result ->
            DataState(
                ResponseStateMessage(Response2(null, CardListCategory.INSTANCE, DepositInquirySubmitAction.INSTANCE)),
                TelroNixInquiryViewState(result),
                source
            )
        }
        // Kind 1 also casts source, so it needs a BillElectricityInquiryEvent as its event as well
        // as an ElectricityInquiryResponse as its data.
        1 -> (data as ElectricityInquiryResponse).let { result ->
            val event = source as BillElectricityInquiryEvent
            DialogUtil.show(event.billId)
            // The cast event is passed as the third argument. It is the same object as source, now
            // typed.
            DataState(
                ResponseStateMessage(Response2(null, CardListCategory.INSTANCE, DepositInquirySubmitAction.INSTANCE)),
                BillElectricityInquirySuccess(result),
                event
            )
        }
        // Kinds 2 and 3 pass an empty string as the message text where most other kinds pass null.
        // An assignment response with zero deposits maps to EmptyListState, and one with three
        // deposits maps to NonEmptyListState holding those three.
        2 -> (data as DepositListAssignmentResponseDomainEntity).let { result ->
            DataState(
                ResponseStateMessage(Response2("", CardListCategory.INSTANCE, DepositInquirySubmitAction.INSTANCE)),
                if (result.deposits.isEmpty()) EmptyListState else NonEmptyListState(result.deposits),
                source
            )
        }
        // The agent list mirrors kind 2 but wraps a non-empty list in ListItemsSource instead of
        // NonEmptyListState.
        3 -> (data as DepositListByAgentResponseDomainEntity).let { result ->
            DataState(
                ResponseStateMessage(Response2("", CardListCategory.INSTANCE, DepositInquirySubmitAction.INSTANCE)),
                if (result.deposits.isEmpty()) EmptyListState else ListItemsSource(result.deposits),
                source
            )
        }
        // Kind 4 expects the raw bytes of the contract as data, with no wrapping entity.
        4 -> DataState(
            ResponseStateMessage(Response2(null, CardListCategory.INSTANCE, DepositInquirySubmitAction.INSTANCE)),
            DownloadContractSuccess(data as ByteArray),
            source
        )
        // Kind 5 never reads data, so any payload, including null, yields the same fixed text with
        // EmptyMessage and the ImageCode view state.
        5 -> DataState(
            ResponseStateMessage(Response2("عملیات امضا با موفقیت انجام شد.", EmptyMessage, DepositInquirySubmitAction.INSTANCE)),
            ImageCode,
            source
        )
        6 -> (data as PelviVioResponseDomainEntity).let { result ->
            DataState(
                ResponseStateMessage(Response2(null, CardListCategory.INSTANCE, DepositInquirySubmitAction.INSTANCE)),
                PelviVioSuccess(result),
                source
            )
        }
        // Like kind 5, this pairs a fixed success text with EmptyMessage rather than
        // CardListCategory.
        7 -> (data as UserSource).let { result ->
            DataState(
                ResponseStateMessage(Response2("نام\u200cکاربری شما با موفقیت ایجاد شد.", EmptyMessage, DepositInquirySubmitAction.INSTANCE)),
                RegisterUserViewState(result),
                source
            )
        }
        // Kind 8 needs source to be an InquiryBillErrorState, because the bill id is read from its
        // nested request rather than from the response.
        8 -> (data as InquiryBillByIdResponse).let { result ->
            val event = source as InquiryBillErrorState
            DialogUtil.show(event.request.billId)
            DataState(
                ResponseStateMessage(Response2(null, CardListCategory.INSTANCE, DepositInquirySubmitAction.INSTANCE)),
                InquiryBillSuccess(result),
                event
            )
        }
        // The else branch that follows catches kind 10 and every unlisted kind. It casts to
        // LoanRequestApplyLoanResponse and uses DefaultMessage with a fixed text, so a wrong kind
        // surfaces as a cast failure there.
        9 -> (data as LorviNixEntity).let { result ->
            DataState(
                ResponseStateMessage(Response2(null, CardListCategory.INSTANCE, DepositInquirySubmitAction.INSTANCE)),
                ReportSuccess(result),
                source
            )
        }
        else -> (data as LoanRequestApplyLoanResponse).let { result ->
            DataState(
                ResponseStateMessage(Response2("قرارداد با موفقیت ثبت شد.", DefaultMessage, DepositInquirySubmitAction.INSTANCE)),
                SubmitLoanSuccess(result),
                source
            )
        }
    }
}

/*
 * Routes every collected value by the fixed caseId. The emit method handles the cases that update
 * a view model's content state, compute a flag, rebuild a loan result or convert user data. Every
 * other caseId goes to transformAndEmit, which requires the value to be a SealedMarker. Almost
 * every branch casts owner to a type specific to that case, so the owner given with a caseId must
 * match its branch, or the cast throws. Each branch emits exactly once to downstream, and branches
 * that write view-model state do so before emitting Unit.
 */
package app.compose

import app.bill.BillStateEvent
import app.bill.ReportResultState as BillListStateEvent
import issuecard.secondpin.IssueCardSecondPinStateEvent
import app.card.state.CardRegisterEnrollmentStateEvent
import app.card.state.SourceCardRegisterEnrollmentStateEvent
import kotlin.Unit
import app.core.contract.DepositStateSource
import app.delivery.DeliveryRequestStateEvent
import app.deposit.model2.InquiryLoanInfoEvent
import app.dalnodex.ResponseStateMapper
import app.error.model.ApiSuccess
import app.error.model.AuthenticationError
import app.error.model.GenericErrorResponse
import app.error.model.GenericErrorResult
import app.error.model.ConnectionErrorResult as IdleMarker
import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import app.events.EventSource
import app.filesystem.FileDiskCache
import app.handler.SuccessHandler
import app.internet.InternetEvent
import app.listener.SuccessListener
import cardactivation.ActivateCardStateEvent
import cardactivation.CardSelectionInput
import cardactivation.CardRefreshRequest
import app.loan.events.DownloadContractStateEvent
import app.mapping.UserMappingMode
import app.network.result.SuspendResultMapper
import app.notebook.model.NumberProvider
import app.owner.ComponentOwner
import app.result.ResultFlowMapper
import app.settings.UserDataSettings
import loan.event.StateEvent as StateOwner
import app.tracking.TrackedComponentOwner
import app.ui.components.ContentState
import kotlinx.coroutines.flow.FlowCollector
import loan.event.StateEvent as LoanStateEvent
import mobile.banking.datastore.model.UserProto
import mobile.banking.presentation.bill.ui.report.details.BillReportDetailsViewModel
import mobile.banking.presentation.bill.ui.report.list.RenvoLixViewModel
import mobile.banking.presentation.zaltarex.ui.report.details.ZaltaRexReportDetailsViewModel
import mobile.banking.presentation.zaltarex.ui.report.list.ZaltaRexReportListViewModel
import mobile.banking.presentation.loan.ui.report.list.LoanPayInstallmentReportListViewModel
import mobile.banking.presentation.notebook.destiban.list.DestIbanListViewModel
import mobile.banking.viewmodel.dataOrNull
import mobile.banking.viewmodel.toUserData
import mobile.core.model.common.ErrorResponseDomainEntity

/**
 * Flow collector whose behaviour is chosen by [caseId]. Cases that map a [SealedMarker]
 * before passing it on go through [transformAndEmit].
 */
class TransformingCollector(
    val downstream: FlowCollector<Any?>,
    val owner: Any?,
    val caseId: Int,
) : FlowCollector<Any?> {

    /**
     * Builds the caseId 14 collector. Case 14 calls this lambda with each marker and requires it
     * to return a SuspendResultMapper, or the cast throws.
     */
    constructor(owner: (Any?) -> Any?, downstream: FlowCollector<Any?>) : this(downstream, owner, 14)

    /**
     * Values and owners are cast without checks, so a value or owner of the wrong type for caseId
     * throws instead of being skipped. A null value reaching a non-null cast fails the same way.
     */
    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                // Maps Error to Error, Loading and a null event to Loading, and anything else to
                // Success. For example, a null value leaves the screen in its loading state.
                val it = value as InternetEvent?
                val newContentState = when (it) {
                    InternetEvent.Error -> ContentState.Error
                    InternetEvent.Loading, null -> ContentState.Loading
                    else -> ContentState.Success
                }
                val q = owner as ZaltaRexReportDetailsViewModel
                // Copies the model read from stateFlow with only the content state changed and
                // writes it to state. This happens before Unit is emitted, so code downstream
                // already sees the new state.
                q.state.value = q.stateFlow.value.copy(contentState = newContentState)
                downstream.emit(Unit)
            }
            1 -> {
                // Empty and Error keep their own content states, Other and a null value both show
                // Loading, and any other source shows Success.
                val it = value as EventSource?
                val newContentState = when (it) {
                    EventSource.Empty -> ContentState.Empty
                    EventSource.Error -> ContentState.Error
                    EventSource.Other, null -> ContentState.Loading
                    else -> ContentState.Success
                }
                val q = owner as LoanPayInstallmentReportListViewModel
                // Reads from uiModel, writes the copy to _uiModel, and only then emits Unit, as in
                // case 0.
                q._uiModel.value = q.uiModel.value.copy(contentState = newContentState)
                downstream.emit(Unit)
            }
            2 -> {
                // A null value fails this cast because Number is non-null here.
                val size = (value as Number).toInt()
                // True only when the filtered list holds exactly size entries and size is
                // positive. Size 3 with 3 entries gives true, size 0 with an empty list gives
                // false, and size 2 with 3 entries gives false.
                val isIbanRegistered = (owner as DestIbanListViewModel).filteredIbanList.value.size == size &&
                    size > 0
                downstream.emit(isIbanRegistered)
            }
            4 -> {
                // Rewrites results for the inquired loan. An AuthenticationError becomes
                // LoadingMarker, and an error response whose entity is null gets a default entity
                // carrying a fixed message.
                val q = owner as InquiryLoanInfoEvent
                val it = value as SealedMarker
                // An ApiSuccess is rebuilt around a copy of q.loan, not the response data, so only
                // the number comes from the response. A response number of 42 replaces the loan's
                // number, while null data keeps it. Data that is non-null but not a NumberProvider
                // fails the cast.
                downstream.emit(
                    when (it) {
                        is AuthenticationError -> LoadingMarker
                        is ApiSuccess -> {
                            // Takes the number from the response, keeping the loan's own one when absent
                            ApiSuccess(
                                data = q.loan.copy(
                                    loanNumber = (it.dataOrNull() as NumberProvider?)?.number ?: q.loan.loanNumber
                                )
                            )
                        }
                        // Every SealedMarker subtype not mapped here (GenericError) passes on
                        // unchanged, as GenericErrorResult, LoadingMarker and IdleMarker do.
                        GenericErrorResult -> GenericErrorResult
                        is GenericErrorResponse -> GenericErrorResponse(
                            errorResponseEntity = it.errorResponseEntity ?: ErrorResponseDomainEntity(
                                errorMessage = "\u062e\u0637\u0627\u06cc \u0646\u0627\u0634\u0646\u0627\u062e\u062a\u0647"
                            )
                        )
                        LoadingMarker -> LoadingMarker
                        IdleMarker -> IdleMarker
                        else -> it
                    }
                )
            }
            5 -> {
                // Same mapping as case 0, applied to bill events. The copy is read from uiState
                // and written to state before Unit is emitted.
                val it = value as BillStateEvent?
                val newContentState = when (it) {
                    BillStateEvent.Error -> ContentState.Error
                    BillStateEvent.Loading, null -> ContentState.Loading
                    else -> ContentState.Success
                }
                val q = owner as BillReportDetailsViewModel
                q.state.value = q.uiState.value.copy(contentState = newContentState)
                downstream.emit(Unit)
            }
            8 -> {
                val it = value as SealedMarker
                // Calls the owner function with the marker, requires its result to be a
                // SuspendResultMapper, and emits whatever map returns. Cases 9, 15, 20, 21 and 25
                // here, and 7, 10 and 14 in transformAndEmit, run this same step.
                val result = ((owner as (Any?) -> Any?).invoke(it) as SuspendResultMapper<*>).map()
                downstream.emit(result)
            }
            9 -> {
                val it = value as SealedMarker
                val result = ((owner as (Any?) -> Any?).invoke(it) as SuspendResultMapper<*>).map()
                downstream.emit(result)
            }
            15 -> {
                val it = value as SealedMarker
                val result = ((owner as (Any?) -> Any?).invoke(it) as SuspendResultMapper<*>).map()
                downstream.emit(result)
            }
            18 -> {
                // Empty and Error map to their own states, Other and null show Loading, and
                // anything else shows Success.
                val it = value as DepositStateSource?
                val newContentState = when (it) {
                    DepositStateSource.Empty -> ContentState.Empty
                    DepositStateSource.Error -> ContentState.Error
                    DepositStateSource.Other, null -> ContentState.Loading
                    else -> ContentState.Success
                }
                val q = owner as ZaltaRexReportListViewModel
                // Reads from uiState but writes the copy to _uiState, then emits Unit.
                q._uiState.value = q.uiState.value.copy(contentState = newContentState)
                downstream.emit(Unit)
            }
            20 -> {
                val it = value as SealedMarker
                val result = ((owner as (Any?) -> Any?).invoke(it) as SuspendResultMapper<*>).map()
                downstream.emit(result)
            }
            21 -> {
                val it = value as SealedMarker
                val result = ((owner as (Any?) -> Any?).invoke(it) as SuspendResultMapper<*>).map()
                downstream.emit(result)
            }
            23 -> {
                // Mapping is the same as cases 1 and 18. The copy is read from uiState and written
                // to state before Unit is emitted.
                val it = value as BillListStateEvent?
                val newContentState = when (it) {
                    BillListStateEvent.Empty -> ContentState.Empty
                    BillListStateEvent.Error -> ContentState.Error
                    BillListStateEvent.Other, null -> ContentState.Loading
                    else -> ContentState.Success
                }
                val q = owner as RenvoLixViewModel
                q.state.value = q.uiState.value.copy(contentState = newContentState)
                downstream.emit(Unit)
            }
            25 -> {
                val it = value as SealedMarker
                // The owner is the view model's mapper function (ChargeAmountMapper, as
                // ViewModelFlow hands it), like the mapper lambdas of cases 7, 10 and 14.
                val result = ((owner as (Any?) -> Any?).invoke(it) as SuspendResultMapper<*>).map()
                downstream.emit(result)
            }
            26 -> {
                // A null proto is emitted as null rather than converted. A non-null one is
                // converted in DEFAULT mode using the owner's settings, which requires the owner
                // to be a FileDiskCache whose settings are UserDataSettings.
                val it = value as UserProto?
                downstream.emit(
                    it?.let { proto ->
                        proto.toUserData(
                            UserMappingMode.DEFAULT,
                            (owner as FileDiskCache).settings as UserDataSettings
                        )
                    }
                )
            }
            else -> transformAndEmit(value as SealedMarker)
        }
    }

    /**
     * Handles the cases whose input must be a SealedMarker. It is public, but from emit it is
     * reached only through the else branch, so caseIds handled in emit never arrive here that way.
     * Most cases wrap the marker, the owner and a numeric tag in a ResponseStateMapper and emit
     * the mapped result.
     */
    suspend fun transformAndEmit(it: SealedMarker) {
        when (caseId) {
            3 -> {
                // The tag passed as the third argument often differs from caseId: 3 passes 0, 11
                // passes 12, and 28 passes 29. A maintainer cannot derive the tag from caseId.
                val result = ResponseStateMapper(it, owner as IssueCardSecondPinStateEvent, 0).map()
                downstream.emit(result)
            }
            6 -> {
                val result = ResponseStateMapper(it, owner as StateOwner, 4).map()
                downstream.emit(result)
            }
            7 -> {
                val result = ((owner as (Any?) -> Any?).invoke(it) as SuspendResultMapper<*>).map()
                downstream.emit(result)
            }
            10 -> {
                val result = ((owner as (Any?) -> Any?).invoke(it) as SuspendResultMapper<*>).map()
                downstream.emit(result)
            }
            11 -> {
                val result = ResponseStateMapper(it, owner as ActivateCardStateEvent, 12).map()
                downstream.emit(result)
            }
            12 -> {
                val result = ResponseStateMapper(it, owner as CardSelectionInput, 13).map()
                downstream.emit(result)
            }
            13 -> {
                val result = ResponseStateMapper(it, owner as CardRefreshRequest, 14).map()
                downstream.emit(result)
            }
            14 -> {
                val result = ((owner as (Any?) -> Any?).invoke(it) as SuspendResultMapper<*>).map()
                downstream.emit(result)
            }
            16 -> {
                // Passes the value on unchanged; a success also notifies the held component
                downstream.emit(it)
                // The listener is called only after downstream.emit returns, so it runs once
                // downstream has handled the value. Markers that are not ApiSuccess only pass
                // through. The hard casts throw if the owner is not a ComponentOwner or its
                // component is not a SuccessListener.
                if (it is ApiSuccess) {
                    ((owner as ComponentOwner).holder.component as SuccessListener).onSuccess()
                }
            }
            17 -> {
                // The owner is the transfer ceiling's inquiry event (SelfCeiling/OtherCeiling, as
                // TransferCeilingCollector hands it), which the mapper's tag 17 tests.
                val result = ResponseStateMapper(it, owner as LoanStateEvent, 17).map()
                downstream.emit(result)
            }
            19 -> {
                val result = ResponseStateMapper(it, owner as DownloadContractStateEvent, 20).map()
                downstream.emit(result)
            }
            22 -> {
                // Passes the value on unchanged; a success also notifies the held component
                downstream.emit(it)
                // Unlike case 16, every cast here is a safe one. An owner that is not a
                // TrackedComponentOwner, a null holder, or a component that is not a
                // SuccessHandler simply skips the call.
                if (it is ApiSuccess) {
                    // The saved loans' sync (LoanListFetcher) hands its client, which holds no component to tell.
                    ((owner as? TrackedComponentOwner)?.holder?.component as? SuccessHandler)?.handleSuccess()
                }
            }
            24 -> {
                val result = ResponseStateMapper(it, owner as DeliveryRequestStateEvent, 24).map()
                downstream.emit(result)
            }
            27 -> {
                // Takes the same owner type as case 17 but passes tag 27, so the two cases differ
                // only in the tag the mapper receives.
                val result = ResponseStateMapper(it, owner as LoanStateEvent, 27).map()
                downstream.emit(result)
            }
            28 -> {
                val result = ResponseStateMapper(it, owner as SourceCardRegisterEnrollmentStateEvent, 29).map()
                downstream.emit(result)
            }
            else -> {
                // This catches every caseId not handled in either method, including negative ids
                // and ids above 28. The owner must then be a Unit.
                val result = ResultFlowMapper(it, owner as Unit, 0).map()
                downstream.emit(result)
            }
        }
    }
}

/*
 * Turns the outcome of a suspend call into a ResponseStateMessage for one of several screens,
 * chosen by the integer kind. It overrides the SuspendResultMapper hooks for success data
 * (mapData), an error body (mapError), the empty case (mapEmpty) and a network failure
 * (networkError). Each hook branches on the same kind values, so a screen's success, error and
 * loading states must be kept in line across all four. Most non-success branches take a message
 * built by the parent and only replace its viewState. Kind 12 also writes its payload into the
 * shared WalletState.callback.
 */
package app.card.owner

import app.priravio.result.ErrorResult
import app.priravio.result.FetchPriraVioEvent
import app.priravio.result.Success as FetchPriraVioSuccess
import app.priravio.result.LoadingResult
import app.bill.events.FetchSuccess
import app.bill.events.OrganizationEmptyState
import app.bill.events.OrganizationErrorState
import app.bill.events.OrganizationFetchEvent
import app.bill.events.OrganizationLoadingState
import app.cardstate.Loading as CardNameInquiryState
import app.cardstate.InquirySourceCardNameError as ChequeRequestMarker
import app.cardstate.InquirySourceCardNameSuccess
import app.core.model.EmptyState
import app.core.model.ErrorState
import app.items.NationalityState as ItemListState
import app.items.ItemListSuccess
import app.core.model.LoadingState
import app.deposit.event.DepositStateEvent.Empty as DepositEmptyState
import app.deposit.event.DepositStateEvent.Error as DepositErrorState
import app.deposit.event.Success as DepositListSuccess
import app.deposit.event.DepositStateEvent.Loading as DepositLoadingState
import loan.model.HamyariDepositItemResponseDomainEntity
import app.error.model.SealedMarker
import app.items.NationalityEmptyState
import app.items.NationalityErrorState
import app.items.ItemListSuccess as NationalityListSuccess
import app.items.NationalityLoadingState
import app.items.FetchCountryIsoCodeStateEvent.instance as NationalityStateEvent
import app.network.result.SuspendResultMapper
import app.result.BranchEmptyState
import app.result.BranchErrorState
import app.result.BranchLoadingState
import app.result.Success
import app.satchel.model.SatchelDefinitionsResponseDomainEntity
import bill.payment.SpecialOrganizationTypes as BillPaymentResponse
import wallet.state.WalletState
import mobile.banking.domain.card.source.edit.interactors.state.EditSourceCardViewState.ReactivationFailed as DeleteLocalCardsErrorState
import mobile.banking.domain.card.source.edit.interactors.state.EditSourceCardViewState.ReactivationEnrollmentLoading as DeleteLocalCardsLoadingState
import mobile.banking.domain.card.source.edit.interactors.state.EditSourceCardViewState.RegisterFailed as LocalErrorState
import mobile.banking.domain.card.source.edit.interactors.state.EditSourceCardViewState.RegisterEnrollmentLoading as LocalLoadingState
import mobile.banking.domain.card.source.edit.interactors.state.EditSourceCardViewState.ReactivationEnrollmentSuccess
import mobile.banking.domain.card.source.edit.interactors.state.EditSourceCardViewState.RegisterEnrollmentSuccess
import app.fetch.FetchEmpty as ChequeBeneficiariesEmptyState
import app.fetch.FetchError as ChequeBeneficiariesErrorState
import app.fetch.FetchLoading as ChequeBeneficiariesLoadingState
import cheque2.FetchAgentSuccess
import loan.event.CardListCategory
import loan.event.DepositInquirySubmitAction
import loan.event.EmptyMessage
import loan.event.DefaultMessage as ErrorCategory
import loan.event.ErrorTypes
import loan.event.NoneState
import loan.event.ResponseStateMessage as Response
import loan.event.Response2
import loan.event.ResultKind
import loan.event.DataState as ResponseStateMessage
import loan.event.StateEvent
import mobile.banking.data.card.zaltano.model.ZaltanoCardEnrollmentResponseDomainEntity
import mobile.banking.data.card.zaltano.model.ZaltanoReactivationResponseDomainEntity
import mobile.banking.rest.entity.sayyad.PichakChequeBeneficiariesResponseEntity
import mobile.core.model.card.inquiryname.InquiryCardOwnerNameResponseDomainEntity
import mobile.core.model.common.ErrorResponseDomainEntity

/**
 * The constructor's event is passed to the parent and is also kept as the default event for the
 * messages built here. Kinds 1 and 7 replace it with their own event objects in mapData.
 */
class CardResponseMapper(
    extras: SealedMarker,
    private val event: StateEvent,
    // Selects the screen whose states this mapper produces.
    val kind: Int
) : SuspendResultMapper<ResponseStateMessage>(extras, event) {

    /**
     * For kinds 1 to 3, the error message type is a fixed kind. Kinds 2 and 3 share EmptyMessage.
     * Every other kind defers to the parent's default.
     */
    override fun errorMessageType(): ResultKind = when (kind) {
        1 -> CardListCategory.INSTANCE
        2 -> EmptyMessage
        3 -> EmptyMessage
        else -> super.errorMessageType()
    }

    /**
     * Each branch casts data to the type its screen expects. Kinds 0, 2, 3, 6 and 12 use non-null
     * casts, so null or a different type throws instead of producing a state. The list kinds cast
     * to List<*>?, so null is treated like an empty list.
     */
    override suspend fun mapData(data: Any?): ResponseStateMessage? = when (kind) {
        0 -> {
            val entity = data as InquiryCardOwnerNameResponseDomainEntity
            val success = InquirySourceCardNameSuccess(entity)
            // The message text is an empty string and the event is the constructor's event. Kinds
            // 2 and 3 build the same wrapper around their own success states.
            ResponseStateMessage(Response(Response2("", CardListCategory.INSTANCE, DepositInquirySubmitAction.INSTANCE)), success, event)
        }
        1 -> {
            val r = data as BillPaymentResponse?
            val viewState = if (r?.organization.isNullOrEmpty().not())
                FetchSuccess(r?.organization ?: emptyList<Any?>())
            else OrganizationEmptyState
            // Unlike the other branches, kind 1 uses NoneState instead of
            // DepositInquirySubmitAction and sends OrganizationFetchEvent.INSTANCE in place of the
            // constructor's event.
            ResponseStateMessage(Response(Response2(null, CardListCategory.INSTANCE, NoneState.INSTANCE)), viewState, OrganizationFetchEvent.INSTANCE)
        }
                2 -> {
                    // Kinds 2 and 3 differ only in the payload type and success state.
                    // Reactivation data gives ReactivationEnrollmentSuccess and enrollment data
                    // gives RegisterEnrollmentSuccess.
                    val entity = data as ZaltanoReactivationResponseDomainEntity
                    val item = ReactivationEnrollmentSuccess(entity)
                    ResponseStateMessage(Response(Response2("", CardListCategory.INSTANCE, DepositInquirySubmitAction.INSTANCE)), item, event)
                }
                3 -> {
                    val entity = data as ZaltanoCardEnrollmentResponseDomainEntity
                    val item = RegisterEnrollmentSuccess(entity)
                    ResponseStateMessage(Response(Response2("", CardListCategory.INSTANCE, DepositInquirySubmitAction.INSTANCE)), item, event)
                }
                4 -> {
                    val allItems = data as List<*>?
                    val viewState = if (allItems?.isNotEmpty() == true)
                        Success(allItems)
                    else BranchEmptyState
                    ResponseStateMessage(Response(Response2(null, CardListCategory.INSTANCE, DepositInquirySubmitAction.INSTANCE)), viewState, event)
                }
                5 -> {
                    val allItems = data as List<*>?
                    val viewState = if (allItems?.isNotEmpty() == true)
                        // The element cast is unchecked, so elements that are not
                        // HamyariDepositItemResponseDomainEntity are only caught later, when an
                        // element is read as that type.
                        DepositListSuccess(allItems as List<HamyariDepositItemResponseDomainEntity>)
                    else DepositEmptyState
                    ResponseStateMessage(Response(Response2(null, CardListCategory.INSTANCE, DepositInquirySubmitAction.INSTANCE)), viewState, event)
                }
                6 -> {
                    val entity = data as PichakChequeBeneficiariesResponseEntity
                    val item = entity.chequeBeneficiaries
                    // The response itself must be non-null, but a null or empty
                    // chequeBeneficiaries field gives the empty state instead of
                    // FetchAgentSuccess.
                    val viewstate = if (item.isNullOrEmpty())
                        ChequeBeneficiariesEmptyState
                    else FetchAgentSuccess(item)
                    ResponseStateMessage(Response(Response2(null, CardListCategory.INSTANCE, DepositInquirySubmitAction.INSTANCE)), viewstate, event)
                }
                7 -> {
                    val response = data as List<*>?
                    val viewState = if (response?.isNotEmpty() == true)
                        NationalityListSuccess(response)
                    else NationalityEmptyState
                    // Kind 7 uses NationalityStateEvent instead of the constructor's event, so
                    // observers of that event receive this state.
                    ResponseStateMessage(Response(Response2(null, CardListCategory.INSTANCE, DepositInquirySubmitAction.INSTANCE)), viewState, NationalityStateEvent)
                }
                8 -> {
                    // Kinds 8 to 11 and the else branch share the same logic. A non-empty list
                    // gives ItemListSuccess and null or empty gives EmptyState, typed as
                    // ItemListState.
                    val allItems = (data as List<*>?)
                    val liveAlertState: ItemListState = if (allItems?.isNotEmpty() == true)
                        ItemListSuccess(allItems)
                    else EmptyState
                    ResponseStateMessage(Response(Response2(null, CardListCategory.INSTANCE, DepositInquirySubmitAction.INSTANCE)),
                        liveAlertState,
                        event
                    )
                }
                9 -> {
                    val allItems = (data as List<*>?)
                    val liveAlertState: ItemListState = if (allItems?.isNotEmpty() == true)
                        ItemListSuccess(allItems)
                    else EmptyState
                    ResponseStateMessage(Response(Response2(null, CardListCategory.INSTANCE, DepositInquirySubmitAction.INSTANCE)), liveAlertState, event)
                }
                10 -> {
                    val allItems = (data as List<*>?)
                    val liveAlertState: ItemListState = if (allItems?.isNotEmpty() == true)
                        ItemListSuccess(allItems)
                    else EmptyState
                    ResponseStateMessage(Response(Response2(null, CardListCategory.INSTANCE, DepositInquirySubmitAction.INSTANCE)), liveAlertState, event)
                }
                11 -> {
                    val allItems = (data as List<*>?)
                    val liveAlertState: ItemListState = if (allItems?.isNotEmpty() == true)
                        ItemListSuccess(allItems)
                    else EmptyState
                    ResponseStateMessage(Response(Response2(null, CardListCategory.INSTANCE, DepositInquirySubmitAction.INSTANCE)), liveAlertState, event)
                }
                12 -> {
                    val entity = data as SatchelDefinitionsResponseDomainEntity
                    // This shared value is overwritten on every successful kind-12 mapping, before
                    // the view state is built, so other readers of WalletState see the latest
                    // definitions.
                    WalletState.callback = entity
                    val viewState = FetchPriraVioSuccess(entity)
                    ResponseStateMessage(Response(Response2(null, CardListCategory.INSTANCE, DepositInquirySubmitAction.INSTANCE)), viewState, event)
                }
                else -> {
                    val allItems = (data as List<*>?)
                    val liveAlertState: ItemListState = if (allItems?.isNotEmpty() == true)
                        ItemListSuccess(allItems)
                    else EmptyState
                    ResponseStateMessage(Response(Response2(null, CardListCategory.INSTANCE, DepositInquirySubmitAction.INSTANCE)), liveAlertState, event)
                }
    }

    /**
     * Kind 0 builds its error message directly. Every other kind starts from handleError(entity)
     * and swaps in its screen's error state. When handleError returns null, the result is null and
     * no state is set.
     */
    override suspend fun mapError(entity: ErrorResponseDomainEntity?): ResponseStateMessage? = when (kind) {
        0 -> {
            // A null entity or a null errorMessage falls back to a fixed message, so kind 0 always
            // carries non-null error text.
            val errorMessage = entity?.errorMessage ?: "خطا در استعلام نام دارنده\u200cی کارت"
            ResponseStateMessage(
                Response(Response2(errorMessage, ErrorCategory, ErrorTypes.INSTANCE)),
                ChequeRequestMarker,
                event
            )
        }
        // apply assigns to the object returned by handleError and then returns that same object.
        // For this to work, viewState must be mutable.
        1 -> handleError(entity)?.apply { viewState = OrganizationErrorState }
        2 -> handleError(entity)?.apply { viewState = DeleteLocalCardsErrorState }
        3 -> {
            // This does the same as the apply form used by the other kinds, written out as
            // separate steps.
            val data = handleError(entity)
            data?.viewState = LocalErrorState
            data
        }
        4 -> handleError(entity)?.apply { viewState = BranchErrorState }
        5 -> handleError(entity)?.apply { viewState = DepositErrorState }
        6 -> handleError(entity)?.apply { viewState = ChequeBeneficiariesErrorState }
        7 -> handleError(entity)?.apply { viewState = NationalityErrorState }
        8 -> handleError(entity)?.apply { viewState = ErrorState }
        9 -> handleError(entity)?.apply { viewState = ErrorState }
        10 -> handleError(entity)?.apply { viewState = ErrorState }
        11 -> handleError(entity)?.apply { viewState = ErrorState }
        12 -> {
            val data = handleError(entity)
            data?.viewState = ErrorResult
            data
        }
        else -> handleError(entity)?.apply { viewState = ErrorState }
    }

    /**
     * The empty hook produces loading states here, not empty states. Each kind sets its own
     * loading marker on the message from handleMessage(null), and kinds 8 to 11 and else share
     * LoadingState.
     */
    override suspend fun mapEmpty(): ResponseStateMessage? = when (kind) {
        0 -> {
            handleMessage(null)?.apply {
                viewState = CardNameInquiryState
            }
        }
        1 -> {
            handleMessage(null)?.apply { viewState = OrganizationLoadingState }
        }
        2 -> {
            handleMessage(null)?.apply {
                viewState = DeleteLocalCardsLoadingState
            }
        }
        3 -> {
            handleMessage(null)?.apply {
                viewState = LocalLoadingState
            }
        }
        4 -> handleMessage(null)?.apply { viewState = BranchLoadingState }
        5 -> handleMessage(null)?.apply { viewState = DepositLoadingState }
        6 -> handleMessage(null)?.apply { viewState = ChequeBeneficiariesLoadingState }
        7 -> handleMessage(null)?.apply { viewState = NationalityLoadingState }
        8 -> handleMessage(null)?.apply { viewState = LoadingState }
        9 -> handleMessage(null)?.apply { viewState = LoadingState }
        10 -> handleMessage(null)?.apply { viewState = LoadingState }
        11 -> handleMessage(null)?.apply { viewState = LoadingState }
        // Kind 12 uses LoadingResult, which matches the ErrorResult used in its error branches.
        12 -> handleMessage(null)?.apply { viewState = LoadingResult }
        else -> {
            handleMessage(null)?.apply { viewState = LoadingState }
        }
    }

    /**
     * Each branch starts from the parent's network-failure message and sets the kind's error
     * state, which is the same state mapError uses for that kind.
     */
    override suspend fun networkError(): ResponseStateMessage? = when (kind) {
        0 -> {
            val data = super.networkError()
            // Only kind 0 uses copy, so the parent's message object keeps its own viewState and a
            // new object is returned. The other branches assign to the returned object in place.
            data?.copy(viewState = ChequeRequestMarker)
        }
        1 -> {
            val data = super.networkError()
            // A null result from super.networkError() is passed through unchanged, since the
            // safe-call assignment is skipped.
            data?.viewState = OrganizationErrorState
            data
        }
        2 -> {
            val data = super.networkError()
            data?.viewState = DeleteLocalCardsErrorState
            data
        }
        3 -> {
            val data = super.networkError()
            data?.viewState = LocalErrorState
            data
        }
        4 -> {
            val data = super.networkError()
            data?.viewState = BranchErrorState
            data
        }
        5 -> {
            val data = super.networkError()
            data?.viewState = DepositErrorState
            data
        }
        6 -> {
            val data = super.networkError()
            data?.viewState = ChequeBeneficiariesErrorState
            data
        }
        7 -> {
            val data = super.networkError()
            data?.viewState = NationalityErrorState
            data
        }
        8 -> {
            val data = super.networkError()
            data?.viewState = ErrorState
            data
        }
        9 -> {
            val data = super.networkError()
            data?.viewState = ErrorState
            data
        }
        10 -> {
            val data = super.networkError()
            data?.viewState = ErrorState
            data
        }
        11 -> {
            val data = super.networkError()
            data?.viewState = ErrorState
            data
        }
        12 -> {
            val data = super.networkError()
            // Kind 12 reports failures with ErrorResult in both mapError and networkError. This
            // matches its FetchPriraVioEvent states and differs from the generic ErrorState.
            data?.viewState = ErrorResult
            data
        }
        else -> {
            // Kinds without a dedicated branch report network failures with the generic
            // ErrorState, just like kinds 8 to 11.
            val data = super.networkError()
            data?.viewState = ErrorState
            data
        }
    }

}

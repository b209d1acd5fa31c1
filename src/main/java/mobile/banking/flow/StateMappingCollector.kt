/*
 * Adapts values from many screens' flows through one FlowCollector, where the integer kind picks
 * the conversion that emit applies. Most kinds cast the value to SealedMarker and then take one of
 * two paths. Either a payload function turns it into a GeneralResponseMapper whose map() result is
 * forwarded, or it goes to emitState, which builds a ResponseMapper, a login OTP mapper or a
 * PaymentResponseMapper from the state and the payload. Several other kinds derive a ContentState
 * from a report or search state, write it into the payload view model and emit Unit. Kind 18
 * filters a bank list by a query, and kind 26 fills in missing card owner names before forwarding.
 * The payload's expected type depends entirely on kind, so a mismatched pair fails with a
 * ClassCastException at the first value.
 */
package mobile.banking.flow

import app.error.model.ApiSuccess
import app.error.model.SealedMarker
import app.elberio.ActionDispatcher
import destination.card.DestinationCardHolder
import app.zaltano.provisioning.ResponseMapper
import app.sync.ScreenAlertSyncManager
import app.ui.components.ContentState
import wallet.events.WalletChargeConfirmStateEvent
import banklist.FilteredBankListFlow
import evdanor.ConvertResponseDomainEntity as DestinationCardItem
import evdanor.DestinationType
import evdanor.TitleStateText as OwnerNameLoaded
import general.GeneralRepository
import app.report.CardSuccessCode as ChequeDetailsError
import app.report.CardCode as ChequeDetailsLoading
import app.report.LorviNixEvent as ChequeDetailsResult
import filecache.FileDiskCache
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.toList
import mobile.auth.otp.LoginSubmit
import mobile.auth.otp.RequestShahkarOtpStateEvent
import app.network.result.SuspendResultMapper as GeneralResponseMapper
import mobile.banking.datastore.model.UserProto
import mobile.banking.presentation.cheque.deposit.report.details.LorviNixDetailsViewModel
import mobile.banking.presentation.loan.ui.settlement.inquiry.PridaVikInquiryViewModel
import mobile.banking.presentation.notebook.lannora.list.LannoRaListViewModel
import mobile.banking.presentation.notebook.search.NotebookSearchViewModel
import mobile.banking.presentation.torvito.ui.report.details.TorviToReportDetailsViewModel
import mobile.banking.presentation.torvito.ui.report.list.TorviToReportListViewModel
import mobile.banking.util.StringUtils.Companion.normalize
import mobile.banking.viewmodel.dataOrNull
import mobile.core.model.card.inquiryname.InquiryCardOwnerNameRequestDomainEntity
import mobile.core.model.card.inquiryname.InquiryCardOwnerNameResponseDomainEntity
import mobile.core.model.general.BankModelResponseDomainItem
import telronix.RegisterOtpError
import app.notebook.search2.EmptySearchState as NotebookSearchEmpty
import notebook.NotebookSearchError
import notebook.NotebookSearchLoading
import app.notebook.search2.NotebookSearchState
import payment.PaymentResponseMapper
import pridavik.DebtIdle
import pridavik.DebtLoading
import pridavik.PridaVikResult
import app.report.result.ReportIdle
import app.report.result.ReportLoading
import app.report.result.ReportResult
import app.simcard.report.ChargeListEmpty
import app.simcard.report.ChargeListError
import app.simcard.report.ChargeListLoading
import app.simcard.report.ReportListState
import mobile.banking.domain.account.register.interactors.inquirystate.state.TelroNixWaitingStateEvent.TelroNixStateInquiry as SubmitRequestConfig

/**
 * Flow collector that maps or forwards each value to [downstream]; [kind] selects the mapping
 * and [payload] holds what that mapping needs.
 */
class StateMappingCollector(
    val downstream: FlowCollector<Any?>,
    val payload: Any?,
    val kind: Int,
) : FlowCollector<Any?> {

    // Only the search query is kept; the source flow is not needed here.
    constructor(
        downstream: FlowCollector<Any?>,
        source: FilteredBankListFlow,
        query: String?,
    ) : this(downstream, query, 18)

    /**
     * The registration OTP screen's form (app.state.continuation.VerificationCodeFlow, kind 21): its
     * collector takes the mapped states (DataState), which kind 21 emits.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        downstream: FlowCollector<loan.event.DataState>,
        payload: RegisterOtpError,
        kind: Int,
    ) : this(downstream as FlowCollector<Any?>, payload as Any?, kind)

    /**
     * Second dispatch, reached from emit for kinds 1, 2, 5, 6, 10, 12, 13, 21, 28 and any kind
     * emit does not list; each branch emits exactly one value downstream.
     */
    suspend fun emitState(state: SealedMarker) {
        when (kind) {
            1 -> {
                val uiModel = payload as LoginSubmit
                // The login's code request; kind 2 is the same for the Shahkar code, apart from
                // the payload type.
                val uiState = mobile.auth.otp.LoginOtpRequestMapper(state, uiModel).map()
                downstream.emit(uiState)
            }

            2 -> {
                val originalModel = payload as RequestShahkarOtpStateEvent
                val updatedModel = mobile.auth.otp.LoginOtpRequestMapper(state, originalModel).map()
                downstream.emit(updatedModel)
            }

            // Kinds 5 and 6 are identical. The payload function builds a GeneralResponseMapper for
            // the state, and its map() result is emitted.
            5 -> {
                val mapper = payload as (SealedMarker) -> Any?

                downstream.emit((mapper.invoke(state) as GeneralResponseMapper<*>).map())
            }

            6 -> {
                val mapper = payload as (SealedMarker) -> Any?

                downstream.emit((mapper.invoke(state) as GeneralResponseMapper<*>).map())
            }

            10 -> {
                // The payload here is the SubmitRequestConfig alias, handed to ResponseMapper as
                // its second argument.
                val batchSize = payload as SubmitRequestConfig

                // The third argument selects the mapping inside ResponseMapper. Kinds 10,
                // 12 and 21 use it with 9, 13 and 21 (13 the wallet charge confirm, 21 the OTP verification).
                val submitRequest =
                    ResponseMapper(state, batchSize, 9).map()
                downstream.emit(submitRequest)
            }

            12 -> {
                val emit = payload as WalletChargeConfirmStateEvent

                val confirmedResult =
                    ResponseMapper(state, emit, 13).map()
                downstream.emit(confirmedResult)
            }

            13 -> {
                // Kind 13 uses PaymentResponseMapper rather than ResponseMapper, and its payload
                // must be a FileDiskCache.
                val event = payload as FileDiskCache

                val paymentScreenUiState =
                    PaymentResponseMapper(state, event)
                        .map()
                downstream.emit(paymentScreenUiState)
            }

            21 -> {
                // Kind 21 is what the secondary constructor taking a RegisterOtpError builds, so
                // this cast matches that constructor's parameter.
                val payload1 = payload as RegisterOtpError

                val changeResult =
                    ResponseMapper(state, payload1, 21)
                        .map()
                downstream.emit(changeResult)
            }

            28 -> {
                // The payload function turns the state into a mapper, the same way kinds 25 and 27
                // use it in emit.
                val dataState21 = payload as (SealedMarker) -> Any?

                val newState =
                    dataState21.invoke(state) as GeneralResponseMapper<*>
                downstream.emit(newState.map())
            }

            else -> {
                // Unlisted kinds forward the state first, so the card refresh starts only after
                // downstream.emit returns, and only on success.
                downstream.emit(state)
                if (state is ApiSuccess) {
                    // The payload is read only on success, so a payload that is not a
                    // DestinationCardHolder goes unnoticed until an ApiSuccess arrives.
                    val destinationCardRepository =
                        (payload as DestinationCardHolder).destinationCardRepository
                    destinationCardRepository.refreshCards()
                }
            }
        }
    }

    /**
     * Called by the upstream flow for every value. Kinds that need a state mapper delegate to
     * emitState, and the rest convert inline. An unrecognized kind lands in emitState's else
     * branch.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Nullable, so a null upstream value is accepted and ends up as Loading.
                val cardSerialState = value as ReportResult?
                val f3 = if (ReportIdle == cardSerialState)
                    // ReportIdle maps to Error, not Loading. Only a non-null state other than
                    // ReportIdle and ReportLoading counts as Success. For example, null gives
                    // Loading, ReportLoading gives Loading, and any other result gives Success.
                    ContentState.Error
                else if (ReportLoading != cardSerialState && cardSerialState != null)
                    ContentState.Success
                else
                    ContentState.Loading
                val uiModel = payload as TorviToReportDetailsViewModel
                // The copy starts from state.value and is stored in uiState, so the screen state
                // changes as a side effect of collection; downstream only ever receives Unit.
                uiModel.uiState.value = uiModel.state.value.copy(contentState = f3)
                downstream.emit(Unit)
            }

            // The cast throws if the upstream emits anything other than a SealedMarker.
            1 -> emitState(value as SealedMarker)

            2 -> emitState(value as SealedMarker)

            // Kinds 3, 4, 7, 11, 14, 16, 19, 22, 25 and 27 repeat this pattern inline instead of
            // using emitState. The payload function builds a GeneralResponseMapper for the state,
            // and the mapper's map() result is forwarded.
            3 -> {
                val params = value as SealedMarker
                val lastFetchResult = payload as (SealedMarker) -> Any?

                val mapper = lastFetchResult.invoke(params) as GeneralResponseMapper<*>
                downstream.emit(mapper.map())
            }

            4 -> {
                val params = value as SealedMarker
                val lastFetchResult = payload as (SealedMarker) -> Any?

                val mapper = lastFetchResult.invoke(params) as GeneralResponseMapper<*>
                downstream.emit(mapper.map())
            }

            5 -> emitState(value as SealedMarker)

            6 -> emitState(value as SealedMarker)

            7 -> {
                val params = value as SealedMarker
                val requestMarker = payload as (SealedMarker) -> Any?

                val data = requestMarker.invoke(params) as GeneralResponseMapper<*>
                downstream.emit(data.map())
            }

            // Emits true when the incoming count equals the number of loan items displayed at that
            // moment. For example, a count of 20 against 20 displayed items gives true, and
            // against 15 gives false.
            8 -> {
                val batchCount = value as Int
                val adapter = payload as LannoRaListViewModel
                val isFullList = batchCount == adapter.displayedLoanItems.value.size
                downstream.emit(isFullList)
            }

            // A null proto or a null alert map yields null downstream. Otherwise each alert is
            // converted by the manager's cache mapper, and its key is kept.
            9 -> {
                val cheques = value as UserProto?
                val batchSize = payload as ScreenAlertSyncManager
                val screenAlerts = cheques?.screenAlerts
                val mappedAlerts = screenAlerts?.mapValues {
                    batchSize.screenAlertCacheMapper.toDomainEntity(it.value)
                }
                downstream.emit(mappedAlerts)
            }

            10 -> emitState(value as SealedMarker)

            11 -> {
                val apiResponse = value as SealedMarker
                val stateListener = payload as (SealedMarker) -> Any?

                val heights = stateListener.invoke(apiResponse) as GeneralResponseMapper<*>
                downstream.emit(heights.map())
            }

            12 -> emitState(value as SealedMarker)

            13 -> emitState(value as SealedMarker)

            14 -> {
                val emit = value as SealedMarker
                val emit1 = payload as (SealedMarker) -> Any?

                val rectangleC =
                    emit1.invoke(emit) as GeneralResponseMapper<*>
                downstream.emit(rectangleC.map())
            }

            // Unlike kind 0, this mapping has four outcomes: ChargeListEmpty gives Empty,
            // ChargeListError gives Error, ChargeListLoading or null gives Loading, and anything
            // else gives Success.
            15 -> {
                val reportDetailsUiState = value as ReportListState?
                val f3 = if (ChargeListEmpty == reportDetailsUiState)
                    ContentState.Empty
                else if (ChargeListError == reportDetailsUiState)
                    ContentState.Error
                else if (ChargeListLoading != reportDetailsUiState && reportDetailsUiState != null)
                    ContentState.Success
                else
                    ContentState.Loading
                val viewModel = payload as TorviToReportListViewModel
                // As in kind 0, the copy is based on state.value but written into uiState.
                viewModel.uiState.value = viewModel.state.value.copy(contentState = f3)
                downstream.emit(Unit)
            }

            16 -> {
                val emit = value as SealedMarker
                val emit1 = payload as (SealedMarker) -> Any?

                val out2 = emit1.invoke(emit) as GeneralResponseMapper<*>
                downstream.emit(out2.map())
            }

            // Same as the function-payload kinds, except the payload is an ActionDispatcher
            // invoked with the state; its result must be a GeneralResponseMapper.
            17 -> {
                val emit = value as SealedMarker
                val emit2 = payload as ActionDispatcher

                val out1 = emit2.invoke(emit) as GeneralResponseMapper<*>
                downstream.emit(out1.map())
            }

            // Only ApiSuccess values are filtered; any other state is forwarded unchanged.
            18 -> {
                val result = value as SealedMarker
                // The query comes from the secondary constructor's query argument. A null or blank
                // query leaves the list whole.
                val nationalCode = payload as String?

                downstream.emit(
                    if (result is ApiSuccess) {
                        // The first unfiltered list is kept for later use.
                        if (GeneralRepository.items == null) {
                            // GeneralRepository.items is shared state that is set only while it is
                            // null, so a later success does not replace it. A null list leaves it
                            // null, so the next success can still set it. The ArrayList copy keeps
                            // it apart from result.data.
                            GeneralRepository.items = (result.data
                                    as List<BankModelResponseDomainItem>?)?.let { ArrayList(it) }
                        }

                        // A new ApiSuccess is built, so downstream gets the filtered list while
                        // result itself keeps the full list.
                        ApiSuccess(
                            if (nationalCode == null || nationalCode.isBlank()) {
                                result.data
                                        as List<BankModelResponseDomainItem>?
                            } else {
                                // The filter below compares against the normalized query. It keeps
                                // only items whose name starts with it, ignoring case, and a null
                                // name never matches. For example, "ab" keeps "Abcd" but drops
                                // "Cab".
                                val normalizedCode = normalize(nationalCode)!!
                                // A query that is blank after normalizing is treated like a blank
                                // query, and the list is forwarded whole.
                                if (normalizedCode.isBlank()) {
                                    result.data
                                            as List<BankModelResponseDomainItem>?
                                } else {
                                    (result.data
                                            as List<BankModelResponseDomainItem>?)?.filter { it ->
                                        it.name?.startsWith(normalizedCode, true) == true
                                    }
                                }
                            }
                        )
                    } else
                        result
                )
            }

            19 -> {
                val emit2 = value as SealedMarker
                val payload1 = payload as (SealedMarker) -> Any?

                val changed = payload1.invoke(emit2)
                        as GeneralResponseMapper<*>

                downstream.emit(changed.map())
            }

            // Same three-way rule as kind 0 with the cheque types. ChequeDetailsError gives Error,
            // ChequeDetailsLoading or null gives Loading, and anything else gives Success. The
            // result is written to stateFlow.
            20 -> {
                val cardSerialState = value as ChequeDetailsResult?
                val f3 = if (ChequeDetailsError == cardSerialState)
                    ContentState.Error
                else if (ChequeDetailsLoading != cardSerialState && cardSerialState != null)
                    ContentState.Success
                else
                    ContentState.Loading
                val uiModel = payload as LorviNixDetailsViewModel
                uiModel.stateFlow.value = uiModel.state.value.copy(contentState = f3)
                downstream.emit(Unit)
            }

            21 -> emitState(value as SealedMarker)

            22 -> {
                val fileResult = value as SealedMarker
                val mapper = payload as (SealedMarker) -> Any?

                downstream.emit((mapper.invoke(fileResult) as GeneralResponseMapper<*>).map())
            }

            // Same three-way rule with DebtIdle as the Error case. The copy starts from
            // settlementState.value but is stored in uiState.
            23 -> {
                val cardSerialState = value as PridaVikResult?
                val f3 = if (DebtIdle == cardSerialState)
                    ContentState.Error
                else if (DebtLoading != cardSerialState && cardSerialState != null)
                    ContentState.Success
                else
                    ContentState.Loading
                val uiModel = payload as PridaVikInquiryViewModel
                uiModel.uiState.value = uiModel.settlementState.value.copy(contentState = f3)
                downstream.emit(Unit)
            }

            // Four outcomes, like kind 15. Here the copy starts from uiState.value itself, so
            // every other field keeps what uiState last held.
            24 -> {
                val notebookSearchState = value as NotebookSearchState?
                val f3 = if (NotebookSearchEmpty == notebookSearchState)
                    ContentState.Empty
                else if (NotebookSearchError == notebookSearchState)
                    ContentState.Error
                else if (NotebookSearchLoading != notebookSearchState && notebookSearchState != null)
                    ContentState.Success
                else
                    ContentState.Loading
                val viewModel = payload as NotebookSearchViewModel

                viewModel.uiState.value = viewModel.uiState.value.copy(contentState = f3)
                downstream.emit(Unit)
            }

            25 -> {
                val data = value as SealedMarker
                val viewModel = payload as (SealedMarker) -> Any?

                val action = viewModel.invoke(data) as GeneralResponseMapper<*>
                downstream.emit(action.map())
            }

            // Fills in owner names for card entries of a successful destination map before
            // forwarding it. Lookups run one after another inside emit, so the upstream flow waits
            // until each inquiry flow has completed.
            26 -> {
                val holder = payload as DestinationCardHolder
                val state = value as SealedMarker
                // result stays the incoming state unless names were looked up. In that case a
                // fresh ApiSuccess wrapping the same data is emitted.
                var result = state
                if (state is ApiSuccess) {
                    // Only entries typed Card are inspected; other destination types are neither
                    // looked up nor rewritten.
                    val cards = state.data as Map<String, DestinationCardItem>?
                    // Owner names are looked up only while some card still lacks one.
                    if (cards != null && cards.values.any {
                            it.convertItemType == DestinationType.Card && it.titleState !is OwnerNameLoaded
                        }
                    ) {
                        // filter returns a new map, so updates reach the original data only
                        // through the put at the end of the loop.
                        val cardItems = (state.dataOrNull() as Map<String, DestinationCardItem>?)
                            ?.filter { it.value.convertItemType == DestinationType.Card }
                        // Computed once from all card entries, with null as the first argument,
                        // and sent as the second field of each inquiry.
                        val sourceCard =
                            DestinationCardHolder.findSourceCardNumber(null, cardItems?.values?.toList())
                        if (cardItems != null) {
                            for ((key, card) in cardItems) {
                                var item = card
                                // Entries whose title is already OwnerNameLoaded are put back
                                // unchanged.
                                if (item.titleState !is OwnerNameLoaded) {
                                    // When the card being looked up equals sourceCard,
                                    // findSourceCardNumber is called again with this card's number
                                    // as its first argument, and that result is sent instead.
                                    val otherCard = if (sourceCard == item.value)
                                        DestinationCardHolder.findSourceCardNumber(
                                            item.value,
                                            cardItems.values.toList()
                                        )
                                    else
                                        sourceCard
                                    // The inquiry flow is collected in full and only its first
                                    // value is used. An empty flow gives a null response and so a
                                    // null ownerName.
                                    val response = holder.ownerNameRepository
                                        .inquireCardOwnerName(
                                            InquiryCardOwnerNameRequestDomainEntity(item.value, otherCard)
                                        )
                                        .toList()
                                        .firstOrNull() as SealedMarker?
                                    val ownerName =
                                        (response?.dataOrNull() as InquiryCardOwnerNameResponseDomainEntity?)
                                            ?.ownerName
                                    // A blank or missing owner name becomes a name-less title (unknown)
                                    // rather than staying unresolved. This ensures the card is not
                                    // counted as lacking a name only because its name is blank.
                                    item = item.copy(
                                        titleState = if (ownerName != null && !ownerName.isBlank())
                                            OwnerNameLoaded(ownerName)
                                        else
                                            OwnerNameLoaded(null)
                                    )
                                }
                                (state.dataOrNull() as MutableMap<String, DestinationCardItem>?)?.put(key, item)
                            }
                        }
                        // The ApiSuccess wraps the same data object, now updated in place; the map
                        // itself is not copied.
                        result = ApiSuccess(state.data)
                    }
                }
                // A non-success state, a null map, or a map whose cards all have names is
                // forwarded as the very same instance.
                downstream.emit(result)
            }

            27 -> {
                val dataState = value as SealedMarker
                val dataState1 = payload as (SealedMarker) -> Any?

                val state =
                    dataState1.invoke(dataState) as GeneralResponseMapper<*>
                downstream.emit(state.map())
            }

            // Kind 28 goes through emitState like the other mapper kinds, where its payload
            // function builds the GeneralResponseMapper.
            28 -> emitState(value as SealedMarker)

            else -> emitState(value as SealedMarker)
        }
    }
}

/*
 * Turns each of the eight cheque deposit request kinds into a cold DataState flow and publishes
 * the states the base delivers back. A use-case method wraps its event and its own
 * ReceiptZoneContext in a collector object and invokes it on the flow's collector, so nothing runs
 * until the flow is collected. executeRequest hands such a flow and its event to the base's
 * handleStateEvent. States arriving in onViewStateChanged are republished only as DepositResult,
 * and the screen starts from DepositInitialState.
 */
package mobile.banking.presentation.cheque.deposit.confirm

import android.app.Application
import app.composables2.BaseViewModel2
import draronor.DepositResult
import draronor.DepositInitialState
import app.cheque.form.ChequeBeneficiaryForm
import loan.event.ViewState
import app.receipt.ReceiptZoneContext
import app.receipt.ExtendedRequestCollector
import app.receipt.ImageOnlyFlowLambda
import app.receipt.ImageTextFlowLambda
import app.receipt.MobileRequestCollector
import app.receipt.PaperRequestCollector
import app.receipt.SimpleFlowLambda
import app.receipt.SimpleRequestCollector
import app.receipt.TextFlowLambda
import draronor.ExternalDigitalChequeAsAgentEvent
import draronor.ExternalDigitalChequeEvent
import draronor.ExternalPaperChequeAsAgentEvent
import draronor.ExternalPaperChequeEvent
import draronor.InternalDigitalChequeAsAgentEvent
import draronor.InternalDigitalChequeEvent
import draronor.InternalPaperChequeAsAgentEvent
import draronor.InternalPaperChequeEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.DataState

/**
 * Backs the confirm step of a cheque deposit. Each zone context backs the use case of one of the
 * eight request kinds (taken in the order RenlaDorConfirmCallback dispatches them).
 */
class RenlaDorConfirmViewModel(
    application: Application,
    val dataHolder: ChequeBeneficiaryForm,
    private val zoneContext: ReceiptZoneContext,
    private val validationZoneContext: ReceiptZoneContext,
    private val dispatcherZoneContext: ReceiptZoneContext,
    private val serviceZoneContext: ReceiptZoneContext,
    private val validatorZoneContext: ReceiptZoneContext,
    private val dispatcherZone: ReceiptZoneContext,
    private val repositoryZone: ReceiptZoneContext,
    private val cacheZone: ReceiptZoneContext,
) : BaseViewModel2<ViewState>(application) {

    override fun onViewStateChanged(state: ViewState) {
        // Any other ViewState fails this cast with ClassCastException, so setViewState is never
        // reached.
        val result = state as DepositResult

        // Observers only get states that passed the DepositResult cast above.
        setViewState(result)
    }

    override fun createInitialState(): ViewState = DepositInitialState

    /** Runs one deposit request's flow through the base's event handling (RenlaDorConfirmCallback). */
    fun executeRequest(event: Any, job: Flow<Any?>) = handleStateEvent(event, job)

    // Each use case validates its request, then submits it (the app.receipt flow bodies).
    fun externalDigitalAsAgentUseCase(event: ExternalDigitalChequeAsAgentEvent) =
        flow<DataState> { MobileRequestCollector(event, zoneContext)(this) }

    /**
     * Like the others, this flow is cold: the collector object is built and invoked anew on each
     * collection, so collecting the same flow twice sends the request twice.
     */
    fun externalDigitalUseCase(event: ExternalDigitalChequeEvent) =
        flow<DataState> { SimpleRequestCollector(event, validationZoneContext)(this) }

    fun externalPaperAsAgentUseCase(event: ExternalPaperChequeAsAgentEvent) =
        flow<DataState> { PaperRequestCollector(event, dispatcherZoneContext)(this) }

    fun externalPaperUseCase(event: ExternalPaperChequeEvent) =
        flow<DataState> { ExtendedRequestCollector(event, serviceZoneContext)(this) }

    fun internalDigitalAsAgentUseCase(event: InternalDigitalChequeAsAgentEvent) =
        flow<DataState> { TextFlowLambda(event, validatorZoneContext)(this) }

    fun internalDigitalUseCase(event: InternalDigitalChequeEvent) =
        flow<DataState> { SimpleFlowLambda(event, dispatcherZone)(this) }

    fun internalPaperAsAgentUseCase(event: InternalPaperChequeAsAgentEvent) =
        flow<DataState> { ImageTextFlowLambda(event, repositoryZone)(this) }

    /**
     * Each of the eight zone contexts feeds exactly one of these use cases; this one uses
     * cacheZone.
     */
    fun internalPaperUseCase(event: InternalPaperChequeEvent) =
        flow<DataState> { ImageOnlyFlowLambda(event, cacheZone)(this) }
}

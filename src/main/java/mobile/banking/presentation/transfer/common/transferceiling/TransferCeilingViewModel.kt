/*
 * Fetches the transfer ceiling for either the user's own accounts or other accounts, and shows the
 * outcome in the shared TransferCeilingState. fetchCeiling picks SelfCeiling or OtherCeiling from
 * accountType and builds the request from the state's two values. It wraps
 * TransferCeilingCollector in a cold flow with error mapping and the repository's dispatcher, then
 * hands that flow to handleStateEvent. Results come back through onViewStateChanged. Self results
 * drive the source side and warningMessage, and other results drive the destination side and
 * errorMessage.
 */
package mobile.banking.presentation.transfer.common.transferceiling

import android.app.Application
import app.callbacks2.ViewStateMapper
import app.composables2.BaseViewModel2
import app.transfer.ceiling.TransferCeilingCollector
import app.transfer.ceiling2.TransferCeilingState
import app.transfer.ceiling2.ViewModelCallbackDispatcher
import app.ui.components.ContentState
import io.sentry.k2_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import loan.event.ViewState
import mobile.banking.data.transfer.common.ceiling.model.TransferTransactionCeilingRequestDomainEntity
import transfer.ceiling.result.BothLoading
import transfer.ceiling.result.TransferCeilingResult as CeilingResult
import transfer.ceiling.result.DestinationFailed
import transfer.ceiling.result.DestinationLoading
import transfer.ceiling.result.OtherCeiling
import transfer.ceiling.result.OtherTransferCeilingSuccess
import transfer.ceiling.result.SelfCeiling
import transfer.ceiling.result.SelfTransferCeilingSuccess
import transfer.ceiling.result.SourceFailed
import transfer.ceiling.result.SourceLoading
import app.transfer4.TransactionType
import app.transfer4.TransferType

class TransferCeilingViewModel(
    application: Application,
    val ceilingRepository: k2_2
) : BaseViewModel2<ViewState>(application) {

    val ceilingState: TransferCeilingState = TransferCeilingState()


    override fun onViewStateChanged(data: ViewState) {
        // The cast happens before setViewState, so a non-CeilingResult throws before anything is
        // stored.
        val state = data as CeilingResult
        setViewState(data)

        // This when is a statement, so any result not listed leaves both sides unchanged.
        when (state) {
            SourceLoading -> { ceilingState.sourceLoadState.value = ContentState.Loading }
            DestinationLoading -> { ceilingState.destinationLoadState.value = ContentState.Loading }
            SourceFailed -> { ceilingState.sourceLoadState.value = ContentState.Error }
            DestinationFailed -> { ceilingState.destinationLoadState.value = ContentState.Error }
            is SelfTransferCeilingSuccess -> {
                ceilingState.sourceLoadState.value = ContentState.Success
                // The self result's text lands in warningMessage, while the other result's text
                // goes to errorMessage below.
                ceilingState.warningMessage.value = state.response.result
            }
            is OtherTransferCeilingSuccess -> {
                ceilingState.destinationLoadState.value = ContentState.Success
                ceilingState.errorMessage.value = state.response.result
            }
            // BothLoading is also the initial state, so both sides start with a spinner.
            BothLoading -> {
                ceilingState.sourceLoadState.value = ContentState.Loading
                ceilingState.destinationLoadState.value = ContentState.Loading
            }

        }

    }

    override fun createInitialState(): ViewState {
        return BothLoading
    }

    /** The sheet's tab choice: tab 1 the user's own accounts, others all accounts (ViewModelCallbackDispatcher case 0). */
    fun onTabChanged(tab: Int) {
        ViewModelCallbackDispatcher(this, 0).invoke(tab)
    }

    fun fetchCeiling(){

        // Any accountType other than USER_ACCOUNT, including null, falls to OtherCeiling. For
        // example, USER_ACCOUNT gives SelfCeiling, which disables the source side, and its success
        // later sets sourceLoadState.
        val state = if (ceilingState.accountType.value == TransferType.USER_ACCOUNT) {
            SelfCeiling

        } else {
            OtherCeiling
        }

        // Both casts throw if the state holds null or a value of another type.
        val request = TransferTransactionCeilingRequestDomainEntity(
            transactionType = ceilingState.transferType.value as TransactionType,
            transferType = ceilingState.accountType.value as TransferType
        )

        val transferCollector = TransferCeilingCollector(
            repository = ceilingRepository,
            transaction = request,
            handler = state
        )

        // The collector is the flow builder's block, so nothing runs until handleStateEvent
        // collects the flow.
        val actionWrapper = flow(transferCollector)
        val stateMapper = ViewStateMapper(stateEvent = state)

        // flowOn moves both the collector and the catch onto the repository's dispatcher. The
        // mapper turns upstream exceptions into view states for the same event. The cast throws if
        // q is not a CoroutineDispatcher.
        val flowRunner = actionWrapper.catch(stateMapper).flowOn(ceilingRepository.q as CoroutineDispatcher)

        // The requested side is disabled before the request runs. Nothing here enables it again.
        if (state is OtherCeiling){
            ceilingState.destinationEnabled = false
        } else if (state is SelfCeiling) {
            ceilingState.sourceEnabled = false
        }


        handleStateEvent(
            stateEvent = state,
            jobFunction = flowRunner
        )
    }


}

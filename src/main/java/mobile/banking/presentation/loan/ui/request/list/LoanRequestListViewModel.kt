package mobile.banking.presentation.loan.ui.request.list

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import app.callbacks3.MappingCollector
import app.composables2.BaseViewModel2
import app.error.model.SealedMarker
import app.loan.DownloadNordaZa
import app.loan.LoanRepositoryImpl
import app.loan.SettleFlow
import app.loan.insurance.ActionDispatcher
import app.network.result.SuspendResultMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import loan.contract.ContractRefresh
import loan.contract.DownloadContractResult
import loan.contract.DownloadContractStateEvent
import loan.contract.DownloadContractSuccess
import loan.contract.LoanEvent
import loan.contract.RejectStateEvent
import loan.event.CardListCategory
import loan.event.DataState
import loan.event.DepositInquirySubmitAction
import loan.event.Response2
import loan.event.ResponseStateMessage
import loan.model.LoanRequestChangeStatusRequestDomainEntity
import loan.model.LoanRequestStatus
import loan.serializer.LoanRequestState

/**
 * Written from LoanRequestListRoute and the compiled bodies that read it (ComposeLambdaDispatch kind 18, insurance
 * ActionDispatcher kinds 2 and 12, MappingCollector kind 12): the paged loan requests as list rows, the contract
 * download and the cancel request (loan.contract events) over the loan repository.
 */
class LoanRequestListViewModel(
    application: Application,
    private val repository: LoanRepositoryImpl,
) : BaseViewModel2<DownloadContractResult?>(application) {

    /**
     * The requests, page by page (100 a page, as LoanRequestPagingSource asks), each mapped to its row state;
     * a fresh paging source comes from ActionDispatcher kind 12 on every refresh.
     */
    @Suppress("UNCHECKED_CAST")
    val pagingData: Flow<PagingData<LoanRequestState>> = flow<Any?> {
        Pager(PagingConfig(pageSize = 100)) {
            ActionDispatcher(repository, 12).invoke() as PagingSource<Int, Any>
        }.flow.collect(MappingCollector(this, 12))
    }.map { it as PagingData<LoanRequestState> }.cachedIn(viewModelScope)

    /** The head of the response queue, which the route shows or dismisses. */
    val queue get() = queueFlow

    /** True while a download or cancel request runs; the route then retries a failed page load. */
    val loading: StateFlow<Boolean> get() = eventFlow

    override fun createInitialState(): DownloadContractResult? = null

    override fun onViewStateChanged(data: DownloadContractResult?) {
        setViewState(data)
    }

    fun dispatchAction(event: LoanEvent) {
        val useFlow = when (event) {
            is DownloadContractStateEvent -> DownloadNordaZa(repository, event.loanNumber)()
            is RejectStateEvent -> SettleFlow(repository, event.request)()
        }.map { ListResultMapper(it as SealedMarker, event).map() }
        handleStateEvent(event, useFlow)
    }

    /** Downloads the contract of the request (its serial number, as the signature screen's download sends it). */
    fun onReportClick(item: LoanRequestState) {
        dispatchAction(DownloadContractStateEvent(item.loanRequest.serialNumber ?: ""))
    }

    /** Cancels the request on the customer's behalf (the dialog's OK, as ComposeLambdaDispatch kind 18 does). */
    fun rejectRequest(item: LoanRequestState) {
        dispatchAction(
            RejectStateEvent(
                LoanRequestChangeStatusRequestDomainEntity(
                    item.loanRequest.serialNumber,
                    item.loanRequest.requestVersion,
                    LoanRequestStatus.CANCELLED_BY_CUSTOMER
                )
            )
        )
    }

    /** Reloads the list (another screen set the refresh result); a new ContractRefresh differs from the last. */
    fun refresh() {
        setViewState(ContractRefresh())
    }

    /** The response dialog was closed (insurance ActionDispatcher kind 2). */
    fun onDismissClick() {
        removeFirstEvent()
    }

    /** The error dialog's details button; the list has no detail page, so the message is taken off the queue. */
    fun onFailedTransactionDetailClick() {
        removeFirstEvent()
    }

    /**
     * A finished download carries the contract bytes (as ResponseStateMapper kind 20 does); a finished cancel
     * reloads the list.
     */
    private class ListResultMapper(marker: SealedMarker, private val event: LoanEvent) :
        SuspendResultMapper<DataState>(marker, event) {
        override suspend fun mapData(data: Any?): DataState = DataState(
            ResponseStateMessage(Response2(null, CardListCategory.INSTANCE, DepositInquirySubmitAction.INSTANCE)),
            when (event) {
                is DownloadContractStateEvent -> DownloadContractSuccess(data as ByteArray)
                is RejectStateEvent -> ContractRefresh()
            },
            event
        )
    }
}

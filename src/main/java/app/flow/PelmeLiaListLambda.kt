package app.flow

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import app.data.loaders.CaseInvoker
import app.deposit.model2.InquiryLoanInfoEvent
import app.error.model.ConnectionErrorResult
import app.notebook.search2.NotebookFetchEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import mobile.banking.presentation.cheque.reminder.list.PelmeLiaListViewModel
import mobile.core.model.cheque.reminder.list.PelmeLiaListRequestDomainEntity

/**
 * در صورت خطای جریان، حالت خطای ساخته شده برای رویداد را منتشر میکند.
 *
 * @param throwable خطای جریان.
 */
suspend fun catchFromSource(
    collector: FlowCollector<Any?>,
    throwable: Throwable,
    source: PelmeLiaSource,
    event: NotebookFetchEvent
) {
    // The message is read but not used; every throwable yields the same connection error state.
    throwable.message
    val reverse =
        source.g(event, ConnectionErrorResult)

    // The error state is emitted in place of rethrowing, so collection ends normally after the
    // failure.
    collector.emit(reverse)
}

/**
 * در صورت خطای جریان، حالت خطای ساخته شده برای رویداد استعلام را منتشر میکند.
 *
 * @param throwable خطای جریان.
 */
suspend fun catchFromInquiry(
    collector: FlowCollector<Any?>,
    throwable: Throwable,
    owner: PelmeLiaSource,
    event: InquiryLoanInfoEvent
) {
    // The message is read but not used; any failure maps to the connection error result.
    throwable.message
    val reverse =
        owner.g(event, ConnectionErrorResult)

    collector.emit(reverse)
}

/**
 * حالتهای فهرست را پاک میکند و پس از ۲۵۰ میلی ثانیه دادههای صفحه بندی شده فهرست یادآور چک را منتشر میکند.
 *
 * @param request درخواست فهرست؛ در نبود آن درخواست پیش فرض به کار میرود.
 */
suspend fun loadPage(
    collector: FlowCollector<Any?>,
    viewModel: PelmeLiaListViewModel,
    request: PelmeLiaListRequestDomainEntity?
) {
    // The three lists are cleared before the delay so stale states are gone before the new pages
    // arrive.
    viewModel.items.value = emptySet()
    viewModel.selectedIds.value = emptySet()
    viewModel.expandedItems.value = emptyMap()
    // Pauses 250 ms before the pager is built; cancelling the collector here stops the load.
    delay(250)
    // A null request falls back to a default-built entity, so pageSize always comes from some
    // request.
    val requestNonNull = request ?: PelmeLiaListRequestDomainEntity()
    val repository = viewModel.listUseCase.repository
    // The initial load equals one page, so the first load fetches pageSize items rather than the
    // usual multiple.
    val local = Pager(
        config = PagingConfig(
            pageSize = requestNonNull.pageSize,
            enablePlaceholders = false,
            initialLoadSize = requestNonNull.pageSize
        ),
        pagingSourceFactory = CaseInvoker(26, repository, requestNonNull) as () -> PagingSource<Int, Any>
    )
        .flow
        .flowOn(repository.ioDispatcher)
    // Emits until the paging flow completes; the caller suspends here while it runs.
    collector.emitAll(local)
}

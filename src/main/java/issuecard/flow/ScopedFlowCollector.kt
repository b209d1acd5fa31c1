package issuecard.flow

import app.error.model.ApiResult
import app.error.model.ApiSuccess
import app.error.model.SealedMarker
import cache.CachedListHolder
import cardevent.FetchStateEvent
import app.core.contract.FetchStateEvent as EntriesRequestEvent
import loan.event.DataState
import loan.event.StateEvent
import filters.FilteredRequestEvent
import io.sentry.clientreport.d_2
import io.sentry.k2_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import listing.ListRequestEvent
import app.network.result.SuspendResultMapper
import records.RecordsRequestEvent
import app.zaltano.provisioning.TransferResultHandler
import app.cardsync.dispatchList
import app.cardsync.gateFeature
import app.prelogin.PreloginRepositoryHolder
import app.flow8.FlowCancellationException as p_2
import search.SearchableItem

/**
 * Flow collector shared by several flows; [type] selects how an emitted value is handled.
 */
internal class ScopedFlowCollector private constructor(
    private val type: Int,
    private val action: Any?,
    private val delegate: FlowCollector<Any?>,
    private val transform: Any?,
    private val collaborator: Any?
) : FlowCollector<Any?> {

    /**
     * Same fields as the next constructors, with arguments in a different order; type decides how
     * each value is read (the collaborator is the request event: a StateEvent, or type 6's report fetch event).
     */
    constructor(action: Any?, delegate: FlowCollector<Any?>, transform: (Any?) -> Any?, collaborator: Any?, type: Int) :
        this(type, action, delegate, transform, collaborator)

    /**
     * Always type 8: action holds the previous job, transform the scope, collaborator the transform
     * to run per value (the public form of the library's transformLatest flow it held).
     */
    constructor(previousJob: Ref.ObjectRef<Job?>, scope: CoroutineScope, flow: suspend (FlowCollector<Any?>, Any?) -> Unit, delegate: FlowCollector<Any?>) :
        this(8, previousJob, delegate, scope, flow)

    constructor(delegate: FlowCollector<Any?>, action: StateEvent, transform: Any?, collaborator: Any?, type: Int) :
        this(type, action, delegate, transform, collaborator)

    /**
     * Types 24 and 25 (app.cardsync collectSource / collectTarget): holder is the owner of the card
     * sorter (a PreloginRepositoryHolder for 24, a d_2 for 25), event the request the states belong to.
     */
    constructor(delegate: FlowCollector<Any?>, holder: Any?, type: Int, event: Any?) :
        this(type, holder, delegate, null, event)

    /**
     * Types 0, 1, 2, 5 and 6 share one pattern: a failed result goes straight to the mapper; on
     * success the list is stored in the holder first, so a later collection can reuse it without
     * fetching again.
     */
    suspend fun handleResult(result: SealedMarker) {
        when (type) {
            0 -> {
                val mapper = transform as (Any?) -> Any?
                if (result !is ApiSuccess) {
                    delegate.emit((mapper(result) as SuspendResultMapper<*>).map())
                    return
                }
                // Cache the received list before mapping it
                val holder = action as k2_2
                // Throws ClassCastException if the success payload is not a List.
                val items = result.data as List<*>
                holder.q = items
                delegate.emit((mapper(k2_2.e(holder, items as List<SearchableItem>, (collaborator as FetchStateEvent).params)) as SuspendResultMapper<*>).map())
            }
            1 -> {
                val mapper = transform as (Any?) -> Any?
                if (result !is ApiSuccess) {
                    delegate.emit((mapper(result) as SuspendResultMapper<*>).map())
                    return
                }
                val holder = action as CachedListHolder
                val items = result.data as List<*>
                holder.cachedItems = items
                val event = collaborator as FilteredRequestEvent
                delegate.emit((mapper(CachedListHolder.prepare(holder, items, event.params, event.options)) as SuspendResultMapper<*>).map())
            }
            2 -> {
                val mapper = transform as (Any?) -> Any?
                if (result !is ApiSuccess) {
                    delegate.emit((mapper(result) as SuspendResultMapper<*>).map())
                    return
                }
                val holder = action as d_2
                val items = result.data as List<*>
                holder.q = items
                delegate.emit((mapper(d_2.filterTransferItems(holder, items, (collaborator as ListRequestEvent).params)) as SuspendResultMapper<*>).map())
            }
            3 -> {
                // Types 3, 4 and the fallback (7) delegate to StateEventRequest, passing modes 6,
                // 7 and 11 respectively.
                val state = TransferResultHandler(result, action as StateEvent, transform, collaborator, 6).map() as DataState
                delegate.emit(state)
            }
            4 -> {
                val state = TransferResultHandler(result, action as StateEvent, transform, collaborator, 7).map() as DataState
                delegate.emit(state)
            }
            5 -> {
                val mapper = transform as (Any?) -> Any?
                if (result !is ApiSuccess) {
                    delegate.emit((mapper(result) as SuspendResultMapper<*>).map())
                    return
                }
                val holder = action as d_2
                val items = result.data as List<*>
                holder.q = items
                delegate.emit((mapper(d_2.filterInstallments(holder, items, (collaborator as RecordsRequestEvent).params)) as SuspendResultMapper<*>).map())
            }
            6 -> {
                val mapper = transform as (Any?) -> Any?
                if (result !is ApiSuccess) {
                    delegate.emit((mapper(result) as SuspendResultMapper<*>).map())
                    return
                }
                val holder = action as d_2
                val items = result.data as List<*>
                holder.q = items
                delegate.emit((mapper(d_2.filterInternetPackages(holder, items, (collaborator as EntriesRequestEvent).query)) as SuspendResultMapper<*>).map())
            }
            else -> {
                val state = TransferResultHandler(result, action as StateEvent, transform, collaborator, 11).map() as DataState
                delegate.emit(state)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (type) {
            // These types take the flow's markers: the loading marker first, then the ApiResult.
            0, 1, 2, 3, 4, 5, 6, 7 -> handleResult(value as SealedMarker)
            // The destination card results pass on unchanged; a card list is first given the saved
            // cards' order while this token's cards are not migrated (gateFeature / dispatchList).
            24, 25 -> {
                val items = (value as? ApiSuccess)?.data as? List<Any?>
                if (items != null) {
                    if (type == 24) gateFeature(items, action as PreloginRepositoryHolder)
                    else dispatchList(items, action as d_2)
                }
                delegate.emit(value)
            }
            else -> {
                // Cancel the job started for the previous value, then start one for this value
                val previousJob = action as Ref.ObjectRef<Job?>
                val job = previousJob.element
                if (job != null) {
                    job.cancel(p_2("Child of the scoped flow was cancelled"))
                    // Waiting for the cancelled job to finish means two children never emit to the
                    // delegate at the same time.
                    job.join()
                }
                // UNDISPATCHED starts the block on the current thread right away, up to its first
                // suspension point.
                previousJob.element = (transform as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    // The transform runs on this value (the library's transformLatest child).
                    block = { (collaborator as suspend (FlowCollector<Any?>, Any?) -> Unit)(delegate, value) }
                )
            }
        }
    }
}

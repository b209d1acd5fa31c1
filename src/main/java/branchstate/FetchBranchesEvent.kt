package branchstate

import loan.event.StateEvent

/**
 * The branch list fetch (FetchBranchesViewModel's state event). The branch states' mapper
 * (CardResponseMapper kind 4, as BranchEvent) and MappingCollector kind 4 (as ResultMarker) name
 * the same event. A failed fetch is recoverable: the list may be asked for again.
 */
object FetchBranchesEvent : StateEvent {
    override fun getDetail() = "FetchBranchesStateEvent:FetchBranchesEvent"

    override fun getMessage() = "خطا در دریافت لیست"

    override fun isRecoverable(): Boolean = true
}

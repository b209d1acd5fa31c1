package refresh

/** What a completed change refreshes (FlowDelegate kind 10): the list's [refresher]. */
class RefreshContext(val refresher: Any?)

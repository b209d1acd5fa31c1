package internet.packages

/**
 * The package list is being fetched: the screen's initial state.
 */
object ListLoadingEvent : FetchResult

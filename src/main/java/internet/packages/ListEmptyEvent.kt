package internet.packages

/**
 * The package list came back empty (or with no response); the screen shows its empty state.
 */
object ListEmptyEvent : FetchResult

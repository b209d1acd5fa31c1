package internet.packages

/**
 * The package list could not be fetched (server or network error); the screen shows its error state.
 */
object ListErrorEvent : FetchResult

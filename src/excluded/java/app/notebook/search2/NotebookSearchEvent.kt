package app.notebook.search2

/**
 * An event of the notebook search screen: its name, the error text shown when it fails, and
 * whether a failed run may be retried.
 */
sealed interface NotebookSearchEvent {
    val eventName: String
    val errorMessage: String
    val isRetryable: Boolean
}

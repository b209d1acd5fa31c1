package app.notebook.search2

/**
 * Notebook search loan inquiry: the view state set by ResponseStateMapper when the request fails
 * (error or network failure).
 */
object CardTransferDependencies : NotebookSearchState()

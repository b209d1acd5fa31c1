package app.notebook.search2

/**
 * Notebook search loan inquiry: the view state set by ResponseStateMapper while the request is
 * loading.
 */
object NotebookSearchIdle : NotebookSearchState()

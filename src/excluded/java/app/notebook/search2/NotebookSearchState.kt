package app.notebook.search2

/**
 * A state of the notebook search screen (fetch, delete and loan-inquiry results).
 */
abstract class NotebookSearchState

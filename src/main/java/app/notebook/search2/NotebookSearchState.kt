package app.notebook.search2

import loan.event.ViewState

/**
 * A state of the notebook search screen (fetch, delete and loan-inquiry results).
 */
abstract class NotebookSearchState : ViewState

package app.notebook.search2

/**
 * A search that found nothing: the view model shows empty lists (not "not loaded").
 */
object EmptySearchState : NotebookSearchState()

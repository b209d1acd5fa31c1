package app.notebook.search2

/**
 * The notebook search screen before any fetch (NotebookSearchViewModel's initial state).
 */
object InitialSearchState : NotebookSearchState()

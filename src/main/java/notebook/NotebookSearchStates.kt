package notebook

import app.notebook.search2.NotebookSearchState

/** The notebook search is loading (its content shows the progress; StateMappingCollector kind 24). */
object NotebookSearchLoading : NotebookSearchState()

/** The notebook search failed (its content shows the retry; StateMappingCollector kind 24). */
object NotebookSearchError : NotebookSearchState()

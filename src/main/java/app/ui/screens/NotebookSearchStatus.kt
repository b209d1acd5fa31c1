package app.ui.screens

import app.notebook.search2.EmptySearchState
import app.notebook.search2.NotebookSearchState
import app.ui.components.ContentState
import notebook.NotebookSearchError
import notebook.NotebookSearchLoading

/**
 * Written from its caller (ScreenContentLambda's notebook search, screen 2): the content state a
 * notebook search state shows: loading and error as named, an empty search as empty, any other
 * (the fetched results and what follows them) as success.
 */
val NotebookSearchState.status: ContentState
    get() = when (this) {
        is NotebookSearchLoading -> ContentState.Loading
        is NotebookSearchError -> ContentState.Error
        is EmptySearchState -> ContentState.Empty
        else -> ContentState.Success
    }

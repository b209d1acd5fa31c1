package shared

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.notebook.model.NumberProvider
import app.notebook.search2.NotebookSearchState
import mobile.notebook.search.NotebookCommonSearchUiModel
import notebook.destination.showSearchContent
import notebookentries.NotebookSearchParams

/**
 * Written from its caller (app.ui.screens.ScreenContentLambda's notebook search, screen 2): the
 * success view of the search's content state, the notebook search body (showSearchContent, as
 * app.notebook.search.NotebookSearchScreen draws it) with the four callbacks in its order: delete,
 * copy, item click, ui model changed.
 */
@Suppress("UNCHECKED_CAST")
class NotebookResultsLambda(
    val state: NotebookSearchState,
    val params: NotebookSearchParams,
    val onDeleteClicked: Function1<*, *>,
    val onCopyClicked: Function1<*, *>,
    val onItemClicked: Function1<*, *>,
    val onUiModelChanged: Function1<*, *>,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    private val content: @Composable () -> Unit = {
        showSearchContent(
            modifier = Modifier.fillMaxWidth(),
            uiModel = params.uiModel,
            navigationHandler = params.navigationHandler,
            onDeleteClicked = onDeleteClicked as (Any?) -> Unit,
            onCopyClicked = onCopyClicked as (Any?) -> Unit,
            onItemClicked = onItemClicked as (NumberProvider) -> Unit,
            onUiModelChanged = onUiModelChanged as (NotebookCommonSearchUiModel) -> Unit,
        )
    }
}

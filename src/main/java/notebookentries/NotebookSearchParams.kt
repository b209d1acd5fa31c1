package notebookentries

import app.navigation.NavigationHandler
import mobile.notebook.search.NotebookCommonSearchUiModel

/**
 * Written from its caller (app.ui.screens.ScreenContentLambda's notebook search, screen 2): what the
 * results body hands notebook.destination.showSearchContent beside its callbacks (the search's ui
 * model and the navigation handler).
 */
data class NotebookSearchParams(
    val uiModel: NotebookCommonSearchUiModel,
    val navigationHandler: NavigationHandler,
)

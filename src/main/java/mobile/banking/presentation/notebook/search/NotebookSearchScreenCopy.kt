package mobile.banking.presentation.notebook.search

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import app.navigation.NavigationHandler
import app.notebook.model.NumberProvider
import mobile.core.model.notebook.NotebookSearchPurpose
import mobile.banking.presentation.notebook.search.uimodel.NotebookCommonSearchUiModel

/**
 * The search screen in this package's form (NotebookSearchRouteSingletons): its ui model has no purpose and its
 * navigation is a plain action. It draws the live app.notebook.search.NotebookSearchScreen with the model's
 * lists and query (purpose Normal) and hands each change back in this form. The live screen navigates through a
 * NavigationHandler (kind 1, open the item) on a remembered controller, which a plain action cannot stand for:
 * [onNavigate] is kept in the form but the handler does that work.
 */
@Composable
fun NotebookSearchScreen(
    uiModel: NotebookCommonSearchUiModel,
    onUiModelChanged: (NotebookCommonSearchUiModel) -> Unit,
    onQueryChanged: (String) -> Unit,
    onNavigate: (Any?) -> Unit,
    onDeleteClick: (NumberProvider) -> Unit,
    onCopy: (NumberProvider) -> Unit,
    onSelect: (NumberProvider) -> Unit,
) {
    val handler = NavigationHandler(rememberNavController(), 1)
    app.notebook.search.NotebookSearchScreen(
        mobile.notebook.search.NotebookCommonSearchUiModel(
            uiModel.contentState,
            uiModel.query,
            uiModel.destinationCards,
            uiModel.destinationDeposits,
            uiModel.destinationIbans,
            uiModel.destinationLoans,
            NotebookSearchPurpose.Normal,
        ),
        {
            onUiModelChanged(
                NotebookCommonSearchUiModel(
                    it.contentState,
                    it.query,
                    it.destinationCards,
                    it.destinationDeposits,
                    it.destinationIbans,
                    it.destinationLoans,
                )
            )
        },
        onQueryChanged,
        handler,
        onDeleteClick,
        { onCopy(it) },
        onSelect,
    )
}

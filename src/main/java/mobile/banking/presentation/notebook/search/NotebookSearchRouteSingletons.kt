/*
 * Stores a composable lambda in an object property so every reference reuses one instance rather
 * than allocating a new lambda.
 */
package mobile.banking.presentation.notebook.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import mobile.banking.presentation.notebook.search.uimodel.NotebookCommonSearchUiModel
import app.ui.components.ContentState

/**
 * The six empty lambdas fill NotebookSearchScreen's callback parameters by position, so their
 * order must match its signature.
 */
internal object NotebookSearchRouteSingletons {
    // Sample search screen in the loading state with no-op callbacks
    val `lambda-1`: @Composable () -> Unit = {
        NotebookSearchScreen(
            NotebookCommonSearchUiModel(
                ContentState.Loading,
                TextFieldValue("Parisa")
            ),
            {},
            {},
            {},
            {},
            {},
            {}
        )
    }
}

/*
 * Shows an HTML file loaded through KeyValueViewModel on a full-screen surface. The status of the
 * result observed from the model's LiveData becomes a ContentState that the screen content reads.
 * A second composable shows given text inside a titled header layout.
 */
package app.ui.layout

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.composables.ChargeItemComposables
import app.ui.components.ContentState
import pelmelia.details.ui.ScreenContentLambda
import mobile.banking.util.ResultState
import mobile.banking.viewmodel.KeyValueViewModel

@Composable
fun LoadHtmlFile(model: KeyValueViewModel = hiltViewModel(), fileName: String?) {

    val context = LocalContext.current

    // The value stays null until the LiveData first emits, and the when below treats that as
    // Loading.
    val result = model.htmlLiveData.observeAsState()
    val contentState = remember(result) { mutableStateOf(ContentState.Loading) }

    // Keyed on Unit, so the load starts once when this enters composition, and a later change of
    // fileName does not reload.
    LaunchedEffect(Unit) {
        model.loadHtmlFile(context, fileName.orEmpty())
    }

    // Runs on every recomposition and rewrites contentState from the latest status: SUCCESS and
    // ERROR map directly, while null or any other status gives Loading.
    when ((result.value)?.status) {
        ResultState.SUCCESS -> {
            contentState.value = ContentState.Success
        }

        ResultState.ERROR -> {
            contentState.value = ContentState.Error
        }

        else -> {
            contentState.value = ContentState.Loading
        }
    }

    // Hands the derived state, the model, the file name, the context and the raw result to the
    // screen content.
    Surface(
        modifier = Modifier.fillMaxSize(),
        content = {
            ScreenContentLambda(contentState, model, fileName, context, result, 12).invoke(currentComposer, 0)
        },
    )
}

@Composable
fun LoadHtmlFileWithHeader(
    title: String,
    text: String?,
) {

    // A null text is passed on as an empty string.
    appLayoutWithHeader(title = title) {

        ChargeItemComposables(text.orEmpty(), 3)()
    }

}

/*
 * Shows a locally stored HTML file, chosen by key, full screen once a view model reports it ready.
 * JCLoadHtmlFile starts the load, maps the observed result to loading, success or error with a
 * retry action, and opens the file by its temporary path; the header variant adds a titled layout.
 */
package mobile.banking.compose.widgets

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import mob.banking.android.R
import mobile.banking.util.ResultState
import mobile.banking.viewmodel.KeyValueViewModel
import app.ui.components.ContentState
import mobile.module.compose.components.JCContentState
import mobile.module.compose.widgets.JCWebViewPage

@Composable
fun JCLoadHtmlFile(
    viewModel: KeyValueViewModel = hiltViewModel(),
    fileKey: String,
) {
    val context = LocalContext.current
    val isHtmlExist = viewModel.htmlLiveData.observeAsState()
    val contentState = remember(isHtmlExist) { mutableStateOf(ContentState.Loading) }

    // Keyed on Unit, so loading starts once on entering composition; later attempts come only from
    // retryAction.
    LaunchedEffect(Unit) { viewModel.loadHtmlFile(context, fileKey) }

    // A null result, before anything is emitted, counts as loading.
    contentState.value = when (isHtmlExist.value?.status) {
        ResultState.SUCCESS -> ContentState.Success
        ResultState.ERROR -> ContentState.Error
        else -> ContentState.Loading
    }

    Surface(modifier = Modifier.fillMaxSize()) {
        JCContentState(
            contentState = contentState.value,
            emptyImage = painterResource(id = R.drawable.ic_empty),
            retryAction = { viewModel.loadHtmlFile(context, fileKey) },
        ) {
            // A successful result whose data is not true leaves the content empty.
            if (isHtmlExist.value?.data == true) {
                JCWebViewPage(url = "file:///" + KeyValueViewModel.getTemporaryPath(context, "$fileKey.html"))
            }
        }
    }
}

@Composable
fun JCLoadHtmlFileWithHeader(
    title: String,
    fileKey: String,
) {
    AppLayoutWithHeader(title = title) {
        JCLoadHtmlFile(fileKey = fileKey)
    }
}

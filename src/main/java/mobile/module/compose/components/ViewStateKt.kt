/*
 * Composable that maps a ViewState to one of four layouts: a progress indicator with a caption, an
 * empty placeholder with an image and text, a try-again layout wired to retryAction, or the
 * caller's own successView content. The default texts are read from string resources during
 * composition. A preview renders it in the Loading state.
 */
@file:JvmName("ViewStateKt")

package mobile.module.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import mobile.module.compose.R
import mobile.module.compose.widgets.EmptyLayoutWithCaption
import mobile.module.compose.widgets.JCProgressWithCaption
import app.ui.widgets.TryAgainLayoutWithCaption

@Composable
fun JCStateView(
    state: ViewState,
    @DrawableRes emptyImageResource: Int,
    emptyText: String? = stringResource(R.string.empty_list),
    tryAgainText: String? = stringResource(R.string.retry),
    indicatorCaption: String? = stringResource(R.string.loading_text),
    retryAction: () -> Unit,
    successView: @Composable () -> Unit
) {
    when (state) {
        // The loading caption is passed on as given, null included, unlike the empty and error
        // texts below, which fall back to an empty string.
        ViewState.Loading -> JCProgressWithCaption(caption = indicatorCaption)
        ViewState.Empty -> EmptyLayoutWithCaption(imageResource = emptyImageResource, emptyText = emptyText ?: "")
        ViewState.Error -> TryAgainLayoutWithCaption(tryAgainText = tryAgainText ?: "", retryAction = retryAction)
        ViewState.Success -> successView()
    }
}

@Composable
@Preview(showBackground = true)
private fun JCStateViewPreview() {
    JCStateView(emptyImageResource = R.drawable.ic_launcher_foreground,state =  ViewState.Loading , retryAction = {}, successView = {})
}

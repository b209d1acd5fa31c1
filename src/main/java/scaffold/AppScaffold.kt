package scaffold

import androidx.compose.runtime.Composable
import mobile.banking.compose.widgets.AppLayoutWithHeader

/** The screen frame with the app's header and [title] (evrabex.sign.ui's second sign screen). */
@Composable
fun AppScaffold(
    title: String,
    content: @Composable () -> Unit,
) {
    AppLayoutWithHeader(title = title, screen = content)
}

package app.ui.layout

import androidx.compose.runtime.Composable
import mobile.banking.compose.widgets.AppLayoutWithHeader

/**
 * The name most screens call (the first commit does not declare it): the header layout of
 * mobile.banking.compose.widgets with the title, an optional header action on the right and the
 * screen content.
 */
@Composable
fun appLayoutWithHeader(
    title: String,
    headerAction: @Composable (() -> Unit)? = null,
    navigationIcon: @Composable (() -> Unit)? = null,
    showLogo: Boolean = true,
    content: @Composable () -> Unit,
) = AppLayoutWithHeader(
    title = title,
    leftAction = navigationIcon,
    rightAction = headerAction,
    hasBankLogo = showLogo,
    screen = content
)

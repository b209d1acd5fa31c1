package app.ui.selector

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.widgets.SelectField

/**
 * A field that shows a chosen [value] (or the [hintRes] text while none is chosen) with its
 * [icon], under the [labelRes] title (none when null); a click runs [onClick] (a Kotlin or a Java click action). [iconSize] is
 * taken as the form family's fields take it (no icon size of its own at 0).
 */
@Composable
fun SelectorField(
    modifier: Modifier = Modifier,
    labelRes: Int? = null,
    iconSize: Dp = 0.dp,
    hintRes: Int? = null,
    value: String?,
    icon: Painter? = null,
    onClick: Function0<*>,
) {
    SelectField(
        modifier = modifier,
        title = labelRes?.let { stringResource(it) } ?: "",
        value = value ?: hintRes?.let { stringResource(it) } ?: "",
        icon = icon,
        onClick = { onClick.invoke() },
    )
}

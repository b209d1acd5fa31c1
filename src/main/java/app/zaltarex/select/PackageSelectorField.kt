package app.zaltarex.select

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.selector.SelectorField
import mob.banking.android.R

/**
 * The package field of the internet-package inquiry form: the chosen package's [title], or the
 * "select a package" hint while none is chosen; a click runs [onClick] (the form opens the list).
 */
@Composable
fun PackageSelectorField(
    modifier: Modifier = Modifier,
    labelRes: Int? = null,
    iconSize: Dp = 0.dp,
    hintRes: Int? = null,
    title: String?,
    icon: Painter? = null,
    onClick: () -> Unit,
) {
    SelectorField(
        modifier,
        labelRes,
        iconSize,
        hintRes ?: R.string.internet_package_select,
        title,
        icon,
        onClick,
    )
}

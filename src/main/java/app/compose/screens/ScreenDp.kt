package app.compose.screens

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.Dimens

/**
 * Plain-named bridges for the Java screen bodies (ShareIconContent): Java cannot read a Dp constant of the
 * theme nor call Compose's size, whose JVM name carries a value-class suffix. The floats are dp values.
 */
object ScreenDp {
    @JvmField val iconSize: Float = Dimens.iconSize.value

    @JvmStatic fun size(modifier: Modifier, value: Float): Modifier = modifier.size(value.dp)
}

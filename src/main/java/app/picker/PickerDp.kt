package app.picker

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.DimenDp
import app.theme.PaddingDp

/**
 * Plain-named bridges for the Java picker sheets (SelectDateSheetContent, SelectTimeSheetContent): Java
 * cannot read a Dp constant of the theme nor call Compose's padding, whose JVM name carries a value-class
 * suffix. The floats are dp values, as a Dp is on the JVM.
 */
object PickerDp {
    @JvmField val dimen16: Float = DimenDp.dimen16.value
    @JvmField val dimen25: Float = DimenDp.dimen25.value
    @JvmField val dimen32: Float = DimenDp.dimen32.value
    @JvmField val padding8: Float = PaddingDp.padding8.value

    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
}

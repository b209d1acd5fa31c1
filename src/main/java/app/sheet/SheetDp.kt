package app.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.DimenDp

/**
 * Plain-named bridges for the Java sheet bodies (BottomSheetContent): Java cannot read a Dp constant of
 * the theme nor call Compose's layout functions whose JVM names carry a value-class suffix. The floats
 * are dp values, as a Dp is on the JVM.
 */
object SheetDp {
    @JvmField val dimen16: Float = DimenDp.dimen16.value
    @JvmField val dimen25: Float = DimenDp.dimen25.value

    @JvmStatic fun paddingValues(all: Float): PaddingValues = PaddingValues(all.dp)

    @JvmStatic fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

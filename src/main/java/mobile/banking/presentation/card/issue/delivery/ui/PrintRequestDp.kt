package mobile.banking.presentation.card.issue.delivery.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.widgets.JCDivider

/**
 * Plain-named bridges for the Java print request body (IssueCardPrintRequestItemContent): Java cannot
 * read the theme's Dp sizes nor call Compose's height/padding/PaddingValues, whose JVM names carry a
 * value-class suffix. The floats are dp values, as a Dp is on the JVM.
 */
object PrintRequestDp {
    @JvmField val widgetSpace: Float = MobileBankPaddings.widgetSpace.value
    @JvmField val mediumPadding: Float = MobileBankPaddings.mediumPadding.value
    @JvmField val internalWidgetsPadding: Float = MobileBankPaddings.internalWidgetsPadding.value
    @JvmField val extraShortPadding: Float = MobileBankPaddings.extraShortPadding.value
    @JvmField val iconMediumWidth: Float = MobileBankWidgetSizes.iconMediumWidth.value
    @JvmField val iconMediumHeight: Float = MobileBankWidgetSizes.iconMediumHeight.value
    @JvmField val multiLineTextFieldMinHeight: Float = MobileBankWidgetSizes.multiLineTextFieldMinHeight.value

    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /**
     * Horizontal and vertical padding in the defaulted call's shape (the mask and marker it passes are not
     * needed: a defaulted side is 0, Compose's own default, and comes as 0).
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int, marker: Any?): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** Padding of each side in the defaulted call's shape (as above). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic fun paddingValues(all: Float): PaddingValues = PaddingValues(all.dp)

    /**
     * JCDivider in its compiled shape (Java cannot call it by its JVM name): the four paddings in dp (a
     * defaulted one comes as 0, JCDivider's own default), the packed colour (defaults bit 4 keeps the
     * divider colour), the caller's composer.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun divider(
        paddingStart: Float, paddingTop: Float, paddingEnd: Float, paddingBottom: Float, color: Long,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            if (defaults and 16 != 0) JCDivider(paddingStart.dp, paddingTop.dp, paddingEnd.dp, paddingBottom.dp)
            else JCDivider(paddingStart.dp, paddingTop.dp, paddingEnd.dp, paddingBottom.dp, Color(color.toULong()))
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

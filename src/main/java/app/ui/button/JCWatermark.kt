/*
 * Draws a card that shows a watermark image chosen from text, with the caller's content laid out
 * in a padded column above it. The composable builds a shadowed, shape-filled Box and paints the
 * watermark bitmap over the fill and under the content. A second overload with the same name takes
 * raw arguments, a composer and a defaults bitmask. It swaps each flagged argument for the
 * composable's default and then runs the composable within that composer.
 */
package app.ui.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.DimenDp
import app.theme.PaddingDp
import app.theme.SpacingDp
import mob.banking.android.R

@Composable
fun JCWatermark(
    text: String,
    modifier: Modifier = Modifier,
    alpha: Float = 0.9f,
    shape: Shape = RoundedCornerShape(PaddingDp.padding10),
    color: Color = Color.White,
    elevation: Dp = SpacingDp.spacing6,
    padding: PaddingValues = PaddingValues(
        top = DimenDp.dimen16,
        end = DimenDp.dimen16,
        bottom = DimenDp.dimen16
    ),
    content: @Composable ColumnScope.() -> Unit,
) {

    val ctx = LocalContext.current

    // The cache key is the resource id, not text, so the bitmap reloads only when text maps to
    // another image. Going from "S" to "F" reloads, but going from "x" to "y" keeps the periodic
    // watermark already loaded.
    val watermarkImageBitmap = remember(
        key1 = when (text) {
            "S" -> {
                R.drawable.report_success_image
            }

            "F" -> {
                R.drawable.report_unsuccess_image
            }

            else -> R.drawable.watermark_periodic
        }
    ) {
        // The same when is repeated here so the loaded image always matches the key; any text
        // other than "S" or "F" falls to watermark_periodic.
        ImageBitmap.imageResource(
            res = ctx.resources, id =
                when (text) {
                    "S" -> R.drawable.report_success_image
                    "F" -> R.drawable.report_unsuccess_image
                    else -> R.drawable.watermark_periodic
                }
        )
    }

    // Shadow and background share one shape. The fill is painted before drawWithContent adds the
    // watermark on top of it.
    Box(
        modifier = modifier
            .shadow(
                elevation = elevation,
                shape = shape
            )
            .background(
                color = color,
                shape = shape
            )
            .drawWithContent {
                // The image is drawn unscaled from the top-left corner at the given alpha. Calling
                // drawContent afterwards keeps the column above the watermark; without that call,
                // no content would show.
                drawImage(image = watermarkImageBitmap, alpha = alpha)
                drawContent()
            },
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            content()
        }
    }
}

/**
 * JCWatermark in its compiled shape (ZaltaRexReportDetailContentKt calls it from Java, which cannot call
 * the composable by its JVM name, mangled for its colour and Dp parameters): the packed colour, the
 * elevation in dp, the content as its compiled lambda, the caller's composer, its changed flags and
 * defaults mask; a set bit of the mask (1 modifier ... 6 padding) keeps JCWatermark's default.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun JCWatermark(
    text: String, modifier: Modifier?, alpha: Float, shape: Shape?, color: Long, elevation: Float,
    padding: PaddingValues?, content: Function3<Any?, Composer, Int, Any?>,
    composer: Composer, changed: Int, defaults: Int,
) {
    // The bit index is the parameter's position. For example, defaults of 66 (binary 1000010) sets
    // bits 1 and 6, so modifier and padding take their defaults and the passed values are ignored.
    fun isDefault(index: Int) = defaults and (1 shl index) != 0
    // A null modifier, shape or padding also falls back to its default when its bit is clear. The
    // colour is rebuilt from its packed Long and the elevation from a Float in dp. The lambda then
    // runs with the caller's composer and a changed value of 1.
    val body: @Composable () -> Unit = {
        JCWatermark(
            text = text,
            modifier = if (isDefault(1)) Modifier else modifier ?: Modifier,
            alpha = if (isDefault(2)) 0.9f else alpha,
            shape = if (isDefault(3)) RoundedCornerShape(PaddingDp.padding10) else shape ?: RoundedCornerShape(PaddingDp.padding10),
            color = if (isDefault(4)) Color.White else Color(color.toULong()),
            elevation = if (isDefault(5)) SpacingDp.spacing6 else elevation.dp,
            padding = if (isDefault(6)) PaddingValues(top = DimenDp.dimen16, end = DimenDp.dimen16, bottom = DimenDp.dimen16)
            else padding ?: PaddingValues(top = DimenDp.dimen16, end = DimenDp.dimen16, bottom = DimenDp.dimen16),
        ) {
            // content gets the ColumnScope as its receiver argument, the composer current at that
            // point, and changed flags of 0.
            content.invoke(this, currentComposer, 0)
        }
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}

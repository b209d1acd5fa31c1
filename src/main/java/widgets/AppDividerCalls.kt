package widgets

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * A form's divider line in the composer-level form a decompiled restart body calls it with
 * (app.ui.sheet.ScreenContentLambda kind 0: between the cheque reminder filter's date fields): the
 * space above and below the line are the given ones; the other slots are defaulted there.
 */
object AppDividerKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun AppDivider(
        start: Float,
        top: Dp,
        end: Float,
        bottom: Dp,
        color: Long,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val content: @Composable () -> Unit = {
            Divider(modifier = Modifier.padding(top = top, bottom = bottom))
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

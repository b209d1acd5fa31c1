package app.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * ComposableDispatcher kind 3 restarts material3's private SegmentedButtonContent (R8's
 * SegmentedButtonKt.i: icon, content, content padding). Java cannot call it, so this draws the
 * same: the icon and the content in a row, centred inside the padding.
 */
object SegmentedButtonBridge {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun segmentedButtonContent(
        icon: (Composer, Int) -> Unit,
        content: (Composer, Int) -> Unit,
        contentPadding: PaddingValues,
        changed: Int,
        composer: Composer,
        force: Int,
    ): Any {
        val body: @Composable () -> Unit = {
            Box(modifier = Modifier.padding(contentPadding), contentAlignment = Alignment.Center) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    icon(currentComposer, 0)
                    Spacer(Modifier.width(ButtonDefaults.IconSpacing))
                    content(currentComposer, 0)
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        return Unit
    }
}

package app.callbacks

import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * ComposeLambdaWrapper kind 1 restarts material3's private ListItemLayout (R8's ListItemKt.b:
 * leading, trailing, headline, overline and supporting slots). Java cannot call it, so this lays
 * the same five slots out through the public ListItem.
 */
object ListItemBridge {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun listItemLayout(
        leading: ((Composer, Int) -> Unit)?,
        trailing: ((Composer, Int) -> Unit)?,
        headline: (Composer, Int) -> Unit,
        overline: ((Composer, Int) -> Unit)?,
        supporting: ((Composer, Int) -> Unit)?,
        changed: Int,
        composer: Composer,
        force: Int,
    ): Any {
        val content: @Composable () -> Unit = {
            ListItem(
                headlineContent = { headline(currentComposer, 0) },
                overlineContent = overline?.let { slot -> { slot(currentComposer, 0) } },
                supportingContent = supporting?.let { slot -> { slot(currentComposer, 0) } },
                leadingContent = leading?.let { slot -> { slot(currentComposer, 0) } },
                trailingContent = trailing?.let { slot -> { slot(currentComposer, 0) } },
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
        return Unit
    }
}

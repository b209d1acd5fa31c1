@file:JvmName("ClickableModifier")

package app.compose.modifiers

import androidx.compose.foundation.clickable as foundationClickable
import androidx.compose.ui.Modifier

/**
 * Written from its callers (ShareIconContent's share icons, called from Java as
 * ClickableModifier.clickable(modifier, onClick)): the modifier made clickable, running [onClick].
 */
fun Modifier.clickable(onClick: () -> Unit): Modifier = foundationClickable(onClick = onClick)

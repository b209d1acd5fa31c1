package app.banking.select

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.theme.Colors
import app.theme.TextStyles

/**
 * A source deposit row (the card issue's deposit and commission deposit fields), in the parameter
 * order its restart lambda ToggleFormCard calls it with: the title over the chosen deposit's
 * [description], with its icon, in a bordered card. A tap on the row runs [onClick], a tap on the
 * icon [onIconClick], each with whether the row is [enabled]; a row not enabled takes no tap.
 */
@Composable
fun SourceDepositSelect(
    modifier: Modifier = Modifier,
    contentColor: Color = TextStyles.textColor,
    title: String,
    textColor: Color = TextStyles.textColor,
    backgroundColor: Color = Colors.background,
    description: String,
    borderColor: Color = Colors.border,
    iconTint: Color = Color.Unspecified,
    icon: Painter? = null,
    enabled: Boolean = true,
    onIconClick: (Boolean) -> Unit = {},
    onClick: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(8.dp))
            .border(1.dp, borderColor, RoundedCornerShape(8.dp))
            .clickable(enabled = enabled) { onClick(enabled) }
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, color = contentColor)
            Text(text = description, color = textColor)
        }
        if (icon != null) {
            Image(
                painter = icon,
                contentDescription = null,
                colorFilter = if (iconTint == Color.Unspecified) null else ColorFilter.tint(iconTint),
                modifier = Modifier.size(24.dp).clickable(enabled = enabled) { onIconClick(enabled) },
            )
        }
    }
}

/**
 * SourceDepositSelect in the compiled shape ToggleFormCard (its restart lambda) calls: the colours
 * packed, the caller's composer, its changed flags and defaults mask (bit 0 modifier, 1 content,
 * 3 text, 4 background, 6 border, 7 icon tint, 8 icon, 9 enabled, 10 icon click keep the
 * composable's defaults).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SourceDepositSelect(
    modifier: Modifier?, contentColor: Long, title: String, textColor: Long, backgroundColor: Long, description: String,
    borderColor: Long, iconTint: Long, icon: Painter?, enabled: Boolean, onIconClick: ((Boolean) -> Unit)?,
    onClick: (Boolean) -> Unit, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) {
    fun isDefault(index: Int) = defaults and (1 shl index) != 0
    fun color(packed: Long, index: Int, default: Color): Color = if (isDefault(index)) default else Color(packed.toULong())
    val body: @Composable () -> Unit = {
        SourceDepositSelect(
            modifier = if (isDefault(0)) Modifier else modifier ?: Modifier,
            contentColor = color(contentColor, 1, TextStyles.textColor),
            title = title,
            textColor = color(textColor, 3, TextStyles.textColor),
            backgroundColor = color(backgroundColor, 4, Colors.background),
            description = description,
            borderColor = color(borderColor, 6, Colors.border),
            iconTint = color(iconTint, 7, Color.Unspecified),
            icon = if (isDefault(8)) null else icon,
            enabled = if (isDefault(9)) true else enabled,
            onIconClick = if (isDefault(10) || onIconClick == null) ({}) else onIconClick,
            onClick = onClick,
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}

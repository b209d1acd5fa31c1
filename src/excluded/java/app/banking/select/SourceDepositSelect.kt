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

package app.ui.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.theme.PaddingDp

/**
 * A select field ([SelectField]: [title] over the chosen [value] and its [icon]; a click runs
 * [onClick]) on a white rounded card. Every part has a default, as its preview draws it bare.
 */
@Composable
fun SelectFieldCard(
    modifier: Modifier = Modifier,
    title: String = "",
    value: String = "",
    icon: Painter? = null,
    onClick: () -> Unit = {},
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(PaddingDp.padding8),
        backgroundColor = Color.White,
    ) {
        SelectField(
            modifier = Modifier.padding(PaddingDp.padding8),
            title = title,
            value = value,
            icon = icon,
            onClick = onClick,
        )
    }
}

package app.ui.widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import app.theme.Dimens

/**
 * Body of the centre-loading buttons: a spinner in loadingColor while loading, else the label.
 */
@Composable
fun RowScope.LoadingButtonContent(
    loading: Boolean,
    buttonText: String,
    contentColor: Color,
    fontSize: TextUnit = TextUnit.Unspecified,
    textStyle: TextStyle = MaterialTheme.typography.button,
    loadingColor: Color
) {
    if (loading) {
        CircularProgressIndicator(
            modifier = Modifier.size(Dimens.progressSize),
            color = loadingColor,
            strokeWidth = Dimens.progressStrokeWidth
        )
    } else {
        Text(text = buttonText, color = contentColor, fontSize = fontSize, style = textStyle)
    }
}

/*
 * Renders a tappable selection field through SelectField, showing the chosen text in text color
 * or, when nothing is chosen, the placeholder in hint color.
 */
@file:JvmName("SelectZaltaRexKt")
package app.model.simcard

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import app.ui.widgets.SelectField
import mob.banking.android.R

/**
 * Default title, placeholder and icon are read from resources during composition, and textSize is
 * a plain number that is turned into sp later.
 */
@Composable
fun SelectZaltaRex(
    modifier: Modifier,
    title: String = stringResource(id = R.string.internet_package),
    textSize: Float = DimenDp.dimen10Alt.value,
    placeholder: String = stringResource(id = R.string.choose),
    selectedText: String?,
    painter: Painter = painterResource(R.drawable.operator_data),
    onClick: () -> Unit
) {
    // Null and empty selectedText are treated alike: "" shows the placeholder in hint color, while
    // "5GB" shows itself in text color.
    SelectField(
        modifier = modifier.defaultMinSize(minHeight = Dimens.minFieldHeight),
        title = title,
        value = selectedText?.takeIf { it.isNotEmpty() } ?: placeholder,
        valueColor = if (selectedText?.isNotEmpty() == true) Colors2.textColor else Colors2.hintColor,
        valueSize = textSize.sp,
        fontWeight = FontWeight.Medium,
        icon = painter,
        onClick = { onClick() },
    )
}

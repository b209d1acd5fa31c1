/*
 * Renders a select field that always shows the caller's hint as its value, drawn in hintColor, and
 * calls onClick when tapped. It uses the same top-start Row layout as JCAlsaVioSelect but passes
 * an icon, where that widget passes none.
 */
package mobile.banking.compose.widgets.selectcomponent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import app.theme.Colors
import app.theme.TextStyles
import app.ui.widgets.SelectField
import mob.banking.android.R
import androidx.compose.ui.graphics.Color

/**
 * hint is required. iconId defaults to the sheba drawable, loaded through painterResource during
 * composition. Because the value is always the hint, this field never switches between placeholder
 * and chosen-value colours the way JCSelectDepositType does.
 */
@Composable
fun JCShebaSelect(
    modifier: Modifier = Modifier,
    textColor: Color = Colors.defaultText,
    title: String = "",
    titleColor: Color = Colors.secondaryText,
    borderColor: Color = TextStyles.borderColor,
    hint: String,
    hintColor: Color = Colors.primaryText,
    iconColor: Color = TextStyles.borderColor,
    iconId: Painter = painterResource(id = R.drawable.ic_sheba),
    onClick: () -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The hint is shown as the field's value, in the hint colour; the Row wrapper aligns the
        // field to the top start.
        SelectField(
            modifier = modifier,
            title = title,
            titleColor = titleColor,
            value = hint,
            valueColor = hintColor,
            icon = iconId,
            onClick = onClick
        )
    }
}

/*
 * Draws the SIM card operator select field. It shows the chosen operator or a placeholder, with
 * the caller's icon and click handler.
 */
package mobile.banking.compose.widgets.selectcomponent

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import app.theme.Colors
import app.theme.DimenDp
import app.theme.Dimens
import app.ui.widgets.SelectField
import mob.banking.android.R

/**
 * Unlike JCSelectDepositType, both modifier and iconId must be passed in. Only the title and
 * placeholder fall back to resource strings.
 */
@Composable
fun JCSelectSimCardOperator(
    modifier: Modifier,
    title: String = stringResource(
        id = R.string.charge_Operator
    ),
    titleSize: Dp = DimenDp.dimen10Alt,
    hintValue: String = stringResource(id = R.string.choose),
    value: String?,
    iconId: Painter,
    onClick: () -> Unit
) {
    // height fixes the field at selectFieldHeight, so taller content gets no extra room. A null or
    // empty value shows hintValue in the secondary colour, and any other value shows in the
    // primary colour with medium weight.
    SelectField(
        modifier = modifier.height(Dimens.selectFieldHeight),
        title = title,
        titleSpacing = titleSize,
        value = if (value.isNullOrEmpty()) hintValue else value,
        fontWeight = FontWeight.Medium,
        valueColor = if (value.isNullOrEmpty()) Colors.secondaryText else Colors.primaryText,
        icon = iconId,
        onClick = onClick
    )
}

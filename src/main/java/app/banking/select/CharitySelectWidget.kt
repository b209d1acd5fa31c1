/*
 * Compose field for picking a charity deposit. Tapping the SelectField runs an action built around
 * an activity-result launcher. That launcher uses SelectActivityContract in mode 0, which hands
 * the picked Deposit to onResult through the CallbackSwitch wrapper. The launcher's own onResult
 * does nothing.
 */
package app.banking.select

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import app.card.compose.CallbackSwitch
import app.theme.Colors2
import app.theme.TextStyles
import app.ui.form.PermissionLauncher
import app.ui.widgets.SelectField
import mob.banking.android.R
import androidx.compose.ui.graphics.Color

@Composable
fun JCCharitySelect(
    modifier: Modifier,
    textColor: Color = Colors2.text,
    text: String = "",
    backgroundColor: Color = Colors2.background,
    borderColor: Color = TextStyles.border,
    subtitle: String,
    iconColor: Color = Colors2.accent,
    labelColor: Color = TextStyles.border,
    painter: Painter = painterResource(R.drawable.ic_charity),
    onSelected: (Any?) -> Unit = {},
    onResult: (Any?) -> Unit
) {
    // Keyed on onResult, so a new caller lambda gets a new wrapper and the same lambda reuses the
    // old one.
    val localCallback = remember(onResult) { CallbackSwitch(onResult, 4) }
    // The contract delivers the result itself: in mode 0 its parseResult invokes the callback and
    // returns Unit, so the launcher's onResult is left empty.
    val launcher = rememberLauncherForActivityResult(
        contract = SelectActivityContract(localCallback, 0),
        onResult = {}
    )
    // Keyed on the launcher, which rememberLauncherForActivityResult keeps across recompositions,
    // so this click action is normally built once.
    val onClick = remember(launcher) {
        PermissionLauncher(launcher, 8)
    }
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        SelectField(
            modifier = modifier,
            valueColor = textColor,
            value = text,
            backgroundColor = backgroundColor,
            title = subtitle,
            titleColor = labelColor,
            icon = painter,
            onClick = onClick
        )
    }
}

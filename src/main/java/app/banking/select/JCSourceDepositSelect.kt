/*
 * Shows a source-deposit select field whose click opens the deposit picker through
 * DepositPeriodicSelectContract with kind 0. onDetailResult can add to the picker intent before it
 * is launched. onResult receives the chosen Deposit only after RESULT_OK, and receives nothing on
 * cancel or when no Deposit comes back.
 */
package app.banking.select

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import kotlin.Unit
import app.theme.Colors
import app.theme.TextStyles
import app.ui.widgets.SelectField

/**
 * onDetailResult defaults to a no-op, so callers that pass no extras to the picker can leave it
 * out.
 */
@Composable
fun JCSourceDepositSelect(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Colors.background,
    title: String,
    borderColor: Color = Colors.border,
    labelColor: Color = TextStyles.textColor,
    selectedSourceDepositText: String,
    hintColor: Color = Colors.hint,
    valueColor: Color = TextStyles.textColor,
    painter: Painter? = null,
    showZaltanoStatus: Boolean = true,
    onDetailResult: (Any) -> Unit = {},
    onResult: (Any) -> Unit
) {

    // The contract hands the picked Deposit to onResult from inside parseResult and always returns
    // Unit. The launcher's own result lambda therefore has nothing to do and stays empty.
    val depositLauncher = rememberLauncherForActivityResult(
        DepositPeriodicSelectContract(
            kind = 0,
            callback = onResult,
            detailIntentResultCallback = onDetailResult
        )
    ) { }


    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // showZaltanoStatus gates the launch, and when it is false a click does nothing. The text
        // is shown exactly as given, with no hint fallback.
        SelectField(
            backgroundColor = backgroundColor,
            title = title,
            valueColor = valueColor,
            icon = painter,
            onClick = {
                if (showZaltanoStatus) depositLauncher.launch(Unit)
            },
            value = selectedSourceDepositText,
            modifier = modifier
        )
    }
}

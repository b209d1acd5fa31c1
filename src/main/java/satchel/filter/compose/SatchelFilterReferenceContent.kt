/*
 * Renders the reference-number search input of the satchel filter: a title followed by a bordered,
 * number-keyboard text field. The text shown comes only from the referenceNumber argument. Each
 * edit is reported upward through onReferenceChanged, so the caller holds the value and passes it
 * back in.
 */
package satchel.filter.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.PaddingDp
import mobile.module.compose.widgets.JCMobileBankTextField
import mobile.module.compose.widgets.TitleText
import mob.banking.android.R

@Composable
fun JCSatchelFilterReferenceNumber(
    referenceNumber: String?,
    onReferenceChanged: (TextFieldValue) -> Unit,
) {
    // This can be null when no software keyboard controller is available, in which case the hide
    // call below is skipped.
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        TitleText(
            text = stringResource(R.string.satchel_Search_Ref),
            textColor = Colors2.secondaryText
        )

        Spacer(
            modifier = Modifier.height(DimenDp.dimen10)
        )

        // A null referenceNumber falls back to the empty string resource. Any keyboard action, not
        // only Done, just hides the keyboard. Each edit is wrapped in a new TextFieldValue, whose
        // default selection is TextRange.Zero, so cursor position is not carried to the caller.
        JCMobileBankTextField(
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimens.textFieldHeight)
                .border(
                    width = Dimens.borderWidth,
                    color = Colors2.borderColor,
                    shape = RoundedCornerShape(PaddingDp.padding8)
                ),
            text = referenceNumber ?: stringResource(R.string.empty),
            placeholderText = stringResource(R.string.empty),
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number
            ),
            keyboardActions = KeyboardActions(
                onAny = {
                    keyboardController?.hide()
                }
            ),
            onValueChange = { onReferenceChanged(TextFieldValue(it)) }
        )
    }
}

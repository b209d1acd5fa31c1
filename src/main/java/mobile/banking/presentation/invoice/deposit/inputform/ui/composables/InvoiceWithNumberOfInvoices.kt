/*
 * Shows a centred, titled, bordered text field where the user enters a number of invoices in the
 * deposit input form. The caller supplies the current value as recordCount and gets each edit
 * through onNumberChanged.
 */
package mobile.banking.presentation.invoice.deposit.inputform.ui.composables

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import mob.banking.android.R
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.widgets.JCMobileBankTextField
import mobile.module.compose.widgets.TitleText

@Composable
fun InvoiceWithNumberOfInvoices(recordCount: String?, onNumberChanged: (String) -> Unit) {

    // current is nullable in Compose when no software keyboard controller is available, which is
    // why the IME handler below uses a safe call and simply does nothing then.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Padding is set on start, top and end only, so any space below this block comes from whatever
    // the parent places next.
    Column(
        modifier = Modifier.padding(
            start = MobileBankPaddings.standardPadding,
            top = MobileBankPaddings.widgetSpace,
            end = MobileBankPaddings.standardPadding
        ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TitleText(
            text = stringResource(id = R.string.counter),
            textColor = MobileBankColors.dimGray
        )

        // A null recordCount falls back to the same resource used for the placeholder.
        // KeyboardType.Number is only a hint to the IME, so any removal of non-digit text, such as
        // pasted letters, is left to the field or to onNumberChanged.
        JCMobileBankTextField(
            modifier = Modifier
                .fillMaxWidth()
                .height(MobileBankWidgetSizes.editTextDefaultHeight)
                .border(
                    MobileBankWidgetSizes.borderWidthDefault,
                    MobileBankColors.strokeColor,
                    RoundedCornerShape(MobileBankRadius.defaultRadius)
                ),
            text = recordCount ?: stringResource(id = R.string.empty),
            placeholderText = stringResource(id = R.string.empty),
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
            // Any IME action just hides the keyboard
            keyboardActions = KeyboardActions(onAny = { keyboardController?.hide() }),
            onValueChange = onNumberChanged,
        )
    }
}

// region PREVIEW
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun InvoiceWithNumberOfInvoicesPreview() {
    // The preview renders a count of "10" with a no-op callback, so edits made in the preview
    // reach nothing.
    InvoiceWithNumberOfInvoices("10") {}
}
// endregion

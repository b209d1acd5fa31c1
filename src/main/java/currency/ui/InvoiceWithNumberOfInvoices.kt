/*
 * Stateless composable that shows a titled text field with a numeric keyboard. The caller owns the
 * value: it passes it in as number and receives each edit through onNumberChanged, so the field
 * only shows what the caller stores back. A null number falls back to the R.string.empty resource.
 */
package currency.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.PaddingDp
import mob.banking.android.R
import mobile.module.compose.widgets.TitleText
import mobile.module.compose.widgets.JCMobileBankTextField as mobileBankTextFieldSimple

@Composable
fun InvoiceWithNumberOfInvoices(
    number: String? ,onNumberChanged: (String) -> Unit
) {
    // May be null when no software keyboard controller is available, which is why the IME action
    // below uses a safe call.
    val keyboard = LocalSoftwareKeyboardController.current

    // Only the start, top and end sides get insets, and bottom is explicitly zero.
    Column(
        modifier = Modifier.padding(
            start = DimenDp.dimen16,
            top = DimenDp.dimen25,
            end = DimenDp.dimen16,
            bottom = 0.dp
        ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TitleText( text = stringResource(R.string.counter), textColor = Colors2.title)
        // Each edit goes straight to onNumberChanged without filtering, so KeyboardType.Number is
        // only an input hint. The IME-action lambda is remembered with keyboard as its key, so it
        // is rebuilt only when the controller changes.
        mobileBankTextFieldSimple(
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimens.textFieldHeight)
                .border(
                    width = Dimens.borderWidth,
                    color = Colors2.border,
                    shape = RoundedCornerShape(PaddingDp.padding8)
                )
            , text = number ?: stringResource(R.string.empty)
            , placeholderText = stringResource(R.string.empty),
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number
            ),
            keyboardActions = KeyboardActions(
                // Any IME action hides the software keyboard
                onAny = remember<KeyboardActionScope.() -> Unit>(keyboard) { { keyboard?.hide() } }
            ),
            onValueChange = onNumberChanged
        )

    }
}

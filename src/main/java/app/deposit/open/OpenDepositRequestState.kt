package app.deposit.open

import androidx.compose.ui.text.input.TextFieldValue

/**
 * The open-deposit request screen's step state: the step shown, the amount entered on it and whether
 * the deposit sheet is to be shown.
 */
data class OpenDepositRequestState(
    val step: Int = 0,
    val amountText: TextFieldValue = TextFieldValue(),
    val shouldShowSheet: Boolean = false,
)

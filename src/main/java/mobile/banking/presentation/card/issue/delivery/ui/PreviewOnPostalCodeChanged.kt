/*
 * A no-op handler that takes an edited postal code and ignores it.
 */
package mobile.banking.presentation.card.issue.delivery.ui

import androidx.compose.ui.text.input.TextFieldValue

private val PreviewOnPostalCodeChanged: (TextFieldValue) -> Unit = {}

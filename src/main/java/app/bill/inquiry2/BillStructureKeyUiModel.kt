/*
 * Pairs a string key with an editable text-field value.
 */
package app.bill.inquiry2

import androidx.compose.ui.text.input.TextFieldValue

data class BillStructureKeyUiModel(
    val key: String,
    val value: TextFieldValue,
)

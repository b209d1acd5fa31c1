package cardnumber

import androidx.compose.ui.text.input.TextFieldValue

/** The card number typed into the split card-number fields: their texts joined in order. */
fun List<TextFieldValue>.toCardNumber(): String = joinToString(separator = "") { it.text }

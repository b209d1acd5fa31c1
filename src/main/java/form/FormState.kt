package form

import androidx.compose.ui.text.input.TextFieldValue

/** A one-field form's state: the field's value (ActionLambda kind 21 copies it with the typed value). */
data class FormState(val inputValue: TextFieldValue = TextFieldValue())

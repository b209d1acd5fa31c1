@file:JvmName("TextFieldValues")

package app.ui.form

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

// TextFieldValue's constructors take defaults and an inline TextRange, which Java cannot call;
// these are the two forms the Java scan effects build.

/** The text with the cursor after its last character. */
fun textWithCursorAtEnd(text: String): TextFieldValue = TextFieldValue(text, TextRange(text.length))

/** The text with the constructor's defaults (cursor at the start, no composition). */
fun plainTextValue(text: String): TextFieldValue = TextFieldValue(text)

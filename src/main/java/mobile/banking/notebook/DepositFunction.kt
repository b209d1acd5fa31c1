/*
 * Stateless lambda constants reused as Compose callbacks, so each use shares one instance.
 */
package mobile.banking.notebook

import android.net.Uri
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.text.input.TextFieldValue

// an empty field for any position
internal val EMPTY_FIELD_FACTORY: (Int) -> TextFieldValue = { TextFieldValue("") }

/**
 * False only for HalfExpanded.
 */
internal val NOT_HALF_EXPANDED: (ModalBottomSheetValue) -> Boolean =
    { value -> value != ModalBottomSheetValue.HalfExpanded }

internal val IGNORE_URI: (Uri) -> Unit = { }

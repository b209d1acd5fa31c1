package app.ui.widgets

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope

/**
 * The keyboard's next key on one part of a four-part number field (the loan and card number
 * fields): it moves on from the field at [index] the way a filled part does in
 * OtpValueChangeListener, the focus moving only while that field holds it.
 */
class KeyboardSubmitAction(
    private val focusManager: FocusManager,
    private val focusedIndex: MutableIntState,
    private val coroutineScope: CoroutineScope,
    private val index: Int,
    private val autoAdvance: Boolean,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.focusIfMatched(focusedIndex.intValue, coroutineScope, index, autoAdvance)
        focusedIndex.intValue = index + 1
    }
}

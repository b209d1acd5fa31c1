package mobile.module.compose.widgets

import androidx.compose.ui.graphics.Color

/**
 * Written from its callers (JCThreeStateKeyValueCopyable): the value is loading, has arrived, or
 * failed (the retry button then takes buttonTextColor).
 */
sealed class KeyValueState {
    data object Loading : KeyValueState()
    data class Success(val value: String) : KeyValueState()
    data class Error(val buttonTextColor: Color) : KeyValueState()
}

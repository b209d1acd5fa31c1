package app.ui.modifiers

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusEvent
import kotlinx.coroutines.launch

/**
 * Written from its caller (the card print request form's address input): a form input, once it
 * takes focus, is brought into view, so the keyboard that opens for it does not cover it.
 */
@OptIn(ExperimentalFoundationApi::class)
fun Modifier.inputBehavior(): Modifier = composed {
    val requester = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()
    this.bringIntoViewRequester(requester).onFocusEvent { state ->
        if (state.isFocused) {
            scope.launch { requester.bringIntoView() }
        }
    }
}

@file:JvmName("ModifierExtensionsKt")

package mobile.module.compose.util

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

/** Requests focus for this element once it enters the composition, so the keyboard opens on it. */
fun Modifier.requestInitialFocus(): Modifier = composed {
    val requester = remember { FocusRequester() }
    LaunchedEffect(requester) {
        requester.requestFocus()
    }
    focusRequester(requester)
}

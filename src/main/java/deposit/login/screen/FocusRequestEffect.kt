/*
 * Requests focus on the given FocusRequester each time onplay changes to true; a false value
 * requests nothing.
 */
package deposit.login.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusRequester

@Composable
internal fun FocusRequestEffect(
    onplay: Boolean,
    focusRequester: FocusRequester
) {
    LaunchedEffect(onplay) {
        if (onplay) {
            focusRequester.requestFocus()
        }
    }
}

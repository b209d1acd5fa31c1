package navresult

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import navigation.NavHostContent

/**
 * Written from its caller (the card transfer inquiry route): hands the route the result that a
 * selection screen left under [resultKey] in this screen's back stack entry, once, then clears it
 * (navigation.NavHostContent does the reading). [T] is the type the callback's view model member
 * takes; a value of another type under the same key is left to its own reader.
 */
@Composable
inline fun <reified T> NavController.addFragmentResultListener(resultKey: String, noinline callback: (T) -> Unit) {
    NavHostContent.show(this, resultKey, { it is T }) { callback(it as T) }
}

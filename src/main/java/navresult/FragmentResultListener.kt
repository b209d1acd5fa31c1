package navresult

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import navigation.NavHostContent

/**
 * Written from its caller (the card transfer inquiry route): hands the route the result that a
 * selection screen left under [resultKey] in this screen's back stack entry, once, then clears it
 * (navigation.NavHostContent does the reading). [T] is the type the callback's view model member
 * takes; the writer of that key stores a value of that type.
 */
@Composable
fun <T> NavController.addFragmentResultListener(resultKey: String, callback: (T) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    NavHostContent.show(this, resultKey) { callback(it as T) }
}

/*
 * Adapts a nullable no-argument callback to listeners that take one argument: invoke casts the
 * argument by kind and decides whether to run the callback. Kinds 0, 2 and 7 to 10 run it only
 * when the focus state is focused, kind 11 only when the sheet value is Hidden, and kinds 3, 6 and
 * the default run it for any dialog.
 */
package app.callbacks3

import android.content.DialogInterface
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.focus.FocusState
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

// Single-argument callback whose behaviour is selected by [kind].
class CallbackAdapter1(
    val callback: (() -> Any?)?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * All branches except kind 5 assert the callback with !!, so a null callback throws once they
     * reach that call; kind 5 skips a null callback. Kinds 1 and 4 return the callback's result.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // RoomDatabase's transaction body over a connection (not in the 2.7 jar's RoomDatabase):
        // the caller's body runs on the connection the transaction holds.
        1 -> (p1 as SQLiteConnection).let { callback!!.invoke() }
        3 -> {
            val dialog = p1 as DialogInterface
            callback!!.invoke()
            Unit
        }
        5 -> {
            val throwable = p1 as Throwable?
            callback?.invoke()
            Unit
        }
        6 -> {
            val dialog = p1 as DialogInterface
            callback!!.invoke()
            Unit
        }
        7 -> {
            val focusState = p1 as FocusState
            if (focusState.isFocused) {
                callback!!.invoke()
            }
            Unit
        }
        8 -> {
            val focusState = p1 as FocusState
            if (focusState.isFocused) {
                callback!!.invoke()
            }
            Unit
        }
        9 -> {
            val focusState = p1 as FocusState
            if (focusState.isFocused) {
                callback!!.invoke()
            }
            Unit
        }
        10 -> {
            val focusState = p1 as FocusState
            if (focusState.isFocused) {
                callback!!.invoke()
            }
            Unit
        }
        11 -> {
            val newState = p1 as ModalBottomSheetValue
            // Only Hidden triggers the callback, so Expanded or HalfExpanded do not; the branch
            // returns true for every value.
            if (newState == ModalBottomSheetValue.Hidden) {
                callback!!.invoke()
            }
            true
        }
        0 -> {
            val focusState = p1 as FocusState
            if (focusState.isFocused) {
                callback!!.invoke()
            }
            Unit
        }
        2 -> {
            val focusState = p1 as FocusState
            if (focusState.isFocused) {
                callback!!.invoke()
            }
            Unit
        }
        4 -> callback!!.invoke()
        else -> {
            val dialog = p1 as DialogInterface
            callback!!.invoke()
            Unit
        }
    }
}

/*
 * Turns a numeric index, fixed at construction, into the action a text field runs when its
 * keyboard action fires. For each index, the action either clears focus or moves it one way
 * through FocusUtils.moveFocus. Each instance is used as a (KeyboardActionScope) -> Unit function,
 * so every field on a screen can get its own instance with its own index. A call reads only the
 * index and the focus manager and keeps no state between calls.
 */
package app.compose.screens

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import mobile.banking.viewmodel.FocusUtils

/**
 * Indices 0 to 27 each have a fixed action; any other value, negatives included, falls to the else
 * branch.
 */
class FocusKeyboardActions(
    val focusManager: FocusManager,
    val index: Int,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(p1: KeyboardActionScope) {
        // The keyboard action scope itself is not used.
        val keyboardActionScope = p1 as KeyboardActionScope
        // Indices 0, 1, 9, 11, 13, 15, 17, 18, 19, 23, 25 and 26 clear focus, and 7 clears it with
        // force. Index 16 moves Right and 21 moves Left. Indices 2, 10, 12 and 27 move Next; the
        // rest of 0 to 27 move Down.
        when (index) {
            0 -> {
                focusManager.clearFocus()
            }

            1 -> {
                focusManager.clearFocus()
            }

            2 -> {
                FocusUtils.moveFocus(focusManager, FocusDirection.Next)
            }

            3 -> {
                FocusUtils.moveFocus(focusManager, FocusDirection.Down)
            }

            4 -> {
                FocusUtils.moveFocus(focusManager, FocusDirection.Down)
            }

            5 -> {
                FocusUtils.moveFocus(focusManager, FocusDirection.Down)
            }

            6 -> {
                FocusUtils.moveFocus(focusManager, FocusDirection.Down)
            }

            7 -> {
                // Passing true forces focus to clear even if the focused node would otherwise keep
                // it.
                focusManager.clearFocus(true)
            }

            8 -> {
                FocusUtils.moveFocus(focusManager, FocusDirection.Down)
            }

            9 -> {
                focusManager.clearFocus()
            }

            10 -> {
                FocusUtils.moveFocus(focusManager, FocusDirection.Next)
            }

            11 -> {
                focusManager.clearFocus()
            }

            12 -> {
                FocusUtils.moveFocus(focusManager, FocusDirection.Next)
            }

            13 -> {
                focusManager.clearFocus()
            }

            14 -> {
                FocusUtils.moveFocus(focusManager, FocusDirection.Down)
            }

            15 -> {
                focusManager.clearFocus()
            }

            16 -> {
                FocusUtils.moveFocus(focusManager, FocusDirection.Right)
            }

            17 -> {
                focusManager.clearFocus()
            }

            18 -> {
                focusManager.clearFocus()
            }

            19 -> {
                focusManager.clearFocus()
            }

            20 -> {
                FocusUtils.moveFocus(focusManager, FocusDirection.Down)
            }

            21 -> {
                FocusUtils.moveFocus(focusManager, FocusDirection.Left)
            }

            22 -> {
                FocusUtils.moveFocus(focusManager, FocusDirection.Down)
            }

            23 -> {
                focusManager.clearFocus()
            }

            24 -> {
                FocusUtils.moveFocus(focusManager, FocusDirection.Down)
            }

            25 -> {
                focusManager.clearFocus()
            }

            26 -> {
                focusManager.clearFocus()
            }

            27 -> {
                FocusUtils.moveFocus(focusManager, FocusDirection.Next)
            }

            else -> {
                // For example, index 40 lands here and acts the same as index 2.
                FocusUtils.moveFocus(focusManager, FocusDirection.Next)
            }
        }
        // Unit is returned after every branch.
        return Unit
    }
}

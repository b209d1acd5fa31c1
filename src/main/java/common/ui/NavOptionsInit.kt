/*
 * A single function object whose behaviour is chosen by kind, which is fixed at construction, and
 * applied to an untyped argument. Depending on kind, it reads text from a TextFieldValue or
 * compares a bottom-sheet state with HalfExpanded. It can also make a NavOptionsBuilder pop back
 * to a destination, dismiss a dialog, return vertical slide transitions, or add a depositType
 * extra to an Intent. Branches that compute no value fall through and return Unit. The argument
 * must have the type the chosen branch casts to, or the cast throws ClassCastException.
 */
package common.ui

import android.content.DialogInterface
import android.content.Intent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavOptionsBuilder
import app.animation.VerticalSlideTransitions
import mobile.banking.enums.AccountPermission
import mobile.banking.presentation.account.login.navigation.DepositLoginScreens
import mobile.banking.presentation.account.register.navigation.EvraBexRegisterScreens

/**
 * Any kind outside 0 through 28, including a negative one, falls to the else branch and must be
 * given an Intent.
 */
class NavOptionsInit(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                val it = p0 as TextFieldValue;

            }

            1 -> {
                val it = p0 as KeyboardActionScope;

            }

            // Returns true for Hidden or Expanded and false only for HalfExpanded. Kinds 25 to 27
            // behave the same way.
            2 -> return (p0 as ModalBottomSheetValue) != ModalBottomSheetValue.HalfExpanded
            3 -> {
                val it = p0 as Unit;

            }

            4 -> return (p0 as TextFieldValue).text
            5 -> return (p0 as TextFieldValue).text
            // Kinds 6 to 11, 14 and 16 pop back to ShahkarAuthentication, and kinds 13 and 15 pop
            // back to DepositLoginScreens.Main. popUpTo without inclusive keeps that destination
            // on the stack.
            6 -> (p0 as NavOptionsBuilder).apply { popUpTo(EvraBexRegisterScreens.ShahkarAuthentication()) }
            7 -> (p0 as NavOptionsBuilder).apply { popUpTo(EvraBexRegisterScreens.ShahkarAuthentication()) }
            8 -> (p0 as NavOptionsBuilder).apply { popUpTo(EvraBexRegisterScreens.ShahkarAuthentication()) }
            9 -> (p0 as NavOptionsBuilder).apply { popUpTo(EvraBexRegisterScreens.ShahkarAuthentication()) }
            10 -> (p0 as NavOptionsBuilder).apply { popUpTo(EvraBexRegisterScreens.ShahkarAuthentication()) }
            11 -> (p0 as NavOptionsBuilder).apply { popUpTo(EvraBexRegisterScreens.ShahkarAuthentication()) }
            12 -> (p0 as NavOptionsBuilder).apply { popUpTo(0) }
            13 -> (p0 as NavOptionsBuilder).apply { popUpTo(DepositLoginScreens.Main()) }
            14 -> (p0 as NavOptionsBuilder).apply { popUpTo(EvraBexRegisterScreens.ShahkarAuthentication()) }
            15 -> (p0 as NavOptionsBuilder).apply { popUpTo(DepositLoginScreens.Main()) }
            16 -> (p0 as NavOptionsBuilder).apply { popUpTo(EvraBexRegisterScreens.ShahkarAuthentication()) }
            17 -> {
                val it = p0 as String;

            }

            18 -> {
                val it = p0 as DialogInterface;

            }

            19 -> {
                val it = p0 as DialogInterface;

            }

            // Ignores the Int value and returns a new empty TextFieldValue.
            20 -> return (p0 as Int).run { TextFieldValue() }
            21 -> return (p0 as TextFieldValue).text
            // Always returns true, whatever the sheet state.
            22 -> return (p0 as ModalBottomSheetValue).run { true }
            23 -> {
                val it = p0 as AnimatedContentTransitionScope<*>;
                return VerticalSlideTransitions.enterTransition()
            }

            24 -> {
                val it = p0 as AnimatedContentTransitionScope<*>;
                return VerticalSlideTransitions.exitTransition()
            }

            25 -> return (p0 as ModalBottomSheetValue) != ModalBottomSheetValue.HalfExpanded
            26 -> return (p0 as ModalBottomSheetValue) != ModalBottomSheetValue.HalfExpanded
            27 -> return (p0 as ModalBottomSheetValue) != ModalBottomSheetValue.HalfExpanded
            // Dismisses the dialog, then returns Unit like the other branches that compute no
            // value.
            28 -> (p0 as DialogInterface).dismiss()
            else -> (p0 as Intent).putExtra(
                "depositType",
                AccountPermission.CanTransferWithoutSatchel
            )
        }
        return Unit
    }
}

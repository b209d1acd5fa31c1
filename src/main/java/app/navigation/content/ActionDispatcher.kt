/*
 * Turns one fixed integer kind into one small one-argument callback, so a single class can stand
 * in for many different lambdas. The kind is set once in the constructor and never changes. Each
 * invoke casts the argument to the type that kind expects, then returns a computed value or Unit.
 * The results fall into a few groups: vertical slide transitions, text read from or made into
 * field values, a bottom-sheet state check, a navigation pop setting and intent extras.
 */
package app.navigation.content

import android.content.Intent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.PopUpToBuilder
import app.animation.VerticalSlideTransitions
import loan.contract.LoanEvent
import java.io.Serializable
import lambdas.BaseListActivity
import lists.ListItemClickListener
import mobile.banking.enums.AccountPermission
import mobile.core.model.loan.LoanResponseDomainItem

/**
 * Callers must pass the type the chosen kind casts to; a mismatch throws ClassCastException even
 * in branches that then ignore the value.
 */
class ActionDispatcher(private val kind: Int) : (Any) -> Any {
    override fun invoke(arg: Any): Any {
        val r: Any
        when (kind) {
            0 -> {
                // Kinds 0 and 12 and the fallback give the exit slide, and kinds 14 and 28 give
                // the enter slide; the scope is only type-checked.
                arg as AnimatedContentTransitionScope<*>
                r = VerticalSlideTransitions.exitTransition()
            }

            1 -> {
                arg as LoanEvent
                r = Unit
            }

            2 -> {
                arg as Int
                BaseListActivity.composableLambda
                r = Unit
            }

            3 -> {
                arg as LoanResponseDomainItem
                r = Unit
            }

            4 -> {
                arg as LoanResponseDomainItem
                r = Unit
            }

            5 -> {
                arg as String
                BaseListActivity.composableLambda
                r = Unit
            }

            6 -> {
                arg as LoanResponseDomainItem
                r = Unit
            }

            7 -> {
                arg as LoanResponseDomainItem
                r = Unit
            }

            8 -> {
                arg as LoanResponseDomainItem
                r = Unit
            }

            9 -> {
                arg as Long
                r = Unit
            }

            10 -> {
                arg as TextFieldValue
                r = arg.text
            }

            11 -> {
                // Yields true for every sheet value except HalfExpanded.
                r = arg as ModalBottomSheetValue != ModalBottomSheetValue.HalfExpanded
            }

            12 -> {
                arg as AnimatedContentTransitionScope<*>
                r = VerticalSlideTransitions.exitTransition()
            }

            13 -> {
                arg as PopUpToBuilder
                // Inclusive makes the pop remove the target destination too, not only the entries
                // above it.
                arg.inclusive = true
                r = Unit
            }

            14 -> {
                arg as AnimatedContentTransitionScope<*>
                r = VerticalSlideTransitions.enterTransition()
            }

            15 -> {
                // Returns 1L for any argument, and the argument is not cast.
                r = 1L
            }

            16 -> {
                r = arg
            }

            17 -> {
                arg as LoanResponseDomainItem
                r = arg.loanNumber.toString()
            }

            18 -> {
                arg as Int
                // The Int is only type-checked, and every call yields a new empty field value.
                r = TextFieldValue("")
            }

            19 -> {
                arg as TextFieldValue
                r = arg.text
            }

            20 -> {
                arg as Int
                r = TextFieldValue("")
            }

            21 -> {
                arg as Int
                r = arg.toString()
            }

            22 -> {
                arg as Int
                // The argument is a one-based position: 1 reads the first entry, and 0 or anything
                // past the list size is out of bounds.
                r = ListItemClickListener.items.get(arg - 1) as String
            }

            23 -> {
                arg as Int
                r = arg.toString()
            }

            24 -> {
                arg as String
                r = arg
            }

            25 -> {
                arg as String
                r = arg
            }

            26 -> {
                arg as Intent
                arg.putExtra(
                    "depositType",
                    AccountPermission.ISSUE_NEW_CARD as Serializable?
                )
                r = Unit
            }

            27 -> {
                arg as Intent
                arg.putExtra(
                    "depositType",
                    AccountPermission.CanTransferWithoutSatchel as Serializable?
                )
                r = Unit
            }

            28 -> {
                arg as AnimatedContentTransitionScope<*>
                r = VerticalSlideTransitions.enterTransition()
            }

            else -> {
                // Any kind outside 0 to 28 lands here and acts like kind 0.
                arg as AnimatedContentTransitionScope<*>
                r = VerticalSlideTransitions.exitTransition()
            }
        }
        return r
    }
}

/*
 * Bundles many small callbacks into one function type. Each instance fixes an integer selector at
 * construction, and invoke casts its untyped argument to the type that selector expects. It then
 * returns an animation, a Boolean, a field, a key string or Unit. Because the selector never
 * changes, one instance always runs the same branch. A parameter of the wrong type fails with
 * ClassCastException at the cast. Any selector outside 0–28 falls to the last branch: a null
 * argument yields Unit, a Throwable is rethrown, and any other value fails its cast.
 */
package app.compose.serial

import android.content.DialogInterface
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideOutVertically
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.text.input.TextFieldValue
import app.actions.StringHelpers
import app.animation.VerticalSlideTransitions
import app.priravio.result.Success as FetchPriraVioSuccess
import app.priravio.result.UiResultState
import app.model.descriptor.DeferredSerialDescriptor
import account.credentials.changepassword.AccountCredentialsChangePasswordUiModel
import account.password.PasswordChangeState
import bill.payment.BillPaymentReportDomainEntity
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import loan.serializer.LoanRequestState
import mobile.core.model.cheque.reminder.PelmeLiaResponseDomainItem

/** Shared function object whose behaviour is chosen by [selector]. */
internal class ModalSheetLambda(val selector: Int) : (Any?) -> Any? {
   override fun invoke(param: Any?): Any? {
      return when (selector) {
         0 -> {
            val scope = param as AnimatedContentTransitionScope<*>
            // Builds an exit animation lasting 250 ms that slides content down by a seventh of its
            // full height, using integer division. For example, a 700 px tall item ends 100 px
            // lower and a 6 px one does not move.
            slideOutVertically(tween(250), targetOffsetY = { it / 7 })
         }

         // Selectors 1 to 13 share one rule: the result is false only for HalfExpanded and true
         // for every other sheet value, so Expanded and Hidden both give true.
         1 -> (param as ModalBottomSheetValue) != ModalBottomSheetValue.HalfExpanded
         2 -> (param as ModalBottomSheetValue) != ModalBottomSheetValue.HalfExpanded
         3 -> (param as ModalBottomSheetValue) != ModalBottomSheetValue.HalfExpanded
         4 -> (param as ModalBottomSheetValue) != ModalBottomSheetValue.HalfExpanded
         5 -> (param as ModalBottomSheetValue) != ModalBottomSheetValue.HalfExpanded
         6 -> (param as ModalBottomSheetValue) != ModalBottomSheetValue.HalfExpanded
         7 -> (param as ModalBottomSheetValue) != ModalBottomSheetValue.HalfExpanded
         8 -> (param as ModalBottomSheetValue) != ModalBottomSheetValue.HalfExpanded
         9 -> (param as ModalBottomSheetValue) != ModalBottomSheetValue.HalfExpanded
         10 -> (param as ModalBottomSheetValue) != ModalBottomSheetValue.HalfExpanded
         11 -> (param as ModalBottomSheetValue) != ModalBottomSheetValue.HalfExpanded
         12 -> (param as ModalBottomSheetValue) != ModalBottomSheetValue.HalfExpanded
         13 -> (param as ModalBottomSheetValue) != ModalBottomSheetValue.HalfExpanded
         // Only a Success result yields anything; any other state, or a Success whose response is
         // null, gives null. Selector 15 reads status by the same rule.
         14 -> (param as UiResultState).let {
            (if (it is FetchPriraVioSuccess) it else null)?.let { s -> s.response?.definitions }
         }

         15 -> (param as UiResultState).let {
            (if (it is FetchPriraVioSuccess) it else null)?.let { s -> s.response?.status }
         }

         // Selectors 16, 17 and 20 to 22 only cast the argument and return Unit, so their sole
         // effect is the type check.
         16 -> {
            val it = param as TextFieldValue
            Unit
         }

         17 -> {
            val it = param as Unit
            Unit
         }

         // Returns the item's id as a string, for example 42 becomes "42".
         18 -> (param as PelmeLiaResponseDomainItem).let { it.id.toString() }
         // Closes the dialog it is given and returns Unit.
         19 -> (param as DialogInterface).let {
            it.dismiss()
            Unit
         }

         20 -> {
            val it = param as AccountCredentialsChangePasswordUiModel
            Unit
         }

         21 -> {
            val it = param as PasswordChangeState
            Unit
         }

         22 -> {
            val it = param as TextFieldValue
            Unit
         }

         23 -> (param as BillPaymentReportDomainEntity).let { it.id }
         // Adds five named elements in call order, so their indices in the descriptor are 0 to 4
         // in the order shown.
         24 -> (param as ClassSerialDescriptorBuilder).let {
            it.element(
               "JsonPrimitive",
               DeferredSerialDescriptor(NavigationSerializerProvider(17))
            )
            it.element(
               "JsonNull",
               DeferredSerialDescriptor(NavigationSerializerProvider(18))
            )
            it.element(
               "JsonLiteral",
               DeferredSerialDescriptor(NavigationSerializerProvider(19))
            )
            it.element(
               "JsonObject",
               DeferredSerialDescriptor(NavigationSerializerProvider(20))
            )
            it.element(
               "JsonArray",
               DeferredSerialDescriptor(NavigationSerializerProvider(21))
            )
            Unit
         }

         // Turns one map entry into a key-value pair. The key is a String and the value a
         // JsonElement; any other type throws ClassCastException. For example, the key a with
         // JsonPrimitive(1) becomes "a":1.
         25 -> {
            val entry = param as Map.Entry<*, *>
            val k = entry.key as String
            val v = entry.value as JsonElement
            StringBuilder()
               .append(JsonPrimitive(k).toString()) // a string primitive prints quoted and escaped, as a key
               .append(':')
               .append(v)
               .toString()
         }

         26 -> {
            val scope = param as AnimatedContentTransitionScope<*>
            VerticalSlideTransitions.enterTransition()
         }

         27 -> {
            val scope = param as AnimatedContentTransitionScope<*>
            VerticalSlideTransitions.exitTransition()
         }

         // The loan request list's item key: the request's serial number joined with its version
         // (the pair a loan request's status change names it by).
         28 -> (param as LoanRequestState).let {
            val item = it.loanRequest
            StringHelpers.joinTwoStrings(item.serialNumber, item.requestVersion)
         }
         else -> (param as Throwable?)?.let { throw it } ?: Unit
      }
   }
}

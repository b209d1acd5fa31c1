/*
 * Works as a one-argument callback that writes what it receives into one shared MutableState, with
 * [index] choosing how the argument is cast or changed first. Most cases cast p1 and assign it;
 * Boolean cases store true, and nullable String cases skip null. Case 12 builds a view, then both
 * stores and returns it, and cases 17 and 24 alter what the state already holds. A wrong argument
 * type throws ClassCastException before anything is written.
 */
package app.compose

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.notebook.model.NumberProvider
import app.ui2.BlockableFrameLayout
import app.ui2.TaldeTroOtpView
import mob.banking.android.R
import mobile.core.model.cheque.reminder.PelmeLiaResponseDomainItem
import mobile.core.model.notebook.LannoRaDomainEntity

/** Writes the received value into [state], selected by [index]. */
class StateUpdater(heldState:MutableState<*>,val index:Int):(Any?) -> Any{
    /** The callers hand in states of their own value type (TextFieldValue, Boolean, ...); each case writes its own. */
    @Suppress("UNCHECKED_CAST")
    val state: MutableState<Any?> = heldState as MutableState<Any?>

    /**
     * The result is Unit in every case except 12, which returns the new layout.
     */
    override  fun invoke(p1:Any?):Any{
        when(index){
            0->{
                state.value=p1 as ComposeView
            }
            1->{
                // The cast only checks the type; true is stored whatever the Boolean is, and a
                // null p1 throws.
                p1 as Boolean
                state.value=true
            }
            2->{
                state.value=p1 as ComposeView
            }
            3->{
                state.value=p1 as ComposeView
            }
            4->{
                (p1 as String?)?.let { state.value=it }
                return Unit
            }
            5->{
                p1 as Boolean
                state.value=true
            }
            6->{
                p1 as Boolean
                state.value=true
            }
            7->{
                state.value=p1 as PelmeLiaResponseDomainItem
            }
            8->{
                state.value=p1 as ComposeView
            }
            9->{
                state.value=p1 as LannoRaDomainEntity
            }
            10->{
                p1 as Boolean
                state.value=true
            }
            11->{
                state.value=p1 as ComposeView
            }
            12->{
                // p1 must be a Context; the layout gets the fixed fragment container id, and the
                // same instance is both stored and returned.
                return BlockableFrameLayout(p1 as Context).apply { id = R.id.fragment_container_id }
                        .also { state.value=it }
            }
            13->{
                state.value=p1 as NumberProvider
            }
            14->{
                state.value=p1 as ComposeView
            }
            15->{
                p1 as Boolean
                state.value=true
            }
            16->{
                (p1 as String?)?.let { state.value=it
                }
                return Unit
            }
            17->{
                (p1 as String).takeIf { it.isNotEmpty() }?.let {
                    (state.value as TaldeTroOtpView?)?.field1?.setText(it) }
                return Unit
            }
            18->{state.value=p1 as ComposeView }
            19->{ (p1 as String?)?.let { state.value=it}
                return Unit
            }
            20->{
                (p1 as TextFieldValue).let {
                    // The text is cut to its first 30 characters while the selection and composition are
                    // kept. The result is stored even when the text is unchanged.
                    state.value=it.copy(
                        text = it.text.take(30)) }
            }
            21->{ state.value=p1 as TextFieldValue}
            22->{state.value=p1 as TextFieldValue}
            23->{ state.value=p1 as TextFieldValue}
            // On gaining focus the caret moves to the end: for the text 1234 the selection becomes
            // TextRange(4). Losing focus changes nothing, and the held value must already be a
            // TextFieldValue.
            24-> {(p1 as FocusState)
                .takeIf { it.isFocused}
                ?.let { state.value=(state.value as TextFieldValue).let { it.copy(selection = TextRange(it.text.length)) }}
                return Unit
            }
            else->{
                state.value=p1 as ComposeView }
        }
        return Unit
    }
}

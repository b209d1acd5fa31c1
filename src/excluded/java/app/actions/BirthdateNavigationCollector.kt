@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.actions

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import loan.event.DepositInquirySubmitAction
import loan.event.ResponseStateMessage
import mobile.banking.presentation.account.register.ui.birthdate.EvraBexBirthdateViewModel

/** Navigates from the birthdate screen when the state's message type matches. */
class BirthdateNavigationCollector(
    val onNavigate: (Any?) -> Any?,
    val viewModel: EvraBexBirthdateViewModel,
    val state: State<ResponseStateMessage?>,
    completion: Continuation<Any?>?,
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    /**
     * Each collection gets a fresh instance that holds the same callback, view model and state, so
     * no resumed state is shared between runs.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        BirthdateNavigationCollector(onNavigate, viewModel, state,
            completion as Continuation<Any?>)

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (create(scope, continuation as Continuation<*>) as BirthdateNavigationCollector).invokeSuspend(Unit)

    /**
     * The state is read once per run. A null state or a null response never matches, so no
     * navigation happens.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val messageType = state.value?.response?.messageType
        if (messageType == DepositInquirySubmitAction.nextStepMessageType) {
            val route = viewModel.navigationModel
            // The route comes from the view model at the moment of navigation, not when this
            // object was created.
            onNavigate.invoke(route)
        }
        return Unit
    }
}
